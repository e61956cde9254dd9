/*
 * Runs the script mode of the after-study dictation review, where the learner rebuilds the focused
 * paragraph by tapping word choices in order. onViewCreated turns each focusContent emission into
 * a DictationDataModel of word groups and passes it to drawScriptDictation. That method stores the
 * model in dictationData and draws the focused group's words plus random dummy words taken from
 * other contents. Each tap goes through onClickChoice, which advances the focus word and group or
 * counts a miss, and after the last group posts a result on EventBus. Effects, play, speed and
 * mode switches are posted on EventBus, not handled here.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.dictation.mode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.map
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentAfterStudyReviewDictationScriptBinding
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.afterStudyReview.AfterStudyReviewResult
import com.zalrarex.abceedanalytics.presentation.common.observeOnce
import com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.AfterStudyReviewBaseViewModel
import com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.AfterStudyReviewChildFragmentEvent
import com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.StudyEffectFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.dictation.DictationDataModel
import com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.dictation.DictationWord
import com.zalrarex.abceedanalytics.presentation.contents.study.dictation.DictationUtils
import com.zalrarex.abceedanalytics.presentation.contents.study.pronounce.DictationChoiceTextView
import com.zalrarex.abceedanalytics.presentation.contents.top.v4.StudyTopBaseViewModel
import com.zalrarex.abceedanalytics.utils.extension.isAlphabet
import org.greenrobot.eventbus.EventBus
import java.util.Date
import kotlin.math.max

class AfterStudyReviewDictationScriptFragment : Fragment() {
    companion object {
        /**
         * Size of each word group, and the choice total that makeDummyList counts its dummies
         * against.
         */
        const val DEFAULT_MAX_CHOICE_COUNT = 6
    }

    /**
     * Built once per fragment instance by lazy, so onCreateView returns the same root on every
     * call.
     */
    val binding: FragmentAfterStudyReviewDictationScriptBinding by lazy {
        FragmentAfterStudyReviewDictationScriptBinding.inflate(layoutInflater)
    }
    /**
     * Assigned only in drawScriptDictation, before any choice view exists, so onClickChoice always
     * sees it set.
     */
    private lateinit var dictationData: DictationDataModel

    /**
     * Scoped to the parent fragment, which supplies focusContent, speedRate and isPlaying.
     */
    private val baseVm: AfterStudyReviewBaseViewModel by viewModels(ownerProducer = { requireParentFragment() })
    /**
     * Activity-scoped; only its contentList is read, as the pool for dummy words.
     */
    private val studyTopBaseVm: StudyTopBaseViewModel by activityViewModels()

    /**
     * Taken when the fragment instance is constructed, not when its view is created; onClickChoice
     * measures spentTime from here.
     */
    private val preTime = Date().time

    /**
     * Picks a random content, strips symbols from its paragraph and picks a random word, calling
     * itself again until the word passes the checks below.
     */
    private fun createDummyChoice(forbiddenWordList: List<String>): String {
        val focusParagraph = studyTopBaseVm.contentList.value?.randomOrNull()?.detail?.paragraph.orEmpty()
        val paragraphWord =
            DictationUtils.makeDictationText(text = focusParagraph, replacedWord = null)
                .baseTextWithoutSymbol.split(" ").randomOrNull()

        return when (
            val ret = paragraphWord?.takeIf {
                // A word is rejected if it is one of the group's real words or has no alphabetic
                // character.
                it !in forbiddenWordList && it.any { c -> c.isAlphabet() }
            }
        ) {
            null -> {
                createDummyChoice(forbiddenWordList)
            }
            else -> {
                // A single character that isAlphabet rejects also triggers another draw.
                if (ret.length == 1 && !ret.isAlphabet()) createDummyChoice(
                    forbiddenWordList
                ) else ret
            }
        }
    }

    private fun drawChoiceList(wordList: List<DictationWord>) {
        val context = this.context ?: return
        // Symbols are stripped so each choice matches the form onClickChoice compares against.
        val choiceList = wordList.map { it.toStringWithoutSymbol() }
        // The group's words come first, then the dummies; distinct collapses repeats, so a word
        // occurring twice in a group gets one view.
        val allChoice = (choiceList + makeDummyList(choiceList))
            .distinct()
            .filter { it.any { c -> c.isAlphabet() } }

        binding.afterStudyReviewDictationChoicesFlexbox.removeAllViews()
        allChoice.map { choiceTemp ->
            DictationChoiceTextView(context).also { choiceView ->
                choiceView.textView.text = choiceTemp
                // The view is greyed out only after a correct tap; a wrong tap leaves it
                // clickable.
                choiceView.setOnClickListener {
                    onClickChoice(choiceTemp) { b ->
                        if (b) choiceView.isActive = false

                    }
                }
            }
        }.forEach {
            binding.afterStudyReviewDictationChoicesFlexbox.addView(it)
        }
    }

    private fun drawScriptDictation(data: DictationDataModel) {
        val context = this.context ?: return
        dictationData = data
        data.reset()

        // In script mode the toggle is shown checked in gray, and tapping it asks for the keyboard
        // mode.
        binding.afterStudyReviewDictationModeToggleBtn.isChecked = true
        binding.afterStudyReviewDictationModeToggleBtn.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.gray_400
            )
        )

        data.focusGroup?.wordList?.let { choiceList ->
            drawChoiceList(choiceList)
        }
        binding.afterStudyReviewDictationFlexbox.setDictationText(DictationMode.Script, data)
        binding.afterStudyReviewDictationModeToggleBtn.setOnClickListener {
            EventBus.getDefault()
                .post(DictationFragmentEvent.ClickDictationModeBtn(DictationMode.Keyboard))
        }
    }

    private fun makeDummyList(choiceList: List<String>): List<String> {
        // The range is inclusive, so it yields max(1, 6 - size) + 1 draws: a full group of 6 gets
        // 2 dummies, a group of 4 gets 3. Duplicates among the dummies are removed later by
        // distinct.
        return (0..max(1, DEFAULT_MAX_CHOICE_COUNT - choiceList.size)).map {
            val ret = createDummyChoice(choiceList)
            ret
        }
    }

    private fun onClickChoice(choiceWord: String, completion: (Boolean) -> Unit) {
        // The focus word is compared with symbols stripped, the same form the choice text uses.
        val isEqual = dictationData.focusWord?.toStringWithoutSymbol() == choiceWord
        if (isEqual) {
            EventBus.getDefault().post(
                AfterStudyReviewChildFragmentEvent.RequestEffect(
                    StudyEffectFragment.PlayEffectType.ClickOK
                )
            )
            // The focus word is advanced first, so isEnd reflects whether the tapped word was the
            // group's last.
            dictationData.focusGroup?.incrementFocusWordIndex()
            if (dictationData.focusGroup?.isEnd == true) {
                // next focus group
                dictationData.incrementFocusGroup()
                if (dictationData.isEnd == true) {
                    // The paragraph and key come from the current focusContent; the result is
                    // posted only once all groups are done.
                    baseVm.focusContent.observeOnce(viewLifecycleOwner) { focusContent ->
                        val replacedUniqueId = focusContent.replacedUniqueId
                        val paragraph = focusContent.detail.paragraph
                        val correctAnswerRate = dictationData.correctAnswerRate
                        val pronounceResultViewModel =
                            AfterStudyReviewDictationUtils.makePronounceResultViewModel(dictationData)
                        // Milliseconds since preTime, converted to seconds: 95000 ms gives 95.0.
                        val spentTime: Double = (Date().time - preTime) / 1000.0

                        EventBus.getDefault().post(
                            AfterStudyReviewChildFragmentEvent.RequestResult(
                                AfterStudyReviewResult(
                                    contentUniqueKey = replacedUniqueId,
                                    phrase = paragraph,
                                    accuracy = correctAnswerRate,
                                    filePath = null,
                                    wrongRangeList = null,
                                    closeRangeList = null,
                                    pronounceResult = pronounceResultViewModel,
                                    consumeTime = spentTime
                                )
                            )
                        )
                    }
                } else {
                    // When groups remain, the choices are rebuilt from the new focus group's words
                    // with fresh dummies.
                    dictationData.focusGroup?.wordList?.let { drawChoiceList(it) }
                }
            }
            // Redrawn after every correct tap, including the last, so the solved word shows at
            // once.
            binding.afterStudyReviewDictationFlexbox.setDictationText(
                DictationMode.Script,
                dictationData
            )
        } else {
            EventBus.getDefault().post(
                AfterStudyReviewChildFragmentEvent.RequestEffect(
                    StudyEffectFragment.PlayEffectType.ClickSwing
                )
            )
            binding.afterStudyReviewDictationFlexbox.flashBg()
            // Misses are counted on the focus word, which stays in place for another try.
            dictationData.focusWord?.addWrongCount()
        }

        completion(isEqual)
    }

    /* load view life cycle */

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each new focus content rebuilds the whole exercise and discards progress on the previous
        // one.
        baseVm.focusContent.map { focus ->
            DictationUtils.makeDictationText(focus.detail.paragraph, null)
        }.observe(this.viewLifecycleOwner) { dictationText ->
            binding.afterStudyReviewDictationFlexbox.removeAllViews()
            // Filtering blanks drops the empty strings that consecutive spaces leave; for example,
            // 14 words become groups of 6, 6 and 2.
            val wordList = dictationText.baseText.split(" ").filter { it.isNotBlank() }
            drawScriptDictation(
                // The words are split into groups of at most DEFAULT_MAX_CHOICE_COUNT, and each
                // group's words become the choices while that group is focused.
                DictationDataModel(
                    wordList.chunked(
                        DEFAULT_MAX_CHOICE_COUNT
                    )
                )
            )
        }

        baseVm.speedRate.observe(viewLifecycleOwner) { speedRate ->
            binding.afterStudyReviewSpeedRateBtn.text = speedRate.toDisplayString()
        }

        baseVm.isPlaying.observe(viewLifecycleOwner) { isPlaying ->
            binding.afterStudyReviewPlayBtn.setBackgroundResource(
                if (isPlaying) R.drawable.ic_stop else R.drawable.ic_play
            )
        }

        binding.afterStudyReviewPlayBtn.setOnClickListener {
            // Reads the current isPlaying and posts ClickPlayBtn only when it is not true, so a
            // tap during playback does nothing here.
            baseVm.isPlaying.observeOnce(viewLifecycleOwner) {
                if (it != true) EventBus.getDefault()
                    .post(AfterStudyReviewChildFragmentEvent.ClickPlayBtn())
            }
        }

        binding.afterStudyReviewSpeedRateBtn.setOnClickListener {
            EventBus.getDefault().post(AfterStudyReviewChildFragmentEvent.ClickSpeedRateBtn())
        }
    }
}
