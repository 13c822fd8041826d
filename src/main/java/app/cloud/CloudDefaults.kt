package app.cloud

object CloudDefaults {
    /** The time zone the guide and catch-up times use until the user picks one. */
    const val DEFAULT_TIME_ZONE = "UTC"
}
