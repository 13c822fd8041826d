/*
 * Gathers the counts for the show detail screen and resolves its view model. CountsLoader awaits
 * two callback-based series counts from the PurpleSDK database, then an optional stream count, and
 * hands all three to the activity's updateCounts with playVisible set. ViewModelFactory is a
 * no-argument function that asks Koin for a ShowDetailsViewModel kept in the activity's
 * viewModelStore.
 */
package com.alletec.player.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.alletec.player.viewmodels.ShowDetailsViewModel
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class ShowDetailActivity {
    private class CountsLoader(private val activity: com.alletec.player.activities.ShowDetailActivity) {
        /**
         * Loads the series count, the favourite count and, when allowed, the stream count, then shows them.
         */
        suspend fun load() {
            // Each count is awaited before the next query starts, so the queries run one after
            // another, not in parallel.
            val searchCount = searchCount()
            val favCount = favoriteCount()
            // When session.isLoggedIn() is false, countVod is skipped and the total is 0;
            // otherwise the total comes from countVod for the current streamType().
            val totalCount = if (!activity.session.isLoggedIn()) 0L else activity.countVod(activity.streamType())
            activity.updateCounts(
              search = searchCount,
              fav = favCount,
              total = totalCount,
              playVisible = true
            )
        }

        private suspend fun searchCount(): Long {
            // Suspends until searchAndSortCount calls back, then returns the count it delivered.
            return suspendCancellableCoroutine { cont ->
                PurpleSDK.getDb().series().searchAndSortCount { count ->
                    cont.resume(count)
                }
            }
        }

        private suspend fun favoriteCount(): Long {
            // Uses the same callback-to-suspend bridge as searchCount, here for the favourite
            // count.
            return suspendCancellableCoroutine { cont ->
                PurpleSDK.getDb().series().getFavoriteCount { count ->
                    cont.resume(count)
                }
            }
        }

    }

    /**
     * Resolves the [ShowDetailsViewModel] of the given activity through Koin.
     */
    private class ViewModelFactory(
      private val owner: ComponentActivity,
      private val qualifier: Qualifier?,
      private val extrasProducer: (() -> CreationExtras)?,
      private val parameters: ParametersDefinition?,
    ) : Function0<ShowDetailsViewModel> {
        override fun invoke(): ShowDetailsViewModel {
            // Uses extrasProducer's extras when one is given, otherwise the activity's
            // defaultViewModelCreationExtras, and resolves from the activity's Koin scope.
            return resolveViewModel(
              vmClass = ShowDetailsViewModel::class,
              viewModelStore = owner.viewModelStore,
              extras = extrasProducer?.invoke() ?: owner.defaultViewModelCreationExtras,
              qualifier = qualifier,
              scope = owner.getKoinScope(),
              parameters = parameters,
            )
        }
    }
}
