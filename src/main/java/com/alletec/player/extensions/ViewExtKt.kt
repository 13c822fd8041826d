/*
 * Shared view helpers: media loading with Glide, Coil or Lottie chosen by the link's file ending,
 * dp-to-pixel conversion, layout-parameter and margin edits, delayed or debounced UI calls, and
 * setup of ViewPager2, RecyclerView and Leanback grids. Each function works alone on the view it
 * is given. Dp values are converted to pixels before any padding, margin or page gap is set.
 */
package com.alletec.player.extensions

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.leanback.widget.BaseGridView
import androidx.leanback.widget.HorizontalGridView
import androidx.leanback.widget.VerticalGridView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import coil.Coil
import coil.decode.SvgDecoder
import coil.request.CachePolicy
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.example.alletec.AppResources

fun loadMedia(
    link: String?,
    imageView: ImageView?,
    imageContainer: View?,
    lottieView: LottieAnimationView?
) {
    // The check is case-sensitive: "intro.json" plays as a Lottie animation, while "intro.JSON"
    // and a null link go to Glide.
    val isLink = link?.endsWith(".json") ?: false
    imageView?.visibility = if (isLink) View.GONE else View.VISIBLE
    imageContainer?.visibility = if (isLink) View.VISIBLE else View.GONE

    if (isLink) {
        lottieView?.apply {
            repeatCount = LottieDrawable.INFINITE
            setAnimationFromUrl(link)

            // A failed Lottie load undoes the visibility swap and shows the static placeholder
            // instead.
            setFailureListener { throwable ->
                throwable.printStackTrace()
                imageContainer?.visibility = View.GONE
                imageView?.visibility = View.VISIBLE
                imageView?.setImageResource(AppResources.DrawableRes.placeholder) // fallback
            }
            playAnimation()
        }
    } else {
        imageView?.let {
            Glide.with(it.context)
                .load(link)
                .error(AppResources.DrawableRes.placeholder)
                .placeholder(AppResources.DrawableRes.placeholder)
                .transform(FitCenter())
                .into(it)
        }
    }
}


fun ViewPager2.setupPager(
    startPaddingDp: Int,
    endPaddingDp: Int,
    pageMarginDp: Int
) {
    // With clipping off and side padding, neighbouring pages stay drawn inside the padding and
    // peek in at the edges; two pages on each side are kept attached.
    clipToPadding = false
    clipChildren = false
    offscreenPageLimit = 2

    setPadding(
        startPaddingDp.dpToPixels(),
        0,
        endPaddingDp.dpToPixels(),
        0
    )

    setPageTransformer(MarginPageTransformer(pageMarginDp.dpToPixels()))
}

fun Int.dpToPixels(): Int {
    // Uses the system display metrics rather than a context's, and toInt truncates: 10 dp at
    // density 2.75 gives 27.5, so 27 pixels.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()
}

//extension function
fun Int.dpToPixelsByDensity(context: Context): Int =
    (this * context.resources.displayMetrics.density).toInt()

/**
 * Same conversion as dpToPixels, but with this context's display metrics.
 */
fun Context.dipToPixels(x: Float): Int = (resources.displayMetrics).let {
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        x,
        it
    ).toInt()
}

fun View.viewDipToPixels(x: Float): Int = context.dipToPixels(x)

fun Context.getDrawable(id: Int): Drawable? =
    ResourcesCompat.getDrawable(this.resources, id, null)

inline fun <reified T : ViewGroup.LayoutParams> View.withLayoutParams(block: T.() -> Unit) {
    // A null or differently typed layoutParams makes this a no-op. The block edits the existing
    // object in place, and nothing here re-applies it or requests a layout.
    if (this.layoutParams !is T) return
    (layoutParams as T).block()
}


fun ImageView.loadRoundedImage(
    resId: Int?,
    placeholder: Drawable? = null,
    radius: Int = 1
) {
    // Cropping runs before rounding, so the corners are cut on the final bounds. The radius is in
    // pixels, and the default of 1 barely rounds them.
    Glide.with(context)
        .load(resId)
        .placeholder(placeholder)
        .transform(
            MultiTransformation(
                CenterCrop(),
                RoundedCorners(radius)
            )
        )
        .into(this)
}

