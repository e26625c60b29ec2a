package com.elmerel.contentfactory.identifiers;

import com.elmerel.contentfactory.ContentIdentifier;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.net.URLDecoder;
import java.util.StringTokenizer;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * The inverse of Cid2UrlConverter: creates the named identifier class and sets its properties. Throws for a URL that names no identifier or an unknown property.
 */
public class Url2CidConverter
{
    public static ContentIdentifier convert(final String url)
            throws ClassNotFoundException, InstantiationException, IllegalAccessException, InvocationTargetException, NoSuchMethodException, UnsupportedEncodingException
    {
        final int queryStart = url.indexOf(Cid2UrlConverter.QUERY_SEPARATOR);
        final String className = ( queryStart < 0 ) ? url : url.substring(0, queryStart);
        final ContentIdentifier cid = Class.forName(className).asSubclass(ContentIdentifier.class).newInstance();

        if ( queryStart >= 0 )
        {
            final StringTokenizer properties = new StringTokenizer(url.substring(queryStart + 1), String.valueOf(Cid2UrlConverter.PROPERTY_SEPARATOR));
            while ( properties.hasMoreTokens() )
            {
                final String property = properties.nextToken();
                final int valueStart = property.indexOf('=');
                final String name = property.substring(0, valueStart);
                final String value = URLDecoder.decode(property.substring(valueStart + 1), Cid2UrlConverter.ENCODING);
                final Class type = PropertyUtils.getPropertyType(cid, name);
                PropertyUtils.setProperty(cid, name, ( ( null != type ) && ContentIdentifier.class.isAssignableFrom(type) ) ? convert(value) : value);
            }
        }
        return cid;
    }
}
