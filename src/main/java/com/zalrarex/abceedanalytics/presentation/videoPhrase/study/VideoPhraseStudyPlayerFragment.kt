/*
 * Runs the phrase-study video screen. An ExoPlayer plays the movie one phrase segment at a time,
 * an answer sheet collects the learner's word choices, and a child question board shares drop
 * targets with that sheet. Taps become intents dispatched to the activity-scoped
 * VideoPhraseStudyViewModel. State arrives through render and one-shot effects through handle,
 * which seek, show or hide the sheet and buttons, play sound effects or open the result screen.
 * While the movie plays, a coroutine reports the player position every 17 ms. The player, sound
 * pool and word-voice player are released in onDestroy, and EventBus delivery is limited to the
 * started window.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.study

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.res.ColorStateList
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.media.SoundPool
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.data.repository.SpeedRate
import com.zalrarex.abceedanalytics.databinding.FragmentVideoPhraseStudyPlayerBinding
import com.zalrarex.abceedanalytics.domain.entity.api.v1.movies.AudioLanguageType
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.CommunicationEnvironmentException
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.KickedOutException
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.UnauthorizedContentException
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.WatchingLimitReachedException
import com.zalrarex.abceedanalytics.domain.usecase.videoPhrase.VideoPhraseLessonChapterPhraseInfo
import com.zalrarex.abceedanalytics.domain.usecase.videoPhrase.VideoPhraseLessonChapterQuestionInfo
import com.zalrarex.abceedanalytics.domain.value.LearnMode
import com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading.SpeedRateSettingFragment
import com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult.VideoPhraseStudyResultActivity
import com.zalrarex.abceedanalytics.ui.media.exo.playSegment
import com.zalrarex.abceedanalytics.utils.MovieContentHelper
import com.zalrarex.abceedanalytics.utils.extension.empty
import com.zalrarex.abceedanalytics.utils.extension.logError
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import com.zalrarex.abceedanalytics.utils.extension.showAsBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class VideoPhraseStudyPlayerFragment : Hilt_VideoPhraseStudyPlayerFragment(), VideoPhraseStudyAnswersSheet.AnswerSheetListener {
    /**
     * Scoped to the hosting activity by activityViewModels, so the study state outlives this
     * fragment's view and instance.
     */
    internal val studyVm: VideoPhraseStudyViewModel by activityViewModels()

    /**
     * Assigned only in the runOnCommit callback of the child transaction, so it stays null until
     * the board is attached; readers cast it with as? and skip on null.
     */
    private var childFragment: VideoPhraseStudyChildInterface? = null
    /**
     * Holds the state collector from onViewCreated; it is cancelled before relaunching, so a
     * recreated view never runs two collectors, and again in onDestroy.
     */
    private var collectJob: Job? = null
    /**
     * Nulled in onDestroyView; binding exposes it as nullable so late callbacks return early
     * instead of touching a destroyed view.
     */
    internal var _binding: FragmentVideoPhraseStudyPlayerBinding? = null
    internal val binding: FragmentVideoPhraseStudyPlayerBinding?
        get() = _binding

    /**
     * The position-polling coroutine from startWatch, or null when nothing polls; onPause,
     * stopWatch and onDestroy all cancel it and reset it to null.
     */
    var job: Job? = null
    /**
     * Set when the watching-limit dialog is shown; a ReStart effect re-initialises the study only
     * while this is true and then clears it.
     */
    internal var waitForKeyRelease = false

    /**
     * Built in onCreate by initSoundEffect and released in onDestroy, so playEffect must not run
     * before onCreate.
     */
    private lateinit var soundPool: SoundPool
    /**
     * Sample IDs returned by SoundPool.load; playEffect chooses one per PlayEffectType.
     */
    private var soundCorrect: Int = 0
    private var soundIncorrect: Int = 0
    private var soundMicOn: Int = 0
    /**
     * Plays one word pronunciation at a time; any previous instance is released before a new one
     * is created.
     */
    private var voicePlayer: MediaPlayer? = null

    /**
     * The same instance goes to the answer sheet and the question board, so both work with one set
     * of drop targets.
     */
    private val dropTargets = VideoPhraseStudySortingDropTargets()
    /**
     * Created on first use with the application instance and this fragment; the player below comes
     * from it.
     */
    private val movieContentHelper: MovieContentHelper by lazy {
        MovieContentHelper(ToeicApplication.getsInstance()!!, this, true)
    }
    /**
     * On first access this takes the helper's player, reports "not playing" to the view model, and
     * attaches a listener that starts and stops position polling as playback starts and stops.
     */
    internal val player: ExoPlayer by lazy {
        movieContentHelper.player.also { exoPlayer ->
            studyVm.dispatch(VideoPhraseStudyEvent.Intent.ChangePlayStatus(false))
            // Remembers the last reported value, so repeated callbacks with the same value neither
            // restart the watcher nor dispatch again.
            var wasPlaying = false
            // 再生状態の変化に合わせて監視を切り替え、ViewModelへ通知する
            exoPlayer.addListener(object : Player.Listener {
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    if (isPlaying == wasPlaying) return
                    wasPlaying = isPlaying
                    // The watcher is always stopped before it may be started again, so at most one
                    // polling coroutine exists.
                    stopWatch()
                    if (isPlaying) startWatch()
                    studyVm.dispatch(VideoPhraseStudyEvent.Intent.ChangePlayStatus(isPlaying))
                }
            })
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Tied to this fragment's lifecycle; it takes one back press, disables itself and
        // dispatches back again, so the press goes on to the next callback or the activity's
        // default handling.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                isEnabled = false
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Sound effects load in onCreate rather than with the view, so they last as long as the
        // fragment and match the release in onDestroy.
        initSoundEffect()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentVideoPhraseStudyPlayerBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ctx = context ?: return
        val binding = binding ?: return

        // Cancels any previous collector before launching a new one for this view.
        collectJob?.cancel()
        collectJob = viewLifecycleOwner.lifecycleScope.launch {
            // The block restarts each time the view reaches STARTED and is cancelled when it drops
            // below, so both observers stop while the screen is in the background.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeVideoPhraseStudy(this)
                observePhrase(this)
            }
        }

        // Also the first access to player in most runs, which triggers its lazy setup.
        binding.videoPhraseStudyPlayer.player = player
        binding.videoPhraseStudyPlayerPhraseAnswersSheet.initialize(dropTargets)

        // 再生速度の選択ボタン
        binding.videoPhraseStudyPlayerSpeedRateBtn.setOnClickListener {
            // Disabled at once to ignore repeated taps; showSpeedRateDialog turns it back on when
            // the ShowSpeedRate effect arrives.
            binding.videoPhraseStudyPlayerSpeedRateBtn.isEnabled = false
            studyVm.dispatch(VideoPhraseStudyEvent.Intent.ClickSpeedRate)
        }

        // 回答確定ボタン
        binding.videoPhraseStudyPlayerSendBtn.isEnabled = false
        // Disables itself on tap so the same answer cannot be sent twice.
        binding.videoPhraseStudyPlayerSendBtn.setOnClickListener {
            binding.videoPhraseStudyPlayerSendBtn.isEnabled = false
            studyVm.dispatch(VideoPhraseStudyEvent.Intent.ClickSendBtn)
        }

        // プレイボタン
        player.volume = MOVIE_PLAYER_VOLUME
        // Play and pause are decided by the view model; the button only sends the intent.
        binding.videoPhraseStudyPlayerPlayBtn.setOnClickListener {
            studyVm.dispatch(VideoPhraseStudyEvent.Intent.ClickPlayPauseBtn)
        }

        // 次の問題ボタン
        binding.videoPhraseStudyPlayerNextBtn.backgroundTintList = ColorStateList.valueOf(ctx.getColor(R.color.blue_2e6ff2))
        binding.videoPhraseStudyPlayerNextBtn.enableStyle = false
        // The tag carries the BottomButtonType set by showNextButton; hideNextButton sets it to
        // null, so a tap during the fade-out matches no branch and only disables both buttons.
        binding.videoPhraseStudyPlayerNextBtn.setOnClickListener {
            binding.videoPhraseStudyPlayerNextBtn.isEnabled = false
            binding.videoPhraseStudyPlayerSendBtn.isEnabled = false
            when (binding.videoPhraseStudyPlayerNextBtn.tag) {
                BottomButtonType.Play -> studyVm.dispatch(VideoPhraseStudyEvent.Intent.ClickNextBtn)
                BottomButtonType.Grading -> studyVm.dispatch(VideoPhraseStudyEvent.Intent.ClickFinishBtn)
                BottomButtonType.GotoNextQuestion -> studyVm.dispatch(VideoPhraseStudyEvent.Intent.ClickGotoNextQuestion)
            }
        }

        // 回答パレット
        val fragment = VideoPhraseStudyQuestionBoardFragment.newInstance()
        // runOnCommit defers storing the board and passing the drop targets until the transaction
        // has run, so the board has been added when they arrive.
        childFragmentManager.beginTransaction().replace(binding.videoPhraseStudyPlayerContainer.id, fragment).runOnCommit {
            childFragment = fragment
            fragment.setDropTargets(dropTargets)
        }.commit()

        // Shows the progress indicator and asks for auto-start until the movie data leads to
        // ReadyForPlay.
        studyVm.dispatch(VideoPhraseStudyEvent.Intent.SetProgressIndicator(true))
        studyVm.dispatch(VideoPhraseStudyEvent.Intent.SetAutoStart(true)) // 自動的に再生を開始させるようにする
        // The correct/incorrect mark starts hidden for a new view.
        hideCorrect()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the binding is dropped; the player and sound effects live until onDestroy.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // EventBus throws if a subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    override fun onResume() {
        super.onResume()

        // A phrase without a question is plain playback, so returning to the screen asks the view
        // model to resume it; question phrases stay paused until the learner acts.
        val phrase = studyVm.state.value.currentPhrase
        if (phrase != null && phrase.question == null) {
            studyVm.dispatch(VideoPhraseStudyEvent.Intent.ChangePlayStatus(true))
        }
    }

    override fun onPause() {
        super.onPause()
        // Polling stops as soon as the fragment pauses, even before the player reports a change.
        job?.cancel()
        job = null

        // Tells the view model to pause if the movie was still playing when the fragment left the
        // foreground.
        if (player.isPlaying) {
            studyVm.dispatch(VideoPhraseStudyEvent.Intent.ChangePlayStatus(false))
        }
    }

    override fun onStop() {
        super.onStop()
        // Repeats the pause request in case playback restarted between onPause and onStop.
        if (player.isPlaying) {
            studyVm.dispatch(VideoPhraseStudyEvent.Intent.ChangePlayStatus(false))
        }

        // Unregistering here means speed-rate dialog events are handled only while the fragment is
        // started.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        // Coroutines are cancelled before the player is released, so no poll reads a released
        // player.
        collectJob?.cancel()
        job?.cancel()
        job = null

        // Stop and release are wrapped so a failure here is only logged and the remaining cleanup
        // still runs.
        try {
            player.stop()
            player.release()
        } catch (e: Exception) {
            logError(e)
        }

        // Sent after the player is released; the word-voice player and sound pool follow, and
        // super.onDestroy comes last.
        studyVm.dispatch(VideoPhraseStudyEvent.Intent.FinishMovie)
        voicePlayer?.release()
        voicePlayer = null
        releaseSoundEffect()

        super.onDestroy()
    }

    private fun initSoundEffect() {
        // Sonification attributes for short UI sounds; at most two effects may play at the same
        // time.
        val attrs = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_GAME)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()

        soundPool = SoundPool.Builder()
            .setAudioAttributes(attrs)
            .setMaxStreams(2)
            .build()

        // Each sample loads from raw resources with priority 1; the returned IDs are kept for
        // playEffect and releaseSoundEffect.
        soundCorrect = soundPool.load(context, R.raw.correct_bell, 1)
        soundIncorrect = soundPool.load(context, R.raw.incorrect_buzzer, 1)
        soundMicOn = soundPool.load(context, R.raw.microphone_on, 1)
    }

    private fun releaseSoundEffect() {
        // Each sample is unloaded before the pool itself is released.
        soundPool.unload(soundCorrect)
        soundPool.unload(soundIncorrect)
        soundPool.unload(soundMicOn)
        soundPool.release()
    }

    /**
     * Returns true only when the current phrase has a question, a result with the same questionId
     * exists, and its answer count equals the number of Choice words. Example: question words
     * where two are Choice and an answer of two words give true; one word gives false. An empty
     * answer, a missing piece or any thrown error, including the !! on the word list, gives false.
     */
    internal fun computeSendBtnEnabledSafely(state: VideoPhraseStudyEvent.State): Boolean {
        try {
            val phrase = state.currentPhrase ?: return false
            val info = phrase.question ?: return false
            val selected = state.phraseResults.find { it.questionId == info.questionId } ?: return false
            if ( selected.answerWords.isEmpty() ) {
                logWarn("answer word list is empty")
                return false
            }

            val needStepCount = info.getQuestionWordsEn()!!.count { it is VideoPhraseLessonChapterQuestionInfo.PhraseWord.Choice }
            return selected.answerWords.size == needStepCount
        } catch (e: Throwable) {
            logError("computeSendBtnEnabledSafely error:$e")
            return false
        }
    }

    /**
     * Three cases: grading with the lesson fully answered hides the bottom buttons; not grading
     * loads the phrase; grading with unanswered questions left does nothing.
     */
    internal fun doPlayPhrase(currentPhrase: VideoPhraseLessonChapterPhraseInfo) {
        val state = studyVm.state.value

        if (state.alreadyAnsweredCurrentLesson() && state.isGrading) {
            hideButtons()
        } else if (!state.isGrading ) {
            loadPhrase(currentPhrase)
        }
    }

    /**
     * Delivered by EventBus on the main thread from the speed-rate dialog; the rate is applied
     * through the view model and comes back in render.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeSpeedRate(e: SpeedRateSettingFragment.ChangeSpeedRateEvent) {
        studyVm.dispatch(VideoPhraseStudyEvent.Intent.ChangeSpeedRate(e.rate))
    }

    private fun doGrading(phraseNumber: Int, isCorrect: Boolean) {
        // Locks the sheet first so the graded answer cannot change while the result is shown.
        binding?.videoPhraseStudyPlayerPhraseAnswersSheet?.lock()

        // 正誤表示
        showCorrect(isCorrect)
        // Duration 0 hides the sheet at once, so the mark is not covered by an animation.
        hideAnswerSheet(0)
        val newState = studyVm.state.value
        // The last phrase of a fully answered lesson leads to grading; any other case offers the
        // Play button for the next phrase.
        if ( newState.alreadyAnsweredCurrentLesson() && newState.isLastPhrase(phraseNumber) ) {
            showNextButton(BottomButtonType.Grading)
        } else {
            showNextButton(BottomButtonType.Play)
        }
    }

    /**
     * Non-null while the dialog is open; cleared by onSpeedRateDismiss so it can be opened again.
     */
    private var speedRateDialog: SpeedRateSettingFragment? = null

    private fun showSpeedRateDialog() {
        // The button is re-enabled even when the dialog is already open, undoing the disable from
        // its click handler.
        binding?.videoPhraseStudyPlayerSpeedRateBtn?.isEnabled = true

        if ( speedRateDialog != null ) return

        val fragment = SpeedRateSettingFragment()
        speedRateDialog = fragment
        fragment.showAsBottomSheet(childFragmentManager, this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSpeedRateDismiss(e: SpeedRateSettingFragment.DismissEvent) {
        speedRateDialog = null
    }

    /**
     * A cached voice is tried first with the original URL as fallback; the direct URL is played
     * with no fallback, so a network failure does not retry forever.
     */
    override fun onSpeechWord(voiceUrl: String) {
        try {
            val cachedVoice = studyVm.getCachedWordVoiceUri(voiceUrl)
            if ( cachedVoice != null ) {
                playWordVoice(cachedVoice, voiceUrl)
                return
            }

            playWordVoice(voiceUrl.toUri())
        } catch (e: Exception) {
            logError(e)
        }
    }

    /**
     * Clears the old player's listeners before releasing it so its callbacks cannot run
     * afterwards. The new player ducks the movie to 0.1 while the word plays and restores 1 on
     * completion or error. Each callback checks identity with voicePlayer: a superseded player
     * only releases itself and leaves the volume and the field alone.
     */
    private fun playWordVoice(voice: Uri, fallbackVoiceUrl: String? = null) {
        val ctx = context ?: return
        voicePlayer?.setOnCompletionListener(null)
        voicePlayer?.setOnErrorListener(null)
        voicePlayer?.release()
        voicePlayer = null

        val player = MediaPlayer()
        try {
            player.setDataSource(ctx, voice)
            player.isLooping = false
            player.setVolume(1f, 1f)
            voicePlayer = player

            // A player that finishes preparing after it has been replaced is released without
            // playing.
            player.setOnPreparedListener { prepared ->
                if (voicePlayer == prepared) {
                    this.player.volume = 0.1f
                    prepared.start()
                } else {
                    prepared.release()
                }
            }
            player.setOnCompletionListener { completed ->
                completed.release()
                if (voicePlayer === completed) {
                    this.player.volume = 1f
                    voicePlayer = null
                }
            }
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            player.setOnErrorListener { errored, _, _ ->
                errored.release()
                if (voicePlayer === errored) {
                    this.player.volume = 1f
                    voicePlayer = null
                    // Only a failed cached voice has a fallback; the network retry passes none.
                    fallbackVoiceUrl?.let(::fallbackToNetworkVoice)
                }
                true
            }
            player.prepareAsync()
        } catch (e: Exception) {
            player.release()
            if ( voicePlayer === player ) {
                voicePlayer = null
                this.player.volume = 1f
            }
            logError(e)
            fallbackVoiceUrl?.let(::fallbackToNetworkVoice)
        }
    }

    private fun fallbackToNetworkVoice(voiceUrl: String) {
        // No retry once the view is gone; otherwise the bad cache entry is evicted before
        // streaming from the URL.
        binding ?: return
        studyVm.requestEvictWordVoice(voiceUrl)
        playWordVoice(voiceUrl.toUri())
    }

    /**
     * Returns early if already playing. Phrase positions are in seconds and the player uses ms.
     * Example: endPosition 12.5 gives 12500; at position 12600 the player seeks to the phrase
     * start and replays the segment with doPlay true. An unanswered question phrase also gets its
     * answer sheet and hides the next button.
     */
    internal fun doPlay() {
        if (player.isPlaying) return

        val currentPhrase = studyVm.state.value.currentPhrase
        if (currentPhrase != null) {
            // 現在位置がフレーズの終端以降なら、フレーズの範囲を設定し直して再生する
            if ( player.currentPosition.toDouble() >= (currentPhrase.endPosition * 1000.0) ) {
                setPlayerStartPosition((currentPhrase.startPosition * 1000.0).toLong())
                setPlayerEndPosition((currentPhrase.endPosition * 1000.0).toLong(), true)
            }

            if ( currentPhrase.question != null && !studyVm.state.value.alreadyAnsweredPhrase(currentPhrase.question.questionId)) {
                showAnswerSheet(currentPhrase.phraseId)
                hideNextButton()
            }
        }

        player.playWhenReady = true
    }

    /**
     * Returns if the phrase list is null or empty. Example: a phrase from 3.2 to 7.8 s gives the
     * range 3200..7800; at position 9000 the player seeks to 3200. A question phrase stops at its
     * own end. Other phrases play on to the end of the next question phrase, or to the end of the
     * last phrase when none follows.
     */
    private fun loadPhrase(phrase: VideoPhraseLessonChapterPhraseInfo) {
        val phraseList = studyVm.state.value.phraseList ?: return
        val lastPhrase = phraseList.lastOrNull() ?: return

        enableButton(true)
        hideCorrect()

        val range = LongRange(
            (phrase.startPosition * 1000.0).toLong(),
            (phrase.endPosition * 1000.0).toLong(),
        )

        // The view model gets the phrase start before any seek completes.
        studyVm.dispatch(VideoPhraseStudyEvent.Intent.UpdatePosition(range.start))

        // 時間がフレーズの範囲にいない場合に戻すなどの調整
        val start = range.first
        val end = range.last
        val currentPosition = player.currentPosition
        if ( start > currentPosition || currentPosition > end ) {
            setPlayerStartPosition(range.start)
        }

        if (phrase.question != null) {
            showAnswerSheet(phrase.phraseId)
            hideNextButton()
            setPlayerEndPosition((phrase.endPosition * 1000.0f).toLong(), false)
        } else {
            val state = studyVm.state.value
            // With all questions answered the button leads to grading; otherwise it skips to the
            // next question.
            if ( state.alreadyAnsweredCurrentLesson() ) {
                showNextButton(BottomButtonType.Grading)
            } else {
                showNextButton(BottomButtonType.GotoNextQuestion)
            }

            hideAnswerSheet()
            val next = state.getNextQuestionPhrase(phrase.phraseNumber)
            if ( next != null ) {
                setPlayerEndPosition((next.endPosition * 1000.0f).toLong(), false)
            } else {
                setPlayerEndPosition((lastPhrase.endPosition * 1000.0f).toLong(), false)
            }
        }
    }

    private fun readyForPlay() {
        // Waits for the first state that has both movie info and a current phrase; it is launched
        // in the view's scope, so it is cancelled if the view goes first.
        viewLifecycleOwner.lifecycleScope.launch {
            val (movieData, phrase) = studyVm.state
                .map { it.videoMovieInfo to it.currentPhrase }
                .first { (movieInfo, currentPhrase) -> movieInfo != null && currentPhrase != null }

            if (movieData != null && phrase != null) {
                player.setMediaItem(movieData.mediaItem)
                // prepare runs before the audio selection and loadPhrase, so loadPhrase's seek can
                // wait for STATE_READY through setPlayerStartPosition.
                player.prepare()

                val Target =
                    movieData.audioLanguages.firstOrNull { it == AudioLanguageType.En }

                // 英語音声があればそれを、無ければ日本語音声を選択する。
                selectAudioLanguage(Target ?: AudioLanguageType.Ja)
                loadPhrase(phrase)
            }
        }
    }

    /**
     * Only the locale's language part is passed to the track selector; nothing changes if the
     * player has no track selector.
     */
    private fun selectAudioLanguage(languageCode: AudioLanguageType) {
        val trackSelector = player.trackSelector ?: return
        val newParams = trackSelector.parameters.buildUpon()
            .setPreferredAudioLanguage(languageCode.locale.language)
            .build()
        trackSelector.setParameters(newParams)
    }

    /**
     * Nothing plays when sound effects are off. soundVolume is divided by 100 for both channels,
     * so 80 gives 0.8; priority 0, no loop, normal rate.
     */
    private fun playEffect(effectType: PlayEffectType) {
        val state = studyVm.state.value
        if (state.isSoundEffect) {
            val volume = state.soundVolume.toFloat() / 100f
            val soundId = when (effectType) {
                PlayEffectType.Correct -> soundCorrect
                PlayEffectType.Incorrect -> soundIncorrect
                PlayEffectType.MicOn -> soundMicOn
            }
            soundPool.play(soundId, volume, volume, 0, 0, 1f)
        }
    }

    /**
     * Seeks at once when the player is READY; otherwise a one-shot listener seeks on the next
     * READY and removes itself.
     */
    private fun setPlayerStartPosition(positionMs: Long) {
        if (player.playbackState == Player.STATE_READY) {
            player.seekTo(positionMs)
            return
        }

        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                when (state) {
                    Player.STATE_READY -> {
                        player.seekTo(positionMs)
                        player.removeListener(this)
                    }
                }
            }
        })

    }

    private fun setPlayerEndPosition(positionMs: Long, doPlay: Boolean) {
        // The end position and the play flag are passed to the playSegment extension.
        player.playSegment(positionMs, doPlay)
    }

    /**
     * Updates both the button label and the actual playback speed.
     */
    private fun setSpeedRate(speedRate: SpeedRate) {
        val binding = binding ?: return

        binding.videoPhraseStudyPlayerSpeedRateBtn.text = speedRate.toDisplayString()
        player.setPlaybackSpeed(speedRate.rate)
    }

    private fun putBackSortingAnswer(answerId: Int) {
        val binding = binding ?: return

        // シートが表示されている場合のみ回答削除可能とする
        if ( binding.videoPhraseStudyPlayerPhraseAnswersSheet.isVisible )
            binding.videoPhraseStudyPlayerPhraseAnswersSheet.putBackAnswer(answerId)
    }

    private fun showNextButton(buttonType: BottomButtonType) {
        val binding = binding ?: return

        // Text and icon are cleared first so a type change never keeps the previous label or icon.
        binding.videoPhraseStudyPlayerNextBtn.text = String.Companion.empty
        binding.videoPhraseStudyPlayerNextBtn.setIcon(null)
        binding.videoPhraseStudyPlayerNextBtn.isEnabled = true

        when (buttonType) {
            BottomButtonType.GotoNextQuestion -> {
                binding.videoPhraseStudyPlayerNextBtn.text = getText(R.string.goto_next_question)
            }
            BottomButtonType.Grading -> {
                binding.videoPhraseStudyPlayerNextBtn.text = getText(R.string.goto_next_analyze)
            }
            BottomButtonType.Play -> {
                binding.videoPhraseStudyPlayerNextBtn.setIcon(ResourcesCompat.getDrawable(resources, R.drawable.ic_next_word, null))
            }
        }

        // The click handler in onViewCreated reads this tag to pick the intent.
        binding.videoPhraseStudyPlayerNextBtn.tag = buttonType

        // An already visible button only gets new content, without fading in again.
        if (binding.videoPhraseStudyPlayerNextBtn.isVisible) return

        binding.videoPhraseStudyPlayerNextBtn.alpha = 0F
        binding.videoPhraseStudyPlayerNextBtn.isVisible = true
        binding.videoPhraseStudyPlayerNextBtn.animate()
            .alpha(1F)
            .setDuration(TRANSITION_DURATION)
            .start()
    }

    internal fun hideNextButton() {
        val binding = binding ?: return

        // The tag is cleared before the fade so taps during the animation send no intent.
        binding.videoPhraseStudyPlayerNextBtn.tag = null
        binding.videoPhraseStudyPlayerNextBtn.animate()
            .alpha(0F)
            .setDuration(TRANSITION_DURATION)
            .withEndAction {
                // Visibility changes only after the fade ends; showNextButton during the fade sees
                // it as visible and skips its fade-in.
                binding.videoPhraseStudyPlayerNextBtn.isVisible = false
            }
            .start()
    }

    private fun enableButton(isEnable: Boolean) {
        val binding = binding ?: return

        // The play and speed-rate buttons are enabled together.
        binding.videoPhraseStudyPlayerPlayBtn.isEnabled = isEnable
        binding.videoPhraseStudyPlayerSpeedRateBtn.isEnabled = isEnable
    }

    private fun showButtons() {
        val binding = binding ?: return

        // Starts the bottom frame from transparent so it always fades in fully.
        binding.videoPhraseStudyPlayerBottomBtnFrame.alpha = 0F
        binding.videoPhraseStudyPlayerBottomBtnFrame.isVisible = true
        binding.videoPhraseStudyPlayerBottomBtnFrame.animate()
            .alpha(1F)
            .setDuration(TRANSITION_DURATION)
            .start()
    }

    internal fun hideButtons() {
        val binding = binding ?: return

        binding.videoPhraseStudyPlayerBottomBtnFrame.animate()
            .alpha(0F)
            .setDuration(TRANSITION_DURATION)
            .withEndAction {
                // Hidden only after the fade, matching hideNextButton.
                binding.videoPhraseStudyPlayerBottomBtnFrame.isVisible = false
            }
            .start()
    }

    internal fun setPlayButtonType(nextType: VideoPhraseStudyEvent.PlayButtonType?) {
        val binding = binding ?: return

        // Any type other than Play or Pause, including null, disables the button and leaves its
        // image as it was.
        binding.videoPhraseStudyPlayerPlayBtn?.let { imageButton ->
            imageButton.isEnabled = true

            when (nextType) {
                VideoPhraseStudyEvent.PlayButtonType.Play -> {
                    imageButton.setImageResource(R.drawable.ic_play)
                }
                VideoPhraseStudyEvent.PlayButtonType.Pause -> {
                    imageButton.setImageResource(R.drawable.ic_pause)
                }
                else -> {
                    imageButton.isEnabled = false
                }
            }
        }
    }

    private fun hideAnswerSheet(duration: Long = TRANSITION_DURATION) {
        val binding = binding ?: return

        // An already gone sheet is left alone, which also skips hiding the bottom buttons.
        if ( binding.videoPhraseStudyPlayerPhraseAnswersSheet.visibility == View.GONE ) return

        // Clip settings are set opposite to showAnswerSheet for the hide animation.
        binding.videoPhraseStudyPlayerPhraseAnswersSheet.setClipParents(false)
        hideButtons()
        binding.videoPhraseStudyPlayerPhraseAnswersSheet.hideSheet(duration)

        val questionBoardFragment = childFragment as? VideoPhraseStudyQuestionBoardFragment
        // The board's animation overlay is removed together with the sheet.
        questionBoardFragment?.setAnimationOverlay(null)
    }

    internal fun showAnswerSheet(phraseId: Int) {
        val binding = binding ?: return

        // Returns if the sheet is already up or the phrase has no question data.
        if ( binding.videoPhraseStudyPlayerPhraseAnswersSheet.isVisible ) return

        val phrase = studyVm.state.value.getPhrase(phraseId) ?: return
        val questionData = phrase.question ?: return

        binding.videoPhraseStudyPlayerPhraseAnswersSheet.setClipParents(true)
        binding.videoPhraseStudyPlayerPhraseAnswersSheet.setData(
            questionData.questionId,
            questionData.choices.mapIndexed { index, it -> VideoPhraseStudyAnswersSheet.Answer(index, it) }
        )

        // Unlocks what doGrading locked on the previous question.
        binding.videoPhraseStudyPlayerPhraseAnswersSheet.unLock()
        binding.videoPhraseStudyPlayerPhraseAnswersSheet.clearAnimation()
        if ( !binding.videoPhraseStudyPlayerPhraseAnswersSheet.isVisible ) {
            binding.videoPhraseStudyPlayerPhraseAnswersSheet.showSheet(TRANSITION_DURATION)
            showButtons()

            val questionBoardFragment = childFragment as? VideoPhraseStudyQuestionBoardFragment
            // The board receives the sheet's overlay while the sheet is shown; hideAnswerSheet
            // resets it to null.
            questionBoardFragment?.setAnimationOverlay(binding.videoPhraseStudyPlayerPhraseAnswersSheet.getAnimationOverlay())
        }
    }

    private fun showError(state: VideoPhraseStudyEvent.State) {
        val error = state.error ?: return

        // Playback stops before any dialog shows.
        player.stop()

        val builder = AlertDialog.Builder(context)
        when (error) {
            is WatchingLimitReachedException-> {
                // Lets a later ReStart effect rebuild the study after the old watch key is
                // removed.
                waitForKeyRelease = true

                builder.setTitle(R.string.watching_limit_reached)
                builder.setMessage(R.string.watching_limit_reached_message)
                // OK resets the error and deletes the old watch key; Cancel only resets the error.
                builder.setPositiveButton(R.string.ok) { _, _ ->
                    studyVm.dispatch(VideoPhraseStudyEvent.Intent.ResetErrorProcess)
                    studyVm.dispatch(VideoPhraseStudyEvent.Intent.DeleteOldWatchKey)
                }
                builder.setNegativeButton(R.string.cancel) { _, _ ->
                    studyVm.dispatch(VideoPhraseStudyEvent.Intent.ResetErrorProcess)
                }
            }
            is UnauthorizedContentException-> {
                builder.setTitle(R.string.unauthorized_content)
                builder.setMessage(R.string.unauthorized_content_message)
                builder.setPositiveButton(R.string.ok) { _, _ ->
                    studyVm.dispatch(VideoPhraseStudyEvent.Intent.ResetErrorProcess)
                    // These errors reset the state and close the activity on OK.
                    requireActivity().finish()
                }
            }
            is KickedOutException -> {
                builder.setTitle(R.string.watching_limit_reached)
                builder.setMessage(R.string.kicked_out_message)
                builder.setPositiveButton(R.string.ok) { _, _ ->
                    studyVm.dispatch(VideoPhraseStudyEvent.Intent.ResetErrorProcess)
                    requireActivity().finish()
                }
            }
            is CommunicationEnvironmentException -> {
                builder.setTitle(R.string.communication_environment)
                builder.setMessage(R.string.communication_environment_message)
                builder.setPositiveButton(R.string.ok) { _, _ ->
                    studyVm.dispatch(VideoPhraseStudyEvent.Intent.ResetErrorProcess)
                    requireActivity().finish()
                }
            }
            else -> {
                // Unknown errors only reset the error state, and the screen stays open.
                builder.setTitle(R.string.general_error)
                builder.setMessage(R.string.general_error_message)
                builder.setPositiveButton(R.string.ok) { _, _ ->
                    studyVm.dispatch(VideoPhraseStudyEvent.Intent.ResetErrorProcess)
                }
            }
        }

        val dialog: AlertDialog = builder.create()
        dialog.show()
    }

    private fun hideCorrect() {
        val binding = binding ?: return

        // INVISIBLE keeps the mark's layout space, so nothing shifts when it appears.
        binding.videoPhraseStudyPlayerAnswer.visibility = View.INVISIBLE
    }

    private fun showCorrect(isCorrect: Boolean) {
        val ctx = context ?: return
        val binding = binding ?: return

        val img = if (isCorrect) {
            AppCompatResources.getDrawable(ctx, R.drawable.board_lab_progress_correct)
        } else {
            AppCompatResources.getDrawable(ctx, R.drawable.board_lab_progress_incorrect)
        }

        binding.videoPhraseStudyPlayerAnswer.setImageDrawable(img)
        binding.videoPhraseStudyPlayerAnswer.visibility = View.VISIBLE
    }

    internal fun handle(effect: VideoPhraseStudyEvent.Effect) {
        when(effect) {
            is VideoPhraseStudyEvent.Effect.ReadyForPlay -> {
                readyForPlay()
            }

            VideoPhraseStudyEvent.Effect.ShowSpeedRate -> {
                showSpeedRateDialog()
            }

            is VideoPhraseStudyEvent.Effect.PlaySE -> {
                playEffect(effect.effectType)
            }

            is VideoPhraseStudyEvent.Effect.PutBackAnswer -> {
                putBackSortingAnswer(effect.answerId)
            }

            is VideoPhraseStudyEvent.Effect.ReStart -> {
                // Acts only after the watching-limit dialog: it re-initialises with the same
                // transaction and mode, asks for auto-start and reloads the phrase info.
                if ( waitForKeyRelease ) {
                    val old = studyVm.state.value
                    studyVm.dispatch(VideoPhraseStudyEvent.Intent.Init(old.studyTransactionId, old.learnMode))
                    studyVm.dispatch(VideoPhraseStudyEvent.Intent.SetAutoStart(true))
                    studyVm.dispatch(VideoPhraseStudyEvent.Intent.ReadMoviePhraseInfo(old.idTest, old.level, old.chapterId, old.lessonId, old.learnMode))
                    waitForKeyRelease = false
                }
            }

            is VideoPhraseStudyEvent.Effect.Seek -> {
                // Effect positions are in seconds; 4.25 gives 4250 ms.
                setPlayerStartPosition((effect.position * 1000f).toLong())
            }

            is VideoPhraseStudyEvent.Effect.GotoResult -> {
                val state = studyVm.state.value
                val ctx = context ?: return

                // Master opens the result for the lesson, Review opens it for the question IDs of
                // the phrase list, and other modes open nothing.
                val intent = when (state.learnMode) {
                    LearnMode.Master -> {
                        VideoPhraseStudyResultActivity.createModeMasterIntent(
                            ctx,
                            state.idTest,
                            effect.studyTransactionId,
                            state.level,
                            state.chapterId,
                            state.lessonId,
                            activity?.intent?.let { VideoPhraseStudyActivity.sessionOriginOf(it) } ?: "top",
                        )
                    }
                    LearnMode.Review -> {
                        VideoPhraseStudyResultActivity.createQuestionSpecifiedIntent(
                            ctx,
                            effect.studyTransactionId,
                            state.phraseList?.mapNotNull { it.question?.questionId } ?: emptyList(),
                        )
                    }
                    else -> null
                }

                intent?.let {
                    startActivity(it)
                }

                // The activity finishes with RESULT_OK in every mode, even when no result screen
                // opens.
                activity?.apply {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }

            else -> {}
        }
    }

    internal fun render(state: VideoPhraseStudyEvent.State) {
        // A state with an error shows the dialog; a state with a processType but no error renders
        // nothing.
        if (state.processType == null && state.error == null) {
            if (state.currentPhrase == null) {
                // 表示要求が無い場合は最初の項目を選択する。
                state.getFirstPhrase()?.let {
                    studyVm.dispatch(VideoPhraseStudyEvent.Intent.SelectPhraseByPos(it.phraseNumber))
                }
            } else {
                setSpeedRate(state.playerState.speedRate)
                if (state.isGrading) {
                    val phrase = state.currentPhrase ?: return
                    // Grading needs a question ID; a phrase without one is not graded.
                    state.getResult(phrase.question?.questionId ?: return)
                        .let { doGrading(phrase.phraseNumber, it) }
                }
            }
        } else if (state.error != null) {
            showError(state)
        }
    }

    internal fun startWatch() {
        // Polls on Default and dispatches on Main every 17 ms, about 60 position updates per
        // second, until cancelled.
        job = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            while (isActive) {
                withContext(Dispatchers.Main) {
                    studyVm.dispatch(VideoPhraseStudyEvent.Intent.UpdatePosition(player.currentPosition))
                }
                delay(17)
            }
        }
    }

    internal fun stopWatch() {
        // Safe to call when nothing is running.
        job?.cancel()
        job = null
    }

    companion object {
        fun newInstance(): VideoPhraseStudyPlayerFragment {
            return VideoPhraseStudyPlayerFragment()
        }

        /**
         * The movie volume set in onViewCreated.
         */
        private const val MOVIE_PLAYER_VOLUME = 1.0F
        /**
         * Fade length in ms for the bottom buttons and the answer sheet.
         */
        private const val TRANSITION_DURATION = 300L
        private const val WATCH_LOG_INTERVAL_MS = 5000L
    }

    /**
     * playEffect maps each value to its loaded sound.
     */
    enum class PlayEffectType {
        Correct,
        Incorrect,
        MicOn
    }

    /**
     * Stored in the next button's tag: Play sends ClickNextBtn, Grading sends ClickFinishBtn and
     * GotoNextQuestion sends ClickGotoNextQuestion.
     */
    enum class BottomButtonType {
        GotoNextQuestion,
        Play,
        Grading,
    }
}
