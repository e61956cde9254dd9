/*
 * Runs a dictation exercise in which each sentence of a content is drawn as word and character
 * cells that the learner fills in, either by tapping shuffled word chips or by typing on an
 * in-view keyboard. drawDictationContent stores the content and listener, picks the mode and
 * measures the screen, then drawContent builds one row per sentence and the answer area for the
 * current sentence. In chip mode onClickCandidate advances a per-sentence word counter and redraws
 * the chips; in keyboard mode KeyBoardView and KeyboardDictationModel call back into onPushed,
 * onFinishedWord and onFinishedSentence. Both modes share mDictationIndex, mCharacterViews and
 * characterWrongCountDict, and the last one is handed to the listener when the final sentence is
 * done.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.pronounce

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.annotation.RawRes

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.LayoutNewDictationBinding
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.DictationAnswerType
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.contents.Dictation.KeyboardDictationModel
import com.zalrarex.abceedanalytics.domain.model.contents.Dictation.KeyboardDictationModelDelegate
import com.zalrarex.abceedanalytics.domain.value.AudioSpeed
import com.zalrarex.abceedanalytics.domain.value.KeyBoardKeyType
import com.zalrarex.abceedanalytics.domain.value.PronounceTestType
import com.zalrarex.abceedanalytics.presentation.contents.explanation.pageview.AudioSpeedSpinnerView
import com.zalrarex.abceedanalytics.presentation.contents.study.dictation.DictationTextData
import com.zalrarex.abceedanalytics.presentation.contents.study.dictation.common.DictationBaseView
import com.zalrarex.abceedanalytics.presentation.contents.study.dictation.common.DictationCharacterView
import com.zalrarex.abceedanalytics.presentation.contents.study.dictation.keyboard.KeyBoardView
import com.zalrarex.abceedanalytics.presentation.contents.study.dictation.keyboard.KeyboardViewDelegate
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.LogUtils
import com.zalrarex.abceedanalytics.utils.PopupUtils
import com.zalrarex.abceedanalytics.utils.extension.shuffle
import com.zalrarex.abceedanalytics.utils.extension.isAlphabet
import com.zalrarex.abceedanalytics.utils.extension.removeFromSuperView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent

/**
 * Implements both keyboard delegates so that the keyboard view reports key presses here and the
 * keyboard model reports finished words and sentences here.
 */
class NewDictationView: RelativeLayout, KeyboardViewDelegate, KeyboardDictationModelDelegate {

