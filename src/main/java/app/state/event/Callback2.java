package app.state.event;

/** Takes one value: the result a caller hands back. */
public interface Callback2<T> {
    void accept(T value);
}
