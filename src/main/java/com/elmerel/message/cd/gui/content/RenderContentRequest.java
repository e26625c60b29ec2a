package com.elmerel.message.cd.gui.content;

import com.elmerel.contentfactory.ContentIdentifier;

/**
 * Asks for a new content window showing the identified content.
 */
public class RenderContentRequest
{
    public RenderContentRequest(final ContentIdentifier contentIdentifier)
    {
        _contentIdentifier = contentIdentifier;
    }

    public ContentIdentifier getContentIdentifier()
    {
        return _contentIdentifier;
    }

    private final ContentIdentifier _contentIdentifier;
}
