/*
 * Builds the movie detail screen: it reads the book id from the arguments, hands both view models
 * and itself to the presenter, then asks for the detail and draws each part of the screen as the
 * MovieDetailViewModel LiveData fields emit. Purchase, subscription, download and study taps go
 * either to presenter calls or to child bottom sheets and dialogs. Results from the study activity
 * launcher and the subscription fragment result both reload the detail through requestMovieDetail.
 * A MovieContentHelper owned by the fragment supplies the preview player and download progress,
 * and it is released in onDestroyView. Load failures go through VideoDetailLoadErrorHandler, which
 * switches the skeleton and the network error dialog.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.movie

import android.app.AlertDialog
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.app.AlertDialog as AppCompatAlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.map
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.databinding.FragmentMovieDetailBinding
import com.zalrarex.abceedanalytics.di.ApplicationScope
import com.zalrarex.abceedanalytics.domain.entity.api.movie.MovieSinglePurchase
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoProduct
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoPurchaseStatus
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoSinglePurchase
import com.zalrarex.abceedanalytics.domain.model.graph.VerticalBarGraphData
import com.zalrarex.abceedanalytics.domain.model.graph.VerticalBarGraphValue
import com.zalrarex.abceedanalytics.domain.usecase.actionLog.ActionLogUseCase
import com.zalrarex.abceedanalytics.domain.usecase.videoDetail.ContentContract
import com.zalrarex.abceedanalytics.domain.usecase.videoDetail.ContentContract.ContractType
import com.zalrarex.abceedanalytics.entity.api.movie.RelatedVideo
import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideoType
import com.zalrarex.abceedanalytics.feature.talkCafe.navigation.TalkCafeEntryArgs
import com.zalrarex.abceedanalytics.presentation.batchAddToMyWord.BatchAddToMyWordActivity
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.presentation.common.observeOnce
import com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase.MoviePhraseStudyActivity
import com.zalrarex.abceedanalytics.presentation.home.verticalgraph.VerticalGraphTopActivity
import com.zalrarex.abceedanalytics.presentation.popup.subscription.SubscriptionUtils
import com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2.SubscriptionFragment
import com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2.forVideo.VideoSinglePurchaseFragment
import com.zalrarex.abceedanalytics.presentation.videoDetail.MoviePhraseDownloadBottomSheetFragment
import com.zalrarex.abceedanalytics.presentation.videoDetail.MoviePhraseDownloadCannotPlayBottomSheetFragment
import com.zalrarex.abceedanalytics.presentation.videoDetail.MoviePhraseDownloadFailureBottomSheetFragment
import com.zalrarex.abceedanalytics.presentation.videoDetail.MoviePhraseDownloadViewModel
import com.zalrarex.abceedanalytics.presentation.videoDetail.SimplePreviewPlayer
import com.zalrarex.abceedanalytics.presentation.videoDetail.VideoDetailActionType
import com.zalrarex.abceedanalytics.presentation.videoDetail.VideoDetailLoadErrorHandler
import com.zalrarex.abceedanalytics.presentation.videoDetail.VideoDetailNetworkErrorDialogController
import com.zalrarex.abceedanalytics.presentation.videoDetail.isVideoDelivered
import com.zalrarex.abceedanalytics.presentation.videoPhrase.top.VideoPhraseStudyTopActivity
import com.zalrarex.abceedanalytics.ui.media.exo.ExoPlayerUtils
import com.zalrarex.abceedanalytics.ui.view.DownloadViewState
import com.zalrarex.abceedanalytics.utils.MovieContentHelper
import com.zalrarex.abceedanalytics.utils.Via
import com.zalrarex.abceedanalytics.utils.extension.getSerializableCompat
import com.zalrarex.abceedanalytics.utils.extension.toDisplayString
import com.zalrarex.abceedanalytics.utils.extension.show
import com.zalrarex.abceedanalytics.utils.extension.showAsBottomSheet
import com.zalrarex.abceedanalytics.utils.extension.getDisplayString
import com.zalrarex.abceedanalytics.utils.extension.setThrottledOnClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.floor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 映画詳細
 */
@AndroidEntryPoint
class MovieDetailFragment : Hilt_MovieDetailFragment(), MovieDetailPresenter.Output {

