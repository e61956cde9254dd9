/*
 * Shows a sentence-ordering writing exercise whose state lives in a WritingViewModel shared with
 * the parent fragment. onViewCreated wires observers that render the typed text up to the cursor
 * with colored spans and rebuild the answer column, selecting its first enabled choice. It also
 * refreshes the sort choices and scrolls to the bottom, and restyles the selected choice when the
 * blinking type changes. Taps on sort choices leave the fragment only as EventBus events.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.writing.writingMode

import org.greenrobot.eventbus.EventBus
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentWritingSortBinding
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.presentation.contents.study.writing.BlinkingType
import com.zalrarex.abceedanalytics.presentation.contents.study.writing.WritingViewModel

class WritingSortFragment : Fragment() {
    /**
     * Scoped to the parent fragment, so sibling fragments under the same parent share this state;
     * requireParentFragment throws if this fragment is not nested.
     */
    val vm: WritingViewModel by viewModels(ownerProducer = { requireParentFragment() })
    /**
     * Inflated on first access and then held for the fragment's lifetime, so onCreateView returns
     * this same root.
     */
    val binding by lazy { FragmentWritingSortBinding.inflate(layoutInflater) }

    companion object {
        @JvmStatic
        fun newInstance(): WritingSortFragment {
            return WritingSortFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vm.title.observe(viewLifecycleOwner) { binding.sortTitle.text = it }
        // Stays hidden until the combined text becomes non-blank; nothing here hides it again.
        binding.writingText.visibility = View.GONE
        LiveDataTransformations.combineLatest(
            vm.writingText,
            vm.colorRangeList,
            vm.cursorPosition
        ) { text, colorRangeList, cursorPosition ->
            val currentText = text.take(cursorPosition)
            // Keeps only ranges that end at or before the cursor, so spans stay inside the shown
            // prefix; with cursor 5, a range 2..5 is kept and 3..7 is dropped.
            val currentColorRanges = colorRangeList.filter { it.end <= cursorPosition }
            // Pairing prefix and ranges lets distinctUntilChanged skip redraws when neither has
            // changed.
            currentText to currentColorRanges
        }.distinctUntilChanged().observe(viewLifecycleOwner) { (text, colorRanges) ->
            if (text.isNotBlank()) {
                binding.writingText.visibility = View.VISIBLE
            }
            val sb = SpannableStringBuilder(text)
            colorRanges.forEach { colorRange ->
                sb.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(requireContext(), colorRange.colorId)
                    ),
                    colorRange.start,
                    colorRange.end,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE,
                )
            }
            binding.writingText.text = sb
        }
        vm.displayChoices.observe(viewLifecycleOwner) { choices ->
            binding.answerColumn.removeAllViews()
            // Lets only the first enabled choice become selected; with enabled flags [false, true,
            // true], only the second is selected.
            var _enabled = true
            choices.map {
                WritingDisplayChoiceTextView(requireContext()).apply {
                    setup(it)
                    if (it.enabled && _enabled) {
                        _enabled = false
                        isSelected = true
                    }
                }
            }.forEach { f ->
                binding.answerColumn.addView(f)
            }
        }
        vm.sortChoices.observe(viewLifecycleOwner) { list ->
            binding.sortChoices.setup(
                sortChoices = list,
            )
            // Posted so the scroll runs after the new choices are laid out and the full height is
            // known.
            binding.writingSortScrollview.post {
                binding.writingSortScrollview.fullScroll(View.FOCUS_DOWN)
            }
        }
        vm.remainingWordCount.observe(viewLifecycleOwner) {
            binding.remainingWordCountText.text = it.toString()
        }

        // Restyles only the child selected in the loop above; if no child is selected, nothing
        // changes.
        vm.blinkingType.observe(viewLifecycleOwner) { blinkingType ->
            binding.answerColumn
                .children
                .firstOrNull { it.isSelected }?.apply {
                    blinkCursor(this, blinkingType)
                }
        }
        binding.sortChoices.listener = (object : WritingSortChoicesView.Listener {
            override fun onClickSortChoice(label: String) {
                EventBus.getDefault().post(OnClickSortChoice(label))
            }
        })
    }

    /**
     * Wrong gets the alert underline; every other blinking type gets the plain underline.
     */
    private fun blinkCursor(view: View, blinkingType: BlinkingType) {
        view.setBackgroundResource(
            if (blinkingType == BlinkingType.Wrong) R.drawable.bg_cursor_underline_and_alert
            else R.drawable.bg_cursor_underline
        )
    }
}
