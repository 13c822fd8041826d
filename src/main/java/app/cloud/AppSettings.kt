package app.cloud

/** The session state under the name the login request's settings lookup uses. */
typealias AppSettings = ConfigRepository
