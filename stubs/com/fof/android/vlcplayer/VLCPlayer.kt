// Stand-in for the VLC player view (com.fof.android.vlcplayer.VLCPlayer), which the registry does not
// serve: the members the EPG screen calls. It plays the stream with media3 ExoPlayer (served) and
// reports start, play, pause, stop and end to the VLC-style listener.
package com.fof.android.vlcplayer

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.ui.PlayerView

class VLCPlayer(context: Context) : FrameLayout(context) {
    var vlcEventChangeListener: VlcEventChangeListener? = null
    private val playerView = PlayerView(context)
    private var player: ExoPlayer? = null

    val isPlaying get() = player?.isPlaying == true

    private val events = object : Player.Listener {
        override fun onPlaybackStateChanged(state: Int) {
            if (state == Player.STATE_READY) vlcEventChangeListener?.onStarted()
            if (state == Player.STATE_ENDED) vlcEventChangeListener?.onEndReached()
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            if (isPlaying) vlcEventChangeListener?.onPlaying() else vlcEventChangeListener?.onPausePlaying()
        }

        // A live stream that drops ends with an error here, where VLC reports the end of the stream.
        override fun onPlayerError(error: PlaybackException) {
            vlcEventChangeListener?.onEndReached()
        }
    }

    fun initPlayer(view: View, listener: Any?, showController: Boolean) {
        playerView.useController = showController
        if (playerView.parent == null) addView(playerView)
    }

    // ExoPlayer tells live streams from on-demand ones by itself.
    fun setLiveContent(isLive: Boolean) {}

    fun setSource(uri: Uri, headers: Map<String, String>, options: Any?) {
        release()
        val sources = DefaultMediaSourceFactory(DefaultHttpDataSource.Factory().setDefaultRequestProperties(headers))
        player = ExoPlayer.Builder(context).setMediaSourceFactory(sources).build().also {
            playerView.player = it
            it.addListener(events)
            it.setMediaItem(MediaItem.fromUri(uri))
            it.playWhenReady = true
            it.prepare()
        }
    }

    fun stop() {
        player?.stop()
        vlcEventChangeListener?.onStopped()
    }

    fun reset() {
        player?.clearMediaItems()
    }

    fun disableVolume() {
        player?.volume = 0f
    }

    fun hideShowPlayer(hide: Boolean) {
        playerView.visibility = if (hide) View.GONE else View.VISIBLE
        player?.volume = if (hide) 0f else 1f
    }

    fun release() {
        playerView.player = null
        player?.release()
        player = null
    }

    interface VlcEventChangeListener {
        fun onHideController()
        fun TotalTime(time: String?, totalMillis: Long)
        fun RunningTime(time: String?, totalMillis: Long)
        fun onStarted()
        fun onStopped()
        fun onEndReached()
        fun onVOut()
        fun onSwitchPlayer()
        fun onExit(isReachedEnd: Boolean?)
        fun onPlaying(vararg objects: Any?)
        fun onPrevious()
        fun onNext()
        fun onPausePlaying()
    }
}
