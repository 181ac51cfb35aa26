package app.state.event;

/** Takes a container and its child views, e.g. to register an ad's clickable views. */
public interface ViewGroupChildren<G, C> {
    void accept(G group, C children);
}
