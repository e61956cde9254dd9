/*
 * Shows one tab's task list in a RecyclerView that is built in code. onViewCreated reads the list
 * type from the fragment arguments and binds the adapter to the matching list in the
 * activity-scoped TaskListViewModel. Each new list replaces the rows, clears the loading state and
 * scrolls to the saved index in currentHierarchy when that index belongs to this tab.
 * taskListUpdating switches the skeleton rows on and off. Task clicks are posted on the default
 * EventBus as Event.OnClickTask.
 */
package com.zalrarex.abceedanalytics.presentation.classroom.tasklist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.detail.TaskInfo
import com.zalrarex.abceedanalytics.presentation.classroom.tasklist.TaskListActivity.TabType
import com.zalrarex.abceedanalytics.ui.view.recyclerview.ListMarginDecoration
import com.zalrarex.abceedanalytics.utils.CommonUtils
import org.greenrobot.eventbus.EventBus

class TaskListListFragment : Fragment() {

    private val vm: TaskListViewModel by activityViewModels()

    /**
     * Lazy, so each fragment builds one adapter on first use and the click listener is attached
     * before any row is bound.
     */
    private val adapter: TaskListAdapter by lazy {
        TaskListAdapter().apply {
            listener = object: TaskListAdapter.OnClickListener {
                override fun onClick(item: TaskInfo, index: Int) {
                    EventBus.getDefault().post(Event.OnClickTask(item, index))
                }
            }
        }
    }

    companion object {
        private const val PARAM_LIST_TYPE = "PARAM_LIST_TYPE"
        /**
         * Stores the list type in the arguments, because onViewCreated sets nothing up without it.
         */
        fun newInstance(listType: ListType = ListType.ToDo) =
            TaskListListFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(PARAM_LIST_TYPE, listType)
                }
            }
    }

    /**
     * Lets currentHierarchy's tab be compared with this page's list type.
     */
    private fun TabType.toListType() = when(this) {
        TabType.ToDo -> ListType.ToDo
        TabType.Done -> ListType.Done
    }

    enum class ListType {
        ToDo,
        Done,
    }

    class Event {
        data class OnClickTask(
            val taskInfo: TaskInfo,
            val index: Int
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.MATCH_PARENT
            )

            // Adds 8dp at the top and bottom; with clipToPadding off, rows can scroll into that
            // padding.
            val vpad = CommonUtils.convertDpToPixel(context, 8f)
            clipToPadding = false
            setPadding(0, vpad, 0, vpad)
            addItemDecoration(ListMarginDecoration(8))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (view !is RecyclerView) return

        // If the argument is missing or is not a ListType, no adapter is attached and nothing is
        // observed.
        arguments?.getSerializable(PARAM_LIST_TYPE)
            ?.let { it as? ListType }?.also { listType ->
                adapter.listType = listType
                view.adapter = adapter

                // distinctUntilChanged skips an emitted list equal to the previous one, so the
                // rows are not rebuilt for it.
                when(listType) {
                    ListType.ToDo -> vm.toDoTaskInfoList
                    ListType.Done -> vm.doneTaskInfoList
                }.distinctUntilChanged().observe(viewLifecycleOwner, { itemList ->
                    adapter.updateItemList(itemList)
                    // Runs after the update, so the skeleton rows give way to the new list in a
                    // single step.
                    adapter.loading = false

                    vm.currentHierarchy.value?.also {
                        if (it.tabType.toListType() == listType) {
                            // Restores the saved scroll position when it refers to this tab.
                            view.scrollToPosition(it.index)
                        }
                    }
                })

                // True shows three skeleton rows until the next list arrives or the flag turns
                // false.
                vm.taskListUpdating.observe(viewLifecycleOwner) {
                    adapter.loading = it
                }
            }
    }
}
