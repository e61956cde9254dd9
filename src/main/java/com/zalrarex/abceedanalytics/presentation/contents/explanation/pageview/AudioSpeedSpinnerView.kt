/*
 * A dropdown spinner with a dark rounded background that lists every AudioSpeed as display text,
 * in enum order. A selected position is mapped back to an AudioSpeed by that same order and
 * reported to listener. setup moves the selection to the position of a given speed.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.pageview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.res.ResourcesCompat
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.value.AudioSpeed

class AudioSpeedSpinnerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyle: Int = R.attr.AudioSpeedSpinnerViewTheme
) : AppCompatSpinner(context, attrs, defStyle, Spinner.MODE_DROPDOWN) {

    interface Listener {
        fun onChangeAudioSpeed(speed: AudioSpeed)
    }

    var listener: Listener? = null

    init {
        AudioSpeedSpinnerView@background = ResourcesCompat.getDrawable(resources, R.drawable.bg_dark_round_38, null)
        AudioSpeedSpinnerView@gravity = Gravity.CENTER

        // List positions equal enum order, and both onItemSelected and setup depend on this match.
        val adapter = ArrayAdapter(context, R.layout.layout_audio_speed_item, AudioSpeed.values().map { it.toDisplayString() })
        adapter.setDropDownViewResource(R.layout.layout_audio_speed_dropdown_item)
        this@AudioSpeedSpinnerView.adapter = adapter
        AudioSpeedSpinnerView@isClickable = true
        AudioSpeedSpinnerView@isFocusable = true
        AudioSpeedSpinnerView@onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(adapter: AdapterView<*>?, view: View?, index: Int, id: Long) {
                // An index outside the enum falls back to AudioSpeed.default; Spinner also reports
                // programmatic selection changes, so setup can trigger this callback.
                listener?.onChangeAudioSpeed(
                    speed = AudioSpeed.values().getOrNull(index = index)
                        ?: AudioSpeed.default
                )
            }

            override fun onNothingSelected(adapter: AdapterView<*>?) {}
        }
    }

    fun setup(speed: AudioSpeed) {
        // Because the adapter was built from values(), the found position is the speed's row.
        setSelection(AudioSpeed.values().indexOfFirst { it == speed })
    }
}
