/*
 * Gives three app.sdk.api types repository-package names, one alias each.
 */
package repository

typealias PSCloudApiRepository = app.sdk.api.AuthRepository
typealias PSCloudPlaylistApiRepository = app.sdk.api.JsonResponseParser
typealias CloudRepository = app.sdk.api.RecordingClient
