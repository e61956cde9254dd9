/*
 * Pages through a fixed list of banner feeds, one fragment per feed, and gives each page fragment
 * the adapter's listener.
 */
package com.zalrarex.abceedanalytics.presentation.home.newDesign

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.zalrarex.abceedanalytics.domain.entity.api.advertise.FeedInfo

class AutoTransitionBannerPageAdapter(
    fm: FragmentManager,
    val feeds: List<FeedInfo>,
    val mListener: AutoTransitionBannerPageFragment.Listener?
) : FragmentStatePagerAdapter(fm) {

    companion object {
        val PAGE_INDEX = "page_index"
    }

    override fun getItem(position: Int): Fragment {
        return AutoTransitionBannerPageFragment.newInstance(feeds[position]).apply {
            mListener = this@AutoTransitionBannerPageAdapter.mListener
        }
    }

    override fun getCount(): Int = feeds.size

    /**
     * The base class can return a fragment restored from saved state without calling getItem, so
     * the listener is set again here; items that are not banner page fragments are returned
     * unchanged.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = super.instantiateItem(container, position)
        (item as? AutoTransitionBannerPageFragment)?.mListener = mListener
        return item
    }

    override fun getPageTitle(position: Int): CharSequence = ""
}
