/*
 * Shows the explanation screen for a set of video questions: a pager of per-question pages over
 * one shared ExoPlayer that plays the focused question's clip between its start and end seconds,
 * plus pronunciation score, study status, bookmark, report and speed controls. The arguments pick
 * the content list, either one serialized content or the list observed from the parent's result
 * view model. The presenter is handed this screen's view model, started with a book id and task
 * id, and then driven by clicks, lifecycle callbacks and EventBus events, while the fragment
 * renders the view model's LiveData. Page fragments post OnResumePage events that change the
 * focus, and the focus and video data observed here then reposition the player.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.explanation

import android.app.AlertDialog
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.map
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.ExoPlayer
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.databinding.FragmentVideoAssortExplanationBinding
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.CommunicationEnvironmentException
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.KickedOutException
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.UnauthorizedContentException
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.WatchingLimitReachedException
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.presentation.account.issue.IssueReportActivity
import com.zalrarex.abceedanalytics.presentation.common.graph.DonutChart
import com.zalrarex.abceedanalytics.presentation.common.observeOnce
import com.zalrarex.abceedanalytics.presentation.contents.explanation.ContentsExplanationViewModel
import com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.PronounceUtils
import com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.VideoAssortFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.result.VideoAssortResultBaseViewModel
import com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading.SpeedRateSettingFragment
import com.zalrarex.abceedanalytics.presentation.home.library.v1.bookmark.addBookMark.AddBookMarkActivity
import com.zalrarex.abceedanalytics.presentation.home.newDesign.contentsQuestionHistory.ContentsQuestionHistoryActivity
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.MovieContentHelper
import com.zalrarex.abceedanalytics.utils.extension.logError
import com.zalrarex.abceedanalytics.utils.extension.showAsBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.HttpException

@AndroidEntryPoint
class VideoAssortExplanationFragment(
) : Hilt_VideoAssortExplanationFragment() {
    /**
     * Receives the view model through inject in onViewCreated before the begin call, and every
     * user action and lifecycle step below is routed through it.
     */
    @Inject
    lateinit var presenter: VideoAssortExplanationPresenter

    /**
     * Inflated once per fragment instance, so onCreateView returns the same binding each time the
     * view is recreated.
     */
    val binding by lazy { FragmentVideoAssortExplanationBinding.inflate(layoutInflater) }
    private val vm: VideoAssortExplanationViewModel by viewModels()
    /**
     * Scoped to the parent fragment when there is one, so the result list it holds is the
     * parent's, and falls back to this fragment otherwise.
     */
    private val resultBaseVm: VideoAssortResultBaseViewModel by viewModels({ parentFragment?: this })
    private val explanationVm: ContentsExplanationViewModel by activityViewModels()

    /**
     * Built on first use, and the !! throws if the application instance is null at that point.
     */
    private val movieContentHelper by lazy { MovieContentHelper(ToeicApplication.getsInstance()!!, this, true) }

    /**
     * Created on first access and configured once: it never starts by itself, the play button is
     * disabled while playing, and the player view's height follows the video's aspect ratio.
     */
    internal val player by lazy {
        movieContentHelper.player.apply {
            playWhenReady = false

            addListener(object : Player.Listener {
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    binding.videoAssortExplanationPlayBtn.isEnabled = !isPlaying
                }
                override fun onVideoSizeChanged(videoSize: VideoSize) {
                    // A side of zero would make the ratio infinite or NaN, so those sizes are
                    // ignored.
                    if (videoSize.width == 0 || videoSize.height == 0) return
                    val aspectRatio: Float = videoSize.width.toFloat() / videoSize.height.toFloat()
                    // Example: a 1920x1080 video gives a ratio of 1.78, so a 1080 px wide view
                    // becomes 607 px tall.
                    binding.videoAssortExplanationPlayer.layoutParams.height = (binding.videoAssortExplanationPlayer.width / aspectRatio).toInt()
                    binding.videoAssortExplanationPlayer.requestLayout()
                }
            })
        }
    }
    /**
     * Holds the current end-position watcher, and each setPlayerEndPosition call disposes the
     * previous one so only the latest clip boundary is enforced.
     */
    private var playerDisposable: CompositeDisposable? = null

    /**
     * The callback ignores the result code, so returning from the add screen reloads the bookmark
     * state even when nothing was saved.
     */
    private val addBookmarkActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        presenter.reloadBookmark()
    }

    /**
     * Plays the user's own recording and is released when replaced and in onDestroyView.
     */
    private var mediaPlayer: MediaPlayer? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Leaves the view without any observers or listeners when the fragment is no longer
        // attached.
        val context = context ?: return

        // The single-content newInstance does not store this key, so that mode always focuses
        // index 0.
        val focusIndex = arguments?.getInt(ARG_FOCUS_INDEX) ?: 0
        val idBook = arguments?.getString(ARG_ID_BOOK)
        val idTask = arguments?.getString(ARG_ID_TASK)
        // API 33 and above use the typed getSerializable, while older versions cast the untyped
        // result with as?, which yields null for any other type.
        val singleContentStatus =
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arguments?.getSerializable(
                ARG_SINGLE_CONTENT,
                ContentsStatusViewModel::class.java
            ) else arguments?.getSerializable(ARG_SINGLE_CONTENT) as? ContentsStatusViewModel)

        // This first access creates the lazy player and attaches its listener.
        binding.videoAssortExplanationPlayer.player = player

        // Must run before the observers and the begin call so the presenter writes into this
        // screen's view model.
        presenter.inject(vm)

        // 問題の一覧
        if (singleContentStatus == null) {
            // In list mode the content list is reposted every time the parent's list changes.
            resultBaseVm.resultContentList.observe(viewLifecycleOwner) {
                vm.postContentList(it)
            }
        } else {
            // In single mode the list has one item, which matches the default focus index of 0.
            vm.postContentList(listOf(singleContentStatus))
        }

        if (idBook.isNullOrBlank()) {
            // フォーカスする問題の試験IDからidBookを作って開始する
            observeOnce(vm.contentList.map { it[focusIndex] }, viewLifecycleOwner) { focusingContent ->
                presenter.beginVideoAssortExplanation(explanationVm.idStudyTime, CommonUtils.createIdBookFromIdTest(focusingContent.id_test), idTask)
            }
        } else {
            presenter.beginVideoAssortExplanation(explanationVm.idStudyTime, idBook, idTask)
        }

        // ページャーの設定
        observeOnce(vm.contentList.map{ it.size }, viewLifecycleOwner) { contentNum ->
            binding.videoAssortExplanationPager.adapter = VideoAssortExplanationPagerAdapter(contentNum, this)
            // false jumps straight to the page without a smooth scroll.
            binding.videoAssortExplanationPager.setCurrentItem(focusIndex, false)
        }

        // フォーカスしている問題の更新
        vm.focusContent.observe(viewLifecycleOwner) { focusingContent ->
            binding.videoAssortExplanationVideoName.text = focusingContent.detail.name_book
            binding.videoAssortExplanationSceneLbl.text = focusingContent.detail.name_part.toString()

            // 自分の音声を聞く
            binding.videoAssortExplanationPlaySelfBtn.isVisible = focusingContent.pronounceResult?.hasSoundFile() ?: false

            // 音読の結果
            focusingContent.pronounceResult?.let {
                binding.videoAssortExplanationChartContainer.isVisible = true

                // Accuracy is a fraction scaled to percent: 0.734 draws 73.4 on the chart and
                // shows "73%" because toInt truncates.
                val chartValue = it.accuracy * 100
                binding.afterStudyReviewDictationResultChart.needAnimation(true)
                    .setDonutChartThickness(12f)
                    .setPiece(DonutChart.DonutChartPiece(chartValue.toFloat(), 80f, requireContext()))
                    .draw()
                binding.afterStudyReviewDictationResultChartTxt.text = chartValue.toInt().toString() + "%"
            }

            // ステータスの変更
            binding.layoutVideoAssortExplanationStudyStatusView.apply {
                videoAssortStudyStatusPhraseNum.text = focusingContent.detail.num_question.toString()
                // Correct count is total studies minus wrong ones, e.g. 5 studies with 2 wrong
                // shows 3.
                videoAssortStudyStatusCorrectNum.text = (focusingContent.study_count - focusingContent.uncorrect_count).toString()
                videoAssortStudyStatusIncorrectNum.text = focusingContent.uncorrect_count.toString()

                // Three statuses map onto two toggle icons, and UNANSWERED leaves both unselected.
                when(focusingContent.acquire_status) {
                    AcquiredStatusType.ACQUIRED -> {
                        videoAssortStudyStatusAcquireIcon.isSelected = true
                        videoAssortStudyStatusUnAcquireIcon.isSelected = false
                    }
                    AcquiredStatusType.UNANSWERED -> {
                        videoAssortStudyStatusAcquireIcon.isSelected = false
                        videoAssortStudyStatusUnAcquireIcon.isSelected = false
                    }
                    AcquiredStatusType.NEED_REVIEW -> {
                        videoAssortStudyStatusAcquireIcon.isSelected = false
                        videoAssortStudyStatusUnAcquireIcon.isSelected = true
                    }
                }
            }
        }

        // フォーカスしている問題の動画データの変更
        vm.assortVideoData.observe(viewLifecycleOwner) { data ->
            val mediaItem = movieContentHelper.getMediaItemWithCache(data.mediaItem, data.video.id_test)
            // The media is reloaded only for a different clip or a player that is not ready, so
            // refocusing on the same video just seeks.
            if (player.currentMediaItem?.mediaId != data.mediaItem.mediaId || player.playbackState != Player.STATE_READY) {
                player.apply {
                    setMediaItem(mediaItem)
                    prepare()
                }
            }
            // Seconds become milliseconds, e.g. 12 s gives 12000 ms; the empty completions only
            // position the clip, and the end watcher pauses playback past its end.
            setPlayerStartPosition(data.startSecond.toFloat() * 1000) {}
            setPlayerEndPosition(data.endSecond.toFloat() * 1000) {}
        }

        // 倍速の変更
        vm.speedRate.observe(viewLifecycleOwner) { newSpeedRate ->
            binding.videoAssortExplanationSpeedRateBtn.text = newSpeedRate.toDisplayString()
            // The rate is applied to the player here, so every speed change takes effect through
            // this observer.
            player.setPlaybackSpeed(newSpeedRate.rate)
        }

        // ブックマーク変更
        vm.isBookmarked.observe(viewLifecycleOwner) {
            binding.videoAssortExplanationBookmarkBtn.isSelected = it
        }

        // エラー表示
        vm.error.observe(viewLifecycleOwner) { exception ->
            player.stop()

            // Uses the context captured at the start of onViewCreated.
            val builder = AlertDialog.Builder(context)

            when (exception) {
                is WatchingLimitReachedException -> {
                    builder.setTitle("同時に再生できる動画の数が上限に達しています。")
                    builder.setMessage("現在他で再生している動画を停止し、この端末で動画を再生しますか？")
                    builder.setPositiveButton(R.string.ok) { _, _ ->
                        presenter.deleteOldestKey()
                    }
                    // Cancelling only closes the dialog and leaves the player stopped.
                    builder.setNegativeButton("キャンセル") {_, _ ->
                    }
                }

                is UnauthorizedContentException -> {
                    builder.setTitle("再生できるコンテンツが存在しません")
                    builder.setMessage("アプリを再起動し、コンテンツが再生可能かご確認ください。")
                    builder.setPositiveButton(R.string.ok) { _, _ ->
                        EventBus.getDefault().post(VideoAssortFragment.Event.OnClickCloseBtn())
                    }
                }

                is KickedOutException -> {
                    builder.setTitle("同時に再生できる動画の数が上限に達しています。")
                    builder.setMessage("現在他で再生している動画を停止してから再度動画を再生してください。")
                    builder.setPositiveButton("再試行") { _, _ ->
                        player.stop()
                        // Stops again before refetching so the retry starts from an idle player.
                        presenter.retryVideoFetch()
                    }
                }

                is CommunicationEnvironmentException, is HttpException -> {
                    builder.setTitle("通信環境に問題があります。")
                    builder.setMessage("通信環境を変えて再度試してみてください。")
                    builder.setPositiveButton("再試行") { _, _ ->
                        player.stop()
                        presenter.retryVideoFetch()
                    }
                }

                else -> {
                    builder.setTitle(R.string.common_error_alert_title)
                    builder.setMessage(R.string.common_error_alert_description)
                    builder.setPositiveButton(R.string.ok) { _, _ -> }
                }
            }

            builder.create().show()
        }

        vm.hasUpdatedAcquireStatus.observe(viewLifecycleOwner) {
            // Forwards the change as a payload-free EventBus event to whoever is registered.
            EventBus.getDefault().post(Event.OnUpdatedAcquireStatus())
        }

        binding.videoAssortExplanationPlayBtn.setOnClickListener {
            // Clicks are ignored until video data has arrived.
            val assortData = vm.assortVideoData.value ?: return@setOnClickListener

            // The score chart is hidden during playback and restored to its previous visibility
            // when the clip end is reached.
            val resultChartVisibility = binding.videoAssortExplanationChartContainer.visibility
            binding.videoAssortExplanationChartContainer.isVisible = false

            // Unlike the data observer, this path stops the player before swapping the media.
            if (player.currentMediaItem?.mediaId != assortData.mediaItem.mediaId || player.playbackState != Player.STATE_READY) {
                player.apply {
                    stop()
                    setMediaItem(movieContentHelper.getMediaItemWithCache(assortData.mediaItem, assortData.video.id_test))
                    prepare()
                }
            }

            // Playback starts only after the seek, which waits for STATE_READY when the player is
            // still preparing.
            setPlayerStartPosition(assortData.startSecond.toFloat() * 1000) {
                player.playWhenReady = true
            }
            setPlayerEndPosition(assortData.endSecond.toFloat() * 1000) {
                binding.videoAssortExplanationChartContainer.visibility = resultChartVisibility
            }
        }

        binding.videoAssortExplanationSpeedRateBtn.setOnClickListener {
            // The chosen rate comes back as a ChangeSpeedRateEvent handled by changeSpeedRate.
            SpeedRateSettingFragment().showAsBottomSheet(childFragmentManager, this)
        }

        binding.videoAssortExplanationBookmarkBtn.setOnClickListener {
            val focusContent = vm.focusContent.value ?: return@setOnClickListener
            // Both values are required, so clicks before the bookmark state is known do nothing.
            val isBookmarked = vm.isBookmarked.value ?: return@setOnClickListener

            if (isBookmarked) {
                presenter.deleteBookmark()
            } else {
                // Adding goes through another activity whose return triggers a reload, while
                // deleting is handled directly by the presenter.
                addBookmarkActivityLauncher.launch(AddBookMarkActivity.newIntent(context, focusContent, false))
            }
        }

        binding.videoAssortExplanationReportBtn.setOnClickListener {
            val focusContent = vm.focusContent.value ?: return@setOnClickListener
            // The report screen is prefilled with a placeholder built from the book name.
            startActivity(IssueReportActivity.newIntent(context, focusContent, focusContent.videoAssortBugReportPlaceHolder(focusContent.detail.name_book)))
        }

        binding.videoAssortExplanationPlaySelfBtn.setOnClickListener {
            // Failures while building or starting the recording player are logged instead of
            // propagating out of the click handler.
            try {
                vm.focusContent.value?.let { contentStatus ->
                    if (contentStatus.pronounceResult?.hasSoundFile() == true) {
                        contentStatus.pronounceResult?.sound_url?.let { soundUrl ->
                            PronounceUtils.makeGoogleStorageAudioFilePath(soundUrl)?.let { filePath ->
                                mediaPlayer?.apply { release() }
                                // MediaPlayer.create returns null when creation fails, hence the
                                // null-safe start.
                                mediaPlayer = MediaPlayer.create(context, Uri.parse(filePath))
                                mediaPlayer?.start()
                            }
                        }
                    }
                }
            } catch (ex : Exception) {
                logError(ex)
            }
        }

        binding.layoutVideoAssortExplanationStudyStatusView.apply {
            videoAssortStudyStatusAcquireIcon.setOnClickListener {
                // Only ACQUIRED and NEED_REVIEW can be chosen here, and UNANSWERED is never set
                // from this screen.
                presenter.changeAcquireStatus(AcquiredStatusType.ACQUIRED)
            }
            videoAssortStudyStatusUnAcquireIcon.setOnClickListener {
                presenter.changeAcquireStatus(AcquiredStatusType.NEED_REVIEW)
            }
            videoAssortStudyStatusHistoryBtn.setOnClickListener {
                vm.focusContent.value?.let { focusingContent ->
                    startActivity(ContentsQuestionHistoryActivity.newIntent(context, focusingContent))
                }
            }
        }

        (activity as? AppCompatActivity)?.let {
            // The fragment's toolbar becomes the activity's action bar with an empty title, and
            // its up arrow goes through the back dispatcher.
            it.setSupportActionBar(binding.videoAssortExplanationToolbar)
            it.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            it.supportActionBar?.setTitle("")

            binding.videoAssortExplanationToolbar.setNavigationOnClickListener {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The player is stopped with the view, and after that the presenter is dismissed.
        playerDisposable?.dispose()
        // Cleared to null so a later play click creates a fresh player.
        mediaPlayer?.release()
        mediaPlayer = null
        player.stop()
        presenter.dismissVideoAssortExplanation()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Release waits for onDestroy because the lazy player belongs to the fragment instance,
        // while the stop in onDestroyView leaves it reusable by a recreated view.
        player.release()
    }

    override fun onPause() {
        super.onPause()
        // Pause and resume are forwarded so the presenter can track the visible period.
        presenter.pauseVideoAssortExplanation()
    }

    override fun onResume() {
        super.onResume()
        presenter.resumeVideoAssortExplanation()
    }

    override fun onStart() {
        super.onStart()

        // Events are delivered only between onStart and onStop, so those posted while the fragment
        // is stopped are not received here.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()

        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeSpeedRate(event: SpeedRateSettingFragment.ChangeSpeedRateEvent) {
        // The presenter receives the rate, and the player itself changes only in the speedRate
        // observer.
        presenter.changeVideoSpeedRate(event.rate)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onResumePage(event: VideoAssortExplanationPageFragment.Event.OnResumePage) {
        // getOrNull ignores positions outside the list, and playback is held off before the focus
        // switches.
        vm.contentList.value?.getOrNull(event.position)?.let {
            player.playWhenReady = false
            presenter.changeFocusContent(it)
        }
    }

    /**
     * The item count is fixed at construction, and each page is given only its position.
     */
    class VideoAssortExplanationPagerAdapter(private val contentSize: Int, fragment: Fragment): FragmentStateAdapter(fragment) {
        override fun createFragment(position: Int): Fragment {
            return VideoAssortExplanationPageFragment.newInstance(position)
        }

        override fun getItemCount(): Int {
            return contentSize
        }
    }

    // helper class

    class Event {
        /**
         * Marker event with no fields, posted when the acquire status is updated.
         */
        class OnUpdatedAcquireStatus
    }

    // 再生位置が positionMs を超えたら停止して completion を呼ぶ
    private fun setPlayerEndPosition(positionMs: Float, completion: () -> Unit) {
        // The new set is stored before subscribing so the next call can dispose this watcher.
        val newDisposable = CompositeDisposable()

        playerDisposable?.dispose()
        playerDisposable = newDisposable

        // Polls every millisecond on the main thread; for an end of 30000 ms playback pauses at
        // the first tick past 30000 and completion runs once because the watcher disposes itself
        // first.
        Observable.interval(1, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {

                if (player.currentPosition > positionMs) {
                    player.playWhenReady = false
                    // Disposes only this watcher's own set, leaving any newer watcher running.
                    newDisposable.dispose()
                    completion()
                }

            }
            .addTo(newDisposable)
    }

    /**
     * When ready, seeks and calls completion synchronously; otherwise a one-shot listener waits
     * for STATE_READY.
     */
    private fun setPlayerStartPosition(positionMs: Float, completion: () -> Unit) {
        if (player.playbackState == Player.STATE_READY) {
            player.seekTo(positionMs.toLong())
            completion()
        } else {
            val newListener = object : Player.Listener {
                override fun onPlaybackStateChanged(state: Int) {

                    if (state == Player.STATE_READY) {
                        player.seekTo(positionMs.toLong())
                        completion()

                        // Removed after the first READY so later buffering does not seek or
                        // complete again.
                        player.removeListener(this)
                    }
                }
            }

            player.addListener(newListener)
        }
    }

    // companion

    companion object {
        /**
         * Bundle keys shared by newInstance and onViewCreated.
         */
        private const val ARG_FOCUS_INDEX = "ARG_FOCUS_INDEX"
        private const val ARG_ID_BOOK = "ARG_ID_BOOK"
        private const val ARG_ID_TASK = "ARG_ID_TASK"
        private const val ARG_SINGLE_CONTENT = "ARG_SINGLE_CONTENT"

        /**
         * A null or blank idBook makes onViewCreated derive it from the focused content's test id.
         */
        fun newInstance(idBook: String? = null, idTask: String? = null, focusIndex: Int): VideoAssortExplanationFragment {
            return VideoAssortExplanationFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_ID_BOOK, idBook)
                    putString(ARG_ID_TASK, idTask)
                    putInt(ARG_FOCUS_INDEX, focusIndex)
                }
            }
        }

        /**
         * Single-content mode stores no idBook or focus index, so the book id comes from this
         * content's test id and index 0 is focused.
         */
        fun newInstance(content: ContentsStatusViewModel): VideoAssortExplanationFragment {
            return VideoAssortExplanationFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_SINGLE_CONTENT, content)
                }
            }
        }
    }
}
