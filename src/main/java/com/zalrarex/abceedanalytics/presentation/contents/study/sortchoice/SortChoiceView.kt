/*
 * Shows a word-ordering exercise: a row of answer slots, each as wide as the longest choice, and
 * below it the choice words in centered, wrapping rows with a backspace button. The public
 * drawContent must be called first; it stores the content and listener, measures the screen and
 * rebuilds both areas. Tapping a choice disables it, appends it to mChoices and writes its
 * letters, centered, into the next empty slot. The backspace button empties the last filled slot
 * and re-enables a matching choice. Tapping the next text view sends mChoices, joined by spaces,
 * to showResult; mDictationCandidateDict tracks filled slots for the current dictation index,
 * which this class only sets to 0.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.sortchoice

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.LayoutSortChoiceBinding
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.presentation.contents.study.dictation.common.DictationBaseView
import com.zalrarex.abceedanalytics.presentation.contents.study.dictation.common.DictationCharacterView
import com.zalrarex.abceedanalytics.presentation.contents.study.dictation.common.DictationChoiceView
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.LogUtils
import kotlin.math.max

/**
 * 文の並べ替え問題用のコンポーネント
 *
 */
class SortChoiceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Callbacks to the host: showResult gets the placed words joined by single spaces when the
     * next text view is tapped, and playSortChoicesEffect gets a raw resource id each time an
     * enabled choice is tapped.
     */
    interface SortChoicesViewInteractionListener{
        fun showResult(answer: String)
        fun playSortChoicesEffect(effectFileId: Int)
    }

    // DATA
    private var mContent: ContentsStatusViewModel? = null

    // binding
    private val binding = LayoutSortChoiceBinding.inflate(LayoutInflater.from(context), this, true)

    // ViewGroup
    private var mSortChoiceListener: SortChoicesViewInteractionListener? = null
    /**
     * Choice buttons built by drawChoiceViewIfRequired, in multiChoices order with empty words
     * skipped; onClickCancel searches it for a placed button to re-enable.
     */
    private var mChoiceViews: MutableList<DictationChoiceView> = mutableListOf()
    /**
     * Every character cell of the answer slots; each cell's indexInfo pair (dictation index, slot
     * index) is how the click handlers find the cells of one slot.
     */
    private var mCharacterViews: MutableList<DictationCharacterView> = mutableListOf()
    private var mDictationBaseViews: MutableList<DictationBaseView> = mutableListOf()

    // Array
    private var mChoices: MutableList<String> = mutableListOf()

    // Index
    private var mDictationIndex = 0 // dicationのindex
    /**
     * Maps a dictation index to the number of filled slots, which is also the slot index the next
     * tapped word goes into; a missing key counts as 0.
     */
    private var mDictationCandidateDict: HashMap<Int, Int> /* [ dIndex: cIndex ] */ = hashMapOf()

    // Width
    private var mBaseWidth = 0
    /**
     * Screen width less 10 dp on each side, the width the answer slots are drawn into.
     */
    private var mWidth = 0

    /**
     * Longest entry of multiChoices, the first one on ties; every slot is drawn with its length so
     * any word fits.
     */
    private var mMaxLengthAnswer = ""
    private var mAllowShowAnswer = false
    private var charactorWrongCountDict: HashMap<Int, HashMap<Int, Int>> /* [dIndex: [ cIndex: wrongCount ] ] */ = hashMapOf()

    // MARK: - Interface to parents

    fun drawContent(content: ContentsStatusViewModel?, listener: SortChoicesViewInteractionListener, activity: Activity, allow_show_answer: Boolean) {
        mContent = content
        mSortChoiceListener = listener
        mAllowShowAnswer = allow_show_answer

        // Full display width in pixels; the choice area later takes this minus 15 dp per side.
        val display: Display = activity.windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        mBaseWidth = outMetrics.widthPixels
        mWidth = mBaseWidth - CommonUtils.convertDipToPix(10) * 2
        drawContent()

        // Each call replaces the click listener; mChoices is read at tap time, so the answer holds
        // the words in the order they were placed.
        binding.nextTextview.setOnClickListener {
            val answer = mChoices.joinToString(separator = " ")
            mSortChoiceListener?.showResult(answer = answer)
        }
    }

    // MARK: - Private
    private fun drawContent(focusedIndex: Int = 0) {
        LogUtils.TAG(this)
        // Resets the fill counts and dictation index before redrawing, so a redraw starts with
        // every slot empty.
        mDictationCandidateDict = hashMapOf()
        updateDictationIndex(index = 0)


        // With null content nothing is redrawn and the previous views stay on screen.
        if (mContent != null) {
            drawContentView(content = mContent!!)
            drawChoiceViewIfRequired(content = mContent!!)
        }
    }

    private fun drawCharacterViews(dictationBaseView: DictationBaseView, dInd: Int, text: String, choices: List<String>) {
        val characterViews = dictationBaseView.drawCharacterViews(
            text = text,
            contentBaseWidth = mWidth,
            dInd = dInd,
            keyboardMode = false,
            context = context,
            choices = choices
        )

        // Appends rather than replaces; drawContentView clears the list first so cells from an
        // earlier draw don't remain.
        mCharacterViews.addAll(characterViews)
    }

    private fun drawChoiceViewIfRequired(content: ContentsStatusViewModel) {
        mChoiceViews = mutableListOf()
        val words = content.multiChoices

        binding.candidatesBaseView.removeAllViews()

        val choiceHeight = CommonUtils.convertDipToPix(35)
        val spaceWidthSize = CommonUtils.convertDipToPix(15)
        val choiceMargin = CommonUtils.convertDipToPix(10)
        val choiceMarginTopBottom = CommonUtils.convertDipToPix(5)
        // Width available for choice rows is the screen width less 15 dp per side; each row is a
        // 35 dp button plus 5 dp above and below.
        val tappedCharacterWidth = mBaseWidth - (spaceWidthSize * 2)
        val tappedCharacterHeight = choiceMarginTopBottom * 2 + choiceHeight

        var wordViewWidth = 0
        var top = 0

        val wordsView = RelativeLayout(context)

        var colView = RelativeLayout(context)

        // Rows are filled greedily: words go left to right with 10 dp gaps, and a word that would
        // push the row past tappedCharacterWidth closes the current row first. With 300 px
        // available and a row already 200 px wide including the gap, a 120 px word starts a new
        // row.
        words.forEachIndexed { index, word ->
            if (word.isEmpty()) { return@forEachIndexed }

            if (wordViewWidth > 0) {
                wordViewWidth += choiceMargin
            }

            val tappedCharacter = DictationChoiceView(context)
            tappedCharacter.text = word
            tappedCharacter.setOnClickListener {
                onClickCandidate(candidateView = tappedCharacter, answerWord = word)
            }
            // Added before any row break, so the list holds every non-empty choice regardless of
            // which row it lands in.
            mChoiceViews.add(tappedCharacter)

            if (wordViewWidth + tappedCharacter.textViewWidth > tappedCharacterWidth) {
                // Centers the finished row horizontally and stacks it below the rows already
                // added.
                val leftMargin = (tappedCharacterWidth - wordViewWidth) / 2
                val tappedCharacterParams = LayoutParams( LayoutParams.WRAP_CONTENT, tappedCharacterHeight )
                tappedCharacterParams.setMargins(leftMargin, top, 0, 0)

                wordsView.addView(colView, tappedCharacterParams)
                top += tappedCharacterHeight

                colView = RelativeLayout(context)

                wordViewWidth = 0
            }

            // Inside a row each button sits at the running row width and 5 dp down, relative to
            // its row's own RelativeLayout.
            val params = LayoutParams( LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT )
            params.setMargins(wordViewWidth, choiceMarginTopBottom, 0, 0)
            colView.addView(tappedCharacter, params)

            wordViewWidth += tappedCharacter.textViewWidth
        }

        val cancelButtonWidth = CommonUtils.convertDipToPix(116) // cancel
        val rightMarginSize = CommonUtils.convertDipToPix(20)

        // The last row is centred, so it clears the 48 dp cancel button and its 20 dp right margin
        // only with 68 dp free on both sides: 116 dp here plus the 20 dp right margin.
        // Otherwise that row is closed and the cancel button gets a row of its own.
        if (cancelButtonWidth + wordViewWidth + rightMarginSize > tappedCharacterWidth) {
            val leftMargin = (tappedCharacterWidth - wordViewWidth) / 2
            val tappedCharacterParams = LayoutParams( LayoutParams.WRAP_CONTENT, tappedCharacterHeight )
            tappedCharacterParams.setMargins(leftMargin, top, 0, 0)

            wordsView.addView(colView, tappedCharacterParams)
            top += tappedCharacterHeight

            colView = RelativeLayout(context)

            wordViewWidth = 0
        }

        // The final row is always added, even when empty, so the cancel button always has a row to
        // sit in.
        val leftMargin = (tappedCharacterWidth - wordViewWidth) / 2
        val tappedCharacterParams = LayoutParams( LayoutParams.WRAP_CONTENT, tappedCharacterHeight )
        tappedCharacterParams.setMargins(leftMargin, top, 0, 0)

        wordsView.addView(colView, tappedCharacterParams)
        top += tappedCharacterHeight

        val cancelButton = ImageView(context)
        cancelButton.setImageResource(R.drawable.ic_backspace_black_24dp)
        val backgroundColor = cancelButton.resources.getColor(R.color.colorWhite, null)
        cancelButton.background = ColorDrawable(backgroundColor)

        val cancelBtnSize = CommonUtils.convertDipToPix(48)
        val cancelBtnHeight = CommonUtils.convertDipToPix(35)

        val params = LayoutParams( cancelBtnSize, cancelBtnHeight )
        // Right-aligned 20 dp from the edge; the top equals the last row's top plus 5 dp, matching
        // the choice buttons, since top minus a row height plus 5 dp is top minus 35 dp minus 5
        // dp.
        params.setMargins(tappedCharacterWidth - cancelBtnSize - rightMarginSize, top - choiceHeight - choiceMarginTopBottom, 0, 0)

        val imagePadding = CommonUtils.convertDipToPix(4)
        cancelButton.setPadding(imagePadding, imagePadding, imagePadding, imagePadding)
        cancelButton.setOnClickListener {
            onClickCancel()
        }
        wordsView.addView(cancelButton, params)

        // The choice area is at least 140 dp tall, otherwise the rows' total height plus 30 px,
        // and the rows are centered vertically inside it.
        val minH = CommonUtils.convertDipToPix(140)
        val wordsViewHeight = max(minH, top + 30)

        setCandidateBaseViewHeight(height = wordsViewHeight)
        val topMargin = (wordsViewHeight - top) / 2


        val viewParams = LayoutParams( tappedCharacterWidth, top )
        viewParams.setMargins(spaceWidthSize, topMargin, 0, 0)
        // Returning true consumes touches no child button handles, so they stop at the choice
        // area.
        wordsView.setOnTouchListener { _, _ -> true }
        binding.candidatesBaseView.addView(wordsView, viewParams)
        // Cleared because every choice button was just rebuilt in its enabled state.
        mChoices = mutableListOf()
    }

    private fun drawContentView(content: ContentsStatusViewModel) {
        // Rebuilds the answer area from scratch with a single DictationBaseView at dictation index
        // 0.
        charactorWrongCountDict = hashMapOf()
        mCharacterViews = mutableListOf()
        mDictationBaseViews = mutableListOf()

        binding.dictationLayout.removeAllViews()
        val dictationBaseView = DictationBaseView(context)
        val params = LinearLayout.LayoutParams( LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT )
        params.setMargins(0, 30, 0, 0)
        dictationBaseView.setAnswerLabelText("--------")

        binding.dictationLayout.addView(dictationBaseView, params)
        mDictationBaseViews.add(dictationBaseView)

        mMaxLengthAnswer = ""
        content.multiChoices.forEach {
            if (mMaxLengthAnswer.length < it.length) {
                mMaxLengthAnswer = it
            }
        }
        // One slot per multiChoices entry, each filled with the longest word: for choices I, like
        // and tea the text is "like like like", giving three four-character slots.
        val str = content.multiChoices.map { mMaxLengthAnswer }
        drawCharacterViews(
            dictationBaseView = dictationBaseView,
            dInd = 0,
            text = str.joinToString(separator = " "),
            choices = str
        )

        // Hides the progress bar once the slots are drawn.
        binding.progressBarBaseView.visibility = View.GONE
    }

    /**
     * Focuses the cells of the next slot to be filled; once every slot is filled the index is past
     * the last slot and no cell matches.
     */
    private fun focusNextWord() {

        mCharacterViews.forEach {
            it.indexInfo?.let { (dIdx, cIdx) ->
                if (dIdx == mDictationIndex && cIdx == (mDictationCandidateDict[mDictationIndex] ?: 0)) {

                    it.focusBorder(false)
                }
            }
        }
    }

    /**
     * Undoes the last placement: decrements the fill count, empties and focuses that slot's cells,
     * unfocuses every other cell, re-enables a choice button and drops the last word.
     */
    private fun onClickCancel() {
        val candidatesIndex = mDictationCandidateDict[mDictationIndex] ?: 0
        // Nothing placed yet, so cancel does nothing.
        if (candidatesIndex == 0) { return }

        val removeIndex = candidatesIndex - 1
        mDictationCandidateDict[mDictationIndex] = removeIndex

        mCharacterViews.forEach {
            it.indexInfo?.let { (dIdx, cIdx) ->
                if (dIdx == mDictationIndex && cIdx == removeIndex) {
                    it.removeCharacter()
                    it.focusBorder(false)
                } else {
                    it.unFocusBorder(false)
                }
            }
        }

        // Re-enables one placed choice view whose text equals the removed word, so duplicate
        // words are released one at a time.
        mChoices.lastOrNull()?.let { lastChoice ->
            mChoiceViews.firstOrNull { choiceView ->
                choiceView.isModaled && lastChoice == choiceView.text
            }?.isModaled = false
        }

        if (mChoices.size > 1) {
            // Keeps every word except the last, so mChoices stays in placement order for
            // showResult.
            mChoices = mChoices.subList(0, mChoices.size - 1)
        } else {
            mChoices = mutableListOf()
        }
    }

    /**
     * Fills the next empty slot with the tapped word; an already placed button is ignored until
     * cancel re-enables it.
     */
    private fun onClickCandidate(candidateView: DictationChoiceView, answerWord: String) {
        LogUtils.TAG(this)

        if (candidateView.isModaled) {
            return
        }

        playEffectIfRequired(resourceId = R.raw.typing2)

        // ひとまず選択肢にインデックスを代入
        candidateView.isModaled = true
        mChoices.add(answerWord)

        // The current fill count is the slot to write into; it is incremented before drawing so
        // focusNextWord then targets the following slot.
        val candidatesIndex = mDictationCandidateDict[mDictationIndex] ?: 0
        mDictationCandidateDict[mDictationIndex] = candidatesIndex + 1

        // The word is centered in its slot with spaces: with longest word because (7 letters) and
        // word it, leftSpaceNum is 2, so cells 0 and 1 are blank, cells 2 and 3 hold i and t, and
        // cells 4 to 6 are blank because getOrNull returns null past the end.
        val leftSpaceNum = (mMaxLengthAnswer.length - answerWord.length) / 2
        var characterIndex = 0

        mCharacterViews.forEach {
            it.indexInfo?.let { (dIdx, cIdx) ->
                if (dIdx == mDictationIndex && cIdx == candidatesIndex) {
                    val realIndex = characterIndex - leftSpaceNum
                    if (realIndex >= 0) {
                        val c = answerWord.getOrNull(realIndex) ?: ' '
                        it.character = c
                    } else {
                        it.character = ' '
                    }

                    it.drawCharacter()
                    it.unFocusBorder(false)

                    characterIndex++
                }
            }
        }

        focusNextWord()
    }

    private fun playEffectIfRequired(resourceId: Int) {
        // エフェクト再生
        mSortChoiceListener?.playSortChoicesEffect(effectFileId = resourceId)
    }

    /**
     * The existing params must be RelativeLayout params for the cast to succeed; only the height
     * changes, and setting them back applies it.
     */
    private fun setCandidateBaseViewHeight(height: Int) {
        val params = binding.candidatesBaseView.layoutParams as LayoutParams
        params.height = height
        binding.candidatesBaseView.layoutParams = params
    }

    /**
     * Only called with 0 here, so every slot lives under dictation index 0.
     */
    private fun updateDictationIndex(index: Int) {
        mDictationIndex = index
    }
}
