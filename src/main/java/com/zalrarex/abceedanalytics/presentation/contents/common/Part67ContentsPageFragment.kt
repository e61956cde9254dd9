/*
 * Shows one question, picked by the position argument, from the contents list of an
 * activity-scoped StudyContentsViewModel, and lets the user answer it on a marksheet. onAttach
 * resolves listeners from the parent fragment or the activity. onViewCreated observes the
 * contents, draws the question and its choices, and reports the measured page height after a
 * delay. Mark clicks write the answer onto the observed content object, redraw through drawMark
 * and forward the object to the listener. Choice text stays selectable, and EventBus events are
 * posted when a selection menu opens and closes.
 */
package com.zalrarex.abceedanalytics.presentation.contents.common

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentPart67PageBinding
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.presentation.book.marksheet.ImageMarkView
import com.zalrarex.abceedanalytics.presentation.common.TextViewActionModeEvent
import com.zalrarex.abceedanalytics.presentation.common.removeAllItemsExceptCopy
import com.zalrarex.abceedanalytics.presentation.contents.common.choice.ChoiceTextView
import com.zalrarex.abceedanalytics.presentation.contents.common.choice.DrawContentChoiceHelper
import com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v1.OnExplanationChildViewInteractionListener
import com.zalrarex.abceedanalytics.presentation.contents.study.StudyContentsViewModel
import com.zalrarex.abceedanalytics.utils.LogUtils
import com.zalrarex.abceedanalytics.utils.SelectableLabelUtils
import org.greenrobot.eventbus.EventBus

class Part67ContentsPageFragment : Fragment() {

    /**
     * Scoped to the host activity, so every page attached to that activity reads the same contents
     * list and task info.
     */
    private val vm: StudyContentsViewModel by activityViewModels()
    /**
     * Stays null when the host does not implement the interface, and then every callback below is
     * skipped silently.
     */
    internal var mListener: OnPart67ContentsPageViewInteractionListener? = null
    private var mExplanationListener: OnExplanationChildViewInteractionListener? = null
    /**
     * Taken from the attaching context, not from the parent fragment the other listeners come
     * from.
     */
    private var mTextViewListener: SelectableLabelUtils.SelectableLabelUtilsListener? = null

    /**
     * Inflated once per fragment instance, on first access, so onCreateView hands back the same
     * root every time it runs.
     */
    internal val binding: FragmentPart67PageBinding by lazy {
        FragmentPart67PageBinding.inflate(layoutInflater)
    }
    /**
     * Ordered first to fourth, so index i matches answer number i + 1.
     */
    internal val choiceViewList: List<ChoiceTextView> by lazy {
        listOf(
            binding.firstChoiceTextView,
            binding.secondChoiceTextView,
            binding.thirdChoiceTextView,
            binding.fourthChoiceTextView
        )
    }
    /**
     * Index i stands for choiced_answer i + 1, the same numbering the mark click handlers write.
     */
    internal val markViewList: List<ImageMarkView> by lazy {
        listOf(
            binding.markA,
            binding.markB,
            binding.markC,
            binding.markD
        )
    }

