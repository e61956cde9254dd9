/*
 * Shows a circular icon whose outline colour is the foreground tint of the inflated layout's root
 * image view. XML attributes set the stroke colour and the starting drawable during construction.
 * After that, iconStrokeColor, src and setImage all act on that same root view, and setImage loads
 * a remote image through Picasso.
 */
package com.zalrarex.abceedanalytics.ui.view.image

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.LayoutCircleIconViewBinding
import com.squareup.picasso.Picasso

class CircleIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflates the layout and attaches it to this FrameLayout; every other member reads or writes
     * its root view.
     */
    private val binding = LayoutCircleIconViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Reads back 0 when no foreground tint has been set.
     */
    var iconStrokeColor: Int
        get() = binding.root.foregroundTintList?.defaultColor ?: 0
        set(value) {
            val colorStateList = ColorStateList.valueOf(value)
            binding.root.foregroundTintList = colorStateList
        }

    init {
        context.theme
            .obtainStyledAttributes(
                attrs,
                R.styleable.CircleIconView,
                defStyleAttr,
                0
            ).apply {
                try {
                    // Styleable indices are read by position. A missing colour gives 0, and a
                    // missing drawable gives null, which leaves the image empty.
                    iconStrokeColor = getColor(0, 0)
                    src = getDrawable(1)
                } finally {
                    recycle()
                }
            }
    }

    var src: Drawable?
        get() = binding.root.drawable
        set(value) {
            binding.root.setImageDrawable(value)
        }

    fun setImage(url: Uri): Boolean {
        // Queues the load on the view's message queue and returns post's result, which tells
        // whether the runnable was queued.
        return post {
            Picasso
                .get()
                .load(url)
                .centerCrop()
                .fit()
                .placeholder(R.drawable.profile_image_placeholder_36)
                .into(binding.root)
        }
    }
}
