/*
 * A memo area for a movie paragraph, built on a ConstraintLayout. Setting memoText either shows an
 * add button when there is no memo, or renders the memo's HTML into the text view and shows the
 * memo panel. Both the add and edit buttons call the same listener callback.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase

import android.content.Context
import android.content.res.Resources
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat

import com.zalrarex.abceedanalytics.databinding.LayoutMovieParagraphMemoBinding
import com.zalrarex.abceedanalytics.presentation.contents.memo.GlideImageGetter

class MovieParagraphMemoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    interface MemoListener {
        fun onClickEditMemo()
    }

    private val binding = LayoutMovieParagraphMemoBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    var listener: MemoListener? = null

    /**
     * Only the raw value is stored. A null, empty or whitespace-only value counts as no memo.
     */
    var memoText: CharSequence? = null
        set(value) {
            field = value
            if (value.isNullOrBlank()) {
                binding.paragraphMemoPnl.visibility = View.GONE
                binding.paragraphMemoAddBtn.visibility = View.VISIBLE
            } else {
                // This handler does nothing, so tags HtmlCompat does not support add no special
                // handling.
                val tagHandler = Html.TagHandler { opening, tag, output, xmlReader -> }
                val textView = binding.paragraphMemoTxt
                // Fall back to the screen width while the text view has not been laid out yet
                val maxWidth = textView.width.takeIf { it > 0 }
                    ?: Resources.getSystem().displayMetrics.widthPixels
                // COMPACT mode separates block elements with single newlines rather than blank
                // lines.
                val parsed = HtmlCompat.fromHtml(
                    value.toString(),
                    HtmlCompat.FROM_HTML_MODE_COMPACT,
                    GlideImageGetter(context, textView, null, maxWidth),
                    tagHandler
                )
                binding.paragraphMemoTxt.setText(parsed, TextView.BufferType.NORMAL)
                binding.paragraphMemoPnl.visibility = View.VISIBLE
                binding.paragraphMemoAddBtn.visibility = View.GONE
            }
        }

    init {
        // Assigning here runs the setter, so a new view starts with the panel gone and the add
        // button visible. This relies on binding being declared above init.
        memoText = null

        binding.paragraphMemoAddBtn.setOnClickListener {
            listener?.onClickEditMemo()
        }
        // Clicks do nothing while listener is null.
        binding.paragraphMemoEditBtn.setOnClickListener {
            listener?.onClickEditMemo()
        }
    }
}
