package com.elmerel.message.cd.dialog;

/**
 * Asks a yes/no/cancel question. The response is javax.swing.JOptionPane's YES_OPTION or NO_OPTION, anything else for cancel; it is the default until a dialog answers.
 */
public class YesNoCancelQuery
{
    public YesNoCancelQuery(final String question, final int defaultResponse)
    {
        _question = question;
        _response = defaultResponse;
    }

    public String getQuestion()
    {
        return _question;
    }

    public int getResponse()
    {
        return _response;
    }

    public void setResponse(final int response)
    {
        _response = response;
    }

    private final String _question;
    private int _response;
}
