/*
 * Shows a titled row of label chips for the categories selected in a ShowCategoryModel, and trims
 * the chips to fit one container. setup clears the container, hides it at alpha 0 and builds chips
 * from the model. Each layout pass then calls abbreviateLabels. It removes the first chip on
 * overflow, or adds a trailing ellipsis icon when some selected categories are no longer shown, or
 * marks the row settled. Until the row is settled, onDraw requests another layout. Once it is
 * settled, the chips fade in.
 */
package com.zalrarex.abceedanalytics.presentation.categoryAnalysis

import android.content.Context
import android.graphics.Canvas
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.children
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.LayoutCategoryAnalysisRowBinding
import com.zalrarex.abceedanalytics.domain.value.CheckboxStatus
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.google.android.flexbox.FlexboxLayout
import androidx.core.content.ContextCompat

class CategoryAnalysisRow: RelativeLayout {
  constructor(context: Context): super(context)
  constructor(context: Context, attrs: AttributeSet?): super(context, attrs)
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr)
  /**
   * The label container stays at alphaOffset while trimming runs and animates to defaultAlpha
   * afterwards.
   */
  companion object {
    private const val alphaOffset = 0.0f
    private const val defaultAlpha = 1.0f
  }

  init {
    // ViewGroups skip onDraw by default, and the relayout loop depends on onDraw running.
    setWillNotDraw(false)
  }

  /**
   * createLabels and abbreviateLabels do nothing while this is null.
   */
  var showCategory: ShowCategoryModel? = null

  private val binding = LayoutCategoryAnalysisRowBinding.inflate(LayoutInflater.from(context), this, true)
  private val dp5 = CommonUtils.convertDpToPixel(context, 5.0F)
  /**
   * One icon is built and reused; the parent check in abbreviateLabels keeps it attached at most
   * once.
   */
  private val ellipsisIcon = AppCompatImageView(context).apply {
    this.layoutParams = FlexboxLayout.LayoutParams(
      ViewGroup.LayoutParams.WRAP_CONTENT,
      ViewGroup.LayoutParams.WRAP_CONTENT
    ).apply {
      height = CommonUtils.convertDpToPixel(context, 21.0F)
      width = CommonUtils.convertDpToPixel(context, 26.0F)
    }
    setPadding(dp5, 0, CommonUtils.convertDpToPixel(context, 10F), 0)
    setImageResource(R.drawable.three_dot_small_gray)
  }
  private var allSelectedText = "すべて"
  private var isButtonEnabled = false
  /**
   * Set by abbreviateLabels; true only after a pass that changed nothing.
   */
  private var isRefreshable = false
  private var isRecommended = false

  /**
   * Makes at most one change per call. If chips of 120 and 100 pixels overflow a 200-pixel
   * container, the first chip is removed. On the next pass the ellipsis may be added, and a pass
   * with no change settles the row.
   */
  private fun abbreviateLabels() {
    val showCategory = showCategory ?: return
    val view = binding.categoryLabels.children.firstOrNull() ?: return
    var abbreviated = false
    // The ellipsis width is added whenever the first child is not the ellipsis, which keeps room
    // for it before it is inserted.
    if (binding.categoryLabels.children.map { it.width }.sum().plus(
        if (view != ellipsisIcon) {
          ellipsisIcon.width
        } else 0
      ) > binding.categoryLabels.width) {
      binding.categoryLabels.apply {
        val firstChildView = children.firstOrNull()
        if (firstChildView != null) {
          removeView(firstChildView)
        } else {
          abbreviated = true
        }
      }
    } else if (
      !showCategory.isSelectedAll() &&
      showCategory.selectedCategoryList().size != binding.categoryLabels.childCount &&
      view != ellipsisIcon &&
      ellipsisIcon.parent == null
    ) {
      // The ellipsis is added only when the chip count differs from the number of selected
      // categories.
      binding.categoryLabels.addView(ellipsisIcon)
    } else {
      abbreviated = true
    }
    // Only the final branch, where nothing changed, sets this true.
    isRefreshable = abbreviated
  }

  /**
   * For a parent category, the badge counts its directly SELECTED children: 2 of 5 shows "2" and 5
   * of 5 shows "すべて".
   */
  private fun createCategoryLabel(category: CategoryModel): LinearLayout {
    val linearLayout = LinearLayout(context)
    linearLayout.apply {
      orientation = LinearLayout.HORIZONTAL
      gravity = Gravity.CENTER
      // Leaves a 10dp gap after each chip.
      setPadding(0, 0, 2.times(dp5), 0)
      addView(createCategoryNameLabel(category.nameCategory))
      if (category.childList.isNotEmpty()) {
        val children = category.childList.filter { it.selectedStatus == CheckboxStatus.SELECTED }
        addView(createSelectedCategoryCountLabel(
          children.size,
          children.size == category.childList.size
        ))
      }
    }

    return linearLayout
  }

  private fun createCategoryLabelAll() = TextView(context).apply {
    text = allSelectedText
    setPadding(0, dp5, 2.times(dp5), dp5)
    setTextColor(ContextCompat.getColor(context, R.color.black_grey))
    setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)
    setTypeface(typeface, Typeface.BOLD)
    includeFontPadding = false
  }

  private fun createCategoryNameLabel(nameCategory: String) = TextView(context).apply {
    setTextColor(ContextCompat.getColor(context, R.color.black_grey))
    setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)
    setPadding(0, dp5, CommonUtils.convertDpToPixel(context, 2.0F), dp5)
    setTypeface(typeface, Typeface.BOLD)
    text = nameCategory
    includeFontPadding = false
  }

  /**
   * A fully selected category gets one "all" chip; otherwise each selected category gets one chip,
   * in list order.
   */
  private fun createLabels() {
    showCategory?.apply {
      binding.tvTitle.text = nameCategory
      if (isSelectedAll()) {
        binding.categoryLabels.addView(createCategoryLabelAll())
      } else {
        for (selectedCategory in selectedCategoryList()) {
          binding.categoryLabels.addView(createCategoryLabel(selectedCategory))
        }
      }
    }
  }

  private fun createSelectedCategoryCountLabel(count: Int, selectedAll: Boolean): TextView {
    return TextView(context).apply {
      setBackgroundResource(R.drawable.rounded_rectangle_blue)
      gravity = Gravity.CENTER
      textAlignment
      setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
      setTextSize(TypedValue.COMPLEX_UNIT_SP, 10F)
      setTypeface(typeface, Typeface.BOLD)
      val str = if (selectedAll) {
        "すべて"
      } else {
        count.toString()
      }
      text = str
      layoutParams = LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        CommonUtils.convertDpToPixel(context, 16F)
      ).apply {
        height = CommonUtils.convertDpToPixel(context, 16F)
        minWidth = CommonUtils.convertDpToPixel(context, 16F)
      }
      // Text longer than one character, such as "12" or "すべて", gets 5dp side padding; single
      // digits fit within the 16dp minimum width.
      if (str.length > 1) {
        dp5.also { setPadding(it, 0, it, 0) }
      }
      includeFontPadding = false
    }
  }

  private fun setButtonEnabled(value: Boolean) {
    isButtonEnabled = value
    binding.btnChangeCategory.apply {
      isSelected = value
      isClickable = value
    }
  }

  /**
   * While the row is not settled, each draw requests a layout, which reruns abbreviateLabels; once
   * settled, the chips fade in.
   */
  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    if (isRefreshable) {
      binding.categoryLabels.animate().alpha(defaultAlpha)
    } else {
      requestLayout()
    }
  }

  /**
   * Child widths are known only after super.onLayout, so trimming runs after it.
   */
  override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
    super.onLayout(changed, l, t, r, b)
    abbreviateLabels()
  }

  /**
   * Clears earlier chips first, so the same row can be set up again with a new model.
   */
  fun setup(
    showCategory: ShowCategoryModel,
    allSelectedText: String = "すべて",
    onClickBtnListener: View.OnClickListener
  ) {
    binding.categoryLabels.removeAllViews()
    this.showCategory = showCategory
    isRecommended = isRecommended
    this.allSelectedText = allSelectedText
    binding.btnChangeCategory.setOnClickListener(onClickBtnListener)
    setButtonEnabled(true)
    isRefreshable = false
    // Hides the chips while the trimming passes run.
    binding.categoryLabels.alpha = alphaOffset
    createLabels()
  }
}
