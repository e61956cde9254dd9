/*
 * Wraps a labelled spinner that is filled either from a string array or from a numeric range.
 * Range setups list only the multiples of 5 in that range, optionally wrapped in a prefix and
 * unit. createSpinnerItems records the bare numbers in mSourceItems, parallel to the shown items.
 * The string setup clears mSourceItems, so the range overloads save it before that call and
 * restore it after. getSelectedItem then returns the bare number when mSourceItems is set, and the
 * shown text otherwise.
 */
package com.zalrarex.abceedanalytics.presentation.common.inputTextV3

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RelativeLayout
import android.widget.SpinnerAdapter
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.LayoutV3InputSpinnerBinding

@Deprecated("")
class InputSpinnerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    val binding = LayoutV3InputSpinnerBinding.inflate(LayoutInflater.from(context), this, true)

    var mItems: Array<String>? = null
    /**
     * When set, this holds plain numbers at the same positions as mItems, so "Lv 10 pt" at
     * position 1 maps to "10".
     */
    var mSourceItems: List<String>? = null

    fun setup(
        labelStr: String, items: Array<String>, selectedItem: String? = null, isMonotone: Boolean = false
    ) {
        //初期化 & 保持
        mItems = items
        mSourceItems = null
        binding.mainFrame.visibility = View.VISIBLE
        binding.labelText.text = labelStr

        val adapter: ArrayAdapter<String> = ArrayAdapter<String>(context, R.layout.simple_spinner_item_v3, items)

        if (isMonotone) {
            adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item_v3_monotone)
        } else {
            adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item_v3_label)
        }

        binding.spinner.setAdapter(adapter)

        //選択アイテムの位置を設定（一致するものが無ければ先頭）
        if (selectedItem != null) {
            // The last matching item wins, and no match leaves the first item selected.
            var index = 0
            items.forEachIndexed { i, item ->
                if (item == selectedItem) {
                    index = i
                }
            }
            binding.spinner.setSelection(index)
        }
    }

    fun setup(labelStr: String, min: Int, max: Int, selectedItem: Int? = null) {
        val items = createSpinnerItems(min, max)
        val sourceItems = mSourceItems
        // A null selectedItem becomes the text "null", which matches no numeric item, so the first
        // item is selected.
        setup(labelStr, items, selectedItem.toString())
        mSourceItems = sourceItems
    }

    fun setup(
        labelStr: String, min: Int, max: Int, selectedItem: Int? = null, prefix: String = "", unit: String = ""
    ) {
        val items = createSpinnerItems(min, max, prefix, unit)
        val sourceItems = mSourceItems
        // A null selection becomes prefix + "null" + unit, which matches no item, so the first
        // entry is selected.
        setup(labelStr, items, prefix + selectedItem + unit)
        mSourceItems = sourceItems
    }

    @Deprecated("")
    fun setup(labelStr: String, adapter: SpinnerAdapter) {
        // Clearing both lists makes getSelectedItem fall back to the adapter item's toString and
        // setItem always select position 0.
        mItems = null
        mSourceItems = null
        binding.mainFrame.visibility = View.VISIBLE
        binding.labelText.text = labelStr
        binding.spinner.setAdapter(adapter)
    }

    private fun createSpinnerItems(min: Int, max: Int, prefix: String = "", unit: String = ""): Array<String> {
        val items: ArrayList<String> = ArrayList()
        val sourceItems: ArrayList<String> = ArrayList()
        for (i in min..max) {
            // Only multiples of 5 within min..max inclusive are kept, so 3..17 gives 5, 10 and 15.
            // A range with none, or min > max, yields an empty list.
            if (i % 5 == 0) {
                items.add(prefix + i + unit)
                sourceItems.add(i.toString())
            }
        }
        mSourceItems = sourceItems
        return items.toTypedArray()
    }

    fun focusSpinner() {
        // Waits 500ms before focusing, then performClick opens the dropdown.
        binding.spinner.postDelayed({
            binding.spinner.requestFocus()
            binding.spinner.performClick()
        }, 500)
    }

    fun getItemAtPosition(position: Int): Any {
        return binding.spinner.getItemAtPosition(position)
    }

    fun getSelectedItem(): String {
        val sItems = mSourceItems
        return if (sItems != null) {
            // No selection gives position -1, and getOrNull turns that into an empty string.
            sItems.getOrNull(getSelectedItemPosition()) ?: ""
        } else {
            binding.spinner.getSelectedItem()?.toString() ?: ""
        }
    }

    fun getSelectedItemPosition(): Int {
        return binding.spinner.getSelectedItemPosition()
    }

    fun setItem(selectedItem: String) {
        var position = 0
        // This compares against the shown texts, so range setups need the prefix and unit
        // included. No match, or no mItems, selects position 0.
        mItems?.forEachIndexed { i, item ->
            if (item == selectedItem) {
                position = i
            }
        }
        binding.spinner.setSelection(position)
    }

    fun setOnItemSelectedListener(listener: AdapterView.OnItemSelectedListener) {
        binding.spinner.setOnItemSelectedListener(listener)
    }

    fun setSelection(position: Int) {
        binding.spinner.setSelection(position)
    }
}
