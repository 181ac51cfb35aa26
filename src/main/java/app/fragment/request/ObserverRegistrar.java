/*
 * Runnable that, when run, registers a RequestHolder's lifecycle observer on the request's
 * Lifecycle; lifecycle must be non-null by then, or addObserver is called on null and throws.
 */
package app.fragment.request;

import java.util.Objects;

public final class ObserverRegistrar implements Runnable {
    public final RequestHolder observer;
    public final LinkRequest request;

    @Override
    public final void run() {
        RequestHolder observer = this.observer;
        LinkRequest request = this.request;
        Objects.requireNonNull(observer);
        request.lifecycle.addObserver(observer.lifecycleObserver);
    }

    public ObserverRegistrar(RequestHolder observer, LinkRequest request) {
        this.observer = observer;
        this.request = request;
    }
}
