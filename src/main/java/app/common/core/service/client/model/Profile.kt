package app.common.core.service.client.model

/** The user's profile that the service client holds. */
class Profile
