/*
 * Names the XML elements and attributes of the workspace file format, plus the dialog text,
 * folder, extension and encoding that the load and save actions and the XML reader and writer
 * share.
 */
package com.elmerel.cd.workspace;

import java.io.File;

class Constants
{
    static final String ELT_DOCUMENT = "document";
    static final String ATTR_VERSION = "version";
    static final int EXPECTED_VERSION = 2; // if you change the format, you have to change this value
    static final String ELT_WINDOW = "window";
    static final String ATTR_X = "x";
    static final String ATTR_Y = "y";
    static final String ATTR_HEIGHT = "height";
    static final String ATTR_WIDTH = "width";
    static final String ATTR_ICON = "icon";
    static final String ATTR_MAXIMIZED = "maximized";
    static final String ATTR_CLASS = "class";
    static final String ATTR_DATA = "data";
    static final String ATTR_LIB_NAME = "library";

    static final String CLOSE_WINDOWS_QUESTION = "Would you like to close all items you are currently viewing before opening the saved file?";
    static final String LOAD_DIALOG_TITLE = "Open Workspace File";
    static final String SAVE_DIALOG_TITLE = "Save Workspace File";
    /**
     * Fixed once at class load from the user.dir property, so a working directory of /home/u gives
     * /home/u/workspace on Unix.
     */
    static final String WORKSPACE_DIRECTORY = new StringBuffer().append(System.getProperty("user.dir")).append(File.separator).append("workspace").toString();
    static final String WORKSPACE_FILE_EXTENSION = ".ebw";
    static final String WORKSPACE_FILE_PATTERN = "*" + WORKSPACE_FILE_EXTENSION;
    /**
     * Both the reader and the writer use this charset name, so a saved file decodes with the same
     * encoding.
     */
    static final String WORKSPACE_FILE_ENCODING = "UTF8";
    static final String DEFAULT_FILE_NAME = "untitled" + WORKSPACE_FILE_EXTENSION;
}
