package com.zalrarex.abceedanalytics.presentation.classroom.tasklist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ActivityTaskList2Binding
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learningStart.StandaloneFreeTalkLearningStartActivity
import com.zalrarex.abceedanalytics.presentation.classroom.conversation.TaskConversationHomeActivity
import com.zalrarex.abceedanalytics.presentation.classroom.detail.TaskDetailBaseActivity
import com.zalrarex.abceedanalytics.presentation.classroom.tasklist.filter.TaskFilterSheetFragment
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.utils.EdgeToEdgeUtils
import com.zalrarex.abceedanalytics.utils.extension.showAsBottomSheet
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class TaskListActivity : Hilt_TaskListActivity() {

    companion object {
        const val INTENT_ID_CLASS = "INTENT_ID_CLASS"
        const val INTENT_CURRENT_ID_TASK = "INTENT_CURRENT_ID_TASK"

        /**
         * idTask may be null; that null is what marks the list as opened without a starting task
         * in onCreate.
         */
        fun getIntent(context: Context, idClass: String, idTask: String?): Intent {
            return Intent(context, TaskListActivity::class.java).apply {
                putExtra(INTENT_ID_CLASS, idClass)
                putExtra(INTENT_CURRENT_ID_TASK, idTask)
            }
        }
    }

    /**
     * region > TaskList用のタブの種類
     */
    enum class TabType {
        ToDo,
        Done
        ;

        fun toDisplayString(itemAmount: Int?): String {
            return when (this) {
                ToDo -> "TODO${itemAmount?.let { " ($it)" } ?: ""}"
                Done -> "DONE${itemAmount?.let { " ($it)" } ?: ""}"
            }
        }

        companion object {
            fun get(idx: Int): TabType = values()[idx]
        }
    }

    /**
     * region > TaskListのタブで使用するフラグメントのアダプター
     */
    private class TaskListPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
        /**
         * One page per TabType, so page positions equal TabType ordinals.
         */
        override fun getItemCount(): Int = TabType.values().size

        override fun createFragment(position: Int): Fragment = when (TabType.get(position)) {
            TabType.ToDo -> TaskListListFragment.newInstance(TaskListListFragment.ListType.ToDo)
            TabType.Done -> TaskListListFragment.newInstance(TaskListListFragment.ListType.Done)
        }
    }

    @Inject
    lateinit var presenter: TaskListPresenter

    private val vm by viewModels<TaskListViewModel>()
    private val binding by lazy { ActivityTaskList2Binding.inflate(layoutInflater) }

    private val pagerAdapter by lazy { TaskListPagerAdapter(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        EdgeToEdgeUtils.quickEdgeToEdge(this, binding.root)

        val idTaskType = intent.getStringExtra(INTENT_CURRENT_ID_TASK)
        // Only the initial visibility; the currentHierarchy observer later sets it again from
        // hasFilter.
        val hasEntryPoint = idTaskType == null
        binding.taskListFilterBtn.visibility = if (hasEntryPoint) View.VISIBLE else View.GONE

        setSupportActionBar(binding.taskListToolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setTitle("")
        }
        binding.taskListToolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        onBackPressedDispatcher.addCallback(this) {
            // A null or empty hierarchy counts as size 0, so back finishes the activity.
            if ((vm.hierarchyList.value?.size ?: 0) > 1) {
                presenter.popHierarchy()
            } else {
                finish()
            }
        }

        binding.taskListPager.apply {
            adapter = pagerAdapter
        }
        TabLayoutMediator(binding.taskListTab, binding.taskListPager) { tab, pos ->
            tab.text = TabType.get(pos).toDisplayString(0)
        }.attach()

        presenter.inject(vm)

        LiveDataTransformations.combineLatest(vm.taskListUpdating, vm.toDoTaskInfoList).observe(this) {
            val (isUpdating, toDoTaskInfoList) = it

            // While updating, null is passed so the label shows no count instead of a stale one.
            binding.taskListTab.getTabAt(TabType.ToDo.ordinal)
                ?.text = TabType.ToDo.toDisplayString(if (isUpdating) { null } else { toDoTaskInfoList.size })

            // TODOが空っぽになった場合はDONEタブの方に遷移
            if (toDoTaskInfoList.isEmpty()) {
                binding.taskListPager.setCurrentItem(TabType.Done.ordinal, true)
            }
        }

        LiveDataTransformations.combineLatest(vm.taskListUpdating, vm.doneTaskInfoList).observe(this) {
            val (isUpdating, doneTaskInfoList) = it

            binding.taskListTab.getTabAt(TabType.Done.ordinal)
                ?.text = TabType.Done.toDisplayString(if (isUpdating) { null } else { doneTaskInfoList.size })
        }

        // Each hierarchy change sets the filter button's visibility, the toolbar title from the
        // task name, and the tab stored for that level, if any.
        vm.currentHierarchy.observe(this) {
            binding.taskListFilterBtn.visibility = if (it?.hasFilter() == true) View.VISIBLE else View.GONE
            supportActionBar?.setTitle(it?.taskInfo?.name_task)
            it?.tabType?.let { tabType ->
                binding.taskListPager.setCurrentItem(tabType.ordinal, true)
            }
        }

        binding.taskListFilterBtn.setOnClickListener {
            TaskFilterSheetFragment().showAsBottomSheet(supportFragmentManager, this)
        }
        // An empty id list means no filter; the button text and color switch between the neutral
        // and the orange state.
        vm.filterIdBookList.observe(this) { list ->
            if (list.isEmpty()) {
                // フィルタ無し
                binding.taskListFilterBtn.text = "絞り込み"
                binding.taskListFilterBtn.setIconTintResource(R.color.color_chocolattone_200)
                binding.taskListFilterBtn.setTextColor(ContextCompat.getColor(this, R.color.color_chocolattone_200))
            } else {
                // フィルタ有り
                binding.taskListFilterBtn.text = "絞り込み中"
                binding.taskListFilterBtn.setIconTintResource(R.color.color_orange)
                binding.taskListFilterBtn.setTextColor(ContextCompat.getColor(this, R.color.color_orange))
            }
        }
    }

    /**
     * Pairs with register in onResume so each registration is undone before the next resume
     * registers again.
     */
    override fun onPause() {
        super.onPause()

        // EventBusの登録を削除
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Without a class id, the method returns before starting the presenter and before
        // registering on the EventBus.
        val idClass = intent.getStringExtra(INTENT_ID_CLASS) ?: return
        // When deeper than one level, it resumes with the last level's task id, so returning from
        // another screen reloads that level and not the intent's starting task.
        val idTaskType = if ((vm.hierarchyList.value?.size ?: 0) > 1) {
            vm.hierarchyList.value?.lastOrNull()?.taskInfo?.id_task
        } else {
            intent.getStringExtra(INTENT_CURRENT_ID_TASK)
        }

        presenter.startPresentation(idClass, idTaskType)

        // EventBusの登録
        EventBus.getDefault().register(this)
    }

    /**
     * region > EventBus handler
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickTask(e: TaskListListFragment.Event.OnClickTask) {
        val taskInfo = e.taskInfo
        // The route depends on the task and the current class id; None leaves the screen
        // unchanged.
        val route = TaskListTaskRoute.resolve(taskInfo, vm.idClass.value)

        when (route) {
            TaskListTaskRoute.Hierarchy -> {
                // The current tab and the clicked index are stored with the new level, so the tab
                // can be restored on that level.
                presenter.pushHierarchy(
                    taskInfo,
                    TabType.get(binding.taskListPager.currentItem),
                    e.index
                )
            }
            is TaskListTaskRoute.StandaloneFreeTalkLearningStart -> {
                startActivity(
                    StandaloneFreeTalkLearningStartActivity.newTaskIntent(
                        this,
                        route.taskId,
                        route.situationId,
                        route.isOriginalSituation
                    )
                )
            }
            is TaskListTaskRoute.ConversationHome -> {
                startActivity(
                    TaskConversationHomeActivity.createIntent(this, route.taskId)
                )
            }
            is TaskListTaskRoute.TaskDetail -> {
                startActivity(
                    TaskDetailBaseActivity.getIntent(
                        this,
                        route.idClass,
                        taskInfo
                    )
                )
            }
            TaskListTaskRoute.None -> Unit
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickConfirmBtn(e: TaskFilterSheetFragment.Event.OnClickConfirmBtn) {
        // Passes the ids checked in the filter sheet; the result comes back through
        // vm.filterIdBookList.
        presenter.filterByIdBookList(e.checkedIdBookList)
    }
}
