/*
 * Shows a bottom sheet where the user picks a phrase learning level from a list that displays each
 * level's progress, and sends the choice to the view model shared with the host activity. When the
 * view is created, the sheet is stretched to full height and expanded, the adapter and buttons are
 * wired, and then the study top state is collected. Each non-null state rebuilds the list with the
 * current level preselected. Tapping a row moves the selection inside the adapter, and the change
 * button sends a ChangeLearningLevel intent for the selected row and then closes the sheet.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.top

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentVideoPhraseStudyTopLevelSelectionBottomSheetDialogBinding
import com.zalrarex.abceedanalytics.databinding.ItemVideoPhraseStudyTopLearningLevelSelectionBinding
import com.zalrarex.abceedanalytics.domain.entity.api.movie.PhraseLearningLevel
import com.zalrarex.abceedanalytics.ui.view.graph.HorizontalStackedBarChart
import com.zalrarex.abceedanalytics.ui.view.recyclerview.ListMarginDecoration
import com.zalrarex.abceedanalytics.utils.extension.findBottomSheetView
import com.zalrarex.abceedanalytics.utils.extension.launchOnLifecycleStarted
import com.zalrarex.abceedanalytics.utils.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class VideoPhraseStudyTopLevelSelectionBottomSheetDialogFragment: BottomSheetDialogFragment(R.layout.fragment_video_phrase_study_top_level_selection_bottom_sheet_dialog) {

    private val binding by viewBinding(FragmentVideoPhraseStudyTopLevelSelectionBottomSheetDialogBinding::bind)

    /**
     * Scoped to the activity, so the intent goes to the same view model instance that owns
     * studyTopState.
     */
    private val viewModel by activityViewModels<VideoPhraseStudyTopViewModel>()

    /**
     * The adapter belongs to the fragment instance, not the view, so its listener is cleared in
     * onDestroyView.
     */
    private val adapter = LevelListAdapter()

    private fun observeState() {
        // Collection is tied to the view lifecycle owner, so it stops with the view whose binding
        // updateUI writes through.
        viewLifecycleOwner.launchOnLifecycleStarted {
            viewModel.studyTopState.collect {
                // A null state is skipped, and the list keeps whatever it last showed.
                it?.run {
                    updateUI(state = it)
                }
            }
        }
    }

    private fun setupViews() {

        binding.dialogSelectionList.adapter = adapter
        adapter.listener = object : LevelListAdapter.Listener {
            // The current level is read at tap time, so tapping the current level's row again
            // disables the button.
            override fun onItemSelected(item: LevelListAdapter.ViewItem) {
                // Only allow changing when a level other than the current one is selected
                binding.changeLearningLevelBtn.isEnabled = item.level != viewModel.studyTopState.value?.currentLearningLevel
            }
        }
        binding.dialogSelectionList.addItemDecoration(ListMarginDecoration(16))

        binding.dialogCloseBtn.setOnClickListener {
            dismiss()
        }
        binding.changeLearningLevelBtn.setOnClickListener {
            // If no row is selected, the tap does nothing and the sheet stays open.
            adapter.getSelectedItem()?.run {
                viewModel.processIntent(
                    VideoPhraseStudyTopViewModel.VideoPhraseStudyTopIntent.ChangeLearningLevel(
                        level,
                    )
                )
                dismiss()
            }
        }
    }
    /**
     * Every emission resets the selection to the current level, which replaces any row the user
     * picked earlier.
     */
    private fun updateUI(state: VideoPhraseStudyTopViewModel.VideoPhraseStudyTopState) {
        adapter.setItemList(
            state.learningLevelList,
            currentLevel = state.currentLearningLevel,
        )

    }

    override fun onDestroyView() {
        // Drops the listener object, which captures this fragment's binding, so the adapter no
        // longer reaches the destroyed view.
        adapter.listener = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as? BottomSheetDialog)?.run {
            findBottomSheetView()?.run {
                setBackgroundResource(R.drawable.bg_bottom_sheet_bar_light_top_round8)
                layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            }
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        setupViews()
        observeState()
    }

    private class LevelListAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val levelItemList = ArrayList<ViewItem>()

        var listener: Listener? = null

        override fun getItemCount(): Int {
            return levelItemList.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return ItemViewHolder(
                binding = ItemVideoPhraseStudyTopLearningLevelSelectionBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Rows that are not ItemViewHolder, or positions past the list, are left unbound.
            val itemViewHolder = holder as? ItemViewHolder ?: return
            val item = levelItemList.getOrNull(position) ?: return
            with(itemViewHolder.binding) {
                levelBadgeImg.learningLevel = item.level
                levelBadgeImg.isMastered = item.isMastered
                // 7 acquired of 20 questions gives 0.35. A level with zero questions gives 0
                // instead of dividing by zero.
                val percent = when (item.questionCount) {
                    0 -> {0f}
                    else -> {item.acquiredCount / item.questionCount.toFloat()}
                }
                levelProgress.setSegments(
                    item.questionCount.toFloat(),
                    item.acquiredCount.toFloat(),
                    item.reviewCount.toFloat(),
                )
                // The percentage is truncated, not rounded: 2 of 3 gives 66.66 and shows "66%".
                levelPercentLbl.text = "${(percent * 100).toInt()}%"
                // The label is shown as disabled until the level has at least one acquired or
                // review item.
                levelPercentLbl.isEnabled = item.isLearning

                root.isSelected = item.isSelected
                root.setOnClickListener {
                    selectItem(position)
                }
            }
        }

        // Moves the selection to the item at [position] and notifies the listener
        fun selectItem(position: Int) {
            // indexOfFirst returns -1 when nothing is selected. getOrNull(-1) is then null, so the
            // deselect step is skipped.
            val selectedIndex = levelItemList.indexOfFirst { it.isSelected }
            // Tapping the already selected row neither rebinds anything nor calls the listener.
            if (selectedIndex != position) {
                levelItemList.getOrNull(selectedIndex)?.run {
                    levelItemList[selectedIndex] = copy(isSelected = false)
                    notifyItemChanged(selectedIndex)
                }
                // Items are immutable, so they are replaced with copies. Both changed rows are
                // rebound so their selected look updates.
                levelItemList[position] = levelItemList[position].copy(isSelected = true)
                notifyItemChanged(position)

                listener?.onItemSelected(levelItemList[position])
            }
        }

        fun getSelectedItem(): ViewItem? {
            return levelItemList.firstOrNull { it.isSelected }
        }

        fun setItemList(list: List<VideoPhraseStudyTopViewModel.VideoPhraseStudyTopState.Level>, currentLevel: PhraseLearningLevel) {
            levelItemList.clear()
            // Each entry whose level equals currentLevel starts out selected.
            levelItemList.addAll(list.map { ViewItem(state = it, isSelected = it.level == currentLevel) })
            notifyDataSetChanged()
        }

        class ItemViewHolder(
            val binding: ItemVideoPhraseStudyTopLearningLevelSelectionBinding
        ): RecyclerView.ViewHolder(binding.root){}

        data class ViewItem(
            val level: PhraseLearningLevel,
            val questionCount: Int,
            val acquiredCount: Int,
            val reviewCount: Int,
            val isSelected: Boolean
        ){
            /**
             * 20 of 20 acquired counts as mastered. A level with 0 questions never does.
             */
            val isMastered: Boolean
                get() = questionCount != 0 && questionCount == acquiredCount

            /**
             * Any acquired or review item marks the level as being learned, even when both
             * acquiredCount and reviewCount are below questionCount.
             */
            val isLearning: Boolean
                get() = acquiredCount != 0 || reviewCount != 0

            /**
             * Builds an item from a state Level, copying its level and its three counts.
             */
            constructor(state: VideoPhraseStudyTopViewModel.VideoPhraseStudyTopState.Level, isSelected: Boolean = false): this(
                level = state.level,
                questionCount = state.questionCount,
                acquiredCount = state.acquiredCount,
                reviewCount = state.reviewCount,
                isSelected = isSelected
            )
        }

        interface Listener {
            fun onItemSelected(item: ViewItem)
        }
    }
}
