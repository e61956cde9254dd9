/*
 * A labelled drop-down form field: it shows a text label and, once a value exists, a spinner, and
 * it posts each user selection to the default EventBus. setup stores the label and option lists,
 * and onAttachedToWindow later reads them to build the adapter, restore any preselected option and
 * wire the listeners. If setup has not run before attachment, onAttachedToWindow returns early.
 * The display list and the raw list share indices, so a spinner position maps to both.
 */
package com.zalrarex.abceedanalytics.presentation.common.spinner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.LayoutSpinnerViewBinding
import com.zalrarex.abceedanalytics.presentation.onbordingv2.DropDownOption.ValueData
import com.zalrarex.abceedanalytics.presentation.onbordingv2.OnboardingProcessPageItem.DropDownPageItem
import com.zalrarex.abceedanalytics.utils.CommonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class InputSpinnerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Subscribers receive the field's type and the chosen display string, so they can tell which
     * drop-down changed.
     */
    object Event {
        data class ItemSelected(
            val label: DropDownPageItem.DropDownType,
            val selected: String
        )
    }

    /**
     * Attaching to root adds the inflated layout as a child of this FrameLayout.
     */
    private val binding = LayoutSpinnerViewBinding.inflate(LayoutInflater.from(context), this, true)

    private lateinit var label: DropDownPageItem.DropDownType
    private var items: List<String>? = null
    private var rawItems: List<ValueData>? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Without a prior setup call both lists are null, and the view stays unconfigured with no
        // adapter or listeners.
        val items = items ?: return
        val rawItems = rawItems ?: return
        val selectedRawItem = rawItems.find { it.selected }
        binding.spinnerViewText.text = context.getText(label.labelId)

        binding.spinnerViewSpinner.adapter = ArrayAdapter(
            context,
            R.layout.layout_simple_spinner_item_selected,
            items
        ).apply {
            setDropDownViewResource(R.layout.layout_simple_spinner_item)
        }

        // With no preselected option, the spinner is hidden and only the label shows, at the
        // inactive text size.
        if (selectedRawItem == null) {
            binding.spinnerViewSpinner.visibility = View.GONE
            // nothing selected yet: use the inactive text size
            binding.spinnerViewText.textSize =
                CommonUtils.convertPxToSp(
                    context,
                    resources.getDimension(R.dimen.spring_view_spinner_inactive)
                )
        } else {
            // items is built from rawItems by map, so this index is also the adapter position of
            // the same option.
            val selectedItemIndex = rawItems.indexOf(selectedRawItem)
            if (selectedItemIndex != -1) {
                // The selection is applied in a coroutine on the view tree's lifecycle scope; if
                // no lifecycle owner is found, nothing is restored.
                findViewTreeLifecycleOwner()?.lifecycleScope?.launch(Dispatchers.Main) {
                    binding.spinnerViewSpinner.setSelection(selectedItemIndex)
                }
            }
        }

        // Tapping the container reveals the hidden spinner and opens its drop-down.
        binding.layoutSpinnerView.setOnClickListener {
            binding.spinnerViewSpinner.visibility = View.VISIBLE
            binding.spinnerViewSpinner.performClick()
        }

        binding.spinnerViewSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Positions outside the display list are ignored and post no event.
                    val selected = this@InputSpinnerView.items?.getOrNull(position) ?: return
                    binding.spinnerViewSpinner.visibility = View.VISIBLE
                    binding.spinnerViewText.textSize =
                        CommonUtils.convertPxToSp(
                            context,
                            resources.getDimension(R.dimen.spring_view_spinner_enabled)
                        )
                    EventBus.getDefault().post(Event.ItemSelected(label, selected))
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
    }

    /**
     * Call before the view is attached, because onAttachedToWindow reads these fields.
     */
    fun setup(label: DropDownPageItem.DropDownType, items: List<ValueData>) {
        this.label = label
        this.items = items.map { it.displayString }
        this.rawItems = items
    }
}
