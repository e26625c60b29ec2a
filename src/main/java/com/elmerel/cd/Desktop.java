package com.elmerel.cd;

import com.elmerel.message.cd.gui.content.CloseAllContentElementDisplaysRequest;
import com.elmerel.message.cd.gui.content.CollectContentElementDisplaysQuery;
import com.elmerel.message.cd.gui.content.RenderContentRequest;
import com.elmerel.message.cd.gui.homepage.HideHomepageRequest;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;

/**
 * The desktop of content windows, with the homepage; answers the messages about them.
 */
public class Desktop
        extends JDesktopPane
        implements Observer
{
    public Desktop()
    {
        _homepage.getContentPane().add(new JLabel("Open a workspace from the File menu."));
        _homepage.setBounds(0, 0, WINDOW_WIDTH, WINDOW_HEIGHT);
        add(_homepage);
        _homepage.setVisible(true);
    }

    public void update(final Observable broadcaster, final Object message)
    {
        if ( message instanceof RenderContentRequest )
        {
            final int offset = WINDOW_OFFSET * getAllFrames().length;
            final ContentWindow window = new ContentWindow(( (RenderContentRequest) message ).getContentIdentifier());
            window.setBounds(offset, offset, WINDOW_WIDTH, WINDOW_HEIGHT);
            add(window);
            window.setVisible(true);
        }
        else if ( message instanceof CollectContentElementDisplaysQuery )
        {
            ( (CollectContentElementDisplaysQuery) message ).getContentElementDisplayList().addAll(getContentWindows());
        }
        else if ( CloseAllContentElementDisplaysRequest.INSTANCE == message )
        {
            final Iterator iter = getContentWindows().iterator();
            while ( iter.hasNext() )
            {
                ( (ContentWindow) iter.next() ).dispose();
            }
        }
        else if ( HideHomepageRequest.INSTANCE == message )
        {
            _homepage.setVisible(false);
        }
    }

    /**
     * @return the content windows from the back to the front, so that a saved workspace opens again in the same order.
     */
    private List getContentWindows()
    {
        final List windows = new ArrayList();
        final JInternalFrame[] frames = getAllFrames();
        for ( int i = frames.length - 1; i >= 0; i-- )
        {
            if ( frames[i] instanceof ContentWindow )
            {
                windows.add(frames[i]);
            }
        }
        return windows;
    }

    private static final int WINDOW_OFFSET = 30;
    private static final int WINDOW_WIDTH = 400;
    private static final int WINDOW_HEIGHT = 300;

    private final JInternalFrame _homepage = new JInternalFrame("Homepage");
}
