/*
 * Shows the detail screen of one TED talk and drives its download, study, transcript, talk-cafe
 * and related-talk actions. onViewCreated reads the id from the arguments, wires the network-error
 * dialog to the load error handler, sends the entry action log only on first creation, hands both
 * view models and this fragment to the presenter, then sets up click listeners and view-model
 * observers. onResume starts the detail load and registers with EventBus, and onPause unregisters.
 * Observers copy movie, favourite, download, weekly learning and delivery state into the binding,
 * which is valid only between onCreateView and onDestroyView.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.tedtalk

import android.app.AlertDialog
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.map
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.databinding.FragmentTedTalkDetailBinding
import com.zalrarex.abceedanalytics.di.ApplicationScope
import com.zalrarex.abceedanalytics.domain.entity.api.movie.Movie
import com.zalrarex.abceedanalytics.domain.model.graph.VerticalBarGraphData
import com.zalrarex.abceedanalytics.domain.model.graph.VerticalBarGraphValue
import com.zalrarex.abceedanalytics.domain.usecase.actionLog.ActionLogUseCase
import com.zalrarex.abceedanalytics.domain.usecase.videoDetail.ContentContract
import com.zalrarex.abceedanalytics.domain.usecase.videoDetail.PhraseLearningEpisodeInfo
import com.zalrarex.abceedanalytics.entity.api.movie.RelatedVideo
import com.zalrarex.abceedanalytics.feature.talkCafe.navigation.TalkCafeEntryArgs
import com.zalrarex.abceedanalytics.presentation.batchAddToMyWord.BatchAddToMyWordActivity
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.presentation.home.verticalgraph.VerticalGraphTopActivity
import com.zalrarex.abceedanalytics.presentation.popup.subscription.SubscriptionUtils
import com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2.SubscriptionFragment
import com.zalrarex.abceedanalytics.presentation.videoDetail.MoviePhraseDownloadBottomSheetFragment
import com.zalrarex.abceedanalytics.presentation.videoDetail.MoviePhraseDownloadCannotPlayBottomSheetFragment
import com.zalrarex.abceedanalytics.presentation.videoDetail.MoviePhraseDownloadFailureBottomSheetFragment
import com.zalrarex.abceedanalytics.presentation.videoDetail.MoviePhraseDownloadViewModel
import com.zalrarex.abceedanalytics.presentation.videoDetail.VideoDetailActionType
import com.zalrarex.abceedanalytics.presentation.videoDetail.VideoDetailLoadErrorHandler
import com.zalrarex.abceedanalytics.presentation.videoDetail.VideoDetailNetworkErrorDialogController
import com.zalrarex.abceedanalytics.presentation.videoDetail.isVideoDelivered
import com.zalrarex.abceedanalytics.presentation.videoDetail.movie.MovieDetailPresenter
import com.zalrarex.abceedanalytics.presentation.videoDetail.movie.MovieDetailViewModel
import com.zalrarex.abceedanalytics.presentation.videoDetail.movie.VideoListRecyclerViewAdapter
import com.zalrarex.abceedanalytics.ui.media.exo.ExoPlayerUtils
import com.zalrarex.abceedanalytics.ui.view.DownloadViewState
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.MovieContentHelper
import com.zalrarex.abceedanalytics.utils.Via
import com.zalrarex.abceedanalytics.utils.extension.getDisplayString
import com.zalrarex.abceedanalytics.utils.extension.getSerializableCompat
import com.zalrarex.abceedanalytics.utils.extension.setThrottledOnClickListener
import com.zalrarex.abceedanalytics.utils.extension.showAsBottomSheet
import com.zalrarex.abceedanalytics.utils.extension.toDisplayString
import com.squareup.picasso.Picasso
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements MovieDetailPresenter.Output so that the presenter, once handed this fragment in
 * presenter.inject, can show alerts, the subscription popup and toasts through it.
 */
class TedTalkDetailFragment : Hilt_TedTalkDetailFragment(), MovieDetailPresenter.Output {

    /**
     * Used only by onClickTalkCafe, which sends its log inside appScope rather than in a scope
     * tied to this fragment's lifecycle.
     */
    @Inject lateinit var actionLogUseCase: ActionLogUseCase
    @Inject @ApplicationScope lateinit var appScope: CoroutineScope

    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null there;
     * observers use viewLifecycleOwner so their callbacks only run while a view exists.
     */
    internal val binding
        get() = _binding!!

