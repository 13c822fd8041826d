package com.alletec.player.animation

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.view.ViewCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.example.alletec.AppResources
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.CompletableSubject

/**
 * Extension functions for views: fade animations and Glide image loading.
 */

const val DEFAULT_DURATION = 400L
 

/**
 * Provides a subscription that fades in the view with an optional duration.
 */
fun View.fadeInSubscription(duration: Long = 500): Disposable =
    this.fadeIn(duration).subscribe()

/**
 * Cross-fades text in a TextView.
 */
fun TextView.crossfadeText(text: String): Completable =
    this.fadeOut(200).andThen(CompletableSource {
            // Fade out 200 ms, swap the text, fade in 200 ms: 400 ms in all.
            setTextAndComplete(text, it)
    }).andThen(this.fadeIn(200))

private fun TextView.setTextAndComplete(text: String, emitter: CompletableObserver) {
    setText(text)
    emitter.onComplete()
}

/**
 * Cross-fades an image in an ImageView.
 */
fun ImageView.crossfadeImage(
    image: Any?,
    @DrawableRes placeholder: Int = AppResources.DrawableRes.default_placeholder
): Completable? =
    if (context != null) {
        // Fade-out uses the 500 ms default, while fade-in takes 300 ms.
        this.fadeOut()
            .andThen(CompletableSource {
                setImageAndComplete(image, placeholder, it)
            })
            .andThen(this.fadeIn(300))
    } else {
        null
    }

private fun ImageView.setImageAndComplete(
    url: Any?,
    @DrawableRes placeholder: Int,
    emitter: CompletableObserver
) {
    // An image that is neither String nor Int loads nothing, but the chain still completes.
    when (url) {
        is String -> this.loadImageUrl(context, url, placeholder)
        is Int -> this.loadImageResource(context, url, placeholder)
    }
    // Completion follows the load request, not the loaded image, so the fade-in does not wait for
    // Glide to deliver.
    emitter.onComplete()
}

/**
 * Cross-fades an image in an ImageView, loading it with the NoTransition loaders.
 */
fun ImageView.crossfadeImageNoTransition(
    image: Any,
    @DrawableRes placeholder: Int = AppResources.DrawableRes.default_placeholder
): Completable? =
    if (context != null) {
        this.fadeOut()
            .andThen(CompletableSource {
                setImageNoTransitionAndComplete(image, placeholder, it)
            })
            .andThen(this.fadeIn(300))
    } else {
        null
    }

private fun ImageView.setImageNoTransitionAndComplete(
    url: Any,
    @DrawableRes placeholder: Int,
    emitter: CompletableObserver
) {
    // As in setImageAndComplete, any other image type loads nothing and completion does not wait
    // for the image.
    when (url) {
        is String -> this.loadImageUrlNoTransition(context, url, placeholder)
        is Int -> this.loadImageResourceNoTransition(context, url, placeholder)
    }
    emitter.onComplete()
}

/**
 * Generic subscription for fading to a specific alpha value.
 */
fun View.fadeToSubscription(duration: Long, alpha: Float): Disposable =
    this.fadeTo(duration, alpha).subscribe()

/**
 * Fades the view to a specific alpha value with an optional duration.
 */
fun View.fadeTo(duration: Long = 500, alpha: Float): Completable {
    // A fresh subject per call; the alpha animation starts only on subscription, so with andThen
    // the next fade begins after this one completes.
    val subject = CompletableSubject.create()
    return subject.doOnSubscribe {
        ViewCompat.animate(this@fadeTo).setDuration(duration).alpha(alpha).withEndAction {
            // A second subscription runs the doOnSubscribe block again, but the subject is already
            // complete, so it completes at once.
            subject.onComplete()
        }
    }
}

/**
 * Fades the view out to transparent (alpha 0) with an optional duration.
 */
fun View.fadeOut(duration: Long = 500): Completable =
    this.fadeTo(duration, 0f)

/**
 * Fades the view in to opaque (alpha 1) with an optional duration.
 */
fun View.fadeIn(duration: Long = 500): Completable =
    this.fadeTo(duration, 1f)

/**
 * Fades the view out and back in, each half taking half of the duration.
 */
