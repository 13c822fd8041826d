/*
 * Shows three parental-control category grids (live TV, movies, series) and fills them one after
 * another from an activity-scoped CloudAccountViewModel. onViewCreated starts observing modelList
 * and requests LIVE categories. Each non-null list fills the grid for the current streamType,
 * moves streamType to the next type, clears modelList and requests that type, stopping after
 * SERIES. Clicking any category posts true to _loggedOut and passes the model to
 * updateParentalControl. setFocus moves focus left or right between grids that have child views.
 */
package com.alletec.player.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.alletec.databinding.ProgressGridBinding
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.alletec.player.adapters.ParentalCategoryAdapter
import com.alletec.player.extensions.setupVerticalGrid
import com.alletec.player.utils.Logger2
import com.alletec.player.utils_base.BaseFragment
import com.alletec.player.viewmodels.CloudAccountViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class ParentalControlCategoryFragment : BaseFragment() {

    private val viewModel: CloudAccountViewModel by activityViewModel()
    lateinit var binding: ProgressGridBinding
    /**
     * Type that the next loaded list belongs to; it becomes null once SERIES has loaded, and then
     * setAdapter falls to the else branch.
     */
    var streamType: PSStreamType? = null
    private var liveTvAdapter: ParentalCategoryAdapter? = null
    private var movieAdapter: ParentalCategoryAdapter? = null
    private var seriesAdapter: ParentalCategoryAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ProgressGridBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vgvPCLiveTv.requestFocus()
        // LiveData notifies observers only after the view lifecycle starts, so streamType is
        // already LIVE when the first list arrives.
        observeCategories()
        streamType = PSStreamType.LIVE
        viewModel.loadCategories(streamType!!)

    }

    fun isLiveTvFocused() = binding.vgvPCLiveTv.hasFocus()

    fun setAdapter(list: List<BaseModel>) {
        Logger2.logTagged(TAG, "check parental category >> setAdapter streamType=${streamType}  ")
        // All three grids are set up on every call, so once per stream type in a full load
        // sequence.
        binding.vgvPCLiveTv.setupVerticalGrid()
        binding.vgvPCMovie.setupVerticalGrid()
        binding.vgvPCSeries.setupVerticalGrid()

        when (streamType) {
            PSStreamType.LIVE -> {
                liveTvAdapter = ParentalCategoryAdapter(list) { model ->
                    onLiveTvItemClick(model)
                }
                binding.vgvPCLiveTv.adapter = liveTvAdapter
            }

            PSStreamType.VOD -> {
                movieAdapter = ParentalCategoryAdapter(list) { model ->
                    onMovieItemClick(model)
                }
                binding.vgvPCMovie.adapter = movieAdapter
            }

            PSStreamType.SERIES -> {
                seriesAdapter = ParentalCategoryAdapter(list) { model ->
                    onSeriesItemClick(model)
                }
                binding.vgvPCSeries.adapter = seriesAdapter
            }

            else -> Unit
        }
    }

    /**
     * Returns the requestFocus result when focus moves to a neighbouring grid with children;
     * otherwise true. Example: isRight with the movie grid focused and the series grid non-empty
     * focuses series; isRight from series, or from live with an empty movie grid, leaves focus
     * where it is and returns true.
     */
    fun setFocus(isRight: Boolean): Boolean {

        Logger2.logTagged(
            TAG,
            "setFocus >>  isRight=${isRight} >> liveTv=${binding.vgvPCLiveTv.hasFocus()}  movie=${binding.vgvPCMovie.hasFocus()}  series=${binding.vgvPCSeries.hasFocus()}"
        )


        if (isRight) {
            // The checks run in order, and the early return keeps the live-to-movie move from also
            // matching the movie check below.
            if (binding.vgvPCLiveTv.hasFocus()) {
                if (binding.vgvPCMovie.childCount > 0) return binding.vgvPCMovie.requestFocus()
            }
            if (binding.vgvPCMovie.hasFocus()) {
                if (binding.vgvPCSeries.childCount > 0) return binding.vgvPCSeries.requestFocus()
            }

        } else {

            if (binding.vgvPCMovie.hasFocus()) {
                if (binding.vgvPCLiveTv.childCount > 0) return binding.vgvPCLiveTv.requestFocus()
            }
            if (binding.vgvPCSeries.hasFocus()) {
                if (binding.vgvPCMovie.childCount > 0) return binding.vgvPCMovie.requestFocus()
            }
        }

        return true
    }

    fun observeCategories() {
        viewModel.modelList.observe(viewLifecycleOwner) { list -> onCategoriesLoaded(list) }
    }

    // Shows the loaded list, then requests the next stream type (LIVE -> VOD -> SERIES)
    private fun onCategoriesLoaded(list: List<BaseModel>?) {
        if (list != null) {
            binding.progressBarPlayer.visibility = View.GONE
            setAdapter(list)
            // Trace: the LIVE list sets the live adapter, streamType becomes VOD and VOD is
            // requested; after SERIES it becomes null and no further load is made.
            streamType = streamType?.let { type ->
                when (type) {
                    PSStreamType.LIVE -> PSStreamType.VOD
                    PSStreamType.VOD -> PSStreamType.SERIES
                    else -> null
                }

            }
            // The null value this posts is skipped by the null check above.
            viewModel._modelList.postValue(null)
            streamType?.let { viewModel.loadCategories(it) }
        }
    }

    /**
     * All three click handlers do the same thing for their grid.
     */
    private fun onLiveTvItemClick(model: BaseModel) {
        viewModel._loggedOut.postValue(true)
        viewModel.updateParentalControl(model)
    }

    private fun onMovieItemClick(model: BaseModel) {
        viewModel._loggedOut.postValue(true)
        viewModel.updateParentalControl(model)
    }

    private fun onSeriesItemClick(model: BaseModel) {
        viewModel._loggedOut.postValue(true)
        viewModel.updateParentalControl(model)
    }


    companion object {
        @JvmStatic
        fun newInstance(): ParentalControlCategoryFragment {
            return ParentalControlCategoryFragment()
        }
    }
}
