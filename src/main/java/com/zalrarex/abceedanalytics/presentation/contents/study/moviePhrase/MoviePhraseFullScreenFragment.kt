/*
 * Runs full-screen playback of a video split into phrases, using a media3 Player and a
 * MediaControlMediator that maps each phrase to a millisecond range. The study view model and
 * presenter supply media, phrase list, study info and errors as LiveData, which are bound to the
 * subtitle, bookmark, memo, scenario and AI explanation panels. onViewCreated wires everything in
 * one pass and ends by starting the presentation. onStart and onStop attach the mediator and
 * EventBus, onResume and onPause run a 5-second progress report, and onDestroy releases the
 * player. Panels share visibility flags and isMovieIntercepted, so opening a pausing panel stops
 * playback and closing it resumes only what that flag recorded. A playback end goes through the
 * TalkCafe promotion view model, which may defer it, then to the next episode or to closing the
 * activity.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase

import com.zalrarex.abceedanalytics.domain.value.VideoSubtitleFontSize
import android.animation.Animator
import android.animation.ValueAnimator
import android.app.AlertDialog
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.ActionMode
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.annotation.DrawableRes
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.map
import androidx.lifecycle.repeatOnLifecycle
import androidx.media3.common.Player
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.data.repository.SpeedRate
import com.zalrarex.abceedanalytics.databinding.FragmentMoviePhraseFullScreenBinding
import com.zalrarex.abceedanalytics.databinding.ItemFullScreenMovieSpeedRateBinding
import com.zalrarex.abceedanalytics.databinding.LayoutMoviePhraseFullScreenMediaControlBinding
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.di.ApplicationScope
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.api.v1.movies.DisplayPositionType
import com.zalrarex.abceedanalytics.domain.model.talkCafe.TalkCafePromotionTarget
import com.zalrarex.abceedanalytics.domain.usecase.achievement.ReadingConsecutiveLearningStore
import com.zalrarex.abceedanalytics.domain.usecase.achievement.ReadingConsecutiveLearningUseCase
import com.zalrarex.abceedanalytics.domain.usecase.actionLog.ActionLogUseCase
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.CommunicationEnvironmentException
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.ExplanationQuestionFailureWarning
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.KickedOutException
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.PlayerMode
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.PurchaseStoppedException
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.UnauthorizedContentException
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.WatchingLimitReachedException
import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideoType
import com.zalrarex.abceedanalytics.feature.talkCafe.promotion.TalkCafePromotionContract
import com.zalrarex.abceedanalytics.feature.talkCafe.promotion.TalkCafePromotionPlayer
import com.zalrarex.abceedanalytics.feature.talkCafe.promotion.TalkCafePromotionViewModel
import com.zalrarex.abceedanalytics.feature.talkCafe.promotion.talkCafePromotionPlayerUi
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.presentation.common.computeWindowSizeClasses
import com.zalrarex.abceedanalytics.presentation.common.distinctUntilChanged
import com.zalrarex.abceedanalytics.presentation.common.observeOnce
import com.zalrarex.abceedanalytics.presentation.consecutive.ConsecutiveLearningViewModel
import com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading.SpeedRateSettingViewModel
import com.zalrarex.abceedanalytics.presentation.navigation.talkCafeEntryIntent
import com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2.SubscriptionFragment
import com.zalrarex.abceedanalytics.ui.InnerSpaceItemDecoration
import com.zalrarex.abceedanalytics.ui.media.exo.ExoPlayerUtils
import com.zalrarex.abceedanalytics.ui.view.MediaControlMediator
import com.zalrarex.abceedanalytics.ui.view.RepeatMode
import com.zalrarex.abceedanalytics.ui.view.SubtitleMode
import com.zalrarex.abceedanalytics.ui.view.consecutive.ConsecutiveLearningManager
import com.zalrarex.abceedanalytics.ui.view.gesture.FlingDirection
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.DialogUtils
import com.zalrarex.abceedanalytics.utils.MovieContentHelper
import com.zalrarex.abceedanalytics.utils.PopupUtils
import com.zalrarex.abceedanalytics.utils.Via
import com.zalrarex.abceedanalytics.utils.extension.WindowMode
import com.zalrarex.abceedanalytics.utils.extension.empty
import com.zalrarex.abceedanalytics.utils.extension.setWindowMode
import com.zalrarex.abceedanalytics.utils.extension.triggerRipple
import com.google.android.material.slider.Slider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.zalrarex.abceedanalytics.domain.entity.api.v1.movies.AudioLanguageType
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * English subtitle size in sp for each step. XSmall through XLarge give 16, 18, 20, 26 and 30. The
 * value is applied through TextView.setTextSize, whose float overload takes sp.
 */
internal val VideoSubtitleFontSize.enSp: Float
    get() {
        return when (this) {
            VideoSubtitleFontSize.XSmall -> 16f
            VideoSubtitleFontSize.Small -> 18f
            VideoSubtitleFontSize.Medium -> 20f
            VideoSubtitleFontSize.Large -> 26f
            VideoSubtitleFontSize.XLarge -> 30f
        }
    }

/**
 * Japanese subtitle size per step, always 2sp below the English size of the same step. For
 * example, Medium gives 20sp English over 18sp Japanese.
 */
internal val VideoSubtitleFontSize.jaSp: Float
    get() {
        return when (this) {
            VideoSubtitleFontSize.XSmall -> 14f
            VideoSubtitleFontSize.Small -> 16f
            VideoSubtitleFontSize.Medium -> 18f
            VideoSubtitleFontSize.Large -> 24f
            VideoSubtitleFontSize.XLarge -> 28f
        }
    }

/**
 * Each field below mirrors what is on screen. Every visibility setter returns early when the
 * requested state equals its field, so the fields should only change through those setters.
 */
@AndroidEntryPoint
class MoviePhraseFullScreenFragment : Hilt_MoviePhraseFullScreenFragment() {

    // フレーズが空でないかどうかを判定する
    fun PhraseListItem.isNeedShowSubtitleExplanation(): Boolean {
        return !isEmpty
    }

    /**
     * Cycles between Off and One. Any other mode maps to Off, which is how onViewCreated replaces
     * a stored mode that isAvailableRepeatMode rejects.
     */
    fun RepeatMode.next(): RepeatMode = when (this) {
        RepeatMode.Off -> RepeatMode.One
        RepeatMode.One -> RepeatMode.Off
        else -> RepeatMode.Off
    }

    /**
     * Moves the presenter's focused page and the mediator's partition together, the same pair of
     * calls the OnClickPageIndex handler makes. This keeps the highlighted phrase and the played
     * segment on one index.
     */
    internal fun changeCurrentPhrase(index: Int) {
        presenter.changeFocusedPageIndex(index)
        mediaMediator.changePartition(index)
    }

    /**
     * Pads the root and the memo panel by the display cutout's safe insets. Without a cutout
     * nothing changes. The insets are returned unconsumed, so children still receive them.
     */
    private fun onViewCreatedInsets(
        self: MoviePhraseFullScreenFragment,
        view: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        insets.displayCutout?.let { cutout ->
            view.setPadding(cutout.safeInsetLeft, cutout.safeInsetTop, cutout.safeInsetRight, cutout.safeInsetBottom)
            self.binding.moviePhraseFullScreenMemoPnl.setPadding(
                cutout.safeInsetLeft,
                cutout.safeInsetTop,
                cutout.safeInsetRight,
                cutout.safeInsetBottom
            )
        }
        return insets
    }

    /**
     * Visibility flags, one per panel. The setters read them to skip repeated calls, and the
     * playback code reads them to decide whether to start paused.
     */
    private var progressVisibility = false
    private var overlayMenuVisibility = false
    private var onboardVisibility = false
    private var memoPnlVisibility = false
    internal var explanationPnlVisibility = false
    private var scenarioPnlVisibility = false
    private var speedRatePnlVisibility = false
    private var subFontSizeChangePnlVisibility = false
    private var skipOpVisibility = false

    /**
     * True while the user drags the seek bar. While it is set, setOverlayMenuVisibility ignores
     * every request, including the 3-second auto-hide.
     */
    private var progressSeeking = false

    /**
     * Set when the onboard, memo or explanation panel pauses playback, or when a load starts
     * paused because one of them is open. Closing one of those panels resumes playback only if
     * this is set, then clears it.
     */
    var isMovieIntercepted = false
    /**
     * Driven by the player's onIsPlayingChanged callback and by the load observer. The setter
     * swaps the centre button between its play and pause images, so setting it forces the binding
     * to exist.
     */
    var isPlaying = false
        set(value) {
            field = value
            val buttonRes = if (value) R.drawable.selector_play_to_pause else R.drawable.selector_pause_to_play
            binding.playPauseCenterBtn.setImageResource(buttonRes)
        }
    /**
     * True while the TalkCafe promotion overlay covers the player. While true, the overlay menu
     * refuses to show.
     */
    private var isTalkCafePromotionPresenting = false
    /**
     * Makes finishOrPlayNextEpisode act once per loaded episode. It is reset when the player
     * reports STATE_READY again, for example after the next episode loads.
     */
    private var isPlaybackCompletionHandled = false
    /**
     * Entry intent waiting for the screen to turn portrait. Non-null means an entry is already
     * pending, and further requests are ignored.
     */
    private var pendingTalkCafeEntryIntent: Intent? = null

