/*
 * Shows one question of a grouped passage inside a parent fragment's pager. The position from its
 * arguments picks one content out of the parent's shared view model, and two observers redraw the
 * question and its memo. The view model is scoped to the parent, so every page of the pager reads
 * the same groupedContentList and memoList. Each observer reads the other list's current value, so
 * whichever list arrives second completes the page. Memo edits leave the fragment as an EventBus
 * post, not a direct call.
 */
package com.zalrarex.abceedanalytics.presentation.contents.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import com.zalrarex.abceedanalytics.databinding.FragmentPart67PageBinding
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.memo.MemoViewModel
import com.zalrarex.abceedanalytics.presentation.contents.common.choice.ChoiceTextView
import com.zalrarex.abceedanalytics.presentation.contents.common.choice.DrawContentChoiceHelper
import com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v2.part67.Part67ExplanationPageViewModel
import org.greenrobot.eventbus.EventBus

/**
 * One question of a Part 6/7 passage in the explanation: the question with its choices, the
 * user's answer and the correct one, the explanation and the user's memo. The questions and memos
 * come from the hosting passage page; editing the memo is posted as [Event.OnClickEditMemo].
 */
class Part67ExplanationPageFragment : Fragment() {

    companion object {
        const val POSITION_KEY: String = "position"
        const val ALLOW_SHOW_ANSWER_KEY: String = "allow_show_answer"

        /**
         * The values go into the arguments Bundle, so they survive recreation of the fragment,
         * which Android rebuilds with the no-argument constructor.
         */
        fun newInstance(position: Int, allowShowAnswer: Boolean): Part67ExplanationPageFragment {
            return Part67ExplanationPageFragment().apply {
                arguments = Bundle().apply {
                    putInt(POSITION_KEY, position)
                    putBoolean(ALLOW_SHOW_ANSWER_KEY, allowShowAnswer)
                }
            }
        }
    }

    /**
     * Events posted over EventBus to the hosting passage page.
     */
    class Event {
        /**
         * Carries the content and the memo that matched it when the memo was last drawn.
         */
        data class OnClickEditMemo(val content: ContentsStatusViewModel, val memo: MemoViewModel)
    }

    /**
     * Lazy on the fragment rather than the view, so one binding is inflated per fragment instance
     * and onCreateView returns that same root each time.
     */
    private val binding: FragmentPart67PageBinding by lazy {
        FragmentPart67PageBinding.inflate(layoutInflater)
    }

    /**
     * The owner is the parent fragment, so all pages share one instance; requireParentFragment
     * throws if this fragment is not hosted inside another fragment.
     */
    private val part67Vm: Part67ExplanationPageViewModel by viewModels({ requireParentFragment() })

    /**
     * The four choice views in layout order, first to fourth, handed to the draw helper as one
     * list.
     */
    private val choiceViewList: List<ChoiceTextView> by lazy {
        listOf(
            binding.firstChoiceTextView,
            binding.secondChoiceTextView,
            binding.thirdChoiceTextView,
            binding.fourthChoiceTextView,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returns before observing only when there are no arguments at all; with arguments but no
        // key, getInt gives 0 and the first content is shown.
        val position = arguments?.getInt(POSITION_KEY) ?: return
        // Answers are shown unless the argument says otherwise: a missing key and missing
        // arguments both give true.
        val allowShowAnswer = arguments?.getBoolean(ALLOW_SHOW_ANSWER_KEY, true) ?: true

        // The answer sheet belongs to the study screen; the explanation shows the answer instead.
        binding.marksheetBase.visibility = View.GONE
        binding.headerView.visibility = View.GONE

        // distinctUntilChanged skips a list equal to the previous one, so an unchanged list causes
        // no redraw; a position past the end of the list leaves the page blank until a longer list
        // arrives.
        part67Vm.groupedContentList.distinctUntilChanged().observe(viewLifecycleOwner) { contents ->
            val content = contents.getOrNull(position) ?: return@observe
            binding.questionTitle.visibility = View.VISIBLE
            // The title starts with a space, so num_question 12 is shown as " Q.12".
            binding.questionTitle.text = " Q.${content.detail.num_question}"
            DrawContentChoiceHelper.drawExplanationContent(
                requireContext(),
                content,
                null,
                content.detail.image_file_name,
                binding.mainTextView,
                binding.yourAnswerTextView,
                binding.mainImageView,
                choiceViewList,
                binding.explanationImageView,
                null,
                null,
                false,
                allowShowAnswer,
                null,
                null,
                binding.mockExamExplanationView,
            )
            // If memos have not loaded yet, orEmpty gives an empty list and the memo is hidden
            // until the memo observer fires.
            drawMemo(content, part67Vm.memoList.value.orEmpty())
        }

        // If the contents have not loaded yet, this returns early; the content observer draws the
        // memo once they arrive.
        part67Vm.memoList.observe(viewLifecycleOwner) { memos ->
            val content = part67Vm.groupedContentList.value?.getOrNull(position) ?: return@observe
            drawMemo(content, memos)
        }
    }

    private fun drawMemo(content: ContentsStatusViewModel, memos: List<MemoViewModel>) {
        // Only the first memo with the same test, part and question is taken; if that one is not
        // valid the memo is hidden, even when a later match would be valid.
        val memo = memos.firstOrNull {
            it.id_test == content.id_test &&
                it.num_part == content.num_part &&
                it.num_question == content.num_question
        }?.takeIf { it.isValid() }
        if (memo == null) {
            binding.memoExplanationView.visibility = View.GONE
            // A memo drawn earlier for this page is cleared as well, not only hidden.
            binding.memoExplanationView.clearMemo()
            return
        }
        binding.memoExplanationView.visibility = View.VISIBLE
        // The listener captures this draw's content and memo, so the posted event carries the memo
        // as it was when drawn.
        binding.memoExplanationView.drawMemo(memo, listener = object : MemoExplanationView.Listener {
            override fun onClickEdit() {
                EventBus.getDefault().post(Event.OnClickEditMemo(content, memo))
            }
        })
    }
}
