/*
 * Shows the live lecture courses for one page type, fed by a view model shared with the host
 * activity. The page type from the arguments picks both the adapter's label and the source list:
 * all completed courses, completed courses the user applied to, or scheduled courses. A category
 * chosen in a bottom sheet is posted back to the view model, and its selectedCategory observer
 * then filters the adapter. Course taps are posted on the default EventBus rather than handled
 * here.
 */
package com.zalrarex.abceedanalytics.presentation.livelecture.courseList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentLiveLectureCourseListBinding
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.presentation.contents.common.MarginItemDecoration
import com.zalrarex.abceedanalytics.ui.view.DarkModeUtils
import com.zalrarex.abceedanalytics.ui.view.dialog.bottomsheet.SimpleSelectionBottomSheetDialog
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.extension.getSerializableCompat
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class LiveLectureCourseListFragment() : Hilt_LiveLectureCourseListFragment() {
    sealed class Event {
        data class OnClickCourse(val courseId: Int) : Event()
    }

    companion object {
        private const val PARAM_COMPLETED_COURSE_PAGE_TYPE = "PARAM_COMPLETED_COURSE_PAGE_TYPE"

        /**
         * A null page type is stored as is and later falls through to the else branches, which
         * give the upcoming label and the scheduled list.
         */
        fun newInstance(pageType: CourseListPageType? = null): LiveLectureCourseListFragment = LiveLectureCourseListFragment().apply {
            arguments = Bundle().apply { putSerializable(PARAM_COMPLETED_COURSE_PAGE_TYPE, pageType) }
        }
    }

    /**
     * Inflated once per fragment instance and returned again from onCreateView, so a recreated
     * view gets back the same RecyclerView with its earlier decorations.
     */
    private val binding: FragmentLiveLectureCourseListBinding by lazy {
        FragmentLiveLectureCourseListBinding.inflate(layoutInflater)
    }

    /**
     * Scoped to the activity, so the course and category lists are shared with anything else in
     * that activity that posts to them.
     */
    private val vm by activityViewModels<LiveLectureCourseListViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val pageType = arguments?.getSerializableCompat(PARAM_COMPLETED_COURSE_PAGE_TYPE, CourseListPageType::class.java)

        val adapter = CourseListAdapter(
            DarkModeUtils.currentDarkMode(activity as? AppCompatActivity),
            when (pageType) {
                CourseListPageType.CompletedAllCourse -> getString(R.string.tab_live_lecture_all)
                CourseListPageType.CompletedAppliedCourse -> getString(R.string.tab_live_lecture_applied)
                else -> getString(R.string.tab_live_lecture_upcoming)
            }
        )
        // Stays true until the first combined list reaches the observer at the end of this method.
        adapter.isLoading = true
        adapter.listener = (object : CourseListAdapter.Listener {
            override fun onClick(item: CourseListAdapter.ItemData) {
                EventBus.getDefault().post(Event.OnClickCourse(item.courseId))
            }
        })

        // Resets the filter to all on each view creation. postValue delivers later on the main
        // thread, so the selectedCategory observer below receives this null.
        vm.postSelectedCategory(null)
        binding.liveLectureCourseList.adapter = adapter
        // Keeps a second margin from being added when onViewCreated runs again on the reused
        // binding.
        if (binding.liveLectureCourseList.itemDecorationCount == 0) {
            binding.liveLectureCourseList.addItemDecoration(MarginItemDecoration(CommonUtils.convertDpToPixel(context, 12F)))
        }

        vm.selectedCategory.observe(viewLifecycleOwner) { category ->
            val context = context ?: return@observe
            val filterBtn = binding.liveLectureFilterBtn
            filterBtn.text = category?.title ?: context.getString(R.string.live_lecture_horizon_filter_all)
            adapter.setFilter(category?.id)
        }

        // The click listener is replaced on each emission, so the dialog always lists the latest
        // categories.
        vm.categoryList.observe(viewLifecycleOwner) { categoryList ->
            binding.liveLectureFilterBtn.setOnClickListener {
                val context = context ?: return@setOnClickListener
                val allItem = context.getString(R.string.live_lecture_horizon_filter_all)
                SimpleSelectionBottomSheetDialog.Builder(context)
                    .setSelection(listOf(allItem) + categoryList.map { item -> item.title })
                    .setListener { newSelectedIndex, _, dialog ->
                        // index 0 is the "all" entry, so categories start at 1
                        val newSelectedCategory = categoryList.getOrNull(newSelectedIndex - 1)
                        // Choosing index 2 gives categoryList[1], while index 0 gives
                        // getOrNull(-1), which is null and clears the filter.
                        vm.postSelectedCategory(newSelectedCategory)
                        dialog.dismiss()
                    }
                    .build()
                    .show()
            }
        }

        val originalList = when (pageType) {
            CourseListPageType.CompletedAllCourse -> vm.completedCourseList
            // Uses the same source as the all-completed page, narrowed to the courses whose
            // has_applied is true.
            CourseListPageType.CompletedAppliedCourse -> vm.completedCourseList.map { list ->
                list.filter { it.has_applied }
            }
            else -> vm.scheduledCourseList
        }

        // カテゴリ情報も同期的にイベントに混ぜて処理する
        LiveDataTransformations.combineLatest(originalList, vm.categoryList)
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { (mergedList, categories) ->
                adapter.setItemList(CourseListAdapter.makeItemDataList(mergedList, categories))
                // The distinctUntilChanged above drops a pair equal to the previous one, so an
                // identical reload does not rebuild the items.
                adapter.isLoading = false
            }
    }
}
