/*
 * Plays a live-lecture session's video and lists the course's other sessions, driving everything
 * through Flux actions sent to the dispatcher. The fragment reads the course and session ids from
 * its arguments and sends a begin action. It then renders what the view model exposes: the session
 * list fills the adapter, and each list/current-session pair loads that session's video, seeks to
 * its saved position and plays it. Player progress is kept in currentPositionMs and periodically
 * sent as a position update. Choosing another session sends a change action carrying that
 * position, and lifecycle callbacks send pause, resume and terminate actions.
 */
package com.zalrarex.abceedanalytics.presentation.livelecture.sessionDetail

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.ui.PlayerView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.databinding.ExoMovieStudyControlFullscreenViewBinding
import com.zalrarex.abceedanalytics.databinding.ExoMovieStudyControlViewBinding
import com.zalrarex.abceedanalytics.databinding.FragmentLiveLectureSessionDetailBinding
import com.zalrarex.abceedanalytics.domain.entity.api.liveLectures.LiveLectureCourseSession
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.achievement.ReadingConsecutiveLearningStore
import com.zalrarex.abceedanalytics.domain.usecase.achievement.ReadingConsecutiveLearningUseCase
import com.zalrarex.abceedanalytics.domain.usecase.liveLecture.LiveLectureSessionDetailBeginAction
import com.zalrarex.abceedanalytics.domain.usecase.liveLecture.LiveLectureSessionDetailChangeSessionAction
import com.zalrarex.abceedanalytics.domain.usecase.liveLecture.LiveLectureSessionDetailPauseAction
import com.zalrarex.abceedanalytics.domain.usecase.liveLecture.LiveLectureSessionDetailResumeAction
import com.zalrarex.abceedanalytics.domain.usecase.liveLecture.LiveLectureSessionDetailStore
import com.zalrarex.abceedanalytics.domain.usecase.liveLecture.LiveLectureSessionDetailTerminateAction
import com.zalrarex.abceedanalytics.domain.usecase.liveLecture.LiveLectureSessionDetailUpdatePlayingPositionAction
import com.zalrarex.abceedanalytics.domain.usecase.liveLecture.LiveLectureSessionDetailUseCase
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.presentation.common.observeOnce
import com.zalrarex.abceedanalytics.presentation.consecutive.ConsecutiveLearningViewModel
import com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading.SpeedRateSettingFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading.SpeedRateSettingViewModel
import com.zalrarex.abceedanalytics.presentation.livelecture.sessionList.SessionListAdapter
import com.zalrarex.abceedanalytics.ui.media.exo.addProgressListener
import com.zalrarex.abceedanalytics.ui.media.exo.MediaProgressListener
import com.zalrarex.abceedanalytics.ui.view.consecutive.ConsecutiveLearningManager
import com.zalrarex.abceedanalytics.utils.MovieContentHelper
import com.zalrarex.abceedanalytics.utils.ViewModelUtils
import com.zalrarex.abceedanalytics.utils.extension.logError
import com.zalrarex.abceedanalytics.utils.extension.setWindowMode
import com.zalrarex.abceedanalytics.utils.extension.showAsBottomSheet
import com.zalrarex.abceedanalytics.utils.extension.WindowMode
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LiveLectureSessionDetailFragment : Hilt_LiveLectureSessionDetailFragment() {

    companion object {
        private const val PARAM_COURSE_ID = "PARAM_COURSE_ID"
        private const val PARAM_SESSION_ID = "PARAM_SESSION_ID"

        /**
         * Both ids travel in the arguments bundle, so they survive fragment re-creation and are
         * read back in onViewCreated.
         */
        fun newInstance(courseId: Int, sessionId: Int): LiveLectureSessionDetailFragment {
            return LiveLectureSessionDetailFragment().apply {
                arguments = bundleOf(
                    PARAM_COURSE_ID to courseId,
                    PARAM_SESSION_ID to sessionId
                )
            }
        }
    }

    @Inject
    lateinit var dispatcher: FluxDispatcher

    @Inject
    lateinit var store: LiveLectureSessionDetailStore

    @Inject
    lateinit var useCase: LiveLectureSessionDetailUseCase

    @Inject
    lateinit var readingConsecutiveLearningUseCase: ReadingConsecutiveLearningUseCase

    @Inject
    lateinit var readingConsecutiveLearningStore: ReadingConsecutiveLearningStore

    @Inject
    lateinit var consecutiveLearningManager: ConsecutiveLearningManager

    /**
     * Inflated lazily on first access and kept for the fragment's lifetime, so onCreateView hands
     * back the same root view every time it is called.
     */
    private val binding: FragmentLiveLectureSessionDetailBinding by lazy {
        FragmentLiveLectureSessionDetailBinding.inflate(layoutInflater)
    }

    /**
     * The factory builds the view model around the injected store; viewModels scopes it to this
     * fragment.
     */
    private val vm by viewModels<LiveLectureSessionDetailViewModel> {
        ViewModelUtils.createFactory(LiveLectureSessionDetailViewModel(store))
    }

    /**
     * Scoped to the activity rather than this fragment, so its speedRate is shared with other
     * users of the same activity scope.
     */
    private val speedRateVm by activityViewModels<SpeedRateSettingViewModel>()

    private val consecutiveLearningViewModel by viewModels<ConsecutiveLearningViewModel>()

    /**
     * Created lazily with the application instance, this fragment and true; its single player
     * instance is moved between the inline and fullscreen views.
     */
    private val movieContentHelper: MovieContentHelper by lazy {
        MovieContentHelper(ToeicApplication.getsInstance()!!, this, true)
    }

    /**
     * Last known playback position in milliseconds, set by the progress listener and when a
     * session loads, and sent with a session change.
     */
    private var currentPositionMs: Long = 0L

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getInt yields 0 for a missing key, so these early returns only trigger when the
        // arguments bundle itself is null.
        val courseId = arguments?.getInt(PARAM_COURSE_ID) ?: return
        val sessionId = arguments?.getInt(PARAM_SESSION_ID) ?: return

        // The player is attached and prepared here with no media item yet; the item is set later
        // when the current session arrives.
        binding.moviePlayer.player = movieContentHelper.player
        setupPlayer()
        movieContentHelper.player.prepare()

        val sessionListAdapter = SessionListAdapter().apply {
            // Stays true until the first session list is delivered by the observer below.
            isLoading = true
            listener = (object : SessionListAdapter.Listener {
                override fun onClick(item: LiveLectureCourseSession) {
                    // Clicks are ignored until a current session exists; the action carries the
                    // session being left, the position reached in it and the clicked session's id.
                    val session = vm.currentSession.value ?: return
                    LiveLectureSessionDetailChangeSessionAction(
                        session,
                        currentPositionMs,
                        item.id
                    ).sendTo(dispatcher)
                }
            })
        }
        binding.liveLectureSessionDetailOtherSessionList.adapter = sessionListAdapter
        // Root view of the inline player's control layout
        val playerControlView = ExoMovieStudyControlViewBinding.bind(binding.moviePlayer.findViewById(R.id.exo_movie_study_control_view))
        // The inline controls hide their own close button; the fragment's close button below goes
        // back through the activity's back dispatcher instead.
        playerControlView.exoCloseBtn.isVisible = false

        binding.liveLectureSessionDetailCloseBtn.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        playerControlView.exoSpeedRateBtn.setOnClickListener {
            val dialog = SpeedRateSettingFragment()
            dialog.showAsBottomSheet(childFragmentManager, this)
        }
        playerControlView.exoFullscreenBtn.setOnClickListener {
            activity?.setWindowMode(WindowMode.FullscreenLandscape)
            binding.movieFullScreenPlayer.visibility = View.VISIBLE
            // switchTargetView moves the same player from the inline view to the fullscreen view,
            // so playback continues without reloading media.
            PlayerView.switchTargetView(movieContentHelper.player, binding.moviePlayer, binding.movieFullScreenPlayer)
        }

        // Root view of the fullscreen player's control layout
        val fullscreenPlayerControlView = ExoMovieStudyControlFullscreenViewBinding.bind(binding.movieFullScreenPlayer.findViewById(R.id.exo_movie_study_control_fullscreen_view))
        fullscreenPlayerControlView.exoSpeedRateBtn.setOnClickListener {
            val dialog = SpeedRateSettingFragment()
            dialog.showAsBottomSheet(childFragmentManager, this)
        }
        fullscreenPlayerControlView.exoFullscreenBtn.setOnClickListener {
            activity?.setWindowMode(WindowMode.Portrait)
            binding.movieFullScreenPlayer.visibility = View.GONE
            // Reverses the fullscreen switch: portrait mode, fullscreen view hidden, player moved
            // back to the inline view.
            PlayerView.switchTargetView(movieContentHelper.player, binding.movieFullScreenPlayer, binding.moviePlayer)
        }

        // Every speed emission is applied to the player and written to the speed label on both
        // control layouts, keeping them in step.
        speedRateVm.speedRate.observe(viewLifecycleOwner) {
            movieContentHelper.player.setPlaybackSpeed(it.rate)
            val rateText = it.toDisplayString()
            playerControlView.exoSpeedRateBtn.text = rateText
            fullscreenPlayerControlView.exoSpeedRateBtn.text = rateText
        }
        // The stored speed is pushed into the shared view model only once, so later choices from
        // the speed sheet are not overwritten by it.
        vm.speedRate.observeOnce(viewLifecycleOwner) {
            speedRateVm.postSpeedRate(it)
        }

        // distinctUntilChanged keeps an equal list from resetting the adapter and its loading
        // state.
        vm.sessionList.distinctUntilChanged().observe(viewLifecycleOwner) {
            sessionListAdapter.setItemList(it)
            sessionListAdapter.isLoading = false
        }
        // Any distinct change to either the list or the current session re-runs the block below,
        // which replaces the media item and seeks again.
        val currentSession = LiveDataTransformations.combineLatest(vm.sessionList, vm.currentSession)
            .distinctUntilChanged()
        currentSession.observe(viewLifecycleOwner) { (sessionList, currentSession) ->
            binding.sessionTitle.text = currentSession.title

            // indexOfFirst gives -1 when the current session is not in the list, and that value is
            // passed on as the selected index.
            var currentIndex = sessionList.indexOfFirst { it.id == currentSession.id }
            sessionListAdapter.selectedIndex = currentIndex

            movieContentHelper.player.apply {
                val mediaItem = MediaItem.fromUri(currentSession.video_url)
                setMediaItem(movieContentHelper.getMediaItemWithCache(mediaItem, currentSession.video_url.path))
                // last_position is scaled by 1000 to get milliseconds, e.g. 90 becomes 90000, and
                // is stored so a later change action reports it.
                currentPositionMs = (currentSession.last_position * 1000).toLong()
                seekTo(currentPositionMs)
                play()
            }
        }

        // Sent only after all observers are registered, so the state the store emits in response
        // is rendered.
        LiveLectureSessionDetailBeginAction(courseId, sessionId).sendTo(dispatcher)

        setupConsecutiveLearning()
    }

    /**
     * The player is released before the terminate action is sent.
     */
    override fun onDestroy() {
        movieContentHelper.player.release()
        LiveLectureSessionDetailTerminateAction().sendTo(dispatcher)
        super.onDestroy()
    }

    /**
     * Pausing stops the player and notifies the store; onResume only notifies and does not restart
     * playback.
     */
    override fun onPause() {
        movieContentHelper.player.pause()
        LiveLectureSessionDetailPauseAction().sendTo(dispatcher)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        LiveLectureSessionDetailResumeAction().sendTo(dispatcher)
    }

    private fun setupConsecutiveLearning() {
        val view = binding.liveLectureSessionDetailConsecutiveLearningView
        // The view model gets the reading consecutive-learning store before the manager attaches
        // it to the view.
        consecutiveLearningViewModel.setStore(readingConsecutiveLearningStore)
        consecutiveLearningManager.attachToFragment(view, this, consecutiveLearningViewModel)
    }

    private fun setupPlayer() {
        movieContentHelper.player.apply {
            // With playWhenReady true, playback starts as soon as a media item is ready after
            // prepare.
            setPlayWhenReady(true)
            addListener(object : Player.Listener {
                override fun onVideoSizeChanged(videoSize: VideoSize) {}
                override fun onIsPlayingChanged(isPlaying: Boolean) {}
                override fun onEvents(player: Player, events: Player.Events) {}
                // Errors are logged and shown in an alert whose close button only dismisses it;
                // the player is left as is.
                override fun onPlayerError(error: PlaybackException) {
                    super.onPlayerError(error)
                    logError(error)
                    AlertDialog.Builder(this@LiveLectureSessionDetailFragment.context).apply {
                        setTitle("エラーが発生しました")
                        setMessage("エラーが発生したため、再生できません。\nお手数ですが再度実行してください。")
                        setPositiveButton(R.string.close) { _, _ ->

                        }
                        create().show()
                    }
                }
            })

            addProgressListener(object : MediaProgressListener {
                // Position of the last sync; it belongs to this listener and starts at 0.
                var prevSyncedMs = 0L

                override fun onProgress(currentMs: Long, durationMs: Long, isPlaying: Boolean) {
                    currentPositionMs = currentMs

                    // Sync the playing position every 10 seconds while playing, and whenever playback stops
                    if ((currentMs - prevSyncedMs in 0L until 10_000L) && isPlaying) {
                        return
                    }

                    // Without a current session nothing is sent and prevSyncedMs stays unchanged,
                    // so the next report tries again.
                    val sessionId = vm.currentSession.value?.id ?: return
                    LiveLectureSessionDetailUpdatePlayingPositionAction(sessionId, currentMs).sendTo(dispatcher)
                    prevSyncedMs = currentMs
                }
            })
        }
    }
}
