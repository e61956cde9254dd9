/*
 * Custom RelativeLayout that shows up to four tab labels from an inflated layout and highlights
 * one of them as selected. Each constructor wires the four tabs' clicks to fixed indices 0 to 3.
 * Each constructor also collects the tabs in that same order, so a tab's list position equals its
 * index. A caller sets the tabs up with drawTabs, which stores the selection and listener, shows
 * one tab per supplied text and hides the rest, then restyles them. A tap updates the selection
 * and restyles every tab, and only then notifies the listener.
 */
package com.zalrarex.abceedanalytics.presentation.common.newtab

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.LayoutRoundedTabBinding

class RoundedTabView : RelativeLayout {

  /**
   * Inflated with attachToParent true while the properties initialize, which runs before any
   * constructor body, so the tab views already exist when the constructors wire their clicks.
   */
  private val binding: LayoutRoundedTabBinding = LayoutRoundedTabBinding.inflate(
    LayoutInflater.from(context),
    this,
    true
  )

  /**
   * Index of the highlighted tab. It defaults to 0 until drawTabs or a tap sets it, and nothing
   * checks its range.
   */
  private var mSelected = 0

  private var mListener: OnRoundedTabViewIntaractionListener? = null

  private var mTextViews = listOf<TextView>()


  constructor(context: Context) : super(context) {
    binding.tabFirst.setOnClickListener { onClickTab(0) }
    binding.tabSecond.setOnClickListener { onClickTab(1) }
    binding.tabThird.setOnClickListener { onClickTab(2) }
    binding.tabFourth.setOnClickListener { onClickTab(3) }
    mTextViews = listOf(
      binding.tabFirst,
      binding.tabSecond,
      binding.tabThird,
      binding.tabFourth
    )
  }

  constructor(
    context: Context,
    attrs: AttributeSet?
  ) : super(context, attrs) {
    binding.tabFirst.setOnClickListener { onClickTab(0) }
    binding.tabSecond.setOnClickListener { onClickTab(1) }
    binding.tabThird.setOnClickListener { onClickTab(2) }
    binding.tabFourth.setOnClickListener { onClickTab(3) }
    mTextViews = listOf(
      binding.tabFirst,
      binding.tabSecond,
      binding.tabThird,
      binding.tabFourth
    )
  }

  constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
  ) : super(context, attrs, defStyleAttr) {
    binding.tabFirst.setOnClickListener { onClickTab(0) }
    binding.tabSecond.setOnClickListener { onClickTab(1) }
    binding.tabThird.setOnClickListener { onClickTab(2) }
    binding.tabFourth.setOnClickListener { onClickTab(3) }
    mTextViews = listOf(
      binding.tabFirst,
      binding.tabSecond,
      binding.tabThird,
      binding.tabFourth
    )
  }

  private fun onClickTab(index: Int) {
    mSelected = index
    updateTabStatus()
    // The listener runs after restyling, so it sees the new selection already drawn. Before
    // drawTabs is called, a tap only restyles.
    mListener?.onClickRoundedTab(index)
  }

  /**
   * Compares each tab's position with mSelected. A selected value outside 0..3 leaves every tab in
   * the unselected style.
   */
  private fun updateTabStatus() {
    for ((index, view) in mTextViews.withIndex()) {
      if (index == mSelected) {
        view.setBackgroundResource(R.drawable.rounded_button_primary_dark)
        view.setTextColor(ContextCompat.getColor(context, R.color.white_FFFFFF))
      } else {
        view.setBackgroundResource(R.drawable.rounded_button_primary)
        view.setTextColor(ContextCompat.getColor(context, R.color.text_main_gray_424242))
      }
    }
  }

  /**
   * Example: two texts with selected 1 show the first two tabs, set the third and fourth to GONE,
   * and highlight the second. Any texts beyond the fourth are ignored.
   */
  fun drawTabs(tabTexts: List<String>, selected: Int, listener: OnRoundedTabViewIntaractionListener) {
    mSelected = selected
    mListener = listener
    mTextViews.forEachIndexed { index, view ->
      tabTexts.getOrNull(index)?.let { text ->
        view.text = text
        view.visibility = View.VISIBLE
      } ?: run {
        view.visibility = View.GONE
      }
    }
    updateTabStatus()
  }
}
