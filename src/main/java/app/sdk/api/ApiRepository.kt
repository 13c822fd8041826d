package app.sdk.api

import app.remote.ProfileService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class ApiRepository(psApiInterface: ProfileService) {
     /**
      * With SupervisorJob, one failed child does not cancel the other coroutines in this scope.
      */
     val scope= CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val apiInterface: ProfileService=psApiInterface

}
