/*
 * A compound menu button that inflates an icon, a label and a pro badge into itself and exposes
 * them as properties backed directly by those child views. The init block reads the
 * VideoMenuButton styleable attributes and pushes them through the property setters, so the lazy
 * binding is inflated during construction. setEnabled passes the enabled flag to the icon and
 * label and ties clickability to it.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.LayoutVideoMenuBinding

/** カスタムのメニューボタン */
open class VideoMenuButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {
    /**
     * Lazy, but the setters in init touch it first, so inflation happens in the constructor;
     * attachToRoot true adds the layout as children of this view.
     */
    private val binding: LayoutVideoMenuBinding by lazy {
        LayoutVideoMenuBinding.inflate(LayoutInflater.from(context), this, true)
    }

    open var src: Drawable?
        get() = binding.menuImg.drawable
        set(value) {
            binding.menuImg.setImageDrawable(value)
        }

    open var text: CharSequence?
        get() = binding.menuLabel.text
        set(value) {
            binding.menuLabel.text = value
        }

    /**
     * Backed by the badge's visibility, so false hides it with GONE and it takes no space.
     */
    open var isShowProLabel: Boolean
        get() = binding.proIcon.isVisible
        set(value) {
            binding.proIcon.isVisible = value
        }

    init {
        // Values come from the XML attrs first and then from the theme style named by
        // defStyleAttr; no default style resource is given.
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.VideoMenuButton,
            defStyleAttr,
            0
        ).apply {
            // The finally block recycles the TypedArray even if a read throws.
            try {
                text = getText(R.styleable.VideoMenuButton_text)
                src = getDrawable(R.styleable.VideoMenuButton_src)
                // A missing attribute leaves the badge hidden.
                isShowProLabel = getBoolean(R.styleable.VideoMenuButton_showProLabel, false)
            } finally {
                recycle()
            }
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Clickability follows enabled, and the children get the same flag so their state-based
        // colors can switch.
        isClickable = enabled
        binding.menuImg.isEnabled = enabled
        binding.menuLabel.isEnabled = enabled
    }

    /**
     * Same effect as the src setter, but takes only a non-null drawable.
     */
    fun setImageDrawable(drawable: Drawable) {
        binding.menuImg.setImageDrawable(drawable)
    }

    fun setImageResource(resId: Int) {
        binding.menuImg.setImageResource(resId)
    }

    fun setImageTintList(list: ColorStateList?) {
        binding.menuImg.imageTintList = list
    }

    fun setTextColor(colors: ColorStateList?) {
        binding.menuLabel.setTextColor(colors)
    }
}
