/*
 * Supplies a ConfigRepository on each call by resolving it through Koin from the login request.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import app.cloud.ConfigRepository
import org.koin.core.component.get

internal class ResolveDependencyFunction(
  val request: PMediaMCloudLoginRequest,
) : () -> ConfigRepository {
  override fun invoke(): ConfigRepository = request.get()

}