    /**
     * Reads the content again from the view model by position and returns quietly when there are
     * no arguments or the position is past the list. For example, choiced_answer 3 selects index
     * 2, so markC gets its selected drawable and the other three get unselected ones. An answer of
     * 0, or any value outside 1 to 4, leaves all four marks unselected.
     */
    internal fun drawMark() {
        arguments?.let {
            val position = it.getInt(POSITION_KEY)
            val content = vm.getContents().value?.getOrNull(position) ?: return
            for ((i, view) in markViewList.withIndex()) {
                val selected = content.choiced_answer == i + 1
                // Pair of (selected, unselected) drawable resources
                var mark = Pair(R.drawable.choice_mark_a_selected, R.drawable.choice_mark_a)
                // Eiken content swaps the lettered marks for numbered ones, 1 to 4.
                if (content.detail.is_eiken) {
                    mark = when (i) {
                        0 -> Pair(R.drawable.choice_mark_1_selected, R.drawable.choice_mark_1)
                        1 -> Pair(R.drawable.choice_mark_2_selected, R.drawable.choice_mark_2)
                        2 -> Pair(R.drawable.choice_mark_3_selected, R.drawable.choice_mark_3)
                        3 -> Pair(R.drawable.choice_mark_4_selected, R.drawable.choice_mark_4)
                        else -> mark
                    }
                } else {
                    mark = when (i) {
                        0 -> Pair(R.drawable.choice_mark_a_selected, R.drawable.choice_mark_a)
                        1 -> Pair(R.drawable.choice_mark_b_selected, R.drawable.choice_mark_b)
                        2 -> Pair(R.drawable.choice_mark_c_selected, R.drawable.choice_mark_c)
                        3 -> Pair(R.drawable.choice_mark_d_selected, R.drawable.choice_mark_d)
                        4 -> Pair(R.drawable.choice_mark_e_selected, R.drawable.choice_mark_e)
                        5 -> Pair(R.drawable.choice_mark_f_selected, R.drawable.choice_mark_f)
                        else -> mark
                    }
                }
                if (selected) view.setImageResource(mark.first)
                else view.setImageResource(mark.second)
            }

            // Only the value 1 counts as uneasy, and any other value draws the plain mark.
            if (content.latest_is_uneasy == 1) {
                binding.markH.setImageResource(R.drawable.choice_mark_uneasy_selected)
            } else {
                binding.markH.setImageResource(R.drawable.choice_mark_uneasy)
            }
        }
    }

