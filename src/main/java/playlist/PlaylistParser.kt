/*
 * Imports M3U playlist text into the Room database as live channels, VOD items or series. A read
 * loop pulls the stream in 8192-character pieces. Once the buffer reaches 8 MiB of characters, it
 * hands everything before the last "#EXTINF:" marker to a save method and keeps the tail for the
 * next round. Each save method splits its text on "#EXTINF:", turns each piece into an M3UItem
 * through parseExtinfLine and extractAttribute, maps it to an entity and inserts in batches of
 * 5000. The shared channelCounter numbers the items, and only readLiveChannels resets it.
 */
package playlist

import android.text.TextUtils
import androidx.room.CoroutinesRoom
import app.sdk.login.DateUtils
import app.sdk.login.StringUtils
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import m3u.M3UItem
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets
import java.util.regex.Pattern

object PlaylistParser {
    /**
     * Running item number shared by buildLiveChannel, saveVodItems and saveSeriesItems. It is also
     * used in fallback names such as "Channel 3".
     */
    private var channelCounter = 0L

    private fun parseExtinfLine(line: String): M3UItem {
        val m3uItem = M3UItem(null, null, null, null, null, null, null, null, null)
        // The URL follows the first line break
        var subItems = line.indexOf("\n")
        // Everything after the first line break, trimmed, becomes the URL, so any further lines in
        // the piece stay inside it.
        var line2 = line.substring(subItems + 1)
        m3uItem.url = line2.trim { it <= ' ' }
        line2 = line.substring(0, subItems)

        // Extract title
        subItems = line2.lastIndexOf(",")
        // Text from the last comma on, comma included. It is used only as the name fallback.
        var subLine = line2.substring(subItems)
        var commaPos = line2.length
        // Skip escaped quotes to find the last real quote
        do {
            val quoted = line2.substring(0, commaPos)
            commaPos = quoted.lastIndexOf("\"")
        } while (quoted.lastIndexOf("\\\"") == commaPos - 1 && --commaPos > 0)
        // The first comma after that quote separates the attributes from the title. With no quote
        // at all, lastIndexOf gives -1 and indexOf treats it as 0, so the first comma is used.
        commaPos = line2.indexOf(",", commaPos)
        m3uItem.title = line2.substring(commaPos + 1).trim { it <= ' ' }
        line2 = line2.substring(0, commaPos)

        // Extract duration
        subItems = line2.indexOf(" ")
        var numItems = line2.length
        // Duration is the text before the first space. With no space, the whole header is the
        // duration and no attributes are read.
        if (subItems == -1) {
            subItems = numItems
        }
        m3uItem.duration = line2.substring(0, subItems).trim { it <= ' ' }
        subItems += 1
        // subItems now points past the space, and attributes are parsed only if some text remains
        // after it.
        if (subItems < numItems) {
            // Extract additional information
            line2 = line2.substring(subItems)

            line2 = line2.trim { it <= ' ' }

            // Extract item info from line
            m3uItem.id = extractAttribute(line2, "tvg-id")
            // tvg-name is preferred. Otherwise the trailing title text is used with its commas
            // removed, or null when that text is empty.
            m3uItem.name = if(extractAttribute(line2, "tvg-name") == null) {
                if (subLine.isNotEmpty()) subLine.replace(",","") else null
            } else {
                extractAttribute(line2, "tvg-name")
            }
            m3uItem.logo = extractAttribute(line2, "tvg-logo")
            // Removes U+FFFD replacement characters, which the UTF-8 reader inserts for malformed
            // byte sequences.
            m3uItem.groupTitle = extractAttribute(line2, "group-title")?.replace("\uFFFD","")
        }
        return m3uItem
    }

    private fun extractAttribute(line: String, key: String): String? {
        if (line.contains(key)) {
            val subItems = line.indexOf(key)
            val numItems = line.indexOf("\"", subItems + key.length + 2)
            // Replace quotes inside text and trim

            return line.substring(subItems + key.length + 2, numItems)
                .replace("\"", "").trim { it <= ' ' }
        }
        return null
    }

