/*
 * A mutable holder for one LifecycleObserver, whose public field stays null until it is assigned.
 */
package app.lazy.lifecycle;

import androidx.lifecycle.LifecycleObserver;

public final class ObserverHolder {
    public LifecycleObserver observer;
}
