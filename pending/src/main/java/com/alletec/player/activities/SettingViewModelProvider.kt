/*
 * Resolves a CloudAccountViewModel from Koin each time it is invoked, keeping it in the activity's
 * ViewModelStore so the activity's lifecycle, not the caller, owns the instance.
 */
package com.alletec.player.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.alletec.player.viewmodels.CloudAccountViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

// Provider function that resolves the ViewModel from Koin for the activity.
class SettingViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> CloudAccountViewModel {
    /**
     * Extras from the caller take priority, and a null producer falls back to the activity's
     * default creation extras; the null argument leaves the store key unset.
     */
    override fun invoke(): CloudAccountViewModel = resolveViewModel(
        CloudAccountViewModel::class,
        activity.viewModelStore,
        null,
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
        qualifier,
        activity.getKoinScope(),
        parameters
    )
}
