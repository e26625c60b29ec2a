/*
 * Holds the saved state of one window: its content identifier, bounds, iconified and maximized
 * flags, and library name. The save action fills it from open displays, and WindowStateWriter
 * turns it into a window element. WorkspaceContentHandler builds it back from such an element, and
 * the load action reads it to reopen content.
 */
package com.elmerel.cd.workspace;

import com.elmerel.contentfactory.ContentIdentifier;

import java.awt.Rectangle;

class WindowState
{
    /**
     * Leaves every reference null and both flags false.
     */
    public WindowState()
    {
    }

    /**
         * @param identifier
         * @param rect
         * @param isIconified
         * @param isMaximized
         * @param libraryName
         */
    public WindowState(final ContentIdentifier identifier, final Rectangle rect, final boolean isIconified, final boolean isMaximized, final String libraryName)
    {
        // Goes through the setters, so each value is stored by reference exactly as passed, nulls
        // included.
        setContentIdentifier(identifier);
        setRectangle(rect);
        setIconified(isIconified);
        setMaximized(isMaximized);
        setLibraryName(libraryName);
    }

    /**
     * @return Returns the _contentIdentifier.
     */
    public ContentIdentifier getContentIdentifier()
    {
        return _contentIdentifier;
    }

    /**
     * @return Returns the _isIconified.
     */
    public boolean isIconified()
    {
        return _isIconified;
    }

    /**
     * @return Returns the _isMaximized.
     */
    public boolean isMaximized()
    {
        return _isMaximized;
    }

    /**
     * @return Returns the _rectangle.
     */
    public Rectangle getRectangle()
    {
        return _rectangle;
    }

    public String getLibraryName()
    {
        return _libraryName;
    }

    /**
     * @param identifier The _contentIdentifier to set.
     */
    public void setContentIdentifier(final ContentIdentifier identifier)
    {
        _contentIdentifier = identifier;
    }

    /**
     * @param b The _isIconified to set.
     */
    public void setIconified(final boolean b)
    {
        _isIconified = b;
    }

    /**
     * @param b The _isMaximized to set.
     */
    public void setMaximized(final boolean b)
    {
        _isMaximized = b;
    }

    /**
     * @param rectangle The _rectangle to set.
     */
    public void setRectangle(final Rectangle rectangle)
    {
        _rectangle = rectangle;
    }

    public void setLibraryName(final String libraryName)
    {
        _libraryName = libraryName;
    }

    /**
     * Compares all five fields, treating two nulls as equal for each reference field. Anything
     * that is not a WindowState, null included, is unequal.
     */
    public boolean equals(final Object that)
    {
        if ( that instanceof WindowState )
        {
            final WindowState state = (WindowState) that;

            return ( isIconified() == state.isIconified() ) && ( isMaximized() == state.isMaximized() ) &&
                    ( ( null == getRectangle() ) ? ( null == state.getRectangle() ) : getRectangle().equals(state.getRectangle()) ) &&
                    ( ( null == getContentIdentifier() ) ? ( null == state.getContentIdentifier() ) : getContentIdentifier().equals(state.getContentIdentifier()) ) &&
                    ( ( null == getLibraryName() ) ? ( null == state.getLibraryName() ) : getLibraryName().equals(state.getLibraryName()) );
        }
        return false;

    }

    /**
     * Mixes in only the rectangle and content identifier, which equals also compares, so equal
     * states hash alike. States that differ only in their flags or library name collide, which is
     * allowed. Starting from the hash of the class name, each of the two steps shifts left by two
     * and XORs in the field's hash when it is non-null; bits shifted past 32 are lost.
     */
    public int hashCode()
    {
        int hash = "WindowState".hashCode();
        hash <<= 2;

        if ( null != getRectangle() )
        {
            hash ^= getRectangle().hashCode();
        }

        hash <<= 2;

        if ( null != getContentIdentifier() )
        {
            hash ^= getContentIdentifier().hashCode();
        }

        return hash;
    }

    /**
     * Produces Window<identifier,rectangle,iconified,maximized,library>, printing null for missing
     * fields; WorkspaceWriter uses it in its warning log.
     */
    public String toString()
    {
        return new StringBuffer().append("Window<").append(getContentIdentifier()).append(",").append(getRectangle()).append(",").append(isIconified()).append(",").
                append(isMaximized()).append(",").
                append(getLibraryName()).
                append(">").toString();
    }

    private ContentIdentifier _contentIdentifier = null;
    private boolean _isIconified = false;
    private Rectangle _rectangle = null;
    private boolean _isMaximized = false;
    private String _libraryName = null;
}
