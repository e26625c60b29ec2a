package com.elmerel.message;

import java.util.Observable;

/**
 * The program's message bus: every message is handed synchronously to each receiver registered with addObserver.
 */
public class Broadcaster
        extends Observable
{
    public static Broadcaster get()
    {
        return INSTANCE;
    }

    public void broadcastMessage(final Object message)
    {
        setChanged();
        notifyObservers(message);
    }

    private static final Broadcaster INSTANCE = new Broadcaster();
}
