/*
 * Shows one conversation line as a speech bubble: the tagged line text is split into word pieces
 * and laid out in a wrapping RecyclerView, with a Japanese line and speech controls alongside.
 * setSpeechText first sets which areas are visible and which layout manager is used (setMode),
 * then gives the parsed pieces to the inner adapter. The adapter keeps the word list, the correct
 * word for each blank slot and the first empty slot. For sorting questions it takes answers
 * through dropAnswer from the drop targets it publishes to the sorting view model, lets answers be
 * dragged between blanks, flicked or tapped away, and reports them through getSortingResult.
 * EventBus brings haptic-setting changes in and sends answer-removal and padding events out, and
 * initialize (run from onFinishInflate) must have run before any adapter-backed call has an
 * effect.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.moderator

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import android.animation.Animator
import android.content.ClipData
import android.content.Context
import android.graphics.Point
import android.graphics.PointF
import android.text.SpannableStringBuilder
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.DragEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemConversationSpeechBubbleBinding
import com.zalrarex.abceedanalytics.databinding.ItemPhraseWordContainerBinding
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationLineResource
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationQuestionType
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationTrainingResult
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationWordTestType
import com.zalrarex.abceedanalytics.domain.entity.api.movie.QuestionType
import com.zalrarex.abceedanalytics.presentation.common.button.HapticFeedBackEvent
import com.zalrarex.abceedanalytics.presentation.conversation.common.AnswerTextView
import com.zalrarex.abceedanalytics.presentation.conversation.common.ConversationWordBoxView
import com.zalrarex.abceedanalytics.presentation.conversation.common.SpeechController
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingFragment
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingSortingViewModel
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.extension.getLocationPointInWindow
import com.zalrarex.abceedanalytics.utils.extension.moveAnimation

import jp.co.zalrarex.library.customflexboxlayout.FlexboxItemDecoration
import jp.co.zalrarex.library.customflexboxlayout.FlexboxLayoutManager

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import java.util.Locale
import java.util.UUID
import java.util.regex.Pattern

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sqrt

class SpeechBubble @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attributeSet, defStyleAttr) {

    companion object {
        private const val TRANSITION_DURATION = 200L
        /**
         * Lazy match of one markup tag from "<" to the nearest ">", so "a<i>b</i>" has two matches
         * and becomes "ab" once they are replaced with nothing.
         */
        private val TAG_FILTER: Pattern = Pattern.compile("<.+?>")
    }

    /**
     * Inflated and attached to this FrameLayout at construction, so every bound view exists before
     * onFinishInflate or any setter runs.
     */
    private val binding =
        ItemConversationSpeechBubbleBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Stays null until initialize runs; until then every public call that goes through it does
     * nothing or returns its null or false default.
     */
    private var adapter: SentenceQuestionAdapter? = null

    /**
     * Created on first read and then fixed for this view's lifetime; initialize passes it to the
     * speech controller.
     */
    val bubbleId: String by lazy {
        UUID.randomUUID().toString()
    }

    /**
     * The value is always stored, but it is forwarded only when non-null and an adapter exists; a
     * value set before inflation finishes reaches the adapter through initialize instead.
     */
    var sortingVm: ConversationTrainingSortingViewModel? = null
        set(value) {
            field = value
            if (value != null) {
                adapter?.setSortingVm(value)
            }
        }

    /**
     * The ordinals of these entries are the RecyclerView view types, so getItemViewType and
     * onCreateViewHolder must both compare by ordinal.
     */
    enum class StringContainerType {
        Selection, SortingNormal, SortingBlind, Normal
    }

    /**
     * One slot of the phrase; blind slots start with a null displayWord and are filled through
     * answerId, answerWord, fromLocation and wordId, while isDragging and isRemove hide the slot's
     * word area during a drag or a removal animation.
     */
    data class Word(
        val isBlind: Boolean,
        var answerId: Int? = null,
        var fromLocation: Point? = null,
        val displayWord: SpannableStringBuilder?,
        var answerWord: SpannableStringBuilder?,
        var isDragging: Boolean = false,
        var isRemove: Boolean = false,
        var wordId: Int? = null,
    )

    /**
     * Answer for a blind slot, with markup tags already stripped; correctWord is compared with the
     * user's answer and displayWord is what is shown as the right answer.
     */
    data class CorrectWord(
        val correctWord: String, val displayWord: SpannableStringBuilder
    )

    /**
     * Words are paired one to one with their correct forms; the adapter keeps the CorrectWord only
     * for blind positions.
     */
    data class Phrase(
        val questionType: QuestionType?, val words: List<Pair<Word, CorrectWord>>
    )

    /**
     * Switches every slot to the plain word view without touching the data.
     */
    fun changeTextNormal() = adapter?.setTextNormal(true)

    /**
     * Null when no adapter exists or no question id has been set.
     */
    fun getSortingResult(): ConversationConductorFragment.SortingResult? {
        return adapter?.getSortingResult()
    }

    fun getSpeechCtrlVisibility(type: SpeechController.ControllerType) =
        binding.itemConversationSpeechBubbleCtrl.getCtrlVisibility(type)

    /**
     * True when at least one slot of the current phrase is blind; false before initialization.
     */
    fun isBlindPhrase() = adapter?.isBlindPhrase() ?: false

    /**
     * Delivered on the main thread while registered; the adapter setter pushes the flag to every
     * blind-slot holder in view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeHapticFeedBack(e: HapticFeedBackEvent.ChangeHapticFeedBack) {
        adapter?.isHapticFeedbackEnabled = e.enableFeedBack
    }

    /**
     * Unregisters on detach so the bus stops calling a view that is off screen; the check avoids
     * unregistering a view that was never registered.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Registers again on reattach; the check avoids a double registration, since this view may
     * already have registered in onFinishInflate.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * initialize runs only here, after inflation from XML, and receives whatever sortingVm was set
     * before that point.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        initialize(sortingVm)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * The overlay is the layer that receives animated copies of answers in removeAnswer; without
     * one, positions are measured from the window origin and the copies are not shown anywhere.
     */
    fun setAnimationOverlay(view: ViewGroup?) = adapter?.setAnimationOverlay(view)

    /**
     * Writes saved answers into the blind slots by position without refreshing the list.
     */
    fun setSortingExplanation(sortingResults: List<ConversationTrainingResult.SortingResult>) {
        adapter?.setSortingResult(sortingResults)
    }

    /**
     * Visibility and enabled state are set separately, so a control can be shown but disabled.
     */
    fun setSpeechCtrlVisibility(
        type: SpeechController.ControllerType, isVisible: Boolean, isEnable: Boolean
    ) {
        binding.itemConversationSpeechBubbleCtrl.setCtrlVisibility(type, isVisible)
        binding.itemConversationSpeechBubbleCtrl.setCtrlEnable(type, isEnable)
    }

    /**
     * Returns true when the line has English text, which is the same condition that keeps the
     * bubble enabled in setMode.
     */
    fun setSpeechText(
        questionId: Int?,
        questionType: ConversationQuestionType?,
        phraseType: ConversationVoicePhraseData.PhraseType,
        wordTestType: ConversationWordTestType?,
        conversationRes: ConversationLineResource,
        isExplanation: Boolean
    ): Boolean {
        // A line with no English text is silent: setMode then hides the text areas and disables
        // the bubble.
        val isSilent = conversationRes.english_text.isNullOrEmpty()
        // setMode runs before setData so the layout manager for this question type is in place
        // when the new data is bound.
        setMode(questionType, phraseType, wordTestType, isSilent, isExplanation)
        // Clears the old child views before the adapter replaces its data.
        binding.itemConversationSpeechBubbleSpeechArea.removeAllViews()
        adapter?.let {
            val id = conversationRes.id
            // Only a selection question tested from Japanese to English builds its pieces from the
            // Japanese text; every other case uses the English text.
            val tag =
                if (questionType == ConversationQuestionType.Selection && wordTestType == ConversationWordTestType.JapaneseEnglish) {
                    conversationRes.japanese_text
                } else {
                    conversationRes.english_text
                }
            // Each parsed piece becomes a pair: a piece tagged "choice" becomes a blind slot with
            // no display word, and its CorrectWord keeps both text forms with markup removed, so
            // "<b>go</b>" is stored as "go".
            it.setData(
                questionId,
                id,
                questionType,
                Phrase(
                    null, ConversationSerifTagParser.parsePhrasePieces(
                        context, tag, R.color.conversationBlindCenterAnswerColor
                    ).map { word ->
                        Pair(
                            Word(
                                word.tag == "choice",
                                displayWord = if (word.tag == "choice") null else word.displayWord,
                                answerWord = null,
                            ),
                            CorrectWord(
                                word.correctWord.replace(TAG_FILTER.toRegex(), ""), SpannableStringBuilder.valueOf(
                                    word.displayWord.replace(TAG_FILTER.toRegex(), "")
                                )
                            )
                        )
                    }
                )
            )

        }
        // Before and after a selection question the line is shown as plain text, which overrides
        // the isNormal = false that setData has just set.
        if (questionType == ConversationQuestionType.Selection
            && (phraseType == ConversationVoicePhraseData.PhraseType.BeforeQuestion || phraseType == ConversationVoicePhraseData.PhraseType.AfterQuestion)
        ) {
            adapter?.setTextNormal(isNormal = true)
        }
        // The Japanese line is always refreshed, even when setMode has hidden it.
        binding.itemConversationSpeechBubbleSpeechJa.text =
            ConversationSerifTagParser.parsePhraseString(
                context,
                conversationRes.japanese_text,
                R.color.conversationBlindCenterAnswerColor
            )
        // True when the line has something to say.
        return !isSilent
    }

    /**
     * When isShowJa is false the Japanese line keeps its current visibility.
     */
    fun showCorrect(isShowJa: Boolean) = adapter?.showCorrect(isShowJa)

    /**
     * GONE rather than INVISIBLE, so the control area takes no space when hidden.
     */
    fun showSpeechCtrl(isVisible: Boolean) {
        binding.itemConversationSpeechBubbleCtrlArea.visibility =
            if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Layout manager, spacing decoration, adapter and controller are set up once here; setMode
     * later replaces only the layout manager.
     */
    private fun initialize(sortingVm: ConversationTrainingSortingViewModel?) {
        binding.itemConversationSpeechBubbleSpeechArea.layoutManager =
            FlexboxLayoutManager(context).apply {
                this.setFlexDirection(0)
                this.setFlexWrap(1)
                this.setAlignItems(0)
                this.setJustifyContent(0)
            }
        binding.itemConversationSpeechBubbleSpeechArea.addItemDecoration(FlexboxItemDecoration(context).apply {
            setDrawable(ContextCompat.getDrawable(context, R.drawable.shape_rectangle_transparent8dp))
            setOrientation(3)
        })
        // With no item animator, the rebinds from swap and notifyChangeBlind redraw at once
        // instead of running change animations.
        binding.itemConversationSpeechBubbleSpeechArea.itemAnimator = null
        val adapter = SentenceQuestionAdapter()
        binding.itemConversationSpeechBubbleSpeechArea.adapter = adapter
        // Passed in directly, because the sortingVm setter could not forward it while the adapter
        // field was still null.
        adapter.setSortingVm(sortingVm)
        this.adapter = adapter
        // Ties the controller to this bubble's id.
        binding.itemConversationSpeechBubbleCtrl.initialize(bubbleId)
    }

    /**
     * Chooses which bubble areas are visible and which flexbox settings the word list uses, from
     * the question type, the phrase's place around the question, the test type and the explanation
     * flag; silence is applied last and overrides every branch.
     */
    private fun setMode(
        questionType: ConversationQuestionType?,
        phraseType: ConversationVoicePhraseData.PhraseType,
        wordTestType: ConversationWordTestType?,
        isSilence: Boolean,
        isExplanation: Boolean,
    ) {

        // These two are reset first because only some branches show them again, so a bubble reused
        // for another line does not keep them from the last one.
        binding.itemConversationSpeechBubbleEnableJaArea.visibility = View.GONE
        binding.itemConversationSpeechBubbleCenterEllipse.visibility = View.GONE

        // Branches are checked in order; in explanation mode every case except a listening
        // selection falls through to the last branch.
        when {
            // 選択問題
            questionType == ConversationQuestionType.Selection && (wordTestType == ConversationWordTestType.ListeningEnglish || wordTestType == ConversationWordTestType.ListeningJapanese) -> {
                binding.itemConversationSpeechBubbleCenterEllipse.visibility = View.VISIBLE
                binding.itemConversationSpeechBubbleSpeechJa.visibility = View.GONE
                binding.itemConversationSpeechBubbleSpeechArea.visibility = View.GONE
            }

            // In a selection question the Japanese line shows only before and after the question;
            // the question phrase itself uses flexbox settings with different align and justify
            // values.
            questionType == ConversationQuestionType.Selection && !isExplanation -> {
                binding.itemConversationSpeechBubbleSpeechJa.visibility = when (phraseType != ConversationVoicePhraseData.PhraseType.BeforeQuestion && phraseType != ConversationVoicePhraseData.PhraseType.AfterQuestion) {
                    true -> View.GONE
                    false -> View.VISIBLE
                }
                if (phraseType == ConversationVoicePhraseData.PhraseType.BeforeQuestion || phraseType == ConversationVoicePhraseData.PhraseType.AfterQuestion) {
                    binding.itemConversationSpeechBubbleSpeechArea.layoutManager =
                        FlexboxLayoutManager(context).apply {
                            this.setFlexDirection(0)
                            this.setFlexWrap(1)
                            this.setAlignItems(0)
                            this.setJustifyContent(0)
                        }
                } else {
                    binding.itemConversationSpeechBubbleSpeechArea.layoutManager =
                        FlexboxLayoutManager(context).apply {
                            this.setFlexDirection(0)
                            this.setFlexWrap(1)
                            this.setAlignItems(2)
                            this.setJustifyContent(2)
                        }
                }
                binding.itemConversationSpeechBubbleSpeechArea.visibility =  View.VISIBLE
            }

            // 並び替え
            questionType == ConversationQuestionType.Sorting && !isExplanation -> {
                // A sorting question hides the Japanese line on the question phrase itself and
                // shows it before and after it.
                binding.itemConversationSpeechBubbleSpeechJa.visibility = when (phraseType) {
                    ConversationVoicePhraseData.PhraseType.BeforeQuestion, ConversationVoicePhraseData.PhraseType.AfterQuestion -> {
                        View.VISIBLE
                    }

                    else -> {
                        View.GONE
                    }
                }
                binding.itemConversationSpeechBubbleSpeechArea.layoutManager =
                    FlexboxLayoutManager(context).apply {
                        this.setFlexDirection(0)
                        this.setFlexWrap(1)
                        this.setAlignItems(0)
                        this.setJustifyContent(0)
                    }
                binding.itemConversationSpeechBubbleSpeechArea.visibility = View.VISIBLE
            }

            // 英作文
            // 自由スピーキング
            (questionType == ConversationQuestionType.Speaking || questionType == ConversationQuestionType.Composition || questionType == ConversationQuestionType.FreeTalk) && !isExplanation -> {
                // On the question phrase the text starts hidden and a button to reveal the English
                // is shown if the line has speech.
                binding.itemConversationSpeechBubbleSpeechJa.visibility =
                    if (phraseType == ConversationVoicePhraseData.PhraseType.Question) View.GONE else View.VISIBLE
                binding.itemConversationSpeechBubbleSpeechArea.layoutManager =
                    FlexboxLayoutManager(context).apply {
                        this.setFlexDirection(0)
                        this.setFlexWrap(1)
                        this.setAlignItems(0)
                        this.setJustifyContent(0)
                    }
                binding.itemConversationSpeechBubbleSpeechArea.visibility =
                    if (phraseType == ConversationVoicePhraseData.PhraseType.Question) View.GONE else View.VISIBLE
                binding.itemConversationSpeechBubbleEnableEn.visibility =
                    if (!isSilence && phraseType == ConversationVoicePhraseData.PhraseType.Question) View.VISIBLE else View.GONE
                // Revealing the English also shows the button to reveal the Japanese; that
                // button's listener is attached only here, so the Japanese can be revealed only
                // after the English.
                binding.itemConversationSpeechBubbleEnableEn.setOnClickListener {
                    it.visibility = View.GONE
                    binding.itemConversationSpeechBubbleSpeechArea.visibility = View.VISIBLE
                    binding.itemConversationSpeechBubbleEnableJaArea.visibility = View.VISIBLE
                    TransitionManager.beginDelayedTransition(binding.itemConversationSpeechBubbleSpeechArea)
                    EventBus.getDefault().post(
                        ConversationConductorFragment.Event.ReCalcPaddingRequest()
                    )
                    // Both reveal steps animate the change in the word area and post a request for
                    // the conductor to recalculate padding, as the bubble's height changes.
                    binding.itemConversationSpeechBubbleEnableJa.setOnClickListener {
                        binding.itemConversationSpeechBubbleSpeechJa.visibility = View.VISIBLE
                        binding.itemConversationSpeechBubbleEnableJaArea.visibility = View.GONE
                        TransitionManager.beginDelayedTransition(binding.itemConversationSpeechBubbleSpeechArea)
                        EventBus.getDefault().post(
                            ConversationConductorFragment.Event.ReCalcPaddingRequest()
                        )
                    }
                }
            }

            else -> {
                // フォールバック
                binding.itemConversationSpeechBubbleEnableEn.visibility = View.GONE
                // Fallback for explanation mode and any other question type: English pieces and
                // Japanese line are both shown with the default flexbox settings.
                binding.itemConversationSpeechBubbleSpeechArea.visibility = View.VISIBLE
                binding.itemConversationSpeechBubbleSpeechJa.visibility = View.VISIBLE
                binding.itemConversationSpeechBubbleSpeechArea.layoutManager =
                    FlexboxLayoutManager(context).apply {
                        this.setFlexDirection(0)
                        this.setFlexWrap(1)
                        this.setAlignItems(0)
                        this.setJustifyContent(0)
                    }
            }
        }
        // A silent line shows nothing but the bubble frame, and the bubble is disabled; any other
        // line enables it again.
        if (isSilence) {
            binding.itemConversationSpeechBubbleEnableEn.visibility = View.GONE
            binding.itemConversationSpeechBubbleSpeechArea.visibility = View.GONE
            binding.itemConversationSpeechBubbleSpeechJa.visibility = View.GONE
            binding.itemConversationSpeechBubble.isEnabled = false
        } else {
            binding.itemConversationSpeechBubble.isEnabled = true
        }
    }

    /**
     * Implemented by each view holder, so onBindViewHolder can bind any of them with the same
     * call.
     */
    private interface Binder {
        fun bind(position: Int, sentence: Word)
    }

    /**
     * Holds the phrase for the RecyclerView and, for sorting questions, acts as the drag listener
     * for the whole list and as the drop target that receives answers.
     */
    private inner class SentenceQuestionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
        DropTargetListener, View.OnDragListener {
        /**
         * Keyed by the positions that are blind in the phrase as given; these keys stay fixed
         * while answers move, and swap uses them to keep fixed words in place.
         */
        private val correctWords = mutableMapOf<Int, CorrectWord>()

        private var questionType: ConversationQuestionType? = null
        private var sortingVm: ConversationTrainingSortingViewModel? = null
        /**
         * Line id of the current data; setData compares against it.
         */
        private var phrasePos: Int? = null
        private var isShowCorrect = false
        private var isNormal: Boolean = false
        private val data = mutableListOf<Word>()
        /**
         * Index of the first blind slot with no answer, or -1 when every blind slot is filled.
         */
        private var focusPos = -1
        /**
         * Each parent view with its original clipChildren and clipToPadding values, recorded by
         * setAllParentsClip and restored by resetParentsClip.
         */
        private val defaultViewClips: MutableList<Triple<View, Boolean, Boolean>> = mutableListOf()
        var questionId: Int? = null
            private set

        /**
         * Setting this updates the holders in view at once; holders bound later read the field
         * when they create their answer view.
         */
        var isHapticFeedbackEnabled = true
            set(value) {
                field = value
                for (i in 0 until itemCount) {
                    val holder =
                        binding.itemConversationSpeechBubbleSpeechArea.findViewHolderForAdapterPosition(
                            i
                        )
                    if (holder != null && holder is ItemSortingBlindNormalViewHolder) {
                        holder.enableHapticFeedback(field)
                    }
                }
            }
        /**
         * Overlay that receives the animated copies of removed answers.
         */
        private var animationLayer: ViewGroup? = null

        /**
         * Adapter position where the current drag started; DRAG_ENDED moves the word back there
         * unless a drop has already cleared it.
         */
        private var dragStartPos: Int? = null
        /**
         * Pointer position at the previous drag update, used to spot a short flick; null when no
         * drag is being tracked.
         */
        private var flickBefore: PointF? = null

        /**
         * Moves filled blind answers forward into earlier empty blind slots, keeping their order.
         * Example: blinds at 1, 2, 3 with only 2 filled; 1 is recorded empty, 2 is swapped into 1
         * and 2 is recorded empty, then 3 is added, so the answer ends at 1 and the blanks at 2
         * and 3.
         */
        private fun closelySpace() {
            val emptyWords = mutableListOf<Int>()
            // Iterates a snapshot, because swap changes data while the loop runs.
            data.toList().mapIndexed { index, word ->
                Pair(index, word)
            }.filter {
                it.second.isBlind
            }.forEach {
                if (it.second.answerWord.isNullOrEmpty()) {
                    emptyWords.add(it.first)
                } else {
                    if (emptyWords.isNotEmpty()) {
                        val swapPos = emptyWords.removeAt(0)
                        swap(it.first, swapPos, false)
                        emptyWords.add(it.first)
                    }
                }
            }
            // Focus and the blind rows are refreshed once after all swaps, since those swaps did
            // not notify.
            setFocusPos()
            notifyChangeBlind()
        }

        /**
         * Moves the dragged word into the blind slot under the pointer; nothing happens during a
         * RecyclerView animation or over a fixed word.
         */
        private fun dragMove(moving: Word, x: Float, y: Float) {
            if (binding.itemConversationSpeechBubbleSpeechArea.isAnimating) return
            val movingIndex = data.indexOf(moving)
            findHolderIndex(x, y)?.let { findIndex ->
                data.getOrNull(findIndex)?.let { findItem ->
                    if (!findItem.isBlind) return@let
                    swap(movingIndex, findIndex, true)
                }
            }
        }

        /**
         * The child's index in the RecyclerView is used as the data index.
         */
        private fun findHolderIndex(x: Float, y: Float): Int? {
            return binding.itemConversationSpeechBubbleSpeechArea.findChildViewUnder(x, y)?.let {
                binding.itemConversationSpeechBubbleSpeechArea.indexOfChild(it)
            }
        }

        /**
         * Null instead of -1 when every blind slot is filled.
         */
        fun getFocusedBlindIndex(): Int? {
            if (focusPos == -1) {
                return null
            }
            return focusPos
        }

        /**
         * True only for a sorting question whose phrase has at least one blind slot.
         */
        private fun isSelectionQuestion(): Boolean {
            data.firstOrNull { it.isBlind } ?: return false
            return questionType == ConversationQuestionType.Sorting
        }

        /**
         * Rebinds only the blind rows, grouping consecutive indexes into one range call. Example:
         * blinds at 1, 2, 3 and 6 give ranges (1, 3) and (6, 1).
         */
        private fun notifyChangeBlind() {
            val blindIndexes = data.mapIndexed { index, word ->
                Pair(index, word)
            }.filter {
                it.second.isBlind
            }.map {
                it.first
            }

            // pos is the start of the open run and range its length; the last run is sent after
            // the loop.
            var pos: Int? = null
            var range = 1
            blindIndexes.forEach {
                if (pos == null) {
                    pos = it
                } else if (it == pos?.plus(range)) {
                    range++
                } else {
                    notifyItemRangeChanged(pos ?: return@forEach, range)
                    pos = it
                    range = 1
                }
            }
            pos?.let {
                notifyItemRangeChanged(it, range)
            }
        }

        private fun removeAnimation(view: View, fromLocation: Point, end: () -> Unit) {
            view.moveAnimation(fromLocation, 300L)?.apply {
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {}

                    override fun onAnimationEnd(animator: Animator) {
                        end()
                    }

                    override fun onAnimationCancel(animator: Animator) {}

                    override fun onAnimationRepeat(animator: Animator) {}
                })
                start()
            }
        }

        /**
         * Animates an answer back out of its slot: a copy of the answer view is placed on the
         * overlay at the slot's window position, the slot is hidden, and when the copy arrives the
         * slot is cleared and the blanks are compacted.
         */
        private fun removeAnswer(targetView: View, sentence: Word) {
            // Overlay and target are measured in window coordinates so their difference places the
            // copy over the slot inside the overlay.
            val animationLayoutLocation = animationLayer?.getLocationPointInWindow() ?: Point(0, 0)
            val targetViewLocation = targetView.getLocationPointInWindow()
            (targetView as AnswerTextView).copyView().apply {
                // The copy uses the original layout height for both width and height, and its
                // raised elevation draws it above the list.
                layoutParams = FrameLayout.LayoutParams(layoutParams.height, layoutParams.height)
                translationX = (targetViewLocation.x - animationLayoutLocation.x).toFloat()
                translationY = (targetViewLocation.y - animationLayoutLocation.y).toFloat()
                elevation = 20f
                animationLayer?.addView(this)
            }.let { copiedView ->
                sentence.answerId?.let { answerId ->
                    sentence.fromLocation?.let { location ->
                        val toLocation = Point(
                            location.x - animationLayoutLocation.x + targetViewLocation.x,
                            location.y - animationLayoutLocation.y + targetViewLocation.y,
                        )
                        // The slot is found by answerId rather than by the captured word, since
                        // drags may have moved it; isRemove hides its word area while the copy
                        // travels.
                        data.mapIndexed { index, word ->
                            Pair(index, word)
                        }.filter {
                            it.second.answerId == sentence.answerId
                        }.firstOrNull()?.let { indexedWord ->
                            indexedWord.second.isRemove = true
                            notifyItemChanged(indexedWord.first)
                        }
                        // The destination comes from the fromLocation saved by dropAnswer, moved
                        // by the same overlay and target offsets.
                        copiedView.moveAnimation(toLocation, 200L).apply {
                            addListener(object : Animator.AnimatorListener {
                                override fun onAnimationStart(animator: Animator) {}

                                override fun onAnimationEnd(animator: Animator) {
                                    // The end handler tells the training screen the answer is free
                                    // again, empties the slot, compacts the blanks, republishes
                                    // drop targets, and removes the copy 500 ms later on the view
                                    // tree's lifecycle scope.
                                    EventBus.getDefault().post(
                                        ConversationTrainingFragment.Event.RemoveSortingAnswer(
                                            answerId
                                        )
                                    )
                                    // Looked up again after the animation, because the slot may
                                    // have moved in the meantime.
                                    data.mapIndexed { index, word ->
                                        Pair(index, word)
                                    }.filter {
                                        it.second.answerId == sentence.answerId
                                    }.firstOrNull()
                                        ?.let { indexedWord ->
                                            indexedWord.second.answerWord = null
                                            indexedWord.second.answerId = null
                                            indexedWord.second.fromLocation = null
                                            indexedWord.second.isDragging = false
                                            indexedWord.second.isRemove = false
                                            indexedWord.second.wordId = null
                                        }
                                    closelySpace()
                                    updateDropTarget()
                                    copiedView.elevation = 0f
                                    this@SpeechBubble.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                                        delay(500L)
                                        animationLayer?.removeView(copiedView)
                                    }
                                }

                                override fun onAnimationCancel(animator: Animator) {}

                                override fun onAnimationRepeat(animator: Animator) {}
                            })
                            start()
                        }
                    }
                }
            }
        }

        /**
         * Puts back every saved clip setting and clears the list, so a later setAllParentsClip
         * records fresh values.
         */
        private fun resetParentsClip() {
            defaultViewClips.forEach {
                (it.first as ViewGroup).clipChildren = it.second
                (it.first as ViewGroup).clipToPadding = it.third
            }
            defaultViewClips.clear()
        }

        /**
         * Turns off clipping on the view and each ViewGroup ancestor up to the root, so dragged
         * and animated words can be drawn outside their parents; it does nothing while values from
         * an earlier call are still saved, so the originals are not overwritten.
         */
        private fun setAllParentsClip(view: View?) {
            if (defaultViewClips.isNotEmpty()) return
            var targetView = view
            while (targetView != null && targetView is ViewGroup) {
                defaultViewClips.add(
                    Triple(
                        targetView,
                        targetView.clipChildren,
                        targetView.clipToPadding
                    )
                )
                targetView.clipChildren = false
                targetView.clipToPadding = false
                targetView = if (targetView.parent is ViewGroup) targetView.parent as ViewGroup
                else null
            }
        }

        /**
         * Picks the first blind slot whose answer is null. Example: blinds at 2 and 5 with only 2
         * answered give 5; with both answered it gives -1.
         */
        private fun setFocusPos() {
            focusPos =
                data.mapIndexedNotNull { index, sentence ->
                    if (sentence.isBlind) Pair(index, sentence.answerWord) else null
                }.firstOrNull { it.second == null }?.first ?: -1
        }

        /**
         * Rebuilds the slots as fresh Word objects with no answers, and records the CorrectWord
         * for each blind position.
         */
        private fun setPhrase(phrase: Phrase) {
            data.clear()
            correctWords.clear()
            phrase.words.forEachIndexed { index, (word, correctWord) ->
                data.add(
                    Word(
                        isBlind = word.isBlind,
                        answerId = null,
                        fromLocation = null,
                        displayWord = word.displayWord,
                        answerWord = null
                    )
                )
                // Correct words are kept only for blind positions, so their keys mark where blind
                // slots belong.
                if (word.isBlind) {
                    correctWords[index] = correctWord
                }
            }
        }

        /**
         * Moves the word at from to to, then shifts words back across the moved span so fixed
         * words stay at their original positions. Example with blind B0, fixed N1, blind B2:
         * swap(0, 2) first gives [N1, B2, B0], and the fix-up loop sees blind B2 at 1 (no correct
         * word there) and moves it to 0, giving [B2, N1, B0].
         */
        private fun swap(from: Int, to: Int, isNotify: Boolean) {
            if (from == to) return
            data.add(to, data.removeAt(from))
            val start = min(from, to)
            var limit = max(from, to)
            // Moving forward, positions are checked from the end down so each misplaced word
            // shifts one step earlier; a blind word where no key exists, or a fixed word where a
            // key exists, counts as misplaced.
            if (from < to) {
                for(i in limit downTo start + 1) {
                    if ((data[i].isBlind && correctWords[i] == null) || (!data[i].isBlind && correctWords[i] != null)) {
                        data.add(i - 1, data.removeAt(i))
                    }
                }
            }else{
                // Moving backward, positions are checked from the start, and a misplaced word
                // shifts one step later. Example: swap(2, 0) on [B0, N1, B2] first gives [B2, B0,
                // N1], and position 1 then takes N1 back, giving [B2, N1, B0].
                for(i in start until limit) {
                    if ((data[i].isBlind && correctWords[i] == null) || (!data[i].isBlind && correctWords[i] != null)) {
                        data.add(i, data.removeAt(i + 1))
                    }
                }
            }
            // The rebind covers every position between the two ends, for example positions 0 to 2
            // after swap(0, 2).
            if (isNotify) notifyItemRangeChanged(min(from, to), abs(from - to) + 1)
        }

        /**
         * Posted so it runs after the next layout pass, when getChildAt returns views for the
         * empty blind slots; each target pairs a slot index with this adapter as the drop
         * listener.
         */
        private fun updateDropTarget() {
            binding.itemConversationSpeechBubbleSpeechArea.post {
                sortingVm?.setDropTarget(
                    data.mapIndexed { index, word ->
                        Pair(index, word)
                    }.filter {
                        it.second.isBlind && it.second.answerWord == null
                    }.map {
                        ConversationTrainingSortingViewModel.DropTarget(
                            it.first,
                            this,
                            binding.itemConversationSpeechBubbleSpeechArea.getChildAt(it.first)
                        )
                    }
                )
            }
        }

        /**
         * Fills the focused empty slot and moves focus on to the next one; when no slot is focused
         * (-1), getOrNull returns null and the drop is ignored.
         */
        override fun dropAnswer(wordId: Int, answerId: Int, answerWord: String, formLocation: Point) {
            data.getOrNull(focusPos)?.let { word ->
                word.answerId = answerId
                word.answerWord = SpannableStringBuilder.valueOf(answerWord)
                word.fromLocation = formLocation
                word.isDragging = false
                word.isRemove = false
                word.wordId = wordId
                notifyItemChanged(focusPos)
                setFocusPos()
            }
        }

        override fun getItemCount() = data.size

        /**
         * Selection rows use the selection view and sorting rows use the blind or plain-word view
         * per word; isNormal turns both into Normal, and every other question type is Normal.
         */
        override fun getItemViewType(position: Int): Int {
            return when (when (questionType) {
                ConversationQuestionType.Selection -> 1
                ConversationQuestionType.Sorting -> 2
                else -> 0
            }) {
                1 -> {
                    when (isNormal) {
                        true -> StringContainerType.Normal
                        else -> StringContainerType.Selection
                    }
                }

                2 -> {
                    when (isNormal) {
                        true -> StringContainerType.Normal
                        else -> data.getOrNull(position)?.let {
                            if (it.isBlind) StringContainerType.SortingBlind else StringContainerType.SortingNormal
                        } ?: StringContainerType.Normal
                    }
                }

                else -> {
                    StringContainerType.Normal
                }
            }.ordinal
        }

        /**
         * Each blind slot with a stored correct word gives one answer, with its position, the
         * correct text and the user's text, or an empty string when unanswered.
         */
        fun getSortingResult(): ConversationConductorFragment.SortingResult? {
            if (questionId == null) return null
            val blindWords = data.mapIndexedNotNull { index, word ->
                if (word.isBlind) Pair(index, word) else null
            }
            return ConversationConductorFragment.SortingResult(
                questionId!!,
                blindWords.mapNotNull { (index, word) ->
                    correctWords[index]?.let { correctWord ->
                        ConversationConductorFragment.SortingResult.SortingAnswer(
                            index,
                            correctWord.correctWord,
                            word.answerWord?.toString() ?: ""
                        )
                    }
                }
            )
        }

        /**
         * Any blind slot makes the phrase blind, whether or not it has been answered.
         */
        fun isBlindPhrase() = data.any { it.isBlind }

        /**
         * The list view itself receives drag events, so drags are tracked over every row and not
         * only the dragged one.
         */
        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            super.onAttachedToRecyclerView(recyclerView)
            recyclerView.setOnDragListener(this)
        }

        /**
         * Every holder that onCreateViewHolder returns implements Binder.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val sentence = data[position]
            if (holder is Binder) {
                holder.bind(position, sentence)
            }
        }

        /**
         * SortingNormal and Normal both use the plain word view; only Selection and SortingBlind
         * have their own holders.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            if (viewType == StringContainerType.Selection.ordinal) {
                ItemSelectionViewHolder(ConversationWordBoxView(context).apply {
                    isClickable = false
                })
            } else if (viewType == StringContainerType.SortingBlind.ordinal) {
                ItemSortingBlindNormalViewHolder(
                    ItemPhraseWordContainerBinding.inflate(
                        LayoutInflater.from(context), parent, false
                    )
                )
            } else {
                ItemNormalViewHolder(ConversationWordBoxView(context).apply {
                    isClickable = false
                })
            }

        override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
            super.onDetachedFromRecyclerView(recyclerView)
            recyclerView.setOnDragListener(null)
        }

        /**
         * Drives the sorting drag: each location update moves the word to the blind slot under the
         * pointer and checks for a short flick, a drop keeps the new position, and the end of a
         * drag with no drop returns the word to where it started.
         */
        override fun onDrag(v: View, event: DragEvent): Boolean {
            // Only drags started by a blind-slot long press carry a Word as local state; any other
            // drag returns false.
            val draggingWord = event.localState as? Word ?: return false
            when (event.action) {
                // Starts flick tracking at (0, 0), so the first location update normally records a
                // position rather than counting as a flick.
                DragEvent.ACTION_DRAG_STARTED -> {
                    flickBefore = PointF()
                }

                DragEvent.ACTION_DRAG_ENTERED -> {

                }

                DragEvent.ACTION_DRAG_EXITED -> {

                }

                // Arrives after ACTION_DROP, if a drop happened; dragStartPos is still set only
                // when there was no drop, so the word is moved back to its start position.
                DragEvent.ACTION_DRAG_ENDED -> {
                    data.mapIndexed { index, word ->
                        Pair(index, word)
                    }.filter {
                        it.second.isDragging
                    }.firstOrNull()?.let { indexedWord ->
                        indexedWord.second.isDragging = false
                        when {
                            dragStartPos != null -> {
                                swap(indexedWord.first, dragStartPos!!, false)
                                notifyChangeBlind()
                            }

                            flickBefore != null -> {

                            }

                            else -> {
                                notifyItemChanged(indexedWord.first)
                            }
                        }
                    }
                    // Runs after every drag so filled answers close up ahead of any blanks.
                    closelySpace()
                    flickBefore = null
                    dragStartPos = null
                }

                // Keeps the word at the slot under the drop point and clears the start position,
                // so DRAG_ENDED does not move it back.
                DragEvent.ACTION_DROP -> {
                    dragMove(draggingWord, event.x, event.y)
                    flickBefore = null
                    dragStartPos = null
                }

                // Each location update first moves the word, then compares the pointer with its
                // previous position.
                DragEvent.ACTION_DRAG_LOCATION -> {
                    dragMove(event.localState as Word, event.x, event.y)
                    flickBefore?.let {
                        val distance = sqrt(
                            (event.x - it.x).toDouble().pow(2.0) + (event.y - it.y).toDouble().pow(2.0)
                        )
                        // The motion counts when it is mostly vertical and y increased.
                        val isUp =
                            abs(event.x - it.x) < abs(event.y - it.y) && event.y - it.y > 0
                        // A step between 20 and 100 pixels counts as a flick. Example: previous
                        // (100, 100) and current (105, 150) give about 50.2, so the drag is
                        // cancelled and the answer is animated out of its slot; smaller or larger
                        // steps only record the point.
                        if (distance < 100.0 && distance > 20.0 && isUp) {
                            val holder =
                                binding.itemConversationSpeechBubbleSpeechArea.findViewHolderForAdapterPosition(
                                    dragStartPos!!
                                )
                            // Cancelling the drag, and clearing the layout animation and any view
                            // animation, leave the slot's view still for the removal animation.
                            holder?.itemView?.cancelDragAndDrop()
                            binding.itemConversationSpeechBubbleSpeechArea.layoutAnimation = null
                            holder?.itemView?.clearAnimation()
                            holder?.itemView?.animation = null
                            // The dragged slot is marked removed and its answer view is handed to
                            // removeAnswer.
                            data.mapIndexed { index, word ->
                                Pair(index, word)
                            }.filter {
                                it.second.isDragging
                            }.first().let { indexedWord ->
                                indexedWord.second.isRemove = true
                                val viewHolder =
                                    binding.itemConversationSpeechBubbleSpeechArea.findViewHolderForAdapterPosition(
                                        indexedWord.first
                                    )
                                (viewHolder as? ItemSortingBlindNormalViewHolder)?.getTargetView()
                                    ?.let { targetView ->
                                        removeAnswer(targetView, draggingWord)
                                    }
                            }
                            // Ends flick tracking, so the rest of this drag cannot trigger another
                            // removal.
                            flickBefore = null
                        } else {
                            // The point is updated in place for the next comparison.
                            it.x = event.x
                            it.y = event.y
                        }
                    }
                }

                else -> {

                }
            }
            return true
        }

        fun setAnimationOverlay(view: ViewGroup?) {
            animationLayer = view
        }

        /**
         * Replaces the phrase and resets answers, focus, correct-answer display and normal mode,
         * then sets parent clipping for sorting or restores it otherwise, and republishes drop
         * targets.
         */
        fun setData(
            questionId: Int?,
            phrasePos: Int,
            questionType: ConversationQuestionType?,
            phrase: Phrase
        ) {
            // A call for the line already shown, but with a different question type, is ignored
            // and the current data is kept.
            if (this.phrasePos != null && this.phrasePos == phrasePos && questionType != this.questionType) return
            this.questionId = questionId
            this.questionType = questionType
            setPhrase(phrase)
            this.phrasePos = phrasePos
            isShowCorrect = false
            isNormal = false
            setFocusPos()
            if (questionType == ConversationQuestionType.Sorting) {
                setAllParentsClip(binding.itemConversationSpeechBubbleSpeechArea)
            } else {
                resetParentsClip()
            }
            notifyDataSetChanged()
            // Drop targets are posted after the full refresh, so they point at the new child
            // views.
            updateDropTarget()
        }

        /**
         * Results are written by blind position without notifying; positions outside the list are
         * skipped by getOrNull.
         */
        fun setSortingResult(results: List<ConversationTrainingResult.SortingResult>) {
            results.forEach { result ->
                data.getOrNull(result.blindPosition)?.answerWord =
                    SpannableStringBuilder.valueOf(result.answerWord)
            }
        }

        /**
         * A null view model is also stored; updateDropTarget then publishes nothing.
         */
        fun setSortingVm(sortingVm: ConversationTrainingSortingViewModel?) {
            this.sortingVm = sortingVm
            updateDropTarget()
        }

        /**
         * Full refresh, because the view type of every row depends on this flag.
         */
        fun setTextNormal(isNormal: Boolean) {
            this.isNormal = isNormal
            notifyDataSetChanged()
        }

        /**
         * Only blind rows are rebound, and each is judged against its correct word; click and
         * long-press handlers are left off in this state.
         */
        fun showCorrect(isShowJa: Boolean) {
            isShowCorrect = true
            notifyChangeBlind()
            if (isShowJa) {
                binding.itemConversationSpeechBubbleSpeechJa.visibility = View.VISIBLE
            }
        }

        /**
         * Shows fixed words, and blind words with their correct text, which is what a blind row
         * shows when isNormal is set.
         */
        inner class ItemNormalViewHolder(private val view: ConversationWordBoxView) :
            RecyclerView.ViewHolder(view), Binder {
            override fun bind(position: Int, sentence: Word) {
                view.setFontSize(16f)
                view.setWord(
                    (if (!sentence.isBlind) sentence.displayWord else correctWords[position]?.displayWord)
                        ?: "",
                    false,
                    false
                )
                // Fixed words in a sorting question with blanks get the same box height as the
                // blind slots beside them.
                if (!isNormal && isSelectionQuestion()) {
                    view.setWordBoxHeight(this@SpeechBubble.resources.getDimension(R.dimen.conversationTrainingSpeechWordBoxHeight)
                        .toInt())
                }
            }
        }

        /**
         * Selection rows use the larger font and show the display word, which is empty for blind
         * pieces.
         */
        inner class ItemSelectionViewHolder(private val view: ConversationWordBoxView) :
            RecyclerView.ViewHolder(view), Binder {
            override fun bind(position: Int, sentence: Word) {
                view.setFontSize(20f)
                view.setWord(sentence.displayWord ?: "", false, true)
            }
        }

        /**
         * Row for a blind slot in a sorting question: an underline, an optional answer view that
         * can be tapped or dragged, and a line below that shows the correct word after checking.
         */
        inner class ItemSortingBlindNormalViewHolder(private val binding: ItemPhraseWordContainerBinding) :
            RecyclerView.ViewHolder(
                binding.root
            ), Binder {

            override fun bind(position: Int, sentence: Word) {
                // Removes the previous answer view on every bind, clearing its text and background
                // first, so a recycled row never shows an old answer.
                repeat(binding.itemPhraseWordContainerWordArea.childCount) {
                    binding.itemPhraseWordContainerWordArea.getChildAt(0)?.let {
                        if (it is AnswerTextView) {
                            it.text = ""
                            it.background = null
                        }
                    }
                    binding.itemPhraseWordContainerWordArea.removeViewAt(0)
                }
                // An empty blind slot gets no answer view, leaving only the underline.
                val target = if (sentence.isBlind && sentence.answerWord.isNullOrEmpty()) null
                else AnswerTextView(this@SpeechBubble.context).apply {
                    text =
                        if (sentence.isBlind) (sentence.answerWord ?: "").toString() else sentence.displayWord.toString()
                    isCorrect = null
                    isClickable = true
                    elevation = CommonUtils.convertDpToPixel(context, 3f).toFloat()
                    isHapticFeedbackEnabled = this@SentenceQuestionAdapter.isHapticFeedbackEnabled
                    // While answers are not checked, a tap animates the answer out and posts its
                    // wordId to interrupt speech for that word; the inner check covers a click
                    // that comes after checking has begun.
                    if (!(this@SentenceQuestionAdapter.isShowCorrect)) {
                        setOnClickListener { clickedView ->
                            if (!(this@SentenceQuestionAdapter.isShowCorrect)) {
                                removeAnswer(clickedView, sentence)
                                sentence.wordId?.let {
                                    EventBus.getDefault().post(
                                        ConversationTrainingFragment.Event.InterruptSpeechSortingWord(it)
                                    )
                                }
                            }
                        }
                    } else {
                        setOnClickListener(null)
                    }
                    if (!this@SentenceQuestionAdapter.isShowCorrect) {
                        setOnLongClickListener { tagetView ->
                            if (!(this@SentenceQuestionAdapter.isShowCorrect)) {
                                // The Word itself is the drag's local state, which onDrag reads
                                // back; the start position is recorded so an unfinished drag can
                                // be undone.
                                binding.root.startDragAndDrop(
                                    ClipData.newPlainText("", ""),
                                    View.DragShadowBuilder(tagetView),
                                    sentence,
                                    0
                                )
                                // The slot's word area hides at once, leaving only the drag shadow
                                // visible.
                                binding.itemPhraseWordContainerWordArea.visibility = View.INVISIBLE
                                sentence.isDragging = true
                                dragStartPos = position
                            }
                            true
                        }
                    } else {
                        setOnClickListener(null)
                    }
                }.also { textView ->
                    binding.itemPhraseWordContainerWordArea.addView(textView)
                }

                // After checking, the underline is hidden.
                binding.itemPhraseWordContainerUnderline.visibility =
                    if (this@SentenceQuestionAdapter.isShowCorrect) View.GONE else View.VISIBLE

                binding.itemPhraseWordContainerBottomWord.visibility = View.INVISIBLE
                binding.itemPhraseWordContainerBottomWord.text = ""
                // Correctness ignores case under Locale.ROOT, so "Go" against "go" counts as
                // correct and the answer is shown in the correct word's display form; a wrong or
                // missing answer shows the correct word below.
                if (this@SentenceQuestionAdapter.isShowCorrect) {
                    target?.let {
                        target.isCorrect = correctWords[position]?.correctWord?.lowercase(
                            Locale.ROOT
                        ) == sentence.answerWord?.toString()?.lowercase(Locale.ROOT)
                    }
                    if ((target != null) && (target.isCorrect == true)) {
                        target.text = correctWords[position]?.displayWord?.toString()
                    } else {
                        binding.itemPhraseWordContainerBottomWord.visibility = View.VISIBLE
                        binding.itemPhraseWordContainerBottomWord.text =
                            correctWords[position]?.displayWord
                    }
                }

                // A slot being dragged or removed keeps its space but hides its word.
                binding.itemPhraseWordContainerWordArea.visibility =
                    if (sentence.isDragging || sentence.isRemove) View.INVISIBLE else View.VISIBLE
            }

            /**
             * Updates only the answer views already in this row.
             */
            fun enableHapticFeedback(isEnable: Boolean) {
                binding.itemPhraseWordContainerWordArea.children.asIterable().filterIsInstance<AnswerTextView>().forEach {
                    it.isHapticFeedbackEnabled = isEnable
                }
            }

            /**
             * The answer view added in bind, or null for an empty slot.
             */
            fun getTargetView(): View? = binding.itemPhraseWordContainerWordArea.getChildAt(0)
        }
    }
}
