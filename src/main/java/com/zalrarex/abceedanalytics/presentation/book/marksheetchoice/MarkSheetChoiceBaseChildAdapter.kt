/*
 * Pager adapter with one MarkSheetChoiceFragment per test in the detail, titled by test name. It
 * keeps the fragments that are currently instantiated in a SparseArray keyed by page position, so
 * the activity can reach them through getRegisteredFragment. Returning POSITION_NONE makes
 * notifyDataSetChanged rebuild every page.
 */
package com.zalrarex.abceedanalytics.presentation.book.marksheetchoice

import android.content.Context
import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BookDetailResponse

class MarkSheetChoiceBaseChildAdapter(fm: FragmentManager, context: Context, detail: BookDetailResponse) : FragmentStatePagerAdapter(fm) {

    /**
     * Page count and titles read this field each time, so replacing it changes the pages only
     * after notifyDataSetChanged.
     */
    var mDetail = detail

    private val registeredFragments = SparseArray<Fragment>()

    private val mContext = context

    /**
     * Removing the entry here keeps registeredFragments limited to pages the pager still holds.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        registeredFragments.remove(position)
        super.destroyItem(container, position, `object`)
    }

    override fun getCount(): Int {
        return mDetail.test_list.size
    }

    override fun getItem(position: Int): Fragment {
        // Each fragment gets its position and id_test so that it can later check its exam through
        // the activity's resolveExam.
        val exam_test = mDetail.test_list[position]
        return MarkSheetChoiceFragment.newInstance(position, exam_test.id_test)
    }

    override fun getItemPosition(`object`: Any): Int {
        // Causes adapter to reload all Fragments when
        // notifyDataSetChanged is called
        return PagerAdapter.POSITION_NONE
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // An out-of-range position gives a null title instead of throwing.
        val exam_test = mDetail.test_list.getOrNull(position)
        return exam_test?.name_test
    }

    // Returns the fragment for the position
    fun getRegisteredFragment(position: Int): Fragment? {
        return registeredFragments.get(position, null)
    }

    /**
     * The super call may return a restored fragment instead of a new one, so registering here
     * covers both cases.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as Fragment
        registeredFragments.put(position, fragment)
        return fragment
    }

}
