/*
 * Shows the explanation page for a sort-choice question as a list built by
 * ReadingAndInputAnswerListAdapter inside choiceList. drawContent stores the given listeners and
 * contents, then creates a fresh adapter and installs it, so the list is empty until drawContent
 * runs. The view passes itself to the adapter as the page listener, but it ignores both focus and
 * answer-change callbacks.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.pageview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.zalrarex.abceedanalytics.databinding.LayoutSortChoiceExplanationBinding
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.presentation.audiobar.audioPlayer.ContentsStudyHistoryHeaderView
import com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v1.OnExplanationChildViewInteractionListener
import com.zalrarex.abceedanalytics.presentation.contents.study.pickupmarksheet.ReadingAndInputAnswerListAdapter
import com.zalrarex.abceedanalytics.utils.SelectableLabelUtils

class SortChoiceExplanationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    RelativeLayout(context, attrs, defStyleAttr), ReadingAndInputAnswerListAdapter.OnPickUpMarkSheetContentsPageListener {

    /**
     * The listener fields and the content list are kept only to pass into the adapter. They keep
     * the values from the last drawContent call.
     */
    private var mExplanationListener: OnExplanationChildViewInteractionListener? = null
    private var mHeaderListener: ContentsStudyHistoryHeaderView.ContentsStudyHistoryHeaderViewListener? = null
    private var mReadingAndInputAdapter: ReadingAndInputAnswerListAdapter? = null
    private val binding: LayoutSortChoiceExplanationBinding
    private var mTextViewListener: SelectableLabelUtils.SelectableLabelUtilsListener? = null
    private var mContents: List<ContentsStatusViewModel> = emptyList()

    init {
        binding = LayoutSortChoiceExplanationBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun drawContent(listener: OnExplanationChildViewInteractionListener, contents: List<ContentsStatusViewModel>, textViewListener: SelectableLabelUtils.SelectableLabelUtilsListener?, allowShowAnswer: Boolean, headerListener: ContentsStudyHistoryHeaderView.ContentsStudyHistoryHeaderViewListener? = null) {
        mTextViewListener = textViewListener
        mHeaderListener = headerListener
        mExplanationListener = listener
        mContents = contents
        // Each call builds a new adapter and drops the previous one. The adapter receives this
        // view as its page listener and the allowShowAnswer flag unchanged.
        mReadingAndInputAdapter = ReadingAndInputAnswerListAdapter(
            mContents,
            true,
            mTextViewListener,
            this,
            mExplanationListener, allowShowAnswer
        )
        // The adapter is given its container before it is attached to the list.
        mReadingAndInputAdapter?.containerView = binding.choiceList
        binding.choiceList.adapter = mReadingAndInputAdapter
    }

    /**
     * Focus changes reported by the list are ignored on this page.
     */
    override fun onFocusContent(content: ContentsStatusViewModel, hasFocus: Boolean) {
        // nothing to do
    }

    /**
     * Answer changes are ignored as well, so mContents is not updated from the chosen answers.
     */
    override fun onUpdateContent(content: ContentsStatusViewModel, choicedAnswerList: List<Int>) {
        // nothing to do
    }
}
