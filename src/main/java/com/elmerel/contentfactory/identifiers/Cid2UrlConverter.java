package com.elmerel.contentfactory.identifiers;

import com.elmerel.contentfactory.ContentIdentifier;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * Turns a content identifier into a URL naming its class and its non-null bean properties: class?property=value&amp;...
 * A property that is itself a content identifier is written as its own URL.
 */
public class Cid2UrlConverter
{
    public static String convert(final ContentIdentifier cid)
            throws IllegalAccessException, InvocationTargetException, NoSuchMethodException
    {
        final StringBuffer url = new StringBuffer().append(cid.getClass().getName());
        char separator = QUERY_SEPARATOR;
        final Iterator iter = new TreeMap(PropertyUtils.describe(cid)).entrySet().iterator();
        while ( iter.hasNext() )
        {
            final Map.Entry property = (Map.Entry) iter.next();
            if ( ( null != property.getValue() ) && !CLASS_PROPERTY.equals(property.getKey()) )
            {
                url.append(separator).append(property.getKey()).append('=').append(encode(( property.getValue() instanceof ContentIdentifier ) ? convert((ContentIdentifier) property.getValue()) : String.valueOf(property.getValue())));
                separator = PROPERTY_SEPARATOR;
            }
        }
        return url.toString();
    }

    private static String encode(final String value)
    {
        try
        {
            return URLEncoder.encode(value, ENCODING);
        }
        catch (final UnsupportedEncodingException e)
        {
            throw new IllegalStateException(e.toString()); // every JVM supports UTF-8
        }
    }

    static final char QUERY_SEPARATOR = '?';
    static final char PROPERTY_SEPARATOR = '&';
    static final String ENCODING = "UTF-8";
    private static final String CLASS_PROPERTY = "class";
}
