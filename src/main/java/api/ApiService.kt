/*
 * Lets code in the api package use app.sdk.api.AuthRepository as ApiService.
 */
package api

typealias ApiService = app.sdk.api.AuthRepository
