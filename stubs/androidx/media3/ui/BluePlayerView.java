// Stand-in for the ad player's view (androidx.media3.ui.BluePlayerView, shipped with the ad SDK
// com.gms.ads.vsdk, which the registry does not serve): the player view the ad player plays in.
package androidx.media3.ui;

import android.content.Context;
import android.util.AttributeSet;

public class BluePlayerView extends PlayerView {
    public BluePlayerView(Context context) {
        super(context);
    }

    public BluePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