fun View.fadeOutAndIn(duration: Long = DEFAULT_DURATION): Disposable? {
    // Integer division: 400 gives 200 + 200, and 401 also gives 200 + 200.
    val halfDuration = duration / 2
    // Subscribes right away; the caller owns the returned Disposable.
    return this.fadeOut(halfDuration)
        .andThen(this.fadeIn(halfDuration))
        .subscribe()
}

/**
 * Gets the Y-coordinate of the view on screen.
 */
fun View.getScreenY(): Int {
    val coordinates = IntArray(2)
    getLocationOnScreen(coordinates)
    // Index 0 holds x, index 1 holds y.
    return coordinates[1]
}

/**
 * Gets all child views of a ViewGroup.
 */
fun ViewGroup.getChildViews(): List<View> =
    (0 until childCount).map { getChildAt(it) }

/**
 * Loads an image from a URL string into the ImageView, chained with a request for the given drawable.
 */
fun ImageView.loadImageUrl(context: Context, imageGui: String, @DrawableRes placeholder: Int) {
    // context must be an Activity; the cast throws otherwise.
    val activity = context as Activity
    // Loading is skipped only when the activity is both finishing and destroyed.
    if (activity.isFinishing && activity.isDestroyed) return

    // The placeholder is loaded as a thumbnail request, shown until the image arrives.
    Glide.with(activity)
        .load(imageGui)
        .thumbnail(
            Glide.with(activity)
                .load(placeholder)
        )
        .into(this)
}


/**
 * Loads an image from a drawable resource into the ImageView.
 */
fun ImageView.loadImageResource(context: Context, @DrawableRes resource: Int, @DrawableRes placeholder: Int) {
    val activity = context as Activity
    if (activity.isFinishing && activity.isDestroyed) return

    Glide.with(activity)
        .load(resource)
        .thumbnail(
            Glide.with(activity)
                .load(placeholder)
        )
        .into(this)
}


/**
 * Same as loadImageUrl, without the transition animation.
 */
fun ImageView.loadImageUrlNoTransition(context: Context, imageGui: String, @DrawableRes placeholder: Int) {
    val activity = context as Activity
    if (activity.isFinishing && activity.isDestroyed) return

    Glide.with(activity)
        .load(imageGui)
        .dontAnimate()
        .thumbnail(
            Glide.with(activity)
                .load(placeholder)
        )
        .into(this)
}

/**
 * Same as loadImageResource, without the transition animation.
 */
fun ImageView.loadImageResourceNoTransition(context: Context, @DrawableRes resource: Int, @DrawableRes placeholder: Int) {
    val activity = context as Activity
    if (activity.isFinishing && activity.isDestroyed) return

    Glide.with(activity)
        .load(resource)
        .dontAnimate()
        .thumbnail(
            Glide.with(activity)
                .load(placeholder)
        )
        .into(this)
}

/**
 * Loads an image from a URL into the ImageView through the view's Glide request manager.
 */
fun ImageView.loadThumbnailUrl(context: Context, imageGui: String, @DrawableRes placeholder: Int) {
    val activity = context as Activity
    if (activity.isFinishing && activity.isDestroyed) return

    // Unlike the other loaders, the request is tied to this view rather than the activity; the
    // activity is still cast and checked first.
    Glide.with(this)
        .load(imageGui)
        .placeholder(placeholder)
        .error(placeholder)
        .into(this)
}

private fun noOpSuccessCallback() { }

private fun noOpErrorCallback() { }

/**
 * Loads an image from a URL or resource into the ImageView with callbacks for success and error.
 */
fun ImageView.loadImageWithCallbacks(
    url: Any,
    successCallback: () -> Unit = { noOpSuccessCallback() },
    errorCallback: () -> Unit = { noOpErrorCallback() }
) {
    // A non-null context must be an Activity, or the cast throws.
    if (context == null || ((context as Activity).isFinishing && (context as Activity).isDestroyed)) return

    Glide.with(context)
        .load(url)
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                errorCallback()
                // Returning false lets Glide update the target as it would without a listener.
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                successCallback()
                // Returning false lets Glide set the drawable on the target itself.
                return false
            }
        })
        .into(this)
}
