/*
 * Combines an inflated inner button and a progress bar in one RelativeLayout. Text and click
 * listeners are forwarded to the inner button. The state property sets whether the inner button is
 * enabled and whether the progress bar shows.
 */
package com.zalrarex.abceedanalytics.presentation.common.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.zalrarex.abceedanalytics.databinding.ButtonStatefulBinding

class StatefulButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the inner button and progress bar that text, click forwarding and state drive.
     */
    val binding = ButtonStatefulBinding.inflate(
        LayoutInflater.from(context), this, true)

    var text : String = ""
        set(value) {
            binding.button.text = value
            field = value
        }

    override fun setOnClickListener(l: OnClickListener?) {
        // The listener goes on the inner button, so clicks do nothing while DISABLED or LOADING
        // keep it disabled.
        binding.button.setOnClickListener(l)
    }

    enum class State{
        ENABLED, DISABLED, LOADING
    }

    /**
     * The initial ENABLED value does not run the setter, so the inner views keep their inflated
     * state until state is first assigned.
     */
    var state : State = State.ENABLED
        set(value) {
            when(value) {
                State.ENABLED -> {
                    binding.progressBar.visibility = View.GONE
                    binding.button.isEnabled = true
                }
                State.DISABLED -> {
                    binding.progressBar.visibility = View.GONE
                    binding.button.isEnabled = false
                }
                // Only LOADING shows the progress bar. DISABLED and LOADING both disable the
                // button.
                State.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.button.isEnabled = false
                }
            }
            field = value
        }
}
