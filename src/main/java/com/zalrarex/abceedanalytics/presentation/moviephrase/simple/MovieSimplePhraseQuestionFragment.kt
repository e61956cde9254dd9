/*
 * Shows the question part of a movie phrase drill, either a dictation sentence with blanks filled
 * by the user or a repeating sentence graded from the user's recorded voice. The player fragment
 * posts EventBus events for selecting, deleting and clearing answers, recording, showing results
 * and changing phrase, and this fragment forwards them to the inner SentenceQuestionAdapter, which
 * keeps one Word per box in a wrapping flexbox list. Recording runs through the presenter, and
 * analysis results come back through pronounceVm.answerDict, which ends the recording, stops a
 * five-second timeout and fills in the graded words. On each phrase change the display switches
 * between the question frame and two alternating subtitle areas with a 200 ms cross fade.
 * startRequest checks the microphone permission and retries until the fragment is attached.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase.simple

import android.Manifest
import android.animation.Animator
import android.content.DialogInterface
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentMovieSimplePhrasePronounceBinding
import com.zalrarex.abceedanalytics.domain.entity.api.movie.QuestionType
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseTrainingPronounceStore
import com.zalrarex.abceedanalytics.utils.PermissionUtils
import com.zalrarex.abceedanalytics.utils.extension.logError
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as a MovieSimplePhraseChildInterface, so its host can call startRequest to learn whether
 * the microphone may be used now.
 */
