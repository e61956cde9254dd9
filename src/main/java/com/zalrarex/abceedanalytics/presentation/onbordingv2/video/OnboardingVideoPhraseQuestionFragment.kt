/*
 * Shows, for each phrase of a video scene, either a two-line subtitle or a fill-in-the-blanks word
 * question, and switches between them with cross-fades when the player posts phrase-change events
 * over EventBus. changeSubTitle reads the phrase from the activity-scoped view model and, for a
 * question, loads its words into SentenceQuestionAdapter, which lays them out in a wrapping
 * Flexbox RecyclerView. Blank slots are filled through the drop-target listener methods that the
 * adapter registers with the shared drop-target object. Placed answers can be reordered by
 * dragging, or sent back by a tap or a short downward flick, and showCorrect later grades them.
 * Drop targets are kept on the fragment and handed to the adapter whenever it is built, while the
 * animation overlay only reaches an adapter that already exists.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2.video

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.ClipData
import android.graphics.Point
import android.graphics.PointF
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.UnderlineSpan
import android.view.DragEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.animation.addListener
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentOnboardingLevelCheckVideoPhraseBinding
import com.zalrarex.abceedanalytics.databinding.ItemPhraseWordContainerBinding
import com.zalrarex.abceedanalytics.domain.entity.api.movie.QuestionType
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoLearningPhraseQuestionResource
import com.zalrarex.abceedanalytics.presentation.conversation.common.AnswerTextView
import com.zalrarex.abceedanalytics.presentation.conversation.common.ConversationWordBoxView
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingFragment
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.extension.empty
import com.zalrarex.abceedanalytics.utils.extension.getLocationPointInWindow
import com.zalrarex.abceedanalytics.utils.extension.logError
import com.zalrarex.abceedanalytics.utils.extension.moveAnimation
import com.zalrarex.abceedanalytics.utils.extension.normalizeLineBreaks
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.sqrt
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class OnboardingVideoPhraseQuestionFragment : Hilt_OnboardingVideoPhraseQuestionFragment(), OnboardingVideoPhraseChildInterface {

    /**
     * Inflated on first access through the fragment's layoutInflater, so every onCreateView call
     * returns the root of this same binding object.
     */
    val binding by lazy { FragmentOnboardingLevelCheckVideoPhraseBinding.inflate(layoutInflater) }
    /**
     * Shared with the host activity; supplies the current scene's phrases and the vibration
     * setting.
     */
    private val levelCheckVm by activityViewModels<OnboardingVideoLevelCheckViewModel>()

    private var adapter: SentenceQuestionAdapter? = null

    /**
     * Held here so that targets set before onViewCreated can still be passed to the adapter once
     * it is built.
     */
    private var dropTargets: OnboardingVideoPhraseSortingDropTargets? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.movieSimplePhraseQuestionSentence.apply {
            // Rows wrap and are centred, so the words read as one sentence broken across lines.
            layoutManager = FlexboxLayoutManager(requireContext()).also {
                it.flexDirection = FlexDirection.ROW
                it.flexWrap = FlexWrap.WRAP
                it.alignItems = AlignItems.FLEX_START
                it.justifyContent = JustifyContent.CENTER
            }
            SentenceQuestionAdapter()
                .also {
                    binding.movieSimplePhraseQuestionSentence.adapter = it
                    this@OnboardingVideoPhraseQuestionFragment.adapter = it
                    // Covers the case where setDropTargets was called before the view existed.
                    dropTargets?.run { it.setDropTargets(this) }
                }
            // Draws the drawable as a vertical divider between neighbouring words, which spaces
            // them apart.
            addItemDecoration(
                FlexboxItemDecoration(requireContext()).also {
                    it.setDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.drawable_conversation_vertical_x40
                        )
                    )
                    it.setOrientation(FlexboxItemDecoration.VERTICAL)
                }
            )
            // With no item animator, the frequent notifyDataSetChanged rebinds replace views at
            // once; dragMove also refuses to reorder while the list reports that it is animating.
            itemAnimator = null
        }

        levelCheckVm.isVibration.observe(
            viewLifecycleOwner,
        ) {
            // Goes through the adapter's setter, which also updates answer chips that are already
            // bound.
            adapter?.isHapticFeedbackEnabled = it
        }
    }

    override fun onStart() {
        super.onStart()
        // Events are only delivered while the fragment is registered, between onStart and onStop.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    fun setDropTargets(dropTargets: OnboardingVideoPhraseSortingDropTargets) {
        this.dropTargets = dropTargets
        adapter?.setDropTargets(dropTargets)
    }

    override fun setAnimationOverlay(view: ViewGroup?) {
        // The overlay is not stored on the fragment, so it is dropped when the fragment is not
        // attached or the adapter does not exist yet.
        if (isAdded.not()) return

        adapter?.setAnimationOverlay(view)
    }

    override fun showResult(): Boolean {
        // Grades the current answers; returns false when no adapter exists yet.
        return adapter?.showCorrect(true) ?: false
    }

    override fun startRequest(): Boolean {
        // Always true.
        return true
    }

    /**
     * Grading on the player's request; the boolean result is discarded here and only the display
     * changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowResult(e: OnboardingVideoPhrasePlayerEvent.ShowResult) {
        adapter?.showCorrect(true)
    }

    /**
     * currentPos indexes the current scene's phrases.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeCurrentPhrase(e: OnboardingVideoPhrasePlayerEvent.ChangeCurrentPhrase) {
        changeSubTitle(e.currentPos)
    }

    private fun changeSubTitle(newPos: Int) {
        // A missing scene or an out-of-range position leaves the display unchanged.
        val phrase = levelCheckVm.getScene()?.phrases?.getOrNull(newPos) ?: return
        // For newPos 0 this is getOrNull(-1), which is null, so the first phrase is treated as
        // having no question before it.
        val prevPhrase = levelCheckVm.getScene()?.phrases?.getOrNull(newPos - 1)
        // フレームの移行
        val appearView: View
        // A var because the previous-question case below swaps in the question frame as the view
        // to fade out.
        var disappearView: View?

        if (phrase.question == null) {
            binding.movieSimplePhraseSubtitleFrame.isVisible = true
            binding.movieSimplePhraseQuestionFrame.isInvisible = true
            // 翻訳文の移行
            if (binding.movieSimplePhraseSubtitleAreaA.isVisible) {
                // Areas A and B work as a double buffer: the new text goes into whichever area is
                // hidden, which then fades in while the other fades out.
                appearView = binding.movieSimplePhraseSubtitleAreaB
                disappearView = binding.movieSimplePhraseSubtitleAreaA
                binding.movieSimplePhraseSubtitleEnB.text = phrase.english_text
                binding.movieSimplePhraseSubtitleJpB.text = phrase.japanese_text.normalizeLineBreaks()
            } else {
                appearView = binding.movieSimplePhraseSubtitleAreaA
                disappearView = binding.movieSimplePhraseSubtitleAreaB
                binding.movieSimplePhraseSubtitleEnA.text = phrase.english_text
                binding.movieSimplePhraseSubtitleJpA.text = phrase.japanese_text.normalizeLineBreaks()
            }
            // 前のセリフが問題の場合，訳文を隠して問題フレームを消す側にする
            if (prevPhrase?.question != null) {
                // The outgoing subtitle area is hidden at once, and the question frame becomes the
                // view that fades out.
                disappearView.isInvisible = true
                disappearView = binding.movieSimplePhraseQuestionFrame
            }
        } else {
            binding.movieSimplePhraseQuestionFrame.isVisible = true
            binding.movieSimplePhraseSubtitleFrame.isInvisible = true
            // Re-reads the question as a non-null local for the setup below.
            val question = phrase.question ?: return

            // Setup question data
            binding.movieSimplePhraseQuestionSentence.removeAllViews()
            // setData ignores a call with the same phrasePos, so a repeated event for the current
            // phrase keeps the answers already placed.
            adapter?.setData(
                questionId = question.id,
                phrasePos = newPos,
                phrase = Phrase(
                    questionType = null,
                    words = question.getQuestionWordsEn().map { q ->
                        val isBlind = q is VideoLearningPhraseQuestionResource.PhraseWord.Choice
                        // Choice words become blank slots with no display text; every other word
                        // shows its raw text, tags included.
                        val word = Word(
                            isBlind = isBlind,
                            displayWord = q.word.takeIf { isBlind.not() }?.let { SpannableStringBuilder.valueOf(it) },
                            answerWord = null,
                        )
                        // TAG_FILTER removes each shortest <...> run, e.g. "<b>run</b>" becomes
                        // "run"; answers are compared with this plain form, and it is what grading
                        // shows.
                        val questionWord = CorrectWord(
                            correctWord = q.word.replace(TAG_FILTER.toRegex(), String.empty),
                            displayWord = SpannableStringBuilder.valueOf(q.word.replace(TAG_FILTER.toRegex(), String.empty))
                        )
                        Pair(word, questionWord)
                    }
                )
            )

            // JAのテキストセット
            binding.movieSimplePhraseQuestionSentenceJp.text = question.getQuestionWordsJa().joinToString(String.empty) { it.word }.let { SpannableStringBuilder(it) }.also { builder ->
                question.getQuestionWordsJa().fold(0) { startIndex, phraseWord ->
                    when (phraseWord) {
                        is VideoLearningPhraseQuestionResource.PhraseWord.Normal -> {
                            // The fold carries the character offset of each word within the joined
                            // string.
                            startIndex + phraseWord.word.length
                        }
                        is VideoLearningPhraseQuestionResource.PhraseWord.Underline -> {
                            // Underlines only this word's range, e.g. words "ab" (Normal) and "cd"
                            // (Underline) give a span from 2 to 4 in "abcd".
                            builder.setSpan(UnderlineSpan(), startIndex, startIndex + phraseWord.word.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            startIndex + phraseWord.word.length
                        }
                        else -> {
                            // Other kinds are logged and do not advance the offset.
                            builder.logError("No match jp text($phraseWord)")
                            startIndex
                        }
                    }
                }
            }
            appearView = binding.movieSimplePhraseQuestionFrame
            // When there was no previous question the subtitle is left as it is, and only the
            // question frame fades in.
            disappearView = if (prevPhrase?.question != null) {
                // 前のセリフが問題の場合，表示中の訳文を消す
                if (binding.movieSimplePhraseSubtitleAreaA.isVisible) binding.movieSimplePhraseSubtitleAreaA else binding.movieSimplePhraseSubtitleAreaB
            } else {
                // 前のセリフが問題でない場合はnull
                null
            }
        }
        crossFade(appearView, disappearView)
    }

    private fun crossFade(appear: View, disappear: View?) {
        // Skips the fade when appear is already shown and disappear already hidden; a null
        // disappear never meets this test, so the fade-in still runs.
        if (appear.isVisible && disappear?.isInvisible == true) {
            return
        }
        // Starting from alpha 0 also resets a view that an earlier fade-out left at alpha 0.
        appear.alpha = 0f
        appear.visibility = View.VISIBLE

        // setListener(null) clears a listener that an earlier fade-out left on this view's
        // animator, so the end of this fade-in cannot hide the view.
        appear.animate()
            .alpha(1f)
            .setDuration(TRANSITION_DURATION)
            .setListener(null)

        disappear?.animate()
            ?.alpha(0f)
            ?.setDuration(TRANSITION_DURATION)
            ?.setListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    // Hides the view only when the fade completes; a cancelled fade leaves its
                    // visibility as it was.
                    disappear?.isInvisible = true
                }

                override fun onAnimationStart(animation: Animator) { }

                override fun onAnimationCancel(animation: Animator) { }

                override fun onAnimationRepeat(animation: Animator) { }
            })
    }

    /**
     * Lets onBindViewHolder bind any of the adapter's holders through a single call.
     */
    private interface Binder {
        fun bind(position: Int, sentence: Word)
    }

    /**
     * The ordinals serve as the RecyclerView's view types.
     */
    enum class StringContainerType {
        Selection,
        SortingNormal,
        SortingBlind,
        Normal,
    }

    /**
     * Holds the question's word slots and lays them out. It also acts as the drop-target listener
     * for answers dragged in from elsewhere and as the drag listener for reordering answers
     * already placed.
     */
    inner class SentenceQuestionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), OnboardingVideoPhraseDropTargetListener, View.OnDragListener {
        // region property in adapter
        private var questionId: Int? = null
        /**
         * When true, every word is rendered with the plain Normal type; setData resets it to
         * false.
         */
        private var isNormal = false
        /**
         * Set by showCorrect; once true, bound chips lose their click and long-click handlers and
         * show grading. Only setData for a new phrase resets it.
         */
        private var isShowCorrect: Boolean = false

        /**
         * Position of the loaded phrase in the scene; a repeated setData with the same value is
         * ignored.
         */
        private var phrasePos: Int? = null

        /**
         * Current slot order; answers move between blank slots through swap, while non-blank words
         * keep their indexes.
         */
        internal val questionWords = mutableListOf<Word>()
        /**
         * Correct word per blank-slot index, fixed by setPhrase; the indexes stay put while
         * answers move, so grading compares slot i with entry i.
         */
        private val indexedCorrectWords = mutableMapOf<Int, CorrectWord>()

        /**
         * First blank slot with no answer, where dropAnswer puts the next answer; -1 when every
         * blank is filled.
         */
        private var focusPos = -1

        private var dropTargets: OnboardingVideoPhraseSortingDropTargets? = null

        internal var animationLayer: ViewGroup? = null
        /**
         * Last sampled pointer position for flick detection; null once a flick has fired or the
         * drag is over.
         */
        private var flickBefore: PointF? = null

        /**
         * Each ancestor's original clipChildren and clipToPadding values, recorded once by
         * setAllParentsClip.
         */
        private val defaultViewClips: MutableList<Triple<View, Boolean, Boolean>> = mutableListOf()

        var isHapticFeedbackEnabled: Boolean = true
            set(value) {
                field = value
                // Only holders currently laid out are found; the others pick up the value from the
                // field when they are bound.
                for (i in 0 until itemCount) {
                    val holder = binding.movieSimplePhraseQuestionSentence.findViewHolderForAdapterPosition(i)
                    if (holder is ItemSortingBlindNormalViewHolder) {
                        holder.enableHapticFeedback(field)
                    }
                }
            }
        /**
         * Adapter position where the current long-press drag started; null when no drag is active
         * or after a drop.
         */
        private var dragStartPos: Int? = null
        // endregion

        // region BindViewHolder for selectList
        inner class ItemNormalViewHolder(private val view: ConversationWordBoxView) : RecyclerView.ViewHolder(view), Binder {
            override fun bind(position: Int, sentence: Word) {
                view.setFontSize(16f)

                view.setWord(
                    if (sentence.isBlind.not()) {
                        sentence.displayWord ?: ""
                    } else {
                        // In this layout a blank slot shows its correct word.
                        indexedCorrectWords[position]?.displayWord ?: ""
                    },
                    false,
                    false
                )
                // Any blank word makes this a fill-in question, so the box gets the play-height
                // dimension to line up with the blank slots.
                if (isNormal.not() && isSelectionQuestion()) {
                    view.setWordBoxHeight(resources.getDimension(R.dimen.ab_video_learning_play_height_size).toInt())
                }
            }
        }

        inner class ItemSelectionViewHolder(private val view: ConversationWordBoxView) : RecyclerView.ViewHolder(view), Binder {
            override fun bind(position: Int, sentence: Word) {
                view.setFontSize(20f)
                view.setWord(
                    sentence.displayWord!!,
                    false,
                    true,
                )
            }
        }

        inner class ItemSortingBlindNormalViewHolder(private val binding: ItemPhraseWordContainerBinding) : RecyclerView.ViewHolder(binding.root), Binder {
            @SuppressLint("NotifyDataSetChanged", "ClickableViewAccessibility")
            override fun bind(position: Int, sentence: Word) {
                // Nothing is bound when the fragment has no context.
                val contextVal = context ?: return

                // clear
                binding.itemPhraseWordContainerWordArea.run {
                    // childCount is read once and each pass removes the current first child, so
                    // every child goes.
                    for (i: Int in 0 until childCount) {
                        val item = getChildAt(0)
                        if (item is AnswerTextView) {
                            item.text = ""
                            item.background = null
                        }
                        removeViewAt(0)
                    }
                }
                // A chip is built for a non-blank word or for a blank that already holds an
                // answer; an empty blank shows only its underline.
                val answerView: AnswerTextView? = if (sentence.isBlind.not() || sentence.answerWord.isNullOrEmpty().not()) {
                    binding.itemPhraseWordContainerWordArea.run {
                        AnswerTextView(contextVal).also { view ->
                            view.text = if (sentence.isBlind) (sentence.answerWord ?: "").toString() else "${sentence.displayWord}"
                            // null leaves the grading style off until showCorrect sets it below.
                            view.isCorrect = null
                            view.isClickable = true
                            // 3 dp of elevation, converted to pixels.
                            view.elevation = CommonUtils.convertDpToPixel(contextVal, 3f).toFloat()
                            view.isHapticFeedbackEnabled = this@SentenceQuestionAdapter.isHapticFeedbackEnabled
                            if (isShowCorrect.not()) {
                                view.setOnClickListener {
                                    // Tapping a placed answer sends it back through removeAnswer.
                                    this@SentenceQuestionAdapter.removeAnswer(it, sentence)
                                }
                            } else {
                                view.setOnClickListener(null)
                            }
                            if (isShowCorrect.not()) {
                                view.setOnLongClickListener {
                                    val data = ClipData.newPlainText("", "")
                                    val shadow = View.DragShadowBuilder(it)

                                    // The Word itself travels as the drag's local state; onDrag
                                    // declines drags that have none.
                                    binding.root.startDragAndDrop(
                                        data,
                                        shadow,
                                        sentence,
                                        0
                                    )

                                    // Hides the chip in its slot while its shadow is dragged;
                                    // isDragging keeps it hidden across rebinds.
                                    binding.itemPhraseWordContainerWordArea.isInvisible = true
                                    sentence.isDragging = true

                                    // Remembers the slot so DRAG_ENDED can move the answer back if
                                    // no drop happens.
                                    dragStartPos = position
                                    true
                                }
                            } else {
                                view.setOnClickListener(null)
                            }
                            addView(view)
                        }
                    }
                } else {
                    null
                }

                // The blank's underline is hidden during grading.
                binding.itemPhraseWordContainerUnderline.isGone = isShowCorrect
                binding.itemPhraseWordContainerBottomWord.apply {
                    isInvisible = true
                    text = ""
                }

                if (isShowCorrect) {
                    // Compares ignoring case with Locale.ROOT, e.g. "Run" matches "run".
                    answerView?.isCorrect =
                        indexedCorrectWords[position]?.correctWord?.lowercase(Locale.ROOT) ==
                            sentence.answerWord?.toString()?.lowercase(Locale.ROOT)

                    // An empty blank has no chip, so this branch also runs for it, and its correct
                    // word is shown below the slot.
                    if (answerView?.isCorrect != true) {
                        // Incorrect
                        // Add correct word to the bottom
                        binding.itemPhraseWordContainerBottomWord.apply {
                            isVisible = true
                            text = indexedCorrectWords[position]?.displayWord
                        }
                    } else if (answerView != null) {
                        // Correct
                        answerView.text = indexedCorrectWords[position]?.displayWord?.toString()
                    }
                }

                // Keeps a chip that is being dragged or removed hidden across rebinds.
                binding.itemPhraseWordContainerWordArea.isInvisible = if (sentence.isDragging || sentence.isRemove) true else false
            }

            fun enableHapticFeedback(isEnable: Boolean) {
                binding.itemPhraseWordContainerWordArea.children.forEach { view ->
                    if (view is AnswerTextView) {
                        view.isHapticFeedbackEnabled = isEnable
                    }
                }
            }

            /**
             * The answer chip, or null for an empty blank.
             */
            fun getTargetView(): View? = binding.itemPhraseWordContainerWordArea.getChildAt(0)
        }
        // endregion

        // region Internal fun for some problem type
        private fun isSelectionQuestion(): Boolean = questionWords.any { it.isBlind }
        // endregion

        // region Internal fun for adapter
        private fun setPhrase(phrase: Phrase) {
            // Rebuilt from scratch; the fresh Word objects carry no answers.
            questionWords.clear()
            indexedCorrectWords.clear()

            phrase.words.forEachIndexed { index, pair ->
                questionWords.add(
                    Word(
                        isBlind = pair.first.isBlind,
                        answerId = null,
                        fromLocation = null,
                        displayWord = pair.first.displayWord,
                        answerWord = null,
                    )
                )
                if (pair.first.isBlind) {
                    // Only blanks get a correct word, so an index present in this map marks a
                    // blank slot.
                    indexedCorrectWords[index] = pair.second
                }
            }
        }

        private fun setFocusPos() {
            // Example: blanks at 1 and 3 with slot 1 filled give focusPos 3.
            focusPos = questionWords.mapIndexed { index, word ->
                if (word.isBlind) {
                    Pair(index, word.answerWord)
                } else {
                    null
                }
            }
                .filterNotNull()
                .firstOrNull { it.second == null }
                ?.first ?: -1
        }

        fun setData(questionId: Int?, phrasePos: Int, phrase: Phrase) {
            // A repeated position does nothing, so the answers placed so far are kept.
            if (this.phrasePos == null || this.phrasePos != phrasePos) {
                this.questionId = questionId

                setPhrase(phrase)

                this.phrasePos = phrasePos

                isShowCorrect = false
                isNormal = false

                setFocusPos()
                // Turns off clipping from the question frame up through every ancestor; only the
                // first setData has this effect.
                setAllParentsClip(this@OnboardingVideoPhraseQuestionFragment.binding.movieSimplePhraseQuestionFrame)

                notifyDataSetChanged()
                // Drop targets are refreshed in a post, after the rebind has been laid out.
                updateDropTarget()
            }
        }

        fun setDropTargets(dropTargets: OnboardingVideoPhraseSortingDropTargets?) {
            this.dropTargets = dropTargets
            updateDropTarget()
        }

        fun setAnimationOverlay(view: ViewGroup?) {
            animationLayer = view
        }

        /**
         * Only the first call changes anything; later calls find the list non-empty.
         */
        private fun setAllParentsClip(views: View?) {
            val clips = defaultViewClips
            if (clips.isEmpty()) {
                // A non-ViewGroup argument leaves the list empty, so a later call tries again.
                var target: ViewGroup? = views as? ViewGroup ?: return
                while (target != null) {
                    clips.add(
                        Triple(target, target.clipChildren, target.clipToPadding).also {
                            it.first.apply {
                                clipChildren = false
                                clipToPadding = false
                            }
                        }
                    )
                    target = target.parent as? ViewGroup
                }
            }
        }

        /**
         * Moves the word at from to dst, then bubbles words back so blank and non-blank words sit
         * on the indexes that indexedCorrectWords expects. Example: [A, n, B] with blanks at 0 and
         * 2, swap(0, 2): the move gives [n, B, A], then at i=1 blank B sits on a non-blank index
         * and moves to 0, giving [B, n, A].
         */
        private fun swap(from: Int, dst: Int, isNotify: Boolean) {
            if (from == dst) return

            questionWords.add(dst, questionWords.removeAt(from))

            val min = minOf(from, dst)
            val max = maxOf(from, dst)

            if (from < dst) {
                // Walking downward, each misplaced word at i trades places with its left
                // neighbour.
                for (i in max downTo min + 1) {
                    if (
                        (questionWords[i].isBlind && indexedCorrectWords[i] == null) ||
                        (!questionWords[i].isBlind && indexedCorrectWords[i] != null)
                    ) {
                        questionWords.add(i - 1, questionWords.removeAt(i))
                    }
                }
            } else {
                // Example in this direction: swap(2, 0) on [A, n, B] first gives [B, A, n]; at i=1
                // blank A sits on a non-blank index, so n is pulled from 2 to 1, giving [B, n, A].
                for (i in min until max) {
                    if (
                        (questionWords[i].isBlind && indexedCorrectWords[i] == null) ||
                        (!questionWords[i].isBlind && indexedCorrectWords[i] != null)
                    ) {
                        questionWords.add(i, questionWords.removeAt(i + 1))
                    }
                }
            }

            // Callers that make several swaps pass false and notify once afterward.
            if (isNotify) {
                notifyDataSetChanged()
            }
        }

        /**
         * Shifts filled answers forward so no empty blank comes before a filled one, then
         * recomputes focusPos. Example: blanks 0, 2 and 4 holding [empty, X, Y]: X moves to 0 and
         * slot 2 becomes empty, then Y moves to 2.
         */
        internal fun closelySpace() {
            val empty = mutableListOf<Int>()
            // Indexes and words come from a snapshot taken before the swaps below.
            questionWords.toList().mapIndexed { index: Int, word: Word ->
                if (word.isBlind) {
                    index to word
                } else {
                    null
                }
            }.filterNotNull()
                .forEach {
                    if (it.second.answerWord.isNullOrEmpty()) {
                        empty.add(it.first)
                    } else {
                        if (empty.isNotEmpty()) {
                            val dst = empty.removeAt(0)
                            swap(from = it.first, dst = dst, isNotify = false)
                            // The vacated slot joins the end of the empty list, so answers keep
                            // their relative order.
                            empty.add(it.first)
                        }
                    }
                }
            setFocusPos()
            notifyDataSetChanged()
        }

        /**
         * Switches every rebind to grading and returns true only if each blank's answer equals its
         * correct word ignoring case; an empty blank counts as wrong, and with no blanks the
         * result is true.
         */
        fun showCorrect(isShowJa: Boolean): Boolean {
            isShowCorrect = true
            notifyDataSetChanged()
            if (isShowJa) {
                // The Japanese line is only revealed here, never hidden.
                binding.movieSimplePhraseQuestionSentenceJp.isVisible = true
            }

            var result = true
            questionWords.mapIndexed { index, word ->
                if (word.isBlind) {
                    index to word
                } else {
                    null
                }
            }.filterNotNull()
                .forEach {
                    val text = it.second.answerWord?.toString()?.lowercase()
                    val correct = indexedCorrectWords[it.first]?.correctWord?.lowercase()
                    if (text != correct) result = false
                }
            return result
        }

        internal fun updateDropTarget() {
            binding.movieSimplePhraseQuestionSentence.apply {
                // Runs after pending layout, and dropTargets is read when the post runs rather
                // than when it is queued.
                post {
                    dropTargets?.run {
                        val targets = mutableListOf<OnboardingVideoPhraseSortingDropTargets.DropTarget>()
                        // Each empty blank becomes a target, identified by its index and handled
                        // by this adapter.
                        this@SentenceQuestionAdapter.questionWords.mapIndexed { index, word ->
                            if (word.isBlind && word.answerWord == null) index to word else null
                        }.filterNotNull()
                            .forEach {
                                targets.add(
                                    OnboardingVideoPhraseSortingDropTargets.DropTarget(
                                        it.first,
                                        this@SentenceQuestionAdapter
                                    )
                                )
                            }
                        setDropTarget(targets)
                    }
                }
            }
        }

        /**
         * Moves the dragged word into the blank under the pointer; a pointer over a non-blank word
         * or over a gap changes nothing.
         */
        private fun dragMove(target: Word, x: Float, y: Float) {
            if (binding.movieSimplePhraseQuestionSentence.isAnimating) return
            val from = questionWords.indexOf(target)
            findHolderIndex(x, y)?.let {
                val dst = questionWords.getOrNull(it) ?: return@let
                if (dst.isBlind) {
                    swap(from = from, dst = it, isNotify = true)
                }
            }
        }

        /**
         * Coordinates are in the RecyclerView's own space, as the drag events give them to its
         * listener.
         */
        private fun findHolderIndex(x: Float, y: Float): Int? {
            val child = binding.movieSimplePhraseQuestionSentence.findChildViewUnder(x, y)
            return if (child != null) {
                val index = binding.movieSimplePhraseQuestionSentence.getChildAdapterPosition(child)
                if (index != RecyclerView.NO_POSITION) index else null
            } else {
                null
            }
        }

        /**
         * Animates a copy of the chip back toward where the answer came from and posts the
         * answer's id. The slot is cleared only when the animation ends.
         */
        private fun removeAnswer(view: View, sentence: Word) {
            // Window position of the overlay, or the origin when there is none; the copy's
            // translation is measured from it.
            val lateView = animationLayer?.getLocationPointInWindow() ?: Point(0, 0)
            val targetLateView = view.getLocationPointInWindow()
            val copyView = (view as AnswerTextView).copyView().apply {
                val size = layoutParams.height

                // Square layout params sized from the original chip's height.
                layoutParams = FrameLayout.LayoutParams(size, size)
                translationX = (targetLateView.x - lateView.x).toFloat()
                translationY = (targetLateView.y - lateView.y).toFloat()
                elevation = 20f
            }
            animationLayer?.addView(copyView)

            // An answer with no id or source location is neither animated back nor cleared.
            val id = sentence.answerId ?: return
            val fromLate = sentence.fromLocation ?: return

            // Destination derived from the stored source location, offset by the chip's window
            // position relative to the overlay's.
            val moveDstLate = Point(
                fromLate.x - lateView.x + targetLateView.x,
                fromLate.y - lateView.y + targetLateView.y
            )

            // 見た目上のDataを変更
            questionWords.mapIndexedNotNull { index, word ->
                if (word.answerId == sentence.answerId) index to word else null
            }.firstOrNull()?.let {
                // isRemove hides the real chip in its slot during the flight.
                it.second.isRemove = true
                notifyDataSetChanged()
            }
            // Posts the id of the answer that is leaving the slot.
            EventBus.getDefault().post(ConversationTrainingFragment.Event.RemoveSortingAnswer(id))
            // アニメーションクラス
            copyView
                .moveAnimation(moveDstLate, 200)
                .apply {
                    // Only when the flight ends are the answer fields cleared, the blanks
                    // compacted and the drop targets refreshed.
                    addListener(
                        onEnd = {
                            animationLayer?.removeView(copyView)
                            sentence.answerId = null
                            sentence.answerWord = null
                            sentence.fromLocation = null
                            sentence.isRemove = false
                            closelySpace()
                            updateDropTarget()
                        }
                    )
                }.start()
        }
        // endregion

        // region RecyclerView.Adapter
        override fun getItemViewType(position: Int): Int {
            // Normal mode overrides every slot; a position outside the list also falls back to
            // Normal.
            return if (this.isNormal) {
                StringContainerType.Normal
            } else {
                questionWords.getOrNull(position)?.isBlind?.run {
                    if (this) StringContainerType.SortingBlind else StringContainerType.SortingNormal
                }
            }?.ordinal ?: StringContainerType.Normal.ordinal
        }

        override fun getItemCount(): Int {
            return questionWords.count()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Creating a holder without a context throws.
            val context = context ?: run {
                this@SentenceQuestionAdapter.logError("Context is NULL!!")
                throw NullPointerException("Context is NULL!!")
            }
            return when (viewType) {
                StringContainerType.Selection.ordinal -> {
                    ConversationWordBoxView(context).apply {
                        isClickable = false
                    }.run { ItemSelectionViewHolder(this) }
                }
                StringContainerType.SortingBlind.ordinal -> {
                    ItemPhraseWordContainerBinding.inflate(LayoutInflater.from(context), parent, false).run {
                        ItemSortingBlindNormalViewHolder(this)
                    }
                }
                // Non-blank words and Normal mode share the plain word box.
                StringContainerType.SortingNormal.ordinal, StringContainerType.Normal.ordinal -> {
                    ConversationWordBoxView(context).apply {
                        isClickable = false
                    }.run { ItemNormalViewHolder(this) }
                }
                else -> {
                    ConversationWordBoxView(context).apply {
                        isClickable = false
                    }.run { ItemNormalViewHolder(this) }
                }
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Holders that don't implement Binder are left unbound; every holder created above
            // implements it.
            val sentence = questionWords[position]
            when (holder) {
                is Binder -> {
                    holder.bind(position, sentence)
                }
            }
        }

        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            super.onAttachedToRecyclerView(recyclerView)

            // The whole list listens for drags, so a drag over any word reaches onDrag.
            recyclerView.setOnDragListener(this)
        }

        override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
            super.onDetachedFromRecyclerView(recyclerView)
            recyclerView.setOnDragListener(null)
        }
        // endregion

        // region DropTargetListener
        override fun getMoveTo(pos: Int): View? {
            // pos is used as a child index among the views currently laid out.
            return binding.movieSimplePhraseQuestionSentence.getChildAt(pos)
        }

        override fun dropAnswer(
            wordId: Int,
            answerId: Int,
            answerWord: String,
            fromLocation: Point,
            dropEnd: () -> Unit,
        ) {
            // Fills the focused blank, not the slot at wordId; when no blank is empty (focusPos
            // -1) nothing changes and dropEnd is not called.
            questionWords.getOrNull(focusPos)?.let {
                it.answerId = answerId
                it.answerWord = SpannableStringBuilder.valueOf(answerWord)
                it.fromLocation = fromLocation
                it.isRemove = false
                it.isDragging = false
                it.wordId = wordId
                notifyDataSetChanged()
                // focusPos moves on to the next empty blank.
                setFocusPos()
                dropEnd.invoke()
            }
        }
        // endregion

        // region DragListener
        override fun onDrag(v: View, event: DragEvent): Boolean {
            // Returning false declines drags without a Word as local state, so this listener gets
            // no further events for them.
            val moving = (event.localState as? Word) ?: return false
            when (event.action) {
                DragEvent.ACTION_DRAG_STARTED -> {
                    // Starts at (0,0), so the first location event measures from the origin.
                    flickBefore = PointF()
                }
                DragEvent.ACTION_DRAG_LOCATION -> {
                    // Reorders continuously while the pointer moves.
                    dragMove(event.localState as Word, event.x, event.y)
                    flickBefore?.apply {
                        // TODO: Flickの判定ロジック
                        val dealing = sqrt((event.x - x).toDouble().pow(2.0) + (event.y - y).toDouble().pow(2.0))
                        // True when the pointer moved downward more than sideways since the last
                        // sampled point.
                        val result = (abs(event.x - x) < abs(event.y - y)) && event.y - y > 0
                        when {
                            // Fires for a step of 20 to 100 px, e.g. from (50,50) to (55,90): the
                            // distance is about 40.3 and mostly downward, so the drag is cancelled
                            // and the answer removed; a step to (120,60) is mostly sideways and
                            // just becomes the new sample.
                            dealing < 100 && dealing > 20 && result -> {
                                this@OnboardingVideoPhraseQuestionFragment.run {
                                    binding.movieSimplePhraseQuestionSentence.apply {
                                        val targetPos = this@SentenceQuestionAdapter.dragStartPos!!
                                        val targetHolder = findViewHolderForAdapterPosition(targetPos)
                                        // Cancels the system drag, so no drop follows.
                                        targetHolder?.itemView?.cancelDragAndDrop()

                                        this@OnboardingVideoPhraseQuestionFragment.binding.movieSimplePhraseQuestionSentence.layoutAnimation = null
                                        targetHolder?.itemView?.clearAnimation()
                                        targetHolder?.itemView?.animation = null

                                        // The slot currently holding the dragged word, found
                                        // through isDragging.
                                        val pair = (questionWords.mapIndexed { index, w -> if (w.isDragging) index to w else null }.filterNotNull().first())
                                        val targetHolder2 = binding.movieSimplePhraseQuestionSentence.findViewHolderForAdapterPosition(pair.first)
                                        if (targetHolder2 != null) {
                                            if (targetHolder2 is ItemSortingBlindNormalViewHolder) {
                                                val view = targetHolder2.getTargetView()
                                                if (view != null) {
                                                    this@SentenceQuestionAdapter.removeAnswer(view, moving)
                                                }
                                            }
                                        }
                                        // Turns off flick checks for the rest of this drag.
                                        this@SentenceQuestionAdapter.flickBefore = null
                                    }
                                }
                            }
                            else -> {
                                x = event.x
                                // Only non-flick steps update the sample, so each distance is
                                // measured from the previous location event.
                                y = event.y
                            }
                        }
                    }
                }
                DragEvent.ACTION_DROP -> {
                    // A last reorder at the drop point; clearing dragStartPos marks the drag as
                    // dropped.
                    dragMove(moving, event.x, event.y)
                    flickBefore = null
                    dragStartPos = null
                }
                DragEvent.ACTION_DRAG_ENDED -> {
                    questionWords.mapIndexedNotNull { index, word ->
                        if (word.isDragging) index to word else null
                    }.firstOrNull()?.let {
                        it.second.isDragging = false

                        // With both null the drag was dropped, so a rebind is enough to show the
                        // chip again; a remaining dragStartPos means there was no drop, for
                        // example after a flick, and the word goes back to its starting slot.
                        if (this.dragStartPos == null && this.flickBefore == null) {
                            notifyDataSetChanged()
                        } else {
                            if (this.dragStartPos != null) {
                                swap(it.first, this.dragStartPos!!, true)
                            }
                        }
                    }
                    // Compacts the answers after every drag, which also rebinds.
                    closelySpace()
                    flickBefore = null
                    dragStartPos = null
                }
            }
            return true
        }
        // endregion
    }

    // region Data class
    data class Phrase(
        val questionType: QuestionType?,
        val words: List<Pair<Word, CorrectWord>>,
    )

    /**
     * The correct answer for one blank: plain text to compare against and the text shown when
     * grading.
     */
    data class CorrectWord(
        val correctWord: String,
        val displayWord: SpannableStringBuilder,
    )

    /**
     * State of one slot; the var fields change as answers are dropped in, dragged and removed.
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
    // endregion

    companion object {
        fun newInstance(): OnboardingVideoPhraseQuestionFragment {
            return OnboardingVideoPhraseQuestionFragment()
        }

        /**
         * Length of both fades in crossFade, in milliseconds.
         */
        private const val TRANSITION_DURATION = 200L

        /**
         * Shortest match from "<" to ">", used to strip tags from question words.
         */
        private val TAG_FILTER = "<.+?>".toPattern()

    }
}
