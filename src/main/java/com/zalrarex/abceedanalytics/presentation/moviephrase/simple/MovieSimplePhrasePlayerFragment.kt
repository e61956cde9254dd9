/*
 * Runs one movie phrase-training screen. An ExoPlayer plays the video, kept to phrase ranges given
 * in seconds, and the screen moves between listening, word-choice dictation, recording for
 * repetition, grading and a final results button. Data comes from the injected presenter and
 * stores into the activity-scoped phraseVm and the fragment-scoped playerVm. LiveData observers
 * and PhrasePlayerListener then drive the views, while EventBus events carry actions to and from
 * MovieSimplePhraseQuestionFragment and the bottom sheets. While playing, a coroutine polls the
 * player position, and a separate Rx timer pauses playback once it passes the current end
 * position. Events are received only between onStart and onStop, and onDestroy tears down the
 * player, the timers and the sound pool.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase.simple

import kotlinx.coroutines.delay
import android.animation.Animator
import android.app.AlertDialog
import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.media.AudioAttributes
import android.media.SoundPool
import android.os.Build
import android.os.Bundle
import android.text.TextPaint
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.databinding.FragmentMovieSimplePhrasePlayerBinding
import com.zalrarex.abceedanalytics.databinding.ItemMovieSimplePhraseAnswerBtnBinding
import com.zalrarex.abceedanalytics.domain.entity.api.movie.QuestionType
import com.zalrarex.abceedanalytics.domain.entity.api.movie.TrainingLevel
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.CommunicationEnvironmentException
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.KickedOutException
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseMovieInfoStore
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseStore
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.UnauthorizedContentException
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.WatchingLimitReachedException
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.presentation.common.button.RecordingBtn
import com.zalrarex.abceedanalytics.presentation.common.graph.DonutChart
import com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading.SpeedRateSettingFragment
import com.zalrarex.abceedanalytics.utils.MovieContentHelper
import com.zalrarex.abceedanalytics.utils.extension.showAsBottomSheet
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.time.LocalDateTime
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlin.math.floor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Waits waitMSec, then loads the phrase after phrasePos, e.g. 3 → 4; a null phrasePos only waits.
 * Being suspend, it must run inside a coroutine, and the load is skipped if that coroutine is
 * cancelled during the delay.
 */
private suspend fun MovieSimplePhrasePlayerFragment.loadNextPhrase(
    waitMSec: Long,
    phrasePos: Int?
) {
    delay(waitMSec)
    if (phrasePos != null) {
        loadPhrase(phrasePos + 1)
    }
}

/**
 * Hilt injects store, movieStore and presenter during attach, so they are ready by onCreate, where
 * the presenter starts loading the study.
 */
@AndroidEntryPoint
class MovieSimplePhrasePlayerFragment : Hilt_MovieSimplePhrasePlayerFragment() {
    /**
     * Returns the root of the lazily inflated binding; the first access here inflates it, and
     * later calls return the same view.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        return binding.root
    }

    val binding by lazy { FragmentMovieSimplePhrasePlayerBinding.inflate(layoutInflater) }

    @Inject
    lateinit var store: MovieSimplePhraseStore

    @Inject
    lateinit var movieStore: MovieSimplePhraseMovieInfoStore

    @Inject
    lateinit var presenter: MovieSimplePhrasePresenter

    /**
     * Scoped to the hosting activity, so phrase data and answers outlive this fragment and are
     * shared with anything else in that activity that asks for it.
     */
    internal val phraseVm by activityViewModels<MovieSimplePhraseViewModel>()

    /**
     * Fragment-scoped; created on first access through a factory that takes the injected
     * movieStore.
     */
    internal val playerVm by viewModels<MovieSimpleOnePhrasePlayerViewModel> {
        MovieSimpleOnePhrasePlayerViewModel.Factory(
            movieStore
        )
    }

    /**
     * Built on first use with the application instance; sInstance must already be set or the !!
     * throws.
     */
    private val movieContentHelper: MovieContentHelper by lazy {
        MovieContentHelper(
            ToeicApplication.sInstance!!, this, true
        )
    }

    /**
     * First access, in onViewCreated, turns off auto-play and attaches PhrasePlayerListener with a
     * fresh time box starting at 0, so the first watch update is not throttled.
     */
    internal val player: ExoPlayer by lazy {
        movieContentHelper.player.apply {
            playWhenReady = false
            addListener(PhrasePlayerListener(this@MovieSimplePhrasePlayerFragment, Ref.LongRef(), this))
        }
    }

    /**
     * Assigned when the question fragment is created in onViewCreated; reading it before then
     * throws.
     */
    private lateinit var childFragment: MovieSimplePhraseChildInterface

    /**
     * Non-null while the skip sheet is open; the dismiss event resets it so the skip button can
     * open the sheet again.
     */
    private var skipRepeatingSheet: MovieSimplePhraseSkipRepeatingSheet? = null

    /**
     * Same guard for the speed bottom sheet, reset by SpeedRateSettingFragment.DismissEvent.
     */
    private var speedRateDialog: SpeedRateSettingFragment? = null

    /**
     * Set when a dialog that may lead to freeing a playback slot is shown: the watching-limit
     * error here, or any player error in PhrasePlayerListener. The hasDeletedOldestKey observer
     * acts only while it is true and then clears it.
     */
    internal var waitForKeyRelease = false

    /**
     * The tag stores the type for the click handler. Only Play and Pause get an icon and stay
     * enabled; Playback or null keep the previous icon and disable the button.
     */
    internal fun setPlayButtonType(nextType: PlayButtonType?) {
        with(binding.movieSimplePhrasePlayBtn) {
            isEnabled = true
            tag = nextType
            when (nextType) {
                PlayButtonType.Play -> setImageResource(R.drawable.movie_play)
                PlayButtonType.Pause -> setImageResource(R.drawable.movie_pause_2)
                else -> isEnabled = false
            }
        }
    }

    /**
     * Set from the tag on every play-button click and cleared by play(). When playback stops on an
     * unanswered phrase while this is null, PhrasePlayerListener opens the quiz; after a Pause
     * click it stays Pause, so a user pause does not.
     */
    internal var lastButtonType: PlayButtonType? = null

    /**
     * Holds the current end-of-phrase watcher; each setPlayerEndPosition replaces it, and
     * onDestroy disposes it.
     */
    private var playerDisposable: CompositeDisposable? = null

