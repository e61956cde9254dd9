/*
 * Shows the result screen after a video study session, with the learned time, the week's study
 * time and the session's videos in a tab-and-pager layout. The fragment reads its arguments, gives
 * the presenter the activity-scoped ResultVideoViewModel, and passes the movie tab groups from the
 * shared StudyTopVideoViewModel to presenter.startPresentation. It then renders tab titles and
 * pages whenever ResultVideoViewModel's combined title and item lists change. Button taps are
 * posted as Event objects on the default EventBus for some other subscriber to handle.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.result.videoWithReading

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zalrarex.abceedanalytics.databinding.FragmentResultVideoWithReadingBinding
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.presentation.contents.top.video.StudyTopVideoViewModel
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.DateTimeUtils
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class ResultVideoWithReadingFragment : Hilt_ResultVideoWithReadingFragment() {

    companion object {
        private const val ARG_ID_TASK = "ARG_ID_TASK"
        private const val ARG_ID_BOOK = "ARG_ID_BOOK"
        private const val ARG_MOVIE_UNIQUE_KEY = "ARG_MOVIE_UNIQUE_KEY"
        private const val ARG_LEARNED_SECONDS = "ARG_LEARNED_SECONDS"
        private const val ARG_IS_SINGLE_MODE = "ARG_IS_SINGLE_MODE"

        /**
         * idTask may be null. When isSingleMode is true the tabs and pager are hidden later in
         * onViewCreated.
         */
        fun newInstance(
            idTask: String?,
            idBook: String,
            movieUniqueKey: String,
            learnedSeconds: Double,
            isSingleMode: Boolean = false,
        ): ResultVideoWithReadingFragment {
            return ResultVideoWithReadingFragment().also {
                it.arguments = bundleOf(
                    ARG_ID_TASK to idTask,
                    ARG_ID_BOOK to idBook,
                    ARG_MOVIE_UNIQUE_KEY to movieUniqueKey,
                    ARG_LEARNED_SECONDS to learnedSeconds,
                    ARG_IS_SINGLE_MODE to isSingleMode,
                )
            }
        }
    }

    /**
     * Event types posted on the default EventBus. WatchAgain carries the focused tab group index
     * and movie index read from StudyTopVideoViewModel.
     */
    class Event {
        class CloseResultVideo
        class GoToNext
        data class WatchAgain(
            val pageIndex: Int,
            val movieIndex: Int
        )
    }

    /**
     * Inflated once per fragment instance on first access, so every onCreateView call returns the
     * same root view.
     */
    val binding: FragmentResultVideoWithReadingBinding by lazy {
        FragmentResultVideoWithReadingBinding.inflate(layoutInflater)
    }

    private val videoVm: StudyTopVideoViewModel by activityViewModels()
    private val vm: ResultVideoViewModel by activityViewModels()

    @Inject
    lateinit var presenter: ResultVideoWithReadingPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = binding.root

    /**
     * Builds a string such as 3分7秒, with the numbers at 24sp and the units at 11sp. The minutes
     * part is left out when it is zero, giving for example 45秒.
     */
    private fun secondsToTimeDisplaySpannable(seconds: Long): SpannableStringBuilder {
        val sb = SpannableStringBuilder()
        // If the fragment is detached there is no context for converting sp to pixels, so an empty
        // builder is returned.
        val ctx = context ?: return sb

        val onlySeconds = DateTimeUtils.Seconds.getTimeUnitValue(seconds, TimeUnit.SECONDS)
        val onlyMinutes = DateTimeUtils.Seconds.getTimeUnitValue(seconds, TimeUnit.MINUTES, true)
        // AbsoluteSizeSpan built with an int takes pixels, so sp sizes are converted first.
        val spSizeUpper = CommonUtils.convertSpToPx(ctx, 24)
        val spSizeLower = CommonUtils.convertSpToPx(ctx, 11)
        if (onlyMinutes > 0L) {
            // 〇分を表示する
            sb.append(
                onlyMinutes.toString(),
                AbsoluteSizeSpan(spSizeUpper),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            sb.append(
                "分",
                AbsoluteSizeSpan(spSizeLower),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // 〇秒を表示する
        sb.append(
            onlySeconds.toString(),
            AbsoluteSizeSpan(spSizeUpper),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        sb.append(
            "秒",
            AbsoluteSizeSpan(spSizeLower),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return sb
    }

    /**
     * Creates one page per tab title, and each page is a ResultVideoListPageFragment for its
     * position.
     */
    class VideoListPagerAdapter(
        private val pageCount: Int,
        fragment: Fragment
    ) : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int {
            return pageCount
        }

        override fun createFragment(position: Int): Fragment =
            ResultVideoListPageFragment.newInstance(position)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This must run before the observer below calls startPresentation.
        presenter.inject(vm)

        val idTask = arguments?.getString(ARG_ID_TASK)
        // A missing book id or movie key returns before any observer or click listener is set.
        // getDouble gives 0.0 for an absent key and returns early only when the arguments are
        // null.
        val idBook = arguments?.getString(ARG_ID_BOOK) ?: return
        val movieUniqueKey = arguments?.getString(ARG_MOVIE_UNIQUE_KEY) ?: return
        val learnedSeconds = arguments?.getDouble(ARG_LEARNED_SECONDS) ?: return

        // Each new tab group list starts the presentation again.
        videoVm.movieTabGroupList.observe(viewLifecycleOwner) {
            presenter.startPresentation(movieUniqueKey, idTask, idBook, it)
        }

        // A fresh adapter and tab mediator are built whenever the title/item pair changes.
        // distinctUntilChanged skips pairs equal to the previous one.
        LiveDataTransformations.combineLatest(
            vm.movieTabTitleList,
            vm.movieItemList
        ).distinctUntilChanged()
            .observe(viewLifecycleOwner) { (tabTitleList, groupList) ->
                binding.resultVideoViewPager.adapter =
                    VideoListPagerAdapter(tabTitleList.size, this)

                // INVISIBLE hides the tabs and pager but keeps their layout space.
                if (arguments?.getBoolean(ARG_IS_SINGLE_MODE, false) == true) {
                    binding.resultVideoTab.visibility = View.INVISIBLE
                    binding.resultVideoViewPager.visibility = View.INVISIBLE
                } else {
                    TabLayoutMediator(
                        binding.resultVideoTab,
                        binding.resultVideoViewPager
                    ) { tab, position ->
                        tab.text = tabTitleList.getOrNull(position)
                    }.attach()
                }

                // 最初に isNext の項目があれば、それへとジャンプする
                val nextPageIndex =
                    groupList.indexOfFirst { itemList -> itemList.any { it.isNext } }
                // The pager opens without animation on the first page holding an isNext item, or
                // on the last page if no page has one. For three pages with isNext only in page 1,
                // it opens page 1. With none, it opens page 2. The next button appears only when
                // the last group holds an isNext item.
                binding.resultVideoViewPager.setCurrentItem(
                    if (nextPageIndex < 0) groupList.lastIndex else nextPageIndex,
                    false
                )

                // 「次回の動画」ボタン制御
                binding.resultVideoButtonNext.visibility =
                    if (groupList.last().any { it.isNext }) View.VISIBLE else View.GONE
            }

        // A weekly total of zero is raised to 1 second before formatting.
        vm.oneWeekStudyTimeInSeconds.observe(viewLifecycleOwner) { weekSeconds ->
            binding.oneWeekStudyTimeValue.text =
                secondsToTimeDisplaySpannable(weekSeconds.coerceAtLeast(1).toLong())
        }

        binding.resultVideoButtonClose.setOnClickListener {
            EventBus.getDefault().post(Event.CloseResultVideo())
        }

        binding.resultVideoButtonNext.setOnClickListener {
            EventBus.getDefault().post(Event.GoToNext())
        }

        // Does nothing unless both focused indices are set in the shared video view model.
        binding.resultVideoButtonOnceAgain.setOnClickListener {
            val tabIndex = videoVm.focusedMovieTabGroupIndex.value ?: return@setOnClickListener
            val movieIndex = videoVm.focusedMovieIndex.value ?: return@setOnClickListener
            EventBus.getDefault().post(Event.WatchAgain(tabIndex, movieIndex))
        }

        // The fractional seconds are dropped by toLong, so 0.4 becomes 0 and is then raised to 1.
        binding.nowStudyTimeValue.text =
            secondsToTimeDisplaySpannable(learnedSeconds.toLong().coerceAtLeast(1))
    }
}
