/*
 * Writes a list of window states as an XML document: a document element carrying the format
 * version, and one window element for each WindowState. The output goes through a Xerces
 * XMLSerializer on the caller's writer, which is flushed but left open.
 */
package com.elmerel.cd.workspace;

import java.io.IOException;
import java.io.Writer;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Category;
import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

class WorkspaceWriter
{
    static void write(final List windowStates, final Writer writer)
            throws IOException
    {
        try
        {
            final ContentHandler serializer = new XMLSerializer(writer, new OutputFormat());
            serializer.startDocument();
            serializer.startElement(null, Constants.ELT_DOCUMENT, Constants.ELT_DOCUMENT, DOCUMENT_ATTRIBUTES);

            final Iterator iter = windowStates.iterator();
            while ( iter.hasNext() )
            {
                final Object obj = iter.next();
                // Objects that are not a WindowState are skipped silently.
                if ( obj instanceof WindowState )
                {
                    final WindowState state = (WindowState) obj;

                    try
                    {
                        WindowStateWriter.write(state, serializer);
                    }
                    catch (final Exception e)
                    {
                        _log.warn(new StringBuffer().append("Exception while writing window state \"").
                                append(state).append("\", continuing.").toString(), e);
                    }
                }

            }

            serializer.endElement(null, Constants.ELT_DOCUMENT, Constants.ELT_DOCUMENT);
            serializer.endDocument();

            writer.flush();
        }
        catch (final SAXException e)
        {
            _log.warn("SAXException while saving workspace, converting to IOException.", e);
            throw new IOException(e.toString());
        }
    }

    /**
     * Every call shares this field. The static block below fills it once; that block runs after
     * this field is set because static initializers run in textual order.
     */
    private static final AttributesImpl DOCUMENT_ATTRIBUTES = new AttributesImpl();

    private static final Category _log = Category.getInstance(WorkspaceWriter.class);

    static
    {
        DOCUMENT_ATTRIBUTES.addAttribute(null, Constants.ATTR_VERSION, Constants.ATTR_VERSION, "CDATA", String.valueOf(Constants.EXPECTED_VERSION));
    }

}
