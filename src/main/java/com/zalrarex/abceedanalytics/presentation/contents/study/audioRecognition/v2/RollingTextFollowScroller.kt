/*
 * Keeps the line that holds the reading position visible in a ScrollView. follow maps a character
 * index to its layout line, turns that line into ScrollView content coordinates, and asks
 * HighlightFollowScrollCalculator for a target. While the attached touch listener reports a drag,
 * follow records the new line but does not scroll.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.v2

import android.text.Layout
import android.view.MotionEvent
import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.utils.HighlightFollowScrollCalculator

/**
 * シナリオ文ScrollViewの現在読み上げ位置を保つライブフォロー
 *
 * ユーザーのドラッグ中は自動でスクロールしない
 * */
internal class RollingTextFollowScroller(
    private val scrollView: ScrollView,
    private val textView: TextView,
    private val performScroll: (ScrollView, Int) -> Unit = { view, scrollY ->
        view.smoothScrollTo(0, scrollY)
    },
) {
    // A scroll happens only when the head enters a different line. The line is recorded even
    // during a drag, so after release the view waits for the next line change.
    private var lastFollowedLine = NO_LINE
    private var isUserDragging = false
    private val safeMarginPx: Int = scrollView.resources.getDimensionPixelSize(R.dimen.fix_spacing_small)

    private val touchListener = View.OnTouchListener { _, event ->
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN,
            MotionEvent.ACTION_MOVE,
            -> {
                isUserDragging = true
                // Returning false leaves the ScrollView to handle the touch itself.
                false
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL,
            -> {
                isUserDragging = false
                false
            }
            else -> false
        }
    }

    fun attach() {
        scrollView.setOnTouchListener(touchListener)
    }

    fun detach() {
        scrollView.setOnTouchListener(null)
        isUserDragging = false
        lastFollowedLine = NO_LINE
    }

    // Clearing the line lets the next follow scroll even if the head is on the same line as
    // before.
    fun reset() {
        lastFollowedLine = NO_LINE
        performScroll(scrollView, 0)
    }

    /**
     * 位置更新を受けたら、その読み上げ位置行を含むスクロール量を計算してスクロールする。
     * 行が変わらないとき、ユーザーのドラッグ中はスクロールしない。
     */
    fun follow(rollingHeadIndex: Int) {
        val layout = textView.layout ?: return
        val textLength = layout.text.length
        // Ignores indexes outside the text, including negative ones.
        if (textLength == 0 || rollingHeadIndex !in 0 until textLength) return

        val line = layout.getLineForOffset(rollingHeadIndex)
        if (line == lastFollowedLine) return
        lastFollowedLine = line
        if (isUserDragging) return

        val textTopInContent = textTopInScrollContent() ?: return
        val lineTopPx = textTopInContent + layout.getLineTop(line)
        val lineBottomPx = textTopInContent + layout.getLineBottom(line)

        // A null target leaves the scroll unchanged.
        val safeTargetScrollY = HighlightFollowScrollCalculator.calculateTargetScroll(
            lineTopPx,
            lineBottomPx,
            scrollView.scrollY,
            scrollView.height,
            safeMarginPx,
        ) ?: return

        performScroll(scrollView, safeTargetScrollY)
    }

    /** TextView 内の描画上の開始位置を ScrollView のスクロールコンテンツ上の Y へ変換する。 */
    private fun textTopInScrollContent(): Int? {
        // Adds the TextView's top padding to each view's top, relative to its parent, up to but
        // not including the ScrollView. For example, padding 8 and a TextView at top 24 inside a
        // child at top 0 give 32. Returns null if the TextView is not inside scrollView.
        var accumulated = textView.totalPaddingTop
        var view: View = textView
        while (view !== scrollView) {
            accumulated += view.top
            val parent = view.parent
            if (parent !is View) return null
            view = parent
        }
        return accumulated
    }

    private companion object {
        const val NO_LINE = -1
    }
}
