// Stand-in for the ad SDK's model factory (outside ad SDK, not available here): callers write either newInstance or create.
package com.kwad.sdk.core;

public interface ModelFactory<T extends JsonModel> {
    @SuppressWarnings("unchecked")
    default T newInstance() { return (T) create(); }

    default T create() { return newInstance(); }
}
