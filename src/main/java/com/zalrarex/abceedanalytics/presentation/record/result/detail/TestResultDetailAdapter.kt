/*
 * Pages through the parts of a test result detail, one TestResultDetailPartFragment per
 * DetailPartResultDB, each given its part and the shared average score. Fragments are tracked by
 * position from instantiateItem until destroyItem, so callers can reach the live page through
 * getRegisteredFragment.
 */
package com.zalrarex.abceedanalytics.presentation.record.result.detail

import android.os.Bundle
import android.os.Parcelable
import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.zalrarex.abceedanalytics.domain.entity.api.book.avgscore.BookDetailAvgScoreResponse
import com.zalrarex.abceedanalytics.domain.model.sqlite.DetailPartResultDB
import com.zalrarex.abceedanalytics.presentation.record.result.detail.part.TestResultDetailPartFragment
import com.zalrarex.abceedanalytics.utils.CrashReporter

class TestResultDetailAdapter(
        fm: FragmentManager,
        private val parts: List<DetailPartResultDB>,
        val avgScore: BookDetailAvgScoreResponse
) : FragmentStatePagerAdapter(fm) {

  private val registeredFragments = SparseArray<TestResultDetailPartFragment>()

  /**
   * If the saved pager state cannot be restored, the exception is reported and an empty Bundle is
   * restored instead, so the pages are rebuilt rather than the screen crashing.
   */
  override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
    try {
      super.restoreState(state, loader)
    } catch (e: IllegalStateException) {
      CrashReporter.recordException(e)
      super.restoreState(Bundle(), loader)
    }
  }

  /**
   * Clearing the entry before the fragment is torn down keeps getRegisteredFragment from returning
   * a destroyed page.
   */
  override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
    registeredFragments.remove(position)
    super.destroyItem(container, position, obj)
  }

  override fun getPageTitle(position: Int): CharSequence {
    return parts[position].titlePart ?: ""
  }

  override fun getCount(): Int {
    return parts.size
  }

  override fun getItem(position: Int): Fragment {
    val fragment = TestResultDetailPartFragment.newInstance()
    fragment.setArguments(parts[position], avgScore)
    return fragment
  }

  override fun instantiateItem(container: ViewGroup, position: Int): Any {
    // The cast holds because getItem only creates TestResultDetailPartFragment; the fragment
    // returned may be newly created or one the base class already holds.
    val fragment = super.instantiateItem(container, position) as TestResultDetailPartFragment
    registeredFragments.put(position, fragment)
    return fragment
  }

  /**
   * Returns null for any position whose page is not currently instantiated.
   */
  fun getRegisteredFragment(position: Int): TestResultDetailPartFragment? {
    return registeredFragments.get(position, null)
  }
}
