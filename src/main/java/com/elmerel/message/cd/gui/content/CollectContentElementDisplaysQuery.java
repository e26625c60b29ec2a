package com.elmerel.message.cd.gui.content;

import java.util.ArrayList;
import java.util.List;

/**
 * Receivers add their open content windows (ContentElementDisplay) to the list.
 */
public class CollectContentElementDisplaysQuery
{
    public List getContentElementDisplayList()
    {
        return _contentElementDisplayList;
    }

    private final List _contentElementDisplayList = new ArrayList();
}
