/*
 * Downloads or reads an XMLTV programme guide and stores the programmes of selected dates for the
 * current connection. fetchEpgAsync fetches over HTTP and importXmlFile reads a file, which
 * importFromUrl also uses. Both hand an input stream to parseGuide. parseGuide wipes the
 * connection's stored guide, buffers parsed programmes and writes them in batches. The caller must
 * fill dateFormat and existingDates first, because parseGuide keeps a programme only when its
 * formatted start date is one of them. Outcomes go through publishStatus, which saves a refresh
 * count for terminal statuses and reports every status but RUNNING to state; cancel stops parsing
 * through the shared isImporting flag.
 */
package app.connection

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription
import com.dorvobex.purplesdk.sdkmodels.entity_models.RefreshDataModel
import com.dorvobex.purplesdk.sdknums.PSConnectionType
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.dorvobex.purplesdk.sdkretrofit.UserAgentProvider
import app.cloud.ConfigRepository
import app.database.RefreshDataDao2
import app.database.EpgDatabaseAccess
import app.sdk.login.DateUtils
import okhttp3.CipherSuite
import okhttp3.ConnectionSpec
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.TlsVersion
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit
import java.util.zip.GZIPInputStream
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.InputStream

/**
 * Reads and writes through psDatabase DAOs cast to EpgDatabaseAccess and RefreshDataDao2. The uid
 * and type of the connection being refreshed come from psData.connection.
 */
