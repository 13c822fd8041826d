/*
 * Shows one series: a series id from the intent extras starts a load in the view model, and each
 * media-info result fills the title, rating, dates, blurred backdrop and a season grid, or closes
 * the screen when the result is null. Choosing a season copies the matching episodes into the
 * episode grid, and choosing an episode builds a PlayerModel and hands off through
 * startSeriesDetail. The observer stores the latest result in mediaInfo, and the filter and play
 * paths read it from there. The two grids' focus listeners update seasonIndex and episodeIndex,
 * and onKeyDown reads seasonIndex.
 */
package com.alletec.player.activities

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.leanback.widget.OnChildViewHolderSelectedListener
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.example.alletec.R
import com.example.alletec.databinding.DetailsBinding
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.Episodes
import com.dorvobex.purplesdk.sdkmodels.MediaInfoModel
import com.dorvobex.purplesdk.sdkmodels.Seasons
import com.dorvobex.purplesdk.sdkmodels.models.Series
import com.alletec.player.adapters.EpisodeAdapter
import com.alletec.player.adapters.SeasonAdapter
import com.alletec.player.enums.PreferenceKey
import com.alletec.player.extensions.applyPadding
import com.alletec.player.extensions.formatRating
import com.alletec.player.extensions.setupVerticalGrid
import com.alletec.player.extensions.startSeriesDetail
import com.alletec.player.extensions.valueOrNa
import com.alletec.player.models.PlayerModel
import com.alletec.player.utils.AppConstants
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils_base.BaseActivity
import com.alletec.player.viewmodels.SeriesDetailsViewModel
import jp.wasabeef.glide.transformations.BlurTransformation
import org.koin.androidx.viewmodel.ext.android.viewModel

class SeriesDetailActivity : BaseActivity(), View.OnClickListener {
    // Views & Bindings
    private lateinit var binding: DetailsBinding

    // Data
    private var seriesModel: BaseModel? = null
    private var seasonsAdapter: SeasonAdapter? = null
    private var episodesAdapter: EpisodeAdapter? = null
    /**
     * Latest result from the view model; null until the first emission, and filterEpisodesBySeason
     * does nothing while it is null.
     */
    private var mediaInfo: MediaInfoModel? = null

    // ViewModel
    val viewModel: SeriesDetailsViewModel by viewModel()

    // Selection State
    private var episodeIndex: Int = -1
    /**
     * Adapter position of the focused season, or -1 before any season has focus.
     */
    private var seasonIndex: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DetailsBinding.inflate(layoutInflater).also {
            addLayoutView(it.root)
        }
        setLegalText()
        if (session.isLandscape()) configureSeasonsGrid()
        setupViews()
        // Marks the title view selected, which a TextView needs before a marquee ellipsis will
        // scroll.
        binding.fifthText.isSelected = true

