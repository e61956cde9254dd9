/*
 * Makes one chosen child the only checked Checkable child of a vertical layout, like a radio
 * group. A choice arrives through changeCheckedView, by view or by index, or from a
 * VerticalListRadioRow that becomes checked. The group then unchecks the other Checkable children,
 * records the choice and notifies its one listener.
 */
package com.zalrarex.abceedanalytics.ui.view.button

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.children

class VerticalListRadioGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    interface OnCheckedChangeListener {
        fun onCheckedChanged(
            group: ViewGroup,
            index: Int,
        )
    }

    var selectedChild: View? = null
        private set
    /**
     * Counts every child, Checkable or not, so it matches getChildAt positions.
     */
    var selectedIndex: Int? = null
        private set

    private var checkedChangeListener: OnCheckedChangeListener? = null

    init {
        this.orientation = VERTICAL
    }

    fun changeCheckedView(childView: View) {
        // selectedChild is set before the loop because checking a row makes the row call back into
        // this method, and this guard then returns at once.
        if (this.selectedChild != childView) {
            this.selectedChild = childView
            for ((i, view) in this.children.withIndex()) {
                if (view is Checkable) {
                    view.isChecked = view == childView
                    if (view.isChecked) {
                        this.selectedIndex = i
                    }
                }
            }
            // Sent only on a real change, so reselecting the same view notifies nobody.
            checkedChangeListener?.onCheckedChanged(this, indexOfChild(childView))
        }
    }

    /**
     * Does nothing and returns null when no child exists at that index.
     */
    fun changeCheckedView(childViewIndex: Int): Unit? = getChildAt(childViewIndex)?.let { changeCheckedView(it) }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener) {
        this.checkedChangeListener = listener
    }

    /**
     * Replaces any earlier listener.
     */
    fun setOnCheckedChangeListener(listener: (ViewGroup, Int) -> Unit) {
        this.setOnCheckedChangeListener(object : OnCheckedChangeListener {
            override fun onCheckedChanged(
                group: ViewGroup,
                index: Int,
            ) {
                listener(group, index)
            }
        })
    }
}
