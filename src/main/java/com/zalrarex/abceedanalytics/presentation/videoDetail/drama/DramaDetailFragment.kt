/*
 * Shows the detail screen for one drama season named by the id_book argument, and renders it by
 * observing LiveData on a fragment-scoped view model. Loads start through requestDramaDetail or
 * requestSeason. Both ask the view model's tryBeginLoad before calling the presenter, and the
 * presenter's results return as dramaSeason, primaryButtonsState, product, learning,
 * acceptedDownload and error updates. Errors go to a VideoDetailLoadErrorHandler, which toggles
 * the skeleton and a network-error dialog and can retry through reloadDetail. Returning from a
 * study activity, or a successful subscription purchase, reloads the current season. EventBus
 * events arrive only between onStart and onStop.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.drama

import android.app.AlertDialog
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.map
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.databinding.FragmentDramaDetailBinding
import com.zalrarex.abceedanalytics.domain.entity.api.movie.DramaSeasonsResponse
import com.zalrarex.abceedanalytics.domain.model.graph.VerticalBarGraphData
import com.zalrarex.abceedanalytics.domain.model.graph.VerticalBarGraphValue
import com.zalrarex.abceedanalytics.domain.usecase.videoDetail.ContentContract
import com.zalrarex.abceedanalytics.domain.usecase.videoDetail.PhraseLearningSeasonInfo
import com.zalrarex.abceedanalytics.entity.api.movie.RelatedVideo
import com.zalrarex.abceedanalytics.presentation.batchAddToMyWord.BatchAddToMyWordActivity
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.presentation.common.dialog.LoadingIndicatorDialogHelper
import com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase.MoviePhraseStudyActivity
import com.zalrarex.abceedanalytics.presentation.home.verticalgraph.VerticalGraphTopActivity
import com.zalrarex.abceedanalytics.presentation.popup.subscription.SubscriptionUtils
import com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2.SubscriptionFragment
import com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2.forVideo.VideoPurchaseViewModel
import com.zalrarex.abceedanalytics.presentation.videoDetail.MoviePhraseDownloadBottomSheetFragment
import com.zalrarex.abceedanalytics.presentation.videoDetail.MoviePhraseDownloadCannotPlayBottomSheetFragment
import com.zalrarex.abceedanalytics.presentation.videoDetail.MoviePhraseDownloadFailureBottomSheetFragment
import com.zalrarex.abceedanalytics.presentation.videoDetail.MoviePhraseDownloadViewModel
import com.zalrarex.abceedanalytics.presentation.videoDetail.VideoDetailActionType
import com.zalrarex.abceedanalytics.presentation.videoDetail.VideoDetailLoadErrorHandler
import com.zalrarex.abceedanalytics.presentation.videoDetail.VideoDetailNetworkErrorDialogController
import com.zalrarex.abceedanalytics.presentation.videoDetail.movie.MovieOverViewFragment
import com.zalrarex.abceedanalytics.presentation.videoDetail.movie.MovieOverviewViewModel
import com.zalrarex.abceedanalytics.presentation.videoPhrase.top.VideoPhraseStudyTopActivity
import com.zalrarex.abceedanalytics.ui.media.exo.ExoPlayerUtils
import com.zalrarex.abceedanalytics.utils.MovieContentHelper
import com.zalrarex.abceedanalytics.utils.ThrottledLaunchGate
import com.zalrarex.abceedanalytics.utils.Via
import com.zalrarex.abceedanalytics.utils.extension.getDisplayString
import com.zalrarex.abceedanalytics.presentation.videoDetail.getDisplayString
import com.zalrarex.abceedanalytics.utils.extension.getSerializableCompat
import com.zalrarex.abceedanalytics.utils.extension.setThrottledOnClickListener
import com.zalrarex.abceedanalytics.utils.extension.show
import com.zalrarex.abceedanalytics.utils.extension.showAsBottomSheet
import com.zalrarex.abceedanalytics.utils.extension.toDisplayString
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements DramaEpisodeListFragment.Listener so the episode tab can forward its per-row
 * subscribe, purchase, vocabulary and toggle clicks to this fragment.
 */
class DramaDetailFragment : Hilt_DramaDetailFragment(), DramaEpisodeListFragment.Listener {

