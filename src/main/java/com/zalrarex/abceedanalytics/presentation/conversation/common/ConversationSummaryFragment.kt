/*
 * Shows a summary dialog whose title, summary text and bottom margin come from the fragment
 * arguments that newInstance writes and onViewCreated reads. For the FreeTalk question type it
 * also shows a non-scrolling mission list and a key phrase button that posts a click event to the
 * default EventBus; other types hide those views. Mission data may arrive through missionList
 * before or after the adapter exists, and both the setter and initializeMissionAdapter push the
 * latest list into it.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentConversationSummaryBinding
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationQuestionType
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationFreeTalkMissionAdapter
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationFreeTalkOptionItem
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingEvent
import com.zalrarex.abceedanalytics.utils.extension.getIntOrNull
import com.zalrarex.abceedanalytics.utils.extension.getSerializableCompat
import org.greenrobot.eventbus.EventBus

class ConversationSummaryFragment : Fragment() {

    companion object {
        val TAG: String = ConversationSummaryFragment::class.java.simpleName

        private const val ARG_QUESTION_TYPE = "QuestionType"
        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_SUMMARY = "ARG_SUMMARY"
        private const val ARG_BOTTOM_MARGIN = "BottomMargin"
        private const val ARG_KEY_PHRASE_VISIBILITY = "ARG_KEY_PHRASE_VISIBILITY"

        /**
         * Every value goes into the arguments Bundle so it survives fragment re-creation; title
         * and summary may be null, and bottomMarginPx is later doubled.
         */
        fun newInstance(
            questionType: ConversationQuestionType,
            title: String?,
            summary: String?,
            bottomMarginPx: Int,
            keyPhraseVisibility: Boolean = true,
        ) = ConversationSummaryFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_QUESTION_TYPE, questionType)
                putString(ARG_TITLE, title)
                putString(ARG_SUMMARY, summary)
                putInt(ARG_BOTTOM_MARGIN, bottomMarginPx)
                putBoolean(ARG_KEY_PHRASE_VISIBILITY, keyPhraseVisibility)
            }
        }
    }

    /**
     * Inflated once per fragment instance, so onCreateView returns the same root on every call.
     */
    private val binding by lazy {
        FragmentConversationSummaryBinding.inflate(layoutInflater)
    }

    /**
     * Stays null until initializeMissionAdapter runs with a context; a non-null value means the
     * list is already set up.
     */
    private var adapter: ConversationFreeTalkMissionAdapter? = null
    var missionList: List<ConversationFreeTalkOptionItem.FreeTalkMissionData>? = null
        set(value) {
            field = value
            if (adapter == null && isAdded) {
                initializeMissionAdapter()
            } else value?.let { adapter?.setData(it) }
        }
    private var questionType: ConversationQuestionType? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ConstraintLayout {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.run {
            questionType = getSerializableCompat(
                ARG_QUESTION_TYPE,
                ConversationQuestionType::class.java
            )
            binding.fragmentConversionSummaryDlgTitle.text = getString(ARG_TITLE)
            binding.fragmentConversionSummaryDlgSummary.text = getString(ARG_SUMMARY)
            // The margin is twice the passed value, so 120 gives a bottomMargin of 240; it is
            // skipped if the background's layout params are not margin params.
            getIntOrNull(ARG_BOTTOM_MARGIN)?.let { viewHeight ->
                binding.fragmentConversionSummaryBackground.layoutParams
                    .let { it as? ViewGroup.MarginLayoutParams }
                    ?.bottomMargin = 2 * viewHeight
            }
        }
        if (questionType == ConversationQuestionType.FreeTalk) {
            // The missionList setter may already have built the adapter while added; rebuilding
            // would add a second divider decoration.
            if (adapter == null) {
                initializeMissionAdapter()
            }

            // Defaults to showing the button when the key or the arguments are missing.
            val shouldShowKeyPhraseBtn = arguments?.getBoolean(ARG_KEY_PHRASE_VISIBILITY, true) ?: true
            if (shouldShowKeyPhraseBtn.not()) {
                binding.fragmentConversionSummaryKeyPhraseBtn.visibility = View.GONE
            } else {
                binding.fragmentConversionSummaryKeyPhraseBtn.visibility = View.VISIBLE
                binding.fragmentConversionSummaryKeyPhraseBtn.setOnClickListener {
                    // Posted to the default EventBus, so whichever subscriber is registered there
                    // handles it.
                    EventBus.getDefault().post(
                        ConversationTrainingEvent.OnCheckKeyPhraseClicked()
                    )
                }
            }
        } else {
            // Non-FreeTalk types (including a missing type) drop the summary background and hide
            // every mission-related view and the key phrase button.
            binding.fragmentConversionSummaryDlgSummary.background = null
            binding.fragmentConversionSummaryKeyPhraseBtn.visibility = View.GONE
            binding.fragmentConversionSummaryDlgMissionIcon.visibility = View.GONE
            binding.fragmentConversionSummaryDlgMissionLabel.visibility = View.GONE
            binding.fragmentConversionSummaryDlgMissionList.visibility = View.GONE
        }
        // Re-lays out the dialog after the margin and visibility changes above.
        binding.fragmentConversionSummaryDlg.requestLayout()
        binding.fragmentConversionSummaryDlg.invalidate()
    }

    private fun initializeMissionAdapter() {
        // Does nothing without a context, leaving adapter null so a later call can still set it
        // up.
        context?.let { context ->
            val missionAdapter = ConversationFreeTalkMissionAdapter()
            adapter = missionAdapter
            binding.fragmentConversionSummaryDlgMissionList.adapter = missionAdapter
            val divider = DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
            // Keeps the default divider drawable if this resource cannot be loaded.
            ContextCompat.getDrawable(context, R.drawable.chatbubble_input_v2)?.let { drawable ->
                divider.setDrawable(drawable)
            }
            binding.fragmentConversionSummaryDlgMissionList
                .addItemDecoration(divider)
            binding.fragmentConversionSummaryDlgMissionList
                .layoutManager = object : LinearLayoutManager(
                context
            ) {
                // The list never scrolls vertically by itself.
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            // Applies a list that was set before the adapter existed.
            missionList?.let { adapter?.setData(it) }
        }
    }
}
