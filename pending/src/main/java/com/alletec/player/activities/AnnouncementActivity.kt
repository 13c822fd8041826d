/*
 * Shows the announcements from the session's app config in a vertical grid, newest first, and
 * opens a dialog for whichever one is clicked. onCreate inflates the layout and trims the shared
 * header down to the back button and the title. It then calls populateAnnouncements, which sorts
 * the list, toggles the empty label, attaches the adapter and starts tracking the selected grid
 * position. onKeyDown reads that tracked position together with columnCount to move focus from the
 * grid's first row up to the back button.
 */
package com.alletec.player.activities

import android.os.Bundle
import android.view.KeyEvent
import android.view.View

import androidx.leanback.widget.OnChildViewHolderSelectedListener
import androidx.recyclerview.widget.RecyclerView

import com.example.alletec.AppResources
import com.example.alletec.databinding.ListIncludeBinding
import com.dorvobex.purplesdk.sdkmodels.AppAnnounceModel
import com.alletec.player.adapters.AnnouncementAdapter
import com.alletec.player.dialogs.AnnouncementDialog
import com.alletec.player.extensions.setTextSizeValue
import com.alletec.player.extensions.setupVerticalGrid
import com.alletec.player.utils_base.BaseActivity

import java.text.SimpleDateFormat
import java.util.Locale

class AnnouncementActivity : BaseActivity() {
    private lateinit var binding: ListIncludeBinding
    /**
     * Serves both as the grid's column count and as the first-row boundary in onKeyDown, where
     * positions below it count as the top row, so changing it changes both.
     */
    private var columnCount = 3
    /**
     * Stays -1 until the grid reports a selection; since -1 is below columnCount, DPAD_UP in the
     * grid before any selection still jumps to the back button.
     */
    private var selectedIndex: Int = -1

    // Orders announcements by creation date, newest first.
    class DateComparator(private val format: SimpleDateFormat) :
        Comparator<AppAnnounceModel> {
        override fun compare(o1: AppAnnounceModel, o2: AppAnnounceModel): Int {
            // Passing o2 first reverses the natural ascending order; parse throws a ParseException
            // for any createdAt text that does not match the format.
            return compareValues(format.parse(o2.createdAt), format.parse(o1.createdAt))
        }
    }

    private fun setSelectedPosition(position: Int) {
        selectedIndex = position
    }

    fun onBackClicked(view: View?) {
        onBackPressedDispatcher.onBackPressed()
    }

    private fun showAnnouncementDialog(announcement: AppAnnounceModel) {
        AnnouncementDialog.AnnouncementDialogBuilder()
            .withAnnouncement(announcement)
            .build(this)
    }

    private fun populateAnnouncements() {
        // This pattern must match the createdAt strings exactly, otherwise the comparator throws
        // while sorting and no list is shown.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val announcementArray =
            ArrayList(session.getAppConfig().announceArray.sortedWith(DateComparator(dateFormat)))
        // The empty label only informs the user; the grid is still set up below, just with no
        // items.
        if (announcementArray.isEmpty()) {
            binding.label.visibility = View.VISIBLE
        } else {
            binding.label.visibility = View.GONE
        }
        // If getContext() yields null, adapter stays null and the grid is left with no adapter at
        // all.
        val adapter = getContext()?.let {
            AnnouncementAdapter(
                it,
                announcementArray
            ) { announcement -> showAnnouncementDialog(announcement) }
        }
        binding.listView.setupVerticalGrid(columnCount)
        binding.listView.requestFocus()
        binding.listView.adapter = adapter
        // Keeps selectedIndex in step with the grid's current selection so onKeyDown can tell
        // whether focus sits in the first row.
        binding.listView.setOnChildViewHolderSelectedListener(object : OnChildViewHolderSelectedListener() {
            override fun onChildViewHolderSelected(
                parent: RecyclerView,
                child: RecyclerView.ViewHolder?,
                position: Int,
                subposition: Int,
            ) {
                super.onChildViewHolderSelected(parent, child, position, subposition)
                setSelectedPosition(position)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ListIncludeBinding.inflate(layoutInflater)
        addLayoutView(binding.root)
        setTitle(getString(AppResources.StringResources.announcement))
        setupViews()
        // The header layout is shared, so every element except the back button and the title is
        // hidden here.
        binding.includedBinding.imgSettingBack.visibility =
            View.VISIBLE
        binding.includedBinding.txtHeaderVersionName.visibility =
            View.GONE
        binding.includedBinding.txtHeaderLayoutTitle.visibility =
            View.VISIBLE
        binding.includedBinding.imgSetting.visibility =
            View.GONE
        binding.includedBinding.imgWifi.visibility =
            View.GONE
        binding.includedBinding.imgHeaderSwitchProfile.visibility =
            View.GONE
        binding.includedBinding.imgAnnouncement.visibility =
            View.GONE
        binding.includedBinding.txtAnnouncementCount.visibility =
            View.GONE
        binding.includedBinding.imgHeaderAppIcon.visibility =
            View.GONE
        binding.includedBinding.imgHeaderParentalLock.visibility =
            View.GONE
        // Compact mode shrinks the header title to size 15.
        if (session.isCompactMode()) {
            binding.includedBinding.txtHeaderLayoutTitle.setTextSizeValue(15)
        }
        populateAnnouncements()
        binding.includedBinding.imgSettingBack.setOnClickListener { view: View? ->
            onBackClicked(
                view
            )
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (event != null) {
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    // With columnCount 3, selectedIndex 2 gives 2 < 3 and focus moves to the back
                    // button, while selectedIndex 4 fails the check and the grid handles the key
                    // itself.
                    KeyEvent.KEYCODE_DPAD_UP -> {
                        // From the first row of the grid, move focus up to the back button.
                        if (binding.listView.hasFocus() &&
                            selectedIndex < columnCount
                        ) {
                            binding.includedBinding.imgSettingBack.requestFocus()

                        }
                    }
                }
            }
        }
        // The superclass result is returned even after focus was moved, so this method never marks
        // the key as consumed on its own.
        return super.onKeyDown(keyCode, event)
    }
}
