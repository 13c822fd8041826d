/*
 * Builds a two-pane screen in code, with categories on the left and channels on the right, and
 * drives it one way through the view model. loadCategories fills the categories LiveData. Its
 * observer rebuilds the category adapter and requests the EPG for the first category, which fills
 * liveChannelsEpg, whose observer rebuilds the channel adapter. A category click requests that
 * category's channels. A channel click builds a live URL and hands it to startPlayer. Both panes
 * use the same string-only adapter, which reports click positions.
 */
package com.alletec.player.activities

import android.content.Context
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alletec.player.enums.PreferenceKey
import com.alletec.player.extensions.startPlayer
import com.alletec.player.models.PlayerModel
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils_base.BaseActivity
import com.alletec.player.viewmodels.ShowChannelDetailsViewModel
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.entity_models.CategoryModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Live TV: the live categories of the current connection and the channels of the chosen one; a
 * channel plays in PlayerActivity.
 */
class ShowChannelDetailActivity : BaseActivity() {
    private val viewModel by viewModel<ShowChannelDetailsViewModel>()
    private lateinit var categoryList: RecyclerView
    private lateinit var channelList: RecyclerView

    /** The header's actions (menu, settings, parental lock, account) are open on this screen. */
    fun isNavigationBlocked() = false

    fun getActivityContext(): Context? = getContext()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        categoryList = RecyclerView(this)
        channelList = RecyclerView(this)
        addLayoutView(LinearLayout(this).apply {
            // Zero width with weights 1 and 2 splits the row into one third for categories and two
            // thirds for channels.
            addView(categoryList, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
            addView(channelList, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 2f))
        })
        categoryList.layoutManager = LinearLayoutManager(this)
        channelList.layoutManager = LinearLayoutManager(this)
        viewModel.categories.observe(this) { categories ->
            val list = categories.filterIsInstance<CategoryModel>()
            // Click positions index the filtered list, so entries that are not CategoryModel never
            // shift the mapping.
            categoryList.adapter = TextListAdapter(list.map { it.categoryName.orEmpty() }) { viewModel.loadEpgForCategory(list[it].categoryId.orEmpty()) }
            // An empty category list requests nothing, so the channel pane keeps whatever it last
            // showed.
            list.firstOrNull()?.let { viewModel.loadEpgForCategory(it.categoryId.orEmpty()) }
        }
        viewModel.liveChannelsEpg.observe(this) { channels ->
            channelList.adapter = TextListAdapter(channels.map { it.liveChannel.name.orEmpty() }) { position ->
                val channel = channels[position].liveChannel
                // The live stream format comes from settings and falls back to "ts" when unset.
                val url = PurpleSDK.getLiveTvUrl(channel.streamId, AppPreferences.getString(PreferenceKey.KEY_SETTINGS_STREAM_FORMAT_FOR_LIVE_TV, "ts"))
                startPlayer(PSStreamType.LIVE.toString(), channel, PlayerModel(channel.name, url), channel.streamId.orEmpty(), position)
            }
        }
        viewModel.loadCategories()
    }

    /** A plain list of texts; a click hands the position on. */
    private class TextListAdapter(private val items: List<String>, private val onClick: (Int) -> Unit) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply { isFocusable = true; setPadding(24, 16, 24, 16) }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = items[position]
            // The position is read when the click happens rather than captured at bind time, so
            // recycled rows report their current index.
            holder.itemView.setOnClickListener { onClick(holder.bindingAdapterPosition) }
        }

        override fun getItemCount() = items.size
    }
}
