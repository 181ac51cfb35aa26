package app.binding.component

/** The session callback under the name the home page hands to LifecycleBinder. */
typealias ClsConsentCallBack = app.binding.stub.EmptyBindingStub
