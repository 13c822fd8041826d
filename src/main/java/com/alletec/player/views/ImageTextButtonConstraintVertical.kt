/*
 * Builds a compound view by inflating an icon, a label and an announcement count badge into this
 * LinearLayout, then applies the text, icon and tint XML attributes during construction. Setting
 * the text and visibility properties pushes values into the label and badge. Selecting the layout
 * also selects the icon, and the icon can be selected on its own.
 */
package com.alletec.player.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.example.alletec.R

class ImageTextButtonConstraintVertical @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    var iconView: ImageView? = null
    var textView: TextView? = null
    var txtAnnouncementCount: TextView? = null

    // Shows or hides the announcement count badge
    var visibility: Boolean = false
        set(value) {
            field = value
            // This toggles only the badge; true shows it and false removes it from layout.
            txtAnnouncementCount?.visibility = if (value) View.VISIBLE else View.GONE
        }

    var text: String? = null
        set(value) {
            // The XML text attribute is written straight to the label, so this field stays null
            // until assigned.
            field = value
            textView?.text = value
        }

    init {
        init(context, attrs, defStyleAttr)
    }

    fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        inflate(context, R.layout.image_text_button_constraint_vertical, this)

        iconView = findViewById(R.id.imgIcon)
        textView = findViewById(R.id.txtText)
        txtAnnouncementCount = findViewById(R.id.txtAnnouncementCount)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ImageTextButtonConstraintVertical)
        try {
            val text = typedArray.getString(R.styleable.ImageTextButtonConstraintVertical_text)
            val isIconTintEnabled =
                typedArray.getBoolean(R.styleable.ImageTextButtonConstraintVertical_tintEnabled, true)
            // Zero means no icon attribute, leaving the layout's own drawable in place.
            val iconResId = typedArray.getResourceId(R.styleable.ImageTextButtonConstraintVertical_icon, 0)

            if (iconResId != 0) {
                val drawable = ContextCompat.getDrawable(context, iconResId)
                iconView?.setImageDrawable(drawable)
            }

            // Tinting defaults to on; when disabled, clearing the tint list shows the drawable's
            // own colors.
            if (!isIconTintEnabled) {
                iconView?.imageTintList = null
            }

            textView?.text = text
        } finally {
            typedArray.recycle()
        }

        // Focus changes need no extra handling
        setOnFocusChangeListener { _, _ -> }
    }

    fun setIconSelected(selected: Boolean) {
        iconView?.isSelected = selected
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // Mirrors the layout's selected state so a selector drawable on the icon follows it.
        iconView?.isSelected = isSelected
    }
}
