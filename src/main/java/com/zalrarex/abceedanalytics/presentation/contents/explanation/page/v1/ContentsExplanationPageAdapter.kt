/*
 * Supplies the pages of a swipeable explanation view, one per entry in contentList, and chooses
 * which kind of fragment each page gets. getItem returns an unlock page when the listener denies
 * access, except in my-word mode. Otherwise question contents get a part-specific fragment by test
 * type, and all other contents fall back to a v1 ContentsExplanationPageFragment with a trigger
 * built from the grouping info. instantiateItem and destroyItem keep a map of the pages that
 * currently exist, and the lookup methods read only that map.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v1


import android.os.Bundle
import android.os.Parcelable
import android.util.SparseArray
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsOverViewResponse
import com.zalrarex.abceedanalytics.domain.entity.extra.ContentsExplanationPageTrigger
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.entity.view.contents.GroupedContentsInfo
import com.zalrarex.abceedanalytics.domain.model.memo.MemoViewModel
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v2.ExplanationPageFragment
import com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v2.part125.Part125ExplanationPageFragment
import com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v2.part67.Part67ExplanationPageBaseFragment
import com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v2.unlock.UnlockExplanationPageFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.explanation.VideoAssortExplanationFragment
import com.zalrarex.abceedanalytics.utils.extension.toBoolean

class ContentsExplanationPageAdapter(
    fm: FragmentManager,
    private val isHeaderShown: Boolean,
    val contentList: List<ContentsStatusViewModel>,
    val focusIndex: Int,
    var has_purchased: Boolean,
    var overView: BooksContentsOverViewResponse?,
    var need_go_contents: Boolean,
    val groupedInfo: GroupedContentsInfo,
    var fontSizeClass: String,
    private val isMyWord: Boolean,
    var memoListener: AdapterInteractionListener?,
    var fromRecommend: Boolean,
    var allowShowAnswer: Boolean,
    var fromAudioPlayer: Boolean,
    var topMargin: Int = 0,
    var focusedWord: String?
) : FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Maps each page position to its live fragment; an entry lives from instantiateItem until
     * destroyItem.
     */
    private val registeredFragments = SparseArray<Fragment>()

    override fun instantiateItem(container: ViewGroup, position: Int): Fragment {
        // The base class may hand back an already existing fragment instead of calling getItem, so
        // recording here covers new and reused pages alike.
        val fragment = super.instantiateItem(container, position) as Fragment
        registeredFragments.put(position, fragment)
        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Dropping the entry means lookups for a destroyed page return null or false instead of a
        // stale fragment.
        registeredFragments.remove(position)
        super.destroyItem(container, position, `object`)
    }

    override fun getCount(): Int {
        return contentList.size
    }

    override fun getItem(position: Int): Fragment {
        val content = contentList[position]
        // A null listener counts as no access, so unless isMyWord is set every page then becomes
        // an unlock page.
        val canShow = memoListener?.canUseExplanation(content) ?: false

        if (!canShow && !isMyWord) {
            return UnlockExplanationPageFragment.newInstance(need_go_contents)
        }

        // Non-question contents get a null type and always reach the v1 fragment below.
        val type = if (content.detail.is_question.toBoolean()) {
            content.getContentsTestType()
        } else {
            null
        }

        // Null and any test type not listed here fall through to the v1 fragment.
        when (type) {
            ContentsTestType.PART1, ContentsTestType.PART2, ContentsTestType.PART5, ContentsTestType.SIMPLECHOICE -> {
                return Part125ExplanationPageFragment.newInstance(position, allowShowAnswer, fromRecommend)
            }
            ContentsTestType.PART3, ContentsTestType.PART4, ContentsTestType.PART3AND4, ContentsTestType.PART6, ContentsTestType.PART7 -> {
                return Part67ExplanationPageBaseFragment.newInstance(position, allowShowAnswer, fontSizeClass)
            }
            ContentsTestType.VideoAssort -> {
                return VideoAssortExplanationFragment.newInstance(content)
            }
            else -> {}

        }

        val fragment = ContentsExplanationPageFragment.newInstance(position, contentList.size)

        // 条件に応じて表示するContentsListを決める。
        var listToShow: List<ContentsStatusViewModel> = listOf(content)
        var focusedInnerIndex = 0

        // If the content belongs to a group, the page shows the whole group list. The inner focus
        // applies only on the focused page: with focusedGroupIndex 3 and inner index 2, page 3
        // opens at item 2, while page 4 opens at item 0.
        val grouped = groupedInfo.groupedContentsMap[content.groupedKey]
        if (grouped != null) {
            listToShow = grouped.second
            if (groupedInfo.focusedGroupIndex == position) {
                focusedInnerIndex = groupedInfo.focusedGroupInnerIndex
            }
        }
        // The memo map always starts empty here.
        fragment.setTrigger(
            ContentsExplanationPageTrigger(
                listToShow,
                HashMap<String, MemoViewModel>(),
                overView,
                need_go_contents,
                focusedInnerIndex,
                isHeaderShown,
                fontSizeClass,
                isMyWord,
                allowShowAnswer,
                fromRecommend,
                focusedWord,
                fromAudioPlayer,
                topMargin
            )
        )

        return fragment
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Every page gets an empty title.
        return ""
    }

    /**
     * Returns null when no fragment is live at the position or when the live one is of another
     * kind, such as an unlock page.
     */
    fun getRegisteredFragment(position: Int): ExplanationPageFragment? {
        val f = registeredFragments[position]
        if (f is ExplanationPageFragment) {
            return f
        }
        return null
    }

    @Deprecated("")
    fun getRegisteredV1ExplanationPageFragment(position: Int): ContentsExplanationPageFragment? {
        val f = registeredFragments[position]
        if (f is ContentsExplanationPageFragment) {
            return f
        }
        return null
    }

    fun isHeaderShown() = isHeaderShown
    fun isMyWord() = isMyWord

    fun isUnlockPage(position: Int): Boolean {
        // A position with no live fragment also yields false.
        val f = registeredFragments[position]
        if (f is UnlockExplanationPageFragment) {
            return true
        }
        return false
    }

    override fun saveState(): Parcelable? {
        val bundle = super.saveState() as Bundle?
        bundle?.putParcelableArray("states", null) // Never maintain any states from the base class, just null it out

        return bundle
    }

    /**
     * getItem asks this for each content to decide between the explanation and the unlock page.
     */
    interface AdapterInteractionListener {
        fun canUseExplanation(content: ContentsStatusViewModel): Boolean
    }
}
