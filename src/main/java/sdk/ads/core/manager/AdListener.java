package sdk.ads.core.manager;

/** Listener handed to the deprecated native containers with a request; they call none of it. */
public interface AdListener {
}
