/*
 * Vertical counterpart of the image-and-text button: it inflates its own layout, finds the image
 * and text children, and applies the label, optional image and tint flag from XML attributes.
 * Button selection is mirrored onto the image, and setIconSelected changes the image alone. Unlike
 * the image view, the text view is exposed publicly.
 */
package com.alletec.player.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.example.alletec.AppResources

class ImageTextButtonVertical @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var imageView: ImageView? = null
    var textView: TextView? = null

    /**
     * The text property below is initialized after this block, to null without its setter, so the
     * XML label remains shown while the text getter returns null until set.
     */
    init {
        init(context, attrs, defStyleAttr)
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        View.inflate(
            context,
            AppResources.LayoutIds.imageTextButtonVertical,
            this
        )
        imageView = findViewById(AppResources.ViewIds.image)
        textView = findViewById(AppResources.ViewIds.text)

        val typedArray = context.obtainStyledAttributes(
            attrs,
            AppResources.Styleable.imageTextButtonVertical
        )

        try {
            val text = typedArray.getString(AppResources.Styleable.imageTextButtonVerticalText)
            // Tint defaults to true when absent, keeping the layout's tint on the image.
            val hasTint = typedArray.getBoolean(AppResources.Styleable.imageTextButtonVerticalTint, true)
            // Zero signals no image attribute, so no drawable is loaded.
            val imageResId = typedArray.getResourceId(AppResources.Styleable.imageTextButtonVerticalImage, 0)

            if (imageResId != 0) {
                val drawable = ContextCompat.getDrawable(context, imageResId)
                imageView?.setImageDrawable(drawable)
            }

            if (!hasTint)
                imageView?.imageTintList = null

            textView?.text = text
        } finally {
            // Recycled in finally so the attributes are released even if reading one throws.
            typedArray.recycle()
        }

        setOnFocusChangeListener { _, _ -> }
    }

    fun setIconSelected(isSelected: Boolean) {
        imageView?.isSelected = isSelected
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)

        // Uses isSelected after super so the image follows the button's resulting state.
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
