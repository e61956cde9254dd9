/*
 * Shows a user's memo as rendered HTML inside an explanation screen, next to a tap area for
 * editing it. Either drawMemo overload renders the text through setupMemoText and then replaces
 * the click handler on the right-hand area. One overload forwards the tap to a plain Listener; the
 * deprecated one passes the memo and content to an explanation listener. clearMemo empties the
 * text but leaves the visibility of the header and text views as it was.
 */
package com.zalrarex.abceedanalytics.presentation.contents.common

import android.content.Context
import android.content.res.Resources
import android.text.Editable
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.LayoutMemoExplanationBinding
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.memo.MemoViewModel
import com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v1.OnExplanationChildViewInteractionListener
import com.zalrarex.abceedanalytics.presentation.contents.memo.GlideImageGetter
import com.zalrarex.abceedanalytics.utils.HighlightUtils
import com.zalrarex.abceedanalytics.utils.extension.memoContentText
import org.xml.sax.XMLReader

class MemoExplanationView : RelativeLayout {

    fun interface Listener {
        fun onClickEdit()
    }

    private val binding: LayoutMemoExplanationBinding

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = LayoutMemoExplanationBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Each call replaces the previous click handler; with a null listener the area still takes
     * taps but nothing happens.
     */
    fun drawMemo(memo: MemoViewModel, markerText: String? = null, listener: Listener?) {
        setupMemoText(memo, markerText)
        binding.memoRightArea.setOnClickListener {
            listener?.onClickEdit()
        }
    }

    @Deprecated("")
    fun drawMemo(memo: MemoViewModel, content: ContentsStatusViewModel, listener: OnExplanationChildViewInteractionListener?) {
        setupMemoText(memo)
        binding.memoRightArea.setOnClickListener {
            listener?.onClickEditMemo(memo, content)
        }
    }

    /**
     * Header and text are hidden first, so a reused view that showed an earlier memo ends up
     * hidden when memoContentText yields an empty string; only a non-empty result is parsed and
     * shown.
     */
    private fun setupMemoText(memo: MemoViewModel, markerText: String? = null) {
        val memoTextE = memo.text.memoContentText()
        binding.memoHeaderView.visibility = View.GONE
        binding.memoBaseText.visibility = View.GONE
        if (memoTextE.length > 0) {
            binding.memoHeaderView.visibility = View.VISIBLE
            binding.memoBaseText.visibility = View.VISIBLE

            // Custom tags are ignored
            val tagHandler = object : Html.TagHandler {
                override fun handleTag(opening: Boolean, tag: String, output: Editable?, xmlReader: XMLReader?) {
                }
            }
            // Images in the HTML load through GlideImageGetter, sized against the full device
            // screen width from the system display metrics rather than this view's own width.
            var memoSpanned = Html.fromHtml(memoTextE, GlideImageGetter(context, binding.memoBaseText, null, Resources.getSystem().displayMetrics.widthPixels), tagHandler)
            // When markerText is given, matching text in the parsed result is highlighted in the
            // brand accent colour.
            if (markerText != null) {
                memoSpanned = HighlightUtils.makeMarkerSpannableStringBuilderBySpanned(context, memoSpanned, markerText, R.color.brand_accent)
            }
            binding.memoBaseText.setText(memoSpanned, TextView.BufferType.NORMAL)
        }
    }

    fun clearMemo() {
        binding.memoBaseText.setText(null, TextView.BufferType.NORMAL)
    }
}
