package com.alletec.player.utils_base

import android.os.Bundle
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Base of the three dashboards (L1, L2, L4): each shows the remove-ads icon in its own header and
 * redraws it in onPremiumStatusChanged whenever the session's premium status changes.
 */
abstract class BaseDashboardActivity : BaseActivity() {
    private var premiumDisposable: Disposable? = null

    abstract fun onPremiumStatusChanged()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        premiumDisposable = session.getPremiumStatus().observeOn(AndroidSchedulers.mainThread())
            .subscribe { onPremiumStatusChanged() }
    }

    override fun onDestroy() {
        premiumDisposable?.dispose()
        super.onDestroy()
    }
}
