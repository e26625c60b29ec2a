package com.elmerel.cd.workspace;

import java.io.IOException;
import java.io.Reader;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

class WorkspaceReader
{
    /**
     * @return the window states of the workspace file; a file of another version than Constants.EXPECTED_VERSION is refused with an IllegalArgumentException.
     */
    static List read(final Reader in)
            throws IOException, SAXException, ParserConfigurationException
    {
        final WorkspaceContentHandler handler = new WorkspaceContentHandler()
        {
            public void startElement(final String namespaceUri, final String localName, final String qualifiedName, final Attributes attrs)
            {
                if ( Constants.ELT_DOCUMENT.equals(qualifiedName) && !String.valueOf(Constants.EXPECTED_VERSION).equals(attrs.getValue(Constants.ATTR_VERSION)) )
                {
                    throw new IllegalArgumentException(new StringBuffer().append("Workspace file version ").append(attrs.getValue(Constants.ATTR_VERSION)).
                            append(" is not ").append(Constants.EXPECTED_VERSION).toString());
                }
                super.startElement(namespaceUri, localName, qualifiedName, attrs);
            }
        };
        SAXParserFactory.newInstance().newSAXParser().parse(new InputSource(in), handler);

        return handler.getWindowStateList();
    }
}
