/*
 * Loads a saved workspace file and reopens its windows. The user picks a file through a broadcast
 * file query. If content displays are already open, a yes/no/cancel query decides whether they are
 * closed first or the load is abandoned. The file is decoded in the shared workspace encoding and
 * parsed by WorkspaceReader into a list of WindowState objects. The homepage is then hidden, and
 * one render request is broadcast for each restored content identifier. Every dialog, query and
 * request goes through the Broadcaster singleton.
 */
package com.elmerel.cd.workspace;

import com.elmerel.cd.identifiers.AtlasDisplayIdentifier;
import com.elmerel.contentfactory.identifiers.PageIdentifier;
import com.elmerel.message.Broadcaster;
import com.elmerel.message.cd.dialog.GetFileQuery;
import com.elmerel.message.cd.dialog.YesNoCancelQuery;
import com.elmerel.message.cd.gui.content.CloseAllContentElementDisplaysRequest;
import com.elmerel.message.cd.gui.content.CollectContentElementDisplaysQuery;
import com.elmerel.message.cd.gui.content.RenderContentRequest;
import com.elmerel.message.cd.gui.homepage.HideHomepageRequest;

import java.awt.FileDialog;
import java.awt.event.ActionEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;

import org.apache.log4j.Category;

public class LoadWorkspaceFileAction
            extends AbstractAction
{
    public LoadWorkspaceFileAction()
    {
        super("LoadWorkspaceFileAction");
    }

    public void actionPerformed(final ActionEvent event)
    {
        final File file = getFileFromDialog();

        // A null file means the dialog was dismissed or the close-windows question was cancelled,
        // so nothing is read.
        if ( null != file )
        {
            Reader in = null;
            List windowStateList = null;

            try
            {
                in = openReaderOnFile(file);
                windowStateList = WorkspaceReader.read(in);
            }
            catch (final Exception e)
            {
                LOG.warn("Exception while loading workspace file. Ignoring.", e);
            }
            finally
            {
                // Close failures are ignored, so cleanup cannot replace the outcome of the read.
                try
                {
                    in.close();
                }
                catch (final Exception e)
                {
                }
            }

            // The homepage is hidden only after a successful parse, just before the windows open.
            if ( null != windowStateList )
            {
                hideHomepage();

                openWindows(windowStateList);
            }
        }
    }

    private void openWindows(final List windowStates)
    {
        final Iterator iter = windowStates.iterator();
        while ( iter.hasNext() )
        {
            final WindowState state = (WindowState) iter.next();
            // Entries without a content identifier have nothing to render and are skipped.
            if ( null != state.getContentIdentifier() )
            {
                final PageIdentifier pid = new PageIdentifier(state.getContentIdentifier());
                pid.setLibraryName(state.getLibraryName());

                // Reverses SaveWorkspaceFileAction, which unwraps a PageIdentifier into its
                // delegate plus a library name. Ordinary identifiers are rewrapped with the saved
                // library name, while atlas identifiers are rendered as stored.
                if ( !( state.getContentIdentifier() instanceof AtlasDisplayIdentifier ) )
                {
                    Broadcaster.get().broadcastMessage(new RenderContentRequest(pid));
                }
                else
                {
                    Broadcaster.get().broadcastMessage(new RenderContentRequest(state.getContentIdentifier()));
                }
            }
        }
    }

    private Reader openReaderOnFile(final File f)
            throws UnsupportedEncodingException, FileNotFoundException
    {
        return new BufferedReader(new InputStreamReader(new FileInputStream(f), Constants.WORKSPACE_FILE_ENCODING));
    }

    private File getFileFromDialog()
    {
        final GetFileQuery query = new GetFileQuery(Constants.LOAD_DIALOG_TITLE, Constants.WORKSPACE_DIRECTORY, Constants.WORKSPACE_FILE_PATTERN, FileDialog.LOAD);
        Broadcaster.get().broadcastMessage(query);

        return confirmLoadWorkspace(query.getSelectedFile());
    }

    private File confirmLoadWorkspace(File fileToOpen)
    {
        if ( ( null != fileToOpen ) && hasWindows() )
        {
            final YesNoCancelQuery closeWindowsQuery = new YesNoCancelQuery(Constants.CLOSE_WINDOWS_QUESTION, JOptionPane.YES_OPTION);
            Broadcaster.get().broadcastMessage(closeWindowsQuery);

            // YES closes the open displays and continues, and NO continues and keeps them. Any
            // other response, such as cancel, drops the file, so actionPerformed does nothing.
            switch ( closeWindowsQuery.getResponse() )
            {
            case JOptionPane.YES_OPTION:
                closeWindows();
                break;
            case JOptionPane.NO_OPTION:
                break;
            default:
                fileToOpen = null;
                break;
            }
        }
        return fileToOpen;
    }

    private boolean hasWindows()
    {
        final CollectContentElementDisplaysQuery query = new CollectContentElementDisplaysQuery();
        Broadcaster.get().broadcastMessage(query);

        return ( !query.getContentElementDisplayList().isEmpty() );
    }

    private void closeWindows()
    {
        try
        {
            // A failure while closing is only logged, so the load still proceeds.
            Broadcaster.get().broadcastMessage(CloseAllContentElementDisplaysRequest.INSTANCE);
        }
        catch (final RuntimeException e)
        {
            LOG.warn("Encountered exception while closing windows, continuing anyway", e);
        }
    }

    private void hideHomepage()
    {
        Broadcaster.get().broadcastMessage(HideHomepageRequest.INSTANCE);
    }

    public static final LoadWorkspaceFileAction INSTANCE = new LoadWorkspaceFileAction();

    private static final Category LOG = Category.getInstance(LoadWorkspaceFileAction.class);
}
