/*
 * Wraps a lazily inflated layout as a spotlight instructor whose satellite view is the whole
 * container, and forwards decorated text and gravity to its inner text view. needNext shows or
 * hides the next label and the vertical border together.
 */
package com.zalrarex.abceedanalytics.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.zalrarex.abceedanalytics.databinding.LayoutSpotlightDecorateTextInstructorBinding

class SpotlightDecorateTextInstructorView : FrameLayout, SpotlightSatelliteInstructor {
    /**
     * Nothing is inflated until a property first reads binding; the layout is then attached to
     * this view.
     */
    private val binding by lazy {
        LayoutSpotlightDecorateTextInstructorBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override val instructorView: View
        get() = binding.spotlightContainer

    /**
     * The getter checks only nextTxt, so the setter must always change both views together.
     */
    var needNext: Boolean
        get() = binding.nextTxt.visibility == View.VISIBLE
        set(value) {
            if (value) {
                binding.nextTxt.visibility = View.VISIBLE
                binding.verticalBorder.visibility = View.VISIBLE
            } else {
                binding.nextTxt.visibility = View.GONE
                binding.verticalBorder.visibility = View.GONE
            }
        }

    var decorateText: CharSequence?
        get() = binding.spotlightInstructorTxt.decorateText
        set(value) {
            binding.spotlightInstructorTxt.decorateText = value
        }

    var gravity: Int
        get() = binding.spotlightInstructorTxt.gravity
        set(value) {
            binding.spotlightInstructorTxt.gravity = value
        }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

}
