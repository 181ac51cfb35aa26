// Stand-in for Task (outside ad SDK, not available here): a unit of work run on a thread or a handler.
package com.kwad.sdk.utils;

public abstract class Task implements Runnable {
    public abstract void doTask();

    @Override
    public final void run() {
        doTask();
    }
}
