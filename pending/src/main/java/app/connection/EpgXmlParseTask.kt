/*
 * Reads an XMLTV file with a pull parser and stores each programme element as an EPG row for the
 * importer's account. A start tag creates an entry with its parsed start and stop times, a derived
 * date and the channel id. Text events keep the latest text, and the closing title tag copies it
 * into the entry. The closing programme tag inserts the entry. Status goes to RUNNING, then
 * COMPLETED, with FAILED published first when a parse or read error is caught.
 */
package app.connection

import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

suspend fun parseXmltv(importer: EpgImporter, xmltvFile: File) {
    try {
        // The loop below runs only while this flag stays true, so it is set before parsing starts;
        // setting it to false elsewhere stops the import at the next event.
        importer.cancelled = true
        val factory = XmlPullParserFactory.newInstance()
        val parser = factory.newPullParser()
        FileInputStream(xmltvFile).use { reader ->
            parser.setInput(reader, "UTF-8")
            var eventType = parser.eventType
            var currentTag = ""
            importer.publishStatus(ImportStatus.RUNNING)
            var entry: EPGModelDescription? = null

            while (eventType != XmlPullParser.END_DOCUMENT && importer.cancelled) {
                val nodeName = parser.name

                when (eventType) {
                    XmlPullParser.START_TAG -> {
                        if (nodeName.equals("programme", ignoreCase = true)) {
                            entry = EPGModelDescription()
                            entry.connectionId = importer.settings.account.uid
                            entry.startTime = DateUtils.parseCompactMillis(
                                parser.getAttributeValue(null, "start")
                            )
                            entry.endTime = DateUtils.parseCompactMillis(
                                parser.getAttributeValue(null, "stop")
                            )
                            // The date is derived from the parsed start time, not read from the
                            // file.
                            entry.programmeDate = DateUtils.formatLongDate(entry.startTime)
                            entry.epgChannelId = parser.getAttributeValue(null, "channel")
                        }
                    }

                    // Holds the last text node seen, so at a closing title tag it is that title's
                    // text; whitespace between elements also overwrites it.
                    XmlPullParser.TEXT -> currentTag = parser.text
                    XmlPullParser.END_TAG -> {
                        if (nodeName.equals("programme", ignoreCase = true)) {
                            if (entry != null) {
                                val rows = importer.database.epgDao().getRecentBatch()
                                if (rows.isNotEmpty()) {
                                    val last = importer.database.epgDao().getLatestEntry()
                                    if (last.epgChannelId.equals(entry.epgChannelId)) {
                                        // Both times are read but not compared.
                                        last.endTime
                                        entry.startTime
                                    }
                                }
                                // Each programme is written as soon as its closing tag arrives,
                                // whatever the recent-batch lookup found.
                                importer.database.epgDao().insertEntry(entry)
                            }
                        } else if (nodeName.equals("title", ignoreCase = true)) {
                            // Before the first programme this skips a title; after that, entry
                            // still refers to the most recent programme, so a later title updates
                            // that object.
                            if (entry != null) {
                                entry.programmeTitle = currentTag
                            }
                        } else if (nodeName.equals("desc", ignoreCase = true)) {
                            // Descriptions are not stored.
                        }
                    }
                }
                eventType = parser.next()
            }
        }
    } catch (e: XmlPullParserException) {
        e.printStackTrace()
        importer.publishStatus(ImportStatus.FAILED)
    } catch (e: IOException) {
        e.printStackTrace()
        importer.publishStatus(ImportStatus.FAILED)
    }

    // Runs after success and after either caught exception, writing any entries queued on the
    // importer in one batch.
    if (importer.pendingEntries.isNotEmpty()) {
        importer.database.epgDao().insertAll(importer.pendingEntries)
        importer.pendingEntries.clear()
    }
    // Also published after FAILED, so COMPLETED is the last status in every caught-error case;
    // other exceptions propagate and skip this.
    importer.publishStatus(ImportStatus.COMPLETED)
}
