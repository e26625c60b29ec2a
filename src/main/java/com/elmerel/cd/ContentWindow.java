package com.elmerel.cd;

import com.elmerel.cd.util.ContentElementDisplay;
import com.elmerel.contentfactory.ContentIdentifier;

import java.awt.Rectangle;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;

/**
 * A content window. Stand-in: the program's content renderer is not rebuilt here, so the window shows its content identifier as text.
 */
public class ContentWindow
        extends JInternalFrame
        implements ContentElementDisplay
{
    public ContentWindow(final ContentIdentifier contentIdentifier)
    {
        super(String.valueOf(contentIdentifier), true, true, true, true);
        getContentPane().add(new JLabel(String.valueOf(contentIdentifier)));
        _contentIdentifier = contentIdentifier;
    }

    public ContentIdentifier getCurrentContentIdentifier()
    {
        return _contentIdentifier;
    }

    public Rectangle getDisplayRectangle()
    {
        return getNormalBounds();
    }

    public boolean isIconified()
    {
        return isIcon();
    }

    public boolean isMaximized()
    {
        return isMaximum();
    }

    private final ContentIdentifier _contentIdentifier;
}