fun ImageView.loadImageUrl(link: String?) {
    // SVG links, matched case-insensitively, are decoded by Coil's SvgDecoder with the memory
    // cache off; every other link, including null, goes to Glide. Both paths show the fallback
    // drawable while loading and on error.
    if (link?.endsWith(".svg", ignoreCase = true) == true) {
        val imageLoader = Coil.imageLoader(context)
        val request = ImageRequest.Builder(context)
            .data(link)
            .target(this)
            .decoderFactory { result, options, _ ->
                SvgDecoder(result.source, options)
            }
            .memoryCachePolicy(CachePolicy.DISABLED)
            .placeholder(AppResources.DrawableRes.fallback).error(AppResources.DrawableRes.fallback)
            .listener(object : ImageRequest.Listener {
                override fun onStart(request: ImageRequest) {

                }

                override fun onCancel(request: ImageRequest) {

                }

                override fun onError(request: ImageRequest, result: ErrorResult) {
                    result.throwable.localizedMessage
                }

                override fun onSuccess(request: ImageRequest, result: SuccessResult) {

                }
            })
            .build()
        imageLoader.enqueue(request)
    } else
        Glide.with(this)
            .load(link)
            .placeholder(AppResources.DrawableRes.fallback)
            .error(AppResources.DrawableRes.fallback)
            .into(this)
}

fun ImageView.loadImageWithPlaceholder(
    resId: Int?,
    placeholderRes: Int,
    radius: Int
) {
    // Disk caching keeps both the source and the cropped, rounded result.
    Glide.with(context)
        .load(resId)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .transform(
            MultiTransformation(
                CenterCrop(),
                RoundedCorners(radius)
            )
        )
        .error(
            Glide.with(context)
                .load(placeholderRes)
                .transform(
                    MultiTransformation(
                        CenterCrop(), RoundedCorners(radius)
                    )
                )
                .into(this)
        )
        .into(this)
}

fun View.setMargins(
    start: Float? = null,
    top: Float? = null,
    end: Float? = null,
    bottom: Float? = null
) {
    // Values are in dp, and a null argument leaves that edge unchanged. Start and end write
    // leftMargin and rightMargin whatever the layout direction. Views without margin params are
    // left alone.
    if (this.layoutParams is ViewGroup.MarginLayoutParams) {
        val params = this.layoutParams as ViewGroup.MarginLayoutParams
        start?.let { params.leftMargin = viewDipToPixels(it) }
        top?.let { params.topMargin = viewDipToPixels(it) }
        end?.let { params.rightMargin = viewDipToPixels(it) }
        bottom?.let { params.bottomMargin = viewDipToPixels(it) }

    }
}

fun postNotifyItemChanged(
    adapter: RecyclerView.Adapter<*>?,
    position: Int,
    payload: Int,
    delayMillis: Long = 500L
) {
    // A new main-thread Handler is made on each call. The position is not re-checked when the
    // delay ends, so if items move meanwhile, a different row is refreshed.
    Handler(Looper.getMainLooper()).postDelayed({
        adapter?.notifyItemChanged(position, payload)
    }, delayMillis)
}

fun View.setDebouncedClickListener(action: (View) -> Unit) {
    setOnClickListener {
        // Disable the view after click
        isClickable = false
        // The re-enable is posted only after action returns, so taps within 700 ms of a handled
        // tap are ignored.
        action(it)
        // Re-enable after delay
        postDelayed({ isClickable = true }, 700L)
    }
}

@SuppressLint("RestrictedApi")
fun HorizontalGridView.configureLeanbackGrid() {
    // No-edge alignment with both offsets at 50% keeps the focused item centred, even at the first
    // and last items. The focused child is drawn last.
    windowAlignment = BaseGridView.WINDOW_ALIGN_NO_EDGE
    itemAlignmentOffsetPercent = 50f
    windowAlignmentOffsetPercent = 50f
    windowAlignmentOffset = 0
    focusScrollStrategy = BaseGridView.FOCUS_SCROLL_ALIGNED
    setFocusDrawingOrderEnabled(true)
}

// Mobile (Linear or Grid)
fun RecyclerView.setHorizontalLinearLayout() {
    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
}

fun HorizontalGridView.configureHorizontalGrid(useLinear: Boolean, spanCount: Int = 1) {
    // The Leanback row count applies only when useLinear is false; otherwise the layout manager is
    // replaced and spanCount is ignored.
    if (!useLinear) {
        this.setNumRows(spanCount)
    } else {
        this.layoutManager = LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
    }
}

fun VerticalGridView.configureVerticalGrid(useLinear: Boolean, numColumns: Int = 1) {
    // With useLinear, one column gets a LinearLayoutManager and more columns a GridLayoutManager;
    // without it, Leanback's own column count is set.
    if (!useLinear)
        this.setNumColumns(numColumns)
    else
        if (numColumns == 1)
            this.layoutManager = LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)
        else {
            this.layoutManager = GridLayoutManager(this.context, numColumns, RecyclerView.VERTICAL, false)
        }
}
