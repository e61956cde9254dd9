/*
 * Shows the current study phrase as either a two-language subtitle or a fill-in question whose
 * blanks are answer slots in a wrapping RecyclerView. The view model's state flow drives both
 * `render` and `changeSubTitle`. Answers arrive through `dropAnswer`, move between blanks by drag
 * and drop, and leave by a click or a downward flick. Suspend updates to the adapter list pass
 * through `postAdapterUpdate`'s mutex one at a time, each waiting for its diff to commit. After
 * each change the slot positions are sent back as `DropAnswer`, `DeleteAnswer`, `PutBackAnswer`
 * and `UpdateAnswersPosition` intents, and the drop targets and focus slot are recomputed.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.study

import android.animation.Animator
import android.content.ClipData
import android.content.Context
import android.graphics.Point
import android.graphics.PointF
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.DragEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.github.mikephil.charting.utils.Utils
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentVideoPhraseStudyQuestionBoardBinding
import com.zalrarex.abceedanalytics.databinding.ItemPhraseWordContainerBinding
import com.zalrarex.abceedanalytics.domain.entity.api.movie.QuestionType
import com.zalrarex.abceedanalytics.domain.usecase.videoPhrase.VideoPhraseLessonChapterPhraseInfo
import com.zalrarex.abceedanalytics.domain.usecase.videoPhrase.VideoPhraseLessonChapterQuestionInfo
import com.zalrarex.abceedanalytics.presentation.conversation.common.AnswerTextView
import com.zalrarex.abceedanalytics.presentation.conversation.common.ConversationWordBoxView
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.extension.awaitEndOrCancel
import com.zalrarex.abceedanalytics.utils.extension.empty
import com.zalrarex.abceedanalytics.utils.extension.getLocationPointInWindow
import com.zalrarex.abceedanalytics.utils.extension.logError
import com.zalrarex.abceedanalytics.utils.extension.moveAnimation
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale
import java.util.UUID
import java.util.regex.Pattern

import kotlin.coroutines.resume
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.sqrt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Acts as the drag listener of the question RecyclerView and as a drop target for answers. Through
 * `getMoveTo` it hands out the item view at a data position, and `setAnimationOverlay` receives
 * the layer that removal animations draw into.
 */