    /**
     * Argument keys written by the two newInstance factories and read back in onViewCreated.
     */
    companion object {
        private const val ARG_ID_BOOK = "ARG_ID_BOOK"
        private const val ARG_ACTION_LOG = "ARG_ACTION_LOG"
        private const val ARG_VIA = "ARG_VIA"

        /**
         * GIST_SEPARATOR joins the parts of the summary line. LABEL_SEPARATOR sits between a
         * contract tag and its quality name. LANGUAGE_SEPARATOR sits between audio language
         * labels.
         */
        private const val GIST_SEPARATOR = "  "
        private const val LABEL_SEPARATOR = "\u30fb"
        private const val LANGUAGE_SEPARATOR = "/"

        /**
         * Request key shared with the network error dialog controller, so the result listener
         * registered in onViewCreated gets that dialog's retry or close choice.
         */
        private const val NETWORK_ERROR_REQUEST_KEY = "movie_detail_network_error"

        /**
         * The action log is stored only when it is non-null. Without it, onViewCreated finds no
         * ARG_ACTION_LOG entry and sends no action log.
         */
        fun newInstance(idBook: String, actionLog: VideoDetailActionType?): MovieDetailFragment {
            val fragment = MovieDetailFragment()
            val args = Bundle().apply {
                putString(ARG_ID_BOOK, idBook)
                actionLog?.let {
                    putSerializable(ARG_ACTION_LOG, actionLog)
                }
            }
            fragment.arguments = args
            return fragment
        }

        /**
         * Unlike the other factory, this one stores via even when it is null. A null value reads
         * back as null in onViewCreated, so sendActionLogByVia is skipped.
         */
        fun newInstance(idBook: String, via: Via?): MovieDetailFragment {
            val fragment = MovieDetailFragment()
            val args = Bundle().apply {
                putString(ARG_ID_BOOK, idBook)
                putSerializable(ARG_VIA, via)
            }
            fragment.arguments = args
            return fragment
        }
    }

    // region Views

    val binding: FragmentMovieDetailBinding by lazy { FragmentMovieDetailBinding.inflate(layoutInflater) }

    // endregion

    // region Variables

    /** ビューモデル */
    internal val vm: MovieDetailViewModel by viewModels()

    /** ビューモデル概要 */
    private val overviewVm: MovieOverviewViewModel by viewModels()

    /**
     * Scoped to the activity, so this download view model is the same instance that other
     * fragments of the activity see.
     */
    private val downloadVm: MoviePhraseDownloadViewModel by activityViewModels()

    /**
     * Created on first use by requireMovieContentHelper and set back to null in onDestroyView.
     * Code reached after the view is destroyed sees null and skips its work through the safe
     * calls.
     */
    private var movieContentHelper: MovieContentHelper? = null

    /**
     * Any return from a launched study activity reloads the detail, whatever the result code, so
     * learning time, last position and test counts are refreshed.
     */
    private val studyActivityLauncher = registerForActivityResult(StartActivityForResult()) {
        requestMovieDetail()
    }

    /**
     * Created lazily, because the controller takes this fragment and has to exist before
     * registerResultListener is called in onViewCreated.
     */
    private val networkErrorDialog by lazy {
        VideoDetailNetworkErrorDialogController(this, NETWORK_ERROR_REQUEST_KEY)
    }

    /**
     * Connects the generic error handler to this fragment's skeleton, reload and dialog functions.
     * Its retry goes back through requestMovieDetail and is therefore still gated by
     * vm.tryBeginLoad.
     */
    private val loadErrorHandler by lazy {
        VideoDetailLoadErrorHandler(
            consumeError = vm::consumeError,
            showSkeleton = ::showSkeleton,
            hideSkeleton = ::hideSkeleton,
            retryLoad = ::requestMovieDetail,
            showNetworkError = networkErrorDialog::show,
            dismissNetworkError = networkErrorDialog::dismiss,
            showProhibitedError = networkErrorDialog::showProhibited,
            closeScreen = FinishActivityLambda(this)
        )
    }

    /** Presenter */
    @Inject
    lateinit var presenter: MovieDetailPresenter

    /** ActionLog 送信用のアプリケーションCoroutineScope */
    @Inject
    @ApplicationScope
    lateinit var appScope: CoroutineScope

    /** ActionLogUseCase */
    @Inject
    lateinit var actionLogUseCase: ActionLogUseCase

    /** 引数で渡されるID */
    internal lateinit var idBook: String

    /**
     * Keeps the last purchase sheet shown, so onSelectVideoSinglePurchase can dismiss it after an
     * item is chosen.
     */
    private var singlePurchaseFragment: VideoSinglePurchaseFragment? = null

    // endregion

    // region Override Methods

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ConstraintLayout {
        // Returns the root of the lazily inflated binding instead of inflating with the given
        // inflater and container.
        return binding.root
    }