    constructor (context: Context): super(context)
    constructor (context: Context, attrs: AttributeSet?): super(context, attrs)
    constructor (context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Inflated and attached to this view in a property initializer declared above the init block,
     * so the binding already exists when init wires the audio spinner.
     */
    private  val binding = LayoutNewDictationBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Lazy, so the dp-to-pixel conversion happens on first use with this view's context.
     */
    private val dp8 by lazy { CommonUtils.convertDpToPixel(context, 8F) }

    /**
     * Both widths stay 0 until drawDictationContent measures the display: mWidth is the wrapping
     * width for character cells, mBaseWidth is the full width given to the keyboard.
     */
    private var mWidth = 0
    private var mBaseWidth = 0
    private var mContent: ContentsStatusViewModel? = null

    private var mKeyboardMode = false

    /**
     * Holds every character cell of every sentence in drawing order; each cell's indexInfo gives
     * sentence, word and character index, and all lookups below filter by those.
     */
    private var mCharacterViews: MutableList<DictationCharacterView> = mutableListOf()
    private var mDictationBaseViews: MutableList<DictationBaseView> = mutableListOf()
    /**
     * Index of the sentence being answered; changed only through updateDictationIndex.
     */
    private var mDictationIndex: Int = 0
    private var mHasExplanationShown: Boolean = false
    /**
     * Maps a sentence index to how many of its words are already answered in chip mode; a missing
     * key counts as 0.
     */
    private var mDictationCandidateDict: HashMap<Int, Int> = hashMapOf()

    /**
     * Mistake counts: the outer key is a word's index within its sentence, the inner key a
     * character's index within that word, and the value is how often it was missed.
     * drawContentView resets it.
     */
    private var characterWrongCountDict: HashMap<Int, HashMap<Int, Int>> = hashMapOf()

    /**
     * Set only when the keyboard answer area is drawn.
     */
    private var mKeyBoardView: KeyBoardView? = null

    /**
     * Replaced for each sentence by updateKeyboardDictationModel and left as it is when that
     * sentence's text is empty.
     */
    private var mKeyBoardDictationModel: KeyboardDictationModel? = null

    /**
     * Callbacks to the host: it supplies the contents used for distractor words and receives
     * results, mode changes, sound requests and speed changes.
     */
    interface NewDictationViewInteractionListener {
        /**
         * The first sentence of each content here is split into words to form the distractor pool
         * in getUseCandidates.
         */
        val dictationSourceContents: List<ContentsStatusViewModel>

        fun showDictationResult(characterWrongCountDict: Map<Int, Map<Int, Int>>)
        fun setKeyBoardMode(keyboardMode: Boolean)
        fun playDictationEffect(@RawRes effectFileId: Int)
        fun playDictationSound()
        fun onChangeAudioSpeed(speed: AudioSpeed)
    }

    private var mDictationListener: NewDictationViewInteractionListener? = null
    /**
     * When true, chips mix the correct words with distractors; when false they show only the
     * correct words shuffled.
     */
    private var useDummyChoice: Boolean = true

    private var loadingIndicator: Dialog? = null

    /**
     * Forwards spinner speed changes to the listener; before drawDictationContent sets a listener,
     * changes go nowhere.
     */
    init {
        binding.audioSpinner.listener = (object : AudioSpeedSpinnerView.Listener {
            override fun onChangeAudioSpeed(speed: AudioSpeed) {
                mDictationListener?.onChangeAudioSpeed(speed)
            }
        })
    }

    /**
     * The base view lays out cells for the symbol-free text, wrapping at mWidth, and the new cells
     * are appended to mCharacterViews.
     */
    private fun drawCharacterViews(dictationBaseView: DictationBaseView, dInd: Int, dictationTextData: DictationTextData) {
        mCharacterViews.addAll(dictationBaseView.drawCharacterViews(dictationTextData.baseTextWithoutSymbol, mWidth, dInd, mKeyboardMode, getContext()))
    }

    /**
     * Shows the words in groups and redraws the chips only when the answered count reaches a group
     * boundary. For 10 words, displayWordNum is 10 / (1 + 10 / 7) + 1 = 10 / 2 + 1 = 6, so chips
     * for words 0–5 appear first, and after six correct taps the count is 6, 6 % 6 is 0, and words
     * 6–9 are drawn.
     */
    private fun drawChoiceViewIfRequired(content: ContentsStatusViewModel, dictationIndex: Int, useDummyChoice: Boolean) {

        val incrementNum = mDictationCandidateDict[dictationIndex] ?: 0

        val dOrT = content.dictationTexts.getOrNull(dictationIndex)
        // A non-null paragraph_for_dictation takes precedence over the sentence's own text.
        val fixedReferenceText = content.detail.paragraph_for_dictation ?: dOrT?.baseTextWithoutSymbol

        // Splitting on single spaces and dropping empty pieces handles repeated spaces. With no
        // words, displayWordNum is 0 / 1 + 1 = 1 and the chip area is rebuilt with no correct
        // words.
        val words = fixedReferenceText?.split(" ")?.filter { it.isNotEmpty() } ?: listOf()
        val displayWordNum = (words.size / (1 +(words.size / 7))) + 1

        // Between boundaries the current chips stay, including the ones already answered and
        // deactivated.
        if(incrementNum % displayWordNum != 0) {
            return
        }

        // Clamps the last group: for 10 words at count 6, endInd is min(12, 10) = 10.
        val endInd = minOf(displayWordNum + incrementNum, words.size)
        val referenceWords = words.subList(incrementNum, endInd)

        val candidates: List<String> = if(useDummyChoice) {
            getUseCandidates(referenceWords, words)
        } else {
            referenceWords.shuffled()
        }

        binding.candidatesBaseView.apply {
            removeAllViews()

            val flexBox = FlexboxLayout(context).apply {
                justifyContent = JustifyContent.FLEX_START   // 親Viewの左端から子Viewを配置する
                flexWrap = FlexWrap.WRAP                     // Viewがはみだす場合は折り返す
                alignItems = AlignItems.CENTER               // 交差軸の中央に揃える
            }

            // 選択ボックスを描画
            candidates.forEach { word ->
                val choiceView = DictationChoiceTextView(context).apply {
                    textView.text = word
                    setOnClickListener {
                        // Passes the full word list so that onClickCandidate can look up the
                        // expected word by the answered count.
                        onClickCandidate(this, content, words, dictationIndex, word)
                    }
                }

                flexBox.addView(choiceView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
            }

            addView(flexBox, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

            setPadding(dp8, dp8, dp8, dp8)

        }
    }

    /**
     * Replaces the chip area with a 160 dip keyboard. The touch listener returns true, so touches
     * reaching the keyboard view itself are consumed there.
     */
    private fun drawChoiceViewKeyboardType(content: ContentsStatusViewModel, dictationIndex: Int) {

        val keyboardHeight = CommonUtils.convertDipToPix(160)
        binding.candidatesBaseView.removeAllViews()
        KeyBoardView(context).also {
            it.setOnTouchListener { _, _ ->
                return@setOnTouchListener true
            }
            binding.candidatesBaseView.addView(it, LayoutParams(LayoutParams.MATCH_PARENT,
                keyboardHeight))

            // Assigned before updateKeyboardDictationModel runs, because that method activates
            // keys through mKeyBoardView.
            mKeyBoardView = it
            // The keyboard is built at the full screen width before the model for the sentence
            // marks which keys are active.
            it.makeKeyBoard(this, mBaseWidth, keyboardHeight)
            updateKeyboardDictationModel(content, dictationIndex)
        }
    }

    /**
     * Restarts the session: clears chip progress, rebuilds every sentence row, then draws the
     * answer area for the current sentence in the current mode.
     */
    private fun drawContent() {
        mDictationCandidateDict = hashMapOf()

        // Reset before drawContentView, which may move the index on to content.dictated_index, so
        // the answer area below is drawn for that resumed sentence.
        updateDictationIndex(0)

        mHasExplanationShown = false

        mContent?.also { content ->
            drawContentView(content)

            if(mKeyboardMode) {
                drawChoiceViewKeyboardType(content, mDictationIndex)
            } else {
                drawChoiceViewIfRequired(content, mDictationIndex, useDummyChoice)
            }
        }
    }

    /**
     * Clears mistake counts and both view lists, then adds one row per sentence and its cells in
     * sentence order.
     */
    private fun drawContentView(content: ContentsStatusViewModel) {
        characterWrongCountDict = hashMapOf()
        mCharacterViews = mutableListOf()
        mDictationBaseViews = mutableListOf()

        binding.dictationLayout.apply {
            removeAllViews()

            content.dictationTexts.forEachIndexed { dInd, dictationTextData ->

                val dictationBaseView = DictationBaseView(context).apply {
                    layoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                        if (dInd == content.dictationTexts.size - 1) {
                            setMargins(0, 30, 0, 0)
                        } else {
                            setMargins(0, 30, 0, 0)
                        }
                    }
                }

                // The answer label is the sentence text plus, when non-empty, the dictationJaTexts
                // entry at the same index on a new line.
                var dirtLabelText = dictationTextData.baseText
                val candidate = mContent?.dictationJaTexts ?: listOf()
                val supString = candidate.getOrNull(dInd) ?: ""

                if(supString.isNotEmpty()) {
                    dirtLabelText += "\n" + supString
                }

                dictationBaseView.setAnswerLabelText(dirtLabelText)

                addView(dictationBaseView)
                // Rows are kept in sentence order so that index i in mDictationBaseViews is
                // sentence i.
                mDictationBaseViews.add(dictationBaseView)

                drawCharacterViews(dictationBaseView, dInd, dictationTextData)

            }

            // A positive dictated_index means earlier sentences are already done: the index moves
            // at once, while swapping those sentences for their answer labels runs 300 ms later on
            // the calling thread's looper.
            if(content.dictated_index > 0) {
                updateDictationIndex(content.dictated_index)

                Handler().postDelayed({
                    replaceIndexedViewToLabel(content.dictated_index)
                }, 300)
            }
        }
    }

    /**
     * Plays the mistake sound and flashes every cell of the current sentence; cells of the
     * expected word flash without border focus, all others with it.
     */
    private fun effectForMistake(candidateIndex: Int) {
        playEffectIfRequired(R.raw.sound_count)

        mCharacterViews.forEach { dictationCharacterView ->
            val (sentenceIndex, wordIndex, _) = dictationCharacterView.indexInfo

            if (sentenceIndex == mDictationIndex) {

                if (wordIndex != candidateIndex) {
                    dictationCharacterView.flashingEffect(needBorderFocus = true, withDuration = 300)
                } else {
                    dictationCharacterView.flashingEffect(needBorderFocus = false, withDuration = 300)
                }
            }
        }
    }

    /**
     * Puts border focus on every cell of the next expected word in the current sentence. After a
     * move to a new sentence its counter is missing, so word 0 is focused.
     */
    private fun focusNextWord() {
        mCharacterViews.forEach { dictationCharacterView ->
            val (sentenceIndex, wordIndex, _) = dictationCharacterView.indexInfo

            if (sentenceIndex == mDictationIndex) {
                val dictationCandidateIndex = mDictationCandidateDict[mDictationIndex] ?: 0

                if (wordIndex == dictationCandidateIndex) {
                    dictationCharacterView.focusBorder(mKeyboardMode)
                }

            }
        }

    }

    /**
     * Picks distractors from the source contents, skipping any word that matches a word of the
     * whole sentence ignoring case. Target count: 6 distinct correct words gives 6 / 2 = 3 extra,
     * so max(8, 9) = 9 distractors; 4 gives max(8, 6) = 8; 12 gives 12 + 2 = 14. A smaller pool
     * yields fewer.
     */
    private fun getUseCandidates(correctWords: List<String>, wholeCorrectWords: List<String>): List<String> {
        val correctLowerWords = wholeCorrectWords.map { it.lowercase() }

        val correctWordCount = correctWords.distinct().size

        val adjustCount = when {
            correctWordCount >= 10 -> 2
            else -> correctWordCount / 2
        }

        val  counts = maxOf(8, correctWordCount + adjustCount)

        val dictationSourceContents = mDictationListener?.dictationSourceContents ?: emptyList()

        val correctWordSentences = dictationSourceContents.mapNotNull { it.dictationTexts.firstOrNull()?.baseTextWithoutSymbol }
        val wrongAnswers = correctWordSentences.fold(mutableListOf<String>()) { ans, s -> ans.addAll(s.split(" ")); ans }
            .distinct()
            .filter { word -> !correctLowerWords.contains(word.lowercase()) }.shuffled().take(counts)

        // Correct words are kept with duplicates, since only the count above uses distinct.
        val words = correctWords + wrongAnswers

        return words.shuffle()
    }

    /**
     * Hands the accumulated mistake counts to the host.
     */
    private fun onAllQuestionsEnd() {
        mDictationListener?.showDictationResult(characterWrongCountDict)
    }

    /**
     * The expected word is wordList[answered count], compared with the chip text exactly, case
     * included; a count past the end expects an empty string.
     */
    private fun onClickCandidate(choiceView: DictationChoiceTextView, content: ContentsStatusViewModel, wordList: List<String>, dictationIndex: Int, candidate: String) {

        val incrementNum = mDictationCandidateDict[dictationIndex] ?: 0

        val correctWord = wordList.getOrNull(incrementNum) ?: ""

        if (candidate == correctWord) {
            // The chip is deactivated here and its click listener removed below, so one chip
            // cannot be credited twice.
            choiceView.isActive = false

            playEffectIfRequired(R.raw.sound_correct)

            // Incremented before the chips are redrawn so that drawChoiceViewIfRequired sees the
            // new count and can tell whether a group boundary was reached.
            mDictationCandidateDict[dictationIndex] = incrementNum + 1

            mCharacterViews.forEach { dictationCharacterView ->
                val (sentenceIndex, wordIndex, _) = dictationCharacterView.indexInfo

                // Reveals every character cell of the answered word in this sentence and removes
                // its focus.
                if (sentenceIndex == dictationIndex && wordIndex == incrementNum) {
                    dictationCharacterView.drawCharacter()
                    dictationCharacterView.unFocusBorder(mKeyboardMode)
                }

            }

            // The result is shown only after the last word of the last sentence. The last word of
            // an earlier sentence moves on to the next sentence.
            if (incrementNum + 1 == wordList.size && dictationIndex + 1 == content.dictationTexts.size) {
                onAllQuestionsEnd()
            } else {
                // Finishing an earlier sentence moves to the next one; its counter is missing, so
                // the redraw below starts at word 0 with fresh chips.
                if (incrementNum + 1 == wordList.size) updateDictationIndex(dictationIndex + 1)
                if(mKeyboardMode) {
                    drawChoiceViewKeyboardType(content, mDictationIndex)
                } else {
                    drawChoiceViewIfRequired(content, mDictationIndex, useDummyChoice)
                }
            }

            // Runs after the counter and index changes so that focus lands on the word now
            // expected.
            focusNextWord()

            choiceView.setOnClickListener(null)

        } else {
            // A wrong chip adds one miss to every character position of the expected word: missing
            // "cat" once stores {0: 1, 1: 1, 2: 1} under its word index, and a second miss raises
            // each to 2. An empty expected word stores an empty map.
            effectForMistake(incrementNum)

            val dictionary = characterWrongCountDict[incrementNum] ?: hashMapOf()

            for (i: Int in 0..correctWord.length -1) {
                val c = correctWord[i]
                val prevCountForCharacter = dictionary[i] ?: 0
                dictionary[i] = prevCountForCharacter + 1
            }

            characterWrongCountDict[incrementNum] = dictionary
        }
    }

    /**
     * Sound is delegated to the listener and nothing plays while it is null.
     */
    private fun playEffectIfRequired(@RawRes effectFileId: Int) {
        mDictationListener?.playDictationEffect(effectFileId)
    }

    /**
     * Used when resuming: cells of sentences before index are detached from their parents and
     * those rows show their answer labels instead. Only word 0 of the resumed sentence keeps
     * focus. Detached cells remain in mCharacterViews.
     */
    private fun replaceIndexedViewToLabel(index: Int) {
        mCharacterViews.forEach { dictationCharacterView ->
            val (sentenceIndex, wordIndex, _) = dictationCharacterView.indexInfo

            if (sentenceIndex < index) {
                dictationCharacterView.removeFromSuperView()
            }

            if (wordIndex == 0 && sentenceIndex == index) {
                dictationCharacterView.focusBorder(mKeyboardMode)
            } else {
                dictationCharacterView.unFocusBorder(mKeyboardMode)
            }
        }

        mDictationBaseViews.forEachIndexed { i, dictationBaseView ->
            if(i < index) {
                dictationBaseView.displayAnswerLabel()
            }
        }
    }

    /**
     * Clears the drawn characters of one sentence and puts focus back on its first word, ready for
     * answering from the start.
     */
    private fun resetCharacterView(dictationIndex: Int) {
        mCharacterViews.forEach { dictationCharacterView ->
            val (sentenceIndex, wordIndex, _) = dictationCharacterView.indexInfo

            if (sentenceIndex == dictationIndex) {
                dictationCharacterView.removeCharacter()

                if(wordIndex == 0) {
                    dictationCharacterView.focusBorder(mKeyboardMode)
                } else {
                    dictationCharacterView.unFocusBorder(mKeyboardMode)
                }
            }
        }
    }

    /**
     * Switching modes resets chip counters and redraws the answer area, then drawContent rebuilds
     * all rows from sentence 0 or dictated_index, which also clears the mistake counts. The
     * listener is told last.
     */
    private fun setKeyBoardMode(keyboardMode: Boolean) {
        mKeyboardMode = keyboardMode

        mContent?.also {
            mDictationCandidateDict = hashMapOf()
            resetCharacterView(mDictationIndex)
            if(mKeyboardMode) {
                drawChoiceViewKeyboardType(it, mDictationIndex)
            } else {
                drawChoiceViewIfRequired(it, mDictationIndex, useDummyChoice)
            }
        }

        // The button shows the mode it switches to, not the current one.
        if(keyboardMode) {
            binding.changeKeyboardButton.text = context.getString(R.string.use_click_mode_action)
        } else {
            binding.changeKeyboardButton.text = context.getString(R.string.use_key_board_action)
        }

        drawContent()
        mDictationListener?.setKeyBoardMode(keyboardMode)
    }

    private fun updateDictationIndex(index: Int) {
        mDictationIndex = index
    }

    /**
     * Builds a model for the sentence's symbol-free text and enables only the keys it offers as
     * candidates; when there are no candidates, keys stay as they were.
     */
    private fun updateKeyboardDictationModel(content: ContentsStatusViewModel, dictationIndex: Int) {
        val baseText = content.dictationTexts.getOrNull(dictationIndex)?.baseTextWithoutSymbol ?: ""
        if(baseText.isEmpty()) return
        KeyboardDictationModel(baseText).also { model ->
            model.delegate = this@NewDictationView

            val candidates = model.makeCharacterCandidates()

            mKeyBoardView?.delegate = this@NewDictationView

            if(candidates.isNotEmpty()) {
                mKeyBoardView?.activateSpecifiedKey(candidates.asList())
            }

            mKeyBoardDictationModel = model
        }
    }

    /**
     * Entry point, needed before any interaction because it sets the listener, widths and mode.
     * With null content only the controls are set up and no rows are drawn.
     */
    fun drawDictationContent(content: ContentsStatusViewModel?,
                             testType: PronounceTestType,
                             useDummyChoice: Boolean,
                             isKeyboardMode: Boolean,
                             fixDictationAnswerType: DictationAnswerType?,
                             listener: NewDictationViewInteractionListener,
                             activity: Activity
    ) {
        mContent = content
        mDictationListener = listener

        this.useDummyChoice = useDummyChoice

        // A fixed answer type overrides the caller's flag, and the switch button is hidden below
        // in that case.
        mKeyboardMode = when(fixDictationAnswerType) {
            DictationAnswerType.Sort -> false
            DictationAnswerType.Keyboard -> true
            else -> isKeyboardMode
        }

        // The sound and speed controls panel is visible only for the DICTATION test type.
        binding.newDictationControlPnl.visibility = if (testType == PronounceTestType.DICTATION) View.VISIBLE else View.GONE

        DisplayMetrics().also {
            activity.windowManager.defaultDisplay.getMetrics(it)
            mBaseWidth = it.widthPixels
            // Leaves a 10 dip margin on each side: a 1080 px display where 10 dip is 30 px gives
            // 1080 − 60 = 1020.
            mWidth = it.widthPixels - (CommonUtils.convertDipToPix(10) * 2)
        }

        binding.changeKeyboardButton.also {
            it.visibility = if (fixDictationAnswerType == null) View.VISIBLE else View.GONE
            it.text = it.context.getString(if(mKeyboardMode) R.string.use_click_mode_action else R.string.use_key_board_action)
            it.setOnClickListener {
                // Shows a loading indicator, switches mode 50 ms later on the same looper, and
                // then dismisses the indicator.
                this@NewDictationView.loadingIndicator = PopupUtils.showCenterLoadingIndicator(it.context)
                Handler().postDelayed({
                    setKeyBoardMode(!mKeyboardMode)
                    this.loadingIndicator?.dismiss()
                }, 50)
            }
        }

        binding.soundButton.setOnClickListener {
            mDictationListener?.playDictationSound()
        }

        drawContent()
    }

    override fun onFinishedSentence() {
        // On the last sentence this shows the result. Otherwise it advances to the next sentence,
        // rebuilds its model and refocuses. With no texts, size − 1 is −1, so neither branch runs.
        mContent?.dictationTexts?.also { texts ->
            val shouldComplete = mDictationIndex == texts.size - 1
            val shouldUpdate = mDictationIndex < texts.size - 1

            if(shouldComplete) {
                onAllQuestionsEnd()
            } else if(shouldUpdate) {
                mContent?.also {
                    // The index moves before the model is rebuilt so the new model reads the next
                    // sentence, and onFinishedWord then focuses the new model's current word.
                    updateDictationIndex(mDictationIndex + 1)
                    updateKeyboardDictationModel(it, mDictationIndex)
                    onFinishedWord()
                }
            }
        }
    }

    /**
     * Focuses the cells of the model's current word in the current sentence, but only those whose
     * character passes isAlphabet, so punctuation cells are not focused.
     */
    override fun onFinishedWord() {
        LogUtils.TAG(this@NewDictationView)

        mKeyBoardDictationModel?.also { model ->
            val directionIndex = model.wordIndex
            mCharacterViews.forEach { dictationCharacterView ->
                var isDirectView = false
                val (sentenceIndex, wordIndex, _) = dictationCharacterView.indexInfo

                if(sentenceIndex == mDictationIndex && wordIndex == directionIndex) {
                    isDirectView = true
                }

                val c = dictationCharacterView.character
                if(isDirectView && c.toString().isAlphabet()) {
                    dictationCharacterView.focusBorder(mKeyboardMode)
                }
            }
        }
    }

    override fun onPushed(c: Char) {
        mKeyBoardDictationModel?.also { model ->
            val wordIndex = model.wordIndex
            val characterIndex = model.characterIndex

            mKeyBoardDictationModel?.also { innerModel ->
                 if(innerModel.decisionBy(c)) {

                     playEffectIfRequired(R.raw.sound_correct)

                     mCharacterViews.forEach { dictationCharacterView ->
                         val (sentenceIndex, ci, charIndex) = dictationCharacterView.indexInfo

                         // Only the single cell for that character is revealed, unlike chip mode,
                         // which reveals a whole word.
                         if (sentenceIndex == mDictationIndex && ci == wordIndex && charIndex == characterIndex) {
                             dictationCharacterView.drawCharacter()
                             dictationCharacterView.unFocusBorder(mKeyboardMode)
                         }
                     }

                     mKeyBoardDictationModel?.also {
                         // Asks the model for the next candidates and enables those keys.
                         val candidates = it.makeCharacterCandidates()
                         if(candidates.isNotEmpty()) {
                             mKeyBoardView?.activateSpecifiedKey(candidates.asList())
                         }
                     }
                 } else {
                     // Counts one miss at the exact position: missing character 2 of word 1 twice
                     // gives {1: {2: 2}}, the same shape chip mode uses.
                     val dictionary = characterWrongCountDict[wordIndex] ?: hashMapOf()

                     val prevCountForCharacter = dictionary[characterIndex] ?: 0
                     dictionary[characterIndex] = prevCountForCharacter + 1

                     characterWrongCountDict[wordIndex] = dictionary

                     playEffectIfRequired(R.raw.sound_count)

                     mCharacterViews.forEach { dictationCharacterView ->
                         val (sentenceIndex, ci, charIndex) = dictationCharacterView.indexInfo

                         if (sentenceIndex == mDictationIndex) {
                             // The remaining characters of the current word flash without border
                             // focus, while every other cell of the sentence flashes with it.
                             if (ci == wordIndex && charIndex >= characterIndex) {
                                 dictationCharacterView.flashingEffect(needBorderFocus = false, withDuration = 300)
                             } else {
                                 dictationCharacterView.flashingEffect(needBorderFocus = true, withDuration = 300)
                             }
                         }
                     }
                 }
            }
        }

    }

    /**
     * Special keys are accepted but do nothing here.
     */
    override fun onPushSpecialKey(type: KeyBoardKeyType) {}

    /**
     * Updates the spinner's shown speed; this view's own speed state is not changed.
     */
    fun setAudioSpeed(speed: AudioSpeed) {
        binding.audioSpinner.setup(speed)
    }
}
