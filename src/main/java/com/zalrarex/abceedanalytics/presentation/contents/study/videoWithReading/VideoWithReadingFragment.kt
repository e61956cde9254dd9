/*
 * Plays one study video above a reading passage shown in a WebView, and ties both to highlights,
 * dictionary lookups, font size, downloads and the end-of-study result. The movie is found from
 * the page and movie indexes in the arguments within the shared StudyTopVideoViewModel. The
 * presenter starts the session and reports back through its Output, which posts
 * FinishVideoWithReading or shows an error dialog. Player source, highlights and font size come
 * from LiveData combined across the screen's ViewModel and the activity-scoped ones. Sheets opened
 * from the passage talk back through EventBus events, received only between onStart and onStop.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector

import kotlinx.serialization.json.Json

import com.zalrarex.abceedanalytics.presentation.common.webview.TextSelectionSupport

import android.content.Context
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton

import androidx.appcompat.app.AlertDialog
import androidx.core.content.getSystemService
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.media3.common.MediaItem
import androidx.media3.common.Player

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.databinding.FragmentVideoWithReadingBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.movie.MovieInfo
import com.zalrarex.abceedanalytics.domain.entity.api.book.movie.SizeClass
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ReadingConfig
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.achievement.ReadingConsecutiveLearningStore
import com.zalrarex.abceedanalytics.domain.usecase.achievement.ReadingConsecutiveLearningUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoWithReading.ChangeFontSizeAction
import com.zalrarex.abceedanalytics.domain.usecase.video.MovieQuality
import com.zalrarex.abceedanalytics.domain.usecase.video.StreamingCondition
import com.zalrarex.abceedanalytics.domain.value.FontSizeClass
import com.zalrarex.abceedanalytics.domain.value.HighlightStyleType
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.presentation.common.observeOnce
import com.zalrarex.abceedanalytics.presentation.common.dialog.AlertDialogFragment
import com.zalrarex.abceedanalytics.presentation.common.webview.EmbeddedWebView
import com.zalrarex.abceedanalytics.presentation.common.webview.EmbeddedWebViewRpcAgent
import com.zalrarex.abceedanalytics.presentation.common.webview.EmbeddedWebViewRpcReceivedHandler
import com.zalrarex.abceedanalytics.presentation.consecutive.ConsecutiveLearningViewModel
import com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu.AddMyWordSheetFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu.ContextMenuFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu.DictSearchResultsFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu.HighlightMarkerStatus
import com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu.PhrasePreviewSheetFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu.PhrasePreviewViewSheetModel
import com.zalrarex.abceedanalytics.presentation.contents.study.setting.FontSizeSettingSheetFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.simpleMovie.SimpleMovieFullScreenDialogFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading.setting.VideoDownloadSettingSheetFragment
import com.zalrarex.abceedanalytics.presentation.contents.top.video.StudyTopVideoFragment
import com.zalrarex.abceedanalytics.presentation.contents.top.video.StudyTopVideoViewModel
import com.zalrarex.abceedanalytics.presentation.dict.DictionarySheetFragment
import com.zalrarex.abceedanalytics.presentation.dict.detail.DictDetailBaseFragment
import com.zalrarex.abceedanalytics.ui.view.consecutive.ConsecutiveLearningManager
import com.zalrarex.abceedanalytics.utils.HighlightUtils
import com.zalrarex.abceedanalytics.utils.MovieContentHelper
import com.zalrarex.abceedanalytics.utils.extension.WindowMode
import com.zalrarex.abceedanalytics.utils.extension.show
import com.zalrarex.abceedanalytics.utils.extension.showAsBottomSheet
import com.google.android.material.bottomsheet.BottomSheetBehavior

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class VideoWithReadingFragment : Hilt_VideoWithReadingFragment() {
    companion object {
        /**
         * Argument and saved-state keys. The ARG_ keys are written by newInstance and read in
         * onViewCreated and getTargetMovieInfo. The KEY_ keys pair onSaveInstanceState with
         * onViewStateRestored.
         */
        private const val ARG_ID_BOOK = "ARG_ID_BOOK"
        private const val ARG_ID_TASK = "ARG_ID_TASK"
        private const val ARG_PAGE_INDEX = "ARG_PAGE_INDEX"
        private const val ARG_MOVIE_INDEX = "ARG_MOVIE_INDEX"
        private const val ARG_MOVIE_UNIQUE_KEY = "ARG_MOVIE_UNIQUE_KEY"
        private const val KEY_TRACK_SELECTOR_PARAMETERS = "TRACK_SELECTOR_PARAMETERS"
        private const val KEY_AUTO_PLAY = "AUTO_PLAY"
        private const val KEY_WINDOW = "WINDOW"
        private const val KEY_WINDOW_MODE = "WINDOW_MODE"
        private const val KEY_POSITION = "POSITION"
        /**
         * idTask and singleMovieUniqueKey may be null and are stored as null strings. The page and
         * movie indexes always go in as ints.
         */
        fun newInstance(
            idBook: String,
            idTask: String? = null,
            pageIndex: Int,
            movieIndex: Int,
            singleMovieUniqueKey: String? = null
        ): VideoWithReadingFragment {
            return VideoWithReadingFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_ID_BOOK, idBook)
                    putString(ARG_ID_TASK, idTask)
                    putInt(ARG_PAGE_INDEX, pageIndex)
                    putInt(ARG_MOVIE_INDEX, movieIndex)
                    putString(ARG_MOVIE_UNIQUE_KEY, singleMovieUniqueKey)
                }
            }
        }
    }

    @Inject
    lateinit var json: Json
    internal val vm: VideoWithReadingViewModel by viewModels()

    internal val studyTopVm: StudyTopVideoViewModel by activityViewModels()

    internal val phrasePreviewVm: PhrasePreviewViewSheetModel by activityViewModels()

    private val movieVm by activityViewModels<SpeedRateSettingViewModel>()
    /**
     * Stays null unless the parent fragment implements PhrasePreviewSheetEventListener. In that
     * case touches on the passage are not forwarded.
     */
    internal var listener: PhrasePreviewSheetEventListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (parentFragment as? PhrasePreviewSheetEventListener)?.let {
            listener = it
        }
    }

    @Inject
    lateinit var presenter: VideoWithReadingPresenter

    @Inject
    lateinit var dispatcher: FluxDispatcher

    /**
     * Inflated lazily from the fragment's own layoutInflater, so the same binding is returned by
     * every onCreateView call and used by all later view code.
     */
    val binding by lazy { FragmentVideoWithReadingBinding.inflate(layoutInflater) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    /**
     * Building the helper reads viewLifecycleOwner, so the first use of movieContentHelper or
     * player must happen while a view exists.
     */
    private val movieContentHelper : MovieContentHelper by lazy {
        MovieContentHelper(ToeicApplication.getsInstance()!!, viewLifecycleOwner)
    }
    private val player by lazy {
        movieContentHelper.player
    }

    /**
     * The player is stopped and released before the presenter is finished, and then the fragment
     * is torn down.
     */
    override fun onDestroy() {
        player.stop()
        player.release()
        presenter.finishPresenter()
        super.onDestroy()
    }

    /**
     * Pausing playback and marking the session as not watched happen together. onResume turns the
     * watch status back on but does not restart the player.
     */
    override fun onPause() {
        player.pause()
        presenter.changeWatchStatus(false)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.changeWatchStatus(true)
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop, so the @Subscribe handlers only run while the
        // fragment is started.
        EventBus.getDefault().register(this)
    }

    /**
     * Saved and restored through state, so a fullscreen player is reopened after recreation.
     */
    private var windowMode: WindowMode = WindowMode.Portrait
    /**
     * Set by onViewStateRestored and used once by the movie observer in onViewCreated, which then
     * clears it.
     */
    private var restoredPosition: Long? = null
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Only a DefaultTrackSelector has parameters to save. For any other selector a null bundle
        // is stored, and restore skips it.
        player.trackSelector.let {
            val parameters = (it as? DefaultTrackSelector)?.parameters
            outState.putParcelable(KEY_TRACK_SELECTOR_PARAMETERS, parameters?.toBundle())
        }
        outState.putBoolean(KEY_AUTO_PLAY, player.playWhenReady)
        outState.putInt(KEY_WINDOW, player.currentWindowIndex)
        outState.putLong(KEY_POSITION, player.currentPosition)
        outState.putSerializable(KEY_WINDOW_MODE, windowMode)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Nothing is restored on first creation, so the player keeps the playWhenReady set in
        // onViewCreated.
        if (savedInstanceState == null) return

        savedInstanceState.getParcelable<Bundle>(KEY_TRACK_SELECTOR_PARAMETERS)?.let { parameters ->
            (player.trackSelector as? DefaultTrackSelector)?.setParameters(DefaultTrackSelector.Parameters.fromBundle(parameters))
        }
        player.setPlayWhenReady(savedInstanceState.getBoolean(KEY_AUTO_PLAY))
        val window = savedInstanceState.getInt(KEY_WINDOW)
        val position = savedInstanceState.getLong(KEY_POSITION)
        // The seek only acts on what the player already holds. The media item is set later by the
        // movie observer, which starts it at restoredPosition.
        player.seekTo(window, position)
        // onViewStateRestored runs before onStart, and LiveData delivers to observers only once
        // started. So this value is already set when the movie observer first fires.
        restoredPosition = position
        val mode = savedInstanceState.getSerializable(KEY_WINDOW_MODE) as? WindowMode
        if (mode != null) {
            windowMode = mode
            // The fullscreen dialog is reopened only for the landscape mode. A restored Portrait
            // just updates the field.
            if (mode == WindowMode.FullscreenLandscape) {
                showFullscreenMovie()
            }
        }
    }

    override fun onStop() {
        super.onStop()

        EventBus.getDefault().unregister(this)
    }

    internal var addMyWordSheetFragment: AddMyWordSheetFragment? = null
    private var dictionarySheetFragment: DictionarySheetFragment? = null

    @Inject
    lateinit var consecutiveLearningManager: ConsecutiveLearningManager

    @Inject
    lateinit var readingConsecutiveLearningUseCase: ReadingConsecutiveLearningUseCase

    @Inject
    lateinit var readingConsecutiveLearningStore: ReadingConsecutiveLearningStore

    private val consecutiveLearningViewModel: ConsecutiveLearningViewModel by viewModels()

    private fun setupConsecutiveLearning() {
        // The store must be set on the ViewModel before the manager attaches, since attaching
        // hands the ViewModel to the view.
        consecutiveLearningViewModel.setStore(readingConsecutiveLearningStore)
        consecutiveLearningManager.attachToFragment(binding.videoWithReadingConsecutiveLearningView, this, consecutiveLearningViewModel)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeTextSize(size: FontSizeSettingSheetFragment.Event.OnChangeFontSize) {
        // Turns the sheet's raw text size into a FontSizeClass and dispatches it. The font size
        // reaches the WebView through vm.fontSize.
        ChangeFontSizeAction(FontSizeClass.get(size.textSize)).sendTo(dispatcher)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickHighlightMarker (marker: ContextMenuFragment.OnClickHighlightMarker) {
        // Returns quietly when the movie or the task info is not loaded yet, so the marker tap is
        // dropped.
        val movieInfo = getTargetMovieInfo() ?: return
        val book = studyTopVm.taskDetailResponse?.task_info ?: return
        val reading : ReadingConfig = ReadingConfig(0, book.id_book, movieInfo.id_test, movieInfo.num_part, movieInfo.num_question, 0, movieInfo.title)
        // The red marker maps to the Pink style. UnHighlight maps to a null style, which
        // HighlightInfoHandler receives along with the selection.
        val highlightStyleType = when(marker.marker) {
            HighlightMarkerStatus.Red -> HighlightStyleType.Pink
            HighlightMarkerStatus.Blue -> HighlightStyleType.Blue
            HighlightMarkerStatus.Green -> HighlightStyleType.Green
            HighlightMarkerStatus.Yellow -> HighlightStyleType.Yellow
            HighlightMarkerStatus.UnHighlight -> null
        }
        // The marker is applied only after the WebView reports the current selection through
        // getHighlightInfo.
        getHighlightInfo(HighlightInfoHandler(highlightStyleType, this, reading))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun finishAddMyWord(word: AddMyWordSheetFragment.FinishAddMyWord) {
        // Closes the add-word sheet and brings the phrase preview sheet back to expanded.
        addMyWordSheetFragment?.dismiss()
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickCloseDict(dict: DictDetailBaseFragment.DictDetailEvent.OnClickCloseDict) {
        // Reverses onClickDictionaryResult: the dictionary sheet goes away and the preview sheet
        // expands again.
        dictionarySheetFragment?.dismiss()
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickDictionaryResult(result: PhrasePreviewSheetFragment.OpenDictionaryResult) {
        // The preview sheet is hidden first so the dictionary sheet is the only one showing.
        // onClickCloseDict expands it again.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        dictionarySheetFragment = DictionarySheetFragment.newInstance(result.input)
        dictionarySheetFragment?.showAsBottomSheet(parentFragmentManager, this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickFindMore(moreEvent: DictSearchResultsFragment.OnClickFindMore) {
        val movieInfo = getTargetMovieInfo() ?: return
        val book = studyTopVm.taskDetailResponse?.task_info ?: return
        // Unlike the plain result lookup, this search is scoped to the book and the movie's unique
        // key. It is dropped when either is not loaded.
        dictionarySheetFragment = DictionarySheetFragment.newInstance(moreEvent.keyword, book.id_book, movieInfo.unique_key)
        dictionarySheetFragment?.showAsBottomSheet(parentFragmentManager, this)
    }

    internal var textSelectionSupport: TextSelectionSupport? = null

    private fun getTargetMovieInfo(): MovieInfo? {
        // getInt returns 0 for a missing key, so these return null only when there are no
        // arguments at all. Out-of-range indexes yield null through getOrNull.
        val pageIndex = arguments?.getInt(ARG_PAGE_INDEX) ?: return null
        val movieIndex = arguments?.getInt(ARG_MOVIE_INDEX) ?: return null
        return studyTopVm.movieTabGroupList.value?.getOrNull(pageIndex)?.movie_list?.getOrNull(movieIndex)
    }

    private fun showNetworkErrorDialog(){
        AlertDialogFragment.Builder(this)
            .defaultError()
            .show()
    }

    /**
     * The chosen quality depends on the connection: Low gives small and High gives large. Any
     * other value follows the network, so a metered network gives small and Wi-Fi gives large. For
     * example, a Wi-Fi user with High quality gets large, and a metered user with any other
     * quality gets small.
     */
    fun getSizeClass(isMobile: Boolean, cond: StreamingCondition): SizeClass {
        val quality = if (isMobile) cond.mobileQuality else cond.wifiQuality
        return when (quality) {
            MovieQuality.Low -> SizeClass.small
            MovieQuality.High -> SizeClass.large
            else -> if (isMobile) SizeClass.small else SizeClass.large
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a book id, none of the player, WebView or button setup runs.
        val idBook = arguments?.getString(ARG_ID_BOOK) ?: return
        val idTask = arguments?.getString(ARG_ID_TASK)

        // The presenter gets the ViewModel and an Output before any listener below can call into
        // it.
        presenter.inject(
            vm,
            object : VideoWithReadingPresenter.Output {
                override fun openResult(
                    movieInfo: MovieInfo,
                    learnedSeconds: Double
                ) {
                    EventBus.getDefault().post(FinishVideoWithReading(movieInfo, learnedSeconds))
                }

                override fun showNetworkErrorAlert() {
                    showNetworkErrorDialog()
                }
            }
        )
        binding.moviePlayer.setPlayer(player)
        // Playback starts as soon as a media item is prepared, unless restored state later sets
        // otherwise.
        player.setPlayWhenReady(true)

        // Every play and pause change, including buffering stalls, is passed to the presenter.
        player.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                super.onIsPlayingChanged(isPlaying)
                presenter.changePlayerStatus(isPlaying)
            }
        })

        binding.videoWithReadingFinishBtn.setOnClickListener {
            val taskDetailResponse = studyTopVm.taskDetailResponse
            // The tap is ignored until the movie info has loaded. The task response may still be
            // null.
            val movieInfo = vm.movieInfo.value ?: return@setOnClickListener
            presenter.tapFinishBtn(idBook, movieInfo, taskDetailResponse)
        }
        // distinctUntilChanged stops a repeated equal pair from resetting the player's media.
        LiveDataTransformations.combineLatest(vm.movieInfo, studyTopVm.streamingCondition).distinctUntilChanged().observe(viewLifecycleOwner) { (movieInfo, streamingCondition) ->
            val context = context ?: return@observe
            val connectivityManager = context.getSystemService<ConnectivityManager>()!!
            // A metered active network is treated as mobile when choosing the quality for
            // streaming.
            val sizeClass = getSizeClass(connectivityManager.isActiveNetworkMetered, streamingCondition)
            // Falls back to the first download when no entry of the chosen size has a URI
            val movieUrl = movieInfo.download_list.firstNotNullOfOrNull { if (it.size == sizeClass) it.uri else null } ?: movieInfo.download_list.first().uri
            // Wrapped by the helper with the movie's unique key, so it can use a cached download
            // for this movie.
            val mediaItem = movieContentHelper.getMediaItemWithCache(MediaItem.fromUri(movieUrl), movieInfo.unique_key)
            val startPosition = restoredPosition
            // Cleared so that only the first media load after recreation resumes at the saved
            // position. Later changes to movie or quality start from the beginning.
            restoredPosition = null
            if (startPosition != null) player.setMediaItem(mediaItem, startPosition) else player.setMediaItem(mediaItem)
            player.prepare()
            binding.videoWithReadingTitle.setText(movieInfo.title)
            binding.videoWithReadingStudyCount.setText("学習回数：${movieInfo.study_count}回")
            val readingConfig = ContentsStatusViewModel.generate(movieInfo)
            val rangy = HighlightUtils.generateRangyString(readingConfig, movieInfo.question_ja_image_name_uri.toString())

            // The rangy string is posted to the ViewModel. onPageFinished applies it to the
            // WebView once the page has loaded.
            vm.postHighlightRangy(rangy)
        }

        // Applies the shared speed rate to the player and shows its label on the speed button in
        // the player controls.
        movieVm.speedRate.observe(viewLifecycleOwner) { speedRate ->
            player.setPlaybackSpeed(speedRate.rate)

            binding.moviePlayer.findViewById<Button>(com.zalrarex.abceedanalytics.R.id.exo_speedrate).text = speedRate.toDisplayString()
        }

        binding.moviePlayer.findViewById<Button>(com.zalrarex.abceedanalytics.R.id.exo_speedrate).setOnClickListener {
            SpeedRateSettingFragment().showAsBottomSheet(childFragmentManager, this)
        }

        val downloadBtn = binding.moviePlayer.findViewById<ImageButton>(com.zalrarex.abceedanalytics.R.id.exo_download)
        // The player's download button is reused as the fullscreen toggle by swapping its icon and
        // click action.
        downloadBtn.setImageResource(R.drawable.ic_fullscreen_50)
        downloadBtn.setOnClickListener {
            showFullscreenMovie()
        }

        // Every callback ignores downloads whose id is not the current movie's unique key. The
        // icon shows pause while in progress, done when complete, and the plain download icon
        // after removal or an error.
        movieContentHelper.setDownloadListener(object : MovieContentHelper.ProgressListener{
            override fun onProgress(downloadId: String, bytesDownloaded: Long, percentDownloaded: Float, urlList: List<Uri>) {
                val movieInfo = vm.movieInfo.value
                if (movieInfo == null || downloadId != movieInfo.unique_key) return
                binding.videoWithReadingDownloadBtn.setImageResource(R.drawable.ic_baseline_pause_circle_filled_24)
            }

            override fun onRemoved(downloadId: String, urlList: List<Uri>) {
                val movieInfo = vm.movieInfo.value
                if (movieInfo == null || downloadId != movieInfo.unique_key) return
                binding.videoWithReadingDownloadBtn.setImageResource(R.drawable.ic_file_download_24px)
            }

            override fun onCompleted(downloadId: String, bytesDownloaded: Long, percentDownloaded: Float, urlList: List<Uri>) {
                val movieInfo = vm.movieInfo.value
                if (movieInfo == null || downloadId != movieInfo.unique_key) return
                binding.videoWithReadingDownloadBtn.setImageResource(R.drawable.ic_file_download_done_24px)
            }

            override fun onError(downloadId: String, e: Exception) {
                val movieInfo = vm.movieInfo.value
                if (movieInfo == null || downloadId != movieInfo.unique_key) return
                binding.videoWithReadingDownloadBtn.setImageResource(R.drawable.ic_file_download_24px)
            }
        })

        // Sets the download icon from whether the helper has a cache for the URI matching the
        // download size class. This uses the same fallback to the first entry as the streaming
        // observer.
        LiveDataTransformations.combineLatest(vm.movieInfo, studyTopVm.downloadCondition).distinctUntilChanged().observe(viewLifecycleOwner) { (movieInfo, downloadCondition) ->
            val context = context ?: return@observe
            context.getSystemService<ConnectivityManager>()!!.isActiveNetworkMetered
            val movieUrl = movieInfo.download_list.firstNotNullOfOrNull { if (it.size == downloadCondition.downloadSizeClass) it.uri else null } ?: movieInfo.download_list.first().uri
            binding.videoWithReadingDownloadBtn.setImageResource(
                when (movieContentHelper.hasCache(movieInfo.unique_key, movieUrl)) {
                    true -> R.drawable.ic_file_download_done_24px
                    false -> R.drawable.ic_file_download_24px
                }
            )
        }

        // Runs once, for the first font size and URI pair, to load the passage. When the movie has
        // no question URI, only the empty-content label is shown.
        LiveDataTransformations.combineLatest(
            vm.fontSize,
            vm.movieInfo.map(MovieQuestionImageUri)
        ).observeOnce(viewLifecycleOwner) {(fontSize, uri) ->
            if (uri != null) {
                webViewAgent.loadUrl(uri, fontSize)
                binding.studyContentNothingLbl.visibility = View.GONE
            } else {
                binding.studyContentNothingLbl.visibility = View.VISIBLE
            }
        }

        // Later font size changes go to the loaded page as a command, without reloading the URL.
        vm.fontSize.observe(viewLifecycleOwner) { newFontSize ->
            webViewAgent.command.setFontSize(newFontSize.toStoredName())
        }


        // The phrase preview sheet starts hidden and is shown only when text is selected.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN

        textSelectionSupport = TextSelectionSupport.create(activity, binding.videoWithReadingWebView)

        textSelectionSupport?.setSelectionListener(object : TextSelectionSupport.SelectionListener {
            override fun selectionChanged(text: String) {
                // Each selection change collapses the preview sheet and asks the page for the
                // highlight info of the selected text.
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                getHighlightInfo(SelectionChangedHandler(this@VideoWithReadingFragment, text))
            }

            override fun endSelection() {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            }

            override fun startSelection() {
            }
        })

        val webView = binding.videoWithReadingWebView
        webView.agent = webViewAgent

        webView.webViewListener = (object: EmbeddedWebView.WebViewListener {
            override fun onPageFinished(url: String?) {
                // Returns unless the fragment is resumed, so a page that finishes loading in an
                // earlier state gets no padding, highlights or font size.
                if (lifecycle.currentState <= Lifecycle.State.STARTED) return

                // Adds bottom padding to the page body so its last lines can scroll clear of the
                // overlaid controls.
                binding.videoWithReadingWebView.loadUrl("javascript:(function(){ document.body.style.paddingBottom = '60px'})();")

                // The stored highlights and the current font size are applied once for each page
                // load.
                vm.highlightRangy.observeOnce(viewLifecycleOwner) { rangy ->
                    webViewAgent.command.loadRangy(rangy)
                }
                vm.fontSize.observeOnce(viewLifecycleOwner) { fontSize ->
                    webViewAgent.command.setFontSize(fontSize.toStoredName())
                }
            }
        })

        webView.setOnTouchListener { v, event ->
            textSelectionSupport?.onTouch(v, event)

            // The parent only sees passage touches while no preview sheet is showing.
            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_HIDDEN) {
                listener?.onTouchWebView(event)
            }

            // Returning false leaves the touch unconsumed, so the WebView still scrolls and
            // selects text.
            false
        }

        binding.videoWithReadingDownloadBtn.setOnClickListener {
            val context = context ?: return@setOnClickListener
            val movieInfo = vm.movieInfo.value ?: return@setOnClickListener
            val downloadListUri = movieInfo.download_list.map { it.uri }
            // If the helper reports a cache for this movie's key and download URIs, the tap asks
            // before removing it. Otherwise it opens the download setting sheet for the movie.
            if (movieContentHelper.hasCache(movieInfo.unique_key, downloadListUri)) {
                AlertDialog.Builder(context)
                    .setTitle("ダウンロードを削除します。")
                    .setMessage("よろしいですか？")
                    .setPositiveButton(R.string.ok) { dialog, which ->
                        movieContentHelper.removeCache(movieInfo.unique_key, downloadListUri)
                    }
                    .setNegativeButton(R.string.cancel) { _, _ ->
                        // DO NOTHING
                    }
                    .show()
            } else {
                VideoDownloadSettingSheetFragment.newInstance(movieInfo.unique_key).showAsBottomSheet(childFragmentManager, this)
            }
        }
        binding.videoWithReadingFontSizeBtn.setOnClickListener {
            // The tap does nothing until a font size has been loaded, since the sheet starts from
            // the current value.
            val fontSize = vm.fontSize.value ?: return@setOnClickListener
            FontSizeSettingSheetFragment.newInstance(fontSize).showAsBottomSheet(parentFragmentManager, this)
        }

        val pageIndex = arguments?.getInt(ARG_PAGE_INDEX) ?: return
        val movieIndex = arguments?.getInt(ARG_MOVIE_INDEX) ?: return
        // If the movie cannot be found at these indexes, the close button, consecutive learning
        // and presentation are never set up.
        val movie = studyTopVm.movieTabGroupList.value?.getOrNull(pageIndex)?.movie_list?.getOrNull(movieIndex) ?: return
        binding.videoWithReadingCloseBtn.setOnClickListener {
            EventBus.getDefault().post(StudyTopVideoFragment.Event.CloseBottomSheet())
        }
        // A safe call, so a player layout without a preview button is left as it is.
        binding.moviePlayer.findViewById<ImageButton>(com.zalrarex.abceedanalytics.R.id.exo_preview)?.visibility = View.GONE

        setupConsecutiveLearning()
        // Runs last, after every observer and listener is in place, so the first updates from the
        // presenter have somewhere to go.
        presenter.startPresentation(idTask, idBook, movie)
    }

    private fun showFullscreenMovie() {
        // Set before the dialog opens so that a state save while in fullscreen records landscape.
        // The dismiss callback resets it to Portrait.
        windowMode = WindowMode.FullscreenLandscape

        SimpleMovieFullScreenDialogFragment.newInstance(player, binding.moviePlayer) {
            windowMode = WindowMode.Portrait
        }.show(childFragmentManager)
    }

    /**
     * Created on first use, which is onViewCreated, so the callback is added to the preview
     * frame's behavior only once.
     */
    internal val bottomSheetBehavior by lazy {
        BottomSheetBehavior.from(binding.phrasePreviewFrame).apply {
            addBottomSheetCallback(VideoWithReadingBottomSheetCallback(this@VideoWithReadingFragment))
        }
    }

    /**
     * Handles only "highlight" messages from the page, which go to WebViewAgentHandler.
     */
    internal val webViewAgent: EmbeddedWebViewRpcAgent by lazy {
        EmbeddedWebViewRpcAgent(
            EmbeddedWebViewRpcReceivedHandler()
                .handle("highlight", WebViewAgentHandler(this@VideoWithReadingFragment))
        )
    }

    internal fun getHighlightInfo(callback: (HighlightInfo)->Unit) {
        // When detached, with activity null, nothing is requested and the callback never runs. A
        // script result without a range never reaches the callback either.
        activity?.runOnUiThread {
            // The request goes through the agent, and HighlightInfoParser turns the page's answer
            // into HighlightInfo for the callback.
            webViewAgent.command.getHighLightInfo(HighlightInfoParser(callback))
        }
    }


    /**
     * Passes straight to the passage WebView using View semantics: a negative direction checks
     * upward scrolling and a positive one checks downward.
     */
    fun canScrollVertically(direction: Int): Boolean {
        return binding.videoWithReadingWebView.canScrollVertically(direction)
    }

    /**
     * Posted on EventBus by the presenter's openResult with the seconds counted for this session.
     */
    data class FinishVideoWithReading(
        val movieInfo: MovieInfo,
        val learnedSeconds: Double
    )

    /**
     * Describes the current selection in the passage. style is null when the highlight is being
     * removed.
     */
    data class HighlightInfo(
        val range: Range,
        val rangy: String?,
        val style: HighlightStyleType?
    ) {
        /**
         * The fields are mutable, so holders of a Range can change its bounds in place.
         */
        data class Range(
            var start: Int,
            var end: Int
        )
    }

    data class OpenDownloadVideo(
        val a: Int
    )
}
