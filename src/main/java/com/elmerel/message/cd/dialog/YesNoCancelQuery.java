package com.elmerel.message.cd.dialog;

/**
 * Asks a yes/no/cancel question. The response is 0 for yes, 1 for no, anything else for cancel; it is the default until a dialog answers.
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
