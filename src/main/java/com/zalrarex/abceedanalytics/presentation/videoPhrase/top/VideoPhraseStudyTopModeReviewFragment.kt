/*
 * Shows the review-mode panel of the video phrase study top screen: four filter spinners, an
 * action toggle and a question list, all driven by the activity-scoped view model. Every user
 * choice becomes a view-model intent, and the UI is redrawn only from the review state the view
 * model emits. observeState sends PrepareModeReview each time the test id or learning level pair
 * changes, and separately renders every non-null modeReviewState through updateUI. updateUI pushes
 * state back into the spinners only where the selection differs, so their listeners call
 * updateModeReviewFilter only on a real change. The nested adapter shows question rows, or one
 * placeholder row when the list is empty, and reports taps and status changes through its
 * listener.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.top

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentVideoPhraseStudyTopModeReviewBinding
import com.zalrarex.abceedanalytics.databinding.ItemVideoPhraseStudyTopModeReviewQuestionBinding
import com.zalrarex.abceedanalytics.databinding.ItemVideoPhraseStudyTopModeReviewQuestionNotFoundBinding
import com.zalrarex.abceedanalytics.domain.entity.api.videos.ModeReviewActionType
import com.zalrarex.abceedanalytics.domain.usecase.book.study_top.ReviewWayTypes
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.presentation.common.button.HorizontalToggleButton
import com.zalrarex.abceedanalytics.presentation.videoPhrase.top.VideoPhraseStudyTopViewModel.VideoPhraseStudyTopIntent
import com.zalrarex.abceedanalytics.presentation.videoPhrase.top.VideoPhraseStudyTopViewModel.VideoPhraseStudyTopModeReviewState
import com.zalrarex.abceedanalytics.ui.view.MiddleDividerItemDecoration
import com.zalrarex.abceedanalytics.ui.view.recyclerview.RecyclerViewUtils
import com.zalrarex.abceedanalytics.ui.view.spinner.SimpleTextSpinnerAdapter
import com.zalrarex.abceedanalytics.utils.extension.launchOnLifecycleStarted
import com.zalrarex.abceedanalytics.utils.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VideoPhraseStudyTopModeReviewFragment
    : Hilt_VideoPhraseStudyTopModeReviewFragment(R.layout.fragment_video_phrase_study_top_mode_review) {

    companion object {
        /**
         * Result key set on the parent fragment manager, with an empty Bundle, each time a
         * question's acquired status is changed from this list.
         */
        const val FRAGMENT_RESULT_HAS_UPDATE = "FRAGMENT_RESULT_HAS_UPDATE"
        /**
         * Shared value list for both the past-days and wrong-count spinners, where spinner
         * position is the index into this list. Values are not contiguous after 10, and 0 is shown
         * as the "select all" label.
         */
        private val intPickerList = listOf(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 15, 20, 30, 40, 50, 60, 70, 80, 90, 100)
        fun newInstance() = VideoPhraseStudyTopModeReviewFragment()
    }

    private val binding: FragmentVideoPhraseStudyTopModeReviewBinding by viewBinding(FragmentVideoPhraseStudyTopModeReviewBinding::bind)
    // Scoped to the activity, so this fragment reads and writes the same state as the other
    // screens of that activity.
    private val viewModel: VideoPhraseStudyTopViewModel by activityViewModels()

    // Created once per fragment instance rather than per view. The listener reads the current
    // review state from studyTopState.value at tap time instead of using state captured at bind
    // time.
    private val adapter = QuestionListAdapter().apply {
        listener = object : QuestionListAdapter.Listener {
            override fun onClickItem(position: Int, item: VideoPhraseStudyTopModeReviewState.Question) {
                val reviewState = viewModel.studyTopState.value?.modeReviewState ?: return
                when (reviewState.modeReviewActionType) {
                    ModeReviewActionType.Question -> {
                        // Sends the tapped question and every question after it, in list order.
                        // For example, tapping position 2 of five questions sends the ids of rows
                        // 2, 3 and 4.
                        val questionIdList = reviewState.questionList.drop(position).map { it.questionId }
                        viewModel.processIntent(VideoPhraseStudyTopIntent.DoModeReviewStudy(questionIdList))
                    }
                    ModeReviewActionType.Explanation -> {
                        // getOrNull gives a null focus id when the position is outside the list
                        // instead of throwing.
                        val question = reviewState.questionList.getOrNull(position)
                        viewModel.processIntent(VideoPhraseStudyTopIntent.DoQuestionExplanation(focusQuestionId = question?.questionId))
                    }
                }
            }

            override fun onChangeAcquiredStatus(
                position: Int,
                state: AcquiredStatusType,
                item: VideoPhraseStudyTopModeReviewState.Question
            ) {
                // Nothing is reported or sent when there is no state or no test id.
                val studyTopState = viewModel.studyTopState.value?.let { it } ?: return
                val idTest = studyTopState.idTest ?: return
                // The parent is told about an update before the intent is processed, whatever its
                // outcome.
                parentFragmentManager.setFragmentResult(FRAGMENT_RESULT_HAS_UPDATE, Bundle())
                viewModel.processIntent(
                    intent = VideoPhraseStudyTopIntent.UpdateQuestionStatus(
                        status = state,
                        idTest = idTest,
                        questionId = item.questionId
                    )
                )
            }
        }
    }

    private fun ReviewWayTypes.toDisplayString(context: Context): String {
        return when (this) {
            ReviewWayTypes.Specified -> context.getString(R.string.fragment_video_phrase_study_top_mode_review_way_type_specified)
            ReviewWayTypes.ForgetCurve -> context.getString(R.string.fragment_video_phrase_study_top_mode_review_way_type_forget_curve)
        }
    }

    private fun VideoPhraseStudyTopModeReviewState.QuestionStatusFilterType.toDisplayString(context: Context): String {
        return when (this) {
            VideoPhraseStudyTopModeReviewState.QuestionStatusFilterType.None -> {
                context.getString(R.string.fragment_video_phrase_study_top_mode_review_select_all)
            }

            VideoPhraseStudyTopModeReviewState.QuestionStatusFilterType.Cleared -> {
                context.getString(R.string.fragment_video_phrase_study_top_mode_review_question_status_cleared)
            }

            VideoPhraseStudyTopModeReviewState.QuestionStatusFilterType.Incompleted -> {
                context.getString(R.string.fragment_video_phrase_study_top_mode_review_question_status_incompleted)
            }
        }
    }

    // Both collectors run side by side. One feeds preparation intents into the view model and the
    // other renders what the view model produces, so the fragment holds no review state of its
    // own.
    private fun observeState() {
        viewLifecycleOwner.launchOnLifecycleStarted {
            launch {
                // テストID或いは、暗記レベル更新で実行
                viewModel.studyTopState
                        .mapNotNull { state -> state?.let { it.idTest to it.currentLearningLevel } }
                        .distinctUntilChanged()
                        .collect { (idTest, currentLearningLevel) ->
                            viewModel.processIntent(
                                VideoPhraseStudyTopIntent.PrepareModeReview(
                                    idTest = idTest,
                                    level = currentLearningLevel
                                )
                            )
                        }
            }
            launch {
                viewModel.modeReviewState.filterNotNull().collect { state -> updateUI(state) }
            }
        }
    }

    private fun setupViews() {
        // Without a context no spinner, list or toggle is wired, and the fragment stays inert.
        val context = context ?: return
        // Spinner positions follow QuestionStatusFilterType.entries order, which must match the
        // ordinal that updateUI selects by.
        binding.modeReviewQuestionStatusSelector.setAdapter(SimpleTextSpinnerAdapter(VideoPhraseStudyTopModeReviewState.QuestionStatusFilterType.entries) { _, item ->
            item?.toDisplayString(context)
        })
        binding.modeReviewQuestionStatusSelector.setOnItemSelectedListener(
            object: AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    val questionStatusFilterType = VideoPhraseStudyTopModeReviewState.QuestionStatusFilterType.entries[position]
                    updateModeReviewFilter(questionStatusFilter = questionStatusFilterType)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) = Unit
            }
        )

        // Item 0 uses the "select all" text, and any other value is formatted into the past-days
        // string.
        binding.modeReviewPastDaysSelector.setAdapter(SimpleTextSpinnerAdapter(intPickerList) { _, item ->
            if (item == 0) getString(R.string.fragment_video_phrase_study_top_mode_review_select_all)
            else getString(R.string.fragment_video_phrase_study_top_mode_review_filter_of_past_days_count, item)
        })
        binding.modeReviewPastDaysSelector.setOnItemSelectedListener(
            object: AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // The position indexes intPickerList directly. For example, position 11 gives
                    // 15 days.
                    val pastDaysCount = intPickerList[position]
                    updateModeReviewFilter(pastDaysCount = pastDaysCount)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) = Unit
            }
        )

        // Same value list and labelling rule as the past-days spinner, with the wrong-count format
        // string.
        binding.modeReviewWrongCountSelector.setAdapter(SimpleTextSpinnerAdapter(intPickerList) { _, item ->
            if (item == 0) getString(R.string.fragment_video_phrase_study_top_mode_review_select_all)
            else getString(R.string.fragment_video_phrase_study_top_mode_review_filter_of_wrong_count, item)
        })
        binding.modeReviewWrongCountSelector.setOnItemSelectedListener(
            object: AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    val wrongCount = intPickerList[position]
                    updateModeReviewFilter(wrongCount = wrongCount)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) = Unit
            }
        )

        binding.modeReviewReviewWaySelector.setAdapter(SimpleTextSpinnerAdapter(ReviewWayTypes.entries) { _, item ->
            item?.toDisplayString(context)
        })
        binding.modeReviewReviewWaySelector.setOnItemSelectedListener(
            object: AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // updateUI selects this spinner by ReviewWayTypes ordinal, so the list order
                    // here is the entries order.
                    val reviewWayType = ReviewWayTypes.get(position)
                    // 忘却曲線では絞り込み項目を隠す
                    val visibility = if (reviewWayType == ReviewWayTypes.ForgetCurve) View.GONE else View.VISIBLE
                    // The panels follow whichever way is selected, including a selection moved by
                    // updateUI, because this runs from the selection listener.
                    binding.modeReviewWrongCountPnl.visibility = visibility
                    binding.modeReviewPastDaysPnl.visibility = visibility
                    binding.modeReviewQuestionStatusPnl.visibility = visibility
                    updateModeReviewFilter(reviewWay = reviewWayType)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) = Unit
            }
        )

        binding.videoPhraseStudyTopModeReviewQuestionList.apply {
            setAdapter(this@VideoPhraseStudyTopModeReviewFragment.adapter)
            addItemDecoration(MiddleDividerItemDecoration(context))
        }

        // Left maps to Explanation and Right to Question. updateUI applies the reverse mapping,
        // and the two must stay in step.
        binding.reviewActionTypeTgl.listener = (
            object: HorizontalToggleButton.Listener {
                override fun onCheckedListener(checked: HorizontalToggleButton.Checked) {
                    val actionType = when (checked) {
                        HorizontalToggleButton.Checked.Left -> ModeReviewActionType.Explanation
                        HorizontalToggleButton.Checked.Right -> ModeReviewActionType.Question
                    }
                    viewModel.processIntent(
                        VideoPhraseStudyTopIntent.ChangeReviewActionType(
                            reviewActionType = actionType
                        )
                    )
                }
            }
        )
    }

    // Each spinner passes only its own value, and the other filters fall back to the current
    // review state. For example, picking wrong count 5 while the state holds 7 past days sends
    // (state.reviewType, 7, 5, state.filterOfQuestionStats). When there is no review state yet, no
    // intent is sent.
    private fun updateModeReviewFilter(
        reviewWay: ReviewWayTypes? = null,
        wrongCount: Int? = null,
        pastDaysCount: Int? = null,
        questionStatusFilter: VideoPhraseStudyTopModeReviewState.QuestionStatusFilterType? = null
    ) {
        val state = viewModel.studyTopState.value?.let { it.modeReviewState } ?: return
        val reviewType = reviewWay ?: state.reviewType
        val filterOfPastDays = pastDaysCount ?: state.filterOfPastDaysCount
        val filterOfWrongCount = wrongCount ?: state.filterOfWrongCount
        val filterOfQuestionStats = questionStatusFilter ?: state.filterOfQuestionStats
        viewModel.processIntent(
            VideoPhraseStudyTopIntent.ChangeModeReviewFilter(
                reviewType = reviewType,
                pastDaysCount = filterOfPastDays,
                wrongCount = filterOfWrongCount,
                questionStatusFilter = filterOfQuestionStats
            )
        )
    }

    // Renders one emitted review state. The label shows totalQuestionCount while the count label
    // shows the size of the filtered list.
    private fun updateUI(state: VideoPhraseStudyTopModeReviewState) = with(binding) {
        modeReviewQuestionDenominatorTitleLbl.text = getString(
            R.string.fragment_video_phrase_study_top_mode_review_target_question,
            state.totalQuestionCount
        )
        modeReviewQuestionCountLbl.text = state.questionList.size.toString()
        // リストを更新
        adapter.setQuestionList(state.questionList)
        // フィルター情報を更新
        modeReviewReviewWaySelector.apply {
            val index = state.reviewType.ordinal
            // Calling setSelection only on a difference keeps an unchanged state from triggering
            // the listener and sending the same filter back.
            if (selectedItemPosition != index) setSelection(index)
        }
        modeReviewWrongCountSelector.apply {
            // Walks intPickerList backwards to the largest value not above the filter. For
            // example, filterOfWrongCount 12 skips 100 down to 15, stops at 10, and nextIndex()
            // after previous() gives index 10. A value of 25 selects 20 at index 12.
            val index = intPickerList.listIterator(intPickerList.size).run {
                var result = -1
                while (hasPrevious()) {
                    if (previous() <= state.filterOfWrongCount) {
                        result = nextIndex()
                        break
                    }
                }
                return@run result
            }
            if (selectedItemPosition != index) setSelection(index)
        }
        modeReviewPastDaysSelector.apply {
            // Same backwards search as the wrong-count spinner, applied to filterOfPastDaysCount.
            val index = intPickerList.listIterator(intPickerList.size).run {
                var result = -1
                while (hasPrevious()) {
                    if (previous() <= state.filterOfPastDaysCount) {
                        result = nextIndex()
                        break
                    }
                }
                return@run result
            }
            if (selectedItemPosition != index) setSelection(index)
        }
        modeReviewQuestionStatusSelector.apply {
            // Index is the enum ordinal, matching the entries list the spinner adapter was built
            // from.
            val index = state.filterOfQuestionStats.ordinal
            if (selectedItemPosition != index) {
                binding.modeReviewQuestionStatusSelector.setSelection(
                    index
                )
            }
        }
        // Set on every render without comparing, unlike the spinners.
        reviewActionTypeTgl.check(
            when (state.modeReviewActionType) {
                ModeReviewActionType.Question -> HorizontalToggleButton.Checked.Right
                ModeReviewActionType.Explanation -> HorizontalToggleButton.Checked.Left
            }
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Views and adapters are set up before state collection starts, so the spinners have
        // adapters before updateUI selects positions in them.
        setupViews()
        observeState()
    }

    // Holds the question rows and shows one NoContents row in place of an empty list. It forwards
    // row taps and acquired-status changes to the listener and does not change its own data.
    private class QuestionListAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private var itemList: List<VideoPhraseStudyTopModeReviewState.Question> = emptyList()
        var listener: Listener? = null

        interface Listener {
            fun onClickItem(position: Int, item: VideoPhraseStudyTopModeReviewState.Question)
            fun onChangeAcquiredStatus(
                position: Int,
                state: AcquiredStatusType,
                item: VideoPhraseStudyTopModeReviewState.Question
            )
        }

        enum class ViewType {
            Question,
            NoContents
        }

        /**
         * Never below 1: an empty list still yields the placeholder row.
         */
        override fun getItemCount(): Int = maxOf(itemList.size, 1)

        /**
         * The type depends only on whether the list is empty, so every row shares one type.
         */
        override fun getItemViewType(position: Int): Int =
            if (itemList.isEmpty()) {
                ViewType.NoContents.ordinal
            } else {
                ViewType.Question.ordinal
            }

        override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int
        ) {
            // The placeholder row at position 0 of an empty list finds no item and binds nothing.
            val item = itemList.getOrNull(position) ?: return
            (holder as? QuestionViewHolder)?.binding?.run {
                questionTitleLbl.text = item.title
                questionSubtitleLbl.text = item.subtitle
                questionAcquiredView.allowUnanswered = false
                questionAcquiredView.status = item.acquiredStatus
                // The status and click listeners are replaced on each bind, capturing this row's
                // item. The position is read at event time, so it reflects moves dispatched since
                // binding.
                questionAcquiredView.setChangeListener { status ->
                    listener?.onChangeAcquiredStatus(holder.bindingAdapterPosition, status, item)
                }
                holder.itemView.setOnClickListener { listener?.onClickItem(holder.bindingAdapterPosition, item) }
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder =
            when (ViewType.entries[viewType]) {
                ViewType.Question -> QuestionViewHolder(parent)
                ViewType.NoContents -> NoContentsViewHolder(parent)
            }

        fun setQuestionList(questionList: List<VideoPhraseStudyTopModeReviewState.Question>) {
            // Any change to or from an empty list reloads everything. The placeholder row is not
            // in itemList, so a diff would miscount rows. For example, going from 0 to 3 questions
            // means 1 row becomes 3, not 3 inserted rows.
            if (questionList.isEmpty() || itemList.isEmpty()) {
                itemList = questionList
                notifyDataSetChanged()
            } else {
                // Rows are the same item when their questionIds match and unchanged when they are
                // equal. itemList is replaced before dispatching, so the adapter already returns
                // the new data when the updates arrive.
                val diffCallback = RecyclerViewUtils.makeDiffResult(
                    itemList,
                    questionList,
                    { oldItem, newItem -> (oldItem as VideoPhraseStudyTopModeReviewState.Question).questionId == (newItem as VideoPhraseStudyTopModeReviewState.Question).questionId },
                    { oldItem, newItem -> oldItem == newItem }
                )
                itemList = questionList
                diffCallback.dispatchUpdatesTo(this)
            }
        }

        /**
         * The row binding is kept public so onBindViewHolder can fill its views. It is inflated
         * without attaching to the parent, as RecyclerView requires.
         */
        class QuestionViewHolder(val binding: ItemVideoPhraseStudyTopModeReviewQuestionBinding) :
            RecyclerView.ViewHolder(binding.root) {

            constructor(parent: ViewGroup) : this(
                ItemVideoPhraseStudyTopModeReviewQuestionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        /**
         * The placeholder holder keeps no binding, since it has nothing to bind.
         */
        class NoContentsViewHolder(binding: ItemVideoPhraseStudyTopModeReviewQuestionNotFoundBinding) :
            RecyclerView.ViewHolder(binding.root) {

            constructor(parent: ViewGroup) : this(
                ItemVideoPhraseStudyTopModeReviewQuestionNotFoundBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }
}