    /**
     * Maps an item to a LiveChannelModel. If the URL is null or StringUtils.isNullString rejects
     * it, the model is returned without any of these assignments and the counter is left
     * unchanged. Otherwise the item takes the next number and uses the URL as streamId and tvg-id
     * as the EPG id. Group-title becomes both the category name and id, with "Unknown" as the
     * fallback.
     */
    private fun buildLiveChannel(m3uItem: M3UItem, connectionId: Long): LiveChannelModel {
        val liveChannelModel = LiveChannelModel()
        if (m3uItem.url != null && !StringUtils.isNullString(m3uItem.url)) {
            liveChannelModel.connectionId = connectionId
            liveChannelModel.streamType = "24_7"
            channelCounter++
            liveChannelModel.num = channelCounter
            if (m3uItem.name != null) {
                liveChannelModel.name = m3uItem.name
            } else {
                // The fallback name uses the number just assigned, so the fifth numbered channel
                // since the last reset becomes "Channel 5".
                liveChannelModel.name = "Channel $channelCounter"
            }
            liveChannelModel.streamId = StringUtils.orEmptyIfNull(m3uItem.url)
            liveChannelModel.streamIcon = StringUtils.orEmptyIfNull(m3uItem.logo)
            liveChannelModel.epgChannelId = StringUtils.orEmptyIfNull(m3uItem.id)
            if (m3uItem.groupTitle != null && !TextUtils.isEmpty(m3uItem.groupTitle) && !StringUtils.isNullString(m3uItem.groupTitle)) {
                liveChannelModel.categoryName = m3uItem.groupTitle
                liveChannelModel.categoryId = m3uItem.groupTitle
            } else {
                liveChannelModel.categoryName = "Unknown"
                liveChannelModel.categoryId = "Unknown"
            }
            // Fixed defaults for fields an M3U entry does not carry.
            liveChannelModel.userAgent = ""
            liveChannelModel.added = "0"
            liveChannelModel.customSid = ""
            liveChannelModel.directSource = ""
            liveChannelModel.tvArchive = "0"
            liveChannelModel.tvArchiveId = ""
            liveChannelModel.tvArchiveDuration = "0"
        }
        return liveChannelModel
    }

    /**
     * Streams a live playlist into the database after resetting channelCounter, so numbering
     * starts at 1. Any exception, including a read failure, is swallowed, and whatever
     * channelCount holds at that moment is returned.
     */
    suspend fun readLiveChannels(db: PSDatabase, input: InputStream, connectionId: Long, recentlyAddedList: ArrayList<String>,
                                 top250Series: ArrayList<String>, movieIds: ArrayList<String>,
                                 allPlaylistUrls: java.util.ArrayList<String>): Int {
        var channelCount = 0
        try {
            channelCounter = 0
            var stringBuilder = StringBuffer()
            val BUFFER_SIZE = 8192
            val array = CharArray(BUFFER_SIZE)
            val reader = InputStreamReader(input, StandardCharsets.UTF_8)
            var rd = 0
            // 8 * 1024 * 1024 = 8,388,608 characters are buffered before a flush.
            val chunk = 1024 * 1024 * 8
            while (reader.read(array, 0, array.size).also { rd = it } != -1) {
                stringBuilder.append(String(array, 0, rd))
                if (stringBuilder.length >= chunk) {
                    // Cuts at the last entry marker, so the possibly incomplete final entry moves
                    // to the next buffer and is parsed whole.
                    rd = stringBuilder.lastIndexOf("#EXTINF:")
                    channelCount = saveLiveChannels(
                        db, stringBuilder.substring(0, rd), connectionId, recentlyAddedList,
                        top250Series, movieIds, allPlaylistUrls)
                    stringBuilder = StringBuffer(stringBuilder.substring(rd))
                }
            }
            // Flushes what remains after the stream ends, which covers input shorter than one
            // chunk.
            channelCount = saveLiveChannels(
                db, stringBuilder.toString(), connectionId, recentlyAddedList,
                top250Series, movieIds, allPlaylistUrls)
            try {
                input.close()
            } catch (_: IOException) {
            }
        } catch (_: Exception) {
        }
        return channelCount
    }