    /**
     * Set in onViewCreated from ARG_ID_BOOK; if that argument is missing it stays null and
     * requestMovieDetail never starts a load.
     */
    private var idBook: String? = null

    @Inject lateinit var presenter: MovieDetailPresenter

    internal val vm: MovieDetailViewModel by viewModels()

    /**
     * Scoped to the activity, so its state is shared with other fragments of the same activity
     * rather than recreated with this fragment.
     */
    private val downloadVm: MoviePhraseDownloadViewModel by activityViewModels()

    private var _binding: FragmentTedTalkDetailBinding? = null

    /**
     * Created on first use; its results come back under NETWORK_ERROR_REQUEST_KEY and are
     * forwarded to loadErrorHandler by the listener registered in onViewCreated.
     */
    private val networkErrorDialog: VideoDetailNetworkErrorDialogController by lazy {
        VideoDetailNetworkErrorDialogController(this, NETWORK_ERROR_REQUEST_KEY)
    }

    private val loadErrorHandler: VideoDetailLoadErrorHandler by lazy {
        // Retrying calls requestMovieDetail, and the skeleton and network-error dialog are shown
        // or hidden through the callbacks passed here.
        VideoDetailLoadErrorHandler(
            consumeError = vm::consumeError,
            showSkeleton = ::showSkeleton,
            hideSkeleton = ::hideSkeleton,
            retryLoad = ::requestMovieDetail,
            showNetworkError = networkErrorDialog::show,
            dismissNetworkError = networkErrorDialog::dismiss,
            showProhibitedError = networkErrorDialog::showProhibited,
            closeScreen = LoadErrorHandlerFinishActivity(this),
        )
    }

    /**
     * A tapped related talk opens a new TedTalkDetailFragment for its id_book in
     * R.id.fragments_detail, put on the back stack so Back returns to this talk; the Via overload
     * makes the new screen log this class as its entry point.
     */
    private val sameLevelAdapter: VideoListRecyclerViewAdapter by lazy {
        VideoListRecyclerViewAdapter().apply {
            listener = object : VideoListRecyclerViewAdapter.Listener {
                override fun onClickItem(movie: RelatedVideo) {
                    val intent = newInstance(movie.id_book, Via(TedTalkDetailFragment::class.java, null))
                    this@TedTalkDetailFragment.parentFragmentManager.beginTransaction()
                        .replace(R.id.fragments_detail, intent)
                        .addToBackStack(null)
                        .commit()
                }
            }
        }
    }

    // viewLifecycleOwner is only available once the view exists, so a new helper is created for
    // each view in onViewCreated.
    private lateinit var movieContentHelper: MovieContentHelper

    /**
     * Registered on each new MovieContentHelper in setupListeners. Every callback first compares
     * downloadId with the shown movie's id_test, so events from other downloads never touch this
     * download button.
     */
    private val progressListener = object : MovieContentHelper.ProgressListener {
        private fun reset(downloadId: String) {
            if (vm.movieDetail.value?.id_test == downloadId) {
                binding.downloadBtn.percentProgress = 0f
                binding.downloadBtn.downloadState = DownloadViewState.None
            }
        }

        override fun onProgress(
            downloadId: String,
            downloadedBytes: Long,
            downloadPercent: Float,
            urlList: List<Uri>
        ) {
            if (vm.movieDetail.value?.id_test == downloadId) {
                // Floors the percent and scales it to 0..1, e.g. 42.7 becomes 42 and then 0.42,
                // and 99.9 becomes 0.99; only exactly 100 yields 1.
                val fixedProgress = Math.floor(downloadPercent.toDouble()).toFloat() / 100f
                // Writes 0 and 1 only through reset and onCompleted, and skips a write when the
                // value is unchanged; the state below is still set to Downloading on every call.
                if (fixedProgress != 0f && fixedProgress != 1f && binding.downloadBtn.percentProgress != fixedProgress) {
                    binding.downloadBtn.percentProgress = fixedProgress
                }
                binding.downloadBtn.downloadState = DownloadViewState.Downloading
            }
        }

        override fun onCompleted(
            downloadId: String,
            downloadedBytes: Long,
            downloadPercent: Float,
            urlList: List<Uri>
        ) {
            if (vm.movieDetail.value?.id_test == downloadId) {
                binding.downloadBtn.percentProgress = 1f
                binding.downloadBtn.downloadState = DownloadViewState.Completed
            }
        }

        // A removed cache and a failed download both bring the button back to zero progress and
        // the None state.
        override fun onRemoved(downloadId: String, urlList: List<Uri>) {
            reset(downloadId)
        }

        override fun onError(downloadId: String, e: Exception) {
            reset(downloadId)
        }
    }