        intent.extras?.let {
            // The load starts only when the id key exists with a non-null value, but seriesModel
            // is read from the session whenever extras exist.
            if (it.containsKey("SERIES_ID") && it.getString("SERIES_ID") != null) {
                viewModel.loadSeriesDetails(it.getString("SERIES_ID")!!)
            }
            seriesModel = session.selectedModel()
        }
        // Runs before the observer is registered, so both adapters exist when the first media info
        // arrives and calls submitList.
        setupSeasonsList()
        observeMediaInfo()
        setupEmptyHook()
    }

    private fun setupEmptyHook() {

    }

    private fun configureSeasonsGrid() {
        binding.vgvSeasons.applyPadding(25)
    }

    /**
     * Inside with(viewModel), the bare mediaInfo is the view model's observable, so the activity's
     * own field has to be named explicitly.
     */
    private fun observeMediaInfo() = with(viewModel) {
        mediaInfo.observe(this@SeriesDetailActivity) { mediaInfoModel ->
            this@SeriesDetailActivity.mediaInfo = mediaInfoModel
            // Stored in the session before the null check, so a null result is stored too.
            session.setMediaInfo(mediaInfoModel)
            mediaInfoModel?.let { model ->
                dismissLoader()
                // Backdrop + details
                Glide.with(binding.imageView).load(model.backdrop_path)
                    .apply(RequestOptions.bitmapTransform(BlurTransformation(5)))
                    .into(binding.imageView)
                // Fall back to the name when the title is missing or the literal "null"
                binding.fifthText.text = when {
                    // A title of "NULL" matches because the comparison ignores case, so the name
                    // (or the valueOrNa fallback) is shown instead.
                    model.title.isNullOrEmpty() || model.title!!.equals("null", true) -> model.name.valueOrNa()
                    else -> model.title
                }
                binding.ratingBarSeries.visibility = View.VISIBLE
                val rating = formatRating(model.rating)
                binding.secondText.text = rating
                // The bar reuses the formatted rating string, so formatRating's output must parse
                // as a float.
                binding.ratingBarSeries.rating = rating.toFloat()
                binding.thirdText.text = model.release_date.valueOrNa()
                binding.sixthText.text = model.genre.valueOrNa()
                binding.firstText.text = model.plot.valueOrNa()

                // Seasons
                if (model.seriesInfoModel != null && model.seriesInfoModel?.seasonList != null) {
                    // With four seasons this shows "4" followed by the seasons string resource.
                    binding.fourthText.text = String.format(
                        "%d %s",
                        model.seriesInfoModel?.seasonList!!.size,
                        resources.getString(R.string.seasons)
                    )
                    seasonsAdapter?.submitList(model.seriesInfoModel?.seasonList!!)
                    // post queues the refresh on the grid's message queue, so it runs after this
                    // observer callback returns, once the list has been handed to the adapter.
                    binding.vgvSeasons.post { notifySeasonChanged(model) }
                }
            } ?: run {
                // A null media-info result shows a toast, hides the loader and closes the screen.
                Toast.makeText(
                    this@SeriesDetailActivity,
                    resources.getString(R.string.no_data_found),
                    Toast.LENGTH_SHORT
                ).show()
                dismissLoader()
                finish()
            }
        }
    }

    private fun notifySeasonChanged(model: MediaInfoModel) {
        // Rebinds the first season with payload 100, and only when at least one season exists.
        if (seasonsAdapter != null && model.seriesInfoModel!!.seasonList!!.size > 0) {
            seasonsAdapter!!.notifyItemChanged(0, 100)
        }
    }

    private fun setupSeasonsList() {
        setupEpisodesList()
        seasonsAdapter = SeasonAdapter(
            showAsLandscape = session.isLandscape(), context = this,
            seasonClick = { seasons -> filterEpisodesBySeason(seasons) }
        )
        // Starts with the first season marked as selected before any data arrives.
        seasonsAdapter!!.setSelectedPosition(0)
        binding.vgvSeasons.adapter = seasonsAdapter
        binding.vgvSeasons.setupVerticalGrid(column = 3)
        binding.vgvSeasons.setOnChildViewHolderSelectedListener(object : OnChildViewHolderSelectedListener() {
            override fun a(
                parent: RecyclerView,
                child: RecyclerView.ViewHolder?,
                position: Int,
                subposition: Int
            ) {
                super.a(parent, child, position, subposition)
                // Focus changes, not clicks, update seasonIndex; onKeyDown relies on this value.
                seasonIndex = position
            }
        })
    }

    private fun filterEpisodesBySeason(seasons: Seasons) {
        // Episodes come from the full list in the last media info, not from the season object
        // itself.
        val seriesInfo = mediaInfo?.seriesInfoModel ?: return
        val filtered = ArrayList<Episodes>()

        seriesInfo.episodesList?.forEach { episode ->
            if (seasons.season_number.equals(episode.season)) {
                filtered.add(episode)
            }
        }

        // When no episode matches, the loop body never runs, so the grid keeps the list it showed
        // before.
        filtered.forEach { episodesAdapter?.submitList(filtered) }
    }

    /**
     * Called from setupSeasonsList so the episode adapter exists before any season click can
     * submit to it.
     */
    fun setupEpisodesList() {
        episodesAdapter = EpisodeAdapter(showAsLandscape = session.isLandscape(),
            episodeClick = { episode ->
                playEpisode(episode)
            })
        binding.vgvEpisodes.adapter = episodesAdapter
        binding.vgvEpisodes.setupVerticalGrid(column = 4)
        binding.vgvEpisodes.setOnChildViewHolderSelectedListener(object : OnChildViewHolderSelectedListener() {
            override fun a(
                parent: RecyclerView,
                child: RecyclerView.ViewHolder?,
                position: Int,
                subposition: Int
            ) {
                super.a(parent, child, position, subposition)
                // Records the focused episode's position within the currently shown,
                // season-filtered grid.
                episodeIndex = position
            }
        })
    }

    private fun playEpisode(episode: Episodes) {
        // Position within the full episode list, not the filtered grid; indexOf gives -1 when the
        // episode is absent, and a null chain falls back to 0 below.
        val episodeIndex =
            mediaInfo?.seriesInfoModel?.episodesList?.indexOf(episode)
        val playerModel = PlayerModel(
            episode.title,
            PurpleSDK.getSeriesEpisodeUrl(episode.id, episode.container_extension, episode),
            (seriesModel as? Series)?.userAgent,
            AppPreferences.getString(
                PreferenceKey.KEY_SETTINGS_PLAYER_FOR_SERIES,
                AppConstants.builtInExoPlayerLabel
            ),
            resources.getString(R.string.series),
            (seriesModel as? Series)?.plot
        )
        // The session receives a copy of the full list; the !! throws if the media info or its
        // episode list is null.
        session.setEpisodeList(ArrayList(mediaInfo?.seriesInfoModel?.episodesList!!))
        // A missing episode id is passed as an empty string.
        startSeriesDetail(
            "seriesseasons",
            seriesModel,
            playerModel,
            episode.id ?: "",
            episodeIndex ?: 0
        )
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_DPAD_UP -> {
                if (event?.action == KeyEvent.ACTION_DOWN) {
                    // Move focus from the first seasons row up to the episodes grid
                    if (binding.vgvSeasons.hasFocus() && seasonIndex < 3) {
                        // Returns whether focus moved; true consumes the key.
                        return binding.vgvEpisodes.requestFocus()
                    }
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onClick(view: View?) {
    }
}
