/*
 * Plays one stream full screen. onCreate reads the PlayerModel extra, puts its name in the title,
 * and builds an ExoPlayer bound to the player view that prepares and starts the model's URL at
 * once. Live launches also start a coroutine for the player button, and onDestroy releases the
 * player.
 */
package com.alletec.player.activities

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import com.alletec.player.extensions.getParcelableExtraCompat
import com.alletec.player.models.PlayerModel
import com.alletec.player.utils_base.BaseActivity
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.example.alletec.databinding.PlayerControlsBinding3
import kotlinx.coroutines.launch

/**
 * Full-screen playback of the PLAYER_MODEL that startPlayer passes (live, movie, episode or
 * catch-up), with media3 ExoPlayer.
 */
class PlayerActivity : BaseActivity() {
    lateinit var binding: PlayerControlsBinding3
    /**
     * Nullable so onDestroy can release it and drop the reference.
     */
    private var player: ExoPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PlayerControlsBinding3.inflate(layoutInflater)
        addLayoutView(binding.root)
        keepScreenOn()
        val model = intent.getParcelableExtraCompat<PlayerModel>("PLAYER_MODEL")
        binding.titleText.text = model?.media_name
        // With no model or no URL no media item is set, yet the player is still prepared and told
        // to play.
        player = ExoPlayer.Builder(this).build().also { exo ->
            binding.playerView.player = exo
            model?.media_url?.let { exo.setMediaItem(MediaItem.fromUri(it)) }
            exo.prepare()
            exo.play()
        }
        // Only launches whose whatfrom extra marks them as live run selectPlayerButton;
        // lifecycleScope cancels that coroutine when the activity is destroyed.
        if (intent.getStringExtra("whatfrom") == PSStreamType.LIVE.toString()) {
            lifecycleScope.launch { selectPlayerButton(this@PlayerActivity) }
        }
    }

    override fun onDestroy() {
        // Released first and then set to null, so no later call reaches a released player.
        player?.release()
        player = null
        super.onDestroy()
    }

    companion object {
        /**
         * Lets code outside the activity reach binding; reading it before onCreate throws, since
         * binding is lateinit.
         */
        fun getBinding(activity: PlayerActivity) = activity.binding
    }
}
