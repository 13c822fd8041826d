/*
 * Holds static helpers kept in a companion object. They check whether a package is installed,
 * build a text report of the device and its codecs, build file paths, format timestamps, and
 * create one shared Media3 data-source chain for the process. The chain runs from an HTTP factory,
 * through a DefaultDataSource factory, to a CacheDataSource factory over a SimpleCache. Each piece
 * is created lazily and stored in a companion field. The creators are @Synchronized on the same
 * companion object, so concurrent first calls build each piece once. After the first call, later
 * Context or applicationName arguments have no effect.
 */
package com.alletec.player.utils

import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.media3.common.util.UnstableApi
import androidx.media3.common.util.Util
import androidx.media3.database.DatabaseProvider
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.HttpDataSource
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import java.io.File
import java.net.CookieHandler
import java.net.CookieManager
import java.net.CookiePolicy
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@UnstableApi
class UtilMethods {
    companion object {
        /**
         * Here uri is a package name. The method returns true when PackageManager can resolve it,
         * and false only on NameNotFoundException.
         */
        fun isAppInstalled(mContext: Context, uri: String): Boolean {
            val pm = mContext.packageManager
            return try {
                pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }

        @OptIn(UnstableApi::class)
        private fun buildCacheFactory(
            upstream: DataSource.Factory,
            cache: Cache
        ): CacheDataSource.Factory {
            // Passing a null write sink makes the cache read-only through this factory, so
            // upstream data is not stored. FLAG_IGNORE_CACHE_ON_ERROR switches to the upstream
            // source when a cache read fails.
            return CacheDataSource.Factory()
                .setCache(cache)
                .setUpstreamDataSourceFactory(upstream)
                .setCacheWriteDataSinkFactory(null)
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
        }

        /**
         * Version name and code are fixed text here, not read from the package. The remaining
         * fields come from android.os.Build.
         */
        fun getDeviceInfo(): String {
            val builder = "\n\n\n\n" +
                "-----------------------------------------------------------------------------------------------------------\n" +
                "Version Name : 1.0\n" +
                "Version Code : 1\n" +
                "SDK : ${Build.VERSION.SDK_INT}\n" +
                "CODENAME : ${Build.VERSION.CODENAME}\n" +
                "BOARD : ${Build.BOARD}\n" +
                "BRAND : ${Build.BRAND}\n" +
                "MANUFACTURER : ${Build.MANUFACTURER}\n" +
                "DEVICE : ${Build.DEVICE}\n" +
                "DISPLAY : ${Build.DISPLAY}\n" +
                "HOST : ${Build.HOST}\n" +
                "ID : ${Build.ID}\n" +
                "- - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -\n" +
                "CODECS INFO : "


            // Append codec information
            val codecInfo = builder + "\n" + getCodecsInfo()

            return codecInfo + "\n" +
                "- - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -\n" +
                "MODEL : ${Build.MODEL}\n" +
                "PRODUCT : ${Build.PRODUCT}\n" +
                "TAGS : ${Build.TAGS}\n" +
                "TYPE : ${Build.TYPE}\n" +
                "USER : ${Build.USER}\n" +
                "-----------------------------------------------------------------------------------------------------------\n\n\n\n"
        }

        private fun getCodecsInfo(): String {
            return try {
                // ALL_CODECS lists every codec on the device, including ones unsuitable for
                // regular playback.
                val mcl = MediaCodecList(MediaCodecList.ALL_CODECS)
                val mci: Array<MediaCodecInfo> = mcl.codecInfos

                // Each codec becomes, for example, "CODEC(name : c2.x.decoder, type :
                // [video/avc])". Entries are joined with ",\n". Any exception yields an empty
                // string, so the report still builds.
                mci.map { codecList ->
                    val codecName = codecList.name
                    val codecType: String = codecList.supportedTypes.contentToString()
                    "CODEC(name : $codecName, type : $codecType)"
                }.joinToString(",\n")
            } catch (e: Exception) {
                ""
            }
        }

        private var downloadDir: File? = null
        private var cache: Cache? = null
        private var databaseProvider: DatabaseProvider? = null
        private var upstreamFactory: DataSource.Factory? = null
        private var httpFactory: HttpDataSource.Factory? = null
        private const val downloadFolderName = "downloads";

        @OptIn(UnstableApi::class)
        @Synchronized
        fun getOrCreateUpstreamFactory(
            context: Context,
            applicationName: String?
        ): DataSource.Factory {
            // The factory is built only on the first call, which fixes the user agent from that
            // call's applicationName.
            if (upstreamFactory == null) {
                // Using the application context means the cached factory does not keep a reference
                // to an Activity.
                val appContext = context.applicationContext
                upstreamFactory = buildCacheFactory(
                    DefaultDataSource.Factory(
                        appContext, getOrCreateHttpFactory(
                            appContext, applicationName
                        )
                    ), getOrCreateCache(appContext)
                )
            }
            // This is non-null because it is assigned above while the same lock is held.
            return upstreamFactory!!
        }

        @OptIn(UnstableApi::class)
        @Synchronized
        private fun getOrCreateDatabaseProvider(context: Context): DatabaseProvider {
            if (databaseProvider == null) {
                databaseProvider = StandaloneDatabaseProvider(context)
            }
            return databaseProvider!!
        }

        @OptIn(UnstableApi::class)
        @Synchronized
        private fun getOrCreateCache(context: Context): Cache {
            if (cache == null) {
                // The cache folder is "downloads" inside the directory chosen by
                // getOrCreateDownloadDir.
                val downloadContentDirectory =
                    File(getOrCreateDownloadDir(context), downloadFolderName)
                // NoOpCacheEvictor never removes entries. Media3 permits only one SimpleCache per
                // folder in a process, and the single stored field keeps to that.
                cache = SimpleCache(
                    downloadContentDirectory,
                    NoOpCacheEvictor(),
                    getOrCreateDatabaseProvider(context)
                )
            }
            return cache!!
        }

        @Synchronized
        private fun getOrCreateDownloadDir(context: Context): File? {
            if (downloadDir == null) {
                // getExternalFilesDir returns null when external storage is unavailable, and then
                // internal filesDir is used instead.
                downloadDir = context.getExternalFilesDir(null)
                if (downloadDir == null) {
                    downloadDir = context.filesDir
                }
            }
            return downloadDir
        }

        @OptIn(UnstableApi::class)
        @Synchronized
        fun getOrCreateHttpFactory(
            context: Context, applicationName: String?
        ): HttpDataSource.Factory {
            if (httpFactory == null) {
                // On first creation this sets a process-wide default CookieHandler that accepts
                // cookies only from the original server. HttpURLConnection-based requests consult
                // that handler.
                val cookieManager = CookieManager()
                cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER)
                CookieHandler.setDefault(cookieManager)
                // A null applicationName is replaced by the package name in the user agent.
                // Cross-protocol redirects let http and https redirect to each other.
                httpFactory = DefaultHttpDataSource.Factory()
                    .setUserAgent(Util.getUserAgent(context, applicationName ?: context.packageName))
                    .setAllowCrossProtocolRedirects(true)
            }
            return httpFactory!!
        }

        fun buildFilePath(context: Context, s: String): String {
            // Index 0 is the primary external storage volume. For example, s = "a.mp4" gives
            // "<primary files dir>/a.mp4".
            val externalStorageVolumes = ContextCompat.getExternalFilesDirs(context, null)
            val primaryExternalStorage = externalStorageVolumes[0]
            return primaryExternalStorage.absolutePath + File.separator + s
        }

        fun formatTimestamp(timestamp: Long, format: String?): String? {
            // A value of -1 marks a missing timestamp and returns null. Other values are formatted
            // with US symbols in the default time zone.
            if (timestamp != -1L) {
                val date = Date(timestamp)
                val sdf = SimpleDateFormat(format, Locale.US)
                return sdf.format(date)
            }
            return null
        }

    }
}
