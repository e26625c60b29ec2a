/*
 * Collects WindowState objects from the SAX events of a workspace file. Each window element,
 * wherever it appears, becomes one WindowState built from its attributes. Every other element is
 * ignored here, including the document element and its version. After parsing, callers read the
 * result through getWindowStateList.
 */
package com.elmerel.cd.workspace;

import com.elmerel.contentfactory.ContentIdentifier;
import com.elmerel.contentfactory.identifiers.Url2CidConverter;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.log4j.Category;
import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

class WorkspaceContentHandler
        extends DefaultHandler
{
    private static final String NAMESPACE = "";

    public WorkspaceContentHandler()
    {
    }

    public List getWindowStateList()
    {
        // Returns a read-only view over the internal list, not a copy, so it reflects later
        // additions.
        return Collections.unmodifiableList(_windowList);
    }

    public void startElement(final String namespaceUri, final String localName, final String qualifiedName, final Attributes attrs)
    {
        // Matches by local name for namespace-aware parsers, or by qualified name when there is no
        // namespace URI, so windows are found in both parser modes.
        if ( Constants.ELT_WINDOW.equals(localName) || ( NAMESPACE.equals(namespaceUri) && Constants.ELT_WINDOW.equals(qualifiedName) ) )
        {
            _windowList.add(parseWindowState(attrs));
        }
    }

    private WindowState parseWindowState(final Attributes attrs)
    {
        final Rectangle rect = getRectangleFromAttributes(attrs);
        final boolean iconed = getBooleanAttribute(Constants.ATTR_ICON, attrs);
        final boolean maxed = getBooleanAttribute(Constants.ATTR_MAXIMIZED, attrs);
        final ContentIdentifier cid = getContentIdentifierFromAttributes(attrs);
        final String libraryName = getValue(Constants.ATTR_LIB_NAME, attrs);

        return new WindowState(cid, rect, iconed, maxed, libraryName);
    }

    private Rectangle getRectangleFromAttributes(final Attributes attrs)
    {
        try
        {
            // A missing or non-numeric value for any of x, y, width or height makes parseInt
            // throw, so the whole rectangle becomes null rather than partial.
            return new Rectangle(Integer.parseInt(getValue(Constants.ATTR_X, attrs)), Integer.parseInt(getValue(Constants.ATTR_Y, attrs)), Integer.parseInt(getValue(Constants.ATTR_WIDTH, attrs)), Integer.parseInt(getValue(Constants.ATTR_HEIGHT, attrs)));
        }
        catch (final NumberFormatException e)
        {
            return null;
        }
    }

    private boolean getBooleanAttribute(final String name, final Attributes attrs)
    {
        // A missing attribute reads as false. The comparison ignores case, so TRUE counts as true.
        return "true".equalsIgnoreCase(getValue(name, attrs));
    }

    private ContentIdentifier getContentIdentifierFromAttributes(final Attributes attrs)
    {
        final String data = getValue(Constants.ATTR_DATA, attrs);
        if ( null != data )
        {
            try
            {
                return Url2CidConverter.convert(data);
            }
            catch (final Exception e)
            {
                LOG.warn(new StringBuffer().append("Exception while converting window data \"").append(data).append("\", continuing without its content.").toString(), e);
            }
        }
        return null;
    }

    private String getValue(final String name, final Attributes attrs)
    {
        // Looks up under the empty namespace first, which matches attributes reported with a
        // namespace URI.
        String value = attrs.getValue(NAMESPACE, name);
        if ( null == value )
        {
            // fall back to lookup by qualified name
            value = attrs.getValue(name);
        }
        return value;
    }

    private List _windowList = new ArrayList();

    private static final Category LOG = Category.getInstance(WorkspaceContentHandler.class);
}
