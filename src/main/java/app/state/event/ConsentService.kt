package app.state.event

/** The container-and-children callback under the name the banner model uses. */
typealias ConsentService<G, C> = ViewGroupChildren<G, C>
