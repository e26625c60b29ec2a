package com.elmerel.cd.util;

import com.elmerel.contentfactory.ContentIdentifier;

import java.awt.Rectangle;

/**
 * An open content window.
 */
public interface ContentElementDisplay
{
    ContentIdentifier getCurrentContentIdentifier();

    Rectangle getDisplayRectangle();

    boolean isIconified();

    boolean isMaximized();
}
