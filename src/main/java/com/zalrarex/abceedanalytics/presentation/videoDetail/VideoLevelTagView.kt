/*
 * Compact tag showing a level label and a value over a rounded background. The label and text
 * properties write straight into the bound views and keep the last value set.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemVideoLevelTagBinding

internal class VideoLevelTagView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(
        context,
        attrs,
        defStyleAttr,
    ) {

    // Inflated with this view as parent, so the layout's views are placed directly inside this
    // ConstraintLayout.
    val binding: ItemVideoLevelTagBinding =
        ItemVideoLevelTagBinding.inflate(LayoutInflater.from(context), this)

    var label: CharSequence? = null
        set(value) {
            binding.videoLevelLabel.text = value
            field = value
        }

    var text: CharSequence? = null
        set(value) {
            binding.videoLevelValue.text = value
            field = value
        }

    // Reports the label's baseline, so parents that align baselines line up with the label text.
    override fun getBaseline(): Int = binding.videoLevelLabel.baseline
    // The background is set only when inflated from XML; a tag created in code keeps none.
    override fun onFinishInflate() {
        super.onFinishInflate()
        setBackgroundResource(R.drawable.bg_learning_level_9dp)
    }
}
