package com.elmerel.message.cd.gui.homepage;

/**
 * Receivers hide the homepage.
 */
public class HideHomepageRequest
{
    private HideHomepageRequest()
    {
    }

    public static final HideHomepageRequest INSTANCE = new HideHomepageRequest();
}
