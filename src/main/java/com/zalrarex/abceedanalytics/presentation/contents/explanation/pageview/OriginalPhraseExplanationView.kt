/*
 * Builds an original-phrase explanation inside a FrameLayout. It fills the study-history header
 * from the content, and shows the memo view only when a memo is given. It then puts a new
 * OriginalPhraseFragment into the container through the caller's FragmentManager.
 * isClickableRequiredStatus passes each value it is given on to the header.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.pageview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.zalrarex.abceedanalytics.databinding.LayoutOriginalPhraseExplanationBinding
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.memo.MemoViewModel
import com.zalrarex.abceedanalytics.presentation.audiobar.audioPlayer.ContentsStudyHistoryHeaderView
import com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v1.OnExplanationChildViewInteractionListener
import com.zalrarex.abceedanalytics.presentation.contents.study.phrasecheck.original.OriginalPhraseFragment

class OriginalPhraseExplanationView : FrameLayout {
    private val binding = LayoutOriginalPhraseExplanationBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : this(context, null)
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun drawOriginalPhraseExplanation(
        content: ContentsStatusViewModel,
        memo: MemoViewModel? = null,
        isMyWord: Boolean,
        listener: OnExplanationChildViewInteractionListener,
        headerListener: ContentsStudyHistoryHeaderView.ContentsStudyHistoryHeaderViewListener? = null,
        fragmentManager: FragmentManager,
    ) {
        // headerListener may be null, and the header receives it as given.
        binding.headerView.setStudyHistoryHeaderContent(content, isMyWord, headerListener)
        if (memo != null) {
            // Drawn before it is made visible, so it appears already filled.
            binding.memoExplanationView.drawMemo(memo, content, listener)
            binding.memoExplanationView.visibility = View.VISIBLE
        } else {
            binding.memoExplanationView.visibility = View.GONE
        }
        // replace removes any fragment already in the container, so repeated calls leave one
        // fragment there. commit runs later, not at once, and throws if the manager's state has
        // already been saved.
        fragmentManager
            .beginTransaction()
            .replace(binding.explanationContainer.id, OriginalPhraseFragment.newInstance(true))
            .commit()
    }

    /**
     * The initial true does not run the setter, so the header keeps its own setting until the
     * first assignment; each later value reaches the header before the field is stored.
     */
    var isClickableRequiredStatus: Boolean = true
        set(value) {
            binding.headerView.isClickableRequiredStatus = value
            field = value
        }
}
