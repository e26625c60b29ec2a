/*
 * Saves the layout of every open content display to a workspace file. The user picks a target
 * through a broadcast save dialog, and the workspace extension is appended to the name if needed.
 * Each display's identifier, bounds, iconified and maximized flags and library name are captured
 * as WindowState objects. These are written through WorkspaceWriter in the shared encoding.
 */
package com.elmerel.cd.workspace;

import com.elmerel.cd.util.ContentElementDisplay;
import com.elmerel.contentfactory.ContentIdentifier;
import com.elmerel.contentfactory.identifiers.PageIdentifier;
import com.elmerel.message.Broadcaster;
import com.elmerel.message.cd.dialog.GetFileQuery;
import com.elmerel.message.cd.gui.content.CollectContentElementDisplaysQuery;

import java.awt.FileDialog;
import java.awt.event.ActionEvent;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.AbstractAction;

import org.apache.log4j.Category;

public class SaveWorkspaceFileAction
            extends AbstractAction
{
    public SaveWorkspaceFileAction()
    {
        super("SaveWorkspaceFileAction");
    }

    public void actionPerformed(final ActionEvent event)
    {
        final File file = getFileFromDialog();

        // A null file means the dialog was dismissed; in that case no displays are queried and
        // nothing is written.
        if ( null != file )
        {
            final List windowStateList = collectWindows();

            Writer writer = null;
            try
            {
                writer = openWriterOnFile(file);
                WorkspaceWriter.write(windowStateList, writer);
            }
            catch (final IOException e)
            {
                LOG.warn("IOException in SaveWorkspaceFileAction.  Ignoring", e);
            }
            finally
            {
                // The writer is closed here rather than in WorkspaceWriter, which only flushes it.
                // Close failures are ignored.
                try
                {
                    writer.close();
                }
                catch (final Exception e)
                {
                }
            }
        }
    }

    private Writer openWriterOnFile(final File f)
            throws UnsupportedEncodingException, FileNotFoundException
    {
        return new BufferedWriter(new OutputStreamWriter(new FileOutputStream(f), Constants.WORKSPACE_FILE_ENCODING));
    }

    private File getFileFromDialog()
    {
        final GetFileQuery query = new GetFileQuery(Constants.SAVE_DIALOG_TITLE, Constants.WORKSPACE_DIRECTORY, Constants.DEFAULT_FILE_NAME, FileDialog.SAVE);
        Broadcaster.get().broadcastMessage(query);

        return ensureNameEndsWith(query.getSelectedFile(), Constants.WORKSPACE_FILE_EXTENSION);
    }

    /**
     * The check runs on the absolute path and is case-sensitive: /ws/layout becomes
     * /ws/layout.ebw, /ws/a.ebw stays as it is, and /ws/a.EBW becomes /ws/a.EBW.ebw. A null file
     * passes through unchanged.
     */
    private File ensureNameEndsWith(File file, final String extension)
    {
        if ( null != file )
        {
            final String fileAsString = file.getAbsolutePath();
            if ( !fileAsString.endsWith(extension) )
            {
                file = new File(new StringBuffer().append(fileAsString).append(extension).toString());
            }
        }

        return file;
    }

    private List collectWindows()
    {
        final CollectContentElementDisplaysQuery query = new CollectContentElementDisplaysQuery();
        Broadcaster.get().broadcastMessage(query);

        // The list is sized to the display count and gets one WindowState per display, in list
        // order.
        final List windowStateList = new ArrayList(query.getContentElementDisplayList().size());
        final Iterator iter = query.getContentElementDisplayList().iterator();
        while ( iter.hasNext() )
        {
            final ContentElementDisplay ced = (ContentElementDisplay) iter.next();
            final ContentIdentifier cid = ced.getCurrentContentIdentifier();
            ContentIdentifier savedCid = null;
            String libraryName = null;
            // A PageIdentifier is unwrapped to its delegate, with its library name kept
            // separately; LoadWorkspaceFileAction recombines the two. Any other identifier is
            // stored as it is, with a null library name.
            if ( cid instanceof PageIdentifier )
            {
                savedCid = ( (PageIdentifier) cid ).getDelegateContentIdentifier();
                libraryName = ( (PageIdentifier) cid ).getLibraryName();
            }
            else
            {
                savedCid = cid;
            }
            windowStateList.add(new WindowState(savedCid, ced.getDisplayRectangle(), ced.isIconified(), ced.isMaximized(), libraryName));
        }

        return windowStateList;
    }

    public static final SaveWorkspaceFileAction INSTANCE = new SaveWorkspaceFileAction();

    private static final Category LOG = Category.getInstance(SaveWorkspaceFileAction.class);
}
