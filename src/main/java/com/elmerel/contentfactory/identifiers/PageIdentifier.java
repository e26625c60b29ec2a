package com.elmerel.contentfactory.identifiers;

import com.elmerel.contentfactory.ContentIdentifier;

/**
 * The delegate's content shown as a page of a library.
 */
public class PageIdentifier
        extends ContentIdentifier
{
    public PageIdentifier()
    {
    }

    public PageIdentifier(final ContentIdentifier delegate)
    {
        _delegateContentIdentifier = delegate;
    }

    public ContentIdentifier getDelegateContentIdentifier()
    {
        return _delegateContentIdentifier;
    }

    public void setDelegateContentIdentifier(final ContentIdentifier delegate)
    {
        _delegateContentIdentifier = delegate;
    }

    public String getLibraryName()
    {
        return _libraryName;
    }

    public void setLibraryName(final String libraryName)
    {
        _libraryName = libraryName;
    }

    public boolean equals(final Object that)
    {
        if ( super.equals(that) )
        {
            final PageIdentifier pid = (PageIdentifier) that;

            return ( ( null == getDelegateContentIdentifier() ) ? ( null == pid.getDelegateContentIdentifier() ) : getDelegateContentIdentifier().equals(pid.getDelegateContentIdentifier()) ) &&
                    ( ( null == getLibraryName() ) ? ( null == pid.getLibraryName() ) : getLibraryName().equals(pid.getLibraryName()) );
        }
        return false;
    }

    public int hashCode()
    {
        return super.hashCode() ^ ( ( null == getDelegateContentIdentifier() ) ? 0 : getDelegateContentIdentifier().hashCode() );
    }

    public String toString()
    {
        return new StringBuffer().append("Page<").append(getDelegateContentIdentifier()).append(",").append(getLibraryName()).append(">").toString();
    }

    private ContentIdentifier _delegateContentIdentifier = null;
    private String _libraryName = null;
}
