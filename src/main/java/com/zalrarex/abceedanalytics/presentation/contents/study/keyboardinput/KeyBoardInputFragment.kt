/*
 * Shows a list of dictation questions with answer inputs and collects the typed answers, either
 * through an in-app KeyBoardView or, when any content needs it, through the system soft keyboard
 * and the adapter's EditTexts. The trigger's contents are flattened by createRowData into header,
 * question, input and bottom rows, which are passed to KeyBoardInputAdapter. Focus is a flag on
 * the rows: key presses edit the focused row, and getFocusedIndexes maps focus back to a question
 * index that picks the audio asset. onViewCreated must build the rows before reloadByTrigger
 * schedules the audio bar lookup (every 50 ms) and drawContent (at 300 ms). The next button joins
 * each question's inputs with "|" back into inputted_answer, adds up the consumed time, and hands
 * the contents to the host listener.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.keyboardinput

import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RelativeLayout
import android.content.Context

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentKeyboardInputBinding
import com.zalrarex.abceedanalytics.domain.entity.extra.StudyContentsBaseChildTrigger
import com.zalrarex.abceedanalytics.domain.entity.shared.ContentsTestSetting
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.audio.AudioModel
import com.zalrarex.abceedanalytics.domain.model.contents.FreeAnswer.KeyBoardBottomData
import com.zalrarex.abceedanalytics.domain.model.contents.FreeAnswer.KeyBoardHeaderData
import com.zalrarex.abceedanalytics.domain.model.contents.FreeAnswer.KeyBoardInputData
import com.zalrarex.abceedanalytics.domain.model.contents.FreeAnswer.KeyBoardInputRowData
import com.zalrarex.abceedanalytics.domain.model.contents.FreeAnswer.KeyBoardInputRowType
import com.zalrarex.abceedanalytics.domain.model.contents.FreeAnswer.KeyBoardQuestionData
import com.zalrarex.abceedanalytics.domain.value.AudioScreenType
import com.zalrarex.abceedanalytics.domain.value.KeyBoardKeyType
import com.zalrarex.abceedanalytics.presentation.audiobar.RichAudioBarFragment
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.presentation.contents.common.choice.DrawContentChoiceHelper
import com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v1.OnExplanationChildViewInteractionListener
import com.zalrarex.abceedanalytics.presentation.contents.study.IContentsStudyChildView
import com.zalrarex.abceedanalytics.presentation.contents.study.LifecycleResumingStopWatch
import com.zalrarex.abceedanalytics.presentation.contents.study.OnStudyContentsBaseChildFragmentInteractionListener
import com.zalrarex.abceedanalytics.presentation.contents.study.dictation.keyboard.KeyBoardView
import com.zalrarex.abceedanalytics.presentation.contents.study.dictation.keyboard.KeyboardViewDelegate
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.LogUtils

class KeyBoardInputFragment : Fragment(),
    IContentsStudyChildView,
    KeyboardViewDelegate,
    KeyBoardInputAdapterListener,
    AlertDialogFragment.Callback {

    companion object {
        val TAG = "ContentsExplanationFragment"
        val TRIGGER_KEY = "trigger"
        val PERMISSION_REQUEST_CODE = 100

        /**
         * The trigger travels as a Serializable argument under TRIGGER_KEY and is read back in
         * onViewCreated.
         */
        fun newInstance(trigger: StudyContentsBaseChildTrigger) =
            KeyBoardInputFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(TRIGGER_KEY, trigger)
                }
            }
    }

    /**
     * Inflated lazily on first access, which is the onCreateView call that returns binding.root.
     */
    private val binding by lazy { FragmentKeyboardInputBinding.inflate(layoutInflater) }
    private var mListener: OnStudyContentsBaseChildFragmentInteractionListener? = null
    private var mKeyboardListener: OnKeyBoardInputFragmentInteractionListener? = null
    private var mExplanationListener: OnExplanationChildViewInteractionListener? = null
    private var mAudioBar: RichAudioBarFragment? = null
    private var mTrigger: StudyContentsBaseChildTrigger? = null
    private var mKeyBoardView: KeyBoardView? = null
    private var mContents: List<ContentsStatusViewModel> = listOf()
    /**
     * Flattened rows whose list index is the adapter position. The list is passed to the adapter's
     * constructor, and every change made here is followed by a notifyItemChanged call.
     */
    private var mRowData: MutableList<KeyBoardInputRowData> = mutableListOf()
    private var mAdapter: KeyBoardInputAdapter? = null
    /**
     * True when at least one content needs the real keyboard. It then sets keyboardHeight to 0,
     * hides the in-app keyboard area, and makes onClickCell ignore taps.
     */
    private var isRealMode = false
    private var mDictationAssets: List<AudioModel> = listOf()
    /**
     * Starts at 200 dip converted to pixels and becomes 0 in real mode before drawKeyboardView
     * reads it.
     */
    private var keyboardHeight = CommonUtils.convertDipToPix(200)
    private lateinit var resumingStopWatch: LifecycleResumingStopWatch
    /**
     * Seconds accumulated per content uniqueId. onTextChanged and onClickGoNextButton add to it,
     * and the totals are written to each content's consume time on submit.
     */
    private val idToConsumedSec = mutableMapOf<String, Long>()

    /**
     * The host implements this interface. playEffectIfRequired calls it only while soundPlayable
     * is true.
     */
    interface OnKeyBoardInputFragmentInteractionListener {
        fun playDictationEffect(effectFileId: Int)
    }

    /**
     * Each listener is stored only if the host context implements that interface. Otherwise it
     * stays null and every ?. call through it is skipped.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnStudyContentsBaseChildFragmentInteractionListener)
            mListener = context
        if (context is OnKeyBoardInputFragmentInteractionListener)
            mKeyboardListener = context
        if (context is OnExplanationChildViewInteractionListener)
            mExplanationListener = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        LogUtils.TAG(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        LogUtils.TAG(this)

        arguments?.let {
            mTrigger = it.getSerializable(TRIGGER_KEY) as StudyContentsBaseChildTrigger
        }
        // Created here, before any onTextChanged or next-button tap reads it. It is lateinit, so
        // touching it earlier would throw.
        resumingStopWatch = LifecycleResumingStopWatch(viewLifecycleOwner)

        mTrigger?.contents?.let { contents ->
            mContents = contents
            // A single content that needs the real keyboard switches the whole screen to real
            // mode.
            contents.forEach { content ->
                if (content.isNeedRealKeyBoard) {
                    isRealMode = true
                }
            }
            mRowData = createRowData(contents).toMutableList()
            // Runs before the adapter is built, so the first bind already shows the first input
            // focused.
            initRowDataFocus()
            mAdapter = KeyBoardInputAdapter(mRowData, isRealMode,this)
            if (isRealMode) {
                // Keeps up to one cached view per row, so rows scrolled off screen, which hold
                // EditTexts, are kept in the cache instead of being rebound.
                binding.listview.setItemViewCacheSize(mRowData.size)
            }
            // Without an item animator, the notifyItemChanged call made on every keystroke redraws
            // the row in place.
            binding.listview.itemAnimator = null
            binding.listview.adapter = mAdapter
        }
        if (isRealMode) {
            keyboardHeight = 0
            binding.candidatesBaseView.visibility = View.GONE
            // Leaves 280 dp of scrollable space below the last row, in place of the in-app
            // keyboard, which has zero height in this mode.
            binding.listview.setPadding(0, 0, 0, CommonUtils.convertDpToPixel(
                context,
                280.0f,
            ))
            setupClearFocusOnOutsideTap()
        }
        binding.dictationTestHeader.closeFrame.setOnClickListener {
            mListener?.onClickClose()
        }
        binding.dictationTestHeader.soundFrame.setOnClickListener {
            mTrigger?.let {
                // Flips the current setting, so each tap toggles sound on or off.
                setSoundPlayable(!it.testSetting.soundPlayable)
            }
        }
        // Uses the trigger's setting, or false when the trigger or its setting is null.
        setSoundPlayable(mTrigger?.testSetting?.soundPlayable ?: false)
        binding.dictationTestHeader.hideKeyboardMode()
        if (isRealMode) {
            binding.dictationTestHeader.hideSoundIcon()
        } else {
            binding.dictationTestHeader.showSoundIcon()
        }
        // The button is enabled from the start. Every later call also passes true, so nothing in
        // this fragment disables it.
        setGoNextButton(true)
        binding.nextTextview.setOnClickListener { onClickGoNextButton() }
        // commit() is asynchronous, so the bar cannot be found right away. drawAudioIfPossible
        // polls for it.
        childFragmentManager.beginTransaction()
            .replace(
                R.id.rich_audio_base,
                RichAudioBarFragment()
            ).commit()

        mTrigger?.let { reloadByTrigger(it) }
    }

    /**
     * The child RichAudioBarFragment is committed asynchronously, so this retries every 50 ms
     * until the bar can be found, and stops once the fragment is no longer added. There is no
     * retry limit.
     */
    private val drawAudioIfPossible: Runnable = object : Runnable {
        override fun run() {
            if (!isAdded) {
                return
            }
            mAudioBar = childFragmentManager.findFragmentById(R.id.rich_audio_base) as RichAudioBarFragment?

            if (mAudioBar == null) {
                Handler().postDelayed(this, 50)
                return
            }

            // If drawContent has not run yet, mDictationAssets is still empty and updateAudio
            // returns early. drawContent calls updateAudio again once the assets are loaded.
            updateAudio()

            mTrigger?.let { trigger ->
                if (!trigger.isHeaderShown) {
                    // When the trigger asks for no header, both the header and the audio area are
                    // hidden as soon as the bar exists.
                    DrawContentChoiceHelper.hideHeaderAndFooter(binding.dictationTestHeader, binding.audioBase)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses playback whenever the fragment pauses. Nothing here resumes it.
        mAudioBar?.pauseAudio()
    }

    /**
     * Starts the audio bar lookup at 50 ms and drawContent at 300 ms. The progress bar stays
     * visible until drawContent hides it.
     */
    private fun reloadByTrigger(trigger: StudyContentsBaseChildTrigger) {
        Handler().postDelayed(drawAudioIfPossible, 50)
        binding.progressBarBaseView.visibility = View.VISIBLE
        Handler().postDelayed({
            drawContent()
        }, 300)
    }

    /**
     * Gathers every content's dictation assets into one flat list, in content order. updateAudio
     * indexes that list by question index, so asset n plays for question n only while each content
     * yields exactly one asset.
     */
    private fun drawContent() {
        val context = context ?: return
        var drawAudioBar = false
        val assets = ArrayList<AudioModel>()
        for (content in mContents) {
            for (asset in content.getDictationAssets(context)) {
                // The audio bar is kept only if at least one asset has a valid URI. Otherwise it
                // is collapsed.
                if (asset.getValidUriIfExist(requireContext()) != null) drawAudioBar = true
                assets.add(asset)
            }
            mDictationAssets = assets
        }

        updateAudio()
        drawKeyboardView()

        binding.progressBarBaseView.visibility = View.GONE

        if (!drawAudioBar) {
            hideRichAudioBar()
        } else {
            // Playback starts 300 ms after drawing, which is about 600 ms after reloadByTrigger.
            Handler().postDelayed({
                mAudioBar?.playAudio()
            }, 300)
        }
    }

    /**
     * Shrinks audioBase to 1 px and makes it INVISIBLE instead of GONE. It stays in the layout
     * because setCandidateBaseViewHeight places candidatesBaseView ABOVE it.
     */
    private fun hideRichAudioBar() {
        binding.audioBase.layoutParams.height = 1
        binding.audioBase.visibility = View.INVISIBLE
    }

    /**
     * Loads only the asset of the focused question into the bar, as a one-item list. It runs only
     * from drawAudioIfPossible and drawContent, so moving focus afterwards does not switch the
     * asset.
     */
    private fun updateAudio() {
        val (question, _) = getFocusedIndexes()
        val asset = mDictationAssets.getOrNull(question) ?: return
        mAudioBar?.setAudios(requireContext(), listOf(asset), AudioScreenType.CONTENTS, Bundle())
        mAudioBar?.setInitAudioId(asset.id)
    }

    /**
     * contents must not be empty, because first() throws on an empty list. Example: header "H",
     * first content with free_answer "a|b" and inputted_answer "x", and a second content with
     * free_answer "c". This yields HEADER, QUESTION, INPUT "x", INPUT "", BOTTOM, QUESTION, INPUT,
     * BOTTOM, which is 8 rows.
     */
    private fun createRowData(
        contents: List<ContentsStatusViewModel>,
    ): List<KeyBoardInputRowData> {
        val result = mutableListOf<KeyBoardInputRowData>()
        val headerText = contents.first().detail.header_text

        // Header
        if (headerText.isNotEmpty()) {
            val headerData = KeyBoardHeaderData(header_text = headerText)
            result.add(KeyBoardInputRowData(type = KeyBoardInputRowType.HEADER, headerData = headerData))
        }

        // Questions & Inputs
        for (content in contents) {
            val questionText = content.detail.paragraph
            val questionData = KeyBoardQuestionData(content = content, main_text = questionText)

            result.add(KeyBoardInputRowData(type = KeyBoardInputRowType.QUESTION, questionData = questionData))

            // One input row is made per "|"-separated piece. An empty free_answer still gives one
            // input, because split returns a single empty string.
            val splitQuestions = content.detail.free_answer.split("|")
            val previousAnswers = content.inputted_answer.split("|")

            for (index in splitQuestions.indices) {
                // Stored answers that are missing for an input start as an empty string.
                val previousText = previousAnswers.getOrNull(index) ?: ""
                val inputData = KeyBoardInputData(inputted_text = previousText)
                result.add(KeyBoardInputRowData(type = KeyBoardInputRowType.INPUT, questionData = questionData, inputData = inputData)
                )
            }

            // Bottom
            val bottomData = KeyBoardBottomData(null, false)
            result.add(KeyBoardInputRowData(type = KeyBoardInputRowType.BOTTOM, bottomData = bottomData))
        }

        return result
    }

    /**
     * Replaces the layout params with full width, the given height and an ABOVE rule on audioBase,
     * which keeps the keyboard area just over the audio bar.
     */
    private fun setCandidateBaseViewHeight(height: Int) {
        val layoutParams =
            RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                height
            )
        layoutParams.addRule(RelativeLayout.ABOVE, binding.audioBase.id)
        binding.candidatesBaseView.layoutParams = layoutParams
    }

    /**
     * Builds the in-app keyboard at the full screen width, read from display metrics, and at
     * keyboardHeight. Then it updates the prev/next keys for the current focus.
     */
    private fun drawKeyboardView() {
        setCandidateBaseViewHeight(keyboardHeight)
        val keyboardView = KeyBoardView(
            requireContext()
        )

        val layoutParams =
            RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        binding.candidatesBaseView.addView(keyboardView, layoutParams)
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        val keyViewWidth = dm.widthPixels
        keyboardView.makeKeyBoard(this, keyViewWidth, keyboardHeight, false)

        mKeyBoardView = keyboardView
        setKeyBoardByFocusIndex()
    }

    /**
     * Works only in in-app keyboard mode. Focus moves to the tapped row and is cleared from all
     * others, and the row that was focused before is remembered. Example: focus at 2 and a tap on
     * 3 gives beforePosition 2, so rows 2 and 3 are redrawn.
     */
    override fun onClickCell(position: Int) {
        if (!isRealMode) {
            var beforePosition = -1
            mRowData.forEachIndexed { index, keyBoardInputRowData ->
                if (position == index) {
                    if (!keyBoardInputRowData.isFocused) {
                        keyBoardInputRowData.isFocused = true
                    }
                } else {
                    if (keyBoardInputRowData.isFocused) {
                        beforePosition = index
                    }
                    keyBoardInputRowData.isFocused = false
                }
            }
            setKeyBoardByFocusIndex()
            notifyFocusMoved(beforePosition, position)
            scrollToPosition(position)
        }
    }

    private fun scrollToPosition(position: Int) {
        binding.listview.post {
            binding.listview.smoothScrollToPosition(position)
        }
    }

    /**
     * Appends the character to the focused row, then checks whether every input has text.
     */
    override fun onPushed(c: Char) {
        playEffectIfRequired(R.raw.keyboard)
        mRowData.forEach {
            if (it.isFocused) {
                it.inputData?.apply {
                    inputted_text += c
                }
            }
        }
        notifyFocusedRowChanged()
        var finish = true
        mRowData.forEach {
            if (it.type == KeyBoardInputRowType.INPUT) {
                if (it.inputData?.inputted_text.isNullOrEmpty()) {
                    finish = false
                    // This return leaves onPushed itself, not just the lambda.
                    // setGoNextButton(true) is reached only when no INPUT row is empty.
                    return
                }
            }
        }
        if (finish) {
            setGoNextButton(true)
        }
    }

    /**
     * Real-mode path: the adapter reports the new text of the row at position.
     */
    override fun onTextChanged(
        text: String,
        position: Int
    ) {
        val row = mRowData.getOrNull(position) ?: return
        row.inputData?.inputted_text = text

        val id = row.questionData?.content?.uniqueId
        if (id != null) {
            // Adds the stopwatch reading to the edited row's content and resets it, so time
            // between edits goes to the content being edited. Example: a reading of 5 for a
            // content already at 3 stores 8.
            idToConsumedSec[id] = ((idToConsumedSec[id] ?: 0L) + resumingStopWatch.getConsumedSec())
            resumingStopWatch.reset()
        }

        var allFilled = true
        for (r in mRowData) {
            if (r.type == KeyBoardInputRowType.INPUT) {
                if (r.inputData?.inputted_text.isNullOrEmpty()) {
                    allFilled = false
                    // Here break exits only the for loop, unlike the return in onPushed.
                    break
                }
            }
        }
        if (allFilled) {
            setGoNextButton(true)
        }
    }

    override fun hideOrShowHeader(): Boolean =
        DrawContentChoiceHelper.hideOrShowHeaderAndFooter(
            binding.dictationTestHeader,
            binding.audioBase
        )

    /**
     * Dialog results, memo reloads and setting reloads are accepted but do nothing in this
     * fragment.
     */
    override fun onMyDialogSucceeded(requestCode: Int?, resultCode: Int, params: Bundle?) {
    }

    override fun onMyDialogCancelled(requestCode: Int?, params: Bundle?) {
    }

    override fun reloadMemo() {
    }

    override fun reloadSetting(testSetting: ContentsTestSetting) {
    }

    /**
     * The key sound plays before the when, so unhandled key types also play it.
     */
    override fun onPushSpecialKey(type: KeyBoardKeyType) {
        playEffectIfRequired(R.raw.keyboard)
        when (type) {
            KeyBoardKeyType.prev -> {
                prevFocus()
            }
            KeyBoardKeyType.next -> {
                nextFocus()
            }
            KeyBoardKeyType.space -> {
                mRowData.forEach { keyBoardInputRowData ->
                    if (keyBoardInputRowData.isFocused) {
                        keyBoardInputRowData.inputData?.apply {
                            inputted_text = "${inputted_text} "
                        }
                    }
                }
                notifyFocusedRowChanged()
            }
            KeyBoardKeyType.delete -> {
                mRowData.forEach { keyBoardInputRowData ->
                    if (keyBoardInputRowData.isFocused) {
                        keyBoardInputRowData.inputData?.apply {
                            val inputtedText = inputted_text
                            // Delete removes the last character, and does nothing on an empty or
                            // null text.
                            if (!inputtedText.isNullOrEmpty()) {
                                inputted_text = inputtedText.substring(0,inputtedText.length - 1)
                            }
                        }
                    }
                }
                notifyFocusedRowChanged()
            }
            else -> return
        }
    }

    /**
     * Redraws only the first focused row, and does nothing when no row is focused.
     */
    private fun notifyFocusedRowChanged() {
        mRowData.indexOfFirst { it.isFocused }.takeIf { it >= 0 }?.let {
            mAdapter?.notifyItemChanged(it)
        }
    }

    private fun playEffectIfRequired(effectFileId: Int) {
        // A null trigger or setting counts as sound off.
        if (mTrigger?.testSetting?.soundPlayable != true) return
        mKeyboardListener?.playDictationEffect(effectFileId)
    }

    private fun isHeaderEmpty(): Boolean {
        return mContents.first().detail.header_text.isEmpty()
    }

    /**
     * Focuses the first INPUT row and clears the flag on the other inputs. Non-input rows are left
     * as they are.
     */
    private fun initRowDataFocus() {
        var isOnFirstInput = true
        for (rowData in mRowData) {
            if (rowData.type == KeyBoardInputRowType.INPUT) {
                if (isOnFirstInput) {
                    rowData.isFocused = true
                    isOnFirstInput = false
                } else {
                    rowData.isFocused = false
                }
            }
        }
    }

    /**
     * Enables both keys, then disables prev at the very first input and next when the focus is on
     * the last question with no later input. Example: with 2 questions and focus on the last input
     * of question 1, next is disabled.
     */
    private fun setKeyBoardByFocusIndex() {
        mKeyBoardView?.activatePrevKey(true)
        mKeyBoardView?.activateNextKey(true)
        val (question, input) = getFocusedIndexes()
        if (question == 0 && input == 0) {
            mKeyBoardView?.activatePrevKey(false)
        }
        if (question == mContents.size - 1 && !hasNextColumn()) {
            mKeyBoardView?.activateNextKey(false)
        }

    }

    /**
     * Returns the question index and an input index that counts inputs across all questions, not
     * per question. With the 8-row example, focus on the third INPUT gives (1, 2). With no focused
     * input it returns (0, 0), which disables prev.
     */
    private fun getFocusedIndexes(): Pair<Int, Int> {
        var questionIndex = -1
        var inputIndex = -1
        for (rowData in mRowData) {
            if (rowData.type == KeyBoardInputRowType.INPUT) {
                inputIndex++
                if (rowData.isFocused) {
                    return Pair(questionIndex, inputIndex)
                }
            } else if (rowData.type == KeyBoardInputRowType.QUESTION) {
                questionIndex++
            }
        }
        return Pair(0, 0)
    }

    /**
     * Scans a reversed copy, so the first INPUT after the focused row is the previous input in the
     * original order. Indices are mapped back with lastIndex - i. Example: with 8 rows and focus
     * at 3, reversed index 4 is the focused row and reversed index 5 is original row 2. Without an
     * earlier input, focus is cleared with none set, and afterIndex 0 maps to the last row.
     */
    private fun prevFocus() {
        val reversedList = mRowData.reversed()
        var beforeIndex = -1
        var afterIndex = 0
        var nextIndexFlag = false
        reversedList.forEachIndexed { index, keyBoardInputRowData ->
            if (keyBoardInputRowData.isFocused) {
                keyBoardInputRowData.isFocused = false
                beforeIndex = index
                nextIndexFlag = true
            } else if (keyBoardInputRowData.type == KeyBoardInputRowType.INPUT && nextIndexFlag) {
                keyBoardInputRowData.isFocused = true
                afterIndex = index
                nextIndexFlag = false
            }
        }
        notifyFocusMoved(if (beforeIndex < 0 ) -1 else mRowData.lastIndex - beforeIndex, mRowData.lastIndex - afterIndex)
        setKeyBoardByFocusIndex()
        scrollToPosition(mRowData.lastIndex - afterIndex)
    }

    /**
     * Forward version of prevFocus. If there is no later input, the flag is cleared with none set,
     * and afterIndex stays 0, so row 0 is redrawn and scrolled to.
     */
    private fun nextFocus() {
        var beforeIndex = -1
        var afterIndex = 0
        var nextIndexFlag = false
        mRowData.forEachIndexed { index, keyBoardInputRowData ->
            if (keyBoardInputRowData.isFocused) {
                keyBoardInputRowData.isFocused = false
                beforeIndex = index
                nextIndexFlag = true
            } else if (keyBoardInputRowData.type == KeyBoardInputRowType.INPUT && nextIndexFlag) {
                keyBoardInputRowData.isFocused = true
                afterIndex = index
                nextIndexFlag = false
            }
        }
        notifyFocusMoved(beforeIndex, afterIndex)
        setKeyBoardByFocusIndex()
        scrollToPosition(afterIndex)
    }

    /**
     * True if any INPUT row comes after the focused one, including rows under later questions.
     */
    private fun hasNextColumn(): Boolean {
        var hasFocused = false
        mRowData.forEach {
            if (it.type == KeyBoardInputRowType.INPUT) {
                if (it.isFocused) {
                    hasFocused = true
                } else if (hasFocused) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * A negative index means there was no row to redraw, as when nothing was focused before.
     */
    private fun notifyFocusMoved(before: Int, after: Int) {
        if (before >= 0) mAdapter?.notifyItemChanged(before)
        if (after >= 0) mAdapter?.notifyItemChanged(after)
    }

    private fun setGoNextButton(finish: Boolean) {
        binding.nextTextview.isEnabled = finish
    }

    /**
     * Groups the inputs under the index of their preceding QUESTION row and joins them with "|",
     * which reverses the split in createRowData. Example: inputs "x" and "y" under question 0 give
     * "x|y".
     */
    private fun onClickGoNextButton() {
        val questionToInputs = mutableMapOf<Int, MutableList<String>>()
        var questionIndex = 0

        mRowData.forEach { row ->
            if (row.type == KeyBoardInputRowType.QUESTION) {
                questionToInputs[questionIndex] = mutableListOf()
                questionIndex++
            } else if (row.type == KeyBoardInputRowType.INPUT) {
                // An INPUT before any QUESTION would map to -1, which has no list, so it is
                // skipped. createRowData always puts a question first.
                val currentIndex = questionIndex - 1
                questionToInputs[currentIndex]?.add(row.inputData?.inputted_text.orEmpty())
            }
        }

        mContents.forEachIndexed { index, content ->
            content.inputted_answer = questionToInputs[index]?.joinToString("|").orEmpty()
        }

        mContents.firstOrNull()?.let { first ->
            val id = first.uniqueId
            // The remaining stopwatch reading goes to the first content only. Contents with no
            // recorded time then get 0.0.
            idToConsumedSec[id] = (idToConsumedSec[id] ?: 0L) + resumingStopWatch.getConsumedSec()
        }
        mContents.forEach { content ->
            content.updateConsumeTime(idToConsumedSec[content.uniqueId]?.toDouble() ?: 0.0)
        }
        // Paused after the final reading, so time after submitting is not counted.
        resumingStopWatch.pause()

        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view?.windowToken, 0)

        mListener?.onClickGoResult(mContents)
    }

    /**
     * Writes into the trigger's testSetting object, informs the host and updates the header icon.
     * Nothing happens when the trigger is null.
     */
    private fun setSoundPlayable(isSoundPlayable: Boolean) {
        mTrigger?.testSetting?.soundPlayable = isSoundPlayable
        mTrigger?.let {
            mListener?.updateTestSetting(it.testSetting)
            binding.dictationTestHeader.setIsPlayable(it.testSetting.soundPlayable)
        }
    }

    /**
     * Real mode only. The gesture detector only observes touches, and returning false lets them
     * still reach the rows. A single tap outside an answer_input EditText clears its focus and
     * hides the soft keyboard.
     */
    private fun setupClearFocusOnOutsideTap() {
        val gestureDetector =
            GestureDetector(requireContext(), object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    if (isTouchOnAnswerInput(e)) {
                        return false
                    } else {
                        clearAnswerInputFocus()
                        return false
                    }
                }
            })
        binding.listview.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                gestureDetector.onTouchEvent(e)
                return false
            }
        })
    }

    private fun isTouchOnAnswerInput(e: MotionEvent): Boolean {
        // The event coordinates are relative to the RecyclerView. Subtracting the item's left and
        // top gives coordinates relative to the item.
        val child = binding.listview.findChildViewUnder(e.x, e.y) ?: return false
        val edit = child.findViewById<View>(R.id.answer_input) as? EditText ?: return false
        val rect = Rect()
        // getHitRect gives bounds in the EditText's parent's coordinates, so this matches only
        // when answer_input sits directly in the item root.
        edit.getHitRect(rect)
        return rect.contains(
            (e.x - child.left).toInt(),
            (e.y - child.top).toInt()
        )
    }

    /**
     * Focus is cleared only when the focused view is an EditText. The soft keyboard is hidden in
     * either case, unless the context is gone.
     */
    private fun clearAnswerInputFocus() {
        val edit = binding.listview.findFocus() as? EditText
        edit?.clearFocus()
        val imm = context?.getSystemService(InputMethodManager::class.java) ?: return
        imm.hideSoftInputFromWindow(binding.listview.windowToken, 0)
    }

}
