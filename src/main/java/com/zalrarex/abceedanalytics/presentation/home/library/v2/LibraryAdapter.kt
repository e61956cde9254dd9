/*
 * Supplies a ViewPager2 with four fixed library pages: my list, purchased, memo list and bookmark
 * list, each built by position through FragmentStateAdapter. It also holds a language type.
 * Setting a different language type signals that all four pages were removed and then inserted
 * again, so the pager refreshes every page.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.zalrarex.abceedanalytics.domain.value.ContentsLangType
import com.zalrarex.abceedanalytics.presentation.home.library.v1.bookmark.BookMarkListFragment
import com.zalrarex.abceedanalytics.presentation.home.library.v1.memo.MemoListFragment
import com.zalrarex.abceedanalytics.presentation.home.library.v2.mylist.MyListFragment
import com.zalrarex.abceedanalytics.presentation.home.library.v2.purchased.PurchasedFragment

class LibraryAdapter(
    val fm: FragmentManager,
    lifecycle: Lifecycle,
) : FragmentStateAdapter(fm, lifecycle) {
    private var langType: ContentsLangType = ContentsLangType.JP

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                MyListFragment.newInstance()
            }
            1 -> {
                PurchasedFragment.newInstance()
            }
            2 -> {
                MemoListFragment.newInstance()
            }
            3 -> {
                BookMarkListFragment.newInstance()
            }
            else -> {
                // This branch is not reached while getItemCount returns 4, because the pager only
                // asks for positions 0 to 3.
                Fragment()
            }
        }
    }

    // FragmentStateAdapter tags its fragments as "f" + item id
    fun getFragmentAtPosition(position: Int) = fm.findFragmentByTag("f${getItemId(position)}")

    /**
     * Must equal the number of pages that createFragment handles, or the pager would show blank
     * fragments or drop pages.
     */
    private val itemCount = 4

    override fun getItemCount(): Int = itemCount

    fun setLangType(langType: ContentsLangType) {
        if (this.langType != langType) {
            // The removal is signalled before the field changes and the insertion after it. A
            // value equal to the current one sends no notification.
            notifyItemRangeRemoved(0, itemCount)
            this.langType = langType
            notifyItemRangeInserted(0, itemCount)
        }
    }
}
