/*
 * A bottom sheet where the user picks which books filter the task list. The selection lives in
 * this sheet's TaskFilterViewModel as checkedIdBookList. It is seeded from the activity-scoped
 * TaskListViewModel's filterIdBookList and changed by row taps and the select-all checkbox. One
 * combined observer turns the book list, the selection and the "selected only" flag into adapter
 * rows and a three-state select-all checkbox. The confirm button posts the selection on the
 * default EventBus and dismisses the sheet.
 */
package com.zalrarex.abceedanalytics.presentation.classroom.tasklist.filter

import org.greenrobot.eventbus.EventBus
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentTaskListFilterSheetBinding
import com.zalrarex.abceedanalytics.domain.value.CheckboxStatus
import com.zalrarex.abceedanalytics.presentation.classroom.tasklist.TaskListViewModel
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.presentation.common.setupFullBottomSheet
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.core.content.ContextCompat

class TaskFilterSheetFragment : BottomSheetDialogFragment() {

    /**
     * Inflated once on first access; onCreateView returns this same root, so every binding
     * reference points at the shown views.
     */
    private val binding by lazy {
        FragmentTaskListFilterSheetBinding.inflate(layoutInflater)
    }

    private val adapter by lazy {
        TaskFilterBookListAdapter().apply {
            listener = (object : TaskFilterBookListAdapter.Listener {
                override fun onCheckItem(idBook: String, isChecked: Boolean) {

                    // Checking a book appends its id and unchecking removes it, so [a, b] with b
                    // unchecked becomes [a]; the new list is posted to the view model rather than
                    // changed in place.
                    val checkedIdBookList = vm.checkedIdBookList.value?.toList() ?: emptyList()

                    val newCheckedIdBookList = if (isChecked && !checkedIdBookList.contains(idBook)) {

                        checkedIdBookList + idBook

                    } else {

                        checkedIdBookList.filter {
                            it != idBook
                        }
                    }

                    vm.postCheckedIdBookList(newCheckedIdBookList)

                    // The select-all state is derived from counts. With 3 books, 3 checked gives
                    // SELECTED, 1 gives NEITHER and 0 gives UNSELECTED; if taskBookList has no
                    // value the first test never matches.
                    val status = if (taskListVm.taskBookList.value?.size == newCheckedIdBookList.size) {

                        CheckboxStatus.SELECTED

                    } else if (newCheckedIdBookList.isNotEmpty()) {

                        CheckboxStatus.NEITHER

                    } else {

                        CheckboxStatus.UNSELECTED
                    }

                    setAllSelectCheckboxStatus(status)
                }
            })
        }
    }

    private val taskListVm by activityViewModels<TaskListViewModel>()

    private val vm by viewModels<TaskFilterViewModel>()

    /**
     * Lazy so setAllSelectCheckboxStatus reattaches the same instance. Checking selects the id of
     * every book in taskBookList; unchecking clears the selection.
     */
    private val allCheckboxListener by lazy {
        CompoundButton.OnCheckedChangeListener { _, isChecked ->
            if (isChecked) {

                val books = taskListVm.taskBookList.value?.map { it.id_book } ?: emptyList()
                vm.postCheckedIdBookList(books)

            } else {

                vm.postCheckedIdBookList(emptyList())
            }
        }
    }

