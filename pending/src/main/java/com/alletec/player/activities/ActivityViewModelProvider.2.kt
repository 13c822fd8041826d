/*
 * Acts as a zero-argument function that, on each call, asks Koin for a ShowChannelDetailsViewModel
 * kept in the given activity's ViewModelStore, so the instance lives as long as that store.
 */
package com.alletec.player.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.alletec.player.viewmodels.ShowChannelDetailsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class ActivityViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ShowChannelDetailsViewModel {

    override fun invoke(): ShowChannelDetailsViewModel {
        // Caller-supplied extras take priority, otherwise the activity's default creation extras
        // are used; the null key leaves the store key to the default.
        return resolveViewModel(
            ShowChannelDetailsViewModel::class,
            activity.viewModelStore,
            null,
            extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
            qualifier,
            activity.getKoinScope(),
            parameters
        )
    }
}
