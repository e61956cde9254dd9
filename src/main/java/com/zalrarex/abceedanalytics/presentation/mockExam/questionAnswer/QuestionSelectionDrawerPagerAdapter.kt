/*
 * Feeds a ViewPager2 one drawer page per question of a single content, and each page position
 * becomes the question index. The page count is fixed when the adapter is built.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam.questionAnswer

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class QuestionSelectionDrawerPagerAdapter (
    fragment: Fragment,
    private val contentIndex: Int,
    private val numQuestions: Int
): FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        return QuestionSelectionDrawerFragment.newInstance(contentIndex, position)
    }

    override fun getItemCount(): Int = numQuestions
}
