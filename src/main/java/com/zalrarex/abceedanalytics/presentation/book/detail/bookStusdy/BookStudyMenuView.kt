/*
 * Grid of study icons that starts with four columns. setup installs a BookStudyIconAdapter and
 * turns tapped positions back into BookTestType values for listener. After the first layout with a
 * non-zero size, it may widen the grid to as many cells as fit the width. Nothing is shown until
 * setup is called.
 */
package com.zalrarex.abceedanalytics.presentation.book.detail.bookStusdy

import android.content.Context
import android.util.AttributeSet
import android.view.ViewTreeObserver

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zalrarex.abceedanalytics.domain.value.BookTestType

class BookStudyMenuView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) :
        RecyclerView(context, attrs, defStyleAttr) {
    companion object {
        private const val MAX_COLUMNS = 4
    }

    /*
     * 클릭 이벤트 리스너
     */
    interface Listener {
        fun onClickIcon(type: BookTestType)
    }
    var listener: Listener? = null

    init {
        this.layoutManager = GridLayoutManager(context, MAX_COLUMNS)
    }

    /**
     * Each call creates a new adapter and registers another one-shot layout listener.
     */
    fun setup(testTypes: List<BookTestType>, paid_sound: Int = 0) {
        this.adapter = BookStudyIconAdapter(context, testTypes, paid_sound).apply {
            this.onClickItemListener = object: BookStudyIconAdapter.OnClickItemListener{
                override fun onClickItem(position: Int) {
                    listener?.onClickIcon(testTypes[position])
                }
            }
        }
        this.viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                if (measuredWidth > 0 && measuredHeight > 0) {
                    // Removed as soon as the view has a size, so the column check runs once per
                    // setup.
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // 가로 길이를 특정 아이템 셀의 가로사이즈로 나눠서 추출
                    this@BookStudyMenuView.apply {
                        // E.g. width 1080 with a 200-wide cell gives 5 columns, which exceeds 4,
                        // so the grid switches to 5. With no child yet, the block exits unchanged,
                        // and the grid never drops below four columns.
                        val columns = width / (getChildAt(0)?.width ?: return@apply)
                        if (MAX_COLUMNS < columns) {
                            layoutManager = GridLayoutManager(context, columns)
                            this.adapter?.notifyDataSetChanged()
                        }
                    }
                }
            }
        })
    }
}