    /**
     * Parses one block of playlist text and inserts its channels, skipping pieces that start with
     * the "#EXTM3U" header and blank pieces. A piece that throws while parsing is logged and
     * skipped, so one malformed entry does not stop the rest. Every parsed piece is counted and
     * added, including one whose empty URL left its model unfilled.
     */
    suspend fun saveLiveChannels(db: PSDatabase, input: String, connectionId: Long,
                                 recentlyAddedList: ArrayList<String>,
                                 top250Series: ArrayList<String>, movieIds: ArrayList<String>,
                                 allPlaylistUrls: ArrayList<String>): Int {
        val channelList = ArrayList<LiveChannelModel>()
        var channelCount = 0
        try {
            val pattern = Pattern.compile("#EXTINF:")
            val m3uLines = pattern.split(input)
            for (line in m3uLines) {
                try {
                    if (line.startsWith("#EXTM3U") || line.isBlank()) continue
                    val m3uItem = parseExtinfLine(line)
                    channelCount = channelCount + 1
                    val listChannelModel = buildLiveChannel(m3uItem, connectionId)
                    channelList.add(listChannelModel)

                    // Flushes every 5000 models to bound memory. A copy is inserted because the
                    // list is cleared right after.
                    if(channelList.size >= 5000) {
                        db.liveChannelDao().insert(ArrayList(channelList))
                        channelList.clear()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Inserts the remainder, even after an error in the split or the loop.
        db.liveChannelDao().insert(ArrayList(channelList))
        channelList.clear()
        return channelCount
    }

    /**
     * Uses the same chunked read as readLiveChannels but sends each block to saveVodItems when
     * isVod is true and to saveSeriesItems otherwise. It does not reset channelCounter, so numbers
     * continue from earlier imports. A null input makes the InputStreamReader constructor throw,
     * which the outer catch swallows, and 0 is returned.
     */
    suspend fun importPlaylist(db: PSDatabase, input: InputStream?, connectionId: Long, recentlyAddedList: ArrayList<String>,
                               top250Series: ArrayList<String>, allPlaylistUrls: ArrayList<String>, isVod: Boolean): Int {
        var channelCount = 0
        try {
            var stringBuilder = StringBuffer()
            val BUFFER_SIZE = 8192
            val array = CharArray(BUFFER_SIZE)
            val reader = InputStreamReader(input, StandardCharsets.UTF_8)
            var rd: Int
            val CHUNK_SIZE = 1024 * 1024 * 8
            while (reader.read(array, 0, array.size).also { rd = it } != -1) {
                stringBuilder.append(String(array, 0, rd))
                if (stringBuilder.length >= CHUNK_SIZE) {
                    rd = stringBuilder.lastIndexOf("#EXTINF:")
                    if (isVod) channelCount = saveVodItems(
                        db, stringBuilder.substring(0, rd), connectionId
                    ) else channelCount = saveSeriesItems(
                        db, stringBuilder.substring(0, rd), connectionId
                    )
                    stringBuilder = StringBuffer(stringBuilder.substring(rd))
                }
            }
            channelCount = if (isVod) saveVodItems(
                db, stringBuilder.toString(), connectionId
            ) else saveSeriesItems(
                db, stringBuilder.toString(), connectionId
            )
            try {
                input!!.close()
            } catch (_: IOException) {
            }
        } catch (_: Exception) {
        }
        return channelCount
    }

    /**
     * Maps each entry with a non-blank URL to a VodModel, and entries without one are neither
     * numbered nor counted. A parse failure here is not caught locally and propagates to the
     * caller.
     */
    suspend fun saveVodItems(db: PSDatabase, input: String, connectionId: Long): Int {
        val itemList = ArrayList<VodModel>()
        val pattern = Pattern.compile("#EXTINF:")
        val m3uLines = pattern.split(input)
        var itemCount = 0
        for (line in m3uLines) {
            if (line.startsWith("#EXTM3U") || line.isBlank()) continue
            val m3uItem = parseExtinfLine(line)
            val itemModel = VodModel()
            if (!StringUtils.isBlankOrNull(m3uItem.url)) {
                itemModel.connectionId = connectionId
                itemModel.streamType = "VOD"
                channelCounter++
                itemModel.num = channelCounter
                // The movie name comes from group-title, not the title. A missing group, or the
                // text "null", gives "Movie N" with the current counter, such as "Movie 12".
                if (m3uItem.groupTitle.isNullOrEmpty() || m3uItem.groupTitle.equals("null", ignoreCase = true)) {
                    itemModel.name = "Movie $channelCounter"
                } else {
                    itemModel.name = m3uItem.groupTitle
                }
                itemModel.streamId = m3uItem.url
                itemModel.streamIcon = m3uItem.logo
                // The added date is the import time, formatted by DateUtils.
                itemModel.added = DateUtils.formatDisplayDate(System.currentTimeMillis())
                itemModel.categoryName = if (m3uItem.groupTitle.isNullOrEmpty() || m3uItem.groupTitle.equals("null", ignoreCase = true)) {
                    "Unknown"
                } else {
                    m3uItem.groupTitle
                }
                itemModel.categoryId = if (m3uItem.groupTitle.isNullOrEmpty() || m3uItem.groupTitle.equals("null", ignoreCase = true)) {
                    "Unknown"
                } else {
                    m3uItem.groupTitle
                }
                itemModel.containerExtension = "mp4"

                itemCount = itemCount + 1
                itemList.add(itemModel)
                // Batches of 5000 are inserted, then the same list is cleared and reused.
                if(itemList.size >= 5000) {
                    db.getSeriesDao().insertVods(itemList)
                    itemList.clear()
                }
            }
        }
        db.getSeriesDao().insertVods(itemList)
        itemList.clear()
        return itemCount
    }

    /**
     * Series counterpart of saveVodItems. The name comes from the entry title, or "Show N" if
     * there is none, the URL becomes seriesId and the logo the backdrop. Batches go through the
     * live channel DAO's insertSeriesBatch.
     */
    suspend fun saveSeriesItems(db: PSDatabase, input: String, connectionId: Long): Int {
        val itemList = ArrayList<SeriesModel>()
        val pattern = Pattern.compile("#EXTINF:")
        val m3uLines = pattern.split(input)
        var itemCount = 0
        for (line in m3uLines) {
            if (line.startsWith("#EXTM3U") || line.isBlank()) continue
            val m3uItem = parseExtinfLine(line)
            val itemModel = SeriesModel()
            if (!StringUtils.isBlankOrNull(m3uItem.url)) {
                itemModel.connectionId = connectionId
                channelCounter++
                itemModel.num = channelCounter

                if (m3uItem.title.isNullOrEmpty() || m3uItem.title.equals("null", ignoreCase = true)) {
                    itemModel.name = "Show $channelCounter"
                } else {
                    itemModel.name = m3uItem.title
                }
                itemModel.seriesId = m3uItem.url
                itemModel.backdrop = m3uItem.logo
                itemModel.lastModified = DateUtils.formatDisplayDate(System.currentTimeMillis())
                // Category falls back to "Unknown" when group-title is missing, empty or the text
                // "null" in any letter case.
                itemModel.categoryName = if (m3uItem.groupTitle.isNullOrEmpty() || m3uItem.groupTitle.equals("null", ignoreCase = true)) {
                    "Unknown"
                } else {
                    m3uItem.groupTitle
                }
                itemModel.categoryId = if (m3uItem.groupTitle.isNullOrEmpty() || m3uItem.groupTitle.equals("null", ignoreCase = true)) {
                    "Unknown"
                } else {
                    m3uItem.groupTitle
                }

                itemCount = itemCount + 1
                itemList.add(itemModel)
                if(itemList.size >= 5000) {
                    db.getLiveChannelDao().insertSeriesBatch(itemList)
                    itemList.clear()
                }
            }
        }
        // Final partial batch. With no valid entries, an empty list is passed.
        db.getLiveChannelDao().insertSeriesBatch(itemList)
        itemList.clear()
        return itemCount
    }

}
