/*
 * Pages a ViewPager through contents items followed by images, and keeps a lookup of the fragments
 * currently instantiated. Positions below the contents count build content fragments, and later
 * positions build image fragments. instantiateItem and destroyItem keep registeredFragments in
 * step with the pager, so getRegisteredFragment returns a live page, or null for a position not
 * instantiated.
 */
package com.zalrarex.abceedanalytics.presentation.contents.common

import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel

class Part67ContentsPageAdapter(fm: FragmentManager,
                                private val mListContents: List<ContentsStatusViewModel>,
                                private val mListImages: List<String>,
                                private val focusedWord: String?) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val registeredFragments = SparseArray<Fragment>()

    override fun getPageTitle(position: Int): CharSequence? {
        return ""
    }

    override fun getItem(position: Int): Fragment {
        return if (position < mListContents.size) {
            Part67ContentsPageFragment.newInstance(position, focusedWord)
        } else {
            // Image positions are offset past the contents: with 2 contents and 3 images, position
            // 3 shows mListImages[1]. first() throws if contents are empty while images exist.
            Part67ImagePageFragment.newInstance(
                    mListContents.first(),
                    mListImages[position - mListContents.size])
        }
    }

    override fun getCount(): Int {
        return mListContents.size + mListImages.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // super may hand back a fragment the FragmentManager already holds, so the map records
        // whichever instance is actually shown.
        val fragment = super.instantiateItem(container, position) as Fragment
        registeredFragments.put(position, fragment)
        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        registeredFragments.remove(position)
        super.destroyItem(container, position, `object`)
    }

    fun getRegisteredFragment(position: Int): Fragment? {
        return registeredFragments.get(position, null)
    }
}
