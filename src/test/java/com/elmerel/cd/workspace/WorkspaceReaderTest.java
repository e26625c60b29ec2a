package com.elmerel.cd.workspace;

import com.elmerel.cd.identifiers.AtlasDisplayIdentifier;
import com.elmerel.contentfactory.ContentIdentifier;
import com.elmerel.contentfactory.identifiers.PageIdentifier;

import java.awt.Rectangle;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import junit.framework.TestCase;

public class WorkspaceReaderTest
        extends TestCase
{
    public void testWrittenWorkspaceReadsBackEqual()
            throws Exception
    {
        final ContentIdentifier page = new ContentIdentifier();
        page.setName("Moby Dick & Co?");
        final ContentIdentifier atlas = new AtlasDisplayIdentifier();
        atlas.setName("World");
        final List states = Arrays.asList(new WindowState[] {new WindowState(page, new Rectangle(1, 2, 3, 4), true, false, "Classics"),
                new WindowState(atlas, new Rectangle(5, 6, 7, 8), false, true, null), new WindowState(new PageIdentifier(page), null, false, false, null)});

        final StringWriter out = new StringWriter();
        WorkspaceWriter.write(states, out);

        assertEquals(states, WorkspaceReader.read(new StringReader(out.toString())));
    }

    public void testOtherVersionAndMalformedXmlAreRefused()
    {
        final String[] documents = {"<document version=\"1\"><window/></document>", "<document version=\"2\"><window></document>"};
        for ( int i = 0; i < documents.length; i++ )
        {
            try
            {
                WorkspaceReader.read(new StringReader(documents[i]));
                fail(documents[i]);
            }
            catch (final Exception e)
            {
            }
        }
    }

    public void testDataNamingNoIdentifierGivesStateWithout()
            throws Exception
    {
        final List states = WorkspaceReader.read(new StringReader("<document version=\"2\"><window data=\"com.elmerel.NoSuchClass\"/>" +
                "<window data=\"java.lang.String\"/><window data=\"com.elmerel.contentfactory.ContentIdentifier?colour=red\"/></document>"));

        assertEquals(3, states.size());
        final Iterator iter = states.iterator();
        while ( iter.hasNext() )
        {
            assertNull(( (WindowState) iter.next() ).getContentIdentifier());
        }
    }
}
