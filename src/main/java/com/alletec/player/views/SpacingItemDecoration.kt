/*
 * Pads each item and the RecyclerView itself by half the given spacing on every side, so gaps
 * between items and at the edges come out equal.
 */
package com.alletec.player.views

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(spacing: Int) :
    RecyclerView.ItemDecoration() {
    val spacing: Int

    init {
        // Integer division: 16 gives 8, and 15 gives 7.
        this.spacing = spacing / 2
    }

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView,
        state: RecyclerView.State
    ) {
        if (parent.paddingLeft != spacing) {
            parent.setPadding(spacing, spacing, spacing, spacing)
            parent.clipToPadding = false
        }

        outRect.top = spacing
        outRect.bottom = spacing
        outRect.left = spacing
        outRect.right = spacing
    }
}
