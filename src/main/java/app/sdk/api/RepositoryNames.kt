package app.sdk.api

/** The cloud user repository, under the name the device and plan requests use. */
typealias ApiService = AuthRepository

/** The recording repository, under the name its requests use. */
typealias CloudRepository = RecordingClient
