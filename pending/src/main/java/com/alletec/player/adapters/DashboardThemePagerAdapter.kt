/*
 * Shows theme preview images from the app's assets in a RecyclerView and marks the theme at
 * selectedPosition as selected. It puts a badge on every theme but the first while the remove-ads
 * purchase flag is unset.
 */
package com.alletec.player.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.alletec.AppResources
import com.alletec.player.enums.PreferenceKey
import com.alletec.player.utils.AppPreferences

class DashboardThemePagerAdapter(var context: Context, var themes: Array<String>?) : RecyclerView.Adapter<DashboardThemePagerAdapter.DashboardThemeViewHolder>() {
    /**
     * Defaults to the first theme. The adapter never changes it, so after setting it the owner
     * must rebind the old and new rows.
     */
    var selectedPosition: Int = 0

    override fun getItemCount(): Int {
        // A null themes array gives an empty list.
        return themes?.size ?: 0
    }

    override fun onBindViewHolder(holder: DashboardThemeViewHolder, position: Int) {
        val themeName = themes?.get(position) ?: ""
        val imageUrl = "file:///android_asset/themes/$themeName"
        Glide.with(holder.themeImage).load(imageUrl).into(holder.themeImage)

        // Show the badge on every theme but the first unless remove-ads was purchased
        if (position != 0) {
            // Read on each bind, so a purchase hides the badges on rows bound afterwards without
            // recreating the adapter.
            val adsRemoved = AppPreferences.getBoolean(PreferenceKey.KEY_REMOVE_ADS_PURCHASED)
            holder.badgeView.visibility = if (!adsRemoved) View.VISIBLE else View.GONE
        } else {
            holder.badgeView.visibility = View.GONE
        }

        // Mark the selected theme
        holder.themeImage.isSelected = (position == selectedPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DashboardThemeViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(AppResources.LayoutIds.item_dashboard_theme, parent, false)
        return DashboardThemeViewHolder(v)
    }

    inner class DashboardThemeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val themeImage: ImageView = view.findViewById(AppResources.ViewIds.img_theme)
        val badgeView: ImageView = view.findViewById(AppResources.ViewIds.img_theme_badge)
    }
}
