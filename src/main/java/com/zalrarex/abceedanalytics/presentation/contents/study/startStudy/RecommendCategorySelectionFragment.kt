/*
 * Shows the recommendation settings held in a RecommendPopupViewModel shared with the parent
 * fragment: rating categories, a question or training mode switch, training target buttons and a
 * collapsible list of category rows. Observers registered in onViewCreated rebuild or update these
 * views whenever the shared LiveData changes. The user's mode, training and help choices go out
 * through the Listener. The category toggle writes to the ViewModel directly. Tapping a category
 * row fills a fragment-scoped CategoryAnalysisViewModel and then opens CategoryAnalysisFragment as
 * a bottom sheet.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.startStudy

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentRecommendCategorySelectionBinding
import com.zalrarex.abceedanalytics.domain.entity.api.user.TrainingTag
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import com.zalrarex.abceedanalytics.presentation.categoryAnalysis.CategoryAnalysisFragment
import com.zalrarex.abceedanalytics.presentation.categoryAnalysis.CategoryAnalysisRow
import com.zalrarex.abceedanalytics.presentation.categoryAnalysis.CategoryAnalysisViewModel
import com.zalrarex.abceedanalytics.presentation.categoryAnalysis.ShowCategoryModel
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.extension.combineLatest
import com.zalrarex.abceedanalytics.utils.extension.showAsBottomSheet

class RecommendCategorySelectionFragment : Fragment() {
    companion object {
        fun newInstance() = RecommendCategorySelectionFragment()
    }

    /**
     * Inflated lazily with the fragment's own layoutInflater and kept for the fragment's lifetime,
     * so onCreateView returns the same view tree every time.
     */
    val binding by lazy { FragmentRecommendCategorySelectionBinding.inflate(layoutInflater) }
    /**
     * Scoped to the parent fragment so both share one instance; requireParentFragment throws if
     * this fragment is not nested in another fragment.
     */
    val vm by viewModels<RecommendPopupViewModel>(ownerProducer = { requireParentFragment() })
    private val categoriesVm: CategoryAnalysisViewModel by viewModels()
    /**
     * Mirrors the rows in categoriesArea in the same order as showCategories, so rows can be set
     * up again in place when the category count is unchanged.
     */
    private val categoryRows: MutableList<CategoryAnalysisRow> = mutableListOf()
    /**
     * Holds the current distinctUntilChanged wrapper of selectedTraining, so its observer can be
     * removed before a new wrapper is observed. Otherwise observers would pile up each time the
     * training list is rebuilt.
     */
    private var selectedTrainingLiveData: LiveData<*>? = null
    /**
     * Stays null unless the parent fragment implements Listener; every callback below is then
     * skipped through the safe calls.
     */
    private var listener: Listener? = null

    interface Listener {
        fun onSelectTraining(trainingTestType: ContentsTestType, trainingTag: TrainingTag?)
        fun onSelectRecommendMode(isTraining: Boolean)
        fun onClickAboutRecommendMode()
    }

    /**
     * Radio button that carries the test type and tag it represents. The checked-change handler
     * can then report them, and the selectedTraining observer can find the matching button.
     */
    class TrainingRadioButton(
        context: Context,
        val trainingTestType: ContentsTestType,
        val trainingTag: TrainingTag?,
    ) : AppCompatRadioButton(context) {
        /**
         * Sizes are given in dp and converted to pixels for this context: 8dp side padding, 30dp
         * height and a 10dp end margin.
         */
        private val contentPaddingPx = CommonUtils.convertDpToPixel(context, 8f)
        private val lp = ViewGroup.MarginLayoutParams(
            ViewGroup.MarginLayoutParams.WRAP_CONTENT,
            ViewGroup.MarginLayoutParams.WRAP_CONTENT
        ).apply {
            height = CommonUtils.convertDpToPixel(context, 30f)
            marginEnd = CommonUtils.convertDpToPixel(context, 10f)
        }

        init {

            setTextColor(
                this.resources.getColorStateList(
                    R.color.select_test_tab_text,
                    null
                )
            )
            setBackground(
                ResourcesCompat.getDrawable(
                    this.resources,
                    R.drawable.test_check_btn_select,
                    null
                )
            )
            setPadding(contentPaddingPx, 0, contentPaddingPx, 0)
            setLayoutParams(lp)
            // Removes the radio circle, so only the background drawable and the text colour state
            // list show the checked state.
            setButtonDrawable(null)
            setTextSize(12f)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LinearLayout {
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is taken from the parent fragment, not the activity.
        parentFragment?.let { parent -> if (parent is Listener) listener = parent }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The title falls back to an empty string when no rating is selected. Both values are set
        // with postValue, and the bottom sheet is shown right after.
        fun openCategoryAnalysisPopup(position: Int, categories: List<ShowCategoryModel>) {
            categoriesVm.title.postValue(vm.selectedRating.value?.title_category ?: "")
            categoriesVm.showCategories.postValue(categories)
            CategoryAnalysisFragment.newInstance(position, true).showAsBottomSheet(
                childFragmentManager,
                this
            )
        }

        // Rebuilds whenever ratings or priorities emits. Ratings are grouped by
        // popup_category_title, and the groups are ordered by the popup_category_num_sort of their
        // first item. Example: groups A (sort 2) and B (sort 1) give B's view, then A's. Null
        // ratings leave the container empty.
        vm.ratings.combineLatest(vm.priorities).observe(viewLifecycleOwner) {
            val (ratings, priorities) = it
            binding.selectionBase.removeAllViews()
            ratings?.groupBy { t -> t.popup_category_title }?.values?.sortedBy { l -> l.firstOrNull()?.popup_category_num_sort }?.forEach { list ->
                val selectionView = CategorySelectionsView(requireContext())
                selectionView.setData(list, priorities)
                binding.selectionBase.addView(selectionView)
            }
        }

        // Casts every child to CategorySelectionsView, so selectionBase must hold only views added
        // by the observer above.
        vm.selectedRating.distinctUntilChanged().observe(viewLifecycleOwner) { selectedRating ->
            binding.selectionBase.children.forEach { (it as CategorySelectionsView).setSelected(selectedRating) }
        }

        // Fires only when training_list changes. A null or empty list hides the mode controls and
        // the target container. Otherwise the target buttons are rebuilt, and the target
        // container's visibility is left to the isTrainingMode observer.
        vm.selectedRating.map { it.training_list }.distinctUntilChanged()
            .observe(viewLifecycleOwner) {
                if (it.isNullOrEmpty()) {
                    binding.recommendSelectionModeTitleContainer.isVisible = false
                    binding.recommendSelectionTrainingTargetContainer.isVisible = false
                    binding.recommendSelectionModeRadioGroup.isVisible = false
                } else {
                    binding.recommendSelectionModeTitleContainer.isVisible = true
                    binding.recommendSelectionModeRadioGroup.isVisible = true

                    binding.recommendSelectionTrainingTargetRadioGroup.let { base ->
                        base.removeAllViews()
                        it.forEach { training ->
                            val radioBtn = TrainingRadioButton(
                                base.context,
                                training.trainingTestType(),
                                training.training_tag
                            )
                            radioBtn.text = training.name_training_test_type
                            base.addView(radioBtn)
                        }
                        // The old observer is dropped because the buttons it matched were just
                        // removed.
                        selectedTrainingLiveData?.removeObservers(viewLifecycleOwner)
                        vm.selectedTraining.distinctUntilChanged().also { selectedTrainingLiveData = it }
                            .observe(viewLifecycleOwner) { training ->
                                base.children.map { it as TrainingRadioButton }.find {
                                    // A button matches only when both its test type and its tag
                                    // equal the selected training's. If none matches, the checked
                                    // state is left unchanged. Checking a button also triggers the
                                    // target group's checked-change listener, which reports the
                                    // training to the listener.
                                    it.trainingTestType == training.trainingTestType() && it.trainingTag == training.training_tag
                                }?.let { selectedBtn ->
                                    selectedBtn.isChecked = true
                                }
                            }
                    }
                }
            }

        // An empty list hides the toggle button and bottom border. Rows are recreated only when
        // the count differs: 3 rows and a new list of 4 clears and rebuilds, while a new list of 3
        // re-runs setup on the existing rows. Each click passes the row's index and the whole
        // list.
        vm.showCategories.observe(viewLifecycleOwner) { show_categories ->
            if (show_categories.isEmpty()) {
                binding.categoryToggleBtn.isVisible = false
                binding.categoryBottomBorder.isVisible = false
            } else {
                binding.categoryToggleBtn.isVisible = true
                binding.categoryBottomBorder.isVisible = true
            }

            if (show_categories.size != categoryRows.size) {
                categoryRows.clear()
                binding.categoriesArea.removeAllViews()
                show_categories.forEachIndexed { index, it ->
                    val row = CategoryAnalysisRow(requireContext())
                    row.setup(it, "おまかせ") {
                        openCategoryAnalysisPopup(
                            index,
                            show_categories
                        )
                    }
                    categoryRows.add(row)
                    binding.categoriesArea.addView(row)
                }
            } else {
                show_categories.forEachIndexed { position, it ->
                    categoryRows.getOrNull(position)
                        ?.setup(it, "おまかせ") {
                            openCategoryAnalysisPopup(
                                position,
                                show_categories
                            )
                        }
                }
            }
        }

        // Detaching the mode listener before setting isChecked stops this programmatic check from
        // calling onSelectRecommendMode. The listener is reattached afterwards. Training mode also
        // shows the target container.
        vm.isTrainingMode.distinctUntilChanged().observe(viewLifecycleOwner) {
            binding.recommendSelectionModeRadioGroup.setOnCheckedChangeListener(null)
            if (it) {
                binding.recommendSelectionTrainingRadioBtn.isChecked = true
                binding.recommendSelectionTrainingTargetContainer.isVisible = true
            } else {
                binding.recommendSelectionQuestionRadioBtn.isChecked = true
                binding.recommendSelectionTrainingTargetContainer.isVisible = false
            }
            binding.recommendSelectionModeRadioGroup.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    binding.recommendSelectionQuestionRadioBtn.id -> {
                        listener?.onSelectRecommendMode(false)
                    }
                    binding.recommendSelectionTrainingRadioBtn.id -> {
                        listener?.onSelectRecommendMode(true)
                    }
                }
            }
        }

        // True gives an up arrow and visible categories. False or null gives a down arrow and
        // hides the categories with GONE.
        vm.isOpenCategorySetting.observe(viewLifecycleOwner) {
            val (iconArrowsDirection, visibility) = when (it) {
                true -> R.drawable.ic_arrow_up to View.VISIBLE
                else -> R.drawable.ic_arrow_down to View.GONE
            }
            binding.categoryToggleBtn.setIconResource(iconArrowsDirection)
            binding.categoriesArea.visibility = visibility
        }

        // Does nothing while isOpenCategorySetting has no value; otherwise posts the inverse.
        binding.categoryToggleBtn.setOnClickListener {
            vm.isOpenCategorySetting.value?.let { nullSafetyFlag ->
                vm.postIsOpenCategorySetting(!nullSafetyFlag)
            }
        }

        // Looks up the checked child by its id and reports that button's test type and tag. This
        // also runs when the selectedTraining observer checks a button.
        binding.recommendSelectionTrainingTargetRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            val trainingTypes =
                group.children.firstOrNull { it.id == checkedId } as TrainingRadioButton
            listener?.onSelectTraining(trainingTypes.trainingTestType, trainingTypes.trainingTag)
        }

        // The help tap is only forwarded; this fragment shows nothing itself.
        binding.recommendSelectionAboutRecommendModeBtn.setOnClickListener {
            listener?.onClickAboutRecommendMode()
        }
    }
}
