/*
 * Runs a post-study review screen that plays one clip per content item in a shared media3 player,
 * and swaps child fragments for dictation (script or keyboard) or repeating practice. Child
 * fragments reach it through EventBus events, which it mostly forwards to the injected presenter.
 * The presenter's changes come back through the view model's LiveData, which this fragment
 * observes to swap children, play clips, set speed, update counters and show error dialogs. Each
 * clip plays in three steps: wait for the READY state, seek to the start second, then poll the
 * position until it passes the end second. Finishing saves results through the presenter, waits
 * for the saved record id, and then posts a finish event.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.databinding.FragmentAfterStudyReviewBaseBinding
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.afterStudyReview.AfterStudyReviewContentStore
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.afterStudyReview.AfterStudyReviewResult
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.afterStudyReview.AfterStudyReviewStore
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.CommunicationEnvironmentException
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.KickedOutException
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.UnauthorizedContentException
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.WatchingLimitReachedException
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.presentation.common.distinctUntilChanged
import com.zalrarex.abceedanalytics.presentation.common.observeOnce
import com.zalrarex.abceedanalytics.presentation.common.graph.DonutChart
import com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.dictation.AfterStudyReviewDictationResultFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.dictation.mode.AfterStudyReviewDictationKeyboardFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.dictation.mode.AfterStudyReviewDictationScriptFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.dictation.mode.DictationFragmentEvent
import com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.dictation.mode.DictationMode
import com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.repeating.AfterStudyReviewRepeatingFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading.SpeedRateSettingFragment
import com.zalrarex.abceedanalytics.presentation.contents.top.v4.StudyTopBaseViewModel
import com.zalrarex.abceedanalytics.utils.MovieContentHelper
import com.zalrarex.abceedanalytics.utils.VideoUtils
import com.zalrarex.abceedanalytics.utils.extension.logError
import com.zalrarex.abceedanalytics.utils.extension.showAsBottomSheet
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.HttpException

@AndroidEntryPoint
class AfterStudyReviewBaseFragment: Hilt_AfterStudyReviewBaseFragment() {
    /**
     * Bundle keys for the factory arguments. Whether the learned-list key is present decides which
     * presenter start method onViewCreated calls.
     */
    companion object {
        private const val ARG_ID_BOOK = "ARG_ID_BOOK"
        private const val ARG_ID_TASK = "ARG_ID_TASK"
        private const val ARG_NAME_BOOK = "ARG_NAME_BOOK"
        private const val ARG_LEARNED_CONTENT_UNIQUE_KEY_LIST = "ARG_LEARNED_CONTENT_UNIQUE_KEY_LIST"
        private const val ARG_REMAINING_CONTENT_UNIQUE_KEY_LIST = "ARG_REMAINING_CONTENT_UNIQUE_KEY_LIST"

        /**
         * Stores both key lists as String arrays, because the Bundle holds arrays. With the
         * learned array present, onViewCreated calls beginForLearned.
         */
        fun newInstance(
            idBook: String,
            idTask: String? = null,
            nameBook: String,
            learnedContentUniqueKeyList: List<String>,
            remainingContentUniqueKeyList: List<String>,
        ): AfterStudyReviewBaseFragment {
            val fragment = AfterStudyReviewBaseFragment()
            fragment.setArguments(Bundle().apply {
                putString(ARG_ID_BOOK, idBook)
                putString(ARG_ID_TASK, idTask)
                putString(ARG_NAME_BOOK, nameBook)
                putStringArray(ARG_LEARNED_CONTENT_UNIQUE_KEY_LIST, learnedContentUniqueKeyList.toTypedArray())
                putStringArray(ARG_REMAINING_CONTENT_UNIQUE_KEY_LIST, remainingContentUniqueKeyList.toTypedArray())
            })
            return fragment
        }

        /**
         * Leaves out the learned-list key, so getStringArray returns null in onViewCreated and the
         * plain begin path runs. A null idTask is stored as a null string.
         */
        fun newInstance(
            idBook: String,
            idTask: String? = null,
            nameBook: String,
            remainingContentUniqueKeyList: List<String>,
        ): AfterStudyReviewBaseFragment {
            val fragment = AfterStudyReviewBaseFragment()
            fragment.arguments = Bundle().apply {
                putString(ARG_ID_BOOK, idBook)
                putString(ARG_ID_TASK, idTask)
                putString(ARG_NAME_BOOK, nameBook)
                putStringArray(ARG_REMAINING_CONTENT_UNIQUE_KEY_LIST, remainingContentUniqueKeyList.toTypedArray())
            }
            return fragment
        }
    }

    /**
     * Events posted to EventBus for the host. RequestFinish carries the saved record id, the first
     * content's id_test and the remaining keys. OnClickCloseBtn is posted from the playback-error
     * dialog and the unauthorized-content dialog.
     */
    class Event {
        class RequestFinish(val idRecord: String, val idTest: String, val remainingContentUniqueKeyList: List<String>)
        class OnClickCloseBtn
    }

    /**
     * Watch-log loop started in onResume. It is cancelled in onPause and before each restart, so
     * at most one loop runs.
     */
    private var progressUpdateJob: Job? = null
    /**
     * Time of the last watch-log update. The loop waits until more than 5000 ms have passed since
     * this before sending again.
     */
    private var progressUpdateAt = Date()
    val binding by lazy { FragmentAfterStudyReviewBaseBinding.inflate(layoutInflater) }
    private val studyTopBaseVm: StudyTopBaseViewModel by activityViewModels()
    /**
     * Source of the player and of the cache-wrapped media items that playItem loads.
     */
    private val movieContentHelper by lazy { MovieContentHelper(ToeicApplication.getsInstance()!!, this, true) }
    /**
     * playWhenReady starts false so that prepare() does not autoplay. Playback begins only when
     * setPlayerStartPosition's completion sets it to true after the seek.
     */
    private val player by lazy { movieContentHelper.player.apply {
        playWhenReady = false

        addListener(object : Player.Listener {
            // Logs the error and shows a dialog whose OK button posts OnClickCloseBtn for the
            // host.
            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)

                logError(error)

                AlertDialog.Builder(context).apply {
                    setTitle("エラーが発生しました")
                    setMessage("エラーが発生したため、再生できません。\nお手数ですが再度実行してください。")
                    setPositiveButton(R.string.ok_ja) { dialog, which ->
                        EventBus.getDefault().post(Event.OnClickCloseBtn())
                    }
                }.create().show()
            }

            override fun onVideoSizeChanged(videoSize: VideoSize) {
                // A zero width or height would make the ratio zero or infinite, so such sizes are
                // ignored.
                if (videoSize.width == 0 || videoSize.height == 0) return
                // Example: a 1920x1080 video gives ratio 1.78; on a 720 px wide view, postHeight
                // is 405, and the view animates from its current height to 405 over 100 ms.
                val ratio = videoSize.width.toFloat() / videoSize.height
                val preHeight = binding.afterStudyReviewDictationPlayer.height
                val postHeight = (binding.afterStudyReviewDictationPlayer.width / ratio).toInt()
                ValueAnimator.ofFloat(0f, 1f).apply {
                    duration = 100
                    addUpdateListener { updatedAnimation ->
                        val animatedValue = (preHeight + (postHeight - preHeight) * updatedAnimation.animatedValue as Float).toInt()
                        binding.afterStudyReviewDictationPlayer.layoutParams.apply {
                            height = animatedValue
                        }
                        binding.afterStudyReviewDictationPlayer.requestLayout()
                    }
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(p0: Animator) {
                        }

                        // The loading indicator is hidden only after the resize has finished.
                        override fun onAnimationEnd(p0: Animator) {
                            binding.afterStudyReviewPlayerIndicator.visibility = View.GONE
                        }

                        override fun onAnimationCancel(p0: Animator) {
                        }

                        override fun onAnimationRepeat(p0: Animator) {
                        }
                    })
                    start()
                }
            }
        })
    } }
    /**
     * Holds the poller for the current clip's end position. It is replaced for each clip and
     * disposed in onDestroyView.
     */
    private var playerDisposable: CompositeDisposable? = null
    /**
     * Set when a Repeating child is created and cleared when a dictation child is chosen.
     */
    private var repeatingFr: AfterStudyReviewRepeatingFragment? = null
    /**
     * Current error dialog. It is dismissed before a new one is shown, and while it shows, the
     * onResume loop skips watch-log updates.
     */
    private var alertDialog: AlertDialog? = null
    /**
     * Player position at the last watch-log update. An update is sent only after the position has
     * moved.
     */
    private var prePosition: Long = 0
    @Inject
    lateinit var store: AfterStudyReviewStore
    /**
     * Hilt fills store during super.onAttach, so the factory has it before the first vm access.
     */
    private val vm by viewModels<AfterStudyReviewBaseViewModel> {
        AfterStudyReviewBaseViewModel.Factory(store)
    }
    @Inject
    lateinit var presenter: AfterStudyReviewBasePresenter

    /**
     * Registers a back handler tied to this fragment's lifecycle. Back first saves the study and
     * only then leaves.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Without a book name the handler returns and stays enabled, so back is consumed
                // and nothing happens.
                val nameBook = arguments?.getString(ARG_NAME_BOOK) ?: return

                // Disabled so that the back dispatch re-sent below skips this handler and reaches
                // the next one instead of looping.
                isEnabled = false
                // Observes before calling finishStudy so the saved id is caught; once it arrives,
                // back is dispatched again.
                vm.savedIdRecord().observeOnce(viewLifecycleOwner) { idRecord ->
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
                presenter.finishStudy(nameBook, context, vm.resultList)
            }
        })
    }

    /**
     * Records the acquired status of the item just finished. It then either finishes the review,
     * if the view model reports the study complete, or asks the presenter for the next item.
     */
    private fun onRequestToNext(contentUniqueKey: String, acquiredStatus: AcquiredStatusType) {
        val idBook = arguments?.getString(ARG_ID_BOOK) ?: return

        presenter.updateCurrentContent(idBook, contentUniqueKey, acquiredStatus)

        if (vm.isFinishStudy()) {
            val ctx = context ?: return
            val nameBook = arguments?.getString(ARG_NAME_BOOK) ?: return

            presenter.finishStudy(nameBook, ctx, vm.resultList)
            // The finish event needs the record id, so finishReview waits until the save delivers
            // it.
            vm.savedIdRecord().observeOnce(viewLifecycleOwner) { idRecord ->
                finishReview(idRecord)
            }
        } else {
            presenter.moveNextContent(idBook)
        }
    }

    /**
     * Default EventBus thread mode, so it runs on the thread that posted the event.
     */
    @Subscribe
    fun onRequestToNext(e: AfterStudyReviewChildFragmentEvent.RequestToNext) {
        onRequestToNext(e.contentUniqueKey, e.acquiredStatus)
    }

    /**
     * Takes one combined value of the remaining keys and the content list, pushes the content
     * changes to the activity-level view model, then posts RequestFinish. contentList must hold at
     * least one item, since first() throws on an empty list.
     */
    private fun finishReview(idRecord: String) {
        val vmCompose = LiveDataTransformations.combineLatest(vm.remainingContentUniqueKeyList, vm.contentList)
        vmCompose.observeOnce(viewLifecycleOwner) { pair ->
            val remainingContentUniqueKeyList = pair.first
            val contentList = pair.second
            studyTopBaseVm.applyUpdatesToContentList(contentList)
            EventBus.getDefault().post(Event.RequestFinish(idRecord, contentList.first().id_test, remainingContentUniqueKeyList))
        }
    }

    /**
     * Reads the focused item's current video data once and replays it. The play button and mode
     * switches use this.
     */
    private fun playCurrentItem() {
        vm.videoData.observeOnce(viewLifecycleOwner) { videoData ->
            playItem(videoData)
        }
    }

    /**
     * Loads the clip if needed, hides the result chart while it plays, and sets the start seek and
     * end poll. The chart's earlier visibility is restored when the clip ends.
     */
    private fun playItem(videoData: AfterStudyReviewContentStore.VideoData) {
        val mediaItemWithCache = movieContentHelper.getMediaItemWithCache(videoData.mediaItem, videoData.video.id_test)

        val currentMediaItem = player.currentMediaItem
        // Reloads only for a different media id or a player that is not READY. Replaying the same
        // ready clip just seeks, with no new buffering.
        if (currentMediaItem?.mediaId != videoData.mediaItem.mediaId || player.playbackState != Player.STATE_READY) {
            player.stop()
            player.setMediaItem(mediaItemWithCache)
            player.prepare()
        }

        val visibilityOnResultBefore = binding.afterStudyReviewDictationResultChartContainer.visibility
        binding.afterStudyReviewDictationResultChartContainer.visibility = View.GONE

        // Seconds to milliseconds. A startSecond of 2.5 seeks to 2500 ms.
        setPlayerStartPosition(videoData.startSecond * 1000) {
            player.playWhenReady = true
            vm.commitIsPlaying(true)
        }
        setPlayerEndPosition(videoData.endSecond * 1000) {
            binding.afterStudyReviewDictationResultChartContainer.visibility = visibilityOnResultBefore
            vm.commitIsPlaying(false)
        }
    }

    /**
     * Disposes any earlier poller so only one clip end is watched. When the position passes the
     * given end, it pauses, disposes its own subscription and calls completion once.
     */
    private fun setPlayerEndPosition(position: Float, completion: () -> Unit) {
        val disposable = CompositeDisposable()
        playerDisposable?.dispose()
        playerDisposable = disposable

        // 終了位置を過ぎるまで 1ms 間隔で再生位置を確認する
        val observable = Observable.interval(1, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())

        val disposableHandler = observable.subscribe {
            // Strictly greater: with an end of 5000 ms, a reading of exactly 5000 keeps playing,
            // and 5001 stops.
            if (player.currentPosition > position) {
                player.playWhenReady = false
                disposable.dispose()
                completion.invoke()
            }
        }
        disposable.add(disposableHandler)
    }

    /**
     * When the player is already READY, it seeks and calls completion at once. Otherwise a
     * one-shot listener does both on the first READY state.
     */
    private fun setPlayerStartPosition(position: Float, completion: () -> Unit) {
        // 再生できるまで待つ
        if (player.playbackState == Player.STATE_READY) {
            player.seekTo(position.toLong())

            completion.invoke()
        } else {
            // 再生できないならできるまで待ってから command を生かす
            player.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    if (playbackState == Player.STATE_READY) {
                        // 位置を指定
                        player.seekTo(position.toLong())

                        completion.invoke()

                        // Removed after the first use, so later READY transitions, such as after a
                        // seek rebuffers, do not seek or start playback again.
                        player.removeListener(this)
                    }
                }
            })
        }
    }

    /**
     * Does nothing unless the fragment is resumed. A result with no file path puts the dictation
     * result fragment into the child container. The chart and effect treat a null accuracy as 0.
     */
    private fun showResultChart(result: AfterStudyReviewResult) {
        val ctx = context ?: return

        if (!isResumed) {
            return
        }
        if (result.filePath == null) {
            childFragmentManager.beginTransaction()
                .replace(binding.fragmentAfterStudyReviewContainer.id,
                    AfterStudyReviewDictationResultFragment.newInstance(result.contentUniqueKey))
                .commit()
        }

        // The 0.8 bound is inclusive: 0.8 plays Correct and 0.79 plays InCorrect.
        if ((result.accuracy ?: 0.0) >= 0.8) {
            playEffect(StudyEffectFragment.PlayEffectType.Correct)
        } else {
            playEffect(StudyEffectFragment.PlayEffectType.InCorrect)
        }

        binding.afterStudyReviewDictationResultChartContainer.visibility = View.VISIBLE

        // An accuracy of 0.756 gives 75.6; the chart draws 75.6 against 80, and the label shows
        // "75%", because toInt truncates.
        val percentage = (result.accuracy ?: 0.0) * 100
        binding.afterStudyReviewDictationResultChart
            .needAnimation(true)
            .setDonutChartThickness(12f)
            .setPiece(DonutChart.DonutChartPiece(percentage.toFloat(), 80f, ctx))
            .draw()
        binding.afterStudyReviewDictationResultChartTxt.text = "${percentage.toInt()}%"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ctx = context ?: return
        val idTask = arguments?.getString(ARG_ID_TASK)
        val idBook = arguments?.getString(ARG_ID_BOOK) ?: return
        val learnedContentUniqueKeyList = arguments?.getStringArray(ARG_LEARNED_CONTENT_UNIQUE_KEY_LIST)
        val remainingContentUniqueKeyList = arguments?.getStringArray(ARG_REMAINING_CONTENT_UNIQUE_KEY_LIST)

        binding.afterStudyReviewDictationPlayer.player = player
        // The presenter starts once, with the first content list from the activity-level view
        // model. A missing remaining array becomes an empty list.
        studyTopBaseVm.contentList.observeOnce(viewLifecycleOwner) { contentList ->
            presenter.apply {
                val remainingKeys = remainingContentUniqueKeyList?.toList() ?: listOf()

                if (learnedContentUniqueKeyList == null) {
                    begin(idBook, idTask, remainingKeys, contentList)
                } else {
                    beginForLearned(idBook, idTask, learnedContentUniqueKeyList.toList(), remainingKeys, contentList)
                }
            }
        }

        // Mode, the focused item's replacedUniqueId (with repeats dropped) and the dictation mode
        // drive which child is shown.
        val vmCompose = LiveDataTransformations.combineLatest(
            vm.mode,
            vm.focusContent.map { contentData -> contentData.replacedUniqueId }.distinctUntilChanged(),
            vm.dictationMode
        )

        vmCompose.observe(viewLifecycleOwner) { triple ->
            val mode = triple.first
            val dictationMode = triple.third

            binding.afterStudyReviewDictationResultChartContainer.visibility = View.GONE

            // Children are tagged with their class simpleName. A child of the wanted type that is
            // already present is kept (the value is null), so a new focused item alone only hides
            // the chart.
            val replacingFr = when (mode) {
                AfterStudyReviewMode.Dictation -> {
                    binding.afterStudyReviewDictationBtn.isSelected = true
                    binding.afterStudyReviewRepeatingBtn.isSelected = false
                    repeatingFr = null

                    if (dictationMode == DictationMode.Script) {
                        if (childFragmentManager.findFragmentByTag(AfterStudyReviewDictationScriptFragment::class.java.simpleName) == null) {
                            AfterStudyReviewDictationScriptFragment()
                        } else null
                    } else {
                        if (childFragmentManager.findFragmentByTag(AfterStudyReviewDictationKeyboardFragment::class.java.simpleName) == null) {
                            AfterStudyReviewDictationKeyboardFragment()
                        } else null
                    }
                }
                AfterStudyReviewMode.Repeating -> {
                    binding.afterStudyReviewDictationBtn.isSelected = false
                    binding.afterStudyReviewRepeatingBtn.isSelected = true

                    if (childFragmentManager.findFragmentByTag(AfterStudyReviewRepeatingFragment::class.java.simpleName) == null) {
                        repeatingFr = AfterStudyReviewRepeatingFragment()
                        repeatingFr
                    } else null
                }
            }

            // Replaces with the tag that the lookups above check.
            replacingFr?.let { fr ->
                childFragmentManager.beginTransaction()
                    .replace(binding.fragmentAfterStudyReviewContainer.id, fr, fr.javaClass.simpleName)
                    .commit()
            }
        }

        // Replays only when startSecond differs from the previous emission. Other changes to
        // videoData do not restart playback.
        vm.videoData.distinctUntilChanged { videoData ->
            videoData.startSecond
        }.observe(viewLifecycleOwner) { videoData ->
            playItem(videoData)
        }

        vm.speedRate.observe(viewLifecycleOwner) { rate ->
            player.setPlaybackSpeed(rate.rate)
        }

        // focusIndex is zero-based, so index 0 shows "1".
        vm.focusIndex.observe(viewLifecycleOwner) { focusIndex ->
            binding.afterStudyReviewQuestionNum.text = (focusIndex + 1).toString()
        }

        // When this emits, the player stops and the presenter fetches the video again.
        vm.hasDeletedOldestKey.observe(viewLifecycleOwner) {
            player.stop()
            presenter.retryVideoFetch()
        }

        // Total count is set once; 12 items show "/12".
        vm.contentList.observeOnce(viewLifecycleOwner) { vs ->
            binding.afterStudyReviewQuestionNumTotal.text = "/" + vs.size
        }

        // Goes through the back dispatcher so the handler from onAttach saves the study before
        // leaving.
        binding.afterStudyReviewCloseBtn.setOnClickListener {
            player.pause()
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        // Checks the current mode once. Mode changes and the clip replays only when Repeating is
        // not already active.
        binding.afterStudyReviewRepeatingBtn.setOnClickListener {
            vm.mode.observeOnce(viewLifecycleOwner) { currentMode ->
                if (currentMode != AfterStudyReviewMode.Repeating) {
                    presenter.changeReviewMode(AfterStudyReviewMode.Repeating)
                    playCurrentItem()
                }
            }
        }

        // Same as the Repeating button, for Dictation.
        binding.afterStudyReviewDictationBtn.setOnClickListener {
            vm.mode.observeOnce(viewLifecycleOwner) { currentMode ->
                if (currentMode != AfterStudyReviewMode.Dictation) {
                    presenter.changeReviewMode(AfterStudyReviewMode.Dictation)
                    playCurrentItem()
                }
            }
        }

        // Stops playback and shows one dialog whose buttons depend on the exception type. Any
        // earlier dialog is dismissed first.
        vm.error.observe(viewLifecycleOwner) { e ->
            player.stop()

            alertDialog?.dismiss()
            alertDialog = AlertDialog.Builder(ctx).apply {
                setTitle(VideoUtils.makeVideoErrorTitle(ctx, e))
                setMessage(VideoUtils.makeVideoErrorMessage(ctx, e))
                if (e is WatchingLimitReachedException) {
                    // OK asks the presenter to delete the oldest key. Cancel only closes the
                    // dialog.
                    setPositiveButton(R.string.ok_ja) { _, _ -> presenter.deleteOldestKey() }
                    setNegativeButton("キャンセル") { _, _ -> }
                } else if (e is UnauthorizedContentException) {
                    setPositiveButton(R.string.ok_ja) { _, _ ->
                        EventBus.getDefault().post(Event.OnClickCloseBtn())
                    }
                } else if (e is KickedOutException) {
                    // Retry stops the player and fetches the video again. Connection and HTTP
                    // errors below do the same.
                    setPositiveButton("再試行") { _, _ ->
                        player.stop()
                        presenter.retryVideoFetch()
                    }
                } else if (e is CommunicationEnvironmentException || e is HttpException) {
                    setPositiveButton("再試行") { _, _ ->
                        player.stop()
                        presenter.retryVideoFetch()
                    }
                } else {
                    // Other errors only offer a dismiss button.
                    setPositiveButton(R.string.ok_ja) { _, _ -> }
                }
            }.create()
            alertDialog?.show()
        }

    }

    @Subscribe
    fun onClickDictationModeBtn(e: DictationFragmentEvent.ClickDictationModeBtn) {
        presenter.changeDictationMode(e.mode)
    }

    /**
     * Replays the focused clip from its start second.
     */
    @Subscribe
    fun onClickPlayBtn(@Suppress("UNUSED_PARAMETER") e: AfterStudyReviewChildFragmentEvent.ClickPlayBtn) {
        playCurrentItem()
    }

    @Subscribe
    fun onClickSpeedRateBtn(@Suppress("UNUSED_PARAMETER") e: AfterStudyReviewChildFragmentEvent.ClickSpeedRateBtn) {
        SpeedRateSettingFragment().showAsBottomSheet(childFragmentManager, this)
    }

    /**
     * Runs on the main thread because it reaches the player through the view model's speed
     * observer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeSpeedRate(e: SpeedRateSettingFragment.ChangeSpeedRateEvent) {
        presenter.changeVideoSpeedRate(e.rate)
    }

    /**
     * Drops any earlier result for the same content key before adding this one, so each key keeps
     * only its latest result.
     */
    @Subscribe
    fun onRequestResult(e: AfterStudyReviewChildFragmentEvent.RequestResult) {
        vm.resultList.removeIf { it.contentUniqueKey == e.result.contentUniqueKey }
        vm.resultList.add(e.result)
        showResultChart(e.result)
    }

    @Subscribe
    fun onRequestPlayEffect(e: AfterStudyReviewChildFragmentEvent.RequestEffect) {
        playEffect(e.effect)
    }

    /**
     * Pauses without moving the position, and marks playback stopped in the view model.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRequestStopPlayer(@Suppress("UNUSED_PARAMETER") e: AfterStudyReviewChildFragmentEvent.RequestStopPlayer) {
        player.playWhenReady = false
        vm.commitIsPlaying(false)
    }

    /**
     * Hides the result chart while a recording starts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRequestRecording(@Suppress("UNUSED_PARAMETER") e: AfterStudyReviewRepeatingFragment.Event.RequestStartRecording) {
        binding.afterStudyReviewDictationResultChartContainer.visibility = View.GONE
    }

    /**
     * Registered only between onStart and onStop, so events posted while stopped are not received.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Stops the end poller before releasing the player and tells the presenter the review is
     * dismissed.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        playerDisposable?.dispose()
        playerDisposable = null
        player.release()
        presenter.dismissAfterStudyReview()
    }

    /**
     * Pauses playback, marks it stopped and ends the watch-log loop.
     */
    override fun onPause() {
        super.onPause()

        presenter.pauseAfterStudyReview()
        player.pause()
        vm.commitIsPlaying(false)

        progressUpdateJob?.cancel()
        progressUpdateJob = null
    }

    /**
     * Starts a loop on the main thread. After 1 s it checks once per second and asks the presenter
     * to update the watch log when more than 5 s have passed since the last update and the
     * position is positive and has moved.
     */
    override fun onResume() {
        super.onResume()

        presenter.resumeAfterStudyReview()

        progressUpdateJob?.cancel()
        progressUpdateJob = MainScope().launch {
            delay(1 * 1000)
            while (true) {
                // Example: the last update was at 0 s; at 6 s the position is 12000 ms against a
                // prePosition of 7000, so an update is sent.
                if (Date().time - progressUpdateAt.time > 5 * 1000) {
                    val currentProgressPosition = player.currentPosition
                    if (player.currentPosition > 0 && player.currentPosition != prePosition) {
                        prePosition = currentProgressPosition
                        progressUpdateAt = Date()
                        // Position and time are recorded even while an error dialog shows. Only
                        // the presenter call is skipped, so the 5 s wait restarts anyway.
                        if (alertDialog == null || alertDialog?.isShowing == false) {
                            presenter.updateVideoWatchLogKey()
                        }
                    }
                }
                delay(1 * 1000)
            }
        }
    }
}