    /**
     * The listener is detached while isChecked is set in code. Otherwise, setting a NEITHER state
     * would fire allCheckboxListener with false and wipe the partial selection. The method returns
     * without changes when the fragment has no context.
     */
    fun setAllSelectCheckboxStatus(status: CheckboxStatus) {
        val context = context ?: return
        binding.taskFilterSelectAllCheckbox.setButtonDrawable(R.drawable.bg_oval_checkbox)
        binding.taskFilterSelectAllCheckbox.setOnCheckedChangeListener(null)
        when (status) {

            CheckboxStatus.SELECTED -> {
                binding.taskFilterSelectAllCheckbox.buttonTintList =
                    ContextCompat.getColorStateList(context, R.color.cyan500)
                binding.taskFilterSelectAllCheckbox.isChecked = true
                binding.taskFilterSelectAllCheckbox.isSelected = false
            }

            // A partial selection is shown as unchecked but selected, giving the checkbox drawable
            // a third state besides checked and plain.
            CheckboxStatus.NEITHER -> {
                binding.taskFilterSelectAllCheckbox.buttonTintList =
                    ContextCompat.getColorStateList(context, R.color.cyan500)
                binding.taskFilterSelectAllCheckbox.isChecked = false
                binding.taskFilterSelectAllCheckbox.isSelected = true
            }

            CheckboxStatus.UNSELECTED -> {
                binding.taskFilterSelectAllCheckbox.buttonTintList =
                    ContextCompat.getColorStateList(context, R.color.indigo800)
                binding.taskFilterSelectAllCheckbox.isChecked = false
                binding.taskFilterSelectAllCheckbox.isSelected = false
            }

            else -> {}
        }

        binding.taskFilterSelectAllCheckbox.setOnCheckedChangeListener(allCheckboxListener)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //-----initialize UI-----

        binding.taskFilterBookList.adapter = adapter
        // Every new view starts in the full-list mode, whatever the view model held before.
        vm.postIsShowingSelectedOnly(false)
        setupFullBottomSheet()

        //-----set listener-----

        taskListVm.filterIdBookList.observe(viewLifecycleOwner) { filterIdBookList ->

            //後からfilterIdBookListを取得した時に画面のデータも更新
            vm.postCheckedIdBookList(filterIdBookList)
        }

        // All three sources feed one rebuild. For example, books [a, b, c] with checked [b] in
        // selected-only mode yield a single row for b, and select-all shows NEITHER.
        LiveDataTransformations.combineLatest(
            taskListVm.taskBookList,
            vm.checkedIdBookList,
            vm.isShowingSelectedOnly
        ).observe(viewLifecycleOwner) { triple ->

            val allBooks = triple.first
            val checkedIds = triple.second
            val isShowingSelectedOnly = triple.third

            val filterItems = allBooks.map {

                TaskFilterBookListItem(
                    it,
                    checkedIds.contains(it.id_book)
                )

            }.filter { item ->

                if (isShowingSelectedOnly) item.isChecked
                else true
            }

            adapter.setData(filterItems)

            // Only sizes are compared, so a checked id that matches no book still counts toward
            // reaching SELECTED.
            val status = if (allBooks.size == checkedIds.size) {

                CheckboxStatus.SELECTED

            } else if (checkedIds.isNotEmpty()) {

                CheckboxStatus.NEITHER

            } else {

                CheckboxStatus.UNSELECTED
            }

            setAllSelectCheckboxStatus(status)
            // Each rebuild returns the list to its top.
            binding.taskFilterBookList.scrollTo(0, 0)
        }

        // Select-all is hidden in selected-only mode, where it would act on books not shown.
        vm.isShowingSelectedOnly.observe(viewLifecycleOwner) { selectedOnly ->

            if (selectedOnly) {

                binding.taskFilterSelectAllCheckbox.visibility = View.GONE

            } else {

                binding.taskFilterSelectAllCheckbox.visibility = View.VISIBLE
            }
        }

        // The selected-only switch is usable only while at least one book is checked, and is
        // dimmed to half opacity otherwise.
        vm.checkedIdBookList.observe(viewLifecycleOwner) { checkedIds ->

            if (checkedIds.isNotEmpty()) {

                binding.taskFilterOnlySelectedSwitch.isEnabled = true
                binding.taskFilterOnlySelectedSwitch.alpha = 1f

            } else {

                binding.taskFilterOnlySelectedSwitch.isEnabled = false
                binding.taskFilterOnlySelectedSwitch.alpha = 0.5f

                if (vm.isShowingSelectedOnly.value == true) {

                    // When the last book is unchecked in selected-only mode, the switch is turned
                    // off with its listener detached. The listener is then restored with the same
                    // callback as the one set below. The mode is reset directly so the full list
                    // comes back.
                    binding.taskFilterOnlySelectedSwitch.setOnCheckedChangeListener(null)
                    binding.taskFilterOnlySelectedSwitch.isChecked = false
                    binding.taskFilterOnlySelectedSwitch.setOnCheckedChangeListener { _, isChecked ->
                        vm.postIsShowingSelectedOnly(isChecked)
                    }

                    vm.postIsShowingSelectedOnly(false)
                }
            }
        }

        binding.taskFilterConfirmBtn.setOnClickListener {

            // An absent selection is sent as an empty list.
            val checkedIdBookList = vm.checkedIdBookList.value ?: emptyList()

            EventBus.getDefault().post(
                Event.OnClickConfirmBtn(checkedIdBookList)
            )
            // The sheet closes only after the event is posted.
            dismiss()
        }

        binding.taskFilterOnlySelectedSwitch.setOnCheckedChangeListener { _, isChecked ->

            vm.postIsShowingSelectedOnly(isChecked)
        }
    }

    class Event {

        /**
         * Carries the confirmed book ids to EventBus subscribers.
         */
        data class OnClickConfirmBtn(
            val checkedIdBookList: List<String>
        )
    }
}
