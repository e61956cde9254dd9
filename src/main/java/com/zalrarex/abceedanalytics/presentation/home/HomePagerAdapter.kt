/*
 * Builds one ViewPager2 page fragment per tabList entry and picks the fragment class by tab type.
 * Item ids are enum ordinals, so containsItem and getItemId let FragmentStateAdapter keep a tab's
 * fragment when tabs are reordered and drop the fragments of removed tabs. Existing pages are
 * found in a FragmentManager by a tag derived from their position.
 */
package com.zalrarex.abceedanalytics.presentation.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.zalrarex.abceedanalytics.presentation.book.shelf.v3.BookShelfV3Fragment
import com.zalrarex.abceedanalytics.presentation.chat.robby.ChatRobbyFragment
import com.zalrarex.abceedanalytics.presentation.home.conversation.ConversationHomeFragment
import com.zalrarex.abceedanalytics.presentation.home.library.v2.LibraryFragment
import com.zalrarex.abceedanalytics.presentation.home.newDesign.HomeFragment
import com.zalrarex.abceedanalytics.presentation.news.HomeNewsBaseFragment
import com.zalrarex.abceedanalytics.presentation.video.top.VideoTopFragment
import com.zalrarex.abceedanalytics.ui.view.recyclerview.getFragmentTag

class HomePagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    /**
     * Read only at the moment the Search fragment is created.
     */
    var tutorialIsProvided = false
        private set

    var tabList: List<HomeTabType> = listOf()
        private set

    /**
     * For example, Library's ordinal is 4, so id 4 stays valid wherever Library sits in the list.
     */
    override fun containsItem(itemId: Long): Boolean {
        return tabList.any { it.ordinal.toLong() == itemId }
    }

    override fun createFragment(position: Int): Fragment {
        // Throws if position is not below getItemCount.
        val t = tabList[position]
        return when (t) {
            HomeTabType.Home -> HomeFragment.newInstance()
            HomeTabType.News -> HomeNewsBaseFragment.newInstance()
            HomeTabType.VideoTop -> VideoTopFragment()
            HomeTabType.Search -> BookShelfV3Fragment.newInstance(tutorialIsProvided)
            HomeTabType.Library -> LibraryFragment.newInstance()
            HomeTabType.Chat -> ChatRobbyFragment.newInstance()
            HomeTabType.ConversationHome -> ConversationHomeFragment.newInstance()
        }
    }

    fun getCurrentTab(position: Int): HomeTabType? {
        return tabList.getOrNull(position)
    }

    fun getHomeFragment(fm: FragmentManager): HomeFragment? {
        val index = getTabPosition(HomeTabType.Home)
        // Null when Home is not listed or when no fragment is registered under the tag for its
        // position.
        if (index < 0) {
            return null
        }
        val f = fm.findFragmentByTag(getFragmentTag(index))
        if (f is HomeFragment) {
            return f
        }
        return null
    }

    override fun getItemCount(): Int {
        return tabList.size
    }

    override fun getItemId(position: Int): Long {
        val idx = tabList.getOrNull(position)
        if (idx != null) {
            return idx.ordinal.toLong()
        }
        // Fallback for a position outside tabList.
        return super.getItemId(position)
    }

    fun getRegisteredFragment(fm: FragmentManager, position: Int): Fragment? {
        return fm.findFragmentByTag(getFragmentTag(position))
    }

    fun getTabPosition(tab: HomeTabType): Int {
        return tabList.indexOf(tab)
    }

    fun updateTabList(list: List<HomeTabType>) {
        tabList = list
        // Because item ids are stable ordinals, tabs that remain keep their fragments after this
        // refresh.
        notifyDataSetChanged()
    }

    fun updateTutorialProvided(isProvided: Boolean) {
        // No refresh when the flag is unchanged; if Search is absent (index -1), only the flag is
        // stored.
        if (tutorialIsProvided != isProvided) {
            tutorialIsProvided = isProvided
            val i = getTabPosition(HomeTabType.Search)
            if (i >= 0) {
                notifyItemChanged(i)
            }
        }
    }
}
