package app.state.event;

/** Supplies a value when asked, e.g. whether an ad is ready. */
public interface Supplier<T> {
    T get();
}
