// Stand-in for AppLog's once-only check (outside ByteDance AppLog SDK, not available here): the first check runs
// run(args) (or load(args)) and every later one answers the same value.
package com.bytedance.bdtracker;

public abstract class Probe<T> {
    private volatile boolean done;
    private T value;

    @SuppressWarnings("unchecked")
    public T run(Object... args) {
        return (T) load(args);
    }

    public Object load(Object[] args) {
        return null;
    }

    public T check(Object... args) {
        if (!done) {
            synchronized (this) {
                if (!done) {
                    value = run(args);
                    done = true;
                }
            }
        }
        return value;
    }

    public T get(Object... args) {
        return check(args);
    }
}
