/*
 * Builds an onboarding page with one input row per drop-down option, then hands the chosen values
 * to the host when the bottom button is pressed. Each option's preselected item is stored in
 * `result`, and that map also decides whether the button is enabled. TOEIC score options get a row
 * that opens a three-wheel digit dialog. Every other option gets an `InputSpinnerView`, and its
 * choices come back through EventBus. EventBus registration follows the resume/pause cycle, so
 * spinner events arrive only while the page is resumed.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.DialogOnboardingScoreDigitPickerBinding
import com.zalrarex.abceedanalytics.databinding.FragmentOnboardingDropdownBinding
import com.zalrarex.abceedanalytics.databinding.LayoutOnboardingScorePickerRowBinding
import com.zalrarex.abceedanalytics.presentation.common.spinner.InputSpinnerView
import com.zalrarex.abceedanalytics.presentation.onbordingv2.DropDownOption.ValueData
import com.zalrarex.abceedanalytics.presentation.onbordingv2.OnboardingProcessPageItem.DropDownPageItem.DropDownType
import com.zalrarex.abceedanalytics.utils.extension.getSerializableCompat
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OnboardingDropDownFragment : Fragment(), NetworkErrorMessageListener {

    companion object {
        /** スコア選択ダイアログの最小/最大値（300〜990） */
        private const val SCORE_MIN = 300
        private const val SCORE_MAX = 990

        /** 百位=3〜9, 十位=0〜9, 一位=0 or 5（0,5刻みのみ）*/
        private val ONES_DIGITS = listOf(0, 5)

        /**
         * Key under which `newInstance` stores the page item and `onViewCreated` reads it back.
         */
        private const val EXTRA_PAGE_DATA = "extra_page_data"

        fun newInstance(pageItem: OnboardingProcessPageItem.DropDownPageItem): OnboardingDropDownFragment {
            return OnboardingDropDownFragment().apply {
                arguments = Bundle().also {
                    it.putSerializable(
                        EXTRA_PAGE_DATA,
                        pageItem
                    )
                }
            }
        }
    }

    private var pageListener: OnboardingProcessPageListener? = null
    /**
     * Set only in `onViewCreated`. Both the score dialog and the EventBus handler mark selections
     * on its option lists.
     */
    private var onboardingProcessPageItem: OnboardingProcessPageItem.DropDownPageItem? = null

    /**
     * Inflated on first access, so every `onCreateView` call returns the same binding root.
     */
    private val binding by lazy {
        FragmentOnboardingDropdownBinding.inflate(layoutInflater)
    }

    /**
     * Holds one entry per option type on the page, with a null value until something is chosen.
     * Insertion order follows the option order, and `onNext` receives this same map instance.
     */
    private val result = LinkedHashMap<DropDownType, ValueData?>()

    private fun createDropDownBox(
        label: DropDownType,
        items: List<ValueData>,
    ): InputSpinnerView? {
        // When the fragment has no context, null is returned, so the row is skipped but its
        // `result` entry stays.
        val context = context ?: return null
        return InputSpinnerView(context).also {
            it.setup(label, items)
        }
    }

    /**
     * TOEICスコアは百位=3〜9・十位=0〜9・一位=0|5 の3桁ピッカーのダイアログで選択する。
     * InputSpinnerView ではなく専用の行ビュー（rowBinding.root）を返す。
     */
    private fun createScorePickerRow(
        label: DropDownType,
        items: List<ValueData>,
    ): View? {
        val context = context ?: return null
        val rowBinding = LayoutOnboardingScorePickerRowBinding.inflate(
            LayoutInflater.from(context)
        )
        rowBinding.scorePickerRowLabel.text = getString(label.labelId)
        // Shows an existing preselection right away. With nothing selected, the value line keeps
        // its layout state.
        items.firstOrNull { it.selected }?.let { updateScorePickerRow(rowBinding, it) }
        rowBinding.root.setOnClickListener {
            showScorePickerDialog(label, items, rowBinding)
        }
        return rowBinding.root
    }

    private fun isToeicScore(label: DropDownType): Boolean =
        label == DropDownType.ToeicNowScore ||
            label == DropDownType.ToeicTargetScore

    private fun showScorePickerDialog(
        label: DropDownType,
        items: List<ValueData>,
        rowBinding: LayoutOnboardingScorePickerRowBinding,
    ) {
        val context = context ?: return
        // A dialog needs an attached fragment. An empty item list gives the dialog nothing to
        // match against, so nothing is shown.
        if (!isAdded) return
        if (items.isEmpty()) return

        // Starting score comes from the selected item, then the first item, then 300. Example: 735
        // sets the hundreds wheel to 7, tens to 3 and ones to index 1 (the 5).
        val current = items.firstOrNull { it.selected }?.displayString?.toIntOrNull()
            ?: items.firstOrNull()?.displayString?.toIntOrNull()
            ?: SCORE_MIN

        val dialogBinding = DialogOnboardingScoreDigitPickerBinding.inflate(
            LayoutInflater.from(context)
        )
        dialogBinding.scoreDigitHundredsPicker.apply {
            minValue = 3
            maxValue = 9
            wrapSelectorWheel = false
            value = current / 100
        }
        dialogBinding.scoreDigitTensPicker.apply {
            minValue = 0
            maxValue = 9
            wrapSelectorWheel = false
            value = (current / 10) % 10
        }
        dialogBinding.scoreDigitOnesPicker.apply {
            minValue = 0
            maxValue = ONES_DIGITS.size - 1
            displayedValues = ONES_DIGITS.map { it.toString() }.toTypedArray()
            wrapSelectorWheel = false
            // A start score whose last digit is neither 0 nor 5, such as 732, gives index -1,
            // which is raised to 0.
            val onesIndex = ONES_DIGITS.indexOf(current % 10).coerceAtLeast(0)
            value = onesIndex
        }

        AlertDialog.Builder(context)
            .setTitle(label.labelId)
            .setView(dialogBinding.root)
            .setPositiveButton(R.string.common_ok) { _, _ ->
                val selectedScore = toValidScore(
                    dialogBinding.scoreDigitHundredsPicker.value,
                    dialogBinding.scoreDigitTensPicker.value,
                    ONES_DIGITS[dialogBinding.scoreDigitOnesPicker.value]
                )
                // The dialog closes with no change when no item's text equals the clipped score.
                val selectedItem = items.find { it.displayString == selectedScore.toString() }
                    ?: return@setPositiveButton
                // Clearing every flag first keeps exactly one item selected. These items are the
                // option's own list, so the page item changes as well.
                items.forEach { it.selected = false }
                selectedItem.selected = true
                result[label] = selectedItem
                updateScorePickerRow(rowBinding, selectedItem)
                updateNextButtonState()
            }
            .setNegativeButton(R.string.common_cancel, null)
            .show()
    }

    /**
     * 百位・十位・一位の選択から妥当なTOEICスコアに正規化する。
     * 範囲外となる場合は 300〜990 にクリップする。
     */
    private fun toValidScore(hundreds: Int, tens: Int, ones: Int): Int {
        // Example: 9, 9 and 5 give 995, which is clipped to 990. 3, 0 and 0 give 300.
        val raw = hundreds * 100 + tens * 10 + ones
        return raw.coerceIn(SCORE_MIN, SCORE_MAX)
    }

    private fun updateNextButtonState() {
        // Enabled only when every option has a value. An empty map counts as complete.
        binding.onboardingDropdownBottomBtn.isEnabled = result.all { it.value != null }
    }

    private fun updateScorePickerRow(
        rowBinding: LayoutOnboardingScorePickerRowBinding,
        selectedItem: ValueData
    ) {
        // Shrinks the label once a value is shown beneath it.
        rowBinding.scorePickerRowLabel.textSize = 11f
        rowBinding.scorePickerRowValue.apply {
            visibility = View.VISIBLE
            text = getString(
                R.string.onboarding_score_picker_selected_score,
                selectedItem.displayString
            )
        }
    }

    override fun changeNetworkMessageShown(isShown: Boolean) {
        // Skips the update when the fragment is not attached.
        if (!isAdded || isDetached) return
        binding.onboardingProcessErrorLayout.root.visibility =
            if (isShown) View.VISIBLE else View.GONE
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // When the host does not implement the listener, `pageListener` stays null and pressing
        // Next does nothing.
        if (context is OnboardingProcessPageListener) {
            pageListener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.getSerializableCompat(
            EXTRA_PAGE_DATA,
            OnboardingProcessPageItem.DropDownPageItem::class.java
        )?.let { dropDownPageItem ->
            onboardingProcessPageItem = dropDownPageItem
            binding.onboardingDropdownTitleText.text = onboardingProcessPageItem!!.message
            // Clearing the map and the container first means a recreated view does not duplicate
            // rows or keep stale entries.
            result.clear()
            binding.onboardingDropdownContainer.removeAllViews()
            onboardingProcessPageItem!!.options.forEach { option ->
                val type = option.type
                val items = option.dropDownItems
                result[type] = items.find { it.selected }
                val view: View? = when {
                    isToeicScore(type) -> createScorePickerRow(type, items)
                    else -> createDropDownBox(type, items)
                }
                view?.let {
                    binding.onboardingDropdownContainer.addView(
                        it,
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                    )
                    // The top margin is set after `addView`, because the params are only attached
                    // to the view at that point.
                    val lp = it.layoutParams as? ViewGroup.MarginLayoutParams
                    lp?.topMargin = resources.getDimensionPixelSize(R.dimen.common_spacing_m)
                }
            }
            updateNextButtonState()

            binding.onboardingDropdownBottomBtn.setOnClickListener {
                // Disabled at once so repeated taps cannot call `onNext` more than once.
                binding.onboardingDropdownBottomBtn.isEnabled = false
                pageListener?.onNext(
                    item = onboardingProcessPageItem!!,
                    data = result
                )
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onItemSelected(e: InputSpinnerView.Event.ItemSelected) {
        // Events whose label is not a key of `result` belong to other pages and change no
        // selection. The button state is still refreshed.
        if (result.contains(e.label)) {
            // 選択された項目のセット
            onboardingProcessPageItem?.options?.find { it.type == e.label }?.also { option ->
                option.dropDownItems.forEach {
                    it.selected = false
                }
                // When no item matches the event's text, every flag stays cleared and `result`
                // keeps its previous value.
                option.dropDownItems.find { it.displayString == e.selected }?.also { item ->
                    item.selected = true
                    result[e.label] = item
                }
            }
        }
        updateNextButtonState()
    }

    override fun onPause() {
        super.onPause()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // The check prevents a second registration, which EventBus rejects.
        if (EventBus.getDefault().isRegistered(this).not()) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Unregisters again in case `onPause` did not, using the same guard.
     */
    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