    /**
     * Must be assigned before onViewCreated, because onViewCreated calls presenter.inject before
     * any load request reaches the presenter.
     */
    lateinit var presenter: DramaDetailPresenter
    /**
     * Created lazily by requireMovieContentHelper, then released and set back to null in
     * onDestroyView, so each view lifecycle gets its own helper. The acceptedDownload observer
     * reads it through a safe call and treats a missing helper as having nothing cached.
     */
    private var movieContentHelper: MovieContentHelper? = null

    /**
     * Inflated on first access and returned as the root from onCreateView.
     */
    val binding by lazy {
        FragmentDramaDetailBinding.inflate(layoutInflater)
    }

    /**
     * Scoped to this fragment, whereas the purchase and download view models below are scoped to
     * the activity and shared with other fragments in it.
     */
    private val vm by viewModels<DramaDetailViewModel>()
    private val overviewVm by viewModels<MovieOverviewViewModel>()
    private val singlePurchaseVm by activityViewModels<VideoPurchaseViewModel>()
    private val downloadVm by activityViewModels<MoviePhraseDownloadViewModel>()

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is started. Whatever result comes back, it reloads the current season
     * when its id_book is known, showing the loading indicator first.
     */
    private val studyActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        vm.dramaSeason.value?.id_book?.let { idBook ->
            loading.show()
            requestDramaDetail(idBook)
        }
    }

    /**
     * Shared by the play button and by the episode-list launch path, so repeated launches of
     * MoviePhraseStudyActivity from either place are throttled by the same tryAcquire.
     */
    private val playerLaunchGate = ThrottledLaunchGate()

    /**
     * Uses childFragmentManager and this fragment's lifecycle, so the tab pages are owned by this
     * fragment rather than by the activity.
     */
    private val overviewPager by lazy { DramaDetailOverviewPager(childFragmentManager, lifecycle) }

    internal val loading by lazy { LoadingIndicatorDialogHelper(this) }

    /**
     * The request key ties this dialog's retry and close results back to the listener registered
     * in onViewCreated.
     */
    private val networkErrorDialog by lazy {
        VideoDetailNetworkErrorDialogController(this, NETWORK_ERROR_REQUEST_KEY)
    }

    /**
     * Turns load outcomes into UI actions through the callbacks given here: skeleton toggling,
     * retrying through reloadDetail, network or prohibited dialogs, and closing the screen.
     */
    private val loadErrorHandler by lazy {
        VideoDetailLoadErrorHandler(
            consumeError = vm::consumeError,
            showSkeleton = ::showSkeleton,
            hideSkeleton = ::hideSkeleton,
            retryLoad = ::reloadDetail,
            showNetworkError = networkErrorDialog::show,
            dismissNetworkError = networkErrorDialog::dismiss,
            showProhibitedError = networkErrorDialog::showProhibited,
            closeScreen = LoadErrorFinishActivityLambda(this)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = binding.root

    /**
     * Also disables the favorite and download buttons. hideSkeleton does not re-enable them; only
     * the isFavorite observer and the combined episode/device observer do.
     */
    internal fun showSkeleton() {
        binding.dramaDetailSkeleton.root.isGone = false
        binding.dramaDetailLevel.isGone = true

        listOf(binding.favoriteBtn, binding.downloadBtn).forEach {
            it.isEnabled = false
        }
    }

    internal fun hideSkeleton() {
        binding.dramaDetailSkeleton.root.isGone = true
        binding.dramaDetailLevel.isGone = false
    }

    /**
     * Keeps only episodes with a playback position above zero and a timestamp, then picks the
     * newest updateAt; it returns null when none qualify. Example: A has position 0 and was
     * updated today, B has 30 and was updated Monday, C has 10 and was updated Tuesday, so the
     * result is C.
     */
    private fun firstOfLatestWatch(episodeViewDataList: List<EpisodeViewData>) =
        episodeViewDataList.filter { it.lastPosition > 0 && it.updateAt != null }
            .maxByOrNull { it.updateAt?.time ?: 0L }

    private fun renderStartPlayButton(episodeViewDataList: List<EpisodeViewData>) {
        val latestWatchedEpisode = firstOfLatestWatch(episodeViewDataList)
        // Falls back to the first episode when nothing has been watched, so the button is hidden
        // only when the list is empty.
        val targetEpisode = latestWatchedEpisode ?: episodeViewDataList.firstOrNull()

        with(binding.dramaDetailStartPlayBtn) {
            isGone = targetEpisode == null
            subtitle = targetEpisode?.name
        }
    }

    /**
     * Shows the button only when season info exists and its currentEpisodeIdTest matches both an
     * episode row and an entry in episodeList. Otherwise the button is hidden, so a mismatch
     * between the two lists hides it silently.
     */
    private fun renderStartPhraseStudyButton(
        episodeViewDataList: List<EpisodeViewData>,
        phraseLearningSeasonInfo: PhraseLearningSeasonInfo?
    ) {
        if (phraseLearningSeasonInfo == null) {
            binding.dramaDetailStartPhraseStudyBtn.isGone = true
            return
        }

        val episodeViewData = episodeViewDataList.firstOrNull { episodeViewData ->
            episodeViewData.idTest == phraseLearningSeasonInfo.currentEpisodeIdTest
        }

        val phraseLearningEpisodeInfo = phraseLearningSeasonInfo.episodeList.firstOrNull {
            it.episodeIdTest == phraseLearningSeasonInfo.currentEpisodeIdTest
        }

        if (episodeViewData == null || phraseLearningEpisodeInfo == null) {
            binding.dramaDetailStartPhraseStudyBtn.isGone = true
            return
        }

        with(binding.dramaDetailStartPhraseStudyBtn) {
            subtitle = episodeViewData.name
            totalCount = phraseLearningEpisodeInfo.questionCount
            correctCount = phraseLearningEpisodeInfo.clearQuestionCount
            incorrectCount = phraseLearningEpisodeInfo.incompleteQuestionCount
            isGone = false
        }
    }

    /**
     * Returns silently while the context, season contract or per-episode contract map is not yet
     * available. An id missing from the map counts as unusable. For an empty list, all() is true,
     * so the presenter is asked to download nothing.
     */
    private fun startDownloadVideo(episodeIdTestList: List<String>) {
        val context = context ?: return
        val info = vm.seasonContract.value ?: return
        val contractMap = vm.idTestToEpisodeContract.value ?: return

        // Offline playback is refused on API 28 (Android 9) and below, with a dialog instead.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            ExoPlayerUtils.getNotSupportUnder9Dialog(context).show()
            return
        }

        episodeIdTestList.all { idTest ->
            contractMap[idTest]?.canUseContent() == true
        }.let { canAccessAll ->
            when {
                canAccessAll -> presenter.downloadVideo(episodeIdTestList)
                else -> when (info.recommendContractOption) {
                    ContentContract.ContractType.Restricted -> {
                        SubscriptionUtils.getNoPurchasePermissionDialog(context).show()
                    }

                    ContentContract.ContractType.Subscription -> {
                        SubscriptionFragment
                            .newInstanceForVideo(Via(DramaDetailFragment::class.java, null))
                            .show(childFragmentManager)
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * When tryBeginLoad refuses, the presenter is not called. Callers show the loading indicator
     * before calling, and the dramaSeason or error observers hide it again.
     */
    internal fun requestDramaDetail(idBook: String) {
        if (vm.tryBeginLoad(idBook).not()) return
        presenter.beginDramaDetail(idBook)
    }

    /**
     * Uses the same load gate as requestDramaDetail but enters the presenter through selectSeason,
     * for switching to another season picked in the sheet.
     */
    internal fun requestSeason(idBook: String) {
        if (vm.tryBeginLoad(idBook).not()) return
        presenter.selectSeason(idBook)
    }

    /**
     * Must run only while a view exists, because viewLifecycleOwner throws outside the view
     * lifecycle. The application instance is force-unwrapped and throws if it is absent.
     */
    private fun requireMovieContentHelper(): MovieContentHelper {
        return movieContentHelper ?: MovieContentHelper(
            ToeicApplication.getsInstance()!!,
            viewLifecycleOwner
        ).also {
            movieContentHelper = it
        }
    }

    /**
     * Returns silently when the position is out of range or the season has not loaded, because the
     * intent needs both the episode and the season id_book.
     */
    private fun moveEpisodeVocabList(position: Int) {
        val episode = vm.episodeViewDataList.value?.getOrNull(position) ?: return
        val idBook = vm.dramaSeason.value?.id_book ?: return
        startActivity(
            BatchAddToMyWordActivity.createDramaIntent(
                context,
                episode.name,
                idBook,
                episode.idTest
            )
        )
    }

    /**
     * The dialog cannot be cancelled, so only the OK button closes it, and completion runs before
     * it is dismissed.
     */
    fun alertMessage(message: String, completion: () -> Unit) {
        AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton("OK") { dialog, _ ->
                completion()
                dialog.dismiss()
            }
            .setCancelable(false)
            .show()
    }

    /**
     * Keeps the order of ids and drops ids that have no matching related video. Example: ids [b,
     * x, a] with related [a, b] gives [b, a].
     */
    private fun toDramaList(ids: List<String>, relatedVideoList: List<RelatedVideo>) =
        ids.mapNotNull { id ->
            relatedVideoList.firstOrNull { it.id_book == id }
        }

    /**
     * Does nothing until the purchase authority is known. The position is not used: false shows
     * the no-permission dialog and true opens the subscription sheet.
     */
    override fun onClickEpisodeSubscribePro(position: Int) {
        val hasPurchaseAuth = vm.hasPurchaseAuthority.value ?: return
        val context = context ?: return

        when (hasPurchaseAuth) {
            false -> SubscriptionUtils.getNoPurchasePermissionDialog(context).show()

            true -> SubscriptionFragment.newInstanceForVideo(
                Via(DramaDetailFragment::class.java, null)
            ).show(childFragmentManager, "SubscriptionFragment")
        }
    }

    override fun onClickEpisodeSinglePurchase(position: Int) {
    }

    /**
     * Returns silently when the application instance, feature permission or user data is missing.
     * Users with a registered word list go straight to the vocabulary screen. Others get the
     * no-permission dialog when their focused class has stop_purchase set, and the subscription
     * sheet otherwise.
     */
    override fun onClickEpisodeVocab(position: Int) {
        val context = context ?: return
        val featurePermission = ToeicApplication.getsInstance()?.featurePermission ?: return
        val userBasic = ToeicApplication.getsInstance()?.userBasic ?: return

        when (featurePermission.hasRegisteredWordList()) {
            true -> moveEpisodeVocabList(position = position)
            else -> when (userBasic._focusedClass().stop_purchase) {
                true -> {
                    SubscriptionUtils.getNoPurchasePermissionDialog(context).show()
                }
                false -> {
                    SubscriptionFragment.newInstanceForVideo(
                        Via(DramaDetailFragment::class.java, null)
                    ).show(childFragmentManager)
                }
            }
        }
    }

    /**
     * Delivered on the main thread while registered in onStart. Only the ShowPurchaseBottomSheet
     * event opens a sheet here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleDownloadFragmentEvent(ev: MoviePhraseDownloadBottomSheetFragment.Event) {
        when (ev) {
            is MoviePhraseDownloadBottomSheetFragment.Event.ShowPurchaseBottomSheet -> {
                SubscriptionFragment
                    .newInstanceForVideo(
                        Via(DramaDetailFragment::class.java, null)
                    ).show(childFragmentManager, "SubscriptionFragment")
            }
        }
    }

    /**
     * Sends a single episode through the same API-level, contract and purchase checks as the batch
     * download button.
     */
    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStartDownloadVideo(e: DramaEpisodeListFragment.Event.StartDownloadVideo) {
        startDownloadVideo(listOf(e.idTest))
    }

    override fun onToggleEpisode(position: Int) {
        presenter.toggleEpisodeRow(position = position)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a context, none of the observers or listeners below are wired.
        val context = context ?: return

        networkErrorDialog.registerResultListener(
            viewLifecycleOwner,
            retry = loadErrorHandler::retry,
            close = loadErrorHandler::close
        )

        // The episode list posts study intents through childFragmentManager. A null intent is
        // ignored, and only MoviePhraseStudyActivity launches go through the throttle gate.
        // Launching through studyActivityLauncher makes the season reload on return.
        childFragmentManager.setFragmentResultListener(
            "FRAGMENT_RESULT_REQ_LAUNCH_STUDY",
            viewLifecycleOwner
        ) { _, result ->
            val intent = DramaEpisodeListFragment.getFragmentResultIntent(result)
            if (intent != null) {
                val componentName = intent.component
                val shouldLaunch =
                    componentName?.className != MoviePhraseStudyActivity::class.java.name ||
                        playerLaunchGate.tryAcquire()

                if (shouldLaunch) {
                    studyActivityLauncher.launch(intent)
                }
            }
        }

        // Must precede every request below, including the restoreLoadIfNeeded call at the end, so
        // the presenter has its view model and output.
        presenter.inject(vm, downloadVm, DramaDetailFragmentOutput(context, this))
        // The skeleton stays until primaryButtonsState arrives while no load error is flagged.
        showSkeleton()

        binding.dramaDetailOverviewPager.adapter = overviewPager
        // Tab labels follow TabType ordinals, so position 0 is Episode and position 1 is Overview,
        // matching the pager adapter.
        TabLayoutMediator(
            binding.dramaDetailOverviewPagerTab,
            binding.dramaDetailOverviewPager
        ) { tab, position ->
            tab.setText(TabType[position].label())
        }.attach()

        binding.favoriteBtn.setOnClickListener {
            // A favorite state that is not yet known counts as false, so the first tap requests
            // true.
            presenter.toggleFavorite((vm.isFavorite.value ?: false).not())
        }

        // The button stays disabled until the combined source emits. The device-registration value
        // is discarded, and each emission re-enables the button and replaces its listener so the
        // listener holds the newest episode list.
        binding.downloadBtn.isEnabled = false
        LiveDataTransformations.combineLatest(
            vm.episodeViewDataList,
            vm.isDeviceRegistered
        ).observe(viewLifecycleOwner) { (episodes, _) ->
            binding.downloadBtn.isEnabled = true
            binding.downloadBtn.setOnClickListener {
                startDownloadVideo(episodes.map { it.idTest })
            }
        }

        // Runs on every emission, repeated ones included, so each finished load hides the loading
        // indicator. The handler is told the load succeeded only when no load error is flagged.
        vm.dramaSeason.observe(viewLifecycleOwner) {
            loading.hide()

            if (vm.hasLoadError.not()) {
                loadErrorHandler.loaded()
            }
        }

        // Filtered by equality, so the overview tab receives new data only when the season
        // actually changes. The related-video id lists are resolved through toDramaList.
        vm.dramaSeason.distinctUntilChanged().observe(viewLifecycleOwner) { remoteDramaDetail ->
            overviewVm.postProvider(remoteDramaDetail.drama.provider)
            overviewVm.postSubtitleAnnotation(remoteDramaDetail.drama.subtitle_annotation)
            overviewVm.postSameGenre(
                toDramaList(
                    remoteDramaDetail.same_genre,
                    remoteDramaDetail.related_videos
                )
            )
            overviewVm.postSameLevel(
                toDramaList(
                    remoteDramaDetail.same_level,
                    remoteDramaDetail.related_videos
                )
            )
            overviewVm.postCustomersWatched(
                toDramaList(
                    remoteDramaDetail.customers_watched,
                    remoteDramaDetail.related_videos
                )
            )
            overviewVm.postLevel(remoteDramaDetail.level)
            overviewVm.postStory(remoteDramaDetail.story)
            overviewVm.postDirectors(remoteDramaDetail.directors)
            overviewVm.postActors(remoteDramaDetail.actors)
        }

        // Picking a season dismisses the sheet and shows the loading indicator before going
        // through the requestSeason gate.
        binding.dramaDetailSeasonBtn.setOnClickListener {
            val sheet = DramaSeasonSelectionSheetFragment.newInstance()
                .also {
                    it.listener = object : DramaSeasonSelectionSheetFragment.Listener {
                        override fun onClickItem(idBook: String) {
                            it.dismiss()
                            loading.show()
                            requestSeason(idBook)
                        }
                    }
                }
            sheet.showAsBottomSheet(childFragmentManager, this)
        }

        // Each gist part is added in order: published year, genres (skipped when they join to
        // blank), age restriction, and audio languages joined with "/". The parts are then joined
        // with two spaces. Example: year 2019, no genres and restriction "PG" gives "2019  PG  "
        // followed by the language text.
        vm.dramaSeason.distinctUntilChanged().observe(viewLifecycleOwner) { remoteDramaDetail ->
            binding.dramaDetailTitle.text = remoteDramaDetail.drama.title
            binding.dramaDetailTitleJa.text = remoteDramaDetail.drama.title_ja
            binding.dramaDetailLevel.text = remoteDramaDetail.level.getDisplayString(context)
            // 変更ボタン
            binding.dramaDetailSeasonBtn.text = remoteDramaDetail.title
            // ダウンロードボタン
            binding.downloadBtn.text = remoteDramaDetail.title + "\nダウンロード"
            binding.dramaDetailGist.text = buildList {
                add(remoteDramaDetail.published_year.toString())
                remoteDramaDetail.drama.genres
                    .joinToString(GIST_SEPARATOR)
                    .trim()
                    .takeIf { it.isNotEmpty() }
                    ?.let { add(it) }
                add(remoteDramaDetail.drama.restricted)
                add(
                    remoteDramaDetail.audio_languages
                        .joinToString(LANGUAGE_SEPARATOR) { language ->
                            language.getDisplayString(context)
                        }
                )
            }.joinToString(GIST_SEPARATOR)
        }

        // This is the first use of requireMovieContentHelper in the view lifecycle, so it creates
        // the helper whose player the preview shows.
        binding.dramaDetailPreview.player = requireMovieContentHelper().player

        // Deduplicating the triple reloads the preview only when the image or preview fields
        // change. A null image_url leaves the previous image in place.
        vm.dramaSeason.map { remoteDramaDetail ->
            Triple(remoteDramaDetail.image_url, remoteDramaDetail.has_preview, remoteDramaDetail.preview_url)
        }.distinctUntilChanged().observe(viewLifecycleOwner) { (imageUrl, hasPreview, previewUrl) ->
            imageUrl?.let { binding.dramaDetailPreview.setPreviewImg(Uri.parse(it)) }
            // A preview video is set only when has_preview is true.
            binding.dramaDetailPreview.setPreviewVideo(if (hasPreview) Uri.parse(previewUrl) else null)
        }

        // Whether delivered_at is present both toggles the header text and tells the overview tab,
        // so the two stay consistent.
        vm.product.observe(viewLifecycleOwner) { product ->
            product.delivered_at ?: run {
                binding.dramaDetailDeliveredAt.isGone = true
                overviewVm.postHasDeliveredAt(false)
            }
            product.delivered_at?.let { deliveredAt ->
                binding.dramaDetailDeliveredAt.isVisible = true
                binding.dramaDetailDeliveredAt.text = getString(
                    R.string.drama_detail_delivered_at_message,
                    deliveredAt.toDisplayString()
                )
                overviewVm.postHasDeliveredAt(true)
            }
        }

        // Hiding the skeleton here, rather than on dramaSeason, waits until the button data is
        // ready. Both primary buttons are re-rendered from the same episode list.
        vm.primaryButtonsState.observe(viewLifecycleOwner) { primaryButtonsState ->
            if (vm.hasLoadError.not()) {
                hideSkeleton()
            }

            val episodeViewDatas = primaryButtonsState.episodeViewDataList
            renderStartPlayButton(episodeViewDatas)
            renderStartPhraseStudyButton(episodeViewDatas, primaryButtonsState.phraseLearningSeasonInfo)
        }

        // Disabled until the first favorite state arrives, so a tap cannot toggle from an unknown
        // value.
        binding.favoriteBtn.isEnabled = false
        vm.isFavorite.observe(viewLifecycleOwner) {
            binding.favoriteBtn.isEnabled = true
            binding.favoriteBtn.setImageResource(
                when (it) {
                    true -> R.drawable.icon_favorite
                    else -> R.drawable.icon_favorite_founded
                }
            )
        }

        // Ignored until a season has loaded, because the sheets need its title and image.
        vm.acceptedDownload.observe(viewLifecycleOwner) { acceptDownloadResult ->
            val series = vm.dramaSeason.value ?: return@observe

            // Episodes that are not cached yet
            val downloadIdList = acceptDownloadResult.downloadIdList
                .filter { !(movieContentHelper?.hasCache(it) ?: false) }

            // A refused download shows the failure sheet. When accepted, a request for exactly one
            // episode that is already cached shows the cannot-play sheet instead. Every other
            // request opens the download sheet with the full, unfiltered list: for example, a
            // request for [e1, e2] with e1 cached passes both.
            if (acceptDownloadResult.accept) {
                if (acceptDownloadResult.downloadIdList.size == 1 && downloadIdList.isEmpty()) {
                    val idTest = acceptDownloadResult.downloadIdList.firstOrNull() ?: return@observe
                    val episode = MoviePhraseDownloadCannotPlayBottomSheetFragment
                        .newInstance(
                            idTest = idTest,
                            contentTitle = series.title,
                            contentThumbnailUrl = series.image_url?.let(Uri::parse)
                        )
                    episode.showAsBottomSheet(childFragmentManager, this)
                    return@observe
                }

                val downloadFragment = MoviePhraseDownloadBottomSheetFragment.newInstance(
                    idTestList = acceptDownloadResult.downloadIdList
                )
                downloadFragment.showAsBottomSheet(childFragmentManager, this)

                return@observe
            }

            val failureFragment = MoviePhraseDownloadFailureBottomSheetFragment.newInstance()
            failureFragment.showAsBottomSheet(childFragmentManager, this)
        }

        // The difference is this week's total minus last week's, so 300 and 120 give 180. Each
        // daily entry becomes one bar labelled MM/dd, and its range starts and ends on that same
        // day.
        vm.learning.observe(viewLifecycleOwner) { drama ->
            binding.dramaDetailThisStudyTimeRow.totalLearningTime = drama.this_week_history.total_time
            binding.dramaDetailThisStudyTimeRow.diffFromLastWeek = (
                drama.this_week_history.total_time - drama.last_week_total_time
            )
            binding.dramaDetailThisStudyTimeRow.setDataList(
                drama.this_week_history.daily.map { daily ->
                    VerticalBarGraphData(
                        values = arrayOf(VerticalBarGraphValue(value = daily.time.toDouble())),
                        labelName = DateFormat.format("MM/dd", daily.date).toString(),
                        rangeStartDate = daily.date,
                        rangeEndDate = daily.date
                    )
                }
            )
        }

        // A null value is skipped. The loading indicator is hidden before the handler decides
        // between a retry, a dialog or closing the screen.
        vm.error.observe(viewLifecycleOwner) { throwable ->
            throwable ?: return@observe
            loading.hide()
            loadErrorHandler.handle(throwable)
        }

        // Chooses the same target episode as renderStartPlayButton and resumes it at its saved
        // position. On API 28 and below it shows a dialog, and for an unusable contract it shows
        // the purchase guide. If the throttle gate refuses, the click does nothing.
        binding.dramaDetailStartPlayBtn.setThrottledOnClickListener {
            val primaryButtonsState = vm.primaryButtonsState.value ?: return@setThrottledOnClickListener
            val episodeViewDatas = primaryButtonsState.episodeViewDataList
            val targetEpisode = firstOfLatestWatch(episodeViewDatas)
                ?: episodeViewDatas.firstOrNull()
                ?: return@setThrottledOnClickListener
            val contract = targetEpisode.episodeContract
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                ExoPlayerUtils.getNotSupportUnder9Dialog(context).show()
            } else if (contract.canUseContent().not()) {
                showContractGuide(contract)
            } else if (playerLaunchGate.tryAcquire()) {
                studyActivityLauncher.launch(
                    MoviePhraseStudyActivity.createDramaIntent(
                        context,
                        targetEpisode.idTest,
                        headingPositionMs = targetEpisode.lastPositionMs
                    )
                )
            }
        }

        // Needs the current phrase episode and its contract. Unlike playback, this launch is not
        // throttled by the gate and has no API-level check.
        binding.dramaDetailStartPhraseStudyBtn.setOnClickListener {
            val primaryButtonsState = vm.primaryButtonsState.value ?: return@setOnClickListener
            val phraseLearningSeasonInfo = primaryButtonsState.phraseLearningSeasonInfo ?: return@setOnClickListener
            val currentEpisodeIdTest = phraseLearningSeasonInfo.currentEpisodeIdTest ?: return@setOnClickListener
            val episodeViewData = primaryButtonsState.episodeViewDataList.firstOrNull {
                it.idTest == currentEpisodeIdTest
            } ?: return@setOnClickListener
            val contract = episodeViewData.episodeContract ?: return@setOnClickListener

            if (contract.canUseContent().not()) {
                showContractGuide(contract)
            } else {
                studyActivityLauncher.launch(
                    VideoPhraseStudyTopActivity.createIntent(
                        context,
                        currentEpisodeIdTest
                    )
                )
            }
        }

        // The graph screen is given the season id_book and a title made of the drama title and
        // season title separated by a space.
        binding.dramaDetailThisStudyTimeRow.setOnClickListener {
            val series = vm.dramaSeason.value ?: return@setOnClickListener
            startActivity(
                VerticalGraphTopActivity.makeIntent(
                    context,
                    series.id_book,
                    "${series.drama.title} ${series.title}"
                )
            )
        }

        // Registered with the fragment itself as lifecycle owner rather than the view. A
        // successful purchase reloads the season, because contracts may have changed.
        childFragmentManager.setFragmentResultListener(
            "RESULT_KEY_PURCHASE_SUBSCRIPTION",
            this
        ) { _, b ->
            val isPurchased = b.getBoolean("ARG_IS_PURCHASED")
            if (isPurchased) {
                val series = vm.dramaSeason.value ?: return@setFragmentResultListener
                series.id_book?.let { idBook ->
                    loading.show()
                    requestDramaDetail(idBook)
                }
            }
        }

        // Without an id argument, the action logs and the initial load are both skipped.
        val idBook = arguments?.getString(ARG_ID_BOOK) ?: return

        // Logs are sent only on first creation, not when the fragment is recreated with saved
        // state.
        if (savedInstanceState == null) {
            arguments?.getSerializableCompat(ARG_ACTION_LOG, VideoDetailActionType::class.java)?.let {
                presenter.sendActionLog(idBook, it)
            }

            arguments?.getSerializableCompat(ARG_VIA, Via::class.java)?.let {
                presenter.sendActionLogByVia(idBook, it)
            }
        }

        // While the network-error dialog is showing, the load is left to its retry. Otherwise
        // restoreLoadIfNeeded decides whether to call requestDramaDetail.
        if (networkErrorDialog.isShowing.not()) {
            vm.restoreLoadIfNeeded(idBook, ::requestDramaDetail)
        }
    }

    /**
     * Applies the same option mapping as startDownloadVideo: Subscription opens the sheet,
     * Restricted shows the no-permission dialog, and other options do nothing.
     */
    private fun showContractGuide(contract: ContentContract) {
        val context = context ?: return
        when (contract.recommendContractOption) {
            ContentContract.ContractType.Subscription ->
                SubscriptionFragment.newInstanceForVideo(Via(DramaDetailFragment::class.java, null))
                    .show(childFragmentManager)
            ContentContract.ContractType.Restricted -> {
                SubscriptionUtils.getNoPurchasePermissionDialog(context).show()
            }
            else -> {}
        }
    }

    /**
     * Passes the argument id even when it is null and lets retryLastRequest decide what to
     * request.
     */
    internal fun reloadDetail() {
        vm.retryLastRequest(arguments?.getString(ARG_ID_BOOK), ::requestDramaDetail)
    }

    override fun onStart() {
        super.onStart()
        // Registering on start and unregistering before super.onStop keeps EventBus deliveries to
        // the visible period.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        // The preview resumes and pauses together with the fragment, so it does not play while the
        // fragment is in the background.
        binding.dramaDetailPreview.resume(false)
    }

    override fun onPause() {
        binding.dramaDetailPreview.pause(false)
        super.onPause()
    }

    override fun onDestroyView() {
        // Detaches the player from the view before releasing the helper, and clears the field so
        // the next view creates a fresh helper.
        binding.dramaDetailPreview.player = null
        movieContentHelper?.release()
        movieContentHelper = null
        super.onDestroyView()
    }

    /**
     * Declaration order sets tab positions for both the mediator and the pager adapter.
     */
    private enum class TabType {
        Episode,
        Overview,
        ;

        @StringRes
        fun label(): Int = when (this) {
            Episode -> R.string.drama_detail_episode_tab_label
            Overview -> R.string.drama_detail_overview_tab_label
        }

        companion object {
            /**
             * Maps a tab position to an entry by ordinal and throws for an index outside the
             * declared entries.
             */
            operator fun get(idx: Int) = TabType.entries[idx]
        }
    }

    /**
     * The page count always equals the number of TabType entries, and each position gets a new
     * child fragment of the matching type.
     */
    class DramaDetailOverviewPager(val fm: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fm, lifecycle) {
        override fun getItemCount() = TabType.entries.size
        override fun createFragment(position: Int): Fragment = when (TabType[position]) {
            TabType.Overview -> MovieOverViewFragment()
            TabType.Episode -> DramaEpisodeListFragment()
        }
    }

    companion object {
        /**
         * Two spaces are used both between genres and between the gist parts.
         */
        private const val GIST_SEPARATOR = "  "
        private const val LANGUAGE_SEPARATOR = "/"
        private const val ARG_ID_BOOK = "ARG_ID_BOOK"
        private const val ARG_ACTION_LOG = "ARG_ACTION_LOG"
        private const val ARG_VIA = "ARG_VIA"
        private const val NETWORK_ERROR_REQUEST_KEY = "drama_detail_network_error"

        /**
         * A null actionLog is left out of the bundle, so no action log is sent for it.
         */
        fun newInstance(idBook: String, actionLog: VideoDetailActionType?) =
            DramaDetailFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_ID_BOOK, idBook)
                    if (actionLog != null) {
                        putSerializable(ARG_ACTION_LOG, actionLog)
                    }
                }
            }

        /**
         * The via is stored even when it is null, and the id is always stored.
         */
        fun newInstance(idBook: String, via: Via?) =
            DramaDetailFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_ID_BOOK, idBook)
                    putSerializable(ARG_VIA, via)
                }
            }
    }
}
