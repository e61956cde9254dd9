/*
 * Shows a bottom sheet that lists the subcategories of one entry in the view model's
 * showCategories, picked by an index from the arguments, with tri-state checkboxes. onCreateView
 * inflates the binding. onViewCreated then observes the title and the chosen category, and builds
 * the list adapter from the first non-null category that has a list. Each change reported by the
 * adapter recomputes the header checkbox and the "nothing selected" hint, then posts a
 * FinishCategorySelect on the default EventBus. Tapping the header selects or clears every item
 * through the adapter.
 */
package com.zalrarex.abceedanalytics.presentation.categoryAnalysis

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrarex.abceedanalytics.databinding.FragmentCategoryAnalysisPopupBinding
import com.zalrarex.abceedanalytics.domain.value.CheckboxStatus
import com.zalrarex.abceedanalytics.utils.autoCleared
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.greenrobot.eventbus.EventBus

class CategoryAnalysisFragment : BottomSheetDialogFragment() {

    private var listAdapter: CategoryAnalysisListAdapter? = null
    /**
     * Assigned in onCreateView, so it must not be read before that call.
     */
    private var binding by autoCleared<FragmentCategoryAnalysisPopupBinding>()
    // The view model is shared with the parent fragment when there is one
    private val vm: CategoryAnalysisViewModel by viewModels(ownerProducer = { parentFragment ?: this })

    companion object {
        // selectedIndex chooses which entry of vm.showCategories is shown, and hideQuestionCount
        // is passed straight to the list adapter.
        fun newInstance(selectedIndex: Int, hideQuestionCount: Boolean = false) =
            CategoryAnalysisFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_SELECTED_IDX, selectedIndex)
                    putBoolean(ARG_HIDE_QUESTION_COUNT, hideQuestionCount)
                }
            }

        const val ARG_SELECTED_IDX = "ARG_SELECTED_IDX"
        const val ARG_HIDE_QUESTION_COUNT = "HIDE_QUESTION_COUNT"
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This returns only when arguments is null. A missing key reads as 0 or false instead of
        // stopping setup.
        val idx = arguments?.getInt(ARG_SELECTED_IDX) ?: return
        val isQuestionCountHidden = arguments?.getBoolean(ARG_HIDE_QUESTION_COUNT) ?: return

        binding.categories.layoutManager = LinearLayoutManager(context)
        binding.ivInfoUnselectedAll.setText("何も選択されていない状態だと、すべてのカテゴリが対象になります。")

        vm.title.distinctUntilChanged().observe(viewLifecycleOwner) {
            binding.tvTitle.text = it
        }
        vm.showCategories.map { it.getOrNull(idx) }.observe(viewLifecycleOwner) { category ->
            if (binding.categories.adapter != null || category == null) return@observe
            val categories = category.categoryList ?: return@observe

            val status = selectedStatus(categories)

            binding.tvTitleSub.text = category.nameCategory
            binding.ivCheckbox.setImageResource(status.checkIcon)
            binding.ivInfoUnselectedAll.visibility = if (status == CheckboxStatus.UNSELECTED) View.VISIBLE else View.GONE

            // The adapter is stored both on the RecyclerView and in listAdapter, so the header
            // click handler can reach it.
            CategoryAnalysisListAdapter(
                context = requireContext(),
                items = categories,
                hideQuestionCount = isQuestionCountHidden,
                listener = object : CategoryAnalysisListAdapter.Listener {
                    // The adapter passes the full updated list here. The header icon and hint
                    // follow the same rule as the initial setup, and the event carries idx as the
                    // parent index.
                    override fun updateSelectedStatus(newCategoryModels: List<CategoryModel>) {
                        val s = selectedStatus(newCategoryModels)
                        binding.ivCheckbox.setImageResource(s.checkIcon)
                        binding.ivInfoUnselectedAll.visibility = if (s == CheckboxStatus.UNSELECTED) View.VISIBLE else View.GONE
                        EventBus.getDefault().post(FinishCategorySelect(idx, newCategoryModels))
                    }
                }
            ).let {
                binding.categories.adapter = it
                listAdapter = it
            }

            binding.headerArea.setOnClickListener { v ->
                val adapter = listAdapter ?: return@setOnClickListener
                // The status is computed from the list captured when the adapter was built. A
                // mixed or fully selected list clears every item, and a fully unselected list
                // selects every item.
                when (selectedStatus(categories)) {
                    CheckboxStatus.SELECTED,
                    CheckboxStatus.NEITHER -> adapter.updateCheckStatusAll(CheckboxStatus.UNSELECTED)
                    CheckboxStatus.UNSELECTED -> adapter.updateCheckStatusAll(CheckboxStatus.SELECTED)
                    else -> {
                        // do nothing
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCategoryAnalysisPopupBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * For example, with three models: all selected gives SELECTED; none selected and none NEITHER
     * gives UNSELECTED; one selected and two unselected gives NEITHER. An empty list has all -
     * selectedCount == 0, so it counts as SELECTED.
     */
    private fun selectedStatus(models: List<CategoryModel>): CheckboxStatus {
        val all = models.size
        val selectedCount = models.filter { it.selectedStatus == CheckboxStatus.SELECTED }.size
        val neither = models.filter { it.selectedStatus == CheckboxStatus.NEITHER }.size

        return when {
            (all - selectedCount) == 0 -> CheckboxStatus.SELECTED
            neither + selectedCount == 0 -> CheckboxStatus.UNSELECTED
            else -> CheckboxStatus.NEITHER
        }
    }

    /**
     * This is the event payload posted on the default EventBus after each selection change,
     * holding the category index and the adapter's new list.
     */
    class FinishCategorySelect(
        val parentIndex: Int,
        val newCategoryModels: List<CategoryModel>
    )

}
