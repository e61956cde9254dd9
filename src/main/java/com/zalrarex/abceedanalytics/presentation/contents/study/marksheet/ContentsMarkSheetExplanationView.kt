/*
 * Hosts the mark-sheet explanation list. The inflated binding's root is a RecyclerView that gets a
 * new ContentsMarkSheetExplanationAdapter on each drawContentView call and then scrolls to the
 * given index. isClickableRequiredStatus is stored here and pushed to the current adapter, and
 * each new adapter receives the stored value when assigned, so the flag holds whichever is set
 * first.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.marksheet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import com.zalrarex.abceedanalytics.databinding.LayoutMarksheetExplanationBinding
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v1.OnExplanationChildViewInteractionListener
import com.zalrarex.abceedanalytics.utils.SelectableLabelUtils

class ContentsMarkSheetExplanationView: RelativeLayout {

    constructor(context: Context): super(context)
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr:Int): super(context, attrs, defStyleAttr)

    /**
     * Assigning an adapter copies the stored flag into it; null is kept with no further work.
     */
    private var adapter: ContentsMarkSheetExplanationAdapter? = null
        set(value) {
            field = value
            value ?: return
            value.isClickableRequiredStatus = isClickableRequiredStatus
        }
    var isClickableRequiredStatus = true
        set(value) {
            field = value
            adapter ?: return
            adapter?.isClickableRequiredStatus = value
        }

    val binding = LayoutMarksheetExplanationBinding.inflate(LayoutInflater.from(context), this, true)

    fun drawContentView(contents: List<ContentsStatusViewModel>, index: Int, listener: OnExplanationChildViewInteractionListener, textViewListener: SelectableLabelUtils.SelectableLabelUtilsListener?, allowShowAnswer: Boolean) {
        // Any earlier adapter is replaced, so contents is never merged with a previous list.
        adapter = ContentsMarkSheetExplanationAdapter(contents, listener, textViewListener, allowShowAnswer)
        binding.root.adapter = adapter
        binding.root.scrollToPosition(index)
    }
}