    override fun onAttach(context: Context) {
        LogUtils.TAG(this)
        super.onAttach(context)
        // A parent fragment takes precedence, so the activity is checked only when this fragment
        // has no parent fragment.
        val fragment = parentFragment ?: activity
        fragment?.let {
            if (fragment is OnPart67ContentsPageViewInteractionListener) mListener = fragment
            if (fragment is OnExplanationChildViewInteractionListener) mExplanationListener =
                fragment
        }
        if (context is SelectableLabelUtils.SelectableLabelUtilsListener) {
            mTextViewListener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Ignores the inflater and container because the view comes from the lazy binding.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.let {
            val position = it.getInt(POSITION_KEY)
            // newInstance always stores this key, even with a null value, so the check only
            // matters for fragments built another way.
            val focusedWord =
                if (it.containsKey(FOCUSED_WORD_KEY)) it.getString(FOCUSED_WORD_KEY) else null
            vm.getTaskInfo().observe(viewLifecycleOwner, {
                // The header is clickable only while there is no task info.
                binding.headerView.isClickableRequiredStatus = it == null
            })
            // The whole page is redrawn on each emission that passes distinctUntilChanged, and a
            // position beyond the list ends the handler early.
            vm.getContents().distinctUntilChanged().observe(viewLifecycleOwner, {
                val content = it.getOrNull(position) ?: return@observe
                binding.questionTitle.visibility = View.VISIBLE
                binding.headerView.visibility = View.GONE
                binding.questionTitle.text = " Q.${content.detail.num_question}"
                binding.yourAnswerTextView.visibility = View.GONE
                binding.explanationImageView.visibility = View.GONE
                binding.memoExplanationView.visibility = View.GONE
                // ==== コンテンツ描画 ====
                DrawContentChoiceHelper.drawContentWithChoice(
                    requireContext(),
                    content,
                    null,
                    false,
                    binding.mainTextView,
                    binding.mainImageView,
                    choiceViewList,
                    null,
                    focusedWord
                )
                // ==== Marksheet描画 ====
                binding.marksheetBase.visibility = View.VISIBLE
                // The 300 ms delay gives layout time to finish before the heights are read. For
                // example, a scroll child of 1200, a marksheet of 400 and margins of 16 and 16
                // report a height of 1632 for this position.
                val handler = Handler()
                handler.postDelayed({
                    val contentHeight = binding.scrollChildView.height
                    val layoutParams = binding.marksheetBase.layoutParams as ViewGroup.MarginLayoutParams
                    mListener?.onUpdateHeight(
                        contentHeight + binding.marksheetBase.height + layoutParams.topMargin + layoutParams.bottomMargin,
                        position
                    )
                }, 300)

                // Listeners are rebound on every emission, so each one captures the content of the
                // latest draw.
                markViewList.forEachIndexed { index, markView ->
                    markView.setOnClickListener {
                        // drawMark looks the content up again, so the redraw shows this answer
                        // only if that lookup returns this same object.
                        content.choiced_answer = index + 1
                        drawMark()
                        mListener?.onUpdateContent(content)
                    }
                }
                // Flips 1 to 0 and any other value to 1, and unlike an answer change it is not
                // sent to mListener.
                binding.markH.setOnClickListener {
                    if (content.latest_is_uneasy == 1) {
                        content.latest_is_uneasy = 0
                    } else {
                        content.latest_is_uneasy = 1
                    }
                    drawMark()
                }
                // Draws the marks for the current content before any click has happened.
                drawMark()
            })
            // Taps on the scroll child and on the base layout both reach the same callback.
            binding.scrollChildView.setOnClickListener {
                mListener?.onClickView()
            }
            binding.baseLayout.setOnClickListener {
                mListener?.onClickView()
            }
            val textViewList = choiceViewList.map { it.textView }
            // Each choice text view gets its own callback, so the selection is read from the view
            // whose menu opened.
            textViewList.forEach { textView ->
                textView.setTextIsSelectable(true)
                textView.customSelectionActionModeCallback =
                    object : android.view.ActionMode.Callback {
                        override fun onActionItemClicked(
                            mode: android.view.ActionMode?,
                            item: MenuItem?
                        ): Boolean {
                            // Returning false leaves the remaining menu item, copy, to the default
                            // handling.
                            return false
                        }

                        override fun onCreateActionMode(
                            mode: android.view.ActionMode?,
                            menu: Menu
                        ): Boolean {
                            // Stays null when there is no text, and then no start event is posted.
                            val menuText =
                                textView.text?.subSequence(
                                    textView.selectionStart,
                                    textView.selectionEnd
                                )?.toString()
                            menuText?.run {
                                val sentence =
                                    if (menuText == textView.text.toString()) null else textView.text.toString()
                                EventBus.getDefault().post(
                                    TextViewActionModeEvent.OnActionModeStarted(
                                        menuText,
                                        sentence
                                    )
                                )
                            }
                            // Returning true starts the action mode even when no event was posted.
                            return true
                        }

                        // A finished event is posted every time the menu closes, so the start and
                        // finish events come in pairs.
                        override fun onDestroyActionMode(mode: android.view.ActionMode?) {
                            EventBus.getDefault()
                                .post(TextViewActionModeEvent.OnActionModeFinished())
                        }

                        override fun onPrepareActionMode(
                            mode: android.view.ActionMode?, menu: Menu?
                        ): Boolean {
                            menu?.run {
                                // Strips every menu item except copy before each display.
                                removeAllItemsExceptCopy(resources)
                            }
                            return true
                        }
                    }
            }
        }
    }

    /**
     * Clears focus only on the four choice text views, leaving the main text view as it is.
     */
    fun clearSelection() {
        val textViewList = choiceViewList.map { it.textView }
        textViewList.forEach { textView ->
            textView.clearFocus()
        }
    }

    /**
     * Implemented by the parent fragment or by the activity, whichever onAttach finds first.
     */
    interface OnPart67ContentsPageViewInteractionListener {
        fun onUpdateContent(content: ContentsStatusViewModel)
        fun onUpdateHeight(height: Int, position: Int)
        fun onClickView()
    }

    companion object {
        const val POSITION_KEY: String = "position"
        const val FOCUSED_WORD_KEY: String = "FOCUSED_WORD_KEY"

        /**
         * Stores focusedWord even when it is null, so the key is always present in the arguments.
         */
        fun newInstance(position: Int, focusedWord: String?): Part67ContentsPageFragment {
            return Part67ContentsPageFragment().apply {
                arguments = Bundle().apply {
                    putInt(POSITION_KEY, position)
                    putString(FOCUSED_WORD_KEY, focusedWord)
                }
            }
        }
    }
}