class EpgImporter(
    private val psDatabase: PSDatabase,
    internal val psData: ConfigRepository,
) : KoinComponent {

    private val userAgentProvider: UserAgentProvider by inject()

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later importEpg calls
     * still run on the IO dispatcher.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Set by importXmlFile to the name it is given for the file being imported.
     */
    private var sourceName: String? = null
    /**
     * Sent as multipart form fields on the POST in fetchEpgAsync and appended as query text on its
     * retry.
     */
    internal var username: String = ""
    internal var password: String = ""

    // The parse loop keeps going only while this is true
    @Volatile
    private var isImporting = false


    /**
     * Must be non-null before parseGuide reaches its first programme end tag. Each start time is
     * formatted with it and looked up in existingDates, and an empty existingDates means no
     * programme is stored.
     */
    internal var dateFormat: SimpleDateFormat? = null
    internal val existingDates = ArrayList<String>()
    internal var lastUpdate: Long = -1
    /**
     * Saved by publishStatus in the refresh record. parseGuide only adds to it, and nothing in
     * this class resets it.
     */
    internal var progrmCount = 0L

    /**
     * Receives onComplete from publishStatus. importEpg passes its listener to EpgRefreshJob
     * rather than storing it here.
     */
    internal var state: CompletionListener? = null

    /**
     * Imports the current connection's XMLTV guide (the days around today); the outcome reaches
     * the listener, 3 when it is stored.
     */
    fun importEpg(listener: CompletionListener) {
        // Returns at once; the job runs on scope's IO threads.
        scope.launch { EpgRefreshJob(this@EpgImporter, listener).run() }
    }

    /** A guide at a plain URL: downloaded to the cache, unpacked when it is .gz, then imported. */
    suspend fun importFromUrl(url: String) = withContext(Dispatchers.IO) {
        try {
            // A null sdkContext throws NullPointerException here, which the IOException handler
            // below does not catch.
            val dir = File(com.dorvobex.purplesdk.sdkcore.PurpleSDK.sdkContext!!.cacheDir, "epg").apply { mkdirs() }
            // For a URL ending in /tv.xml.gz?k=1 this gives tv.xml.gz, and a URL ending in a slash
            // gives guide.xml.
            val fileName = url.substringAfterLast('/').substringBefore('?').ifEmpty { "guide.xml" }
            val file = File(dir, fileName)
            val response = OkHttpClient().newCall(Request.Builder().url(url).addHeader("User-Agent", userAgentProvider.userAgentCode).build()).execute()
            val body = response.body
            // A non-2xx reply or a missing body ends the import with FAILED_STATUS_CODE before
            // anything is written.
            if (!response.isSuccessful || body == null) {
                publishStatus(ImportStatus.FAILED_STATUS_CODE)
                return@withContext
            }
            // The download overwrites any earlier file of the same name in the epg cache folder.
            body.byteStream().use { input -> FileOutputStream(file).use { input.copyTo(it) } }
            if (fileName.endsWith(".gz")) {
                GzipExtractJob(this@EpgImporter, file, dir.absolutePath, fileName).execute()
                // The unpacked file is read from beside the archive with every .gz removed from
                // its name, so tv.xml.gz is read back as tv.xml.
                importXmlFile(File(dir, fileName.replace(".gz", "")), fileName, "")
            } else importXmlFile(file, fileName, "")
        } catch (e: IOException) {
            e.printStackTrace()
            publishStatus(ImportStatus.IO_EXCEPTION)
        }
    }

    suspend fun importXmlFile(
        file: File,
        sourceName: String,
        timeZone: String,
    ) = withContext(Dispatchers.IO) {
        this@EpgImporter.sourceName = sourceName
        // Turned on here so that an earlier cancel does not stop this import; a cancel during
        // parsing turns it off again.
        isImporting = true
        try {
            // use closes the stream even when parsing throws. Exceptions other than the two caught
            // here propagate to the caller.
            FileInputStream(file).use { parseGuide(it) }
        } catch (e: XmlPullParserException) {
            e.printStackTrace()
            publishStatus(ImportStatus.XML_PULL_PARSER_EXCEPTION)
        } catch (e: IOException) {
            e.printStackTrace()
            publishStatus(ImportStatus.IO_EXCEPTION)
        }
    }

    /** Clears the file a .gz guide unpacks into, before GzipExtractJob writes it. */
    suspend fun importGzipFile(file: File) = withContext(Dispatchers.IO) {
        // No-op when the file is absent.
        if (file.exists()) file.delete()
    }

    /**
     * Copies the decompressed bytes of sName into tName in 1 KB chunks. The output file is created
     * or truncated first, and read returns -1 at the end of data, which ends the loop.
     */
    internal fun gunzipFile(sName: String, tName: String) {
        val stream = GZIPInputStream(FileInputStream(sName))
        val out = FileOutputStream(tName)
        val buf = ByteArray(1024)
        var r = stream.read(buf)
        while (r > 0) {
            out.write(buf, 0, r)
            r = stream.read(buf)
        }
        out.close()
        stream.close()
    }

    fun cancel() {
        // Only the parse loop checks the flag, so a request already under way still finishes. The
        // loop then stops at its next event, the buffered programmes are still stored and
        // COMPLETED is published.
        isImporting = false
    }

    /**
     * Delegates to the platform default verifier, so certificate hostnames are still checked with
     * the custom client.
     */
    private fun verifyHostname(hostname: String, session: SSLSession) =
        HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)

    /**
     * Programmes waiting to be inserted. parseGuide replaces this list on start and flushes it at
     * 5000 entries and at the end.
     */
    private var pendingEntries = ArrayList<EPGModelDescription>()

    suspend fun fetchEpgAsync(epgUrl: String, docsID: Int, source: Int) {
        // Set before the request so that parseGuide's loop runs; a cancel made before this line
        // has no effect on this fetch.
        isImporting = true
        try {
            val xmlPullParserFactory = XmlPullParserFactory.newInstance()
            val xmlPullParser = xmlPullParserFactory.newPullParser()

            // startsWith("http") admits both http and https. Anything else, including an empty
            // string, reports FAILED_URL_EMPTY.
            if (epgUrl.isNotEmpty() && epgUrl.startsWith("http")) {
                val requestBuilder = Request.Builder().apply {
                    url(epgUrl)
                    addHeader("User-Agent", userAgentProvider.userAgentCode)

                    // docsID 1 sends the credentials as a multipart POST body; any other value
                    // makes a plain GET without credentials.
                    if (docsID == 1) {
                        val formBody = MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .addFormDataPart("username", username)
                            .addFormDataPart("password", password)
                            .build()
                        post(formBody)
                    } else {
                        get()
                    }
                }
                val request = requestBuilder.build()

                // Tried first: TLS 1.2 down to 1.0, limited to the listed cipher suites.
                val spec = ConnectionSpec.Builder(ConnectionSpec.COMPATIBLE_TLS)
                    .supportsTlsExtensions(true)
                    .tlsVersions(TlsVersion.TLS_1_2, TlsVersion.TLS_1_1, TlsVersion.TLS_1_0)
                    .cipherSuites(
                        CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_DHE_RSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_CBC_SHA,
                        CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA,
                        CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA
                    )
                    .build()

                // After the custom spec, COMPATIBLE_TLS allows a wider set of suites, and
                // CLEARTEXT lets plain http URLs connect at all.
                val connectionSpecs: MutableList<ConnectionSpec> = ArrayList()
                connectionSpecs.add(spec)
                connectionSpecs.addAll(
                    listOf<ConnectionSpec>(
                        ConnectionSpec.COMPATIBLE_TLS,
                        ConnectionSpec.CLEARTEXT
                    )
                )

                val builder = OkHttpClient.Builder()
                builder.hostnameVerifier(this::verifyHostname)
                builder.connectionSpecs(connectionSpecs)
                // Connect, read and write may each wait up to three minutes, so a stalled server
                // holds the calling thread that long.
                builder.readTimeout(3, TimeUnit.MINUTES)
                builder.connectTimeout(3, TimeUnit.MINUTES)
                builder.writeTimeout(3, TimeUnit.MINUTES)

                val client = builder.build()

                val call = client.newCall(request)

                val response = call.execute()

                // networkResponse is null when the reply did not come from the network; that case
                // is reported as FAILED_RESPONSE_NULL, like a missing body.
                if (response.networkResponse != null && response.body != null) {
                    val code = response.networkResponse!!.code
                    // A 401 goes on to the credential retry below; any code other than 200 or 401
                    // gives FAILED_STATUS_CODE.
                    if (code == 200 || code == 401) {
                    val responseBody = response.body
                    var inputStream = responseBody!!.byteStream()

                    // && binds tighter than ||, so a 401 always retries. An empty stream
                    // (available() of 0) retries only when the connection type is neither PLAYLIST
                    // nor ONESTREAM.
                    if (code == 401 || inputStream.available() == 0 &&
                        (psData.connection.type != PSConnectionType.PLAYLIST) &&
                        (psData.connection.type != PSConnectionType.ONESTREAM)
                    ) {
                        // Retry as GET with the credentials appended to the URL
                        val url = "${epgUrl}username=$username&password=$password"

                        requestBuilder.url(url)
                        // get() replaces the POST, so the retry carries no form body. The retry's
                        // status code is not looked at, and a null body throws, which is reported
                        // as EXCEPTION.
                        requestBuilder.get()

                        val recallRequest = requestBuilder.build()
                        val recall = client.newCall(recallRequest)
                        val recallResponse = recall.execute()
                        inputStream = recallResponse.body!!.byteStream()
                    }

                        // Reached for 200 and 401 replies, using the retry's stream when a retry
                        // was made.
                        parseGuide(inputStream)
                    }
                else{
                    publishStatus(ImportStatus.FAILED_STATUS_CODE)
                }
                } else {
                    publishStatus(ImportStatus.FAILED_RESPONSE_NULL)
                }
            } else {
                publishStatus(ImportStatus.FAILED_URL_EMPTY)
            }
        } catch (e: XmlPullParserException) {
            e.printStackTrace()
            publishStatus(ImportStatus.XML_PULL_PARSER_EXCEPTION)
        } catch (e: IOException) {
            e.printStackTrace()
            publishStatus(ImportStatus.IO_EXCEPTION)
        } catch (e: Exception) {
            // Catches what the narrower handlers miss, including NullPointerException from the !!
            // calls and a failed DAO cast.
            e.printStackTrace()
            publishStatus(ImportStatus.EXCEPTION)
        }
    }



    /** Stores the programmes of the wanted days, 5000 rows at a time, while importing is on. */
    private suspend fun parseGuide(inputStream: InputStream) {
                        // A fresh parser is created on each call, so no parser state carries over
                        // between imports. The stream is decoded as UTF-8.
                        val xmlPullParser = XmlPullParserFactory.newInstance().newPullParser()
                        xmlPullParser.setInput(inputStream, "UTF-8")

                        var eventType = xmlPullParser.eventType
                        var currentTag: String?
                        var text = ""
                        var item: EPGModelDescription? = null

                        // The connection's stored guide is deleted before any new row is read. A
                        // parse that fails or is cancelled therefore leaves only what was inserted
                        // up to that point.
                        pendingEntries = arrayListOf()
                        (psDatabase.getUserDataManageDao() as EpgDatabaseAccess).clearConnection(
                            psData.connection.uid
                        )

                        // RUNNING is neither saved nor forwarded by publishStatus.
                        publishStatus(ImportStatus.RUNNING)

                        while (eventType != XmlPullParser.END_DOCUMENT && isImporting) {
                            // name is null for TEXT events, so only tag events match the checks
                            // below.
                            currentTag = xmlPullParser.name
                            when (eventType) {
                                XmlPullParser.START_TAG -> {
                                    if (currentTag != null && currentTag.equals(
                                            "programme",
                                            ignoreCase = true
                                        )
                                    ) {
                                        item = EPGModelDescription().apply {
                                            connectionId = psData.connection.uid
                                            // The start and stop attribute values go through
                                            // DateUtils; startTime then feeds both programmeDate
                                            // and the date filter.
                                            startTime = DateUtils.parseCompactMillis(
                                                xmlPullParser.getAttributeValue(null, "start")
                                            )
                                            endTime = DateUtils.parseCompactMillis(
                                                xmlPullParser.getAttributeValue(null, "stop")
                                            )
                                            programmeDate =
                                                DateUtils.formatLongDate(startTime)
                                            epgChannelId =
                                                xmlPullParser.getAttributeValue(null, "channel")
                                        }
                                    }
                                }

                                // Holds the most recent text node, so at a title or desc end tag
                                // it is that element's content.
                                XmlPullParser.TEXT -> text = xmlPullParser.text
                                XmlPullParser.END_TAG -> {
                                    when {
                                        currentTag?.equals("programme", ignoreCase = true) == true -> {
                                            item?.let {
                                                // Count a programme that does not follow on from the previous one of the same channel
                                                if (pendingEntries.size > 0) {
                                                    val lastPendingItem =
                                                        (pendingEntries[pendingEntries.size - 1])

                                                    if (lastPendingItem.epgChannelId.equals(
                                                            it.epgChannelId
                                                        ) && lastPendingItem.endTime != it.startTime
                                                    ) {
                                                        progrmCount += 1
                                                    }
                                                }

                                                // Only programmes on one of the wanted dates are kept
                                                if (existingDates.contains(
                                                        dateFormat!!.format(
                                                            it.startTime
                                                        )
                                                    )
                                                ) {
                                                    progrmCount += 1
                                                    pendingEntries.add(it)
                                                    // Clearing item keeps later title or desc tags from
                                                    // changing a stored programme. A dropped programme
                                                    // stays in item until the next programme start
                                                    // replaces it.
                                                    item = null
                                                }

                                                // Writes the buffer and empties it each time it
                                                // reaches 5000 entries.
                                                if (pendingEntries.size >= 5000) {
                                                    (psDatabase.getUserDataManageDao() as EpgDatabaseAccess).insertAll(
                                                        pendingEntries
                                                    )
                                                    pendingEntries.clear()
                                                }
                                            }
                                        }

                                        currentTag?.equals("title", ignoreCase = true) == true -> {
                                            // Title and desc are taken from text at their end
                                            // tags, so they must appear before the programme's end
                                            // tag to be stored.
                                            item?.let { it.programmeTitle = text }
                                        }

                                        currentTag?.equals(
                                            "desc",
                                            ignoreCase = true
                                        ) == true -> {
                                            item?.let { it.programmeDesc = text }
                                        }
                                    }
                                }
                            }
                            eventType = xmlPullParser.next()
                        }

                        // Stores the last partial batch, including after a cancel.
                        if (pendingEntries.isNotEmpty()) {
                            (psDatabase.getUserDataManageDao() as EpgDatabaseAccess).insertAll(
                                pendingEntries
                            )
                        }

                        pendingEntries.clear()
                        // COMPLETED is published even when cancel ended the loop early.
                        publishStatus(ImportStatus.COMPLETED)
    }

    private suspend fun publishStatus(status: ImportStatus) {
        // Only these statuses save a refresh record that carries progrmCount for the connection's
        // EPG.
        if (status == ImportStatus.COMPLETED ||
            status == ImportStatus.FAILED ||
            status == ImportStatus.XML_PULL_PARSER_EXCEPTION ||
            status == ImportStatus.IO_EXCEPTION ||
            status == ImportStatus.EXCEPTION ||
            status == ImportStatus.FAILED_DATES_EMPTY ||
            status == ImportStatus.FAILED_PARSING_EXCEPTION ||
            status == ImportStatus.FAILED_STATUS_CODE ||
            status == ImportStatus.FAILED_RESPONSE_NULL ||
            status == ImportStatus.FAILED_URL_EMPTY) {
            val refreshData = RefreshDataModel().apply {
                connectionId = psData.connection.uid
                streamType = PSStreamType.EPG
                // toInt keeps the low 32 bits, so a count above Int.MAX_VALUE wraps around.
                count = progrmCount.toInt()
            }
            ((psDatabase.getLiveChannelForScDao()) as RefreshDataDao2).saveRefreshData(
                refreshData
            )
        }
        // Every status except RUNNING, including any not listed above, reaches state on the main
        // thread. When state is null, nothing is notified.
        if (status != ImportStatus.RUNNING) launchOnMain { state?.onComplete(status.code) }
    }

    /**
     * Lets other classes in the module publish a status through the same save-and-notify path.
     */
    internal suspend fun reportStatus(status: ImportStatus, importer: EpgImporter) = publishStatus(status)

}
