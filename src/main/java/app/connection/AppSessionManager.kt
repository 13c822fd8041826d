package app.connection

/** The session and content repository, under the name the fetch and import code uses. */
typealias AppSessionManager = VodRepository
