/*
 * Shows completed live lecture courses as a tabbed pager with an "all" page and an optional
 * "applied" page. When the view is created, it sets up the toolbar, pager and tabs, and forwards
 * the store's course and category lists into the activity-scoped view model. It then sends a begin
 * action with the closed status. The completed course list in the view model decides whether the
 * second page and its tab exist. While the fragment is resumed, it handles course clicks from the
 * child list pages: it sends a moved-page action, then opens the session list.
 */
package com.zalrarex.abceedanalytics.presentation.livelecture.courseList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentLiveLectureCompletedCourseBinding
import com.zalrarex.abceedanalytics.domain.entity.api.liveLectures.LiveLectureStatus
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.liveLecture.LiveLectureCourseListBeginAction
import com.zalrarex.abceedanalytics.domain.usecase.liveLecture.LiveLectureCourseListMovedPageAction
import com.zalrarex.abceedanalytics.domain.usecase.liveLecture.LiveLectureCourseListStore
import com.zalrarex.abceedanalytics.domain.usecase.liveLecture.LiveLectureCourseListUseCase
import com.zalrarex.abceedanalytics.domain.value.UserActionType
import com.zalrarex.abceedanalytics.presentation.livelecture.sessionList.LiveLectureSessionListActivity
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class LiveLectureCompletedCourseFragment : Hilt_LiveLectureCompletedCourseFragment() {

    /**
     * Inflated once with the fragment's own inflater, and onCreateView returns its root.
     */
    val binding by lazy {
        FragmentLiveLectureCompletedCourseBinding.inflate(layoutInflater)
    }
    /**
     * Scoped to the hosting activity, so the lists posted here are shared with the child list
     * fragments.
     */
    val vm: LiveLectureCourseListViewModel by activityViewModels()

    @Inject
    lateinit var store: LiveLectureCourseListStore

    @Inject
    lateinit var useCase: LiveLectureCourseListUseCase

    @Inject
    lateinit var dispatcher: FluxDispatcher

    @Inject
    lateinit var disposables: CompositeDisposable

    /**
     * The injected disposables are shared with the whole activity, so the store subscriptions of
     * one view are kept here and cleared when that view is destroyed.
     */
    private val viewDisposables = CompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without an AppCompatActivity host, every later step is skipped: no pager, no
        // subscriptions and no begin action.
        val compatActivity = activity as? AppCompatActivity ?: return
        compatActivity.setSupportActionBar(binding.lectureListToolBar)
        compatActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        compatActivity.supportActionBar?.title = ""

        val adapter = PagerAdapter(this)
        binding.liveLectureCompletedCourseAppliedPager.adapter = adapter
        // Each tab is labelled by the page type at its pager position, and the mediator rebuilds
        // the tabs when the adapter's item count changes.
        TabLayoutMediator(
            binding.liveLectureCompletedCourseAppliedTab,
            binding.liveLectureCompletedCourseAppliedPager
        ) { tab, position ->
            tab.text = tab.view.context.getString(
                getDisplayStrId(COMPLETED_COURSE_PAGE_TYPE_LIST[position])
            )
        }.attach()

        binding.lectureListToolBar.setNavigationOnClickListener {
            compatActivity.onBackPressedDispatcher.onBackPressed()
        }

        // The applied tab and page are shown only when some completed course has been applied for
        vm.completedCourseList.observe(viewLifecycleOwner) { courses ->
            val hasApplied = courses.any { it.has_applied }
            // For example, a list with one course whose has_applied is true shows the tab and
            // gives the adapter two pages, while an empty list gives one page with no tab.
            binding.liveLectureCompletedCourseAppliedTab.isVisible = hasApplied
            adapter.appliedPageVisibility = hasApplied
        }

        // Both store subscriptions go into viewDisposables, so each view recreation starts with a
        // fresh pair.
        store.courseList
            .asObservable()
            .subscribe { vm.postCompletedCourseList(it) }
            .addTo(viewDisposables)
        store.categoryList
            .asObservable()
            .subscribe { vm.postCategoryList(it) }
            .addTo(viewDisposables)

        // It is sent after the subscriptions are in place, so any list the store emits afterwards
        // already reaches the view model.
        LiveLectureCourseListBeginAction(LiveLectureStatus.closed).sendTo(dispatcher)
    }

    override fun onDestroyView() {
        // clear disposes the subscriptions but keeps the container usable for the next
        // onViewCreated.
        viewDisposables.clear()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Registered only between onResume and onPause, so clicks are handled only while this
        // fragment is in the foreground.
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        EventBus.getDefault().unregister(this)
        super.onPause()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleLiveLectureCourseListFragmentEvent(event: LiveLectureCourseListFragment.Event) {
        // A detached fragment ignores the event.
        val context = context ?: return
        when (event) {
            is LiveLectureCourseListFragment.Event.OnClickCourse -> {
                // The action records the click as coming from the closed course list before the
                // session list opens.
                LiveLectureCourseListMovedPageAction(
                    UserActionType.ClickLiveLectureCourseFromClosedCourse,
                    event.courseId
                ).sendTo(dispatcher)
                startActivity(LiveLectureSessionListActivity.createIntent(context, event.courseId))
            }
        }
    }

    companion object {
        /**
         * List order fixes pager positions: index 0 is all courses and index 1 is applied courses,
         * which matches the adapter's position 1 inserts and removes.
         */
        private val COMPLETED_COURSE_PAGE_TYPE_LIST = listOf(
            CourseListPageType.CompletedAllCourse,
            CourseListPageType.CompletedAppliedCourse
        )

        fun newInstance() = LiveLectureCompletedCourseFragment()

        /**
         * Any other page type falls back to the "all" label.
         */
        private fun getDisplayStrId(courseListPageType: CourseListPageType): Int {
            return when (courseListPageType) {
                CourseListPageType.CompletedAllCourse -> R.string.LiveCourseList_CompletedCourse_Tab_All
                CourseListPageType.CompletedAppliedCourse -> R.string.LiveCourseList_CompletedCourse_Tab_Applied
                else -> R.string.LiveCourseList_CompletedCourse_Tab_All
            }
        }
    }

    class PagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        /**
         * The setter notifies only on a real change, inserting or removing position 1, so the
         * count moves between 1 and 2 while page 0 stays in place.
         */
        var appliedPageVisibility = false
            set(value) {
                if (field == value) return
                field = value

                if (value) {
                    notifyItemInserted(1)
                } else {
                    notifyItemRemoved(1)
                }
            }

        /**
         * The position is always below getItemCount, which is at most 2, so the lookup stays
         * within the two-entry list.
         */
        override fun createFragment(position: Int): Fragment {
            val courseListPageType = COMPLETED_COURSE_PAGE_TYPE_LIST[position]
            return LiveLectureCourseListFragment.newInstance(courseListPageType)
        }

        override fun getItemCount(): Int {
            return if (appliedPageVisibility) 2 else 1
        }
    }
}
