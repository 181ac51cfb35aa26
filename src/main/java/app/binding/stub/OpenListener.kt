package app.binding.stub

/** The session callback under the name ContainerFragment hands to LifecycleBinder. */
typealias OpenListener = EmptyBindingStub
