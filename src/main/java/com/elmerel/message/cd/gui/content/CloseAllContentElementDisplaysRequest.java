package com.elmerel.message.cd.gui.content;

/**
 * Receivers close every open content window.
 */
public class CloseAllContentElementDisplaysRequest
{
    private CloseAllContentElementDisplaysRequest()
    {
    }

    public static final CloseAllContentElementDisplaysRequest INSTANCE = new CloseAllContentElementDisplaysRequest();
}
