/*
 * ViewPager2 adapter that creates one QuestionFragment per position, up to showCount pages.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam.questionAnswer

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class QuestionBasePagerAdapter(val fm: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fm, lifecycle) {

    /**
     * Each assignment refreshes every page.
     */
    var showCount: Int = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun createFragment(position: Int): Fragment = QuestionFragment.newInstance(position)

    fun getFragmentAtPosition(position: Int): Fragment? {
        // Looks up the fragment by the "f" + item id tag FragmentStateAdapter uses; returns null
        // if that page has not been created yet.
        return fm.findFragmentByTag("f" + getItemId(position))
    }

    override fun getItemCount(): Int {
        return showCount
    }

}
