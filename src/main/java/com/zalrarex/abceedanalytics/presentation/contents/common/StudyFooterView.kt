/*
 * Builds a footer row with one equally weighted NewsFooterButton per map key, in the map's key
 * order, and 1dp warm-gray dividers between neighbors. The last key list is kept in types. A call
 * with the same keys reuses the existing buttons and only swaps their click listeners, while a
 * different list clears and rebuilds the row.
 */
package com.zalrarex.abceedanalytics.presentation.contents.common

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.view.children

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.LayoutStudyFooterBinding
import com.zalrarex.abceedanalytics.presentation.news.NewsFooterButton
import com.zalrarex.abceedanalytics.presentation.news.NewsFooterButtonType
import com.zalrarex.abceedanalytics.utils.CommonUtils

import androidx.core.content.ContextCompat

class StudyFooterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Key order from the last rebuild. It is compared by list equality, so the same keys in
     * another order force a rebuild.
     */
    var types: List<NewsFooterButtonType> = emptyList()
        private set
    private val binding =
        LayoutStudyFooterBinding.inflate(LayoutInflater.from(context), this, true)

    fun setupButtons(typeAndCListeners: Map<NewsFooterButtonType, OnClickListener>) {
        val newTypes = typeAndCListeners.keys.toList()

        if (types == newTypes) {
            // Dividers are plain Views, so filtering to NewsFooterButton keeps index i aligned
            // with newTypes. A missing type returns from setupButtons.
            binding.footer.children.filterIsInstance<NewsFooterButton>().forEachIndexed { i, view ->
                val type = newTypes.getOrNull(i) ?: return
                view.setOnClickListener(typeAndCListeners[type])
            }
            return
        }

        types = newTypes
        // The border stays hidden when the map is empty and is shown once any button is added.
        binding.topBorder.visibility = GONE
        binding.footer.removeAllViews()
        newTypes.forEachIndexed { i, type ->
            binding.topBorder.visibility = VISIBLE
            val button = NewsFooterButton(context).apply {
                // Width 0 with weight 1 splits the row equally among the buttons.
                layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
                    gravity = Gravity.CENTER
                    weight = 1f
                }
                setGravity(Gravity.CENTER)
                setup(type)
                setOnClickListener(typeAndCListeners[type])
            }
            binding.footer.addView(button)

            // Dividers go only between buttons, so three types give five children.
            if (i != newTypes.lastIndex) {
                View(context).apply {
                    val width = CommonUtils.convertDpToPixel(context, 1f)
                    layoutParams = LayoutParams(width, LayoutParams.MATCH_PARENT)
                    setBackgroundColor(ContextCompat.getColor(context, R.color.warm_gray1))
                    binding.footer.addView(this)
                }
            }
        }
    }
}
