package com.elmerel.message.cd.dialog;

import java.io.File;

/**
 * Asks for a file. The mode is java.awt.FileDialog.LOAD or FileDialog.SAVE. The selected file stays null when nothing answers or the dialog is cancelled.
 */
public class GetFileQuery
{
    public GetFileQuery(final String title, final String directory, final String file, final int mode)
    {
        _title = title;
        _directory = directory;
        _file = file;
        _mode = mode;
    }

    public String getTitle()
    {
        return _title;
    }

    public String getDirectory()
    {
        return _directory;
    }

    public String getFile()
    {
        return _file;
    }

    public int getMode()
    {
        return _mode;
    }

    public File getSelectedFile()
    {
        return _selectedFile;
    }

    public void setSelectedFile(final File selectedFile)
    {
        _selectedFile = selectedFile;
    }

    private final String _title;
    private final String _directory;
    private final String _file;
    private final int _mode;
    private File _selectedFile = null;
}
