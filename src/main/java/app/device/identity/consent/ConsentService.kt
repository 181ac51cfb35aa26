package app.device.identity.consent

/** The stored privacy consent ([app.config.ConsentService]) under the name the device-id source imports. */
typealias ConsentService = app.config.ConsentService
