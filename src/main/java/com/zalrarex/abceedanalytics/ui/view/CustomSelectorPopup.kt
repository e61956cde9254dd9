/*
 * A popup window that lists items with checkboxes and lets the user toggle their selection. The
 * init block inflates the layout, sets up the RecyclerView with an adapter seeded from the config,
 * and wraps it all in a PopupWindow. Each tap on a row toggles that item, redraws every row,
 * passes the current selection to the listener and then fades the popup out. The adapter is built
 * once, so the selection carries over from one showing to the next.
 */
package com.zalrarex.abceedanalytics.ui.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.utils.CommonUtils

class CustomSelectorPopup<T>(private val context: Context, private val config: SelectorConfig<T>) {

    /**
     * Selection is tested with equals, so initialSelectedItems must contain values equal to
     * entries in items for their rows to show as checked.
     */
    data class SelectorConfig<T>(
        val items: List<T>,
        val initialSelectedItems: List<T>? = null,
        val itemTextProvider: (T) -> CharSequence = { it.toString() }
    )

    private var popupWindow: PopupWindow? = null
    /**
     * This field is read at tap time, so the listener can be set at any point after construction.
     */
    private var onSelectChanged: ((List<T>) -> Unit)? = null

    init {
        val inflater = LayoutInflater.from(context)
        val popupView = inflater.inflate(R.layout.layout_custom_selector_popup, null)

        val recyclerView: RecyclerView = popupView.findViewById(R.id.popupRecyclerView)
        setupRecyclerView(recyclerView)

        // The last argument makes the popup focusable, so it takes key input such as Back while it
        // is open.
        popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)

        popupWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow?.animationStyle = R.style.PopupAnimationStyle
        popupWindow?.elevation = 10f
    }

    private fun setupRecyclerView(recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        // The initial selection is copied into a new mutable list that the adapter owns, so taps
        // never change the config's list.
        val adapter = SelectorAdapter(
            config.items,
            config.initialSelectedItems?.toMutableList() ?: mutableListOf(),
            config.itemTextProvider
        ) { selected ->
            onSelectChanged?.invoke(selected)
            // Every toggle also closes the popup, so only one change is made per showing.
            dismissWithAnimation()
        }
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(MiddleDividerItemDecoration(recyclerView.context))

        val dividerItemDecoration = DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL)
        // If the drawable cannot be loaded, the decoration keeps its default divider.
        ContextCompat.getDrawable(recyclerView.context, R.drawable.item_divider)?.let {
            dividerItemDecoration.setDrawable(it)
        }
        recyclerView.addItemDecoration(dividerItemDecoration)
    }

    fun setOnSelectChangedListener(listener: (List<T>) -> Unit) {
        onSelectChanged = listener
    }

    fun showAtLocation(anchorView: View, x: Int, y: Int) {
        // x and y are offsets from the anchor's bottom-left corner, not screen coordinates.
        popupWindow?.showAsDropDown(anchorView, x, y)
    }

    fun showAlignEnd(anchorView: View) {
        val offsetX = CommonUtils.convertDpToPixel(context, 16f)
        val anchorViewEndX = anchorView.width
        // The popup has not been laid out before it is shown, so its content is measured
        // unconstrained to get a natural width.
        popupWindow?.contentView?.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val popupWidth = popupWindow?.contentView?.measuredWidth ?: 0

        // Example: width 1000px, popup 400px, 16dp = 48px at 3x density, so x = 1000 - 400 - 48 =
        // 552.
        val x = anchorViewEndX - popupWidth - offsetX
        popupWindow?.showAsDropDown(anchorView, x, 0)
    }

    /**
     * The content fades from 1 to 0 over 200 ms before dismiss, and alpha is then reset to 1 so
     * the next showing is visible.
     */
    private fun dismissWithAnimation() {
        popupWindow?.let { popup ->
            val animation = ValueAnimator.ofFloat(1f, 0f).apply {
                duration = 200
                addUpdateListener { popup.contentView.alpha = it.animatedValue as Float }
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        popup.dismiss()
                        popup.contentView.alpha = 1f
                    }
                })
            }
            animation.start()
        }
    }

    /**
     * The listener receives selectedItems itself rather than a copy, so a caller that keeps the
     * list will see later toggles.
     */
    private inner class SelectorAdapter(
        private val items: List<T>,
        private var selectedItems: MutableList<T> = mutableListOf(),
        private val itemTextProvider: (T) -> CharSequence,
        private val onSelectChanged: (List<T>) -> Unit
    ) : RecyclerView.Adapter<SelectorAdapter.ViewHolder>() {

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val textView: TextView = itemView.findViewById(R.id.textView)
            val checkmark: CheckBox = itemView.findViewById(R.id.checkmark)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_custom_selector_item, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            holder.textView.text = itemTextProvider(item)
            holder.checkmark.isChecked = selectedItems.contains(item)
            holder.itemView.setOnClickListener {
                // remove returns false when the item was absent, and only then is it added. For
                // example, with [A] selected, tapping B gives [A, B] and tapping A gives [B].
                if (selectedItems.remove(item).not()) {
                    selectedItems.add(item)
                }
                // Every row is rebound, so each checkbox reflects the new selection.
                notifyDataSetChanged()
                onSelectChanged(selectedItems)
            }
        }

        override fun getItemCount(): Int = items.size
    }
}
