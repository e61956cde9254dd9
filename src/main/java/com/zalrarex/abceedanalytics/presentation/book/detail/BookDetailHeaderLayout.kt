/*
 * Chooses, on each measure, where the header's button row goes. It sits beside the cover, below
 * the title barrier, when the visible buttons fit there. Otherwise it spans the full width below
 * the bibliography constraint. onFinishInflate caches the child views that onMeasure relies on.
 * updateButtonRow first matches the spacer and row visibility to the number of visible buttons,
 * then works out the width beside the cover. applyPlacement rewrites the row's constraints only
 * when they differ from the current ones.
 */
package com.zalrarex.abceedanalytics.presentation.book.detail

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalrarex.abceedanalytics.R
import kotlin.math.ceil
import kotlin.math.max

class BookDetailHeaderLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var coverView: View
    private lateinit var buttonRow: View
    private lateinit var buttonSpacer: View
    private lateinit var myListButton: TextView
    private lateinit var buyButton: TextView

    private val coverGap = resources.getDimensionPixelSize(R.dimen.book_detail_header_cover_gap)
    private val buttonGap = resources.getDimensionPixelSize(R.dimen.book_detail_header_button_gap)
    private val sideTopGap =
        resources.getDimensionPixelSize(R.dimen.book_detail_header_side_button_top_margin)
    private val fullTopGap = resources.getDimensionPixelSize(R.dimen.book_detail_header_top_padding)
    /**
     * Every label a button can show is measured, so the placement depends on the widest possible
     * text rather than the current one, and a label change alone does not move the row.
     */
    private val myListLabels = listOf(R.string.my_list_add, R.string.my_list_added).map { context.getString(it) }
    private val buyLabels = listOf(
        R.string.book_detail_buy,
        R.string.book_detail_success_purchase,
        R.string.book_detail_took_purchase,
        R.string.book_detail_error_purchase,
        R.string.book_detail_cancel_purchase
    ).map { context.getString(it) }

    override fun onFinishInflate() {
        super.onFinishInflate()
        coverView = findViewById(R.id.bookDetailCoverViewGroupWrapper)
        buttonRow = findViewById(R.id.bookDetailButtonsLayout)
        buttonSpacer = findViewById(R.id.bookDetailHeaderButtonSpacer)
        myListButton = findViewById(R.id.bookDetailMyListTextView)
        buyButton = findViewById(R.id.bookDetailBuyBtn)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Placement is updated before super.onMeasure so that the changed constraints take effect
        // in this same measure pass.
        updateButtonRow(MeasureSpec.getSize(widthMeasureSpec))
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    private fun updateButtonRow(headerWidth: Int) {
        val visibleButtons = listOf(myListButton, buyButton).filter { it.visibility == View.VISIBLE }
        val visibleCount = visibleButtons.size
        buttonSpacer.setVisibilityIfChanged(if (visibleCount == 2) View.VISIBLE else View.GONE)
        buttonRow.setVisibilityIfChanged(if (visibleCount == 0) View.GONE else View.VISIBLE)
        if (visibleCount == 0) return
        // For example, a 1080 header with 32 padding on each side, a 300 cover and a 24 gap leaves
        // 692 beside the cover.
        val available = headerWidth - paddingStart - paddingEnd - coverWidth() - coverGap
        // A non-positive width, as from an unspecified measure spec of size 0, leaves the previous
        // placement untouched.
        if (available <= 0) return
        // A single visible button always goes beside the cover, while two go there only when their
        // combined row width fits.
        applyPlacement(visibleCount == 1 || twoButtonRowWidth() <= available)
    }

    private fun twoButtonRowWidth(): Int {
        val myListWidth = widestButtonWidth(myListButton, myListLabels)
        val buyWidth = widestButtonWidth(buyButton, buyLabels)
        // Both buttons are sized to the wider one, so widths of 200 and 260 with a 16 gap need 260
        // * 2 + 16 = 536.
        return max(myListWidth, buyWidth) * 2 + buttonGap
    }

    private fun widestButtonWidth(button: TextView, labels: List<String>): Int {
        val maxTextWidth = labels.maxOfOrNull { ceil(button.paint.measureText(it)).toInt() } ?: 0
        // The width is the text plus horizontal padding, but never less than the larger of
        // minWidth and minimumWidth.
        return max(maxTextWidth + button.paddingStart + button.paddingEnd, max(button.minWidth, button.minimumWidth))
    }

    private fun coverWidth(): Int {
        val declaredWidthPx = coverView.layoutParams.width
        // A non-positive declared width, such as MATCH_PARENT, WRAP_CONTENT or a 0
        // match-constraint, falls back to the dimension resource.
        return if (declaredWidthPx > 0) declaredWidthPx else resources.getDimensionPixelSize(R.dimen.book_detail_header_cover_width)
    }

    private fun applyPlacement(isBesideBibliography: Boolean) {
        val params = buttonRow.layoutParams as LayoutParams
        val resultEnd = if (isBesideBibliography) coverView.id else LayoutParams.UNSET
        val resultBottom = if (isBesideBibliography) LayoutParams.UNSET else LayoutParams.PARENT_ID
        val resultTop = if (isBesideBibliography) R.id.bookDetailImmersiveTitleBarrier else R.id.bookDetailBibliographyConstraint
        val resultStart = if (isBesideBibliography) coverGap else 0
        val resultTopMargin = if (isBesideBibliography) sideTopGap else fullTopGap
        // The early return prevents reassigning layoutParams on every measure, which would request
        // another layout from inside onMeasure.
        if (params.startToEnd == resultEnd && params.bottomToBottom == resultBottom &&
            params.topToBottom == resultTop && params.marginStart == resultStart &&
            params.topMargin == resultTopMargin
        ) return

        params.startToEnd = resultEnd
        params.bottomToBottom = resultBottom
        params.topToBottom = resultTop
        params.marginStart = resultStart
        params.topMargin = resultTopMargin
        buttonRow.layoutParams = params
        // Constraints changed, so the constraint hierarchy must be rebuilt on the next measure.
        mDirtyHierarchy = true
    }

    private fun View.setVisibilityIfChanged(visibility: Int) {
        // Writing visibility only when it changes avoids a redundant layout request during
        // measuring.
        if (this.visibility != visibility) this.visibility = visibility
    }
}
