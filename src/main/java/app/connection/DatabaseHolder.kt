package app.connection

/** The database handle a VodRepository is given, under the name the Koin module binds. */
typealias DatabaseHolder = CredentialCallback
