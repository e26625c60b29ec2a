package com.elmerel.contentfactory;

/**
 * Names a piece of content. A bean: Cid2UrlConverter and Url2CidConverter save and restore its properties. Compared by class and value.
 */
public class ContentIdentifier
{
    public String getName()
    {
        return _name;
    }

    public void setName(final String name)
    {
        _name = name;
    }

    public boolean equals(final Object that)
    {
        if ( ( null != that ) && getClass().equals(that.getClass()) )
        {
            final ContentIdentifier cid = (ContentIdentifier) that;

            return ( null == getName() ) ? ( null == cid.getName() ) : getName().equals(cid.getName());
        }
        return false;
    }

    public int hashCode()
    {
        return getClass().hashCode() ^ ( ( null == getName() ) ? 0 : getName().hashCode() );
    }

    public String toString()
    {
        return new StringBuffer().append(getClass().getName().substring(getClass().getName().lastIndexOf('.') + 1)).append("<").append(getName()).append(">").toString();
    }

    private String _name = null;
}
