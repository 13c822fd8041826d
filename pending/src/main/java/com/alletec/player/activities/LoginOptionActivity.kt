/*
 * Shows a detail-page layout with seven clickable regions, and each region starts a login flow
 * with its own fixed login-type number. It also passes on whether the screen was opened from a
 * playlist. onCreate inflates the layout, reads the playlist extra, binds the listeners and then
 * gives leftLayout the first focus. The fromPlaylist flag read at startup decides what Back does,
 * and it is forwarded to every login launch.
 */
package com.alletec.player.activities

import android.os.Bundle
import android.view.View
import com.example.alletec.AppResources
import com.example.alletec.databinding.DetailPageBinding
import com.alletec.player.dialogs.CommonDialog
import com.alletec.player.extensions.startLogin
import com.alletec.player.extensions.startLoginWithPlaylist
import com.alletec.player.utils_base.BaseActivity
import kotlin.system.exitProcess

class LoginOptionActivity : BaseActivity(), View.OnClickListener {

    lateinit var binding: DetailPageBinding
    /**
     * Stays false unless the launching intent carries "isFromPlaylist", so a plain launch counts
     * as not coming from a playlist.
     */
    var fromPlaylist = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DetailPageBinding.inflateView(layoutInflater)
        addLayoutView(binding.root)

        setupNavigationViews()
        readFromPlaylistExtra()
        bindClickListeners()

        // Gives the D-pad a starting point; without it no region would be focused on a
        // remote-driven screen.
        binding.leftLayout.requestFocus()
    }

    private fun readFromPlaylistExtra() {
        intent.extras?.let { extras ->
            if (extras.containsKey("isFromPlaylist")) {
                fromPlaylist = extras.getBoolean("isFromPlaylist")
            }
        }
    }

    private fun bindClickListeners() {
        binding.leftLayout.setOnClickListener(this)
        binding.centerLayout.setOnClickListener(this)
        binding.toolbarLayout.setOnClickListener(this)
        binding.bottomLayout.setOnClickListener(this)
        binding.columnLayout.setOnClickListener(this)
        binding.rowLayout.setOnClickListener(this)
        binding.rightLayout.setOnClickListener(this)
    }

    /**
     * From a playlist, Back returns to the regular login flow and closes this screen. Otherwise it
     * asks whether to quit the app, and Cancel just dismisses the dialog.
     */
    override fun onBackPressed() {
        if (fromPlaylist) {
            startLogin(fromPlaylist, false, 0, "LoginOption")
            finish()
        } else {
            CommonDialog.Builder()
                .withTitle(resources.getString(AppResources.StringResources.exitDialogTitle))
                .withMessage(resources.getString(AppResources.StringResources.exitDialogMessage))
                .withPrimaryButton(resources.getString(AppResources.StringResources.exitDialogConfirm)) {
                    // finishAffinity closes every activity in this task before exitProcess(0) ends
                    // the process.
                    finishAffinity()
                    exitProcess(0)
                }
                .withSecondaryButton(resources.getString(AppResources.StringResources.exitDialogCancel)) { }
                .create(this)
        }
    }

    /**
     * Each region maps to one login type, for example centerLayout passes 4 and rowLayout passes
     * 8. A null view or any other view matches no branch and does nothing.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.leftLayout -> navigateSplash(1)
            binding.toolbarLayout -> navigateSplash(0)
            binding.bottomLayout -> navigateSplash(6)
            binding.centerLayout -> navigateSplash(4)
            binding.columnLayout -> navigateSplash(2)
            binding.rowLayout -> navigateSplash(8)
            binding.rightLayout -> navigateSplash(5)
        }
    }

    /**
     * Finishes after launching so this chooser is not left on the back stack.
     */
    fun navigateSplash(loginType: Int) {
        startLoginWithPlaylist(fromPlaylist, false, loginType, "LoginOption")
        finish()
    }
}
