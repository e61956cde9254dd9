/*
 * Shows a swipeable pager for video content: one page for each part, plus a final overall review
 * page. Content from the activity-scoped StudyTopBaseViewModel is grouped by part and stored in
 * this fragment's own view model. The pager is then built from that grouped list and moved to the
 * focus position that the shared view model holds. A page-change callback reads the grouped list
 * again to set the scene label and the left and right arrows for the selected page.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v4.videoAssort.modeLearning

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.map
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.zalrarex.abceedanalytics.databinding.FragmentVideoAssortStudyTopModeLearningBinding
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.presentation.common.observeOnce
import com.zalrarex.abceedanalytics.presentation.contents.top.v4.StudyTopBaseViewModel

class VideoAssortStudyTopModeLearningFragment : Fragment() {
    private val vm: VideoAssortStudyTopModeLearningViewModel by viewModels()
    private val studyTopBaseVm: StudyTopBaseViewModel by activityViewModels()

    /**
     * Lazy, so the same binding and views are reused if onCreateView runs again for this fragment
     * instance.
     */
    val binding by lazy {
        FragmentVideoAssortStudyTopModeLearningBinding.inflate(layoutInflater)
    }

    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    /**
     * The page count is fixed when the adapter is built, and each page fragment receives only its
     * index.
     */
    class VideoAssortStudyTopModeLearningPagerAdapter(private val contentSize: Int, fragment: Fragment) :
        FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int {
            return contentSize
        }

        override fun createFragment(position: Int): Fragment {
            return VideoAssortStudyTopModeLearningPageFragment.newInstance(position)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One group per part, followed by the whole list for the overall review page
        val contentGroupListLive = studyTopBaseVm.contentList.map {
            // groupBy keeps parts in order of first appearance. For parts 1, 1, 2 this gives [[a,
            // b], [c]], then the full list is appended as [a, b, c], so the review page is always
            // the last index.
            val groupList = it.groupBy { content -> content.detail.num_part }
            groupList.values.toMutableList().also { g ->
                g.add(it)
            }
        }
        contentGroupListLive.observeOnce(viewLifecycleOwner) {
            vm.postContentGroupList(it)
        }
        val contentGroupListCombinedLive = LiveDataTransformations.combineLatest(
            vm.contentGroupList,
            studyTopBaseVm.focusModeLearningPagePosition
        )
        contentGroupListCombinedLive.observeOnce(viewLifecycleOwner) { (contentGroupList, focusPagePosition) ->

            if (binding.videoAssortStudyTopModeLearningPager.adapter == null) {
                binding.videoAssortStudyTopModeLearningPager.adapter =
                    VideoAssortStudyTopModeLearningPagerAdapter(contentGroupList.size, this)
            }
            // Jumps to the page without animation.
            binding.videoAssortStudyTopModeLearningPager.setCurrentItem(focusPagePosition, false)
        }

        // The lazy binding can keep the same pager across view recreations, so the old callback is
        // removed to stop duplicate callbacks from piling up.
        pageChangeCallback?.let {
            binding.videoAssortStudyTopModeLearningPager.unregisterOnPageChangeCallback(it)
        }
        binding.videoAssortStudyTopModeLearningPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position_: Int) {
                super.onPageSelected(position_)

                vm.contentGroupList.observeOnce(viewLifecycleOwner) { contentGroupList_ ->
                    val label = binding.videoAssortStudyTopModeLearningSceneLbl
                    // With three groups, position 2 gets the fixed review label. Other positions
                    // use the part name of the group's first item, or null if the group is missing
                    // or empty.
                    label.text = if (position_ == contentGroupList_.size - 1) {
                        "総復習"
                    } else {
                        contentGroupList_.getOrNull(position_)?.getOrNull(0)?.detail?.name_part
                    }

                    val isEnableToLeft = position_ != 0
                    val isEnableToRight = contentGroupList_.size - 1 != position_
                    // INVISIBLE keeps the arrow's layout space, so the label does not shift at
                    // either end.
                    binding.videoAssortStudyTopModeLearningToLeftBtn.visibility =
                        if (isEnableToLeft) View.VISIBLE else View.INVISIBLE

                    binding.videoAssortStudyTopModeLearningToRightBtn.visibility =
                        if (isEnableToRight) View.VISIBLE else View.INVISIBLE

                    // The listeners are replaced on every selection, so each one captures the
                    // current position_.
                    binding.videoAssortStudyTopModeLearningToLeftBtn.setOnClickListener {
                        if (isEnableToLeft) binding.videoAssortStudyTopModeLearningPager.setCurrentItem(
                            position_ - 1
                        )
                    }
                    binding.videoAssortStudyTopModeLearningToRightBtn.setOnClickListener {
                        if (isEnableToRight) binding.videoAssortStudyTopModeLearningPager.setCurrentItem(
                            position_ + 1
                        )
                    }
                }
            }
        }.also { pageChangeCallback = it })
    }
}
