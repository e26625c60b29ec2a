package com.elmerel.cd.workspace;

import com.elmerel.cd.ContentWindow;
import com.elmerel.cd.Desktop;
import com.elmerel.cd.identifiers.AtlasDisplayIdentifier;
import com.elmerel.cd.util.ContentElementDisplay;
import com.elmerel.contentfactory.ContentIdentifier;
import com.elmerel.contentfactory.identifiers.PageIdentifier;
import com.elmerel.message.Broadcaster;
import com.elmerel.message.cd.dialog.GetFileQuery;
import com.elmerel.message.cd.dialog.YesNoCancelQuery;
import com.elmerel.message.cd.gui.content.CollectContentElementDisplaysQuery;
import com.elmerel.message.cd.gui.content.RenderContentRequest;

import java.awt.Rectangle;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.Writer;
import java.util.Arrays;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;

import junit.framework.TestCase;

public class WorkspaceJobsTest
        extends TestCase
{
    protected void setUp()
            throws Exception
    {
        _dir = File.createTempFile("workspace", "");
        _dir.delete();
        _dir.mkdir();
        _page.setName("Moby Dick");
        _atlas.setName("World");
        Broadcaster.get().addObserver(_desktop);
        Broadcaster.get().addObserver(_dialogs);
    }

    protected void tearDown()
    {
        Broadcaster.get().deleteObservers();
        final File[] files = _dir.listFiles();
        for ( int i = 0; i < files.length; i++ )
        {
            files[i].delete();
        }
        _dir.delete();
    }

    public void testSaveWritesTheOpenWindows()
            throws Exception
    {
        final PageIdentifier pid = new PageIdentifier(_page);
        pid.setLibraryName("Classics");
        Broadcaster.get().broadcastMessage(new RenderContentRequest(pid));
        Broadcaster.get().broadcastMessage(new RenderContentRequest(_atlas));
        final ContentWindow atlasWindow = (ContentWindow) collectWindows().get(1);
        final Rectangle atlasBounds = atlasWindow.getBounds();
        atlasWindow.setMaximum(true);

        SaveWorkspaceFileAction.INSTANCE.actionPerformed(null);
        assertEquals(0, _dir.list().length);

        _file = new File(_dir, "saved");
        SaveWorkspaceFileAction.INSTANCE.actionPerformed(null);

        final List states = WorkspaceReader.read(new FileReader(new File(_dir, "saved.ebw")));
        assertEquals(Arrays.asList(new WindowState[] {new WindowState(_page, new Rectangle(30, 30, 400, 300), false, false, "Classics"),
                new WindowState(_atlas, atlasBounds, false, true, null)}), states);
    }

    public void testOpenShowsTheSavedWindows()
            throws Exception
    {
        writeWorkspace();

        LoadWorkspaceFileAction.INSTANCE.actionPerformed(null);

        final JInternalFrame homepage = _desktop.getAllFrames()[_desktop.getAllFrames().length - 1]; // the back window
        assertEquals("Homepage", homepage.getTitle());
        assertFalse(homepage.isVisible());
        final List windows = collectWindows();
        assertEquals(2, windows.size());
        final PageIdentifier pid = (PageIdentifier) ( (ContentElementDisplay) windows.get(0) ).getCurrentContentIdentifier();
        assertEquals(_page, pid.getDelegateContentIdentifier());
        assertEquals("Classics", pid.getLibraryName());
        assertEquals(_atlas, ( (ContentElementDisplay) windows.get(1) ).getCurrentContentIdentifier());
    }

    public void testOpenAsksWhetherToCloseTheOpenWindows()
            throws Exception
    {
        writeWorkspace();
        Broadcaster.get().broadcastMessage(new RenderContentRequest(_atlas));

        _response = JOptionPane.NO_OPTION;
        LoadWorkspaceFileAction.INSTANCE.actionPerformed(null);
        assertEquals(3, collectWindows().size());

        _response = JOptionPane.CANCEL_OPTION;
        LoadWorkspaceFileAction.INSTANCE.actionPerformed(null);
        assertEquals(3, collectWindows().size());

        _response = JOptionPane.YES_OPTION;
        LoadWorkspaceFileAction.INSTANCE.actionPerformed(null);
        assertEquals(2, collectWindows().size());
    }

    private void writeWorkspace()
            throws Exception
    {
        _file = new File(_dir, "sample.ebw");
        final Writer out = new FileWriter(_file);
        out.write("<document version=\"2\"><window data=\"com.elmerel.contentfactory.ContentIdentifier?name=Moby+Dick\" library=\"Classics\"/>" +
                "<window data=\"com.elmerel.cd.identifiers.AtlasDisplayIdentifier?name=World\"/></document>");
        out.close();
    }

    private List collectWindows()
    {
        final CollectContentElementDisplaysQuery query = new CollectContentElementDisplaysQuery();
        Broadcaster.get().broadcastMessage(query);
        return query.getContentElementDisplayList();
    }

    private final Observer _dialogs = new Observer()
    {
        public void update(final Observable broadcaster, final Object message)
        {
            if ( message instanceof GetFileQuery )
            {
                ( (GetFileQuery) message ).setSelectedFile(_file);
            }
            else if ( message instanceof YesNoCancelQuery )
            {
                ( (YesNoCancelQuery) message ).setResponse(_response);
            }
        }
    };

    private final Desktop _desktop = new Desktop();
    private final ContentIdentifier _page = new ContentIdentifier();
    private final ContentIdentifier _atlas = new AtlasDisplayIdentifier();
    private File _dir = null;
    private File _file = null;
    private int _response = JOptionPane.YES_OPTION;
}
