/*
 * A round image button that switches between a microphone look and a stop look through status.
 * Padding and a white tint are applied once in init, and each status assignment swaps both the
 * background shape and the icon.
 */
package com.zalrarex.abceedanalytics.presentation.common.button

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import com.zalrarex.abceedanalytics.R

class RecordingBtn @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    enum class RecordingBtnStatus {
        Recording,
        Stop
    }

    /**
     * The dimension is converted to whole pixels by truncation.
     */
    private val recordingPadding  = resources.getDimension(R.dimen.button_recording_padding).toInt()

    var status = RecordingBtnStatus.Recording
        set(value) {
            field = value
            // Runs on every assignment, even when the value is unchanged.
            when (value) {
                    RecordingBtnStatus.Recording -> {
                        setBackgroundResource(R.drawable.shape_circle_btn)
                        setImageResource(R.drawable.ic_mic)
                    }
                    RecordingBtnStatus.Stop -> {
                        setBackgroundResource(R.drawable.shape_circle_stop_btn)
                        setImageResource(R.drawable.ic_stop)
                    }
            }
        }

    init {
        setPaddingRelative(
            recordingPadding,
            recordingPadding,
            recordingPadding,
            recordingPadding,
        )
        setImageTintList(ResourcesCompat.getColorStateList(resources, R.color.white, null))
        // The property initializer does not run the setter, so this assignment is what first
        // applies the recording background and icon.
        status = RecordingBtnStatus.Recording
    }
}
