/*
 * Shows one writing exercise: the title and remaining word count from the parent fragment's
 * WritingViewModel, plus the typed text with colored ranges and an underlined cursor character.
 * The text view is rebuilt from scratch whenever the writing text, the range list or the cursor
 * position changes, so no span state carries over between updates. Input arrives two ways.
 * Hardware key events from the activity-scoped StudyContentsViewModel are passed to the on-screen
 * keyboard's pressed(). Taps on that keyboard are posted on the default EventBus as
 * OnClickKeyboardKey.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.writing.writingMode

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentWritingInitialBinding
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.presentation.contents.study.StudyContentsViewModel
import com.zalrarex.abceedanalytics.presentation.contents.study.writing.WritingColorRange
import com.zalrarex.abceedanalytics.presentation.contents.study.writing.WritingViewModel
import com.zalrarex.abceedanalytics.ui.view.text.ColoredUnderlineSpan
import org.greenrobot.eventbus.EventBus

class WritingInitialFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance(): WritingInitialFragment = WritingInitialFragment()
    }

    /**
     * Inflated once per fragment instance on first access and returned by onCreateView, so the
     * same view tree backs every view lifecycle of this fragment.
     */
    val binding : FragmentWritingInitialBinding by lazy {
        FragmentWritingInitialBinding.inflate(layoutInflater)
    }

    private val studyContentsVm : StudyContentsViewModel by activityViewModels()
    /**
     * Scoped to the parent fragment, so this fragment shares that fragment's WritingViewModel;
     * requireParentFragment throws if this fragment is not nested in another.
     */
    private val vm : WritingViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        vm.title.observe(viewLifecycleOwner) {
            binding.sortTitle.text = it
        }

        LiveDataTransformations
            .combineLatest(vm.writingText, vm.colorRangeList, vm.cursorPosition) { writingText: String, colorRangeList: List<WritingColorRange>, currentPosition: Int ->
                // Cut the text after the cursor and keep only the ranges within the shown part
                val textIncludeCurrent: String = (currentPosition + 1).let { position ->
                    if (position > writingText.length) { writingText } else { writingText.take(position) }
                }
                // Example: text "apple" with cursor 2 gives the bound 3 and the shown text "app";
                // a range 0..2 stays, while a range 2..4 is dropped because its end passes 3. With
                // cursor 5 the bound 6 exceeds the length, so the whole text is shown.
                val targetRangeList = colorRangeList
                    .filter { range -> range.start <= (currentPosition + 1) && range.end <= (currentPosition + 1) }
                Triple(textIncludeCurrent, targetRangeList, currentPosition)
            }
            .observe(viewLifecycleOwner) {
                val (text, rangeList, currentPosition) = it
                val spannableString = SpannableStringBuilder(text)

                rangeList.forEach { range ->
                    val color = ContextCompat.getColor(requireContext(), range.colorId)
                    spannableString.setSpan(
                        ForegroundColorSpan(color),
                        range.start,
                        range.end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                }
                // Underlines only the character at the cursor. When the cursor is at or past the
                // end, as with cursor 5 on "apple", there is no character to mark and the span is
                // skipped.
                if (currentPosition + 1 <= text.length) {
                    spannableString.setSpan(
                        ColoredUnderlineSpan(requireContext(), ContextCompat.getColor(requireContext(), R.color.key_cap)),
                        currentPosition,
                        currentPosition + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                binding.writingText.setText(spannableString)
            }

        vm.remainingWordCount.observe(viewLifecycleOwner) {
            binding.remainingWordCountText.text = it.toString()
        }

        // Inputs with no KeyEvent are ignored; otherwise the key's Unicode character, as a
        // one-character string, goes to the keyboard view.
        studyContentsVm.hardwareKeyboardInput.observe(viewLifecycleOwner) { input: StudyContentsViewModel.HardwareKeyboardInput ->
            input.event?.let { event: KeyEvent ->
                val char = event.unicodeChar.toChar()
                binding.writingKeyboard.pressed(char.toString())
            }
        }

        binding.writingKeyboard.listener = (object : WritingKeyboardView.Listener {
            override fun onClickKey(key: String) {
                // Taps are not applied to the text here; they only leave this fragment as events
                // on the default EventBus.
                EventBus.getDefault().post(OnClickKeyboardKey(key))
            }
        })
    }
}
