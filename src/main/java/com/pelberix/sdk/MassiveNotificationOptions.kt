package com.pelberix.sdk

/**
 * Configuration options for the notification shown by the service
 * @property notificationTitle Title of the notification
 * @property notificationText Text of the notification
 * @property iconDrawable Drawable resource of the notification icon
 */
data class MassiveNotificationOptions(
    val notificationTitle: String,
    val notificationText: String,
    val iconDrawable: Int,
)
