/*
 * A frame view that acts as a spotlight instructor whose satellite view is its inner text view;
 * text is read from and written to that view.
 */
package com.zalrarex.abceedanalytics.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.zalrarex.abceedanalytics.databinding.LayoutSpotlightTextInstructorBinding

class SpotlightTextInstructorView : FrameLayout, SpotlightSatelliteInstructor {
    /**
     * The layout is inflated into this view on first access, so reading text or instructorView is
     * what creates the child views.
     */
    private val binding by lazy {
        LayoutSpotlightTextInstructorBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override val instructorView: View
        get() = binding.spotlightInstructorTxt

    var text: CharSequence
        get() = binding.spotlightInstructorTxt.text
        set(value) {
            binding.spotlightInstructorTxt.text = value
        }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

}
