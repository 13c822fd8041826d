/*
 * Runs view changes as RxJava Completable fade chains, starting each one at once and keeping its
 * Disposable in one CompositeDisposable tied to fragment lifecycle callbacks. Text and image
 * updates fade the view out, swap its content, then fade it back in, using the extension functions
 * in the same package. A fragment pause disposes every tracked subscription, and a resume clears
 * the container.
 */
package com.alletec.player.animation

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.CompletableSubject

class RxAnimator : ViewTransitionAnimator() {
    private val disposables = CompositeDisposable()


    override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
        super.onFragmentPaused(fm, f)
        // Stops every fade still running when the fragment pauses.
        disposables.dispose()
    }

    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        super.onFragmentResumed(fm, f)
        disposables.clear()
    }

    override fun animateChange(views: List<Pair<View?, *>>, hideEmpty: Boolean) {
        for ((view, value) in views) {
            if (hideEmpty && view != null) {
                // With hideEmpty, a value of 0 or an empty string sets the view to GONE, so
                // (textView, 0) is hidden while (textView, 5) becomes VISIBLE; this happens before
                // any fade starts.
                view.visibility = if (value == 0 || value == "") View.GONE else View.VISIBLE
            }
        }

        val transitions: MutableList<Completable?> = ArrayList()
        for ((view, value) in views) {
            // Views that are neither TextView nor ImageView get the shared companion subject
            // instead of a fade, and a null view adds null.
            if (view != null && view !is TextView && view !is ImageView) transitions.add(subject)
            else transitions.add(
                when (view) {
                    is TextView -> view.crossfadeText(value.toString())
                    is ImageView -> view.crossfadeImage(value)
                    else -> null
                }
            )
        }

        val merged: MutableList<Disposable?> = ArrayList()
        for (transition in transitions) {
            // Subscribing starts each chain, and the safe call skips null entries from null views
            // or from image views without a context.
            merged.add(transition?.subscribe())
        }
        for (disposable in merged) {
            disposable?.let { disposables.add(it) }
        }
    }

    override fun resetImage(imageView: ImageView?) {
        if (imageView != null)
            imageView.crossfadeImage(imageView)?.let { disposables.add(it.subscribe()) }
    }

    override fun loadImage(imageView: ImageView?, image: Any, placeholder: Int) {
        if (imageView != null)
            imageView.crossfadeImage(image, placeholder)?.let { disposables.add(it.subscribe()) }
    }

    override fun loadPlaceholder(imageView: ImageView?, image: Any, placeholder: Int) {
        if (imageView != null)
            imageView.crossfadeImageNoTransition(image, placeholder)?.let { disposables.add(it.subscribe()) }
    }

    override fun dim(views: Array<out View>, duration: Long, alpha: Float) {
        views.forEach { view -> disposables.add(view.fadeToSubscription(duration, alpha)) }
    }

    override fun hideViews(duration: Long, vararg views: View) {
        for (view in views) if (view != null) disposables.add(view.fadeOut(duration).subscribe())
    }

    override fun showWithCallback(view: View?, f: () -> Unit, duration: Long) {
        if (view != null) {
            // The callback runs between the fade-out and the fade-in, so content it changes
            // appears while the view is transparent.
            view.fadeOut(duration).andThen(CompletableSource {
                runThenComplete(f, it)
            })?.andThen(view.fadeIn(duration))?.let { disposables.add(it.subscribe()) }
        }
    }

    override fun showViews(duration: Long, vararg views: View) {
        val subscriptions: MutableList<Disposable> = ArrayList()
        for (view in views) if (view != null) subscriptions.add(view.fadeIn(duration).subscribe())
        disposables.addAll(*subscriptions.toTypedArray())
    }

    override fun resetView(view: View?) {
        if (view != null) view.fadeOutAndIn()?.let { disposables.add(it) }
    }


    override fun showUp(view: View?, duration: Long) {
        view?.let { disposables.add(it.fadeInSubscription(duration)) }
    }

    companion object {
        const val TAG = "RxAnimator"
        /**
         * One subject shared by every instance, used as the transition for unsupported view types.
         */
        private val subject: CompletableSubject = CompletableSubject.create()

        /**
         * The callback runs before onComplete, so the next stage of the chain starts only after it
         * returns.
         */
        private fun runThenComplete(callback: () -> Unit, emitter: CompletableObserver) {
            callback()
            emitter.onComplete()
        }
    }
}
