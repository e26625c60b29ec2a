package com.elmerel.cd;

import com.elmerel.cd.workspace.LoadWorkspaceFileAction;
import com.elmerel.cd.workspace.SaveWorkspaceFileAction;
import com.elmerel.message.Broadcaster;
import com.elmerel.message.cd.dialog.GetFileQuery;
import com.elmerel.message.cd.dialog.YesNoCancelQuery;

import java.awt.FileDialog;
import java.io.File;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * The program's start: the main window with its desktop and File menu. Answers the dialog queries.
 */
public class ContentDesktop
        implements Observer
{
    public static void main(final String[] args)
    {
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                new ContentDesktop();
            }
        });
    }

    public ContentDesktop()
    {
        final Desktop desktop = new Desktop();
        Broadcaster.get().addObserver(desktop);
        Broadcaster.get().addObserver(this);

        final JMenu fileMenu = new JMenu("File");
        fileMenu.add(LoadWorkspaceFileAction.INSTANCE).setText("Open Workspace...");
        fileMenu.add(SaveWorkspaceFileAction.INSTANCE).setText("Save Workspace...");
        final JMenuBar menuBar = new JMenuBar();
        menuBar.add(fileMenu);

        _frame.setJMenuBar(menuBar);
        _frame.getContentPane().add(desktop);
        _frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        _frame.setSize(FRAME_WIDTH, FRAME_HEIGHT);
        _frame.setVisible(true);
    }

    public void update(final Observable broadcaster, final Object message)
    {
        if ( message instanceof GetFileQuery )
        {
            final GetFileQuery query = (GetFileQuery) message;
            final FileDialog dialog = new FileDialog(_frame, query.getTitle(), query.getMode());
            dialog.setDirectory(query.getDirectory());
            dialog.setFile(query.getFile());
            dialog.setVisible(true);
            if ( null != dialog.getFile() )
            {
                query.setSelectedFile(new File(dialog.getDirectory(), dialog.getFile()));
            }
        }
        else if ( message instanceof YesNoCancelQuery )
        {
            final YesNoCancelQuery query = (YesNoCancelQuery) message;
            query.setResponse(JOptionPane.showConfirmDialog(_frame, query.getQuestion(), _frame.getTitle(), JOptionPane.YES_NO_CANCEL_OPTION));
        }
    }

    private static final int FRAME_WIDTH = 1000;
    private static final int FRAME_HEIGHT = 700;

    private final JFrame _frame = new JFrame("Content Desktop");
}
