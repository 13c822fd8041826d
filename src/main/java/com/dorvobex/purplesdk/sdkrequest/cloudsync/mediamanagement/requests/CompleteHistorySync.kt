/*
 * Calls the request's success listener, when one is set, with code 200 and empty text.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

internal class CompleteHistorySync(val request: PMediaMCloudPlaylistRequest){
    operator fun invoke(){
        request.hSuccessListener?.invoke(200,"")
    }

}
