// Stand-in for the ad SDK's player view (androidx.media3.ui.BluePlayerView), which the registry does
// not serve: the frame the dashboard layouts give BluePlayer.
package androidx.media3.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class BluePlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr)
