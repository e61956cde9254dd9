/*
 * Shows a copy-writing exercise: the text to copy with colored ranges and an underlined cursor
 * character, a title, a remaining-word count and a keyboard. Most state comes from
 * WritingViewModel, shared with the parent fragment; hardware key events come from the
 * activity-scoped StudyContentsViewModel. All observers are registered in onViewCreated against
 * the view lifecycle. Keys tapped on the keyboard view are not handled here but posted to EventBus
 * as OnClickKeyboardKey events.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.writing.writingMode

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentWritingCopyBinding
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.presentation.contents.study.StudyContentsViewModel
import com.zalrarex.abceedanalytics.presentation.contents.study.writing.WritingViewModel
import com.zalrarex.abceedanalytics.ui.view.text.ColoredUnderlineSpan
import androidx.core.content.ContextCompat
import org.greenrobot.eventbus.EventBus

class WritingCopyFragment : Fragment() {
    companion object {
        @JvmStatic
        fun newInstance(): WritingCopyFragment = WritingCopyFragment()
    }

    /**
     * Inflated once, on first access, without a parent, so onCreateView returns this same root
     * every time.
     */
    val binding: FragmentWritingCopyBinding by lazy {
        FragmentWritingCopyBinding.inflate(layoutInflater)
    }

    private val studyContentsVm: StudyContentsViewModel by activityViewModels()
    /**
     * Scoped to the parent fragment so siblings share one WritingViewModel; requireParentFragment
     * throws IllegalStateException if this fragment is not nested.
     */
    private val vm: WritingViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        vm.title.observe(viewLifecycleOwner) { sortTitle ->
            binding.sortTitle.text = sortTitle
        }

        // The span string is rebuilt whenever any of the three sources changes; combineLatest is
        // assumed to emit only once each has a value.
        LiveDataTransformations.combineLatest(vm.writingText, vm.colorRangeList, vm.cursorPosition) { writingText, colorRangeList, cursorPosition ->
            Triple(writingText, colorRangeList, cursorPosition)
        }.observe(viewLifecycleOwner) { (title, colorRangeList, cursorPosition) ->
            val spannable = SpannableStringBuilder(title)

            // Each range colors characters start until end, using a color resource id resolved
            // against the current context.
            colorRangeList.forEach { range ->
                val color = ContextCompat.getColor(requireContext(), range.colorId)
                spannable.setSpan(
                    ForegroundColorSpan(color),
                    range.start,
                    range.end,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }

            // Underline the character at the cursor, if the cursor is inside the text
            if (cursorPosition + 1 <= title.length) {
                // For the text "cat", cursor 2 underlines "t"; cursor 3, just past the end, adds
                // no underline.
                spannable.setSpan(
                    ColoredUnderlineSpan(
                        requireContext(),
                        ContextCompat.getColor(requireContext(), R.color.orange_500)
                    ),
                    cursorPosition, cursorPosition + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            binding.writingText.text = spannable
        }

        vm.remainingWordCount.observe(viewLifecycleOwner) { remainingWordCount ->
            binding.remainingWordCountText.text = remainingWordCount.toString()
        }

        // Physical key presses are converted to a one-character string and replayed on the
        // on-screen keyboard, sharing its handling.
        studyContentsVm.hardwareKeyboardInput.observe(viewLifecycleOwner) { event ->
            event.event?.let {
                it.unicodeChar.toChar().toString()?.let { keyStr ->
                    binding.writingKeyboard.pressed(keyStr)
                }
            }
        }

        binding.writingKeyboard.listener = (
            object : WritingKeyboardView.Listener {
                override fun onClickKey(key: String) {
                    EventBus.getDefault().post(OnClickKeyboardKey(key))
                }
            }
        )
    }
}
