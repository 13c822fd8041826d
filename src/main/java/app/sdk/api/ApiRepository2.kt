package app.sdk.api

/** The SDK's provider and look-up repository, under the name most callers use. */
typealias ApiRepository2 = AiRepository
