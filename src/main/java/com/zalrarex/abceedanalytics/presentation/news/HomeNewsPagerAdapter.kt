/*
 * Builds one page per category string, with the position as the list index. An out-of-range
 * position yields String.empty instead of throwing, and titles use the same lookup so each tab
 * label matches its page.
 */
package com.zalrarex.abceedanalytics.presentation.news

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.zalrarex.abceedanalytics.utils.extension.empty

class HomeNewsPagerAdapter(fm: Fragment, private val categories: List<String>) : FragmentStateAdapter(fm) {

    override fun createFragment(position: Int): Fragment = HomeNewsPageFragment.newInstance(categories.getOrNull(position) ?: String.empty)

    override fun getItemCount(): Int = categories.size

    fun getPageTitle(position: Int): CharSequence = categories.getOrNull(position) ?: String.empty
}