@AndroidEntryPoint
class VideoPhraseStudyQuestionBoardFragment :
    Hilt_VideoPhraseStudyQuestionBoardFragment(),
    VideoPhraseStudyChildInterface,
    View.OnDragListener, VideoPhraseStudyDropTargetListener {

    companion object {
        fun newInstance() = VideoPhraseStudyQuestionBoardFragment()

        /**
         * Duration in milliseconds of both the fade-in and the fade-out in `crossFade`.
         */
        private const val TRANSITION_DURATION = 200L

        /**
         * Non-greedy, so each `<...>` tag is matched on its own. For example, `<b>go</b>` becomes
         * `go` when building the correct word, instead of the whole string being swallowed.
         */
        private val TAG_FILTER = Pattern.compile("<.+?>")
    }

    /**
     * The ordinal is the RecyclerView view type. Only `SortingBlind` gets the answer-slot holder;
     * `SortingNormal` and `Normal` both get the plain word box.
     */
    enum class StringContainerType {
        SortingNormal,
        SortingBlind,
        Normal,
    }

    /**
     * `id` is a fresh random UUID for each build, so DiffUtil identity lasts only for one phrase.
     * Equality, which DiffUtil uses for content, covers every field including the mutable ones. A
     * non-null `answerId` marks a filled blank. `fromLocation` is where the removal animation
     * sends the answer back to.
     */
    data class Word(
        val id: UUID,
        val isBlind: Boolean,
        var answerId: Int? = null,
        var fromLocation: Point? = null,
        val displayWord: SpannableStringBuilder?, // isBlind=false :表示するテキスト
        var answerWord: SpannableStringBuilder?, // isBlind=true :入力された文字列
        var isDragging: Boolean = false,
        var isRemove: Boolean = false,
        var wordId: Int? = null,
        var containerType: StringContainerType,
    )

    /**
     * `correctWord` is compared case-insensitively against the typed answer. `displayWord` is what
     * is shown once the answers are graded.
     */
    data class CorrectWord(
        val correctWord: String,
        val displayWord: SpannableStringBuilder,
    )

    /**
     * Pairs each word with its correct form. `setPhrase` only keeps the correct forms of blind
     * words, keyed by position.
     */
    data class Phrase(
        val questionType: QuestionType?,
        val words: List<Pair<Word, CorrectWord>>,
    )

    /**
     * Non-null only between `onCreateView` and `onDestroyView`; every user reads it through
     * `binding` and returns early when it is null.
     */
    private var _binding: FragmentVideoPhraseStudyQuestionBoardBinding? = null
    private val binding get() = _binding

    internal val studyVm: VideoPhraseStudyViewModel by activityViewModels()
    /**
     * Overlay supplied through `setAnimationOverlay`. `removeAnswer` adds its flying copy here and
     * measures positions relative to it.
     */
    private var animationLayer: ViewGroup? = null
    /**
     * Receives the positions of empty blanks from `updateDropTarget` after every list change.
     */
    private var dropTargets: VideoPhraseStudySortingDropTargets? = null
    /**
     * Kept so a later `crossFade` can cancel a fade still running. Both listeners null these
     * fields again on end or cancel.
     */
    private var appearAnimator: ViewPropertyAnimator? = null
    internal var disappearAnimator: ViewPropertyAnimator? = null
    /**
     * Cancelled before a new collection starts in `onViewCreated`, and again in `onDestroy`.
     */
    private var collectJob: Job? = null
    /**
     * Created once per fragment instance, so it outlives view recreation. A click on an answer
     * queues its removal through the mutex. A successful long-press drag reports the holder's
     * position into `dragStartPos`.
     */
    internal val adapter: SentenceQuestionAdapter = SentenceQuestionAdapter(
        { view, sentence ->
            postAdapterUpdate {
                try {
                    removeAnswer(view, sentence)
                } catch (e: Throwable) {
                    logError(e)
                }
            }
        },
        { position ->
            dragStartPos = position
        },
    )
    /**
     * Each ancestor with its original `clipChildren` and `clipToPadding`. When the list is not
     * empty, clipping is already turned off and must be restored before it can be recorded again.
     */
    private val defaultViewClips = ArrayList<Triple<ViewGroup, Boolean, Boolean>>()

    /**
     * Held for the whole of one `postAdapterUpdate` action, including its suspensions, so two
     * submit-and-await sequences never interleave.
     */
    private val submitListMutex = Mutex()

    /**
     * Adapter position where the current drag began. It is null when no drag is pending, and
     * cleared by a successful drop or by drag end.
     */
    private var dragStartPos: Int? = null
    /**
     * Previous pointer position during a drag, used to measure flicks. It is null once a flick or
     * a drop has consumed the drag.
     */
    private var flickBefore: PointF? = null

    /**
     * Position of the first blind word with no answer, or -1 when every blank holds an answer.
     * `dropAnswerImpl` writes into this slot.
     */
    private var focusPos: Int = -1

    /**
     * Only the view references are dropped. The adapter, the drop targets and the saved clip list
     * stay with the fragment.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        this.animationLayer = null
    }

    /**
     * Walks from the given view up to the topmost `ViewGroup` ancestor, saving each one's flags
     * and then turning off clipping, so children can draw outside their parents' bounds. A
     * non-`ViewGroup` argument does nothing.
     */
    private fun setAllParentsClip(views: View?) {
        // A second call before `restoreAllParentsClip` would record the already-disabled flags as
        // the defaults, so it is ignored.
        if (defaultViewClips.isNotEmpty()) return
        var currentV: ViewGroup = views as? ViewGroup ?: return
        while (true) {
            defaultViewClips.add(
                Triple(
                    currentV,
                    currentV.clipChildren,
                    currentV.clipToPadding,
                )
            )
            currentV.clipChildren = false
            currentV.clipToPadding = false
            currentV = (currentV.parent as? ViewGroup) ?: break
        }
    }

    /**
     * Puts back the flags saved by `setAllParentsClip` and empties the list, so the next call
     * records fresh defaults.
     */
    private fun restoreAllParentsClip() {
        if (defaultViewClips.isEmpty()) return
        defaultViewClips.forEach { (view, clipChildren, clipToPadding) ->
            view.clipChildren = clipChildren
            view.clipToPadding = clipToPadding
        }
        defaultViewClips.clear()
    }

    // アダプター更新を直列に実行する
    private fun postAdapterUpdate(action: suspend () -> Unit) = viewLifecycleOwner.lifecycleScope.launch {
        // The lock is taken before switching to the main thread, so queued actions run one after
        // another in the order they acquire the mutex. They are launched in the view lifecycle
        // scope and die with the view.
        submitListMutex.withLock {
            withContext(Dispatchers.Main.immediate) {
                action()
            }
        }
    }

    /**
     * DiffUtil callback for the answer list.
     */
    object DiffItemCallback : DiffUtil.ItemCallback<Word>() {
        override fun areItemsTheSame(oldItem: Word, newItem: Word): Boolean {
            // Idで判断して問題なし
            return oldItem.id == newItem.id
        }

        /**
         * Uses data class equality. When `isDragging` is changed on an object that both the old
         * and new lists share, the item compares equal and is not rebound.
         */
        override fun areContentsTheSame(oldItem: Word, newItem: Word): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Implemented by both view holders so `onBindViewHolder` can bind them without knowing which
     * kind it has.
     */
    interface Binder {
        fun bind(context: Context, position: Int, sentence: Word)
    }

    /**
     * `onItemClick` receives the tapped answer view and its word. `setDropTargetsPos` receives the
     * holder position when a drag starts.
     */
    class SentenceQuestionAdapter(
        private val onItemClick: (view: View, stringView: Word) -> Unit,
        private val setDropTargetsPos: (pos: Int) -> Unit,
    ) : ListAdapter<Word, RecyclerView.ViewHolder>(
        DiffItemCallback
    ) {
        /**
         * Correct words of blind items, keyed by their position when the phrase was set. Moving
         * answers between slots does not move these entries, so grading is always per position.
         */
        private val indexedCorrectWords = mutableMapOf<Int, CorrectWord>()
        /**
         * Position of the phrase currently shown. `setData` ignores calls that repeat it.
         */
        private var phrasePos: Int? = null
        private var isShowCorrect = false
        private var questionId: Int? = null
        /**
         * Only a real change triggers a resubmission of a copy of the current list.
         * `onBindViewHolder` pushes the flag into each slot holder's answer views.
         */
        var isHapticFeedbackEnabled = true
            set(value) {
                if (field != value) {
                    field = value
                    // refresh views
                    submitList(currentList.toList())
                }
            }

        /**
         * Resumers of submitListAndAwait. A list submitted before the previous one is committed
         * drops that one's commit callback, so each waiter is released by the next commit.
         */
        internal val commitWaiters = mutableListOf<Runnable>()

        /**
         * The waiters are copied and cleared before any of them runs. A waiter that submits again
         * registers for the next commit instead of being run in this pass.
         */
        override fun onCurrentListChanged(previousList: List<Word>, currentList: List<Word>) {
            commitWaiters.toList().also { commitWaiters.clear() }.forEach { it.run() }
        }

        /**
         * True when at least one word is a blank; `ItemNormalViewHolder` then gives every word box
         * the same height.
         */
        private fun isSelectionQuestion(): Boolean {
            // 選択肢があるかどうかの判定
            return currentList.find { it.isBlind } != null
        }

        /**
         * A position outside the list falls back to the `Normal` view type.
         */
        override fun getItemViewType(position: Int): Int {
            val sentence = currentList.getOrNull(position)
            return (sentence?.containerType ?: StringContainerType.Normal).ordinal
        }

        /**
         * Rebinds every holder so the slots show their grading. The flag is only cleared again by
         * `setData` for a new phrase.
         */
        fun showCorrect() {
            isShowCorrect = true
            notifyDataSetChanged()
        }

        /**
         * Rebuilds the correct-word map and submits the bare words. `updateCallback` runs after
         * the new list is committed, so it sees the new `currentList`.
         */
        private fun setPhrase(phrase: Phrase, updateCallback: () -> Unit) {
            indexedCorrectWords.clear()
            val needSubmitList = phrase.words.mapIndexed { index, word ->
                val (sentence, correctWord) = word
                if (sentence.isBlind) {
                    indexedCorrectWords[index] = correctWord
                }
                sentence
            }
            submitList(needSubmitList) {
                updateCallback()
            }
        }

        /**
         * Answer slot holder. Its word area holds at most one `AnswerTextView`, above an underline
         * and a bottom line that shows the correct word after grading.
         */
        inner class ItemSortingBlindNormalViewHolder(
            private val binding: ItemPhraseWordContainerBinding,
        ) : RecyclerView.ViewHolder(binding.root), Binder {

            /**
             * The answer view in the slot, or null when the blank holds no answer.
             */
            val targetView: View?
                get() = binding.itemPhraseWordContainerWordArea.getChildAt(0)

            /**
             * Rebuilds the word area from scratch on every bind, since holders are reused across
             * words.
             */
            override fun bind(context: Context, position: Int, sentence: Word) {
                // クリア
                repeat(binding.itemPhraseWordContainerWordArea.childCount) {
                    val child = binding.itemPhraseWordContainerWordArea.getChildAt(0)
                    if (child is AnswerTextView) {
                        child.text = String.empty
                        child.background = null
                    }
                    binding.itemPhraseWordContainerWordArea.removeViewAt(0)
                }

                val answerText = sentence.answerWord
                val isEmptyAnswerText = answerText == null || answerText.isEmpty()
                // Blindでanswerがないときはchildを作成しない
                val textView = if (!sentence.isBlind || !isEmptyAnswerText) {
                    AnswerTextView(context).apply {
                        // setText
                        // - isBlind = true は入力された文字列を表示
                        // - isBlind = false は問題の表示する文字を表示
                        val text = if (sentence.isBlind) {
                            sentence.answerWord?.toString() ?: String.empty
                        } else {
                            sentence.displayWord.toString()
                        }
                        this.text = text
                        isCorrect = null

                        isClickable = true
                        // 3dp, converted to pixels.
                        elevation = CommonUtils.convertDpToPixel(context, 3f).toFloat()
                        isHapticFeedbackEnabled = this@SentenceQuestionAdapter.isHapticFeedbackEnabled

                        // 正解発表されるまでのアクションを設定
                        if (!this@SentenceQuestionAdapter.isShowCorrect) {
                            setOnClickListener { view ->
                                onItemClick(view, sentence)
                            }
                        } else {
                            setOnClickListener(null)
                        }

                        if (!this@SentenceQuestionAdapter.isShowCorrect) {
                            // The drag starts on the next animation frame. On success, the slot is
                            // hidden and `isDragging` is set on the word the list itself holds.
                            // The holder's current position becomes `dragStartPos`, which `onDrag`
                            // reads on drop, flick and end.
                            setOnLongClickListener { view ->
                                view.postOnAnimation {
                                    // ClipDataは空文字。ドラッグ中の単語はlocalStateとしてonDragで取り出す
                                    val dragDataString =
                                        ClipData.newPlainText(String.empty, String.empty)
                                    val dragShadow = View.DragShadowBuilder(view)
                                    // isDragging is set on the shared Word object directly, not
                                    // through submitList. The holder's current position is
                                    // reported as the drag start, as a swap moves holders
                                    // without rebinding them.
                                    if (binding.root.startDragAndDrop(dragDataString, dragShadow, sentence, 0)) {
                                        binding.itemPhraseWordContainerWordArea.visibility = View.INVISIBLE
                                        sentence.isDragging = true
                                        setDropTargetsPos(bindingAdapterPosition)
                                    }
                                }
                                true
                            }
                        } else {
                            setOnClickListener(null)
                        }

                        binding.itemPhraseWordContainerWordArea.addView(this)
                    }
                } else {
                    null
                }

                // 答え合わせ前の下線処理
                binding.itemPhraseWordContainerUnderline.visibility =
                    if (isShowCorrect) View.GONE else View.VISIBLE

                // クリア
                binding.itemPhraseWordContainerBottomWord.visibility = View.INVISIBLE
                binding.itemPhraseWordContainerBottomWord.text = String.empty

                // 答え合わせ後の表示処理
                if (isShowCorrect) {
                    // 最初にAnswerTextViewの正解判定をします
                    textView?.let {
                        // Matching ignores case under `Locale.ROOT`. For example, a correct word
                        // `Go` and an answer `go` both lower to `go` and count as correct.
                        val correctText = indexedCorrectWords[position]?.correctWord
                            ?.lowercase(Locale.ROOT)
                        val answerText = sentence.answerWord?.toString()?.lowercase(Locale.ROOT)
                        val isCorrect = correctText == answerText
                        it.isCorrect = isCorrect
                    }

                    // 上段が不正解時、下段に正解を表示
                    if (textView?.isCorrect != true) {
                        binding.itemPhraseWordContainerBottomWord.visibility = View.VISIBLE
                        val correctWord = indexedCorrectWords[position]
                        binding.itemPhraseWordContainerBottomWord.setText(
                            correctWord?.displayWord,
                        )
                    } else {
                        // 正解時、回答している文字列を正解のテキストに変更
                        textView?.text = indexedCorrectWords[position]?.displayWord?.toString()
                    }
                }

                // 単語の表示設定
                binding.itemPhraseWordContainerWordArea.visibility =
                    if (sentence.isDragging || sentence.isRemove) View.INVISIBLE else View.VISIBLE
            }

            /**
             * Sets haptic feedback on the answer views already in the word area.
             */
            fun enableHapticFeedback(isEnable: Boolean) {
                binding.itemPhraseWordContainerWordArea.children.forEach { child ->
                    if (child is AnswerTextView) {
                        child.isHapticFeedbackEnabled = isEnable
                    }
                }
            }
        }

        /**
         * Holder for words that are not answer slots: a word box with 16sp text and no click
         * handling.
         */
        inner class ItemNormalViewHolder(
            private val v: ConversationWordBoxView,
        ) : RecyclerView.ViewHolder(v), Binder {

            override fun bind(context: Context, position: Int, sentence: Word) {
                // Blind words show the correct word stored for their position; other words show
                // their display text. Both fall back to an empty string.
                v.setFontSize(16f)
                // 正解の穴埋めがない(テキスト表示のみの)場合はsentencesの値を設定
                val text: CharSequence = if (sentence.isBlind) {
                    // `isBlind`の場合は正解をセットしている
                    indexedCorrectWords[position]?.displayWord ?: String.empty
                } else {
                    sentence.displayWord ?: String.empty
                }
                v.setWord(
                    text, false,
                    false,
                )
                // When the phrase contains any blank, every box uses the answer-choice height from
                // resources.
                if (this@SentenceQuestionAdapter.isSelectionQuestion()) {
                    // 選択肢有りの場合は統一した高さで表示
                    val height = context.resources.getDimension(R.dimen.conversation_answer_choices_height)
                    v.setWordBoxHeight(height.toInt())
                }
            }
        }

        override fun getItemCount(): Int {
            return currentList.size
        }

        /**
         * Only `SortingBlind` inflates the slot layout. Every other type gets a new
         * `ConversationWordBoxView` with 5dp start and end margins in flexbox layout params.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val context = parent.context
            if (viewType == StringContainerType.SortingBlind.ordinal) {
                val inflater = LayoutInflater.from(context)
                val binding = ItemPhraseWordContainerBinding.inflate(inflater, parent, false)
                return ItemSortingBlindNormalViewHolder(binding)
            } else {
                val v = ConversationWordBoxView(context).apply {
                    isClickable = false
                    val margin = Utils.convertDpToPixel(5f).toInt()
                    layoutParams = FlexboxLayoutManager.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        marginStart = margin
                        marginEnd = margin
                    }
                }
                return ItemNormalViewHolder(v)
            }
        }

        /**
         * Slot holders get the adapter's haptic flag before binding; holders that are not `Binder`
         * are left untouched.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val sentence = getItem(position)
            if (holder is Binder) {
                if (holder is ItemSortingBlindNormalViewHolder) {
                    holder.enableHapticFeedback(isHapticFeedbackEnabled)
                }
                holder.bind(holder.itemView.context, position, sentence)
            }
        }

        /**
         * Only a new `phrasePos` replaces the list, records `questionId` and clears grading. A
         * repeat call keeps the current answers and grading as they are.
         */
        fun setData(questionId: Int?, phrasePos: Int, phrase: Phrase, updateCallback: () -> Unit) {
            if (this.phrasePos == null || this.phrasePos != phrasePos) {
                this.questionId = questionId
                setPhrase(phrase) {
                    updateCallback()
                }
                this.phrasePos = phrasePos
                isShowCorrect = false
            }
        }

        /**
         * Reorders answers among blind positions only; every non-blind word keeps its index. With
         * blanks at 1, 3 and 4 holding A, B and C, dragging from 1 to 4 gives C, B, A when the
         * target holds no answer (a swap). When the target holds an answer it gives B, C, A (a
         * move). Each case returns `oldData` unchanged when nothing moves.
         */
        fun swap(from: Int, to: Int, oldData: List<Word>): List<Word> {
            if (from == to) return oldData

            if (from !in oldData.indices) return oldData
            if (to !in oldData.indices) return oldData

            val mask = oldData.map { it.isBlind }
            if (mask[from] == false) return oldData

            val dragFrom = oldData[from]
            val dragTo = oldData[to]
            // Only a blank that holds an answer can be moved.
            dragFrom.answerId ?: return oldData
            val directReplace = dragTo.answerId == null

            val blindIndices = mask.withIndex()
                .filter { it.value }
                .map { it.index }

            val fromIndex = blindIndices.indexOf(from)
            if (fromIndex == -1) return oldData

            // A drop on a non-blind word maps to the nearest blank after it, or past the end,
            // minus one when moving forward, clamped to the blanks. With blanks at 1, 3 and 4,
            // dragging from 4 to 2 picks the blank at 3. Because the word at 2 has no `answerId`,
            // the answers at 3 and 4 are swapped.
            var toIndex = blindIndices.indexOf(to)
            if (toIndex == -1) {
                toIndex = blindIndices.indexOfFirst { it > to }
                if (toIndex == -1) {
                    toIndex = blindIndices.size
                }
                toIndex = if (from < to) toIndex - 1 else toIndex
                toIndex = toIndex.coerceIn(0, blindIndices.lastIndex)
            }

            if (fromIndex == toIndex) return oldData

            val ansTmp = blindIndices
                .map { oldData[it] }
                .toMutableList()

            if (directReplace) {
                val tmp = ansTmp[toIndex]
                ansTmp[toIndex] = ansTmp[fromIndex]
                ansTmp[fromIndex] = tmp
            } else {
                ansTmp.add(toIndex, ansTmp.removeAt(fromIndex))
            }
            // Rebuilds the full list by filling the blind positions, in order, from the reordered
            // answers.
            return mutableListOf<Word>().also { answers ->
                var bi = 0
                for (index in oldData.indices) {
                    if (mask[index]) {
                        answers.add(ansTmp[bi++])
                    } else {
                        answers.add(oldData[index])
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The inflated binding is only valid until `onDestroyView` sets it to null.
        _binding = FragmentVideoPhraseStudyQuestionBoardBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * Two subtitle areas take turns. The visible one is outgoing, and the new phrase's texts are
     * written into the hidden one. The pair returned is (incoming, outgoing). When both texts are
     * null, the English line is hidden and a placeholder string is shown in a lighter color.
     */
    private fun changeSubtitleArea(phrase: VideoPhraseLessonChapterPhraseInfo): Pair<LinearLayoutCompat, LinearLayoutCompat>? {
        val binding = this.binding ?: return null

        val areaX: LinearLayoutCompat
        val areaY: LinearLayoutCompat
        val enY: TextView
        val jpY: TextView

        if (binding.videoPhraseStudyQuestionBoardSubtitleAreaA.isVisible) {
            // `A` is in Front
            // move from A to B
            areaX = binding.videoPhraseStudyQuestionBoardSubtitleAreaB
            areaY = binding.videoPhraseStudyQuestionBoardSubtitleAreaA

            enY = binding.videoPhraseStudyQuestionBoardSubtitleEnB
            jpY = binding.videoPhraseStudyQuestionBoardSubtitleJpB
        } else {
            // `B` is in Front
            // move from B to A
            areaX = binding.videoPhraseStudyQuestionBoardSubtitleAreaA
            areaY = binding.videoPhraseStudyQuestionBoardSubtitleAreaB

            enY = binding.videoPhraseStudyQuestionBoardSubtitleEnA
            jpY = binding.videoPhraseStudyQuestionBoardSubtitleJpA
        }

        when {
            phrase.englishText == null && phrase.japaneseText == null -> {
                enY.isVisible = false
                jpY.text = getString(R.string.common_defense_text)
                jpY.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.common_peri_winklegray,
                        null
                    )
                )
            }
            else -> {
                enY.isVisible = true
                enY.text = phrase.englishText
                jpY.text = phrase.japaneseText
                jpY.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.common_mid_gray,
                        null
                    )
                )
            }
        }
        return Pair(areaX, areaY)
    }

    /**
     * Fades the first view in and the second out over `TRANSITION_DURATION`. Any fade already
     * running is cancelled first.
     */
    private fun crossFade(appearView: View, disappearView: View?) {
        // When the views are already in their final state, nothing happens. A null `disappearView`
        // never takes this early return.
        if (appearView.isVisible && disappearView?.isInvisible == true) return

        appearAnimator?.cancel()
        disappearAnimator?.cancel()

        // Alpha is set to 0 before the view is made visible, so it never shows at full opacity
        // before the fade.
        appearView.alpha = 0f
        // change before by alpha
        appearView.isVisible = true

        // Appear
        appearAnimator = appearView.animate()
            .alpha(1f)
            .setDuration(TRANSITION_DURATION)
            .setListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) { appearAnimator = null }
                    override fun onAnimationCancel(animation: Animator) { appearAnimator = null }
                    override fun onAnimationRepeat(animation: Animator) {}
                }
            )

        // GoAway
        disappearAnimator = disappearView?.animate()
            ?.alpha(0f)
            ?.setDuration(TRANSITION_DURATION)
            ?.setListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        // The outgoing view is made invisible only when its fade completes; a
                        // cancelled fade leaves its visibility as it is.
                        disappearView?.isInvisible = true
                        disappearAnimator = null
                    }
                    override fun onAnimationCancel(animation: Animator) { disappearAnimator = null }
                    override fun onAnimationRepeat(animation: Animator) {}
                }
            )
    }

    /**
     * Saved clipping is restored first, so a question phrase can disable it again for the question
     * frame only. A question phrase fills the adapter and the underlined Japanese sentence. Any
     * other phrase fills the alternate subtitle area. Then one cross-fade runs between the chosen
     * views.
     */
    private fun changeSubTitle(phraseNumber: Int) {
        val binding = this.binding ?: return
        restoreAllParentsClip()
        val phrase = studyVm.state.value.getPhraseByPos(phraseNumber) ?: return
        val beforePhrase = studyVm.state.value.getBeforePhrase(phraseNumber)
        val (flipInTarget: View?, goAwayTarget: View?) = if (phrase.question != null) {
            binding.videoPhraseStudyQuestionBoardQuestionFrame.visibility = View.VISIBLE
            binding.videoPhraseStudyQuestionBoardSubtitleFrame.visibility = View.INVISIBLE
            // Question
            binding.videoPhraseStudyQuestionBoardQuestionSentence.removeAllViews()
            // The adapter ignores this when `phraseNumber` equals its current phrase, so a
            // repeated emission keeps the answers already placed.
            adapter.setData(
                questionId = phrase.question.questionId,
                phraseNumber,
                Phrase(
                    questionType = null,
                    words = phrase.question.getQuestionWordsEn().map { word ->
                        val isBlind = word is VideoPhraseLessonChapterQuestionInfo.PhraseWord.Choice
                        // Choice words become empty blanks whose correct form is the word with
                        // tags stripped. Every other word is shown as it is and can never take an
                        // answer.
                        Word(
                            id = UUID.randomUUID(),
                            isBlind = isBlind,
                            displayWord = if (!isBlind) SpannableStringBuilder.valueOf(word.word) else null,
                            answerWord = null,
                            containerType = if (isBlind) {
                                StringContainerType.SortingBlind
                            } else {
                                StringContainerType.SortingNormal
                            }
                        ) to CorrectWord(
                            word.word.replace(TAG_FILTER.toRegex(), String.empty),
                            SpannableStringBuilder.valueOf(
                                word.word.replace(TAG_FILTER.toRegex(), String.empty)
                            )
                        )
                    },
                )
            ) {
                // Runs after the new list is committed, so drop targets and focus are computed
                // from the new phrase's blanks.
                updateDropTarget()
                setFocusPos()
            }
            // Turns off clipping up the question frame's ancestors; `changeSubTitle` and `render`
            // call `restoreAllParentsClip` when grading starts or the phrase changes.
            setAllParentsClip(binding.videoPhraseStudyQuestionBoardQuestionFrame)

            // JP
            val jpText = phrase.question.getQuestionWordsJa().joinToString(String.empty) { word -> word.word }
            // Walks the words in the same order as the joined text, advancing the offset by each
            // word's length. For example, a Normal word of length 3 followed by an Underline word
            // of length 2 gives an underline over offsets 3 to 5.
            val prJa = SpannableStringBuilder(jpText).apply {
                var currentIndex = 0
                for (word in phrase.question.getQuestionWordsJa()) {
                    when (word) {
                        is VideoPhraseLessonChapterQuestionInfo.PhraseWord.Underline -> {
                            setSpan(
                                UnderlineSpan(),
                                currentIndex,
                                currentIndex + word.word.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                            )
                            currentIndex += word.word.length
                        }
                        is VideoPhraseLessonChapterQuestionInfo.PhraseWord.Normal -> {
                            currentIndex += word.word.length
                        }
                        else -> {
                            logError("No match jp text($word)")
                        }
                    }
                }
            }

            binding.videoPhraseStudyQuestionBoardQuestionSentenceJp.text = prJa

            // The question frame fades in. It fades out the visible subtitle area only when the
            // previous phrase also had a question; otherwise nothing fades out.
            binding.videoPhraseStudyQuestionBoardQuestionFrame to if (beforePhrase?.question != null) {
                if (binding.videoPhraseStudyQuestionBoardSubtitleAreaA.isVisible) {
                    binding.videoPhraseStudyQuestionBoardSubtitleAreaA
                } else {
                    binding.videoPhraseStudyQuestionBoardSubtitleAreaB
                }
            } else {
                null
            }
        } else {
            binding.videoPhraseStudyQuestionBoardQuestionFrame.visibility = View.INVISIBLE
            binding.videoPhraseStudyQuestionBoardSubtitleFrame.visibility = View.VISIBLE

            val subtitleAreas = changeSubtitleArea(phrase)
            val subtitleAreaX = subtitleAreas?.first
            val subtitleAreaY = subtitleAreas?.second
            // When coming from a question, the old subtitle area is hidden at once and the
            // question frame is the view that fades out.
            subtitleAreaX to if (beforePhrase?.question != null) {
                subtitleAreaY?.isInvisible = true
                binding.videoPhraseStudyQuestionBoardQuestionFrame
            } else {
                subtitleAreaY
            }
        }
        // CrossFade
        flipInTarget?.let { target ->
            crossFade(target, goAwayTarget)
        }
    }

    /**
     * While grading, saved clipping is restored and the adapter shows its grading. The Japanese
     * sentence and the explanation panel with the question's translation and explanation are
     * shown. Any other state hides the explanation panel.
     */
    internal fun render(state: VideoPhraseStudyEvent.State) {
        val binding = this.binding ?: return
        when {
            state.isGrading -> {
                restoreAllParentsClip()
                adapter.showCorrect()
                binding.videoPhraseStudyQuestionBoardQuestionSentenceJp.isVisible = true
                binding.videoPhraseStudyQuestionBoardQuestionAnswerExplanationMeaning.text = state.currentPhrase?.question?.translation
                binding.videoPhraseStudyQuestionBoardQuestionAnswerExplanation.text = state.currentPhrase?.question?.explanation
                binding.videoPhraseStudyQuestionBoardQuestionAnswerExplanationFrame.isVisible = true
            }
            else -> {
                binding.videoPhraseStudyQuestionBoardQuestionAnswerExplanationFrame.isVisible = false
            }
        }
    }

    internal fun handle(effect: VideoPhraseStudyEvent.Effect) {

    }

    /**
     * Collects state, effects and the current phrase only while the view is at least STARTED.
     * `changeSubTitle` runs only when the emitted phrase differs from the previous one.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val v = binding ?: return

        collectJob?.cancel()
        collectJob = viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    studyVm.state.collect { state -> render(state) }
                }
                launch {
                    studyVm.effect.collect { effect -> handle(effect) }
                }
                launch {
                    CurrentPhraseFlow(studyVm.state).distinctUntilChanged().collect { phrase -> phrase?.let { changeSubTitle(it.phraseNumber) } }
                }
            }
        }

        // Words flow in rows that wrap and are centered, aligned to the top of each row.
        v.videoPhraseStudyQuestionBoardQuestionSentence.apply {
            val flexboxLayoutManager = FlexboxLayoutManager(requireContext()).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
                alignItems = AlignItems.FLEX_START
                justifyContent = JustifyContent.CENTER
            }
            layoutManager = flexboxLayoutManager
        }
        v.videoPhraseStudyQuestionBoardQuestionSentence.adapter = adapter
        // With no item animator, hiding, swapping and removing slots take effect in the same frame
        // as the commit.
        v.videoPhraseStudyQuestionBoardQuestionSentence.itemAnimator = null
        // The drag listener on the RecyclerView gets event coordinates in its own space, which
        // `findHolderIndex` relies on.
        v.videoPhraseStudyQuestionBoardQuestionSentence.setOnDragListener(this)
    }

    /**
     * Cancels the collection when the fragment itself is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        collectJob?.cancel()
    }

    /**
     * Only drags whose local state is a `Word` are handled, which is what the slot long-press
     * passes. Any other drag is declined.
     */
    override fun onDrag(v: View, event: DragEvent): Boolean {
        val dragLocalState = event.localState as? Word ?: return false
        val bindView = binding ?: return false
        when (event.action) {
            DragEvent.ACTION_DRAG_STARTED -> {
                // The first location event is measured from this origin.
                flickBefore = PointF()
            }
            // Compares each location event with the previous one. A step of more than 20px and
            // less than 100px, mostly vertical and downward, counts as a flick. For example,
            // moving from (50,40) to (55,80) is about 40px down, so the answer is removed; any
            // other step just records the new point.
            DragEvent.ACTION_DRAG_LOCATION -> {
                if (!dragLocalState.isDragging) { // すでにもう手離れられている
                    return true
                }
                // After a flick, `flickBefore` is null, so later location events of the same drag
                // are ignored.
                val firstPointer = flickBefore ?: return true
                val length = sqrt(
                    (event.x - firstPointer.x).toDouble().pow(2.0) + (event.y - firstPointer.y).toDouble().pow(2.0)
                )
                val isUnderDirection = abs(event.x - firstPointer.x) < abs(event.y - firstPointer.y) && event.y - firstPointer.y > 0
                if (length < 100 && length > 20 && isUnderDirection) {
                    // 画面下方向へのフリックは削除
                    val currentFocusPrePos = dragStartPos
                    // The drag is cancelled on the holder where it started, found through
                    // `dragStartPos`.
                    val dragView = if (currentFocusPrePos != null) bindView.videoPhraseStudyQuestionBoardQuestionSentence.findViewHolderForAdapterPosition(currentFocusPrePos) else null
                    dragView?.itemView?.cancelDragAndDrop()
                    bindView.videoPhraseStudyQuestionBoardQuestionSentence.setLayoutAnimation(null)
                    dragView?.itemView?.clearAnimation()
                    dragView?.itemView?.setAnimation(null)

                    // notify target
                    var dragPosition: Int? = null
                    // Marks the dragged word as being removed. `submitList` is asynchronous, so
                    // the holder lookup just after still finds the holder bound before the change.
                    val needSubmitWords = adapter.currentList.mapIndexed { index, sentence ->
                        if (sentence.isDragging) {
                            dragPosition = index
                            sentence.copy(isRemove = true)
                        } else {
                            sentence
                        }
                    }
                    adapter.submitList(needSubmitWords)
                    val holder = if (dragPosition != null) bindView.videoPhraseStudyQuestionBoardQuestionSentence.findViewHolderForAdapterPosition(dragPosition!!) else null
                    if (holder is SentenceQuestionAdapter.ItemSortingBlindNormalViewHolder) {
                        // The actual removal animation and the view model updates are queued
                        // behind any pending adapter update.
                        holder.targetView?.let { targetView ->
                            postAdapterUpdate {
                                try {
                                    removeAnswer(targetView, dragLocalState)
                                } catch (e: Throwable) {
                                    logError(e)
                                }
                            }
                        }
                    }
                    flickBefore = null
                } else {
                    firstPointer.x = event.x
                    firstPointer.y = event.y
                }
            }
            DragEvent.ACTION_DROP -> {
                // A successful drop clears both markers, so the following drag end returns at once
                // instead of putting the word back.
                if (dragMove(dragLocalState, event.x, event.y)) {
                    flickBefore = null
                    dragStartPos = null
                }
            }
            DragEvent.ACTION_DRAG_ENDED -> {
                // Both markers null means a drop or flick already dealt with this drag.
                if (flickBefore == null && dragStartPos == null) return true
                // 鳥籠内にドラッグ中の要素があれば、基の位置に交換して戻す
                var removeIndex: Int? = null
                val result = adapter.currentList.mapIndexed { index, sentence ->
                    if (sentence.isDragging) {
                        removeIndex = index
                        sentence.copy(isDragging = false)
                    } else {
                        sentence
                    }
                }
                removeIndex?.let { index ->
                    val prevPosition = dragStartPos
                    val needSubmitWords = if (prevPosition != null) {
                        adapter.swap(index, prevPosition, result)
                    } else {
                        result
                    }

                    // After the restored list is committed, the positions of every blank holding
                    // an answer are reported, and the drop targets and focus are recomputed.
                    adapter.submitList(needSubmitWords) {
                        val answers = mutableListOf<VideoPhraseStudyEvent.UpdateAnswersPositionParam>()
                        adapter.currentList.forEachIndexed { index, sentence ->
                            sentence.answerId?.let { answerId ->
                                if (sentence.isBlind) { // answerId は、blind だけ設定されるが、ここでは一応 blind を条件する
                                    answers.add(
                                        VideoPhraseStudyEvent.UpdateAnswersPositionParam(index, answerId)
                                    )
                                }
                            }
                        }
                        studyVm.dispatch(VideoPhraseStudyEvent.Intent.UpdateAnswersPosition(answers))
                        updateDropTarget()
                        setFocusPos()
                    }
                }
                flickBefore = null
                dragStartPos = null
            }
            else -> {}
        }
        return true
    }

    /**
     * Null when no holder is currently laid out at that position.
     */
    override fun getMoveTo(dataPos: Int): View? {
        return binding?.videoPhraseStudyQuestionBoardQuestionSentence?.findViewHolderForAdapterPosition(dataPos)?.itemView
    }

    override fun setAnimationOverlay(viewGroup: ViewGroup?) {
        animationLayer = viewGroup
    }

    /**
     * `updateDropTarget` sends the open blanks to these targets after each change.
     */
    fun setDropTargets(dropTargets: VideoPhraseStudySortingDropTargets) {
        this.dropTargets = dropTargets
    }

    /**
     * Picks the first blank whose answer is null. A blank holding an empty but non-null answer is
     * not chosen.
     */
    private fun setFocusPos() {
        //　フォーカスポジションを検索
        val firstEmptyBW = adapter.currentList.mapIndexed { index, word ->
            if (word.isBlind) index to word.answerWord else null
        }.filterNotNull().find { (_, answerText) ->
            !(answerText != null)
        }
        focusPos = firstEmptyBW?.first ?: -1
    }

    /**
     * Animates a copy of the answer from its slot back to where it came from. It dispatches
     * `DeleteAnswer` before the move and `PutBackAnswer` after it, then clears the slot and
     * reports the answer positions. Callers run it through `postAdapterUpdate`, so the list it
     * reads is not changed by another queued update while it waits.
     */
    internal suspend fun removeAnswer(
        targetView: View,
        sentence: Word,
    ) {
        // An answer view that has not been laid out has no position to start from, so nothing
        // happens.
        if (!ViewCompat.isLaidOut(targetView)) return
        // Without an overlay, window coordinates are used as they are.
        val rootViewScreenPos = animationLayer?.getLocationPointInWindow() ?: Point(0, 0)
        val targetViewScreenPos = targetView.getLocationPointInWindow()

        // Copies the answer view at the same size, falling back to its measured size when the
        // width or height is still 0. It is placed at the answer's position relative to the
        // overlay.
        val boxView = (targetView as AnswerTextView).copyView() // copy
        val frameLayout = FrameLayout.LayoutParams(
            targetView.width.takeIf { width -> width > 0 } ?: targetView.measuredWidth,
            targetView.height.takeIf { height -> height > 0 } ?: targetView.measuredHeight,
        )
        boxView.translationX = (targetViewScreenPos.x - rootViewScreenPos.x).toFloat()
        boxView.translationY = (targetViewScreenPos.y - rootViewScreenPos.y).toFloat()
        boxView.layoutParams = frameLayout
        boxView.elevation = 20f
        // Adds the answer's stored `fromLocation` to its offset relative to the overlay. For
        // example, a stored (10,20), overlay at (0,100) and answer at (200,300) give (210,220).
        // Without a stored location the method returns before changing any state.
        val originalPos = sentence.fromLocation?.let { localPos ->
            // staring point on the screen
            Point(localPos.x - rootViewScreenPos.x + targetViewScreenPos.x, localPos.y - rootViewScreenPos.y + targetViewScreenPos.y)
        } ?: return

        // アニメーション中は対象を削除中として扱う
        val removingWords = adapter.currentList.map { word ->
            if (word.answerId == sentence.answerId) word.copy(isRemove = true) else word
        }
        adapter.currentList.find { word -> word.answerId == sentence.answerId }?.also {
            it.answerId?.also { answerId ->
                studyVm.dispatch(VideoPhraseStudyEvent.Intent.DeleteAnswer(answerId))
            }
        }

        // アニメーションで使う view を overlay で表示
        animationLayer?.also { v ->
            v.addView(boxView)
        }

        // Waits for the commit, so the slot is hidden before the copy starts moving.
        adapter.submitListAndAwait(removingWords)

        val animator = boxView.moveAnimation(originalPos, 200L).also { animator -> animator.start() }

        val isSuccess = animator.awaitEndOrCancel()
        // When the move finishes, the slot is emptied of its answer, source and word id. The
        // remaining answered blanks then report their new positions.
        if (isSuccess) {
            adapter.currentList.map { word ->
                if (word.answerId == sentence.answerId) {
                    word.answerId?.also { answerId ->
                        studyVm.dispatch(VideoPhraseStudyEvent.Intent.PutBackAnswer(answerId))
                    }
                    word.copy(
                        answerId = null,
                        fromLocation = null,
                        answerWord = null,
                        isDragging = false,
                        isRemove = false,
                        wordId = null,
                    )
                } else {
                    word
                }
            }
                .also { words ->
                    adapter.submitListAndAwait(words)
                }

            val answers = mutableListOf<VideoPhraseStudyEvent.UpdateAnswersPositionParam>()
            adapter.currentList.forEachIndexed { index, word ->
                word.answerId?.let { answerId ->
                    if (word.isBlind) { // answerId は、blind だけ設定されるが、ここでは一応 blind を条件する
                        answers.add(
                            VideoPhraseStudyEvent.UpdateAnswersPositionParam(index, answerId)
                        )
                    }
                }
            }
            studyVm.dispatch(VideoPhraseStudyEvent.Intent.UpdateAnswersPosition(answers))
        } else { // アニメーションがキャンセルされた場合
            // 削除中の状態を戻す
            adapter.currentList.map { word ->
                if (word.answerId == sentence.answerId) {
                    word.copy(isRemove = false)
                } else {
                    word
                }
            }.also { words ->
                adapter.submitListAndAwait(words)
            }
        }

        // The slot may now be empty, so focus and drop targets are recomputed before the overlay
        // copy is removed.
        setFocusPos()
        updateDropTarget()
        // アニメーションで使用後のview削除,clean
        boxView.elevation = 0f
        animationLayer?.removeView(boxView)
    }

    /**
     * Resumes only once a diff has been applied, so currentList read afterwards reflects the new
     * list, or the list submitted over it from outside the mutex.
     */
    private suspend fun SentenceQuestionAdapter.submitListAndAwait(
        list: List<Word>,
    ): Unit = suspendCancellableCoroutine<Unit> { coroutine ->
        commitWaiters.add(Runnable { coroutine.resume(Unit) })
        // The waiter is registered before submitting, so a commit made inside `submitList` itself
        // still finds it and resumes the coroutine.
        submitList(list)
    }

    /**
     * Fills the focused blank with the answer and the place it came from. It waits for the commit,
     * then tells the view model which slot now holds it, and moves focus and drop targets to the
     * next empty blank.
     */
    private suspend fun dropAnswerImpl(answerId: Int, answerWord: String, fromLocation: Point) {
        adapter.currentList.mapIndexed { index, word ->
            if (index == focusPos) {
                word.copy(
                    answerId = answerId,
                    fromLocation = fromLocation,
                    answerWord = SpannableStringBuilder.valueOf(answerWord),
                    isDragging = false,
                    isRemove = false,
                )
            } else {
                word
            }
        }.also { sentences ->
            adapter.submitListAndAwait(sentences)
        }
        // `focusPos` is read before `setFocusPos` moves it, so the view model gets the slot that
        // was just filled.
        studyVm.dispatch(VideoPhraseStudyEvent.Intent.DropAnswer(focusPos, answerId, answerWord))
        setFocusPos()
        updateDropTarget()
    }

    /**
     * Only blind words with no answer string become drop targets, each tied to this fragment as
     * its listener.
     */
    private fun updateDropTarget() {
        // ドロップできるポジションを設定
        dropTargets?.setDropTarget(
            adapter.currentList.mapIndexed { index, sentence ->
                when {
                    // ブランクのもののみ
                    sentence.isBlind && sentence.answerWord == null -> index to sentence
                    else -> null
                }
            }.filterNotNull().map { targets ->
                VideoPhraseStudySortingDropTargets.DropTarget(targets.first, this)
            }
        )
    }

    /**
     * Queued behind other adapter updates; any error during the drop is logged rather than thrown.
     */
    override fun dropAnswer(answerId: Int, answerWord: String, fromLocation: Point) {
        postAdapterUpdate {
            try {
                dropAnswerImpl(answerId, answerWord, fromLocation)
            } catch (e: Throwable) {
                logError(e)
            }
        }
    }

    /**
     * Moves the dragged answer to the blank under the drop point and clears its dragging flag.
     * Returns false when the point is not over a blank, so the drag end restores the word instead.
     */
    private fun dragMove(
        moving: Word,
        x: Float,
        y: Float,
    ): Boolean {
        // `indexOf` uses data class equality; the dragged word is found by its current field
        // values, including `isDragging`.
        val prevPosition = adapter.currentList.indexOf(moving)
        val prevHolderIndex = findHolderIndex(x, y) ?: return false

        if (adapter.currentList.getOrNull(prevHolderIndex)?.isBlind == true) {
            val newWords = adapter.currentList.map { sentence ->
                if (sentence == moving) {
                    sentence.copy(isDragging = false)
                } else {
                    sentence
                }
            }
            // After the swapped list is committed, the position of every answered word is sent to
            // the view model, and the drop targets and focus are recomputed.
            adapter.submitList(adapter.swap(prevPosition, prevHolderIndex, newWords)) {
                val answers = mutableListOf<VideoPhraseStudyEvent.UpdateAnswersPositionParam>()
                adapter.currentList.forEachIndexed { index, sentence ->
                    sentence.answerId?.let { answerId ->
                        answers.add(
                            VideoPhraseStudyEvent.UpdateAnswersPositionParam(index, answerId)
                        )
                    }
                }
                studyVm.dispatch(VideoPhraseStudyEvent.Intent.UpdateAnswersPosition(answers))
                updateDropTarget()
                setFocusPos()
            }
            return true
        }

        return false
    }

    /**
     * Takes coordinates in the RecyclerView's own space. Returns null over empty space or over a
     * child with no adapter position.
     */
    private fun findHolderIndex(x: Float, y: Float): Int? {
        return binding?.videoPhraseStudyQuestionBoardQuestionSentence
            ?.findChildViewUnder(x, y)
            ?.let { holder ->
                binding
                    ?.videoPhraseStudyQuestionBoardQuestionSentence
                    ?.getChildAdapterPosition(holder)
                    ?.takeIf { pos -> pos != RecyclerView.NO_POSITION }
            }
    }

}
