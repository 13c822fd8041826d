/*
 * A View.OnClickListener that ignores the clicked view and performs no action.
 */
package com.alletec.player.activities

import android.view.View

class NoOpClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        // Intentionally no-op
    }
}
