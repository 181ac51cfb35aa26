package app.lazy.lifecycle;

public final class DelegatingSessionCallback implements SessionCallback {
    public final SessionCallback delegate;

    // The holder is accepted but not kept.
    public DelegatingSessionCallback(
        ObserverHolder holder,
        SessionCallback delegate
    ) {
        this.delegate = delegate;
    }
}