    /**
     * The order matters here: the id is read, error dialog results are wired, the presenter gets
     * its dependencies, observers are attached, and only then is the first load requested.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the context, the arguments or the id is missing, the method returns early. In that
        // case idBook stays uninitialized and no observer or load is set up.
        val context = context ?: return

        val args = arguments ?: return

        idBook = args.getString(ARG_ID_BOOK) ?: return

        // Registered on every view creation, including after recreation, so a retry or close
        // picked in a network error dialog that is already showing still reaches loadErrorHandler.
        networkErrorDialog.registerResultListener(
            viewLifecycleOwner,
            retry = loadErrorHandler::retry,
            close = loadErrorHandler::close
        )

        // アクションログを送信する
        if (savedInstanceState == null) {
            // Action logs and the overview child fragment are handled only on first creation.
            // After recreation no second log is sent, and the child fragment manager restores the
            // overview itself.
            arguments?.getSerializableCompat(ARG_ACTION_LOG, VideoDetailActionType::class.java)
                ?.let { presenter.sendActionLog(idBook, it) }

            arguments?.getSerializableCompat(ARG_VIA, Via::class.java)
                ?.let { via -> presenter.sendActionLogByVia(idBook, via) }
            // 概要
            childFragmentManager.beginTransaction()
                .replace(binding.movieDetailOverview.id, MovieOverViewFragment()).commit()
        } // savedInstanceState

        // Must run before any presenter call made below, such as toggleFavorite, downloadVideo or
        // beginMovieDetail inside requestMovieDetail.
        presenter.inject(vm, downloadVm, this)

        // The helper reports every download it tracks. Each callback compares downloadId with the
        // id_test of the loaded detail and ignores other ids, including any that arrive while no
        // detail has loaded yet.
        requireMovieContentHelper().setDownloadListener(object : MovieContentHelper.ProgressListener {
            // Used on both error and removal to put the button back to an empty, not-downloaded
            // state.
            private fun reset(downloadId: String) {
                vm.movieDetail.value?.id_test?.takeIf { it == downloadId }?.let {
                    binding.downloadBtn.apply {
                        percentProgress = 0f
                        downloadState = DownloadViewState.None
                    }
                }
            }

            override fun onCompleted(downloadId: String, bytesDownloaded: Long, percentDownloaded: Float, urlList: List<Uri>) {
                vm.movieDetail.value?.id_test?.takeIf { it == downloadId }?.let {
                    binding.downloadBtn.apply {
                        // Completion always sets full progress and the Completed state, whatever
                        // the last progress value was.
                        percentProgress = 1f
                        downloadState = DownloadViewState.Completed
                    }
                }
            }

            override fun onProgress(downloadId: String, bytesDownloaded: Long, percentDownloaded: Float, urlList: List<Uri>) {
                vm.movieDetail.value?.id_test?.takeIf { it == downloadId }?.let {
                    // percentDownloaded is read on a 0 to 100 scale and floored to a whole percent
                    // before it is scaled to 0 to 1. For example, 42.7 becomes 42.0 and then 0.42.
                    val p = (floor(percentDownloaded.toDouble()).toFloat()) / 100f
                    binding.downloadBtn.apply {
                        // Exactly 0, exactly 1 and unchanged values are not written, so the bar
                        // moves only on new in-between steps. The Downloading state is still set
                        // on every matching callback.
                        if ((p != 0f && p != 1f) && percentProgress != p) {
                            percentProgress = p
                        }
                        downloadState = DownloadViewState.Downloading
                    }
                }
            }

            override fun onError(downloadId: String, e: Exception) {
                reset(downloadId)
            }

            override fun onRemoved(downloadId: String, urlList: List<Uri>) {
                reset(downloadId)
            }
        })

        // The skeleton stays up until primaryButtonsState emits while no load error is flagged.
        showSkeleton()

        binding.favoriteBtn.setOnClickListener {
            // Sends the opposite of the current state. A missing value counts as not favorite, so
            // a tap before isFavorite emits requests true.
            presenter.toggleFavorite(!(vm.isFavorite.value ?: false))
        }

        binding.vocabularyBtn.setOnClickListener {
            onClickVocab()
        }

        // Throttled, so fast repeated taps do not open the Talk Cafe screen or send the tap log
        // more than once.
        binding.movieDetailTalkCafeBtn.setThrottledOnClickListener {
            onClickTalkCafe(context, idBook)
        }

        // The preview shares the helper's player. onDestroyView detaches it before the helper is
        // released.
        binding.movieDetailPreview.player = requireMovieContentHelper().player
        binding.movieDetailPreview.listener = object : SimplePreviewPlayer.Listener {
            // The resume progress bar is hidden while the preview shows. It comes back when the
            // preview goes away, but only if a saved position was set (progress not 0).
            override fun onPreviewAppeared() {
                binding.movieDetailProgressBar.hide()
            }

            override fun onPreviewDisappeared() {
                if (binding.movieDetailProgressBar.progress != 0) {
                    binding.movieDetailProgressBar.show()
                }
            }
        }

        /// ViewModelの各LiveDataを監視しUIに反映する

        // 概要
        vm.movieDetail.observe(viewLifecycleOwner) { movieDetail ->
            overviewVm.postStory(movieDetail.story)
            overviewVm.postProvider(movieDetail.provider)
            overviewVm.postSubtitleAnnotation(movieDetail.subtitle_annotation)
            overviewVm.postDirectors(movieDetail.directors)
            overviewVm.postActors(movieDetail.actors)
            // Each related id list is resolved against related_videos by toMovieList, and ids that
            // have no matching entry are left out.
            overviewVm.postSameSeries(movieDetail.same_series.toMovieList(movieDetail.related_videos))
            overviewVm.postSameGenre(movieDetail.same_genre.toMovieList(movieDetail.related_videos))
            overviewVm.postLevel(movieDetail.level)
            overviewVm.postSameLevel(movieDetail.same_level.toMovieList(movieDetail.related_videos))
            overviewVm.postCustomersWatched(movieDetail.customers_watched.toMovieList(movieDetail.related_videos))
        }

        // A second observer on the same LiveData. It draws the header and delivery-dependent
        // controls, while the observer above only feeds the overview view model.
        vm.movieDetail.observe(viewLifecycleOwner) { movieDetail ->
            if (!vm.hasLoadError) {
                // Tells the error handler the load succeeded only when the view model has not
                // flagged a load error.
                loadErrorHandler.loaded()
            }

            binding.movieDetailTitle.text = movieDetail.title
            binding.movieDetailTitleJa.text = movieDetail.title_ja
            movieDetail.image_url?.let { binding.movieDetailPreview.setPreviewImg(it.toUri()) }
            // The preview video is set only when has_preview is true. Otherwise null is passed.
            binding.movieDetailPreview.setPreviewVideo(if (movieDetail.has_preview) movieDetail.preview_url.toUri() else null)

            binding.movieDetailLevel.text = movieDetail.level.getDisplayString(context)
            // The progress bar's max is playback_time, and the learning observer sets progress
            // straight from last_position, so the bar compares those two values on one scale.
            binding.movieDetailProgressBar.max = movieDetail.playback_time

            // Summary line. For example, published_year 2010 and playback_time 7380 give hours 2
            // and minutes 3, so "2010  2時間3分  …". A playback_time of 2700 gives hours 0 and "45分".
            binding.movieDetailGist.text = buildList {
                add(movieDetail.published_year.toString())
                val hours = (movieDetail.playback_time / 60) / 60
                val minutes = (movieDetail.playback_time / 60) % 60
                add(if (hours > 0) "${hours}時間${minutes}分" else "${minutes}分")
                // Each genre is followed by two spaces and the result is trimmed. An empty genre
                // list gives an empty string, and that part is left out of the summary.
                val genreText = movieDetail.genres.fold(StringBuilder()) { acc, e ->
                    acc.append("$e  ")
                }.trim()
                if (genreText.isNotEmpty()) {
                    add(genreText.toString())
                }
                // restricted and the audio languages are always added, even when empty. Languages
                // are mapped through AudioLanguageLabel(context) and joined with "/".
                add(movieDetail.restricted)
                add(movieDetail.audio_languages.joinToString(LANGUAGE_SEPARATOR, transform = AudioLanguageLabel(context)))
            }.joinToString(GIST_SEPARATOR)

            // The delivery check decides which controls show. It is also passed to the overview,
            // and the primary buttons observer checks it again.
            val isDelivered = isVideoDelivered(movieDetail.delivery_start_date)
            overviewVm.postIsDelivered(isDelivered)
            if (isDelivered) {
                binding.movieDetailUndeliveredBtn.visibility = View.GONE
                binding.movieDetailMenuList.visibility = View.VISIBLE
                binding.movieDetailThisStudyTimeRow.visibility = View.VISIBLE
                binding.movieDetailTalkCafeBtn.visibility = View.VISIBLE
            } else {
                // For content not yet delivered, the undelivered button shows the start date when
                // it is known and is hidden when the date is null. The menu, study time row and
                // Talk Cafe button are hidden either way.
                movieDetail.delivery_start_date?.let { date ->
                    binding.movieDetailUndeliveredBtn.text = getString(R.string.format_delivery_at, date.toDisplayString())
                    binding.movieDetailUndeliveredBtn.visibility = View.VISIBLE
                } ?: run {
                    binding.movieDetailUndeliveredBtn.visibility = View.GONE
                }
                binding.movieDetailMenuList.visibility = View.GONE
                binding.movieDetailThisStudyTimeRow.visibility = View.GONE
                binding.movieDetailTalkCafeBtn.visibility = View.GONE
            }
        }

        // 学習状況ボタン群
        listOf(binding.favoriteBtn, binding.vocabularyBtn).let { buttons ->
            buttons.forEach { it.isEnabled = false }
            // Both buttons start disabled. Each isFavorite emission is passed, with the buttons
            // and this fragment, to a new FavoriteStateChanged.
            vm.isFavorite.observe(viewLifecycleOwner) { FavoriteStateChanged(buttons, this@MovieDetailFragment).invoke(it) }
        }

        // The download button stays disabled until both id_test and the device registration state
        // have emitted at least once.
        binding.downloadBtn.isEnabled = false
        LiveDataTransformations.combineLatest(vm.movieDetail.map { it.id_test }, vm.isDeviceRegistered).observe(viewLifecycleOwner) { (idTest, isDeviceRegistered) ->
            binding.downloadBtn.isEnabled = true
            // Counts as not cached when the helper has already been released.
            val hasCache = movieContentHelper?.hasCache(idTest) ?: false
            // A cache on a device that is not registered shows Caution, a cache otherwise shows
            // Completed, and no cache shows None.
            binding.downloadBtn.downloadState = when {
                hasCache && !isDeviceRegistered -> DownloadViewState.Caution
                hasCache -> DownloadViewState.Completed
                else -> DownloadViewState.None
            }
            // The listener is replaced on each emission, so it always uses the latest idTest.
            binding.downloadBtn.setOnClickListener {
                val contentContract = vm.contentContract.value ?: return@setOnClickListener
                // Android 9 and lower get the not-supported dialog and nothing more. The play
                // button below does the same check.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                    ExoPlayerUtils.getNotSupportUnder9Dialog(context).show()
                    return@setOnClickListener
                }

                // With access, the tap starts or removes the download through doCheckDownload.
                // Without access, the recommended option picks the guide, using the same mapping
                // as showContractGuide.
                if (contentContract.canUseContent()) {
                    doCheckDownload(context, idTest)
                } else {
                    when (contentContract.recommendContractOption) {
                        ContractType.Subscription -> SubscriptionFragment.newInstanceForVideo(Via(MovieDetailFragment::class.java, null))
                            .show(childFragmentManager)
                        ContractType.Purchase -> {
                            showPurchaseBottomSheet(contentContract.purchaseProductList)
                        }

                        ContractType.Restricted -> SubscriptionUtils.getNoPurchasePermissionDialog(context).show()
                        else -> Unit
                    }
                }
            }
        }

        // 学習時間グラフ
        vm.learning.observe(viewLifecycleOwner) { data ->
            binding.movieDetailThisStudyTimeRow.totalLearningTime = data.this_week_history.total_time
            // This week's total minus last week's total. The value is negative when less was
            // studied this week.
            binding.movieDetailThisStudyTimeRow.diffFromLastWeek = data.this_week_history.total_time - data.last_week_total_time
            // One bar per daily entry. Each bar holds a single value, has an MM/dd label, and
            // covers a range that starts and ends on that day.
            binding.movieDetailThisStudyTimeRow.setDataList(data.this_week_history.daily.map {
                VerticalBarGraphData(
                    values = arrayOf(VerticalBarGraphValue(0, it.time.toDouble())),
                    labelName = DateFormat.format("MM/dd", it.date).toString(),
                    rangeStartDate = it.date,
                    rangeEndDate = it.date,
                )
            })

            // 再生位置
            val lastVideoPosition = data.last_position.toInt()
            // A position of 0 counts as never played, so the bar is hidden. Otherwise it shows the
            // saved position.
            if (lastVideoPosition != 0) {
                binding.movieDetailProgressBar.show()
                binding.movieDetailProgressBar.setProgress(lastVideoPosition)
            } else {
                binding.movieDetailProgressBar.hide()
            }
        }

        // 契約情報
        // ステータスタグ表示
        LiveDataTransformations.combineLatest(vm.contentContract, vm.videoList).observe(viewLifecycleOwner) { (contentContract, videoList) ->
            binding.movieDetailPurchaseStatusTag.visibility = if (contentContract.effectiveContract.isContracted) View.VISIBLE else View.GONE
            // Subscription shows the quality of the video with the most pixels in videoList.
            // Purchase and Rent show the quality of the purchased or rented item. Other types give
            // no text.
            binding.movieDetailPurchaseStatusTag.text = when (contentContract.effectiveContract) {
                ContractType.Subscription ->
                    "${getString(R.string.video_purchase_tag_subscribe)}$LABEL_SEPARATOR${videoList.maxByOrNull { it.pixels }?.quality_name}"

                ContractType.Purchase ->
                    "${getString(R.string.video_purchase_tag_purchased)}$LABEL_SEPARATOR${contentContract.purchased?.quality_name}"

                ContractType.Rent ->
                    "${getString(R.string.video_purchase_tag_rented)}$LABEL_SEPARATOR${contentContract.rented?.quality_name}"

                else -> null
            }
        }
        // 購入済み表示
        vm.product.observe(viewLifecycleOwner) { product ->
            product.delivered_at?.let {
                // A delivered_at date shows the purchase date and tells the overview. A missing
                // date hides the label and sends false.
                binding.movieDetailDeliveredAt.visibility = View.VISIBLE
                binding.movieDetailDeliveredAt.text = getString(R.string.format_purchased_at, it.toDisplayString())
                overviewVm.postHasDeliveredAt(true)
            } ?: run {
                binding.movieDetailDeliveredAt.visibility = View.GONE
                overviewVm.postHasDeliveredAt(false)
            }
        }
        // テストボタン
        vm.primaryButtonsState.observe(viewLifecycleOwner) { (movie, testCounts) ->
            // 映画が利用可能かどうかでボタンを切り替える
            if (!vm.hasLoadError) {
                // The skeleton is hidden only when no load error is flagged, so it stays visible
                // through an error.
                hideSkeleton()
            }

            val isDelivered = isVideoDelivered(movie.delivery_start_date)
            binding.movieDetailStartPlayBtn.visibility = if (isDelivered) View.VISIBLE else View.GONE
            // The phrase study button needs both test counts and delivery. When the counts are
            // null, the early return leaves the old counts on the button.
            binding.movieDetailStartPhraseStudyBtn.visibility = if (testCounts != null && isDelivered) View.VISIBLE else View.GONE
            testCounts ?: return@observe
            binding.movieDetailStartPhraseStudyBtn.totalCount = testCounts.questionCount
            binding.movieDetailStartPhraseStudyBtn.correctCount = testCounts.clearQuestionCount
            binding.movieDetailStartPhraseStudyBtn.incorrectCount = testCounts.incompleteQuestionCount
        }

        // 購入ボタン
        vm.contentContract.observe(viewLifecycleOwner) { contentContract ->
            binding.movieDetailPurchaseBtn.apply {
                when {
                    // The purchase button is visible only when Purchase is among the contract
                    // options. A null or empty list hides it.
                    contentContract.contractOptionList.isNullOrEmpty() -> visibility = View.GONE
                    contentContract.contractOptionList.contains(ContractType.Purchase) -> visibility = View.VISIBLE
                    else -> visibility = View.GONE
                }
            }
        }

        // ダウンロード
        vm.acceptedDownload.observe(viewLifecycleOwner) {
            // Does nothing until the detail has loaded.
            val movieDetail = vm.movieDetail.value ?: return@observe

            // A rejected download opens the failure sheet and goes no further.
            if (!it) {
                MoviePhraseDownloadFailureBottomSheetFragment.newInstance()
                    .showAsBottomSheet(childFragmentManager, this)
                return@observe
            }

            // With a cache already present, the cannot-play sheet opens with the title and
            // thumbnail. Without one, the download sheet opens for this id_test.
            if (movieContentHelper?.hasCache(movieDetail.id_test) == true) {
                val bs = MoviePhraseDownloadCannotPlayBottomSheetFragment.newInstance(
                    idTest = movieDetail.id_test,
                    contentTitle = movieDetail.title,
                    contentThumbnailUrl = movieDetail.image_url?.toUri()
                )
                bs.showAsBottomSheet(childFragmentManager, this)
            } else {
                MoviePhraseDownloadBottomSheetFragment.newInstance(movieDetail.id_test)
                    .showAsBottomSheet(childFragmentManager, this)
            }
        }

        //購入処理
        LiveDataTransformations.combineLatest(vm.billingClient, vm.billingFlowParams).observe(viewLifecycleOwner) { (client, params) ->
            client.launchBillingFlow(requireActivity(), params)
        }

        // Only completed purchases reach this result (failures go to the store's failure), so the
        // dialog reports success and then reloads the detail.
        vm.singlePurchaseResult.observe(viewLifecycleOwner) {
            ShowResultDialog(context, this@MovieDetailFragment).invoke(it.map { true })
        }

        //映画シーン
        binding.movieDetailMovieSceneFrame.visibility = View.GONE
        // The frame starts hidden and is shown on the first non-empty list. A later empty list
        // does not hide it again.
        vm.movieScenes.observe(viewLifecycleOwner) {
            if (it!!.isNotEmpty()) {
                binding.movieDetailMovieSceneFrame.visibility = View.VISIBLE
                binding.movieDetailMovieSceneFrame.setListVideoSceneResource(it)
                // The click listener is set again on every non-empty emission.
                binding.movieDetailMovieSceneFrame.setOnClickListener(PhraseSceneClickListener(this@MovieDetailFragment, context))
            }
        }

        //ワンフレーズ
        binding.movieDetailMovieOnePhraseFrame.visibility = View.GONE
        // Works like the scene frame above: hidden until a non-empty list arrives.
        vm.movieOnePhrases.observe(viewLifecycleOwner) {
            if (it!!.isNotEmpty()) {
                binding.movieDetailMovieOnePhraseFrame.visibility = View.VISIBLE
                binding.movieDetailMovieOnePhraseFrame.setList(it)
                binding.movieDetailMovieOnePhraseFrame.setOnClickListener(OnePhraseClickListener(this@MovieDetailFragment, context))
            }
        }

        // これだけ勉強時間クリック処理
        binding.movieDetailThisStudyTimeRow.setOnClickListener {
            // Opens the graph screen only after the detail has loaded, because the title comes
            // from it.
            val movieDetail = vm.movieDetail.value ?: return@setOnClickListener
            startActivity(
                VerticalGraphTopActivity.makeIntent(
                    context,
                    idBook,
                    movieDetail.title
                )
            )
        }

        // サブスクへ誘導/プラン変更後のレスポンスを受け取る
        childFragmentManager.setFragmentResultListener(
            "RESULT_KEY_PURCHASE_SUBSCRIPTION",
            this
        ) { _, bundle ->
            if (bundle.getBoolean("ARG_IS_PURCHASED")) {
                // 購入後は詳細を再取得してUIを更新する。
                requestMovieDetail()
            }
        }

        // 動画再生ボタン
        binding.movieDetailStartPlayBtn.setThrottledOnClickListener {
            // Checks in order: contract and detail loaded, then the OS version, then access. Only
            // then does it launch the player through studyActivityLauncher, so returning reloads
            // the detail.
            val contentContract = vm.contentContract.value ?: return@setThrottledOnClickListener
            val movie = vm.movieDetail.value ?: return@setThrottledOnClickListener

            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                ExoPlayerUtils.getNotSupportUnder9Dialog(context).show()
                return@setThrottledOnClickListener
            }

            if (!contentContract.canUseContent()) {
                showContractGuide(contentContract)
                return@setThrottledOnClickListener
            }

            val movieLearning = vm.learning.value
            // When learning has not loaded, the heading position is passed as null.
            val lastPosition = movieLearning?.lastPositionMs()
            studyActivityLauncher.launch(
                MoviePhraseStudyActivity.createMovieIntent(
                    context = context,
                    idTest = movie.id_test,
                    videoType = VideoType.Movie,
                    headingPositionMs = lastPosition,
                )
            )
        }
        // テスト開始ボタン
        binding.movieDetailStartPhraseStudyBtn.setOnClickListener {
            val contentContract = vm.contentContract.value ?: return@setOnClickListener
            val video = vm.movieDetail.value ?: return@setOnClickListener

            // Unlike the play button, this one has no OS version check. It only needs access to
            // the content.
            if (!contentContract.canUseContent()) {
                showContractGuide(contentContract)
                return@setOnClickListener
            }

            val intent = VideoPhraseStudyTopActivity.createIntent(context, video.id_test)
            studyActivityLauncher.launch(intent)
        }

        binding.movieDetailPurchaseBtn.setOnClickListener {
            val contractInfo = vm.contentContract.value ?: return@setOnClickListener
            // Uses the contract's purchaseProductList. showPurchaseBottomSheet then keeps only
            // movie items with status None.
            showPurchaseBottomSheet(productList = contractInfo.purchaseProductList)
        }

        // productは初回だけ監視する
        vm.product.observeOnce(viewLifecycleOwner) { product: VideoProduct ->
            presenter.beginPurchase(product.purchases.filterIsInstance<MovieSinglePurchase>().map { it.video_product_id })
        }

        // Non-null errors go to the load error handler. Null values are ignored.
        vm.error.observe(viewLifecycleOwner) { errorType -> errorType?.let(loadErrorHandler::handle) }

        // The first load is skipped while a network error dialog is showing, for example one
        // restored after recreation. Loading is then left to the dialog's retry.
        if (!networkErrorDialog.isShowing) {
            requestMovieDetail()
        }
    } // fun onViewCreated

    /**
     * The player is detached from the preview before the helper that owns it is released. The
     * field is then cleared, so later callbacks skip their work.
     */
    override fun onDestroyView() {
        binding.movieDetailPreview.player = null
        movieContentHelper?.release()
        movieContentHelper = null
        super.onDestroyView()
    }

