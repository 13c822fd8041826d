package preferences

/** The analytics state under the name the login request's lookup uses. */
typealias AppPreferencesProvider = app.cloud.AnalyticsTracker