    @Inject
    lateinit var consecutiveLearningManager: ConsecutiveLearningManager

    @Inject
    lateinit var readingConsecutiveLearningStore: ReadingConsecutiveLearningStore

    @Inject
    lateinit var readingConsecutiveLearningUseCase: ReadingConsecutiveLearningUseCase

    /**
     * Scope that is not tied to this fragment. The TalkCafe tap log is sent on it because the
     * activity finishes right after the tap.
     */
    @Inject
    @ApplicationScope
    lateinit var appScope: CoroutineScope

    @Inject
    lateinit var actionLogUseCase: ActionLogUseCase

    /**
     * The study, speed rate and promotion view models are activity-scoped and shared with other
     * fragments of the activity. The consecutive learning one below belongs to this fragment
     * alone.
     */
    internal val vm by activityViewModels<MoviePhraseStudyViewModel>()
    private val speedRateVm by activityViewModels<SpeedRateSettingViewModel>()
    private val consecutiveLearningViewModel by viewModels<ConsecutiveLearningViewModel>()
    internal val talkCafePromotionVm by activityViewModels<TalkCafePromotionViewModel>()

    /**
     * Created on first use with the application instance. It provides the player and the cached
     * media items.
     */
    private val movieContentHelper by lazy {
        MovieContentHelper(ToeicApplication.getsInstance()!!, this, true)
    }

    @Inject
    lateinit var presenter: MoviePhraseStudyPresenter

    /**
     * Built on first access, which also creates the player and reads the binding. If context is
     * null at that moment, no listeners are attached. Both listeners receive the same
     * audioTrackOrder holder, which starts as an empty list, so an order written through one is
     * visible to the other.
     */
    internal val mediaMediator by lazy {
        MediaControlMediator(player,
            binding.movieMediaControlPnl,
            binding.progressView).apply {
            this@MoviePhraseFullScreenFragment.context?.also { ctx ->
                val subtitlePnlId = binding.moviePhraseFullScreenSubtitlePnl.id
                val moviePlayerId = binding.moviePlayer.id
                val subtitleMargin = CommonUtils.convertDpToPixel(ctx, 30f)
                val audioTrackOrder = Ref.ObjectRef<List<AudioLanguageType>>().apply { element = listOf() }

                setMediatorListener(
                    MediaMediatorListener(this@MoviePhraseFullScreenFragment, subtitlePnlId, moviePlayerId, subtitleMargin, ctx, audioTrackOrder)
                )
                setControlListener(MediaControlListener(this@MoviePhraseFullScreenFragment, audioTrackOrder))
            }
        }
    }

    // 字幕の表示位置に合わせて字幕パネルの制約を作る
    internal fun genSubConstraint(subtitlePnlId: Int, moviePlayerId: Int, subtitleMargin: Int, type: DisplayPositionType): ConstraintSet =
        ConstraintSet().apply {
            // Starts from a copy of the root layout's current constraints, so only the subtitle
            // panel's vertical anchor changes. Top pins the panel's top to the player's top. Every
            // other position pins the panel's bottom to the player's bottom. Both use
            // subtitleMargin.
            clone(binding.fragmentMoviePhraseFullScreen)
            when (type) {
                DisplayPositionType.Top -> {
                    clear(subtitlePnlId, ConstraintSet.BOTTOM)
                    connect(subtitlePnlId, ConstraintSet.TOP, moviePlayerId, ConstraintSet.TOP, subtitleMargin)
                }
                else -> {
                    clear(subtitlePnlId, ConstraintSet.TOP)
                    connect(subtitlePnlId, ConstraintSet.BOTTOM, moviePlayerId, ConstraintSet.BOTTOM, subtitleMargin)
                }
            }
        }

    /**
     * Taken from movieContentHelper with playWhenReady off, so prepare only buffers. Playback
     * starts only through explicit play calls.
     */
    internal val player by lazy {
        movieContentHelper.player.apply {
            playWhenReady = false
        }
    }

    // ui
    private var progressUpdateJob: Job? = null
    /**
     * Pending 3-second auto-hide of the overlay menu. Every setOverlayMenuVisibility call cancels
     * it and possibly replaces it.
     */
    private var overlayMenuShowTimeOut: Job? = null
    /**
     * Last position reported by the periodic progress update. Used to skip sending an unchanged
     * position.
     */
    private var prePosition: Long = 0L

    // binding
    internal val binding by lazy {
        // Kept in a fragment-level lazy, so every onCreateView call returns the same view
        // hierarchy.
        FragmentMoviePhraseFullScreenBinding.inflate(layoutInflater)
    }
    private val mediaControlBinding by lazy {
        // Binds the children of the control panel view, which is the same view as
        // binding.movieMediaControlPnl.
        LayoutMoviePhraseFullScreenMediaControlBinding.bind(binding.movieMediaControlPnl)
    }

    // child fragment/adapter
    private val onboardFragment by lazy {
        // A single instance that setOnboardVisibility adds to and removes from the dialog panel.
        MoviePhraseOnboardFragment.newInstance(OnboardListener(this))
    }
    /**
     * Timeline for the AI explanation chat. Its listener is a ChatTimelineListener bound to this
     * fragment.
     */
    internal val chatTimelineAdapter by lazy {
        VideoChatTimelineListAdapter().apply {
            setListener(ChatTimelineListener(this@MoviePhraseFullScreenFragment))
        }
    }