    override fun onPause() {
        // The preview pauses without animation when the fragment pauses, and onResume starts it
        // again the same way.
        binding.movieDetailPreview.pause(needAnimation = false)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.movieDetailPreview.resume(needAnimation = false)
    }

    override fun showProPopup() {
        SubscriptionFragment.newInstanceForVideo(Via(MovieDetailFragment::class.java, null)).show(childFragmentManager, "SubscriptionFragment")
    }

    /**
     * title is ignored. Only the message is shown, as a short toast.
     */
    override fun showToast(title: String?, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * The dialog cannot be cancelled, so completion runs only when OK is pressed.
     */
    override fun alertMessage(message: String?, completion: () -> Unit) {
        AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton("OK") { dialog, which ->
                completion()
                dialog.dismiss()
            }
            .setCancelable(false)
            .show()
    }

    /**
     * Called on the main thread, and only while this fragment is registered, between onStart and
     * onStop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleDownloadFragmentEvent(ev: MoviePhraseDownloadBottomSheetFragment.Event) {
        when (ev) {
            is MoviePhraseDownloadBottomSheetFragment.Event.ShowPurchaseBottomSheet -> {
                // 購入から来た場合
                val movieDetail = vm.movieDetail.value ?: return
                // Unlimited content opens the subscription screen. Otherwise the purchases of the
                // loaded product go to the purchase sheet, and nothing happens if the product has
                // not loaded.
                when {
                    // プロならモーダルを開く
                    movieDetail.is_unlimited -> SubscriptionFragment.newInstanceForVideo(Via(MovieDetailFragment::class.java, null)).show(childFragmentManager, "SubscriptionFragment")
                    // 単品購入なら購入シートを開く
                    else -> {
                        val product = vm.product.value ?: return
                        showPurchaseBottomSheet(product.purchases)
                    }
                }
            }
            else -> Unit
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectVideoSinglePurchase(e: VideoSinglePurchaseFragment.Event.OnSelectSinglePurchaseItem) {
        // Starts the purchase for the chosen product id, then closes the sheet if one was shown
        // from here.
        presenter.purchaseSingleMovie(idProduct = e.idProduct)
        singlePurchaseFragment?.dismiss()
    }

    override fun onStart() {
        super.onStart()
        // Registration is tied to onStart and onStop, so bottom sheet events sent while the
        // fragment is stopped are not received.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    // endregion

    private fun onClickVocab() {
        val context = context ?: return
        // If the application instance, its feature permission or its user data is missing, the tap
        // does nothing.
        val featurePermission = ToeicApplication.getsInstance()?.featurePermission ?: return
        val userBasic = ToeicApplication.getsInstance()?.userBasic ?: return
        // With the registered word list permission, the tap goes to the vocabulary screen.
        // Otherwise, stop_purchase on the focused class shows the no-permission dialog, and in any
        // other case the subscription screen opens.
        if (featurePermission.hasRegisteredWordList()) {
            moveMovieVocab()
        } else {
            // 未契約の場合
            when {
                // 購入不可
                userBasic._focusedClass().stop_purchase -> SubscriptionUtils.getNoPurchasePermissionDialog(context).show()
                // サブスクへ誘導
                else -> SubscriptionFragment.newInstanceForVideo(Via(MovieDetailFragment::class.java, null)).show(childFragmentManager)
            }
        }
    }

    private fun onClickTalkCafe(context: Context, idBook: String) {
        // The tap log is sent in the application scope, so it is not cancelled when this fragment
        // goes away. It is sent only after the detail has loaded, but the Talk Cafe screen opens
        // either way.
        vm.movieDetail.value?.id_test?.let { idTest ->
            appScope.launch {
                actionLogUseCase.sendTapTalkCafeActionLog(idTest)
            }
        }
        val intent = TalkCafeEntryArgs.movie(idBook).toIntent(context)
        startActivity(intent)
    }

    private fun moveMovieVocab() {
        // Uses the id_book of the loaded detail, not the idBook argument, and does nothing before
        // the detail loads.
        val movieDetail = vm.movieDetail.value ?: return
        val intent = BatchAddToMyWordActivity.createMovieIntent(
            context = context,
            name = movieDetail.title,
            idBook = movieDetail.id_book
        )
        startActivity(intent)
    }

    internal fun requestMovieDetail() {
        // When the view model refuses to start a load (tryBeginLoad returns false), no new request
        // goes to the presenter.
        if (!vm.tryBeginLoad()) return
        presenter.beginMovieDetail(idBook)
    }

    internal fun showSkeleton() {
        // The skeleton and the level label are always switched in opposite directions.
        binding.movieDetailSkeleton.root.isVisible = true
        binding.movieDetailLevel.isVisible = false
    }

    internal fun hideSkeleton() {
        binding.movieDetailSkeleton.root.isVisible = false
        binding.movieDetailLevel.isVisible = true
    }

    private fun doCheckDownload(context: Context, idTest: String) {
        // Acts on the button's current state. None and Caution start a download through the
        // presenter. Downloading and Completed ask before removing the cache. A null state does
        // nothing.
        val state = binding.downloadBtn.downloadState ?: return
        when (state) {
            DownloadViewState.None,
            DownloadViewState.Caution -> presenter.downloadVideo(idTest)

            DownloadViewState.Downloading,
            DownloadViewState.Completed -> {
                AppCompatAlertDialog.Builder(context)
                    .setTitle("ダウンロードを削除します。")
                    .setMessage("よろしいですか？")
                    .setPositiveButton(R.string.general_delete) { _, _ -> movieContentHelper?.removeCache(idTest) }
                    .setNegativeButton(R.string.general_cancel) { _, _ -> }
                    .show()
            }

            else -> Unit
        }
    } // fun doCheckDownload

    /**
     * MovieContentHelperを生成して保持する
     */
    private fun requireMovieContentHelper(): MovieContentHelper {
        // Created with viewLifecycleOwner, so it must first be called while a view exists. After
        // onDestroyView clears the field, the next call creates a new helper.
        return movieContentHelper
            ?: MovieContentHelper(ToeicApplication.getsInstance()!!, viewLifecycleOwner)
                .also { movieContentHelper = it }
    }

    private fun List<String>.toMovieList(relatedMovieList: List<RelatedVideo>): List<RelatedVideo> {
        // Keeps the order of the id list and leaves out ids that have no related video. For
        // example, ["a","x","b"] with related videos a and b gives [a, b]. An id that appears
        // twice gives the video twice.
        return mapNotNull { idBook -> relatedMovieList.firstOrNull { it.id_book == idBook } }
    }

    /**
     * 現在の契約より解像度が高く、購入可能な商品があるか
     * @param purchased 現在の契約状態
     */
    private fun List<VideoSinglePurchase>.hasPurchaseItem(
        purchased: VideoSinglePurchase?,
    ): Boolean {
        return filter { product ->
            product.pixels > (purchased?.pixels ?: 0) && product.status == VideoPurchaseStatus.None
        }.isNotEmpty()
    }

    private fun showContractGuide(contentContract: ContentContract) {
        val context = context ?: return

        // Uses the same option-to-screen mapping as the download button. Any other option does
        // nothing.
        when (contentContract.recommendContractOption) {
            ContractType.Restricted -> SubscriptionUtils.getNoPurchasePermissionDialog(context).show()
            ContractType.Subscription -> SubscriptionFragment.newInstanceForVideo(Via(MovieDetailFragment::class.java, null))
                .show(childFragmentManager)

            ContractType.Purchase -> showPurchaseBottomSheet(contentContract.purchaseProductList)

            else -> Unit
        }
    }

    private fun showPurchaseBottomSheet(productList: List<VideoSinglePurchase>) {
        // Does nothing before the detail loads. A missing image url is passed as an empty string,
        // and only movie purchases with status None are offered.
        val movieDetail = vm.movieDetail.value ?: return
        singlePurchaseFragment = VideoSinglePurchaseFragment.newInstance(
            videoImgUriString = movieDetail.image_url ?: "",
            videoTitle = movieDetail.title,
            purchaseList = productList.filterIsInstance<MovieSinglePurchase>().filter { it.status == VideoPurchaseStatus.None },
        )
        // The sheet is kept in singlePurchaseFragment so the selection event handler can dismiss
        // it.
        singlePurchaseFragment?.showAsBottomSheet(fragmentManager = childFragmentManager, fragment = this)
    }
}
