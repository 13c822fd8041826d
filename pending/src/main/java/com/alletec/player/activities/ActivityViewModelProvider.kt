/*
 * Resolves a ShowChannelDetailsViewModel through Koin whenever it is invoked, which makes it a
 * lazy factory bound to one activity. Each call goes through the activity's ViewModelStore, so
 * that store decides whether an existing instance is returned or a new one is created.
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
    private val createExtras:(() -> CreationExtras)?,
    private val parametersDefinition:(() -> ParametersHolder)?
): () -> ShowChannelDetailsViewModel {

    override fun invoke(): ShowChannelDetailsViewModel {
        // Caller-supplied creation extras take priority, and the activity's default extras are
        // used when none are given. Parameters, scope and qualifier pass to Koin unchanged.
        return resolveViewModel(ShowChannelDetailsViewModel::class,
            viewModelStore = activity.viewModelStore,
            extras = createExtras?.invoke() ?: activity.defaultViewModelCreationExtras,
            parameters = parametersDefinition,
            scope = activity.getKoinScope(),
            qualifier = qualifier)
    }
}
