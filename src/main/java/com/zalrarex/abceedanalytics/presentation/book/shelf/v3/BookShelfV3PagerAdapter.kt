/*
 * Supplies ViewPager2 with one HorizontalBookShelfFragment per top category; the page count
 * follows the list given to setCategoryList, and each page receives only its position.
 */
package com.zalrarex.abceedanalytics.presentation.book.shelf.v3

import androidx.fragment.app.Fragment
import com.zalrarex.abceedanalytics.domain.entity.api.book.all.BookTopCategory
import com.zalrarex.abceedanalytics.presentation.book.shelf.HorizontalBookShelfFragment

class BookShelfV3PagerAdapter(fm: Fragment) :
        androidx.viewpager2.adapter.FragmentStateAdapter(fm) {

    private var topCategories : List<BookTopCategory> = listOf()

    override fun createFragment(position: Int): Fragment {
        return HorizontalBookShelfFragment.newInstance(position)
    }

    override fun getItemCount(): Int {
       return topCategories.size
    }

    /**
     * Replaces the list and redraws every page, so an empty list leaves the pager with no pages.
     */
    fun setCategoryList(list: List<BookTopCategory>) {
        topCategories = list
        notifyDataSetChanged()
    }
}
