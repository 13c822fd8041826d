/*
 * Composite button that inflates its layout into itself, finds the image and text children, and
 * fills them from XML attributes: label text, an optional image resource, and whether the image
 * keeps its tint. Selection set on the button is copied onto the image, while setIconSelected
 * changes the image alone. The text property pushes later label changes into the inflated text
 * view.
 */
package com.alletec.player.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import com.example.alletec.AppResources

class ImageTextButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var imageView: AppCompatImageView? = null
    private var textView: TextView? = null

    /**
     * The text property below is initialized after this block, to null and without its setter, so
     * the label from XML stays on screen while the text getter returns null until assigned.
     */
    init {
        init(context, attrs, defStyleAttr)
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        View.inflate(
            context,
            AppResources.LayoutIds.imageTextButton,
            this
        )
        imageView = findViewById(AppResources.ViewIds.image)
        textView = findViewById(AppResources.ViewIds.text)

        val typedArray = context.obtainStyledAttributes(
            attrs,
            AppResources.Styleable.imageTextButton
        )

        try {
            val text = typedArray.getString(AppResources.Styleable.imageTextButtonText)
            // A missing tint attribute defaults to true, which leaves the image's tint as the
            // layout gives it.
            val hasTint = typedArray.getBoolean(AppResources.Styleable.imageTextButtonTint, true)
            // Zero means no image attribute was set, so the layout's own image is left in place.
            val imageResId = typedArray.getResourceId(AppResources.Styleable.imageTextButtonImage, 0)

            if (imageResId != 0) {
                val drawable =
                    AppCompatResources.getDrawable(context, imageResId)
                imageView?.setImageDrawable(drawable)
            }

            if (!hasTint)
                imageView?.imageTintList = null

            textView?.text = text
        } finally {
            // Recycled in finally so the styled attributes are released even when a lookup throws.
            typedArray.recycle()
        }

        // Installs a focus listener that ignores every focus change.
        setOnFocusChangeListener { _, _ -> }
    }

    fun setIconSelected(isSelected: Boolean) {
        imageView?.isSelected = isSelected
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)

        // Reads isSelected after super so the image matches the state the view now holds.
        imageView?.isSelected = isSelected
    }

    var text: String? = null
        /**
         * @param text the text to set
         */
        set(text) {
            field = text
            textView?.text = text
        }
}
