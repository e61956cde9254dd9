/*
 * Pages a ViewPager2 with one StudyTopPageFragment per entry of mTopContentsList, each made from
 * its page position only.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3.horizontal

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

internal class StudyTopPageAdapter(
  fm: FragmentManager,
  lifecycle: Lifecycle,
  var mTopContentsList: List<Pair<*, *>>
) : FragmentStateAdapter(fm, lifecycle) {
  override fun createFragment(position: Int): Fragment {
    return StudyTopPageFragment.newInstance(position)
  }

  override fun getItemCount(): Int {
    // The list's entries are never read here; only its size sets the page count.
    return mTopContentsList.count()
  }
}
