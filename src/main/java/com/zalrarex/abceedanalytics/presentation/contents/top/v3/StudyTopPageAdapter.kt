/*
 * Supplies ViewPager2 pages, creating one fragment for each entry of the screen type list in list
 * order. Current fragments are found by scanning the activity's fragment manager for the first
 * instance of a type, not by page position. A separate current screen type is set by the caller
 * and only feeds isModeReview.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zalrarex.abceedanalytics.domain.value.ContentsScreenType
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.flatlist.StudyTopFlatListFragment
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.horizontal.StudyTopHorizontalFragment
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.horizontal.StudyTopModeLearningFragment
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.mode_review.StudyTopModeReviewFragment

class StudyTopPageAdapter(
    activity: FragmentActivity,
    private val idBook: String,
    private val idTest: String,
    private var screenTypeList: List<ContentsScreenType>,
    private val isFromTask: Boolean = false,
) : FragmentStateAdapter(activity) {
    /**
     * FragmentStateAdapter built from an activity adds its pages to this same manager, which is
     * why the lookups below search here.
     */
    private val fm: FragmentManager = activity.supportFragmentManager

    override fun getItemCount(): Int = screenTypeList.size

    /**
     * Starts as ModeFlatList whatever the list holds, and changes only through setScreenType, not
     * through paging.
     */
    private var currentScreenType: ContentsScreenType

    init {
        currentScreenType = ContentsScreenType.ModeFlatList
    }

    fun setScreenType(screenType: ContentsScreenType) {
        currentScreenType = screenType
    }

    /**
     * Returns null when the list has no learning page or its fragment has not been created yet.
     * Otherwise it asks the first learning fragment found for its inner horizontal fragment.
     */
    fun getCurrentHorizontalFragment(): StudyTopHorizontalFragment? {
        val pos = screenTypeList.indexOf(ContentsScreenType.ModeLearning)
        if (pos < 0) return null

        val fragment =
            fm.fragments.firstOrNull { it is StudyTopModeLearningFragment } as? StudyTopModeLearningFragment
        return fragment?.getCurrentHorizontalFragment()
    }

    /**
     * Same pattern as above: the index only checks presence, and the first flat list fragment in
     * the manager is returned.
     */
    fun getCurrentVerticalFragment(): StudyTopFlatListFragment? {
        val pos = screenTypeList.indexOf(ContentsScreenType.ModeFlatList)
        if (pos < 0) return null

        return fm.fragments.firstOrNull { it is StudyTopFlatListFragment } as? StudyTopFlatListFragment
    }

    /**
     * The when covers all three screen types. The position must be a valid index into the list,
     * which getItemCount guarantees.
     */
    override fun createFragment(position: Int): Fragment =
        when (val targetType = screenTypeList[position]) {
            ContentsScreenType.ModeFlatList -> {
                StudyTopFlatListFragment.newInstance(idBook, idTest, isFromTask)
            }

            ContentsScreenType.ModeLearning -> {
                StudyTopModeLearningFragment.newInstance()
            }

            ContentsScreenType.ModeReview -> {
                StudyTopModeReviewFragment.newInstance()
            }
        }

    fun isModeReview(): Boolean = currentScreenType == ContentsScreenType.ModeReview
}