@AndroidEntryPoint
class MovieSimplePhraseQuestionFragment : Hilt_MovieSimplePhraseQuestionFragment(),
    MovieSimplePhraseChildInterface {

    /**
     * Passed to pronounceVm in onCreate and not used anywhere else here.
     */
    @Inject
    lateinit var pronounceStore: MovieSimplePhraseTrainingPronounceStore

    /**
     * Gets a log line from most event handlers and drives the recording begin, start, stop, cancel
     * and end calls.
     */
    @Inject
    lateinit var presenter: MovieSimplePhraseQuestionPresenter

    /**
     * Stays null until onViewCreated, so the event handlers drop any events that arrive before the
     * list exists.
     */
    private var adapter: SentenceQuestionAdapter? = null

    /**
     * Timeout started when recording stops. A new stop or an arriving analysis result cancels it.
     */
    private var analysisTimer: Job? = null

    /**
     * Plays back the user's recorded voice. stopPlayer releases it and sets it back to null.
     */
    private var mediaPlayer: MediaPlayer? = null

    /**
     * Inflated once for each fragment instance. onCreateView returns this same root every time it
     * is called.
     */
    val binding: FragmentMovieSimplePhrasePronounceBinding by lazy {
        FragmentMovieSimplePhrasePronounceBinding.inflate(layoutInflater)
    }

    /**
     * Both view models are scoped to the activity, so the player fragment and this fragment share
     * the same phrase and recording state.
     */
    private val phraseVm by activityViewModels<MovieSimplePhraseViewModel>()
    private val pronounceVm by activityViewModels<MovieSimplePhraseRepeatingViewModel>()

    companion object {
        private const val ID_RETRY = "ID_RETRY"

        // The retry flag travels in the arguments so that onCreate can read it, including after
        // the fragment is recreated.
        fun newInstance(isRetry: Boolean): MovieSimplePhraseQuestionFragment {
            return MovieSimplePhraseQuestionFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ID_RETRY, isRetry)
                }
            }
        }
    }

    /**
     * StartRecording, EndRecording, MeterUpdate and ShowGrade are posted by this fragment.
     * PlayRecordedVoice and StopRecordedVoice are received by it.
     */
    class Event {
        class StartRecording {}
        class EndRecording {}
        class PlayRecordedVoice {}
        class StopRecordedVoice {}
        data class MeterUpdate(val value: Int)
        data class ShowGrade(val value: Float)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val isRetry = arguments?.getBoolean(ID_RETRY, false) ?: false
        // The second argument is true for a first attempt and false for a retry.
        pronounceVm.setStore(pronounceStore, !isRetry)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, s: Bundle?
    ): View? {
        // Ignores the given inflater and container and returns the root of the lazy binding.
        return binding.root
    }

    /**
     * Registered as a property initializer, because the Activity Result API requires registration
     * before the fragment reaches the created state.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                presenter.outputLog("Mic allowed.")
                // A grant posts the same ReadyForPlay event that startRequest's retry path posts,
                // so playback continues once the mic is allowed.
                EventBus.getDefault().post(MovieSimplePhrasePlayerFragment.Event.ReadyForPlay())
            } else {
                presenter.outputLog("Mic not allowed.")

                // パーミッション不許可のお知らせ
                if (context != null) {
                    // A dialog is shown only while the fragment has a context. Otherwise the
                    // activity is asked to close at once.
                    AlertDialog.Builder(requireContext())
                        .setMessage(getString(R.string.error_not_permitted_mic))
                        .setPositiveButton(R.string.yes) { _: DialogInterface, _: Int ->
                            // アクティビティを閉じる
                            EventBus.getDefault().post(MovieSimplePhraseActivity.Event.Close())
                        }
                        .create()
                        .show()
                } else {
                    // アクティビティを閉じる
                    EventBus.getDefault().post(MovieSimplePhraseActivity.Event.Close())
                }
            }
        }

    /**
     * Returns null when the fragment is not attached, so callers can tell "unknown yet" apart from
     * a refusal.
     */
    private fun hasPermissionForRecordingAudio(): Boolean? {
        val context = context ?: return null
        return PermissionUtils.hasPermissions(
            context, listOf(
                Manifest.permission.RECORD_AUDIO,
            )
        )
    }

    /**
     * Stops the player only if it is playing, then always releases it. With no player this only
     * clears the field, so repeated calls do nothing more.
     */
    private fun stopPlayer() {
        mediaPlayer?.let {
            if (it.isPlaying) {
                it.stop()
            }
            it.release()
        }
        mediaPlayer = null
    }

    // region SentenceQuestionAdapter

    interface Binder {
        /**
         * Takes the position so the holder can compare it with the adapter's focusPos.
         */
        fun bind(position: Int, word: Word)
    }

    /**
     * Holds the state of one box. Only answerWord changes after setPhrase builds the list.
     */
    data class Word(
        val isBlind: Boolean, // trueは（では）穴埋めとなる単語
        val correctWord: String, // 正解（初期状態で表示する）
        var answerWord: SpannableStringBuilder?, // 回答（ユーザーが選択したり発音するもの）
    )

    /**
     * Declared inner so it can reach the fragment's binding, requireContext and parentFragment.
     */
    inner class SentenceQuestionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        inner class ItemDictationViewHolder(val view: PhraseWordBoxView) :
            RecyclerView.ViewHolder(view), Binder {
            override fun bind(position: Int, word: Word) {
                view.setWord(
                    word.correctWord,
                    word.isBlind,
                    true
                )
                // The focused box is the first blank that still has no answer, as computed by
                // setFocusPos.
                view.setFocus(focusPos == position)

                // 回答
                word.answerWord?.let { inputAnswer ->
                    val answerWord = inputAnswer.subSequence(0, inputAnswer.length).toString()
                    val correctWord = word.correctWord
                    view.setAnswerWord(answerWord, correctWord)
                }

                // In dictation, showing results reveals the correct word only in blanks. The
                // repeating holder below reveals it in every box.
                if (isShowCorrect) {
                    if (word.isBlind) {
                        view.showCorrectWord()
                    }
                }
            }
        }

        inner class ItemPronounceViewHolder(val view: PhraseWordBoxView) :
            RecyclerView.ViewHolder(view), Binder {

            override fun bind(position: Int, word: Word) {
                view.setWordBoxHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                // Only blanks are underlined in repeating mode.
                view.setWord(word.correctWord, word.isBlind, isUnderLine = word.isBlind)
                word.answerWord?.let {
                    // Passes the spannable itself, so spans set by grading stay on the shown word.
                    view.setAnswerWord(it)
                }
                view.setFocus(focusPos == position)

                if (isShowCorrect) {
                    view.showCorrectWord()
                }
            }
        }

        private val data = mutableListOf<Word>()
        /**
         * phrasePos and questionType together decide whether setData must reload the list.
         */
        private var phrasePos: Int? = null
        /**
         * A value of -1 means no blank is open, because every blank has an answer or the sentence
         * has no blanks.
         */
        private var focusPos: Int = -1
        private var questionType: QuestionType = QuestionType.Dictation
        private var isShowCorrect: Boolean = false

        /**
         * Example: for the words [plain, blank with "go", plain, blank with null], the pairs are
         * (1,"go") and (3,null), so the focus becomes 3. If every blank is filled, the focus
         * becomes -1.
         */
        private fun setFocusPos() {
            this@SentenceQuestionAdapter.focusPos = data
                .mapIndexedNotNull { index, word ->
                    if (word.isBlind) Pair(index, word.answerWord) else null
                }
                .firstOrNull { it.second == null }
                ?.first
                ?: -1
        }

        /**
         * Rebuilds every Word with no answer, so answers from an earlier phrase never carry over.
         */
        private fun setPhrase(phrase: MovieSimplePhraseViewModel.Phrase) {
            this@SentenceQuestionAdapter.data.clear()
            phrase.words.forEach {
                this@SentenceQuestionAdapter.data.add(
                    Word(
                        isBlind = it.isBlind,
                        correctWord = it.word,
                        answerWord = null,
                    )
                )
            }
        }

        fun setData(phrasePos: Int, type: QuestionType, phrase: MovieSimplePhraseViewModel.Phrase) {
            // A repeated call for the same position and type returns early, so answers the user
            // has already entered are kept.
            if (this.phrasePos == phrasePos && this.questionType == type) { return }

            setPhrase(phrase)
            this.questionType = type
            this.isShowCorrect = false
            this.phrasePos = phrasePos
            setFocusPos()
            // A full refresh is needed because both the items and the view type may have changed.
            notifyDataSetChanged()
        }

        fun setAnswer(answerWord: String) {
            // With every blank already filled there is no box to take the word, and nothing changes.
            this@SentenceQuestionAdapter.data.indexOfFirst { it.isBlind && it.answerWord == null }.takeIf { it >= 0 }?.let { index ->
                this@SentenceQuestionAdapter.data[index].answerWord =
                    SpannableStringBuilder().apply { append(answerWord) }
                // The focus is recomputed before the notify calls, so the rebound boxes show the
                // new focus.
                this@SentenceQuestionAdapter.setFocusPos()
                // The sentence list is relaid out only while the parent fragment has a view.
                if (this@MovieSimplePhraseQuestionFragment.parentFragment?.view != null) {
                    binding.movieSimplePhraseQuestionSentence.requestLayout()
                    binding.movieSimplePhraseQuestionSentence.invalidate()
                }
                // Rebinds the filled box, the position after it and the box that now has the
                // focus. Other boxes keep their bound state.
                notifyItemRangeChanged(index, 2)
                // Example: with blanks at 1 and 4, filling 1 rebinds positions 1 and 2, and then 4
                // as the new focus.
                if (focusPos >= 0) notifyItemChanged(focusPos)
            }
        }

        /**
         * Maps graded words by index, so the list must have at least as many entries as the
         * adapter has words; a shorter list throws IndexOutOfBoundsException. Every box, blank or
         * not, gets its graded word.
         */
        fun setAnswer(phrase: List<MovieSimplePhraseViewModel.ColorByWord>) {
            this@SentenceQuestionAdapter.data.forEachIndexed { index, word ->
                word.answerWord = phrase[index].word
            }
            notifyDataSetChanged()
        }

        /**
         * wordPos must be a valid index into the words. Setting its answer to null reopens that
         * blank.
         */
        fun deleteAnswer(wordPos: Int) {
            // Saved before recomputing, so the box that loses the focus can be redrawn without it.
            val prevFocusPos = this@SentenceQuestionAdapter.focusPos
            this@SentenceQuestionAdapter.data[wordPos].answerWord = null
            this@SentenceQuestionAdapter.setFocusPos()
            if (this@MovieSimplePhraseQuestionFragment.parentFragment?.view != null) {
                binding.movieSimplePhraseQuestionSentence.requestLayout()
                binding.movieSimplePhraseQuestionSentence.invalidate()
            }
            // Example: blanks at 1 and 3 are filled and 3 is deleted. Other answers remain, so
            // positions 3 and 4 are rebound. prevFocusPos was -1, so nothing more is notified.
            if (this@SentenceQuestionAdapter.data.any { it.answerWord != null }) {
                notifyItemRangeChanged(wordPos, 2)
                // The box that had the focus may lie further on, past plain words.
                if (prevFocusPos >= 0) notifyItemChanged(prevFocusPos)
            } else {
                // すべて未入力となった場合は全体を更新する
                notifyItemRangeChanged(0, this@SentenceQuestionAdapter.data.size)
            }
        }

        /**
         * In dictation, calculateDiff runs its callbacks at once, before the answers are cleared
         * below. Filled blanks therefore count as changed, and the dispatch after clearing rebinds
         * only those boxes.
         */
        fun clearAnswer() {
            if (this@SentenceQuestionAdapter.questionType == QuestionType.Dictation) {
                val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                    override fun getOldListSize(): Int {
                        return this@SentenceQuestionAdapter.data.size
                    }

                    override fun getNewListSize(): Int {
                        return this@SentenceQuestionAdapter.data.size
                    }

                    override fun areItemsTheSame(
                        oldItemPosition: Int,
                        newItemPosition: Int
                    ): Boolean {
                        // Items keep their positions and the list size does not change, so the
                        // diff can only produce change notifications, never moves, inserts or
                        // removals.
                        return true
                    }

                    override fun areContentsTheSame(
                        oldItemPosition: Int,
                        newItemPosition: Int
                    ): Boolean {
                        return !data[newItemPosition].isBlind || data[newItemPosition].answerWord == null
                    }

                })
                this@SentenceQuestionAdapter.data.forEach { word ->
                    word.answerWord = null
                }
                // After clearing, the focus returns to the first blank, or to -1 if there are no
                // blanks.
                this@SentenceQuestionAdapter.setFocusPos()
                diffResult.dispatchUpdatesTo(this)
            } else {
                this@SentenceQuestionAdapter.data.forEach { word ->
                    word.answerWord = null
                }
                // In repeating mode every box may hold a graded word, so all positions are
                // rebound.
                notifyItemRangeChanged(0, this@SentenceQuestionAdapter.data.size)
            }
        }

        fun showAnswer() {
            // Set before any rebinding, so the rebound holders see it and show the correct words.
            this@SentenceQuestionAdapter.isShowCorrect = true
            if (this@SentenceQuestionAdapter.questionType == QuestionType.Dictation) {
                val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                    override fun getOldListSize(): Int {
                        return this@SentenceQuestionAdapter.data.size
                    }

                    override fun getNewListSize(): Int {
                        return this@SentenceQuestionAdapter.data.size
                    }

                    override fun areItemsTheSame(
                        oldItemPosition: Int,
                        newItemPosition: Int
                    ): Boolean {
                        return true
                    }

                    override fun areContentsTheSame(
                        oldItemPosition: Int,
                        newItemPosition: Int
                    ): Boolean {
                        // Only blanks count as changed, because in dictation only blanks reveal a
                        // correct word.
                        return !data[newItemPosition].isBlind
                    }

                })
                diffResult.dispatchUpdatesTo(this)
            } else {
                notifyItemRangeChanged(0, this@SentenceQuestionAdapter.data.size)
            }
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun getItemViewType(position: Int): Int {
            // All items share one view type, which depends on the question type. After a change of
            // type, RecyclerView stops reusing holders of the old class.
            return questionType.ordinal
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val word = data[position]
            // Both holder classes implement Binder, so every holder made by onCreateViewHolder is
            // bound here.
            if (holder is Binder) {
                holder.bind(position, word)
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // Chooses the holder by the adapter's current questionType, not by viewType. Both give
            // the same result because the view type is that type's ordinal.
            return when (this@SentenceQuestionAdapter.questionType) {
                QuestionType.Dictation -> {
                    ItemDictationViewHolder(
                        PhraseWordBoxView(requireContext())
                    )
                }
                QuestionType.Repeating -> {
                    ItemPronounceViewHolder(
                        PhraseWordBoxView(requireContext())
                    )
                }
            }
        }
    }

    // endregion

    // region イベント

    // 答えが選択された
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectAnswer(e: MovieSimplePhrasePlayerFragment.Event.SelectAnswer) {
        presenter.outputLog("onSelectAnswer:" + e.toString())
        // Fills the first empty blank. An answer that arrives when all blanks are full changes
        // nothing.
        adapter?.setAnswer(e.answer)
    }

    // 答えが削除された
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteAnswer(e: MovieSimplePhrasePlayerFragment.Event.DeleteAnswer) {
        presenter.outputLog("onDeleteAnswer:" + e.toString())
        adapter?.deleteAnswer(e.wordPos)
    }

    // 答えが全クリアされた
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClearAnswer(e: MovieSimplePhrasePlayerFragment.Event.ClearAnswer) {
        presenter.outputLog("onClearAnswer:" + e.toString())
        adapter?.clearAnswer()
        // Clears the answers in both the list and the shared view model, so they stay in step.
        phraseVm.clearAnswer(e.phrasePos)
    }

    // 答えが確認された
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAnswerQuestion(e: MovieSimplePhrasePlayerFragment.Event.AnswerQuestion) {
        presenter.outputLog("onAnswerQuestion:" + e.toString())
        // If the phrase has no question type, checking the answer does nothing.
        phraseVm.getPhraseQuestionType(e.phrasePos)?.let {
            when (it) {
                QuestionType.Dictation -> {
                    // ディクテーションでは自分で記入した答えを表示する
                    EventBus.getDefault().post(MovieSimplePhrasePlayerFragment.Event.ShowAnswerSheet(e.phrasePos))
                }
                QuestionType.Repeating -> {
                    // マイクボタンを表示する
                    val isClickable = !phraseVm.alreadyAnsweredPhrase(e.phrasePos)
                    val event = MovieSimplePhrasePlayerFragment.Event.MicBtnVisibility(View.VISIBLE, e.phrasePos, isClickable)
                    EventBus.getDefault().post(event)

                    // 未回答なら録音を開始する
                    if (isClickable) {
                        startRecording(e.phrasePos)
                    }
                }
            }
        }
    }

    // 録音開始指示
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStartRecording(e: MovieSimplePhrasePlayerFragment.Event.StartRecording) {
        presenter.outputLog("onStartRecording:" + e.toString())
        startRecording(e.phrasePos)
    }

    /**
     * Does nothing, not even posting StartRecording, if there is no training level or no training
     * for the phrase.
     */
    private fun startRecording(phrasePos: Int) {
        presenter.outputLog("startRecording($phrasePos)")
        if (phraseVm.trainingLevel == null) return
        phraseVm.getPhraseTraining(phrasePos)?.let { training ->
            EventBus.getDefault().post(Event.StartRecording())
            presenter.startRecording(training)
            // The answerDict observer uses targetPhrase to pick the result that belongs to this
            // recording.
            pronounceVm.targetPhrase = phrasePos

            // Any earlier answer is cleared only after recording has started, so the list and the
            // view model both start empty for the new attempt.
            if (phraseVm.alreadyAnsweredPhrase(phrasePos)) {
                // すでに答えを持っているのであればいったんクリア
                adapter?.clearAnswer()
                phraseVm.clearAnswer(phrasePos)
            }
        }
    }


    /**
     * If no analysis result arrives within about 5000 ms, EndRecording is posted so the rest of
     * the screen leaves the recording state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStopRecording(e: MovieSimplePhrasePlayerFragment.Event.StopRecording) {
        presenter.outputLog("onStopRecording:" + e.toString())
        presenter.stopRecording()
        analysisTimer?.cancel()
        // Runs in the view's lifecycle scope, so destroying the view cancels the wait.
        analysisTimer = viewLifecycleOwner.lifecycleScope.launch {
            val startTime = System.currentTimeMillis()
            // Checks the clock every 10 ms. When the job is cancelled, delay throws, so the
            // timeout log line and EndRecording are skipped.
            while (isActive && (startTime + (5 * 1000)) > System.currentTimeMillis()) {
                delay(10)
            }
            presenter.outputLog("voice analysis timed out.")
            EventBus.getDefault().post(Event.EndRecording())
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowResult(e: MovieSimplePhrasePlayerFragment.Event.ShowResult) {
        presenter.outputLog("onShowResult:" + e.toString())
        adapter?.showAnswer()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeCurrentPhrase(e: MovieSimplePhrasePlayerFragment.Event.ChangeCurrentPhrase) {
        // Playback of the recorded voice stops before the display moves to the new phrase.
        stopPlayer()
        changeSubTitle(e.currentPos)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPlayRecordedVoice(e: Event.PlayRecordedVoice) {
        presenter.outputLog("onPlayRecordedVoice:" + e.toString())
        try {
            context ?: return
            // Works as a toggle: a second request while the voice is playing stops playback
            // instead of restarting it.
            if (mediaPlayer?.isPlaying == true) {
                stopPlayer()
                return
            }
            // Returns without playing if no phrase is targeted or the view model has no recorded
            // file for it.
            val sentenceId = pronounceVm.targetPhrase?.let {
                val phraseId = phraseVm.getPhraseUniqueId(it) ?: ""
                pronounceVm.getRecordedVoiceFile(phraseId)
            } ?: return

            // Releases the previous, no longer playing player before it is replaced.
            this.mediaPlayer?.release()
            val player = MediaPlayer.create(requireContext(), Uri.fromFile(File(sentenceId)))
            player.start()
            this.mediaPlayer = player
        } catch (e: java.lang.Exception) {
            logError(e)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStopRecordedVoice(e: Event.StopRecordedVoice) {
        stopPlayer()
    }

    // endregion

    private fun changeSubTitle(newPos: Int) {
        // If the position has no phrase text, nothing on screen changes, and the mic button is not
        // hidden either.
        val phrase = phraseVm.getPhraseText(newPos) ?: return

        var dismissFrame: View? = null
        val fadeInFrame: View

        // Notify change subtitle, question visibility for binding option area.
        val event = MovieSimplePhrasePlayerFragment.Event.MicBtnVisibility(View.GONE, newPos)
        // The mic button is hidden on every phrase change. onAnswerQuestion shows it again later
        // for repeating questions.
        EventBus.getDefault().post(event)

        // Only the position just before newPos is checked, not whichever phrase was shown last.
        val wasQuestion = phraseVm.isQuestionPhrase(newPos - 1)
        if (phraseVm.isQuestionPhrase(newPos)) {
            binding.movieSimplePhraseQuestionFrame.visibility = View.VISIBLE
            binding.movieSimplePhraseSubtitleFrame.visibility = View.INVISIBLE

            // 答えPhrase
            phraseVm.getQuestionPhrase(newPos)?.let { questionPhrase ->
                phraseVm.getPhraseQuestionType(newPos)?.let { questionType ->
                    // 前の表示をクリアする
                    binding.movieSimplePhraseQuestionSentence.removeAllViews()
                    // The adapter keeps its answers if the same position and type arrive again.
                    adapter?.setData(newPos, questionType, questionPhrase)
                }
            }
            binding.movieSimplePhraseQuestionSentenceJp.text = phrase.ja
            fadeInFrame = binding.movieSimplePhraseQuestionFrame
            // Going from one question to another fades out the subtitle area that is currently
            // visible.
            if (wasQuestion) {
                dismissFrame = if (binding.movieSimplePhraseSubtitleAreaA.isVisible) {
                    binding.movieSimplePhraseSubtitleAreaA
                } else {
                    binding.movieSimplePhraseSubtitleAreaB
                }
            }
        } else {
            binding.movieSimplePhraseSubtitleFrame.visibility = View.VISIBLE
            binding.movieSimplePhraseQuestionFrame.visibility = View.INVISIBLE
            // The two subtitle areas take turns. Example: if A is visible, the new text goes into
            // B, B fades in and A fades out.
            fadeInFrame = if (binding.movieSimplePhraseSubtitleAreaA.isVisible) {
                dismissFrame = binding.movieSimplePhraseSubtitleAreaA
                binding.movieSimplePhraseSubtitleAreaB.also {
                    binding.movieSimplePhraseSubtitleEnB.text = phrase.en
                    binding.movieSimplePhraseSubtitleJpB.text = phrase.ja
                }
            } else {
                dismissFrame = binding.movieSimplePhraseSubtitleAreaB
                binding.movieSimplePhraseSubtitleAreaA.also {
                    binding.movieSimplePhraseSubtitleEnA.text = phrase.en
                    binding.movieSimplePhraseSubtitleJpA.text = phrase.ja
                }
            }

            // Coming from a question, the subtitle area to dismiss is hidden at once, and the
            // question frame fades out instead.
            if (wasQuestion) {
                dismissFrame?.visibility = View.INVISIBLE
                dismissFrame = binding.movieSimplePhraseQuestionFrame
            }
        }
        crossFade(fadeInFrame, dismissFrame)
    }

    /**
     * Animates over 200 ms. When dismissFrame is null, the guard below never applies, so the fade
     * in always runs.
     */
    private fun crossFade(fadeInFrame: View, dismissFrame: View?) {
        // Skips the animation when the target is already visible and the other frame is already
        // hidden.
        if (fadeInFrame.visibility == View.VISIBLE && dismissFrame?.visibility == View.INVISIBLE) {
            return
        }
        // The target starts at alpha 0 so that it fades in even if it was already visible.
        fadeInFrame.alpha = 0f
        fadeInFrame.visibility = View.VISIBLE
        fadeInFrame.animate()
            .alpha(1f)
            .setDuration(200)
            .setListener(null)
        if (dismissFrame != null) {
            dismissFrame
                .animate()
                .alpha(0f)
                .setDuration(200)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // At the end of the fade the frame is made invisible, so its visibility
                        // matches its alpha of 0.
                        dismissFrame.visibility = View.INVISIBLE
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationStart(animation: Animator) {
                    }
                })
        }
    }

    // region MovieSimplePhraseChildInterface

    override fun startRequest(): Boolean {
        // When the fragment is not attached, the check is retried every 10 ms until it is.
        // ReadyForPlay is posted only if the permission is then held; meanwhile false is returned.
        val hasPermission = hasPermissionForRecordingAudio() ?: run {
            lifecycleScope.launch {
                delay(10)
                if (startRequest()) {
                    EventBus.getDefault().post(MovieSimplePhrasePlayerFragment.Event.ReadyForPlay())
                }
            }
            return false
        }

        when (hasPermission) {
            true -> {
                return true
            }
            false -> {
                presenter.outputLog("request mic permission.")
                // The answer arrives in requestPermissionLauncher, which posts ReadyForPlay when
                // permission is granted.
                requestPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
                return false
            }
        }
    }

    // endregion

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter.outputLog("")
        // Pairs with presenter.endRecording in onDestroy.
        presenter.beginRecording()

        // region 事象のバインド

        binding.movieSimplePhraseQuestionSentence.layoutManager =
            FlexboxLayoutManager(requireContext()).apply {
                // Lays the word boxes out in rows that wrap and are centered, like a line of text.
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
                alignItems = AlignItems.CENTER
                justifyContent = JustifyContent.CENTER
            }

        // 文章
        val adapter = SentenceQuestionAdapter()
        this.adapter = adapter
        binding.movieSimplePhraseQuestionSentence.adapter = adapter

        binding.movieSimplePhraseQuestionSentence.addItemDecoration(
            FlexboxItemDecoration(requireContext()).apply {
                setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.shape_empty_square))
                setOrientation(FlexboxItemDecoration.VERTICAL)
            }
        )

        // With no item animator, change notifications redraw boxes at once, without animation.
        binding.movieSimplePhraseQuestionSentence.itemAnimator = null

        // voiceMeter may be null. Each value it emits is forwarded to other listeners as a
        // MeterUpdate event.
        pronounceVm.voiceMeter?.observe(viewLifecycleOwner) {
            EventBus.getDefault().post(Event.MeterUpdate(it))
        }

        // distinctUntilChanged keeps an unchanged result list from being graded twice.
        pronounceVm.answerDict?.let { answer ->
            answer.distinctUntilChanged().observe(viewLifecycleOwner) { analyzed ->
                context ?: return@observe
                presenter.outputLog("repeating answer received.")
                // If no phrase is targeted, this check is skipped and handling continues.
                pronounceVm.targetPhrase?.let { targetIndex ->
                    if (phraseVm.getPhraseQuestionType(targetIndex) != QuestionType.Repeating) {
                        // PronounceではないPhraseの場合は後続処理クローズ
                        return@observe
                    }
                }
                // Cancelling the timeout keeps it from posting a second EndRecording after the one
                // posted here.
                analysisTimer?.cancel()
                analysisTimer = null
                EventBus.getDefault().post(Event.EndRecording())

                if (1 <= analyzed.size) {
                    val phraseIndex = pronounceVm.targetPhrase ?: return@observe
                    val phraseId = phraseVm.getPhraseUniqueId(phraseIndex) ?: ""
                    // Only the result whose uniqueKey matches the targeted phrase is used. With no
                    // match, recording ends but no grade is shown.
                    val result = analyzed.filter { it.uniqueKey == phraseId }
                    if (1 <= result.size) {
                        result.first().let {
                            this.adapter?.setAnswer(
                                phraseVm.doRepeatingGrading(
                                    requireContext(),
                                    it.accuracyForTarget?.toFloat() ?: 0f,
                                    phraseIndex,
                                    it.wrongRangeList ?: listOf(),
                                    it.closeRangeList ?: listOf()
                                )
                            )
                            EventBus.getDefault().post(Event.ShowGrade(it.accuracyForTarget?.toFloat() ?: 0f))
                        }
                    }
                }
            }
        }
        pronounceVm.isAutoGrading?.observe(viewLifecycleOwner) {
            if (!it) {
                // Tells the presenter to switch to auto grading only when isAutoGrading emits
                // false.
                presenter.setAutoGrading()
            }
        }
        // endregion
    }

    override fun onStart() {
        super.onStart()
        // Events are received only between onStart and onStop, so events posted while the fragment
        // is stopped are not delivered here.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen during recording cancels it and posts EndRecording, so other
        // listeners leave the recording state.
        cancelRecording()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends recording and releases any playback player when the fragment itself is destroyed,
        // not just its view.
        presenter.endRecording()
        stopPlayer()
    }

    private fun cancelRecording() {
        presenter.outputLog("cancelRecording")
        EventBus.getDefault().post(Event.EndRecording())
        presenter.cancelRecording()
    }
}
