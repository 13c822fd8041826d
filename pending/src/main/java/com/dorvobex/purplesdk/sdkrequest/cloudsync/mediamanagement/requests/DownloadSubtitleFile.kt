/*
 * Downloads a gzip-compressed subtitle from the item's download link and unpacks it into the Uri
 * the caller supplied. It then records the file in the local subtitle table, tied to the current
 * connection and profile. Success or failure is reported on the main thread through onSuccess or
 * onError. Any Throwable, such as a bad URL, a network error, a null context or a database
 * failure, ends in onError.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import android.content.Context
import android.net.Uri
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.OpenSubtitleItem
import com.dorvobex.purplesdk.sdkmodels.entity_models.SubtitleModel
import java.net.HttpURLConnection
import java.net.URL
import java.util.zip.GZIPInputStream

internal class DownloadSubtitleFile(
    private val subtitleItem: OpenSubtitleItem,
    private val context: Context?,
    private val uri: Uri,
    private val request: PMediaMCloudPlaylistRequest,
    private val profileId: String,
    private val onSuccess: (Uri) -> Unit,
    private val onError: (Throwable) -> Unit
) {
    suspend operator fun invoke() {

        try {
            val downloadUrl =
                URL(subtitleItem.subDownloadLink)
            val connection =
                downloadUrl.openConnection() as HttpURLConnection

            // The subtitle file is served gzip-compressed
            val zipInputStream = GZIPInputStream(connection.inputStream)

            // A null context and a provider that returns no stream both end up here, so the
            // failure reaches onError like a network error.
            val outputStream = context?.contentResolver?.openOutputStream(uri)
                ?: throw RuntimeException("Failed to open output stream for Uri: $uri")

            // use closes the gzip stream, and the connection stream beneath it, once copying ends.
            zipInputStream.use { input ->
                input.copyTo(outputStream)
            }
            outputStream.close()
            // Without a current profile, 0 is stored as the local profile id and the cloud profile
            // id is null; crProfileId is always the id passed in.
            val subtitleModel = SubtitleModel(
                connectionId = request.psData.connection.uid,
                localProfileId = request.psData.profile?.uid ?: 0L,
                profileId = request.psData.profile?.profileId,
                crProfileId = profileId,
                imdb = subtitleItem.idMovieImdb,
                subtitleId = subtitleItem.idSubtitle,
                language = subtitleItem.languageName,
                subtitleName = subtitleItem.subFileName,
                subtitlePath = uri.path
            )
            request.psDatabase.subtitleDao().insertSubtitle(subtitleModel)
            launchOnMain(
                SubtitleSuccessCoroutine(
                    onSuccess,
                    uri
                )
            )


        } catch (e: Throwable) {
            e.localizedMessage
            launchOnMain(
                ErrorNotifyCoroutine(
                    onError,
                    e
                )
            )
        }
    }
}
