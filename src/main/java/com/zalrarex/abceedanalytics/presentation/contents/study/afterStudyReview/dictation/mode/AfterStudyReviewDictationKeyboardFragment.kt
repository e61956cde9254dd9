/*
 * Runs a keyboard-mode dictation drill: the parent's focused paragraph becomes a
 * DictationDataModel shown in a flexbox, and the learner types its letters in order on an
 * on-screen keyboard or a hardware keyboard. Both input paths go through onClickKeyboard, which
 * checks the key against the focused character, advances the character, word and group indexes on
 * a hit, records a wrong count on a miss, and posts effect events on EventBus. After a hit the
 * keyboard is redrawn around the next target; after a miss that key is deactivated. When the model
 * reports its end, accuracy and elapsed seconds are posted as a result event.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.dictation.mode

import org.greenrobot.eventbus.EventBus
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.map
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentAfterStudyReviewDictationKeyboardBinding
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.afterStudyReview.AfterStudyReviewResult
import com.zalrarex.abceedanalytics.presentation.common.observeOnce
import com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.AfterStudyReviewBaseViewModel
import com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.AfterStudyReviewChildFragmentEvent
import com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.StudyEffectFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.dictation.DictationDataModel
import com.zalrarex.abceedanalytics.presentation.contents.study.dictation.DictationUtils
import com.zalrarex.abceedanalytics.presentation.contents.study.writing.writingMode.WritingKeyboardView
import com.zalrarex.abceedanalytics.utils.extension.isTrue
import androidx.core.content.ContextCompat
import java.util.Date

class AfterStudyReviewDictationKeyboardFragment : Fragment() {

    /**
     * Scoped to the parent fragment, so sibling fragments share it; requireParentFragment throws
     * if this fragment is not nested in another fragment.
     */
    private val baseVm: AfterStudyReviewBaseViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * Captured once at construction, in milliseconds; the result's elapsed time runs from here,
     * not from when the view appears, and new content does not reset it.
     */
    private val preTime = Date().time

    /**
     * Inflated once and kept for the fragment's whole lifetime, so onCreateView hands back the
     * same root every time.
     */
    val binding: FragmentAfterStudyReviewDictationKeyboardBinding by lazy {
        FragmentAfterStudyReviewDictationKeyboardBinding.inflate(layoutInflater)
    }

    // Seven randomly picked other letters plus the target key stay active
    private fun drawKeyboard(targetKey: Char) {
        // The target is removed so it cannot be picked twice: for target 'e', 25 letters remain, 7
        // are taken, and 'e' is appended for 8 active keys.
        val otherKeys = "abcdefghijklmnopqrstuvwxyz".toList().filter { it != targetKey }
        binding.afterStudyReviewDictationKeyboard.setActiveKeyList(otherKeys.shuffled().take(7) + targetKey)
    }

    private fun drawKeyboardDictation(data: DictationDataModel) {
        // Returns without drawing if the fragment is already detached.
        val context = context ?: return
        dictationData = data
        // Reset before anything reads the model, so a replaced paragraph starts from a fresh
        // state.
        dictationData.reset()

        binding.afterStudyReviewDictationModeToggleBtn.isChecked = false
        // Focus on the keyboard view lets hardware key events reach the key listener set in
        // onViewCreated.
        binding.afterStudyReviewDictationKeyboard.requestFocus()

        binding.afterStudyReviewDictationModeToggleBtn.setTextColor(ContextCompat.getColor(context, R.color.dictation_keyboard_title_default))

        // With no focused character, the active key set is left as it was.
        data.focusChar?.let {
            drawKeyboard(it.char)
        }
        binding.afterStudyReviewDictationFlexbox.setDictationText(DictationMode.Keyboard, data)

        binding.afterStudyReviewDictationModeToggleBtn.setOnClickListener {
            EventBus.getDefault().post(DictationFragmentEvent.ClickDictationModeBtn(DictationMode.Script))
        }
    }

    /**
     * Must be assigned by drawKeyboardDictation before any key handling reads it.
     */
    private lateinit var dictationData: DictationDataModel
    private fun onClickKeyboard(key: String, completion: (Boolean) -> Unit) {
        // With no focused letter left, the null target becomes the string "null", so every key
        // counts as wrong; both the target and the key are lowercased before comparing.
        val correct = dictationData.focusChar?.char.toString().lowercase() == key.lowercase()
        when (correct) {
            true -> {
                EventBus.getDefault().post(AfterStudyReviewChildFragmentEvent.RequestEffect(StudyEffectFragment.PlayEffectType.ClickOK))
                // Each index advances only when the level below it ends: next character, then next
                // word when the word ends, then next group when the group ends.
                dictationData.focusWord?.incrementFocusCharIndex()
                if (dictationData.focusWord?.isEnd.isTrue()) {
                    dictationData.focusGroup?.incrementFocusWordIndex()
                    if (dictationData.focusGroup?.isEnd.isTrue()) {
                        dictationData.incrementFocusGroup()
                        if (dictationData.isEnd) {
                            // Reads the current content once to build the result; the elapsed time
                            // is in seconds, so 83,500 ms becomes 83.5.
                            baseVm.focusContent.observeOnce(viewLifecycleOwner) {
                                val result = AfterStudyReviewResult(
                                    it.replacedUniqueId,
                                    it.detail.paragraph,
                                    dictationData.correctAnswerRate,
                                    null,
                                    null,
                                    null,
                                    AfterStudyReviewDictationUtils.makePronounceResultViewModel(dictationData),
                                    (Date().time - preTime).toDouble() / 1000
                                )
                                EventBus.getDefault().post(AfterStudyReviewChildFragmentEvent.RequestResult(result))
                            }
                        }
                    }
                }
                // Redrawn after the indexes move, so the display follows the new focused
                // character.
                binding.afterStudyReviewDictationFlexbox.setDictationText(DictationMode.Keyboard, dictationData)
            }
            false -> {
                EventBus.getDefault().post(AfterStudyReviewChildFragmentEvent.RequestEffect(StudyEffectFragment.PlayEffectType.ClickSwing))
                binding.afterStudyReviewDictationFlexbox.flashBg()
                // A miss leaves the indexes unchanged, so the same character stays the target and
                // its wrong count grows.
                dictationData.focusChar?.addWrongCount()
            }
        }
        // Runs after the state update, so callers see the next focused character when they redraw.
        completion(correct)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs each time the focused content changes; the flexbox is cleared before the new text
        // is drawn.
        baseVm.focusContent.map { DictationUtils.makeDictationText(it.detail.paragraph, null) }
            .observe(viewLifecycleOwner) {data ->
                binding.afterStudyReviewDictationFlexbox.removeAllViews()
                // Blank pieces are dropped, so "a  b" splits into ["a", "", "b"] and becomes ["a",
                // "b"].
                val list = data.baseText.split(" ").filter { it.isNotBlank() }
                // The whole text is one group; the display is flat, so grouping only matters for
                // the choices in script mode.
                drawKeyboardDictation(DictationDataModel(listOf(list)))

            }
        baseVm.speedRate.observe(viewLifecycleOwner) {
            binding.afterStudyReviewSpeedRateBtn.text = it.toDisplayString()
        }
        baseVm.isPlaying.observe(viewLifecycleOwner) {
            val icon = if (it) R.drawable.btn_pause else R.drawable.btn_play
            binding.afterStudyReviewPlayBtn.setBackgroundResource(icon)
        }

        binding.afterStudyReviewPlayBtn.setOnClickListener {
            // Reads the play state once per tap and posts only when nothing is playing, so tapping
            // during playback does nothing here.
            baseVm.isPlaying.observeOnce(viewLifecycleOwner) {
                if (it.not()) {
                    EventBus.getDefault().post(AfterStudyReviewChildFragmentEvent.ClickPlayBtn())
                }
            }
        }

        binding.afterStudyReviewSpeedRateBtn.setOnClickListener {
            EventBus.getDefault().post(AfterStudyReviewChildFragmentEvent.ClickSpeedRateBtn())
        }

        binding.afterStudyReviewDictationKeyboard.listener = (object : WritingKeyboardView.Listener {
            override fun onClickKey(key: String) {
                onClickKeyboard(key) { correct ->
                    when (correct) {
                        true -> {
                            dictationData.focusChar?.let {
                                drawKeyboard(it.char)
                            }
                        }
                        // single() requires the key string to be exactly one character.
                        false -> binding.afterStudyReviewDictationKeyboard.inActiveKey(key.single())
                    }
                }
            }
        })

        // Without this the view cannot hold focus in touch mode and would not get hardware key
        // events.
        binding.afterStudyReviewDictationKeyboard.isFocusableInTouchMode = true
        binding.afterStudyReviewDictationKeyboard.setOnKeyListener { _, _, event ->
            // Key codes 29..54 are the letter keys A..Z
            val isKeyCharactor = 29 <= event.keyCode && event.keyCode <= 54
            if (event.action == KeyEvent.ACTION_DOWN && isKeyCharactor) {
                // unicodeChar applies the meta state, so Shift yields an uppercase letter; the
                // comparison lowercases it, but inActiveKey below receives the raw character.
                val keyChar = event.unicodeChar.toChar()
                onClickKeyboard(keyChar.toString()) { correct ->
                    when (correct) {
                        true -> {
                            dictationData.focusChar?.let {
                                drawKeyboard(it.char)
                            }
                        }
                        false -> binding.afterStudyReviewDictationKeyboard.inActiveKey(keyChar)
                    }
                }
                // Only letter key-down events are consumed; key-up events and all other keys
                // return false and pass on.
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
    }
}
