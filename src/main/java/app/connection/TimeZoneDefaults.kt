package app.connection

import java.util.TimeZone

object TimeZoneDefaults {
    /** The device's time zone, used until the user picks one in the settings. */
    fun defaultTimeZoneId(): String = TimeZone.getDefault().id
}
