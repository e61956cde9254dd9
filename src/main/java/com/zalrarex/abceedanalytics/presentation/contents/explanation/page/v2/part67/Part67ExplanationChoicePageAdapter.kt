/*
 * Feeds a ViewPager2 with fragments: one explanation page per content, followed by one image page
 * per image entry. With 3 contents and 2 images, positions 0–2 are explanation pages and positions
 * 3–4 show images 0 and 1, each paired with the last content.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v2.part67

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.presentation.contents.common.Part67ExplanationPageFragment
import com.zalrarex.abceedanalytics.presentation.contents.common.Part67ImagePageFragment

class Part67ExplanationChoicePageAdapter(
    val fm:FragmentManager,
    lifecycle: Lifecycle,
    private val contentList: List<ContentsStatusViewModel>,
    private val imageList: List<String>,
    private val allowShowAnswer:Boolean,
):FragmentStateAdapter(fm, lifecycle){
    override fun createFragment(position: Int): Fragment {
        return if (position < contentList.size) {
            val content = contentList[position]
            Part67ExplanationPageFragment.newInstance(position, allowShowAnswer)
        } else {
            // The image index is the position minus the content count; contentList.last() throws
            // on an empty list, so image pages need at least one content.
            Part67ImagePageFragment.newInstance(contentList.last(), imageList[position - contentList.size])
        }
    }
    fun findFragmentAtPosition(position: Int): Fragment? {
        // Looks up the tag FragmentStateAdapter gives its fragments, "f" plus the item id, which
        // by default equals the position; returns null if that page has not been created or has
        // been removed.
        return fm.findFragmentByTag("f" + position)
    }
    override fun getItemCount(): Int {
        return contentList.size + imageList.size
    }
}
