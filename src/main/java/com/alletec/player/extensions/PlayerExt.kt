/*
 * Reports either player's progress as the position/duration fraction in text: 30000 of 120000 ms
 * gives "0.25".
 */
package com.alletec.player.extensions

import androidx.media3.exoplayer.ExoPlayer
import tv.danmaku.ijk.media.player.IMediaPlayer

fun ExoPlayer.progressText(): String {
    val duration = getDuration()
    val position = currentPosition
    // An unknown or zero duration gives 0f, rendered as "0.0", instead of dividing by zero.
    val progress = if (duration > 0) position.toFloat() / duration else 0f
    return progress.toString()
}

fun IMediaPlayer.progressText(): String {
    val duration = getDuration()
    val position = currentPosition
    val progress = if (duration > 0L) position.toFloat() / duration.toFloat() else 0f
    return progress.toString()
}
