package com.alletec.player.activities

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alletec.player.fragments.GeneralSettingAutoUpdateFragment
import com.alletec.player.fragments.GeneralSettingCatchUpSettingFragment
import com.alletec.player.fragments.GeneralSettingEPGSettingFragment
import com.alletec.player.fragments.GeneralSettingOtherSettingFragment
import com.alletec.player.fragments.GeneralSettingPlaybackSettingFragment
import com.alletec.player.fragments.ParentalControlPasswordFragment
import com.alletec.player.utils_base.BaseActivity
import com.example.alletec.R

/**
 * The settings hub: the settings pages in a column, the chosen one beside it. isFrom 3 (from the
 * parental lock) opens parental control; any other start opens the first page.
 */
class SettingActivity : BaseActivity() {
    private val container = View.generateViewId()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pages = listOf<Pair<Int, () -> Fragment>>(
            R.string.settings_playback to { GeneralSettingPlaybackSettingFragment.newInstance() },
            R.string.settings_auto_update to { GeneralSettingAutoUpdateFragment.newInstance() },
            R.string.catchup to { GeneralSettingCatchUpSettingFragment.newInstance() },
            R.string.epg to { GeneralSettingEPGSettingFragment.newInstance() },
            R.string.settings_other to { GeneralSettingOtherSettingFragment.newInstance() },
            R.string.settings_parental_control to { ParentalControlPasswordFragment.create() }
        )
        addLayoutView(LinearLayout(this).apply {
            addView(LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                pages.forEach { (title, page) ->
                    addView(TextView(context).apply {
                        setText(title)
                        isFocusable = true
                        setPadding(24, 16, 24, 16)
                        setOnClickListener { replaceFragment(page(), container) }
                    })
                }
            })
            addView(FrameLayout(context).apply { id = container }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
        })
        if (savedInstanceState == null) {
            addFragment((if (intent.getIntExtra("isFrom", -1) == 3) pages.last() else pages.first()).second(), container)
        }
    }
}
