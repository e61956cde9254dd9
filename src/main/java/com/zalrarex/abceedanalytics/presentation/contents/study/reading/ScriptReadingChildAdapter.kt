/*
 * A pager adapter that turns a content's question images into ScriptReadingChildFragment pages.
 * When the image list is empty, it shows a single page for question_image_name instead. It records
 * the fragment at each position between instantiateItem and destroyItem, so getRegisteredFragment
 * can reach a live page without going through the FragmentManager. All pages share the same
 * content, book id and font size class and differ only in file name and title.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.reading

import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel

class ScriptReadingChildAdapter(
    fm: FragmentManager,
    private val content: ContentsStatusViewModel,
    private val idBook: String,
    private val fontSizeClass: String
) : FragmentStatePagerAdapter(fm) {

    /**
     * Holds only the pages currently instantiated. Positions the pager destroys are removed, so
     * stale fragments are not returned.
     */
    private val registeredFragments: SparseArray<Fragment> = SparseArray()

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        registeredFragments.remove(position)
        super.destroyItem(container, position, `object`)
    }

    /**
     * An empty list still yields one page, which matches the single-page branch in getItem.
     */
    override fun getCount(): Int = if (content.detail.question_image_list.isEmpty()) {
        1
    } else {
        content.detail.question_image_list.size
    }

    override fun getItem(position: Int): Fragment {
        // Returned only when the position falls outside the list, so the pager always receives a
        // fragment.
        val currentFragment: Fragment = Fragment()
        return when {
            content.detail.question_image_list.isEmpty() -> {
                ScriptReadingChildFragment.newInstance(
                    content = content,
                    fileName = content.detail.question_image_name,
                    idBook = idBook,
                    fontSizeClass = this.fontSizeClass
                )
            }
            else -> content.detail.question_image_list.getOrNull(position)?.let {
                ScriptReadingChildFragment.newInstance(
                    content = content,
                    fileName = it.file_name.orEmpty(),
                    idBook = idBook,
                    fontSizeClass = this.fontSizeClass
                )
            } ?: currentFragment
        }
    }

    /**
     * Pages built from question_image_name have no title. A listed image supplies its own title,
     * which may be null.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        when {
            content.detail.question_image_list.isEmpty() -> {
                return null
            }
            else -> content.detail.question_image_list.getOrNull(position)?.let {
                return it.title
            }
        }
        return null
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Also called when the pager restores an existing fragment, so the map is refilled after
        // recreation, not only for new pages.
        val fragment: Fragment = super.instantiateItem(container, position) as Fragment
        registeredFragments.put(position, fragment)
        return fragment
    }

    fun getRegisteredFragment(position: Int): Fragment? {
        // Returns null for a position that has not been instantiated or has already been
        // destroyed.
        return registeredFragments.get(position, null)
    }
}