    companion object {
        private const val NETWORK_ERROR_REQUEST_KEY = "ted_detail_network_error"

        private const val ARG_ID_BOOK = "ARG_ID_BOOK"
        private const val ARG_ACTION_LOG = "ARG_ACTION_LOG"
        private const val ARG_VIA = "ARG_VIA"

        /**
         * The action log is stored only when non-null; onViewCreated sends it once, on first
         * creation.
         */
        fun newInstance(idBook: String, actionLog: VideoDetailActionType?) =
            TedTalkDetailFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_ID_BOOK, idBook)
                    actionLog?.let { log ->
                        putSerializable(ARG_ACTION_LOG, log)
                    }
                }
            }

        /**
         * The Via is stored even when null; getSerializableCompat then returns nothing and no Via
         * log is sent.
         */
        fun newInstance(idBook: String, via: Via?) =
            TedTalkDetailFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_ID_BOOK, idBook)
                    putSerializable(ARG_VIA, via)
                }
            }
    }

    /**
     * Returns without showing anything when detached. Not cancelable, so the dialog can only be
     * closed through OK, which runs completion before dismissing.
     */
    override fun alertMessage(message: String?, completion: () -> Unit) {
        val context = this.context ?: return
        AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                completion.invoke()
                dialog.dismiss()
            }
            .setCancelable(false)
            .show()
    }

    /**
     * Shown on the child fragment manager; onClickVocab and checkPermissionAndExecute fall back to
     * this same popup.
     */
    override fun showProPopup() {
        SubscriptionFragment.newInstanceForVideo(Via(TedTalkDetailFragment::class.java, null))
            .show(childFragmentManager, "SubscriptionFragment")
    }

    /**
     * The title is ignored; only the message is shown, and nothing happens when detached.
     */
    override fun showToast(title: String?, message: String) {
        this.context?.let { context ->
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }

    /**********************************************************************************************
     * Fragment lifecycle
     **********************************************************************************************/
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentTedTalkDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here is what makes later reads of binding throw until the next
        // onCreateView.
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // The isRegistered check avoids unregistering an instance EventBus does not hold; together
        // with onResume this limits handleDownloadFragmentEvent to the resumed period.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so returning from another screen refreshes the data; while the
        // network-error dialog is up the user's retry or close decides instead.
        if (!networkErrorDialog.isShowing) requestMovieDetail()
        // EventBus rejects registering the same subscriber twice, hence the check before
        // registering.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fresh helper per view, bound to viewLifecycleOwner; the !! makes a missing application
        // instance crash here.
        movieContentHelper = MovieContentHelper(ToeicApplication.getsInstance()!!, viewLifecycleOwner)

        // Without ARG_ID_BOOK the rest is skipped: no listeners, no observers and no load ever
        // starts.
        val idBook = arguments?.getString(ARG_ID_BOOK) ?: return
        this.idBook = idBook

        // 通信エラーダイアログの結果をエラーハンドラへ渡す
        networkErrorDialog.registerResultListener(viewLifecycleOwner, retry = loadErrorHandler::retry, close = loadErrorHandler::close)

        // Only on first creation, so recreating the fragment, e.g. on rotation, does not send the
        // entry logs again.
        if (savedInstanceState == null) {
            arguments?.getSerializableCompat(ARG_ACTION_LOG, VideoDetailActionType::class.java)?.let { valueOfActionType ->
                presenter.sendActionLog(idBook, valueOfActionType)
            }

            arguments?.getSerializableCompat(ARG_VIA, Via::class.java)?.let { valueOfVia ->
                presenter.sendActionLogByVia(idBook, valueOfVia)
            }
        }
        // Must run before onResume, whose requestMovieDetail calls presenter.beginMovieDetail.
        presenter.inject(vm, downloadVm, this)
        // The skeleton stays visible until primaryButtonsState emits while there is no load error.
        showSkeleton()
        setupListeners(idBook)
        observeViewModels()
    }

    /**********************************************************************************************
     * Data loading
     **********************************************************************************************/
    internal fun requestMovieDetail() {
        // No load without an id; when vm.tryBeginLoad() returns false no new request is started.
        val idBook = idBook ?: return
        if (!vm.tryBeginLoad()) return
        presenter.beginMovieDetail(idBook)
    }

    /**
     * 各種イベントを購読する。
     *
     * - MovieDetailViewModelの変更
     * - 学習経過（お気に入り・単語帳ボタン、学習時間）
     * - ボタンに反映されるもの（ダウンロード、初回ダウンロード時のpopup）
     */
    private fun observeViewModels() {
        // Without a context no observer below is registered, so the screen never fills in.
        val context = this.context ?: return

        /*
         * MovieDetail
         */
        vm.movieDetail.observe(viewLifecycleOwner) { movieDetail ->
            if (!vm.hasLoadError) loadErrorHandler.loaded()

            binding.movieDetailTitle.text = movieDetail.title
            binding.movieDetailTitleJa.text = movieDetail.title_ja

            // A null image_url skips loading, leaving the preview as it was.
            val imageUriString = movieDetail.image_url
            val imageUri = imageUriString?.toUri()
            imageUri?.let { nonNullUri ->
                Picasso.get().load(nonNullUri)
                    .fit()
                    .centerCrop()
                    .into(binding.movieDetailPreview)
            }

            binding.movieDetailLevel.text = movieDetail.level.getDisplayString(context)

            binding.tedDetailStory.text = movieDetail.story

            // レベルが同じ動画一覧
            val movieList = toMovieList(
                sameLevel = movieDetail.same_level,
                relatedMovieList = movieDetail.related_videos,
            )
            sameLevelAdapter.setData(movieList)
            // 見出し行・リストビューの表示/非表示をまとめて制御（0件は非表示）
            val hasSameLevel = movieList.isNotEmpty()
            binding.tedDetailSameLevelLabel.isVisible = hasSameLevel
            binding.tedDetailSameLevelList.isVisible = hasSameLevel
        }

        /*
         * お気に入り・単語帳
         */
        val ellipsisButtons = listOf(binding.favoriteBtn, binding.vocabularyBtn)
        // The favourite and vocabulary buttons stay disabled until isFavorite first emits.
        ellipsisButtons.forEach { it.isEnabled = false }

        vm.isFavorite.observe(viewLifecycleOwner) { isFavorite ->
            ellipsisButtons.forEach { it.isEnabled = true }
            // A null value is shown as not favourited.
            binding.favoriteBtn.isSelected = isFavorite == true
        }

        /**
         * ダウンロード
         */
        // ダウンロード状態が設定されるまでは無効にしておく
        binding.downloadBtn.isEnabled = false

        // Receives the current id_test and the device-registration flag as a pair and rebuilds the
        // button state and click handler from them.
        LiveDataTransformations.combineLatest(
            vm.movieDetail.map { it.id_test },
            vm.isDeviceRegistered,
        ).observe(viewLifecycleOwner) { (idTest, isDeviceRegistered) ->
            binding.downloadBtn.isEnabled = true
            val hasCache = movieContentHelper.hasCache(idTest)
            // No cache gives None whatever the registration; cache on an unregistered device gives
            // Caution; cache on a registered device gives Completed.
            val downloadedState = when {
                hasCache.not() -> DownloadViewState.None
                isDeviceRegistered.not() -> DownloadViewState.Caution
                else -> DownloadViewState.Completed
            }
            binding.downloadBtn.downloadState = downloadedState

            // Replaced on every emission so the handler always captures the latest idTest.
            binding.downloadBtn.setOnClickListener {
                val movieDetail = vm.movieDetail.value ?: return@setOnClickListener
                // API 28 and below only show the unsupported-version dialog.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                    ExoPlayerUtils.getNotSupportUnder9Dialog(context).show()
                    return@setOnClickListener
                }
                checkPermissionAndExecute(
                    isFreemium = movieDetail.is_freemium,
                    contentContract = vm.contentContract.value,
                ) {
                    doCheckDownload(idTest)
                }
            }
        }

        /**
         * ビデオ学習時間データ
         */
        vm.learning.observe(
            viewLifecycleOwner,
        ) { learning ->
            // 今週の学習時間
            binding.movieDetailThisStudyTimeRow.totalLearningTime = learning.this_week_history.total_time
            // 今週と先週の差分を計算
            val weeklyDiff = learning.this_week_history.total_time - learning.last_week_total_time
            // Positive when this week is longer, e.g. 120 this week minus 90 last week gives 30; a
            // shorter week gives a negative number.
            binding.movieDetailThisStudyTimeRow.diffFromLastWeek = weeklyDiff
            val dailyData = learning.this_week_history.daily
            // One bar per daily entry, each holding a single value, whose range starts and ends on
            // that same date.
            val studyTimeDataList = dailyData.map { daily ->
                VerticalBarGraphData(
                    values = arrayOf(
                        VerticalBarGraphValue(
                            value = daily.time.toDouble(),
                        ),
                    ),
                    labelName = CommonUtils.convertDateToDaySimpleString(daily.date),
                    rangeStartDate = daily.date,
                    rangeEndDate = daily.date,
                )
            }
            binding.movieDetailThisStudyTimeRow.setDataList(studyTimeDataList)
        }

        /**
         * primaryButtonsState
         */
        vm.primaryButtonsState.observe(viewLifecycleOwner) { (movieDetail, phraseLearningEpisodeInfo) ->
            // ロードエラー時はスケルトンを解除しない
            if (!vm.hasLoadError) hideSkeleton()

            // 配信状況に応じた表示制御
            updateDeliveryState(movieDetail, phraseLearningEpisodeInfo)

            // Counts are only updated when info exists; without it updateDeliveryState hides the
            // button anyway.
            if (phraseLearningEpisodeInfo != null) {
                binding.movieDetailStartPhraseStudyBtn.totalCount = phraseLearningEpisodeInfo.questionCount
                binding.movieDetailStartPhraseStudyBtn.correctCount = phraseLearningEpisodeInfo.clearQuestionCount
                binding.movieDetailStartPhraseStudyBtn.incorrectCount = phraseLearningEpisodeInfo.incompleteQuestionCount
            }
        }

        /**
         * Error
         */
        vm.error.observe(viewLifecycleOwner) { error ->
            error?.let(loadErrorHandler::handle)
        }

        /**
         * Download
         */
        vm.acceptedDownload.observe(viewLifecycleOwner) {
            // Nothing is shown before the detail has loaded.
            val movieDetail = vm.movieDetail.value ?: return@observe
            val hasCache = movieContentHelper.hasCache(movieDetail.id_test)
            // Accepted with a cache shows the cannot-play sheet, accepted without one shows the
            // download sheet, and refused shows the failure sheet.
            if (it) { // 許可
                if (hasCache) {
                    val bottomSheet = MoviePhraseDownloadCannotPlayBottomSheetFragment.newInstance(
                        idTest = movieDetail.id_test,
                        contentTitle = movieDetail.title,
                        contentThumbnailUrl = movieDetail.image_url?.toUri(),
                    )
                    bottomSheet.showAsBottomSheet(childFragmentManager, this)
                } else {
                    val bottomSheet = MoviePhraseDownloadBottomSheetFragment.newInstance(movieDetail.id_test)
                    bottomSheet.showAsBottomSheet(childFragmentManager, this)
                }
            } else { // 拒否
                val bottomSheet = MoviePhraseDownloadFailureBottomSheetFragment.newInstance()
                bottomSheet.showAsBottomSheet(childFragmentManager, this)
            }
        }

        /**
         * Content Contract
         */
        vm.contentContract.observe(viewLifecycleOwner) { }
    }

    /**
     * 配信状況に応じてUIボタンの表示状態を更新
     */
    private fun updateDeliveryState(
        movieDetail: Movie,
        phraseLearningInfo: PhraseLearningEpisodeInfo?,
    ) {
        // Every visibility below follows from this one flag.
        val isDelivered = isVideoDelivered(movieDetail.delivery_start_date)

        // Show/Hide study buttons
        binding.movieDetailStartPlayBtn.isVisible = isDelivered

        // Phrase study needs both delivery and episode info.
        binding.movieDetailStartPhraseStudyBtn.isVisible = isDelivered && phraseLearningInfo != null

        binding.tedDetailTranscriptBtn.isVisible = isDelivered

        // Shown once delivered but enabled only when a transcript id exists; the click handler
        // checks that id again.
        binding.tedDetailTranscriptBtn.isEnabled = isDelivered && movieDetail.transcript_id != null

        binding.tedDetailTalkCafeBtn.isVisible = isDelivered

        binding.movieDetailMenuList.isVisible = isDelivered
        binding.movieDetailThisStudyTimeRow.isVisible = isDelivered

        // Non-null only while undelivered, so the undelivered button carries the formatted start
        // date then and is hidden after delivery or when the date is null.
        val nextDelivery = movieDetail.delivery_start_date.takeIf { !isDelivered }
        binding.tedDetailUndeliveredBtn.isVisible = nextDelivery != null
        binding.tedDetailUndeliveredBtn.text = nextDelivery?.let {
            getString(R.string.tiara_content_delivery_next_delivery, it.toDisplayString())
        }
    }

    /**
     * トークカフェ画面への遷移
     */
    private fun onClickTalkCafe(context: Context, idBook: String) {
        // The tap is logged only when id_test is available; the talk-cafe screen opens either way.
        vm.movieDetail.value?.id_test?.also {
            appScope.launch { actionLogUseCase.sendTapTalkCafeActionLog(it) }
        }
        startActivity(
            TalkCafeEntryArgs.tedTalk(idBook).toIntent(context)
        )
    }

    /**
     * 単語帳ボタン押下時のアクション
     */
    private fun onClickVocab() {
        val context = this.context ?: return
        // Does nothing when the context, feature permissions or user are missing.
        val feature = ToeicApplication.getsInstance()?.featurePermission ?: return
        val user = ToeicApplication.getsInstance()?.userBasic ?: return

        // Checked in order: a registered word list opens the word screen, otherwise stop_purchase
        // shows the no-purchase dialog, otherwise the subscription popup.
        when {
            feature.hasRegisteredWordList() -> moveMovieVocab()
            user._focusedClass().stop_purchase -> {
                val d = SubscriptionUtils.getNoPurchasePermissionDialog(context)
                d.show()
            }
            else -> showProPopup()
        }
    }

    internal fun hideSkeleton() {
        binding.tedDetailSkeleton.root.visibility = View.GONE
    }

    internal fun showSkeleton() {
        binding.tedDetailSkeleton.root.visibility = View.VISIBLE
    }

    private fun moveMovieVocab() {
        val movie = vm.movieDetail.value ?: return
        startActivity(BatchAddToMyWordActivity.createMovieIntent(context, movie.title, movie.id_book))
    }

    /**
     * フリーミアム動画、または利用可能な契約がある場合のみ実行し、それ以外は購入ポップアップを表示する
     */
    private fun checkPermissionAndExecute(
        isFreemium: Boolean,
        contentContract: ContentContract?,
        action: () -> Unit,
    ) {
        // Freemium content runs the action without looking at the contract; a null contract or one
        // that cannot use the content shows the subscription popup instead.
        if (isFreemium) {
            action()
            return
        }
        if (contentContract != null && contentContract.canUseContent()) {
            action()
            return
        }
        showProPopup()
    }

    /**
     * ダウンロード状態に応じてダウンロード開始、またはキャッシュ削除の確認を行う
     */
    internal fun doCheckDownload(idTest: String) {
        // None and Caution start a download; Downloading and Completed ask first and remove the
        // cache only on OK; any other state does nothing.
        when (binding.downloadBtn.downloadState) {
            DownloadViewState.None, DownloadViewState.Caution -> presenter.downloadVideo(idTest)
            DownloadViewState.Downloading, DownloadViewState.Completed -> {
                AlertDialog.Builder(requireContext())
                    .setTitle(R.string.delete_download_title)
                    .setMessage(R.string.delete_download_message)
                    .setPositiveButton(R.string.ok) { _, _ ->
                        movieContentHelper.removeCache(idTest)
                    }
                    .setNegativeButton(R.string.cancel, null)
                    .show()
            }
            else -> Unit
        }
    }

    private fun setupListeners(idBook: String) {
        val context = this.context ?: return

        // Must be repeated per view because each onViewCreated creates a new helper.
        movieContentHelper.setDownloadListener(progressListener)

        binding.favoriteBtn.setOnClickListener {
            // Requests the opposite of the shown value; a null value counts as false, so the first
            // tap asks for true.
            presenter.toggleFavorite(
                !(vm.isFavorite.value ?: false)
            )
        }
        binding.vocabularyBtn.setOnClickListener { onClickVocab() }

        /**
         * ビデオ再生ボタン
         */
        binding.movieDetailStartPlayBtn.setThrottledOnClickListener {
            val detail = vm.movieDetail.value ?: return@setThrottledOnClickListener
            // API 28 and below get the unsupported-version dialog instead of the player.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                val dialog = ExoPlayerUtils.getNotSupportUnder9Dialog(context)
                dialog.show()
            } else {
                // フリーミアム動画は権限チェックをスキップする
                checkPermissionAndExecute(
                    isFreemium = detail.is_freemium,
                    contentContract = vm.contentContract.value,
                ) {
                    context.startActivity(
                        PracticeVideoPlayerActivity.createIntent(
                            context = context,
                            movieDetail = detail,
                        )
                    )
                }
            }
        }

        /**
         * 文トレーニングボタン
         */
        binding.movieDetailStartPhraseStudyBtn.setOnClickListener {
            val detail = vm.movieDetail.value ?: return@setOnClickListener
            checkPermissionAndExecute(
                isFreemium = detail.is_freemium,
                contentContract = vm.contentContract.value,
            ) {
                // Runs only after checkPermissionAndExecute allowed the content.
                SetupListenersVideoPhraseStudy(context, detail, this@TedTalkDetailFragment).invoke()
            }
        }

        /**
         * 全文表示ボタン
         */
        binding.tedDetailTranscriptBtn.setOnClickListener {
            val detail = vm.movieDetail.value ?: return@setOnClickListener
            // A talk without a transcript id makes the tap do nothing.
            val transcriptId = detail.transcript_id ?: return@setOnClickListener
            checkPermissionAndExecute(
                isFreemium = detail.is_freemium,
                contentContract = vm.contentContract.value,
            ) {
                SetupListenersTranscript(this@TedTalkDetailFragment, transcriptId, idBook).invoke()
            }
        }

        /**
         * トークカフェ参加
         */
        binding.tedDetailTalkCafeBtn.setThrottledOnClickListener {
            // Throttled so rapid taps do not open the screen or send the log more than once.
            onClickTalkCafe(context, idBook)
        }

        /**
         * 今週の学習時間
         */
        binding.movieDetailThisStudyTimeRow.setOnClickListener {
            val movie = vm.movieDetail.value ?: return@setOnClickListener
            // Passes this talk's id and title to the weekly learning graph screen.
            startActivity(VerticalGraphTopActivity.makeIntent(context, idBook, movie.title))
        }

        /**
         * 同レベルTEDトーク一覧の設定
         */
        binding.tedDetailSameLevelList.setAdapter(sameLevelAdapter)
    }

    /**
     * Delivered on the main thread and only while registered, i.e. between onResume and onPause;
     * every other event type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleDownloadFragmentEvent(ev: MoviePhraseDownloadBottomSheetFragment.Event) {
        if (ev is MoviePhraseDownloadBottomSheetFragment.Event.ShowPurchaseBottomSheet) {
            SubscriptionFragment
                .newInstanceForVideo(Via(TedTalkDetailFragment::class.java, null))
                .show(childFragmentManager, "SubscriptionFragment")
        }
    }

    /** 同レベルの動画IDに一致する関連動画を順に抽出する */
    private fun toMovieList(
        sameLevel: List<String>,
        relatedMovieList: List<RelatedVideo>,
    ): List<RelatedVideo> {
        val ret = mutableListOf<RelatedVideo>()

        // Example: same_level [b, a, x] with related videos [a, b] gives [b, a]; x has no match
        // and is skipped, a repeated id in same_level adds the same video twice, and only the
        // first match is taken when ids repeat among related videos.
        for (id_book in sameLevel) {
            val idBook = relatedMovieList.firstOrNull {
                it.id_book == id_book
            } ?: continue
            ret.add(idBook)
        }
        return ret
    }
}
