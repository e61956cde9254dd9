/*
 * Adapts a list of items to a spinner, inflating one layout for the drop-down rows and another for
 * the closed selection, and filling either with text that textCreator builds from the position and
 * item. A convertView passed in by the spinner is reused instead of inflating a new view.
 */
package com.zalrarex.abceedanalytics.ui.view.spinner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.SpinnerAdapter
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.zalrarex.abceedanalytics.R

class SimpleTextSpinnerAdapter<T>(
    private val itemList: List<T>,
    @LayoutRes private val selectionViewResId: Int = R.layout.simple_text_spinner_selection_view,
    @LayoutRes private val selectedViewResId: Int = R.layout.simple_text_spinner_view,
    private val textCreator: ((Int, T?) -> CharSequence?)?
) : BaseAdapter(), SpinnerAdapter {

    override fun getCount(): Int = itemList.size

    override fun getItem(position: Int): Any? = itemList[position]

    /**
     * The id is the item's hash code, or 0 for a null item, so equal items share an id.
     */
    override fun getItemId(position: Int): Long = (itemList[position]?.hashCode() ?: 0).toLong()

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val item = itemList[position]
        val view = convertView ?: LayoutInflater.from(parent?.context)
            .inflate(selectionViewResId, parent, false)
        (view as? TextView)?.text = textCreator?.invoke(position, item)
        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val item = itemList[position]
        val view = convertView ?: LayoutInflater.from(parent?.context)
            .inflate(selectedViewResId, parent, false)
        (view as? TextView)?.text = textCreator?.invoke(position, item)
        return view
    }
}
