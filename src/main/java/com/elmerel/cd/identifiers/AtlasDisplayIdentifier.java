package com.elmerel.cd.identifiers;

import com.elmerel.contentfactory.ContentIdentifier;

/**
 * Identifies an atlas display: shown as it is, never wrapped in a page.
 */
public class AtlasDisplayIdentifier
        extends ContentIdentifier
{
}
