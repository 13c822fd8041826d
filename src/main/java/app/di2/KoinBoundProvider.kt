package app.di2

import app.cloud.AnalyticsTracker
import com.dorvobex.purplesdk.sdkcountly.AnalyticsFacade
import org.koin.core.component.KoinScopeComponent

// Resolves the tracker from the owner's own scope when it has one, else from the root scope.
internal class KoinBoundProvider(
    private val owner: AnalyticsFacade
) : () -> AnalyticsTracker {
    /**
     * Every call resolves again, and this class keeps no reference to the result.
     */
    override fun invoke(): AnalyticsTracker {
        return if (owner is KoinScopeComponent) {
            owner.scope.get<AnalyticsTracker>()
        } else {
            owner.getKoin().get<AnalyticsTracker>()
        }
    }
}
