/*
 * Lets code in the api package use app.sdk.api.AiRepository as ApiRepository.
 */
package api

typealias ApiRepository = app.sdk.api.AiRepository
