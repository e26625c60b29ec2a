/*
 * Serializes one WindowState as an empty window element whose attributes hold all of its data,
 * sent as SAX events to the given ContentHandler.
 */
package com.elmerel.cd.workspace;

import com.elmerel.contentfactory.ContentIdentifier;
import com.elmerel.contentfactory.identifiers.Cid2UrlConverter;

import java.awt.Rectangle;
import java.lang.reflect.InvocationTargetException;

import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

class WindowStateWriter
{
    static final void write(final WindowState state, final ContentHandler out)
            throws IllegalAccessException, InvocationTargetException, NoSuchMethodException, SAXException
    {
        final AttributesImpl attrs = new AttributesImpl();
        final Rectangle rect = state.getRectangle();
        // Without bounds the four geometry attributes are omitted. WorkspaceContentHandler then
        // fails to parse them and restores a null rectangle.
        if ( null != rect )
        {
            attrs.addAttribute(null, Constants.ATTR_X, Constants.ATTR_X, "CDATA", String.valueOf(rect.x));
            attrs.addAttribute(null, Constants.ATTR_Y, Constants.ATTR_Y, "CDATA", String.valueOf(rect.y));
            attrs.addAttribute(null, Constants.ATTR_WIDTH, Constants.ATTR_WIDTH, "CDATA", String.valueOf(rect.width));
            attrs.addAttribute(null, Constants.ATTR_HEIGHT, Constants.ATTR_HEIGHT, "CDATA", String.valueOf(rect.height));
        }

        // Both flags are always written, as true or false.
        attrs.addAttribute(null, Constants.ATTR_ICON, Constants.ATTR_ICON, "CDATA", String.valueOf(state.isIconified()));
        attrs.addAttribute(null, Constants.ATTR_MAXIMIZED, Constants.ATTR_MAXIMIZED, "CDATA", String.valueOf(state.isMaximized()));
        final ContentIdentifier cid = state.getContentIdentifier();
        if ( null != cid )
        {
            // The identifier is stored as the converter's string form and read back with
            // Url2CidConverter.
            attrs.addAttribute(null, Constants.ATTR_DATA, Constants.ATTR_DATA, "CDATA", Cid2UrlConverter.convert(cid));
        }

        // The library attribute is omitted when null, so the reader returns null for it.
        if ( null != state.getLibraryName() )
        {
            attrs.addAttribute(null, Constants.ATTR_LIB_NAME, Constants.ATTR_LIB_NAME, "CDATA", state.getLibraryName());
        }

        // There are attributes only and no child content, so the end event follows the start
        // immediately.
        out.startElement(null, Constants.ELT_WINDOW, Constants.ELT_WINDOW, attrs);
        out.endElement(null, Constants.ELT_WINDOW, Constants.ELT_WINDOW);
    }
}
