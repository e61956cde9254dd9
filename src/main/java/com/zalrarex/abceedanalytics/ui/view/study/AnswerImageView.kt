/*
 * Shows a correct or incorrect answer mark. Setting correct swaps the drawable, and init applies
 * the default false, so the incorrect image shows before any assignment.
 */
package com.zalrarex.abceedanalytics.ui.view.study

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.appcompat.widget.AppCompatImageView
import com.zalrarex.abceedanalytics.R

class AnswerImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var correct: Boolean = false
        set(value) {
            field = value
            setCorrectImage(value)
        }

    init {
        setCorrectImage(correct)
    }

    /**
     * Picks one of the two drawables; every image change made by this class goes through here.
     */
    private fun setCorrectImage(correct: Boolean) {
        val resId = if (correct) {
            R.drawable.ic_simulation_correct
        } else {
            R.drawable.ic_simulation_close_15px
        }
        setImageResource(resId)
    }
}
