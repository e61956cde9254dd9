/*
 * Constraint layout that inflates its paragraph layout into itself and shows a paragraph next to
 * its Japanese text.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.zalrarex.abceedanalytics.databinding.LayoutCategoryExpParagraphBinding

class ParagraphView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttrs) {
    private val binding = LayoutCategoryExpParagraphBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Sets decorateText on both text views, and can be called again to replace both texts.
     */
    fun setup(paragraph: String, paragraphJa: String) {
        binding.tvParagraph.decorateText = paragraph
        binding.tvParagraphJa.decorateText = paragraphJa
    }
}
