/*
 * Compound view that inflates the footer button layout into itself and fills the label and icon
 * from a NewsFooterButtonType. setup returns the same view, so creation and configuration can be
 * chained.
 */
package com.zalrarex.abceedanalytics.presentation.news

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.zalrarex.abceedanalytics.databinding.ItemNewsFooterButtonBinding

class NewsFooterButton @JvmOverloads constructor (context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private val binding = ItemNewsFooterButtonBinding.inflate(LayoutInflater.from(context), this,true)
    fun setup(type: NewsFooterButtonType): NewsFooterButton {
        // The label and icon are applied in a posted runnable, so they appear later on the UI
        // thread, not during setup.
        post {
            binding.label.text = context.getString(type.labelId)
            binding.icon.setImageResource(type.imageId)
        }
        return this
    }
}
