/*
 * Declares a Koin module that registers a factory for each view model, so Koin builds them on
 * request and ties each instance to the requesting lifecycle owner. Only LoginViewModel takes a
 * dependency: the Application taken from Koin's Android context.
 */
package com.alletec.player.modules

import com.alletec.player.viewmodels.ProfileViewModel
import com.alletec.player.viewmodels.SeriesDetailsViewModel
import com.alletec.player.viewmodels.LibraryViewModel
import com.alletec.player.viewmodels.LoginViewModel
import com.alletec.player.viewmodels.MediaMLoginViewModel
import com.alletec.player.viewmodels.ShowDetailsViewModel
import com.alletec.player.viewmodels.CloudAccountViewModel
import com.alletec.player.viewmodels.StreamLoadViewModel
import com.alletec.player.viewmodels.LoginViewModel2
import com.alletec.player.viewmodels.PlaylistViewModel
import com.alletec.player.viewmodels.ShowChannelDetailsViewModel
import com.alletec.player.viewmodels.LiveTvViewModel

import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val viewModelModule = module {
    viewModel { LoginViewModel2() }
    // androidApplication() needs Koin to have been started with androidContext. Otherwise it fails
    // when LoginViewModel is resolved, not when the module loads.
    viewModel { LoginViewModel(androidApplication()) }
    viewModel { PlaylistViewModel() }
    viewModel { ProfileViewModel() }
    viewModel { StreamLoadViewModel() }
    viewModel { LibraryViewModel() }
    viewModel { ShowDetailsViewModel() }
    viewModel { ShowChannelDetailsViewModel() }
    viewModel { SeriesDetailsViewModel() }
    viewModel { CloudAccountViewModel() }
    viewModel { LiveTvViewModel() }
    viewModel { MediaMLoginViewModel() }
}