    companion object {

        /**
         * Argument keys written by newInstance and read back in onViewCreated.
         */
        private const val ARG_STREAM_KEY = "ARG_STREAM_KEY"
        private const val ARG_TASK_DETAIL = "ARG_TASK_DETAIL"
        private const val ARG_HEADING_PHRASE_UNIQUE_KEY = "ARG_HEADING_PHRASE_UNIQUE_KEY"
        private const val ARG_HEADING_POSITION_MS = "ARG_HEADING_POSITION_MS"
        private const val ARG_PLAYER_MODE = "ARG_PLAYER_MODE"
        private const val ARG_SHOW_MEMO = "ARG_SHOW_MEMO"
        private const val ARG_VIA = "ARG_VIA"
        private const val ARG_VIDEO_TYPE = "ARG_VIDEO_TYPE"

        /**
         * Maximum question length. It is enforced by an input filter and shown as a remaining
         * count and a percentage indicator.
         */
        private const val AI_EXPLANATION_INPUT_CHAR_LIMIT = 200
        /**
         * How long openTalkCafeEntryAfterPlayerClosed waits for a portrait rotation before
         * starting the entry anyway.
         */
        private const val PORTRAIT_ROTATION_TIMEOUT_MS = 500L

        fun newInstance(
            streamKey: String,
            taskDetail: TaskDetailResponse?,
            playerMode: PlayerMode,
            headingPhraseUniqueKey: String? = null,
            headingPositionMs: Long? = null,
            showMemo: Boolean = false,
            via: Via? = null,
            videoType: VideoType? = null,
        ) = MoviePhraseFullScreenFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_STREAM_KEY, streamKey)
                putSerializable(ARG_TASK_DETAIL, taskDetail)
                putString(ARG_HEADING_PHRASE_UNIQUE_KEY, headingPhraseUniqueKey)
                // Stored only when a value is given, unlike the other arguments.
                headingPositionMs?.also { putLong(ARG_HEADING_POSITION_MS, it) }
                putSerializable(ARG_PLAYER_MODE, playerMode)
                putBoolean(ARG_SHOW_MEMO, showMemo)
                putSerializable(ARG_VIA, via)
                putSerializable(ARG_VIDEO_TYPE, videoType)
            }
        }
    }

    /**
     * Gesture handling for the player surface, fed by the player's touch listener.
     */
    private val gestureListener = object : GestureDetector.SimpleOnGestureListener() {
        // Any single tap toggles the overlay menu.
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            setOverlayMenuVisibility(!overlayMenuVisibility)
            return true
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // Fling direction needs the start event. Without it, the fling is reported as
            // unhandled.
            if (e1 == null) return false
            when (FlingDirection.fromMotionEvent(e1, e2)) {
                // A left-to-right fling moves to the previous phrase, and the reaction is centred
                // in the rewind view. A right-to-left fling moves to the next phrase, centred in
                // the forward view.
                FlingDirection.LTR -> {
                    mediaMediator.clickPrevTrack()
                    rewReaction(
                        R.drawable.ic_replay_rew_track,
                        "前のフレーズ",
                        binding.rewReactionView.width / 2f,
                        binding.rewReactionView.height / 2f
                    )
                    return true
                }

                FlingDirection.RTL -> {
                    mediaMediator.clickFwdTrack()
                    fwdReaction(
                        R.drawable.ic_replay_ffwd_track,
                        "次のフレーズ",
                        binding.fwdReactionView.width / 2f,
                        binding.fwdReactionView.height / 2f
                    )
                    return true
                }

                else -> return false
            }
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            // A double tap right of the player's horizontal centre skips 3 seconds forward;
            // anywhere else skips 3 seconds back. The forward ripple's x is measured from the
            // midpoint: a tap at rawX 1500 on a 2000 px player draws at 500.
            val mid = binding.moviePlayer.width / 2f
            when {
                e.rawX > mid -> {
                    mediaMediator.clickFfwd3Sec()
                    fwdReaction(
                        R.drawable.ic_replay_ffwd3,
                        "3秒",
                        e.rawX - mid,
                        e.rawY
                    )
                }

                else -> {
                    mediaMediator.clickRew3Sec()
                    rewReaction(
                        R.drawable.ic_replay_rew3,
                        "3秒",
                        e.rawX,
                        e.rawY
                    )
                }
            }
            return true
        }

        // Claims every ACTION_DOWN. The touch listener returns the detector's result, so a false
        // here would stop the view receiving the rest of the gesture, and taps, flings and double
        // taps would never be detected.
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }
    }
    private val gestureDetector by lazy {
        GestureDetectorCompat(requireContext(), gestureListener)
    }

    /**
     * Shows the given icon and label, fades both from opaque to transparent over 1000 ms, and
     * starts a ripple at (x, y) in the rewind reaction view.
     */
    private fun rewReaction(@DrawableRes resId: Int, text: String, x: Float, y: Float) {
        binding.rewReactionViewImg.setImageResource(resId)
        binding.rewReactionViewLbl.text = text
        ValueAnimator.ofFloat(1f, 0f).apply {
            duration = 1000
            addUpdateListener {
                val progress = it.animatedValue as? Float ?: return@addUpdateListener
                binding.rewReactionViewImg.alpha = progress
                binding.rewReactionViewLbl.alpha = progress
            }
        }.start()
        binding.rewReactionView.triggerRipple(x, y)
    }

    /**
     * Forward counterpart of rewReaction, drawn in the forward reaction view.
     */
    private fun fwdReaction(@DrawableRes resId: Int, text: String, x: Float, y: Float) {
        binding.fwdReactionViewImg.setImageResource(resId)
        binding.fwdReactionViewLbl.text = text
        ValueAnimator.ofFloat(1f, 0f).apply {
            duration = 1000
            addUpdateListener {
                val progress = it.animatedValue as? Float ?: return@addUpdateListener
                binding.fwdReactionViewImg.alpha = progress
                binding.fwdReactionViewLbl.alpha = progress
            }
        }.start()
        binding.fwdReactionView.triggerRipple(x, y)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = binding.root

    /**
     * Order matters. The presenter gets the view model before any observer or start call. On API
     * level 28 or lower the method stops after showing a dialog, leaving the player, observers and
     * listeners unset.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a context, stream key or player mode, nothing further is set up.
        val ctx = context ?: return
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            onViewCreatedInsets(this, v, insets)
        }

        val streamKey = arguments?.getString(ARG_STREAM_KEY)
            ?: return
        val taskDetail = arguments?.getSerializable(ARG_TASK_DETAIL) as? TaskDetailResponse
        val headingKey = arguments?.getString(ARG_HEADING_PHRASE_UNIQUE_KEY)
        val headingPositionMs = arguments?.getLong(ARG_HEADING_POSITION_MS)
        val playerMode = arguments?.getSerializable(ARG_PLAYER_MODE) as? PlayerMode ?: return
        val showMemo = arguments?.getBoolean(ARG_SHOW_MEMO) ?: false
        val via = arguments?.getSerializable(ARG_VIA) as? Via

        // Gives the shared study view model to the presenter before anything can trigger presenter
        // output.
        presenter.inject(vm)

        // API 28 以下は対応しない
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            // The dialog's action closes the whole activity.
            ExoPlayerUtils.getNotSupportUnder9Dialog(ctx) {
                activity?.finish()
            }.show()
            return
        }

        // 各種リスナ
        binding.moviePlayer.player = player
        binding.explanationList.adapter = chatTimelineAdapter
        binding.explanationList.addItemDecoration(
            InnerSpaceItemDecoration(
                CommonUtils.convertDpToPixel(requireContext(), 16f)
            )
        )

        // プレイヤーの状態変化をリッスン
        player.addListener(object : Player.Listener {
            // Mirrors the player state into isPlaying, which also updates the centre button.
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                super.onIsPlayingChanged(isPlaying)
                this@MoviePhraseFullScreenFragment.isPlaying = isPlaying
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                // While the explanation panel is open, an end of playback does nothing. Otherwise
                // the promotion view model is told first. If it then reports a pending playback
                // end, finishing is deferred until applyTalkCafePromotionState sees
                // releasesPendingPlaybackEnd.
                if (playbackState == Player.STATE_ENDED) {
                    if (explanationPnlVisibility) return
                    talkCafePromotionVm.handleIntent(TalkCafePromotionContract.Intent.OnPlaybackEnded)
                    val pendingPlaybackEnd = talkCafePromotionVm.state.value.hasPendingPlaybackEnd
                    if (!pendingPlaybackEnd) {
                        finishOrPlayNextEpisode()
                    }
                }
                // Ready clears the completion guard, hides the loader shown when the media item
                // was set, and reports the duration to the promotion view model.
                if (playbackState == Player.STATE_READY) {
                    isPlaybackCompletionHandled = false
                    binding.moviePhraseFullScreenLoadingIndicator.visibility = View.GONE
                    talkCafePromotionVm.handleIntent(
                        TalkCafePromotionContract.Intent.OnDurationChanged(player.duration)
                    )
                }
            }
        })

        // The overlay menu starts hidden. Its flag starts false too, so this call returns at once.
        setOverlayMenuVisibility(false)
        // Result of the subscription sheet. After a purchase, the screen returns to landscape
        // fullscreen and the presentation restarts with a null via. Otherwise the activity closes.
        childFragmentManager.setFragmentResultListener("RESULT_KEY_PURCHASE_SUBSCRIPTION", viewLifecycleOwner) { _, bundle ->
            if (bundle.getBoolean("ARG_IS_PURCHASED")) {
                setWindowMode(WindowMode.FullscreenLandscape)
                presenter.startPresentation(streamKey, taskDetail, playerMode, headingKey, headingPositionMs, null)
            } else {
                activity?.finish()
            }
        }

        // Rebinds the skip button for each skip info. A tap hides the button, seeks one
        // millisecond past the opening range and plays: a range 0..89999 resumes at 90000. Without
        // a range, the click listener is removed.
        vm.skipInfo.observe(viewLifecycleOwner) { skipInfo ->
            val opRange = skipInfo.opRange
            if (opRange != null) {
                binding.skipOpBtn.setOnClickListener {
                    setSkipOpVisibility(false)
                    player.seekTo(opRange.last + 1L)
                    player.play()
                }
            } else {
                binding.skipOpBtn.setOnClickListener(null)
            }
        }

        // Reacts only to true. On phones, the window first turns portrait before the subscription
        // sheet opens.
        vm.needProPlan.observe(viewLifecycleOwner) {
            if (!it) return@observe
            if (computeWindowSizeClasses()?.isPhone == true) {
                setWindowMode(WindowMode.Portrait)
            }
            SubscriptionFragment.newInstanceForVideo(Via(MoviePhraseFullScreenFragment::class.java)
)
                .show(childFragmentManager, "SubscriptionFragment")
        }

        // These initial values are applied once. Later changes come from the speed rate view
        // model, the font size slider and the control listeners.
        vm.initialSpeedRate.observeOnce(viewLifecycleOwner) { speed ->
            binding.movieMediaControlPnl.speedRate = speed
        }
        vm.subtitleInitialFontSize.observeOnce(viewLifecycleOwner) { fontSize ->
            setSubtitleFontSize(fontSize)
        }
        vm.initialSubtitleMode.observeOnce(viewLifecycleOwner) { mode ->
            setSubtitleMode(mode)
        }
        // Every error pauses the player first. A failed explanation question puts the sent text
        // back into the input and shows it with a toast. A stopped purchase shows its own dialog
        // that closes the activity. All other errors share one alert dialog built below.
        vm.error.observe(viewLifecycleOwner) { error ->
            player.pause()

            // 質問の回答時と質問時以外のエラーダイアログを分ける
            if (error is ExplanationQuestionFailureWarning) {
                Toast.makeText(ctx, R.string.error_sorry_message, Toast.LENGTH_SHORT).show()
                binding.explanationInputText.setText(error.sentMessage)
                binding.explanationInputGrp.visibility = View.VISIBLE
                return@observe
            } else if (error is PurchaseStoppedException) {
                DialogUtils.purchaseStoppedDialog(ctx) {
                    activity?.finish()
                }.show()
                return@observe
            }

            val dialog = AlertDialog.Builder(ctx)
            when (error) {
                is WatchingLimitReachedException -> {
                    // OK asks the presenter to delete the oldest playback key. The
                    // hasDeletedOldestKey observer then restarts the presentation. Cancel only
                    // closes the dialog.
                    dialog.setTitle("同時に再生できる動画の数が上限に達しています。")
                        .setMessage("現在他で再生している動画を停止し、この端末で動画を再生しますか？")
                        .setPositiveButton(R.string.ok) { _, _ ->
                            presenter.deleteOldestKey()
                        }
                        .setNegativeButton("キャンセル") { _, _ -> }
                }

                is UnauthorizedContentException -> {
                    dialog.setTitle("再生できるコンテンツが存在しません")
                        .setMessage("アプリを再起動し、コンテンツが再生可能かご確認ください。")
                        .setPositiveButton(R.string.ok) { _, _ ->
                            activity?.finish()
                        }
                }

                is KickedOutException -> {
                    dialog.setTitle("同時に再生できる動画の数が上限に達しています。")
                        .setMessage("現在他で再生している動画を停止してから再度動画を再生してください。")
                        .setPositiveButton(R.string.ok) { _, _ ->
                            activity?.finish()
                        }
                }

                is CommunicationEnvironmentException, is retrofit2.HttpException -> {
                    dialog.setTitle("通信環境に問題があります。")
                        .setMessage("通信環境を変えて再度試してみてください。")
                        .setPositiveButton(R.string.ok) { _, _ ->
                            activity?.finish()
                        }
                }

                else -> {
                    // Any other error only closes the dialog and leaves the screen open.
                    dialog.setTitle(R.string.error_sorry_title)
                        .setMessage(R.string.error_sorry_message)
                        .setPositiveButton(R.string.ok) { _, _ -> }
                }
            }
            // The dialog and, once it is dismissed, this screen are both put back into landscape
            // fullscreen.
            dialog.setOnDismissListener {
                setWindowMode(WindowMode.FullscreenLandscape)
            }
            dialog.create().also { d ->
                d.setWindowMode(WindowMode.FullscreenLandscape)
            }.show()
        }

        // A stored mode that isAvailableRepeatMode rejects is replaced by its next value, which is
        // Off for any such mode. Only then is the observer bound to the control panel.
        vm.repeatMode.run {
            vm.repeatMode.value?.also {
                if (!isAvailableRepeatMode(it)) {
                    vm.postRepeatMode(it.next())
                }
            }
            observe(viewLifecycleOwner) { repeatMode ->
                binding.movieMediaControlPnl.repeatMode = repeatMode
            }
        }

        // The title is always set. The sub-title label is removed from layout when the sub name is
        // null or blank.
        vm.studyInfo.observe(viewLifecycleOwner) {
            binding.titleLbl.text = it.nameBook
            if (it.subNameBook.isNullOrBlank()) {
                binding.titleSubLbl.visibility = View.GONE
            } else {
                binding.titleSubLbl.visibility = View.VISIBLE
                binding.titleSubLbl.text = it.subNameBook
            }
        }
        // The seek bar's sprite sheet is replaced only when the URL actually changes.
        vm.seekThumbnailUrl.distinctUntilChanged().observe(viewLifecycleOwner) { thumbnailUrl ->
            binding.progressView.setSeekThumbnail(thumbnailUrl)
        }

        // Captured by the load observer below, so the start seek, memo panel and onboarding apply
        // only to the first load and not to later media items.
        var isFirstLoad = true

        // 準備
        // - メディアアイテムと表示テキストが初期化されていたら表示
        LiveDataTransformations.combineLatest(vm.mediaItem, vm.phraseItemList)
            .distinctUntilChanged { old, new ->
                if (old.first == null ||
                    old.second == null ||
                    new.first == null ||
                    new.second == null
                ) {
                    // If any member of either pair is null, the comparator returns false. Only two
                    // complete pairs reach the true below.
                    return@distinctUntilChanged false
                }
                return@distinctUntilChanged true
            }.observe(viewLifecycleOwner) { (_, partitions) ->
                val ranges = partitions.map { it.phraseMsRange }
                // Clears both subtitles and gives the mediator one millisecond range per phrase,
                // in list order, so partition indices match phrase list indices. Then attaches the
                // mediator.
                setSubtitle(null, null)
                mediaMediator.partitionList = ranges
                mediaMediator.attach()
            }

        // その他表示
        // - メディアアイテムと再生開始ポジションが初期化されていたら表示
        LiveDataTransformations.combineLatest(vm.mediaItem, vm.initialPlayPositionMs, vm.isAlreadyShownOnboard)
            .distinctUntilChanged { old, new ->
                if (old.first == null ||
                    old.second == null ||
                    old.third == null ||
                    new.first == null ||
                    new.second == null ||
                    new.third == null
                ) {
                    // Same comparator rule as above, applied to three values.
                    return@distinctUntilChanged false
                }
                return@distinctUntilChanged true
            }.observe(viewLifecycleOwner) { (mediaItem, positionMs, shownOnboard) ->
                val idTest = vm.studyInfo.value?.idTest ?: return@observe

                // フルスクリーンでの再生を用意
                val mediaItemWithCache = movieContentHelper.getMediaItemWithCache(mediaItem, idTest)

                // ローディング開始
                binding.moviePhraseFullScreenLoadingIndicator.visibility = View.VISIBLE
                // Nothing loads until studyInfo provides idTest. The loader shown just above stays
                // until the player reports STATE_READY.
                player.setMediaItem(mediaItemWithCache)
                player.prepare()

                // 初回表示のときのみ再生開始位置へ移動
                if (isFirstLoad) {
                    // The seek comes after prepare and only on the first load. showMemo and
                    // onboarding may open pausing panels here.
                    player.seekTo(positionMs)
                    if (showMemo) {
                        setMemoPnlVisibility(showMemo)
                    }
                    if (!shownOnboard) {
                        setOnboardVisibility(true)
                    }
                    isFirstLoad = false
                }

                // If a pausing panel is already open, playback stays paused and is marked
                // intercepted, so closing that panel resumes it. Otherwise isPlaying is set ahead
                // of the player callback and playback starts.
                if (onboardVisibility || memoPnlVisibility || explanationPnlVisibility) {
                    isMovieIntercepted = true
                    player.pause()
                } else {
                    isPlaying = true
                    player.play()
                }
            }

        // 以下UI更新
        // ブックマーク
        LiveDataTransformations.combineLatest(vm.phraseItemList, vm.focusedPageIndex)
            .map { (phraseList, pageIndex) -> pageIndex?.let { phraseList?.getOrNull(it) } }
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { item ->
                item ?: return@observe
                // The buttons are rebound whenever the focused phrase changes. An empty phrase
                // disables both bookmark and memo. A bookmark tap sends the inverse of the current
                // selection, so a selected button requests removal.
                binding.movieBookmarkBtn.run {
                    isEnabled = !item.isEmpty
                    isSelected = item.hasBookmark
                    setOnClickListener {
                        presenter.changeBookmark(item.phraseKey, !isSelected)
                    }
                }
                binding.movieMemoBtn.isEnabled = !item.isEmpty
                // Enabled from the phrase's enableExplanation flag. A tap opens the panel even
                // when the topic is unchanged.
                binding.movieExplanationBtn.run {
                    isEnabled = item.enableExplanation
                    setOnClickListener {
                        setExplanationPnlVisibility(true)

                        // 解説の対象が異なるとき(初回含む)は初回の解説を表示
                        if (!chatTimelineAdapter.isSameTopic(item.phraseId)) {
                            // A new topic zeroes the question limit and remaining count, which
                            // hides the question panel and shows -/- until new counts arrive. The
                            // phrase is then added to the chat in the view's lifecycle scope.
                            vm.postQuestionLimit(0)
                            vm.postQuestionRemainingCount(0)
                            viewLifecycleOwner.lifecycleScope.launch {
                                addPhraseToChat(item)
                            }
                        }
                    }
                }
            }

        // The input group shows only while the adapter reports standby. The list scrolls to its
        // last item after each update.
        vm.chatTimelineItemList.observe(viewLifecycleOwner) { chatTimeline ->
            chatTimelineAdapter.setTimelineItemList(chatTimeline)
            // ai解説入力欄の表示/非表示
            binding.explanationInputGrp.visibility = if (chatTimelineAdapter.isStandby()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.explanationList.scrollToPosition(chatTimelineAdapter.itemCount - 1)
        }

        // Limit 5 with remaining 2 shows the panel, the input and the text 2/5. Limit 5 with
        // remaining 0 swaps the input for the restricted label and background. Limit 0 hides the
        // panel and shows -/-.
        LiveDataTransformations.combineLatest(vm.questionLimit, vm.questionRemainingCount)
            .observe(viewLifecycleOwner) { (limit, remaining) ->
                val questionNotFinish = limit!! > 0
                val enabled = remaining!! > 0
                binding.explanationInputPnl.visibility = if (questionNotFinish) View.VISIBLE else View.GONE
                if (enabled) {
                    binding.explanationInputGrp.visibility = View.VISIBLE
                    binding.explanationInputRestrictedLbl.visibility = View.GONE
                    binding.explanationInputPnl.setBackgroundResource(R.drawable.bg_ai_explanation_input_panel)
                } else {
                    binding.explanationInputGrp.visibility = View.GONE
                    binding.explanationInputRestrictedLbl.visibility = View.VISIBLE
                    binding.explanationInputPnl.setBackgroundResource(R.drawable.bg_ai_explanation_input_restricted_panel)
                }
                binding.explanationQuestionRemainingCountLbl.text = if (questionNotFinish) "${remaining}/$limit" else "-/-"
            }

        // メモUI
        LiveDataTransformations.combineLatest(vm.memoDataList, vm.focusedPageIndex)
            .map { (memoList, index) -> index?.let { memoList?.getOrNull(it) } }
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { memo ->
                binding.movieMemoBtn.isSelected = memo != null && memo.text.isNotBlank()
            }

        vm.myWordData.observe(viewLifecycleOwner) { data ->
            if (data == null) return@observe
        }

        // Applied once, through the mediator, so its audio track selection logic is used.
        vm.initialAudioLanguage.observeOnce(viewLifecycleOwner) { type ->
            mediaMediator.selectAudioLanguage(type)
        }

        // Speed changes from the popup arrive here and are pushed into the control panel.
        speedRateVm.speedRate.observe(viewLifecycleOwner) {
            binding.movieMediaControlPnl.speedRate = it
        }

        // Forwards every touch to the gesture detector. performClick runs on finger up, so the
        // view's click handling and accessibility still work.
        binding.moviePlayer.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                v.performClick()
            }
            gestureDetector.onTouchEvent(event)
        }

        // Touching the seek bar enters seeking mode. The actual seek happens when the touch ends.
        val progressListener = object : Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) {
                setProgressSeeking(true)
            }

            override fun onStopTrackingTouch(slider: Slider) {
                setProgressSeeking(false)
            }
        }
        binding.progressView.addOnSliderTouchListener(progressListener)

        // 各再生速度ポップアップ
        binding.speedRatePnl.run {
            // One row per speed. A choice is posted to the speed rate view model, whose observer
            // applies it, and the popup closes.
            adapter = SpeedRateListAdapter().apply {
                listener = object : SpeedRateListAdapter.OnClickListener {
                    override fun onClick(rate: SpeedRate, position: Int) {
                        speedRateVm.postSpeedRate(rate)
                        setSpeedRatePnlVisibility(false)
                    }
                }
            }
        }

        // ui
        binding.finishBtn.setOnClickListener {
            // Counting stops before the activity finishes, both for this button and for the back
            // press below.
            consecutiveLearningManager.stopCounting()
            activity?.finish()
        }
        activity?.let {
            // Registered with the view lifecycle, so the callback is removed when the view is
            // destroyed.
            it.onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressed = {
                consecutiveLearningManager.stopCounting()
                activity?.finish()
            })
        }

        // Only asks the player to change state. isPlaying and the icon update when the player
        // reports the new state.
        binding.playPauseCenterBtn.setOnClickListener {
            if (isPlaying) {
                player.pause()
            } else {
                player.play()
            }
        }

        mediaControlBinding.run {
            // The scenario button toggles its panel, help reopens onboarding, and the font size
            // button only opens its panel.
            scenarioBtn.setOnClickListener {
                setScenarioPnlVisibility(!scenarioPnlVisibility)
            }
            helpBtn.setOnClickListener {
                setOnboardVisibility(true)
            }
            fontSizeChangeBtn.setOnClickListener {
                setSubFontSizeChangePnlVisibility(true)
            }
        }
        binding.subFontSizeChangePnlCloseBtn.setOnClickListener {
            setSubFontSizeChangePnlVisibility(false)
        }
        // Slider values are step indexes into VideoSubtitleFontSize. Each change is saved through
        // the presenter and applied to the four subtitle labels.
        binding.subFontSizeSlider.addOnChangeListener { slider, value, fromUser ->
            val fontSize = VideoSubtitleFontSize.get(value.toInt())
            presenter.changeSubFontSize(fontSize)
            setSubtitleFontSize(fontSize)
        }

        // scenario panel
        binding.moviePhraseFullScreenScenarioPnl.adapter = MoviePhraseScenarioPagerAdapter(this)
        // Swiping is off. Pages change only through the OnChangeScenarioPage event.
        binding.moviePhraseFullScreenScenarioPnl.isUserInputEnabled = false

        // Only the selectable subtitle labels get the custom text selection menu.
        listOf(binding.movieSubtitleEnSelectLbl, binding.movieSubtitleJaSelectLbl).forEach {
            it.customSelectionActionModeCallback = generateTextContextMenuListener(it)
        }

        // ai explanation
        binding.explanationCloseBtn.setOnClickListener {
            setExplanationPnlVisibility(false)
        }
        binding.movieMemoBtn.setOnClickListener {
            setMemoPnlVisibility(true)
        }
        binding.moviePhraseFullScreenMemoPnl.setOnClickListener {
            setMemoPnlVisibility(false)
        }
        // The IME send action hides the keyboard, clears focus and sends the question. Other
        // actions are left to default handling.
        binding.explanationInputText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                ctx.getSystemService(InputMethodManager::class.java).hideSoftInputFromWindow(
                    binding.explanationInputText.windowToken,
                    0
                )
                binding.explanationInputText.clearFocus()
                sendExplanationQuestion(v)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        // Starts the label at 200 remaining and the indicator at 0.
        setExplanationInputCharCount(0)
        binding.explanationInputText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                val length = editable?.length ?: 0
                setExplanationInputCharCount(length)
            }
        })
        // Caps typed input at 200 characters, which keeps the remaining count shown by
        // setExplanationInputCharCount at or above 0 while typing.
        binding.explanationInputText.filters = arrayOf(InputFilter.LengthFilter(AI_EXPLANATION_INPUT_CHAR_LIMIT))
        binding.explanationSendBtn.setOnClickListener {
            sendExplanationQuestion(binding.explanationInputText)
        }
        // Fires when the view model signals that the oldest key is gone, and restarts the
        // presentation with a null via.
        vm.hasDeletedOldestKey.observe(viewLifecycleOwner) {
            presenter.startPresentation(streamKey, taskDetail, playerMode, headingKey, headingPositionMs, null)
        }
        // The video type is used only to build the promotion target.
        val videoType = arguments?.getSerializable(ARG_VIDEO_TYPE) as? VideoType
        setupTalkCafePromotion(videoType)
        // The first start uses the via from the arguments. The restart paths above pass null
        // instead.
        presenter.startPresentation(streamKey, taskDetail, playerMode, headingKey, headingPositionMs, via)
        setupConsecutiveLearning()
    }

    /**
     * The store is set on the view model before the manager attaches the view, the fragment and
     * that view model.
     */
    private fun setupConsecutiveLearning() {
        binding.consecutiveLearningView.let { view ->
            consecutiveLearningViewModel.setStore(readingConsecutiveLearningStore)
            consecutiveLearningManager.attachToFragment(
                view,
                this,
                consecutiveLearningViewModel,
                true,
            )
        }
    }

    /**
     * Hosts the promotion Compose UI inside the player layout and feeds it study info. It collects
     * the promotion's state and one-off effects only while the view is at least STARTED;
     * collection stops on stop and restarts on start.
     */
    private fun setupTalkCafePromotion(videoType: VideoType?) {
        // The composition is disposed when the panel leaves the window or is released from a pool.
        binding.talkCafePromotionPnl.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool,
        )
        binding.talkCafePromotionPnl.setContent {
            AppV4Theme {
                TalkCafePromotionPlayer(
                    viewModel = talkCafePromotionVm,
                )
            }
        }
        // Every study info update, including after switching to the next episode, sends the
        // target, the original end position in seconds and whether a next episode exists.
        vm.studyInfo.observe(viewLifecycleOwner) { info ->
            talkCafePromotionVm.handleIntent(
                TalkCafePromotionContract.Intent.OnStreamLoaded(
                    TalkCafePromotionTarget.of(
                        videoType,
                        info.idBook,
                        info.idTest,
                    ),
                    info.originalEndPositionSec,
                    info.nextIdTest != null,
                )
            )
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors run in parallel and are cancelled together when the view drops below
            // STARTED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    talkCafePromotionVm.state.collect { applyTalkCafePromotionState(it) }
                }
                launch {
                    talkCafePromotionVm.effect.collect { handleTalkCafePromotionEffect(it) }
                }
            }
        }
    }

    /**
     * Panel visibility follows showsOverlay on every state. The other controls change only when
     * showsOverlay flips. Showing the promotion hides the menu, skip, speed and font panels and
     * the side buttons. Because setOverlayMenuVisibility refuses to show while presenting,
     * restoresPlayerControls takes effect only on the flip back to hidden.
     */
    internal fun applyTalkCafePromotionState(state: TalkCafePromotionContract.State) {
        val playerUi = talkCafePromotionPlayerUi(state)
        binding.talkCafePromotionPnl.isVisible = playerUi.showsOverlay
        if (isTalkCafePromotionPresenting != playerUi.showsOverlay) {
            isTalkCafePromotionPresenting = playerUi.showsOverlay
            if (playerUi.showsOverlay) {
                setOverlayMenuVisibility(false)
                setSkipOpVisibility(false)
                setSpeedRatePnlVisibility(false)
                setSubFontSizeChangePnlVisibility(false)
            }
            binding.movieMediaControlPnl.isVisible = !playerUi.showsOverlay
            binding.movieExplanationBtn.isVisible = !playerUi.showsOverlay
            binding.movieMemoBtn.isVisible = !playerUi.showsOverlay
            binding.movieBookmarkBtn.isVisible = !playerUi.showsOverlay
            if (playerUi.restoresPlayerControls) {
                setOverlayMenuVisibility(true)
            }
        }
        // The release is acknowledged to the view model before the episode is finished or
        // advanced. This completes the step deferred in onPlaybackStateChanged.
        if (playerUi.releasesPendingPlaybackEnd) {
            talkCafePromotionVm.handleIntent(TalkCafePromotionContract.Intent.OnPendingPlaybackEndConsumed)
            finishOrPlayNextEpisode()
        }
    }

    /**
     * Only two effects act here; any other effect is ignored.
     */
    internal fun handleTalkCafePromotionEffect(effect: TalkCafePromotionContract.Effect) {
        when (effect) {
            is TalkCafePromotionContract.Effect.NavigateToTalkCafe -> {
                val ctx = context ?: return
                // Logged on the application scope, so sending can continue after the activity
                // finishes.
                appScope.launch {
                    actionLogUseCase.sendTapTalkCafeFromPlayerActionLog(effect.target.sessionKey)
                }
                consecutiveLearningManager.stopCounting()
                openTalkCafeEntryAfterPlayerClosed(talkCafeEntryIntent(ctx, effect.target))
            }
            // Pauses first, so the current episode stops while the next one is requested.
            TalkCafePromotionContract.Effect.PlayNextEpisode -> {
                player.pause()
                finishOrPlayNextEpisode()
            }
            else -> {}
        }
    }

    /**
     * Shared end path for a natural end, a promotion release and the promotion's next-episode
     * effect. The guard makes only the first caller act until STATE_READY resets it. With a next
     * idTest in studyInfo, the presenter switches to it with the current position; otherwise the
     * activity finishes.
     */
    private fun finishOrPlayNextEpisode() {
        if (isPlaybackCompletionHandled) return
        isPlaybackCompletionHandled = true
        val nextIdTest = vm.studyInfo.value?.nextIdTest
        if (nextIdTest != null) {
            presenter.changeTrackIdTest(nextIdTest, player.currentPosition)
        } else {
            activity?.finish()
        }
    }

    /**
     * Pauses, asks for portrait, and starts the entry once portrait is reached. That happens
     * immediately if already portrait, otherwise on whichever comes first: onConfigurationChanged
     * reporting portrait or the 500 ms timeout. startPendingTalkCafeEntry clears the intent, so
     * the later trigger does nothing.
     */
    private fun openTalkCafeEntryAfterPlayerClosed(intent: Intent) {
        if (pendingTalkCafeEntryIntent != null) return
        pendingTalkCafeEntryIntent = intent
        player.pause()
        setWindowMode(WindowMode.Portrait)
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            startPendingTalkCafeEntry()
            return
        }
        // 縦向きへの回転を待ってから起動する
        viewLifecycleOwner.lifecycleScope.launch {
            delay(PORTRAIT_ROTATION_TIMEOUT_MS)
            startPendingTalkCafeEntry()
        }
    }

    /**
     * One of the two triggers for a pending TalkCafe entry. With nothing pending, the call returns
     * at once.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            startPendingTalkCafeEntry()
        }
    }

    /**
     * Takes the pending intent once, starts it and closes this activity.
     */
    private fun startPendingTalkCafeEntry() {
        val intent = pendingTalkCafeEntryIntent ?: return
        pendingTalkCafeEntryIntent = null
        startActivity(intent)
        activity?.finish()
    }

    /**
     * Only Off and One are accepted. RepeatMode.next maps every other mode to Off.
     */
    private fun isAvailableRepeatMode(mode: RepeatMode): Boolean =
        mode == RepeatMode.Off || mode == RepeatMode.One

    /**
     * Selection menu for a subtitle label. It offers a dictionary lookup and an add-word action
     * for the selected text, both tied to the focused phrase.
     */
    private fun generateTextContextMenuListener(
        view: TextView
    ): ActionMode.Callback {
        return object : ActionMode.Callback {
            /**
             * Text selected in the label. It is captured each time the action mode is prepared and
             * read by both menu items.
             */
            private var selectedText = ""

            override fun onCreateActionMode(
                mode: ActionMode?,
                menu: Menu?
            ): Boolean {
                // Replaces the default menu with the two custom items, in MenuItemType order.
                menu?.clear()
                menu?.add(R.string.menu_search_dictionary)?.run {
                    // The lookup needs a focused page, its phrase item and the book id. If any is
                    // missing, the click is reported as unhandled.
                    setOnMenuItemClickListener {
                        val pageIndex = vm.focusedPageIndex.value ?: return@setOnMenuItemClickListener false
                        val target = vm.phraseItemList.value?.getOrNull(pageIndex)
                            ?: return@setOnMenuItemClickListener false
                        val idBook = vm.studyInfo.value?.idBook ?: return@setOnMenuItemClickListener false
                        PopupUtils.showMyDict(view.context, selectedText, idBook, target.contentUniqueKey)
                        true
                    }
                }
                menu?.add(R.string.menu_add_word_dictionary)?.run {
                    setOnMenuItemClickListener {
                        // Uses the same page index into both the content list and the phrase list.
                        // The phrase's English paragraph and the book name go along with the
                        // selected word.
                        val pageIndex = vm.focusedPageIndex.value ?: return@setOnMenuItemClickListener false
                        val target = vm.contentList.value?.getOrNull(pageIndex)
                            ?: return@setOnMenuItemClickListener false
                        val subtitle = vm.phraseItemList.value?.getOrNull(pageIndex)
                            ?: return@setOnMenuItemClickListener false
                        presenter.addMyWord(selectedText, subtitle.paragraphEn, target, target.detail.name_book)
                        true
                    }
                }
                return true
            }

            override fun onPrepareActionMode(
                mode: ActionMode?,
                menu: Menu?
            ): Boolean {
                // Any item past the two custom ones is hidden, so the menu shows only those two.
                menu ?: return false
                for (i in MenuItemType.size until menu.size()) {
                    val item = menu.getItem(i)
                    item.isVisible = false
                }
                // Selection ends may come in either order or be negative. They are sorted and
                // floored at 0: start 7 and end 3 give subSequence(3, 7), and -1 with -1 gives an
                // empty string.
                val selectionStart = view.selectionStart
                val selectionEnd = view.selectionEnd
                val range = max(0, min(selectionStart, selectionEnd))..max(0, max(selectionStart, selectionEnd))
                selectedText = view.text?.subSequence(range.first, range.last)?.toString() ?: ""
                return true
            }

            override fun onActionItemClicked(
                mode: ActionMode?,
                item: MenuItem?
            ): Boolean {
                // Each item acts through its own click listener. This callback only marks clicks
                // as handled.
                return true
            }

            override fun onDestroyActionMode(mode: ActionMode?) {}
        }
    }

    /**
     * Fades the seek bar over 100 ms. It becomes VISIBLE as the fade-in starts and INVISIBLE,
     * keeping its space, once the fade-out ends.
     */
    private fun setProgressVisibility(visible: Boolean) {
        if (progressVisibility == visible) return
        progressVisibility = visible
        val progress = binding.progressView
        progress.animate().run {
            duration = 100
            alpha(if (visible) 1f else 0f)
            if (visible) {
                withStartAction { progress.visibility = View.VISIBLE }
            } else {
                withEndAction { progress.visibility = View.INVISIBLE }
            }
        }.start()
    }

    /**
     * Ignored while seeking, and showing is ignored while the promotion overlay is up. Header and
     * overlay fade over 200 ms, with the same visible-at-start and gone-at-end pattern as the seek
     * bar.
     */
    private fun setOverlayMenuVisibility(shouldShow: Boolean) {
        if (overlayMenuVisibility == shouldShow) return
        // シークバー操作中は表示を切り替えない
        if (progressSeeking) return
        // TalkCafe紹介の表示中はオーバーレイを表示しない
        if (shouldShow && isTalkCafePromotionPresenting) return

        overlayMenuVisibility = shouldShow

        setProgressVisibility(shouldShow)
        // The skip button shows only when the menu is being shown and the player's position lies
        // inside the opening range. Hiding the menu always hides it.
        setSkipOpVisibility(vm.skipInfo.value?.opRange?.contains(player.currentPosition) == true && shouldShow)

        binding.moviePhraseFullScreenHeaderPnl.animate().apply {
            duration = 200
            alpha(if (shouldShow) 1f else 0f)
            if (shouldShow) {
                withStartAction { binding.moviePhraseFullScreenHeaderPnl.visibility = View.VISIBLE }
            } else {
                withEndAction { binding.moviePhraseFullScreenHeaderPnl.visibility = View.GONE }
                // Hiding the header also closes any popup of the consecutive learning view.
                binding.consecutiveLearningView.dismissCurrentPopup()
            }
        }.start()

        binding.moviePhraseFullScreenOverlayPnl.animate().run {
            duration = 200
            alpha(if (shouldShow) 1f else 0f)
            if (shouldShow) {
                withStartAction { binding.moviePhraseFullScreenOverlayPnl.visibility = View.VISIBLE }
            } else {
                withEndAction { binding.moviePhraseFullScreenOverlayPnl.visibility = View.GONE }
            }
        }.start()

        // Every call cancels the pending timer. Showing schedules a hide after 3000 ms on the main
        // dispatcher, so the menu disappears 3 s after it was last shown.
        overlayMenuShowTimeOut?.cancel()
        overlayMenuShowTimeOut = shouldShow.takeIf { it }?.let {
            CoroutineScope(Dispatchers.Main).launch {
                delay(3000)
                setOverlayMenuVisibility(false)
            }
        }
    }

    /**
     * Starting a drag pauses playback, turns on the preview thumbnail and hides the skip button.
     * Ending the drag seeks to the progress view's value, hides the menu and the thumbnail, and
     * then plays.
     */
    private fun setProgressSeeking(seeking: Boolean) {
        if (seeking == progressSeeking) return
        progressSeeking = seeking
        if (seeking) {
            player.pause()
            setOverlayMenuVisibility(true)
            binding.progressView.thumbnailVisibility = true
            setSkipOpVisibility(false)
        } else {
            player.seekTo(binding.progressView.progressMs)
            setOverlayMenuVisibility(false)
            binding.progressView.thumbnailVisibility = false
            player.play()
        }
    }

    /**
     * Opening pauses playback if it is running and marks it intercepted. Closing resumes playback
     * only if it was intercepted. The same onboarding instance is added to the dialog panel on
     * show and removed on hide.
     */
    internal fun setOnboardVisibility(visible: Boolean) {
        if (onboardVisibility == visible) return
        onboardVisibility = visible

        if (visible && isPlaying) {
            isMovieIntercepted = true
            player.pause()
        } else if (!visible && isMovieIntercepted) {
            player.play()
            isMovieIntercepted = false
        }

        if (visible) {
            childFragmentManager.beginTransaction()
                .add(binding.moviePhraseFullScreenDialogPnl.id, onboardFragment)
                .commit()
            binding.moviePhraseFullScreenDialogPnl.visibility = View.VISIBLE
        } else {
            childFragmentManager.beginTransaction()
                .remove(onboardFragment)
                .commit()
            binding.moviePhraseFullScreenDialogPnl.visibility = View.GONE
        }
    }

    /**
     * Same pause and resume rule as onboarding, then a 200 ms horizontal slide.
     */
    private fun setMemoPnlVisibility(visible: Boolean) {
        if (memoPnlVisibility == visible) return
        memoPnlVisibility = visible

        if (visible && isPlaying) {
            isMovieIntercepted = true
            player.pause()
        } else if (!visible && isMovieIntercepted) {
            player.play()
            isMovieIntercepted = false
        }

        val memoPnl = binding.moviePhraseFullScreenMemoPnl
        memoPnl.animate().run {
            duration = 200
            // Shown at x 0. Hidden one panel width to the left, so a 400 px panel ends at x -400.
            // INVISIBLE applies only after the slide ends.
            x(memoPnl.width * if (visible) 0f else -1f)
            if (visible) {
                withStartAction { memoPnl.visibility = View.VISIBLE }
            } else {
                withEndAction { memoPnl.visibility = View.INVISIBLE }
            }
        }.start()
    }

    /**
     * Fades the speed popup over 200 ms. It is removed from layout after the fade-out.
     */
    internal fun setSpeedRatePnlVisibility(visible: Boolean) {
        if (speedRatePnlVisibility == visible) return
        speedRatePnlVisibility = visible
        binding.speedRatePnl.animate().run {
            duration = 200
            alpha(if (visible) 1f else 0f)
            if (visible) {
                withStartAction { binding.speedRatePnl.visibility = View.VISIBLE }
            } else {
                withEndAction { binding.speedRatePnl.visibility = View.GONE }
            }
        }.start()
    }

    /**
     * Fades the font size panel over 200 ms. It is removed from layout after the fade-out.
     */
    private fun setSubFontSizeChangePnlVisibility(visible: Boolean) {
        if (subFontSizeChangePnlVisibility == visible) return
        subFontSizeChangePnlVisibility = visible
        binding.subFontSizeChangePnl.animate().run {
            duration = 200
            alpha(if (visible) 1f else 0f)
            if (visible) {
                withStartAction { binding.subFontSizeChangePnl.visibility = View.VISIBLE }
            } else {
                withEndAction { binding.subFontSizeChangePnl.visibility = View.GONE }
            }
        }.start()
    }

    /**
     * Refuses to show unless the overlay menu is visible. Hiding uses INVISIBLE, so the button
     * keeps its space.
     */
    internal fun setSkipOpVisibility(visible: Boolean) {
        if (skipOpVisibility == visible) return
        if (visible && !overlayMenuVisibility) return
        skipOpVisibility = visible
        binding.skipOpBtn.animate().run {
            duration = 100
            alpha(if (visible) 1f else 0f)
            if (visible) {
                withStartAction { binding.skipOpBtn.visibility = View.VISIBLE }
            } else {
                withEndAction { binding.skipOpBtn.visibility = View.INVISIBLE }
            }
        }.start()
    }

    /**
     * Sets the size on the plain and selectable label of each language and moves the slider to the
     * size's ordinal.
     */
    private fun setSubtitleFontSize(fontSize: VideoSubtitleFontSize) {
        binding.movieSubtitleEnLbl.setTextSize(fontSize.enSp)
        binding.movieSubtitleEnSelectLbl.setTextSize(fontSize.enSp)
        binding.movieSubtitleJaLbl.setTextSize(fontSize.jaSp)
        binding.movieSubtitleJaSelectLbl.setTextSize(fontSize.jaSp)
        binding.subFontSizeSlider.value = fontSize.ordinal.toFloat()
    }

    /**
     * Slides the phrase list panel in or out while shrinking or widening the video, both driven by
     * one 200 ms animation.
     */
    private fun setScenarioPnlVisibility(visible: Boolean) {

        if (scenarioPnlVisibility == visible) {
            return
        }

        scenarioPnlVisibility = visible
        // Every change of panel visibility is reported to the promotion view model.
        talkCafePromotionVm.handleIntent(
            TalkCafePromotionContract.Intent.OnPhraseListVisibilityChanged(visible)
        )

        val scenarioPnl = binding.moviePhraseFullScreenScenarioPnl
        val menuPnlWidth = mediaControlBinding.fullScreenMovieMenuPnl.width

        // シナリオパネルの上マージンの移動範囲
        val scenarioPnlStart = if (visible) {
            0
        } else {
            -scenarioPnl.height
        }
        val scenarioPnlEnd = if (visible) {
            -scenarioPnl.height
        } else {
            0
        }
        val scenarioPnlDistance = abs(scenarioPnlStart - scenarioPnlEnd).toFloat()

        // 動画の右マージンの移動範囲
        val videoMarginStart = if (visible) { 0 } else { scenarioPnl.width + menuPnlWidth }
        val videoMarginDistance = abs(videoMarginStart - (if (visible) { scenarioPnl.width + menuPnlWidth } else { 0 })).toFloat()
        // Example with a panel 300 px high and 320 px wide and an 80 px menu: showing animates the
        // panel's top margin from 0 to -300 and the video's end margin from 0 to 400. At a top
        // margin of -150 the rate is 0.5, giving an end margin of 200. Hiding runs both the other
        // way.
        ValueAnimator.ofInt(scenarioPnlStart, scenarioPnlEnd).apply {
            duration = 200
            addUpdateListener {
                val progress = it.animatedValue as? Int ?: return@addUpdateListener

                val currentDistance = abs(progress - scenarioPnlStart).toFloat()
                // A zero height, such as before layout, gives rate 0 instead of dividing by zero.
                val rate = if (scenarioPnlDistance != 0f) { currentDistance / scenarioPnlDistance } else { 0f }

                scenarioPnl.layoutParams = (scenarioPnl.layoutParams as? ConstraintLayout.LayoutParams)?.also { margin ->
                    margin.topMargin = progress
                }
                binding.moviePlayer.layoutParams =
                    (binding.moviePlayer.layoutParams as? ConstraintLayout.LayoutParams)?.also { videoMargin ->
                        videoMargin.marginEnd = if (visible) {
                            videoMarginStart + videoMarginDistance * rate
                        } else {
                            videoMarginStart - videoMarginDistance * rate
                        }.toInt()
                    }
            }
        }.start()
    }

    /**
     * Same pause and resume rule as the other pausing panels. The panel is revealed or hidden in a
     * circle centred on the explanation button. The radius runs between 0 and the panel's
     * diagonal, which is 500 px for a 300 x 400 panel.
     */
    private fun setExplanationPnlVisibility(visible: Boolean) {
        if (explanationPnlVisibility == visible) {
            return
        }

        explanationPnlVisibility = visible
        if (visible && isPlaying) {
            isMovieIntercepted = true
            player.pause()
        } else if (!visible && isMovieIntercepted) {
            player.play()
            isMovieIntercepted = false
        }

        val explanationPnl = binding.moviePhraseFullScreenExplanationPnl
        val explanationBtn = binding.movieExplanationBtn

        // Centre of the explanation button in its parent's coordinates, used as the origin of the
        // reveal.
        val explanationCx = (explanationBtn.x + explanationBtn.width / 2).toInt()
        val explanationCy = (explanationBtn.y + explanationBtn.height / 2).toInt()
        val maxRad = hypot(explanationPnl.width.toDouble(), explanationPnl.height.toDouble()).toFloat()
        val startRad = if (visible) { 0f } else { maxRad }
        val endRad = if (visible) { maxRad } else { 0f }

        val show = ViewAnimationUtils.createCircularReveal(explanationPnl, explanationCx, explanationCy, startRad, endRad)
        // 表示は開始時、非表示は終了時に切り替える
        if (visible) {
            show.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    explanationPnl.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        } else {
            show.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    explanationPnl.visibility = View.INVISIBLE
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
        show.start()
    }

    /**
     * Needs a focused phrase and a non-null text. Blank or whitespace-only input sends nothing.
     */
    private fun sendExplanationQuestion(view: TextView?) {
        view ?: return
        val pageIndex = vm.focusedPageIndex.value ?: return
        val subtitle = vm.phraseItemList.value?.getOrNull(pageIndex) ?: return
        val question = view.text?.trim() ?: return

        // The input group stays hidden until the chat timeline reports standby or the question
        // counts show it again.
        if (question.isNotBlank()) {
            // 入力欄を隠す
            binding.explanationInputGrp.visibility = View.GONE
            // チャット欄の末尾に移動
            binding.explanationList.scrollToPosition(chatTimelineAdapter.itemCount - 1)
            presenter.askAiExplanation(subtitle.phraseId, question.toString())
        }
        // The input is cleared whether or not anything was sent.
        view.text = String.empty
    }

    /**
     * 50 typed characters show 150 remaining and an indicator of 25.
     */
    private fun setExplanationInputCharCount(charCnt: Int) {
        binding.explanationInputRemainingCharCountLbl.text = (
                AI_EXPLANATION_INPUT_CHAR_LIMIT - charCnt).toString()
        binding.explanationInputRemainingCharCountIndicator.progress = ((charCnt.toFloat() / AI_EXPLANATION_INPUT_CHAR_LIMIT) * 100).toInt()
    }

    /**
     * Writes the same text to the plain and selectable labels, so a selection matches what is
     * displayed. Null clears all four.
     */
    internal fun setSubtitle(en: String?, ja: String?) {
        binding.movieSubtitleEnLbl.text = en
        binding.movieSubtitleEnSelectLbl.text = en
        binding.movieSubtitleJaLbl.text = ja
        binding.movieSubtitleJaSelectLbl.text = ja
    }

    /**
     * Shows the English and Japanese subtitle rows according to the mode. Any other mode leaves
     * the rows as they are.
     */
    internal fun setSubtitleMode(mode: SubtitleMode) {
        when (mode) {
            SubtitleMode.EnJa -> {
                binding.moviePhraseFullScreenSubtitleEn.visibility = View.VISIBLE
                binding.moviePhraseFullScreenSubtitleJa.visibility = View.VISIBLE
            }
            SubtitleMode.En -> {
                binding.moviePhraseFullScreenSubtitleEn.visibility = View.VISIBLE
                binding.moviePhraseFullScreenSubtitleJa.visibility = View.GONE
            }
            SubtitleMode.Ja -> {
                binding.moviePhraseFullScreenSubtitleEn.visibility = View.GONE
                binding.moviePhraseFullScreenSubtitleJa.visibility = View.VISIBLE
            }
            SubtitleMode.None -> {
                binding.moviePhraseFullScreenSubtitleEn.visibility = View.GONE
                binding.moviePhraseFullScreenSubtitleJa.visibility = View.GONE
            }
            else -> {}
        }
        // The control panel receives every mode, including ones matched by no branch above.
        binding.movieMediaControlPnl.subtitleMode = mode
    }

    // event
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickScenarioPanelClose(e: Event.OnClickScenarioPanelClose) {
        // Delivered on the main thread while registered, between onStart and onStop. It toggles
        // the panel rather than only closing it.
        setScenarioPnlVisibility(!scenarioPnlVisibility)
    }

    /**
     * The page type's ordinal is the pager position. The change scrolls smoothly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeScenarioPage(e: Event.OnChangeScenarioPage) {
        binding.moviePhraseFullScreenScenarioPnl.setCurrentItem(e.page.ordinal, true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickPageIndex(e: Event.OnClickPageIndex) {
        // Same pair of calls as changeCurrentPhrase.
        presenter.changeFocusedPageIndex(e.index)
        mediaMediator.changePartition(e.index)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickMemoPanelClose(e: Event.OnClickMemoPanelClose) {
        setMemoPnlVisibility(false)
    }

    /**
     * EventBus registration and the mediator's attachment last from here until onStop reverses
     * both.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
        mediaMediator.attach()
    }

    /**
     * Pauses playback, tells the presenter, and stops the periodic progress report.
     */
    override fun onPause() {
        player.pause()
        presenter.pausePresentation()
        progressUpdateJob?.cancel()
        progressUpdateJob = null
        super.onPause()
    }

    /**
     * After an initial 5 s wait, and then every 5 s, reports the position if it is above 0, the
     * player is ready, and the position moved since the last report. The job runs in a MainScope
     * and is cancelled in onPause.
     */
    override fun onResume() {
        super.onResume()
        presenter.resumePresentation()
        // progress update
        progressUpdateJob?.cancel()
        progressUpdateJob = MainScope().launch {
            delay(5000L)
            while (true) {
                val currentPosition = player.currentPosition
                if (currentPosition > 0L
                    && player.playbackState == Player.STATE_READY
                    && currentPosition != prePosition
                ) {
                    prePosition = currentPosition
                    presenter.updateMovieProgress(currentPosition)
                }
                delay(5000L)
            }
        }
    }

    override fun onStop() {
        mediaMediator.detach()
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * Stops and releases the player, then ends the presentation with the player's position.
     */
    override fun onDestroy() {
        player.stop()
        player.release()
        presenter.endPresentation(player.currentPosition)
        super.onDestroy()
    }

    class Event {
        // scenario
        data class OnChangeScenarioPage(val page: MoviePhraseScenarioPagerAdapter.PageType)
        class OnClickScenarioPanelClose

        // memo
        class OnClickMemoPanelClose

        // tap partition
        data class OnClickPageIndex(val index: Int)
    }

    /**
     * Only size is used: the number of custom menu items that onPrepareActionMode leaves visible,
     * currently 2.
     */
    private enum class MenuItemType {
        SearchDictionary,
        AddMyWord,
        ;
        companion object {
            val size = MenuItemType.values().size
        }
    }

    /**
     * Lists every SpeedRate value in enum order. Each row shows the rate's display string and
     * reports the rate and its position to listener.
     */
    private class SpeedRateListAdapter : RecyclerView.Adapter<SpeedRateListAdapter.ItemViewHolder>() {
        // event listener
        var listener: OnClickListener? = null

        // item
        private val itemList = SpeedRate.values().toList()

        interface OnClickListener {
            fun onClick(rate: SpeedRate, position: Int)
        }

        override fun getItemCount(): Int = itemList.count()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            return ItemViewHolder(ItemFullScreenMovieSpeedRateBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        /**
         * A position outside the list leaves the row unbound.
         */
        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val speedRate = itemList.getOrNull(position) ?: return
            holder.binding.root.run {
                text = speedRate.toDisplayString()
                setOnClickListener {
                    listener?.onClick(speedRate, position)
                }
            }
        }

        inner class ItemViewHolder(
            val binding: ItemFullScreenMovieSpeedRateBinding
        ) : RecyclerView.ViewHolder(binding.root)
    }

}
