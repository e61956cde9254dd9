/*
 * Supplies the two tabs of a ViewPager2: position 0 is the phrase list and position 1 is the
 * chapter list. The item count follows the number of enum values, so both stay in step.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class MoviePhraseScenarioPagerAdapter(
    fragment: Fragment
) : FragmentStateAdapter(fragment) {

    enum class PageType {
        PhraseList,
        ChapterList;

        companion object {
            fun get(idx: Int): PageType {
                // An index other than 0 or 1 throws ArrayIndexOutOfBoundsException.
                return values()[idx]
            }
        }
    }

    override fun createFragment(position: Int): Fragment {
        // A new fragment is built on every call, and FragmentStateAdapter keeps and restores it.
        return when (PageType.get(position)) {
            PageType.PhraseList -> {
                MoviePhrasePhraseListFragment.newInstance()
            }
            PageType.ChapterList -> {
                MoviePhraseChapterListFragment.newInstance()
            }
        }
    }

    override fun getItemCount(): Int {
        return PageType.values().size
    }
}