    /**
     * Seeks at once if the player is ready. Otherwise a one-shot listener seeks on the first
     * STATE_READY and removes itself; each call made before readiness adds its own listener, and
     * all of them seek when the player becomes ready.
     */
    private fun setPlayerStartPosition(positionMs: Long) {
        if (player.playbackState == Player.STATE_READY) {
            player.seekTo(positionMs)
        } else {
            // 再生準備ができてからシークする
            player.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(state: Int) {
                    if (state == Player.STATE_READY) {
                        player.seekTo(positionMs)
                        player.removeListener(this)
                    }
                }
            })
        }
    }

    /**
     * Disposes any earlier watcher, so only the latest end position is enforced.
     * Observable.interval ticks every millisecond on a background scheduler, and observeOn moves
     * each tick to the main thread before the player is read. Once contentPosition is strictly
     * greater than positionMs, e.g. 8001 > 8000, playback pauses and the watcher disposes itself,
     * so crossing that point again later does not stop playback.
     */
    internal fun setPlayerEndPosition(positionMs: Long) {
        val disposable = CompositeDisposable()
        playerDisposable?.dispose()
        playerDisposable = disposable
        // 終了位置を過ぎたら再生を止める
        Observable.interval(1, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { _ ->
                if (player.contentPosition > positionMs) {
                    player.playWhenReady = false
                    disposable.dispose()
                }
            }.apply {
                disposable.add(this)
            }
    }

    /**
     * Read from the arguments in onCreate, then passed to the question fragment and to error
     * logging.
     */
    internal var isRetry = false

    /**
     * Sound ids returned by SoundPool.load; 0 until initSoundEffect runs.
     */
    private var soundMicOn: Int = 0

    private var soundCorrect: Int = 0

    private var soundIncorrect: Int = 0

    private lateinit var soundPool: SoundPool

    /**
     * True once showFinalResultsBtn has made the scoring button visible; onEndRecording then
     * leaves the controls as that method set them.
     */
    private val isReadyScoring: Boolean
        get() {
            return (binding.movieSimplePhraseScoringBtn.isVisible)
        }

    /**
     * Recording countdown job; replaced on each start.
     */
    private var timerJob: Job? = null

    /**
     * Created in onViewCreated and null before that, so callers use ?.
     */
    private var adapter: AnswerWordsQuestionAdapter? = null

    companion object {
        private const val WATCH_LOG_INTERVAL_MS = 5000L
        /**
         * Argument keys written by newInstance and read back in onCreate and onResume.
         */
        private const val ID_ONE_PHRASE = "ID_ONE_PHRASE"
        private const val ID_BOOK = "ID_BOOK"
        private const val ID_RETRY = "ID_RETRY"
        private const val ID_TRAINING_LEVEL = "ID_TRAINING_LEVEL"

        /**
         * The training level is stored as a Serializable and must be read back the same way.
         */
        fun newInstance(
            idBook: String,
            onePhraseId: Int,
            trainingLevel: TrainingLevel,
            isRetry: Boolean
        ): MovieSimplePhrasePlayerFragment {
            return MovieSimplePhrasePlayerFragment().apply {
                arguments = Bundle().also {
                    it.putString(ID_BOOK, idBook)
                    it.putInt(ID_ONE_PHRASE, onePhraseId)
                    it.putSerializable(ID_TRAINING_LEVEL, trainingLevel)
                    it.putBoolean(ID_RETRY, isRetry)
                }
            }
        }
    }

    /**
     * Handle of the position-polling loop started by startWatch.
     */
    var job: Job? = null

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments count as a first run, not a retry.
        isRetry = arguments?.getBoolean(ID_RETRY, false) ?: false
        // Passes true for a first run and false for a retry.
        phraseVm.setStore(store, !isRetry)
        arguments?.also { arguments ->
            arguments.getString(ID_BOOK)?.also { idBook ->
                arguments.getInt(ID_ONE_PHRASE).also { onePhraseId ->

                    val trainingLeve =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            // From API 33 the typed getSerializable is used; older versions cast
                            // the untyped result, so a value of any other type reads as null.
                            arguments?.getSerializable(
                                ID_TRAINING_LEVEL,
                                TrainingLevel::class.java
                            )
                        } else {
                            arguments?.getSerializable(ID_TRAINING_LEVEL) as? TrainingLevel?
                        }
                    // The study starts only when both the book id and the training level are
                    // present. Without them no data is requested and initSoundEffect is not
                    // called, which leaves soundPool uninitialized for playEffect and
                    // releaseSoundEffect.
                    if (trainingLeve != null) {
                        presenter.startStudy(onePhraseId, idBook)
                        phraseVm.trainingLevel = trainingLeve
                        presenter.getSimpleOnePhrase(onePhraseId)
                        presenter.getSkipRepeatingTimeOut()

                        initSoundEffect()
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.outputLog("")

        // Reset on every view creation; pressing Next on a repetition question may turn it off.
        phraseVm.showSkipRepeatingBtn = true

        // First use of player, which creates it and attaches its listener.
        binding.movieSimplePhrasePlayer.player = player

        // Closing is left to the activity through an EventBus event.
        binding.movieSimplePhraseCloseBtn.setOnClickListener {
            presenter.outputLog("click back arrow.")
            EventBus.getDefault().post(MovieSimplePhraseActivity.Event.Close())
        }

        // The dialog field stops quick taps from opening two sheets.
        binding.movieSimplePhraseSpeedRateBtn.setOnClickListener {
            // 二重呼び出し防止
            if (speedRateDialog != null) return@setOnClickListener

            presenter.outputLog("click change speed.")
            speedRateDialog = SpeedRateSettingFragment()
            speedRateDialog?.showAsBottomSheet(childFragmentManager, this)
        }

        binding.movieSimplePhraseGradingBtn.setOnClickListener {
            // Disabled first so repeated taps cannot grade twice.
            binding.movieSimplePhraseGradingBtn.isEnabled = false
            presenter.outputLog("click grading.")
            doGrading()
        }

        // The action follows the type that setPlayButtonType stored in the tag.
        binding.movieSimplePhrasePlayBtn.setOnClickListener { v ->

            lastButtonType = v.tag as PlayButtonType

            presenter.outputLog("click play(${v.tag}).")

            when (v.tag as PlayButtonType) {
                // Any playback of the user's own recording is stopped first.
                PlayButtonType.Play -> {
                    EventBus.getDefault().post(MovieSimplePhraseQuestionFragment.Event.StopRecordedVoice())

                    playerVm.currentPhraseNumber.value?.also { currentPhraseNumber ->
                        val phraseStatus =
                            phraseVm.getPhraseStatus(currentPhraseNumber)
                        // unanswered or repeating -> 同じフレーズを再生しなおす
                        if (phraseVm.isQuestionPhrase(currentPhraseNumber)
                            && (phraseStatus == MovieSimplePhraseViewModel.PhraseStatus.Unanswered
                                    || phraseVm.getPhraseQuestionType(currentPhraseNumber) == QuestionType.Repeating)
                        ) {
                            // A dictation question hides the grading frame and the replay-voice
                            // and Next buttons. A repetition question hides only the grading
                            // frame, so replay-voice and Next stay reachable.
                            if (phraseVm.getPhraseQuestionType(currentPhraseNumber) !=
                                QuestionType.Repeating
                            ) {
                                // リピテーションではない場合は、結果を消す
                                hidePronounceGrading()
                            } else {
                                binding.movieSimplePhrasePlayerGradingFrame.visibility =
                                    View.GONE
                            }
                            // Re-arms the current phrase range. Positions are seconds scaled to
                            // milliseconds, e.g. start 3.25 → 3250 ms. Both setters run before
                            // play() below, so playback restarts at the phrase start, or seeks
                            // there once the player is ready.
                            phraseVm.getPhraseTraining(currentPhraseNumber)
                                ?.also { phraseTraining ->
                                    setPlayerStartPosition((phraseTraining.phrase.start_position * 1000).toLong())
                                    setPlayerEndPosition((phraseTraining.phrase.end_position * 1000).toLong())
                                }
                        }
                        // wrong,correct -> 結果を消して次のフレーズを再生しはじめる
                        else if (phraseVm.isQuestionPhrase(currentPhraseNumber)
                            && (
                                    phraseStatus == MovieSimplePhraseViewModel.PhraseStatus.Wrong
                                            || phraseStatus == MovieSimplePhraseViewModel.PhraseStatus.Correct
                                    )
                        ) {
                            // After a graded answer, the mark and the word sheet are cleared and
                            // the range moves to the next phrase; if getPhraseTraining has nothing
                            // for that index, the range stays as it was.
                            hideCorrect()
                            hideAnswerSheet()
                            phraseVm.getPhraseTraining(currentPhraseNumber + 1)
                                ?.also { phraseTraining ->
                                    setPlayerStartPosition((phraseTraining.phrase.start_position * 1000).toLong())
                                    setPlayerEndPosition((phraseTraining.phrase.end_position * 1000).toLong())
                                }
                        } else {
                            // 最初のフレーズの終点を過ぎている場合は、最初のフレーズの範囲に戻す
                            val allTrainingPhrase = phraseVm.getAllPhraseTraining()
                            // For any other phrase, if the player is at or past the end of the
                            // first phrase in the list, the range goes back to that first phrase;
                            // otherwise position and end are left unchanged.
                            allTrainingPhrase?.firstOrNull()?.also { questionPhrase ->
                                if (player.currentPosition >= questionPhrase.phrase.end_position * 1000) {
                                    setPlayerStartPosition((questionPhrase.phrase.start_position * 1000).toLong())
                                    setPlayerEndPosition((questionPhrase.phrase.end_position * 1000).toLong())
                                }
                            }
                        }
                    }
                    // play() clears lastButtonType, which was just set to Play, so the next stop
                    // that is not a user pause counts as a phrase end.
                    play()
                    setPlayButtonType(PlayButtonType.Pause)
                }
                PlayButtonType.Pause -> {
                    player.playWhenReady = false
                    setPlayButtonType(PlayButtonType.Play)

                    // リピテーションの採点結果を出す。
                    playerVm.currentPhraseNumber.value?.also { currentPhraseNumber ->
                        if (phraseVm.isQuestionPhrase(currentPhraseNumber)
                            && phraseVm.getPhraseQuestionType(currentPhraseNumber) == QuestionType.Repeating
                        ) {
                            // 一度も回答していない場合は、grading results を表示しない
                            val isAnswered = phraseVm.alreadyAnsweredPhrase(currentPhraseNumber)

                            // Only a repetition question that already has an answer shows the
                            // grading frame again. Value 0 with isEffect false only makes the
                            // frame visible and does not redraw the chart.
                            if (isAnswered) {
                                showPronounceGrading(0f, false)
                            }
                        }
                    }
                }
                PlayButtonType.Playback -> {

                    playerVm.currentPhraseNumber.value?.also { currentPhraseNumber ->

                        val phraseStatus =
                            phraseVm.getPhraseStatus(currentPhraseNumber)

                        // unanswered and repeating -> もう一度録音しなおせる
                        if (phraseStatus == MovieSimplePhraseViewModel.PhraseStatus.Unanswered && phraseVm.getPhraseQuestionType(
                                currentPhraseNumber
                            ) == QuestionType.Repeating
                        ) {
                            // An unanswered repetition question is reset for another recording:
                            // grading is hidden, ClearAnswer is posted, the chips are reset and
                            // the phrase range is re-armed, without starting playback.
                            hidePronounceGrading()
                            EventBus.getDefault()
                                .post(
                                    Event.ClearAnswer(
                                        currentPhraseNumber
                                    )
                                )
                            adapter?.reset()
                            phraseVm.getPhraseTraining(currentPhraseNumber)
                                ?.also { phraseTraining ->
                                    setPlayerStartPosition((phraseTraining.phrase.start_position * 1000).toLong())
                                    setPlayerEndPosition((phraseTraining.phrase.end_position * 1000).toLong())
                                }
                        }
                        // 他では、初めから再生させる
                        else {
                            // Any other case replays the whole clip, from the earliest phrase
                            // start to the latest phrase end; e.g. phrases 1.0–3.0 s and 3.5–6.0 s
                            // give 1000 to 6000 ms.
                            hideAnswerSheet()
                            hideCorrect()
                            player.playWhenReady = false
                            // 全フレーズの範囲を再生する
                            phraseVm.getAllPhraseTraining()?.also { allTrainingPhrase ->
                                setPlayerStartPosition((allTrainingPhrase.minOf { it.phrase.start_position } * 1000).toLong())
                                setPlayerEndPosition((allTrainingPhrase.maxOf { it.phrase.end_position } * 1000).toLong())
                                play()
                                setPlayButtonType(PlayButtonType.Pause)
                            }
                        }
                    }
                }
                else -> {
                    /* do nothing */
                }
            }
        }

        binding.movieSimplePhrasePlayer.post {
            binding.movieSimplePhrasePlayer.also {
                // Posted so the view has been measured. The height is set to 16:9 of the width,
                // e.g. 1080 → 607 after truncation, until onVideoSizeChanged adjusts it to the
                // real stream.
                it.layoutParams.height = (it.width * 9f / 16f).toInt()
                it.requestLayout()
            }
            // 初期状態ではanswersheetは表示しない。
            hideAnswerSheet()
        }

        setPlayButtonType(PlayButtonType.Play)

        binding.movieSimplePhraseAnswersField.layoutManager =
            FlexboxLayoutManager(
                requireContext()
            ).also {
                // Word chips flow left to right, wrap onto new lines and are centred on both axes.
                it.flexDirection = FlexDirection.ROW
                it.flexWrap = FlexWrap.WRAP
                it.alignItems = AlignItems.CENTER
                it.justifyContent = JustifyContent.CENTER
            }

        adapter = AnswerWordsQuestionAdapter().also {
            binding.movieSimplePhraseAnswersField.adapter = it
            // The listener's Boolean is the adapter's decision: a chip is marked selected only
            // when addAnswered returns true. The grading button is enabled as soon as phraseVm
            // reports the phrase answered, and SelectAnswer is posted for every tap, whether
            // accepted or not.
            it.setListener { phraseNumber, word ->
                val ret = phraseVm.addAnswered(
                    phraseNumber,
                    QuestionType.Dictation,
                    word
                )
                if (phraseVm.alreadyAnsweredPhrase(phraseNumber)) {
                    binding.movieSimplePhraseGradingBtn.isEnabled = true
                }
                EventBus.getDefault().post(Event.SelectAnswer(phraseNumber, word))
                ret
            }
        }
        binding.movieSimplePhraseAnswersField.addItemDecoration(
            FlexboxItemDecoration(
                requireContext()
            ).also {
                // The divider is set only while a context is available.
                context?.run {
                    it.setOrientation(FlexboxItemDecoration.BOTH)
                    it.setDrawable(AppCompatResources.getDrawable(this, R.drawable.base_grey_divider))
                }
            }
        )

        binding.itemMovieSimplePhraseAnswerDeleteBtn.setOnClickListener {
            // undoAnswerWord returns the index of the removed word, or null when nothing was
            // undone; in that case nothing else happens. The adapter pops its own selection
            // history rather than using that index, so both must have recorded the same
            // selections. Grading is disabled again afterwards.
            playerVm.currentPhraseNumber.value?.also { currentPhraseNumber ->
                phraseVm.undoAnswerWord(currentPhraseNumber)?.also { index ->
                    presenter.outputLog("delete answer phrase:$currentPhraseNumber, wordIndex:$index")
                    EventBus.getDefault().post(
                        Event.DeleteAnswer(currentPhraseNumber, index)
                    )
                    adapter?.undo()
                    binding.movieSimplePhraseAnswersField.invalidate()
                    binding.movieSimplePhraseGradingBtn.isEnabled = false
                }
            }
        }

        binding.movieSimplePhrasePronounceRecordingBtn.isHapticFeedbackEnabled =
            true
        // Runs once while the view is set up, not on each click.
        binding.movieSimplePhrasePronounceRecordingBtn.performHapticFeedback(
            HapticFeedbackConstants.VIRTUAL_KEY
        )
        binding.movieSimplePhrasePronounceRecordingBtn.setOnClickListener {
            presenter.outputLog("click recording.")

            EventBus.getDefault().post(MovieSimplePhraseQuestionFragment.Event.StopRecordedVoice())

            // The button status names the action it offers. Recording means idle, so a tap posts
            // ClearAnswer and StartRecording for the current phrase. The recording views
            // themselves change only through startRecording, reached from onStartRecording or
            // onMicBtnVisibility.
            when (binding.movieSimplePhrasePronounceRecordingBtn.status) {
                RecordingBtn.RecordingBtnStatus.Recording -> {
                    playerVm.currentPhraseNumber.value?.also { currentPhraseNumber ->
                        EventBus.getDefault()
                            .post(Event.ClearAnswer(currentPhraseNumber))
                        EventBus.getDefault()
                            .post(Event.StartRecording(currentPhraseNumber))
                    }
                }
                // Stop means a recording is in progress. The buttons are disabled, StopRecording
                // is posted and the views return to idle; onEndRecording re-enables the buttons
                // unless the final results button is showing.
                RecordingBtn.RecordingBtnStatus.Stop -> {
                    enableButton(false)
                    EventBus.getDefault().post(Event.StopRecording())
                    stopRecording()
                }
                else -> {}
            }
        }

        binding.movieSimplePhrasePronounceSkipBtn.setOnClickListener {
            presenter.outputLog("click skip recording(change to dictation).")

            // 二重表示防止
            if (skipRepeatingSheet != null) return@setOnClickListener

            // Any recording in progress is stopped before the sheet opens.
            EventBus.getDefault().post(Event.StopRecording())
            stopRecording()
            showSkipRepeatingSheet()
        }

        binding.movieSimplePhraseNextBtn.setOnClickListener {
            presenter.outputLog("click next.")
            player.playWhenReady = false
            EventBus.getDefault().post(MovieSimplePhraseQuestionFragment.Event.StopRecordedVoice())
            // Stays disabled until onShowGrade enables it again.
            binding.movieSimplePhraseNextBtn.isEnabled = false

            playerVm.currentPhraseNumber.value?.also { currentPhraseNumber ->
                if (phraseVm.getQuestionPhrase(currentPhraseNumber)?.questionType == QuestionType.Repeating) {
                    // リピテーションをスキップしていない場合は、スキップボタンを隠す
                    if (!phraseVm.isSkipRepeating()) {
                        // Leaving a repetition question with Next, without having skipped
                        // repetition, hides the skip button for later phrases; onMicBtnVisibility
                        // reads this flag.
                        phraseVm.showSkipRepeatingBtn = false
                    }
                }
            }
            // Loads the next phrase with no delay, or shows the final results when the last phrase
            // is answered.
            doNext(0)
        }

        binding.movieSimplePhrasePlaySelfVoiceBtn.setOnClickListener {
            presenter.outputLog("click replay my voice.")
            player.playWhenReady = false
            // The movie is paused so it does not play over the recording.
            EventBus.getDefault().post(MovieSimplePhraseQuestionFragment.Event.PlayRecordedVoice())
        }

        binding.movieSimplePhraseScoringBtn.setOnClickListener {
            presenter.outputLog("click scoring.")
            // Disabled so repeated taps post ShowFinalResults only once.
            binding.movieSimplePhraseScoringBtn.isEnabled = false
            EventBus.getDefault().post(MovieSimplePhraseActivity.Event.ShowFinalResults())
        }

        // 子フラグメントの変更
        childFragmentManager.beginTransaction()
            .replace(
                binding.movieSimplePhraseCenterContainer.id,
                MovieSimplePhraseQuestionFragment.newInstance(isRetry).also {
                    // Kept for startRequest below. commit() is asynchronous, so the child is
                    // created here but attached later.
                    childFragment = it
                }
            )
            .commit()

        // event処理
        playerVm.currentPhraseNumber.observe(viewLifecycleOwner) { currentPhraseNumber ->
            EventBus.getDefault().post(Event.ChangeCurrentPhrase(currentPhraseNumber))
            // Each phrase change is posted as ChangeCurrentPhrase and advances the title progress.
            // progress.first is the current count; readyForPlay uses progress.second as the
            // maximum.
            phraseVm.getNumberOfProgress(currentPhraseNumber)
                ?.also { progress ->
                    binding.movieSimplePhraseTitle.updateProgress(progress.first)
                }
        }

        playerVm.error.observe(viewLifecycleOwner) { error ->
            if (error == null) {
                return@observe
            }
            // A null value is ignored. Otherwise the error is consumed and the player stopped, and
            // then a dialog chosen by error type is shown.
            playerVm.consumedError()

            player.stop()

            presenter.outputLog("player error occurred($error)")

            val builder = AlertDialog.Builder(context)

            when {
                error is WatchingLimitReachedException -> {
                    // Confirming asks the presenter to free the oldest playback key; because
                    // waitForKeyRelease is set, the hasDeletedOldestKey observer restarts the
                    // movie when that succeeds. Cancel leaves playback stopped.
                    waitForKeyRelease = true
                    builder.setTitle("同時に再生できる動画の数が上限に達しています。")
                    builder.setMessage("現在他で再生している動画を停止し、この端末で動画を再生しますか？")
                    builder.setPositiveButton(R.string.moviePhrase_dialog_ok_button_text) { _, _ ->
                        presenter.deleteOldestKey()
                    }
                    builder.setNegativeButton("キャンセル") { _, _ -> }
                }
                // This error and the next two finish the activity when the dialog is confirmed.
                error is UnauthorizedContentException -> {
                    builder.setTitle("再生できるコンテンツが存在しません")
                    builder.setMessage("アプリを再起動し、コンテンツが再生可能かご確認ください。")
                    builder.setPositiveButton(R.string.moviePhrase_dialog_ok_button_text) { _, _ ->
                        requireActivity().finish()
                    }
                }
                error is KickedOutException -> {
                    builder.setTitle("同時に再生できる動画の数が上限に達しています。")
                    builder.setMessage("現在他で再生している動画を停止してから再度動画を再生してください。")
                    builder.setPositiveButton(R.string.moviePhrase_dialog_ok_button_text) { _, _ ->
                        requireActivity().finish()
                    }
                }
                // Matches any HttpException or CommunicationEnvironmentException.
                error !is CommunicationEnvironmentException && error is HttpException || error is CommunicationEnvironmentException -> {
                    builder.setTitle("通信環境に問題があります。")
                    builder.setMessage("通信環境を変えて再度試してみてください。")
                    builder.setPositiveButton(R.string.moviePhrase_dialog_ok_button_text) { _, _ ->
                        requireActivity().finish()
                    }
                }
                else -> {
                    // Any other error only shows a generic dialog; the activity stays open with
                    // the player stopped.
                    builder.setTitle(R.string.moviePhrase_dialog_unknown_error_title)
                    builder.setMessage(R.string.moviePhrase_dialog_unknown_error_text)
                    builder.setPositiveButton(R.string.moviePhrase_dialog_ok_button_text) { _, _ -> }
                }
            }
            builder.create().show()
        }
        // Acts only after one of the error dialogs has set waitForKeyRelease. A successful delete
        // restarts the movie for the loaded book, and the flag is cleared either way.
        playerVm.hasDeletedOldestKey.observe(viewLifecycleOwner) { hasDelete ->
            if (waitForKeyRelease) {
                if (hasDelete) {
                    phraseVm.simplePhraseStudyInfo.value?.let {
                        presenter.beginMovie(it.phraseDetail.id_book)
                    }
                }
                waitForKeyRelease = false
            }
        }
        // Runs for each new study info: it sets the title, begins the movie for that book and
        // rebuilds the answer list for the current retry mode.
        phraseVm.simplePhraseStudyInfo.observe(viewLifecycleOwner) { info ->
            //@formatter:off
            binding.movieSimplePhraseTitle.setTitle(
                phraseVm.getTitle()
            )
            //@formatter:on
            presenter.beginMovie(info.phraseDetail.id_book)
            phraseVm.initAnswerList(isRetry)
        }
        // When the current time is not after skipTime, the skip button is allowed again and a
        // current repetition phrase is reloaded from its start; a skipTime already in the past
        // changes nothing.
        phraseVm.repeatingSkipTime.observe(viewLifecycleOwner) { skipTime ->
            if (!LocalDateTime.now().isAfter(skipTime)) {
                phraseVm.showSkipRepeatingBtn = true
                // リピテーションの問題であれば、同じ問題を読込なおす。
                playerVm.currentPhraseNumber.value?.also { currentPhraseNumber ->
                    if (phraseVm.getPhraseTraining(currentPhraseNumber)?.question?.type == QuestionType.Repeating) {
                        loadPhrase(currentPhraseNumber)
                    }
                }
            }
        }

        // If startRequest returns true, playback is prepared now; otherwise readyForPlay runs
        // later, when an Event.ReadyForPlay reaches onReadyForPlay.
        if (childFragment.startRequest()) {
            readyForPlay()
        }

        hideCorrect()
    }

    /**
     * The RecordingBtn status is the opposite of the recording state. While recording, the button
     * shows Stop and the player controls are hidden; when stopped, it shows Recording and the
     * controls return.
     */
    private fun changeRecordingStatus(status: RecordingStatusType) {
        presenter.outputLog("changeRecordingStatus($status)")
        when (status) {
            RecordingStatusType.Recording -> {
                binding.movieSimplePhrasePronounceRecordingMeter.visibility =
                    View.VISIBLE
                binding.movieSimplePhrasePronounceRecordingBtn.status = RecordingBtn.RecordingBtnStatus.Stop
                binding.movieSimplePhrasePlayerCtrl.visibility = View.GONE
            }
            RecordingStatusType.Stop -> {
                binding.movieSimplePhrasePronounceRecordingMeter.visibility =
                    View.GONE
                binding.movieSimplePhrasePronounceRecordingBtn.status = RecordingBtn.RecordingBtnStatus.Recording
                binding.movieSimplePhrasePlayerCtrl.visibility = View.VISIBLE
            }
        }
    }

    // region: util
    private fun play() {
        // Every start made by code goes through here. Clearing lastButtonType lets
        // PhrasePlayerListener treat the next stop as a phrase end rather than a user pause.
        presenter.outputLog("play")

        lastButtonType = null
        player.playWhenReady = true
    }

    private fun readyForPlay() {
        presenter.outputLog("readyForPlay")

        // Runs each time the combined source emits, so a new media item or new study info prepares
        // the player again from scratch.
        LiveDataTransformations.combineLatest(playerVm.mediaItem, phraseVm.simplePhraseStudyInfo)
            .observe(viewLifecycleOwner) { (item, _) ->

                player.playWhenReady = false
                player.setMediaItem(item)

                player.prepare()
                try {
                    // The start is the position saved in playerVm, or the earliest phrase start
                    // when none is saved; the end is the latest phrase end. An empty list makes
                    // minOf or maxOf throw NoSuchElementException, which the catch below only
                    // logs.
                    phraseVm.getAllPhraseTraining()?.also { allPhraseTraining ->
                        // 保存された再生位置がなければ、最初のフレーズから再生させる。
                        setPlayerStartPosition(
                            (playerVm.currentPosition.value
                                ?: (allPhraseTraining.minOf { it.phrase.start_position } * 1000).toLong())
                        )
                        setPlayerEndPosition(((allPhraseTraining.maxOf { it.phrase.end_position } * 1000)).toLong())

                        // autoStart starts playback once; it is reset to false after every
                        // emission, so later emissions prepare the player without playing.
                        if (playerVm.autoStart) {
                            play()
                        }

                        phraseVm.getNumberOfProgress(0)?.also { progress ->
                            binding.movieSimplePhraseTitle.setProgressMax(progress.second)
                        }
                    }
                } catch (e: Exception) {
                    presenter.outputLog("e:${e.message}")
                }
                playerVm.autoStart = false
                binding.movieSimplePhrasePlayerIndicator.isVisible = false
            }
    }

    private fun releaseSoundEffect() {
        // Each loaded sound is unloaded before the pool is released; soundPool must have been set
        // up in onCreate.
        soundPool.unload(soundCorrect)
        soundPool.unload(soundIncorrect)
        soundPool.unload(soundMicOn)
        soundPool.release()
    }

    private fun initSoundEffect() {
        val attr = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_GAME)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()

        // A pool for short interface sounds with at most two playing at once; load returns the ids
        // that playEffect passes to play.
        soundPool = SoundPool.Builder()
            .setAudioAttributes(attr)
            .setMaxStreams(2).build().also {
                soundCorrect = it.load(context, R.raw.se_correct_answer, 1)
                soundIncorrect = it.load(context, R.raw.se_incorrect_answer, 1)
                soundMicOn = it.load(context, R.raw.se_mic_on, 1)
            }
    }

    private fun playEffect(effectType: PlayEffectType) {
        val volume = 0.1f
        // Plays at 10% volume on both channels, with priority 0, no loop and normal rate.
        soundPool.play(when (effectType) {
            PlayEffectType.Correct -> soundCorrect
            PlayEffectType.Incorrect -> soundIncorrect
            PlayEffectType.MicOn -> soundMicOn
        }, volume, volume, 0, 0, 1f)
    }

    private fun enableButton(isEnable: Boolean) {
        // Enables or disables the play, record and speed buttons together; grading and Next are
        // handled separately.
        binding.movieSimplePhrasePlayBtn.isEnabled = isEnable
        binding.movieSimplePhrasePronounceRecordingBtn.isEnabled = isEnable
        binding.movieSimplePhraseSpeedRateBtn.isEnabled = isEnable
    }


    // endregion

    // region: ui feedback
    internal fun showFinalResultsBtn() {
        // Final state of the screen: the answer sheet is hidden with no animation, the controls
        // become INVISIBLE so they keep their space, and the scoring button appears enabled, which
        // also makes isReadyScoring true.
        presenter.outputLog("showFinalResultsBtn")
        hideAnswerSheet(0)
        binding.movieSimplePhraseLeftCtrl.visibility = View.INVISIBLE
        binding.movieSimplePhrasePronounceCtrl.visibility = View.INVISIBLE
        binding.movieSimplePhraseNextBtn.visibility = View.INVISIBLE
        binding.movieSimplePhrasePlayerCtrl.visibility = View.INVISIBLE
        binding.movieSimplePhraseScoringBtn.visibility = View.VISIBLE
        binding.movieSimplePhraseScoringBtn.isEnabled = true
    }

    private fun hideGradingBtn() {
        presenter.outputLog("hideGradingBtn")
        // Returns at once if already GONE. Otherwise the button fades over 200 ms and becomes
        // GONE, with a relayout of the bottom frame, only when the fade ends; alpha stays at 0
        // afterwards.
        if (binding.movieSimplePhraseGradingBtn.visibility == View.GONE) {
            return
        }
        binding.movieSimplePhraseGradingBtn.animate().alpha(0f)
            .setDuration(200).setListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(animation: Animator) {
                    // do nothing
                }

                override fun onAnimationEnd(animation: Animator) {
                    binding.movieSimplePhraseGradingBtn.visibility = View.GONE

                    binding.movieSimplePhraseBottomBtnFrame.requestLayout()
                }

                override fun onAnimationRepeat(animation: Animator) {
                    // do nothing
                }

                override fun onAnimationStart(animation: Animator) {
                    // do nothing
                }
            })
    }

    private fun showGradingBtn() {
        presenter.outputLog("showGradingBtn")
        if (binding.movieSimplePhraseGradingBtn.visibility == View.VISIBLE) {
            return
        }
        binding.movieSimplePhraseGradingBtn.visibility = View.VISIBLE
        // Shown disabled; the answer adapter listener enables it once the phrase counts as
        // answered. Starting from alpha 0 undoes the fade left by hideGradingBtn.
        // setListener(null) drops the hide listener, because a ViewPropertyAnimator keeps its
        // listener across animations.
        binding.movieSimplePhraseGradingBtn.also {
            it.isEnabled = false
            it.alpha = 0f
            it.visibility = View.VISIBLE
            it.animate().alpha(1f)
                .setDuration(200).setListener(null)
        }
    }

    private fun startRecording() {
        // The mic sound, the cleared grading, the recording views and the countdown meter all
        // start together.
        playEffect(PlayEffectType.MicOn)
        hidePronounceGrading()
        changeRecordingStatus(
            RecordingStatusType.Recording
        )
        startRecordTimer()
    }

    private fun stopRecording() {
        changeRecordingStatus(RecordingStatusType.Stop)
        stopRecordTimer()
    }

    private fun startRecordTimer() {
        timerJob?.cancel()
        timerJob = lifecycleScope.launch(Dispatchers.Main) {
            // Shows 0 to 30 on the meter, one second apart, then switches to the stopped views
            // after about 31 seconds, unless stopRecordTimer cancels the job first.
            for (i in 0..30) {
                binding.movieSimplePhrasePronounceRecordingMeter.timeValue = i
                delay(TimeUnit.SECONDS.toMillis(1))
            }
            timerJob?.cancel()
            timerJob = null
            changeRecordingStatus(RecordingStatusType.Stop)
        }
    }

    private fun stopRecordTimer() {
        // Cancelling skips the cleanup at the end of the timer, so timerJob keeps the cancelled
        // job until the next startRecordTimer replaces it.
        timerJob?.cancel()
    }

    private fun hideCorrect() {
        // INVISIBLE keeps the result mark's space in the layout.
        binding.movieSimplePhrasePlayerAnswer.visibility = View.INVISIBLE
        hidePronounceGrading()
    }

    private fun hidePronounceGrading() {
        binding.also {
            it.movieSimplePhrasePlayerGradingFrame.visibility = View.GONE
            it.movieSimplePhrasePlaySelfVoiceBtn.visibility = View.GONE
            it.movieSimplePhraseNextBtn.visibility = View.GONE
        }
    }

    internal fun loadPhrase(phrasePos: Int) {
        // Does nothing until the phrase list is loaded, or when phrasePos has no training entry.
        phraseVm.getAllPhraseTraining()?.also {
            enableButton(true)
            hideCorrect()
            hideAnswerSheet()
            phraseVm.getPhraseTraining(phrasePos)
                ?.also { phraseTraining ->

                    playerVm.postCurrentPhrase(phrasePos, phraseTraining)
                    // The current phrase and the saved position are published first. Both use one
                    // millisecond past the phrase start, e.g. 2.5 s gives 2501 ms.
                    playerVm.postCurrentPosition((phraseTraining.phrase.start_position * 1000).toLong() + 1)
                    setPlayerStartPosition((phraseTraining.phrase.start_position * 1000).toLong() + 1)
                    // A question phrase stops at its own end so the quiz can follow; other phrases
                    // may play on to the end of the last phrase.
                    if (phraseVm.isQuestionPhrase(phrasePos)) {
                        // フレーズの終点まで動画を再生する。プレイヤーは、この範囲を通りすぎたら、再生を止める。
                        setPlayerEndPosition((phraseTraining.phrase.end_position * 1000).toLong())
                    } else {
                        // 最後のフレーズのend pointまでを許容最大とする。
                        setPlayerEndPosition((it.maxOf { it.phrase.end_position } * 1000).toLong())
                    }
                    play()
                }
        }
    }

    private fun doNext(waitMSec: Long) {
        phraseVm.getAllPhraseTraining()?.also {
            val currentPhraseNumber = playerVm.currentPhraseNumber.value
            // When the last index has an answer, the final results are shown, e.g. 5 phrases with
            // current 4. Otherwise the next index is loaded after waitMSec on the main thread, so
            // current 3 loads 4; a null current phrase loads nothing after the wait.
            if (currentPhraseNumber != null && currentPhraseNumber >= it.size - 1 && phraseVm.alreadyAnsweredPhrase(
                    currentPhraseNumber
                )
            ) {

                showFinalResultsBtn()
            } else {
                lifecycleScope.launch(Dispatchers.Main) {
                    delay(waitMSec)
                    currentPhraseNumber?.also { current ->
                        loadPhrase(current + 1)
                    }
                }
            }
        }
    }

    private fun hideAnswerSheet(duration: Long = 200) {
        // The grading button is hidden even when the sheet is already GONE.
        hideGradingBtn()
        if (binding.movieSimplePhraseAnswersSheet.visibility == View.GONE) return
        // Slides the sheet down by its own height. fillAfter false drops the offset at the end,
        // and the sheet becomes GONE only when the animation ends.
        TranslateAnimation(
            Animation.ABSOLUTE, 0.0f,
            Animation.ABSOLUTE, 0.0f,
            Animation.ABSOLUTE, 0.0f,
            Animation.ABSOLUTE, binding.movieSimplePhraseAnswersSheet.height.toFloat()
        ).also {
            it.duration = duration
            it.fillAfter = false
            it.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    // do nothing
                }

                override fun onAnimationRepeat(animation: Animation?) {
                    // do nothing
                }

                override fun onAnimationEnd(animation: Animation?) {
                    binding.movieSimplePhraseAnswersSheet.visibility = View.GONE
                }
            })
            binding.movieSimplePhraseAnswersSheet.startAnimation(it)
        }
    }

    private fun showAnswerChoiceSheet(phrasePos: Int) {
        // Needs a training level, and does nothing if the sheet is already visible, so repeated
        // ShowAnswerSheet events do not restart it.
        phraseVm.trainingLevel?.also {
            if (binding.movieSimplePhraseAnswersSheet.visibility == View.VISIBLE) {
                return
            }
            val training = phraseVm.getPhraseTraining(phrasePos)
            if (training != null) {
                // The correct words go to the adapter, which shuffles them only when phrasePos
                // differs from the one it holds, so reopening the same phrase keeps the order and
                // the selections.
                val correctOrder = phraseVm.getCorrectWords(phrasePos)
                adapter?.setWords(
                    phrasePos,
                    correctOrder
                )
            }

            showGradingBtn()

            playEffect(PlayEffectType.MicOn)

            TranslateAnimation(
                Animation.ABSOLUTE, 0.0f,
                Animation.ABSOLUTE, 0.0f,
                Animation.ABSOLUTE, binding.movieSimplePhraseAnswersSheet.height.toFloat(),
                Animation.ABSOLUTE, 0.0f
            ).also {
                it.duration = 200
                it.fillAfter = true
                binding.movieSimplePhraseAnswersSheet.startAnimation(it)
            }
            // Visibility is set after the animation starts; fillAfter true keeps the sheet at its
            // final position.
            binding.movieSimplePhraseAnswersSheet.visibility = View.VISIBLE
        }
    }

    private fun showCorrect(isCorrect: Boolean) {
        presenter.outputLog("showCorrect($isCorrect)")
        // Returns before any sound plays when the fragment is detached.
        val context = context ?: return
        binding.movieSimplePhrasePlayerAnswer.also {
            if (isCorrect) {
                playEffect(PlayEffectType.Correct)
                it.setImageDrawable(
                    AppCompatResources.getDrawable(
                        context,
                        R.drawable.correct_100px
                    )
                )
            } else {
                playEffect(PlayEffectType.Incorrect)
                it.setImageDrawable(
                    AppCompatResources.getDrawable(
                        context,
                        R.drawable.incorrect_100px
                    )
                )
            }
        }
        binding.movieSimplePhrasePlayerAnswer.visibility = View.VISIBLE
    }

    internal fun showPronounceGrading(value: Float, isEffect: Boolean) {
        presenter.outputLog("showPronounceGrading($value)")
        // Showing a grade hides the skip-recording button.
        binding.movieSimplePhrasePlayerGradingFrame.visibility = View.VISIBLE

        // skip recording btn can't show (without recording).
        binding.movieSimplePhrasePronounceSkipBtn.visibility = View.GONE

        // The donut chart is drawn and a sound played only when isEffect is true; otherwise the
        // frame shows whatever was drawn last.
        if (isEffect) {
            binding.movieSimplePhrasePlayerGrading.needAnimation(true)
                .setDonutChartThickness(12F).needLabel(true).setFont(
                    resources.getDimension(R.dimen.font_size_mm),
                    Typeface.DEFAULT_BOLD,
                    ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark)
                )
                .setPiece(
                    DonutChart.DonutChartPiece(
                        floor(value * 100f).toFloat(),
                        80F,
                        requireContext()
                    )
                )
                .draw()
            // The score is value × 100, floored: 0.876 gives 87 and plays the correct sound, while
            // 0.799 gives 79 and plays the incorrect one. The boundary is 80.
            playEffect(if (floor(value * 100f) >= 80f) PlayEffectType.Correct else PlayEffectType.Incorrect)
        }
    }

    private fun doGrading() {
        enableButton(false)
        // phraseVm.doGrading returns null when there is nothing to grade, which leaves the buttons
        // disabled. A result shows the mark, posts ShowResult and moves on after 1000 ms if
        // correct or 2000 ms if wrong.
        playerVm.currentPhraseNumber.value?.also { currentPhraseNumber ->
            phraseVm.doGrading(currentPhraseNumber)?.also { result ->
                showCorrect(result)
                EventBus.getDefault().post(Event.ShowResult())
                doNext(if (result) 1000 else 2000)
            }
        }
    }

    private fun showSkipRepeatingSheet() {
        skipRepeatingSheet = MovieSimplePhraseSkipRepeatingSheet()
        skipRepeatingSheet?.showAsBottomSheet(childFragmentManager, this)
    }
    // endregion

    // region: override
    override fun onStart() {
        super.onStart()
        // Events reach this fragment only between onStart and onStop; events posted while it is
        // stopped are not seen here.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        // Playback is paused before unregistering.
        player.playWhenReady = false
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        // Teardown order: the position polling and the end watcher stop first, then the player is
        // stopped and released, the presenter is given the final position, and the sound pool is
        // released.
        stopWatch()
        playerDisposable?.dispose()
        playerDisposable = null
        player.stop()
        player.release()
        presenter.terminateMovie(player.currentPosition)
        releaseSoundEffect()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The phrase id comes from the arguments when they exist, otherwise from the loaded study
        // info; nothing is resumed when both are missing.
        val phraseId =
            arguments?.getInt(ID_ONE_PHRASE) ?: phraseVm.simplePhraseStudyInfo.value?.phraseDetail?.one_phrase_id
        phraseId?.also {
            presenter.resumeStudy(it)
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses only when actually playing, and restores the Play icon.
        if (player.isPlaying) {
            player.playWhenReady = false
            setPlayButtonType(PlayButtonType.Play)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Tied to this fragment's lifecycle. On the first back press the callback disables itself
        // and dispatches again, so the activity's next handler or the default back behaviour runs;
        // later presses skip it.
        activity?.onBackPressedDispatcher?.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    this.isEnabled = false
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
            })
    }
    // endregion

    // region: Event Handling
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowAnswerSheet(e: Event.ShowAnswerSheet) {
        presenter.outputLog("onShowAnswerSheet($e)")
        showAnswerChoiceSheet(e.phrasePos)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMicBtnVisibility(e: Event.MicBtnVisibility) {
        // Sets the visibility of the pronunciation controls; when they are shown, the skip button
        // follows showSkipRepeatingBtn. With startRec set, the recording views start at once.
        binding.movieSimplePhrasePronounceCtrl.visibility = e.visivility
        if (e.visivility == View.VISIBLE) {
            binding.movieSimplePhrasePronounceSkipBtn.visibility =
                if (phraseVm.showSkipRepeatingBtn) View.VISIBLE else View.GONE
        }
        if (e.startRec) {
            startRecording()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStartRecording(e: MovieSimplePhraseQuestionFragment.Event.StartRecording) {
        presenter.outputLog("onStartRecording($e)")
        startRecording()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEndRecording(e: MovieSimplePhraseQuestionFragment.Event.EndRecording) {
        presenter.outputLog("onEndRecording($e)")
        // When the final results are not showing, the recording views are reset and the buttons
        // re-enabled; otherwise the final layout is left untouched.
        if (!isReadyScoring) {
            stopRecording()
            enableButton(true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMeterUpdate(e: MovieSimplePhraseQuestionFragment.Event.MeterUpdate) {
        binding.movieSimplePhrasePronounceRecordingMeter.meterValue = e.value
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowGrade(e: MovieSimplePhraseQuestionFragment.Event.ShowGrade) {
        presenter.outputLog("onShowGrade($e)")
        // Draws the grade with animation and sound, then offers replay of the recording and an
        // enabled Next.
        showPronounceGrading(e.value, true)
        binding.also {
            it.movieSimplePhrasePlaySelfVoiceBtn.visibility = View.VISIBLE
            it.movieSimplePhraseNextBtn.visibility = View.VISIBLE
            it.movieSimplePhraseNextBtn.isEnabled = true
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReloadPhrase(e: MovieSimplePhraseSkipRepeatingSheet.Event.SkipRepeating) {
        presenter.outputLog("onReloadPhrase($e)")
        presenter.skipRepeating()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSkipRepeatingSheetDismiss(e: MovieSimplePhraseSkipRepeatingSheet.Event.DismissSkipRepeatingSheet) {
        skipRepeatingSheet = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSpeedRateDismiss(e: SpeedRateSettingFragment.DismissEvent) {
        speedRateDialog = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeSpeedRate(e: SpeedRateSettingFragment.ChangeSpeedRateEvent) {
        presenter.outputLog("changeSpeedRate($e)")
        binding.movieSimplePhraseSpeedRateBtn.text = e.rate.toDisplayString()
        // The speed label and the player speed change together from the chosen rate.
        player.setPlaybackSpeed(e.rate.rate)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReadyForPlay(e: Event.ReadyForPlay) {
        // The later path into readyForPlay when startRequest did not start it in onViewCreated.
        readyForPlay()
    }
    // endregion
    internal fun startWatch() {
        // While playing, this posts the player position about every 17 ms (roughly 60 times a
        // second) and moves the current phrase with it. The read is done on Main because ExoPlayer
        // must be accessed from its application thread.
        job = lifecycleScope.launch(Dispatchers.Default) {
            while (isActive) {
                withContext(Dispatchers.Main) {
                    playerVm.postCurrentPosition(player.currentPosition)
                    startWatchPhrase()
                }
                delay(17L)
            }
        }
    }

    internal fun stopWatch() {
        // Cancels the polling loop; does nothing when no loop is running.
        job?.cancel()
        job = null
    }

    /**
     * An inner class, so it can reach the fragment. It holds the shuffled word choices of one
     * phrase, whether each is selected and a history of selected positions for undo; the
     * fragment's listener decides whether a tap counts.
     */
    inner class AnswerWordsQuestionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var listener: SelectAnswerListener? = null
        private var phrasePos: Int? = null
        private val data = ArrayList<ChoiceData>()
        /**
         * Positions in the order they were selected; undo pops the last one.
         */
        private var history = ArrayDeque<Int>()

        fun clear() {
            data.clear()
            history.clear()
            phrasePos = null
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is WordItemViewHolder) {
                holder.bind(position, data[position].word)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemMovieSimplePhraseAnswerBtnBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return WordItemViewHolder(binding)
        }

        /**
         * Clears every selection and the undo history but keeps the same words in the same order,
         * then rebinds all items.
         */
        fun reset() {
            for (choice in data) {
                choice.isSelected = false
                choice.view = null
            }
            history.clear()
            notifyItemRangeChanged(0, data.size)
        }

        fun setListener(listener: SelectAnswerListener) {
            this.listener = listener
        }

        fun setWords(phrasePos: Int, wordList: List<String>) {
            // The same phrasePos is ignored; a new one replaces the list with a shuffled copy and
            // drops all selections.
            if (this.phrasePos != phrasePos) {
                clear()
                data.addAll(wordList.shuffled().map { ChoiceData(it, false, null) })
                this.phrasePos = phrasePos
                notifyDataSetChanged()
            }
        }

        fun undo() {
            // An empty history does nothing. Otherwise the last selected item is unselected both
            // in data and on its stored view.
            history.removeLastOrNull()?.also { index ->
                data[index].isSelected = false
                data[index].view?.isSelected = false
            }
        }

        /**
         * view is the chip last marked selected for this choice; undo uses it.
         */
        private inner class ChoiceData(
            val word: String,
            var isSelected: Boolean = false,
            var view: View? = null
        )

        inner class WordItemViewHolder(val binding: ItemMovieSimplePhraseAnswerBtnBinding) :
            RecyclerView.ViewHolder(binding.root) {

            fun bind(position: Int, word: String) {
                binding.itemMovieSimplePhraseAnswerBtn.text = word
                val paint: Paint = TextPaint()
                paint.textSize = binding.itemMovieSimplePhraseAnswerBtn.textSize
                paint.typeface = binding.itemMovieSimplePhraseAnswerBtn.typeface
                val textWidth = paint.measureText(word).toInt()
                val button = binding.itemMovieSimplePhraseAnswerBtn
                val field = binding.itemMovieSimplePhraseAnswerBtnField
                // 文字幅に余白とマージンを足した幅を最小幅にする
                field.minimumWidth = textWidth + (button.paddingStart + button.paddingEnd +
                        button.marginStart + button.marginEnd +
                        field.marginStart + field.marginEnd +
                        field.paddingStart + field.paddingEnd) + 8
                field.tag = word
                field.isSelected = data[position].isSelected
                // Ignores taps before words are set and taps on an already selected chip. A chip
                // becomes selected and enters the history only when the listener accepts it.
                field.setOnClickListener { view ->
                    if (phrasePos != null && !view.isSelected) {
                        listener?.also { selectListener ->
                            if (selectListener.onSelected(phrasePos!!, view.tag as String)) {
                                view.isSelected = true
                                data[position].also {
                                    it.view = view
                                    it.isSelected = true
                                }
                                history.addLast(position)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Events this fragment posts or handles on EventBus; most of them carry the phrase index they
     * refer to.
     */
    class Event {
        data class AnswerQuestion(val phrasePos: Int)

        data class ChangeCurrentPhrase(val currentPos: Int)

        data class ClearAnswer(val phrasePos: Int)

        data class DeleteAnswer(val phrasePos: Int, val wordPos: Int)

        data class MicBtnVisibility(
            val visivility: Int,
            val phrasePos: Int,
            val startRec: Boolean = false
        )

        class ReadyForPlay

        data class SelectAnswer(val phrasePos: Int, val answer: String)

        data class ShowAnswerSheet(val phrasePos: Int)

        class ShowResult

        data class StartRecording(val phrasePos: Int)

        class StopRecording
    }

    /**
     * Stored in the play button's tag; only Play and Pause keep the button enabled.
     */
    internal enum class PlayButtonType {
        Play,
        Pause,
        Playback
    }

    enum class PlayEffectType {
        Correct,
        Incorrect,
        MicOn
    }

    enum class RecordingStatusType {
        Recording,
        Stop
    }

    /**
     * Returns whether the tapped word was accepted; only then does the adapter mark it selected.
     */
    fun interface SelectAnswerListener {
        fun onSelected(phrasePos: Int, answer: String): Boolean
    }
}
