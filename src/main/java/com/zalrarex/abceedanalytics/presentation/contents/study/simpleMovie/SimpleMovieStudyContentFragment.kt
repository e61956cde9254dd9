/*
 * Shows one study item as a video player above a web page of text that the learner can highlight,
 * and wires both to shared view models. In onViewCreated the presenter gets the movie view model
 * first. Observers then pass the focused content to the presenter, load the page once, replay
 * stored highlights and give the streaming URL to the player. They also keep the download icon in
 * step with the cache and with download callbacks. Drawing or erasing a marker first asks the page
 * for its selection, parses it with makeRangy, then sends a second command.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.simpleMovie

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.databinding.FragmentSimpleMovieStudyContentBinding
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.usecase.achievement.ReadingConsecutiveLearningStore
import com.zalrarex.abceedanalytics.domain.usecase.achievement.ReadingConsecutiveLearningUseCase
import com.zalrarex.abceedanalytics.domain.value.HighlightStyleType
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.presentation.common.observeOnce
import com.zalrarex.abceedanalytics.presentation.common.webview.EmbeddedWebViewRpcAgent
import com.zalrarex.abceedanalytics.presentation.common.webview.EmbeddedWebViewRpcReceivedHandler
import com.zalrarex.abceedanalytics.presentation.common.webview.JsRangy
import com.zalrarex.abceedanalytics.presentation.consecutive.ConsecutiveLearningViewModel
import com.zalrarex.abceedanalytics.presentation.contents.study.StudyContentsViewModel
import com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu.PhrasePreviewViewSheetModel
import com.zalrarex.abceedanalytics.presentation.contents.study.setting.FontSizeSettingSheetFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.setting.FontSizeSettingSheetViewModel
import com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading.SpeedRateSettingFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading.SpeedRateSettingViewModel
import com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading.setting.VideoDownloadSettingSheetFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading.setting.VideoDownloadSettingSheetViewModel
import com.zalrarex.abceedanalytics.ui.view.consecutive.ConsecutiveLearningManager
import com.zalrarex.abceedanalytics.utils.MovieContentHelper
import com.zalrarex.abceedanalytics.utils.extension.show
import com.zalrarex.abceedanalytics.utils.extension.showAsBottomSheet
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import com.zalrarex.abceedanalytics.presentation.common.webview.TextSelectionSupport

class SimpleMovieStudyContentFragment : Hilt_SimpleMovieStudyContentFragment() {
	companion object {
		fun newInstance() = SimpleMovieStudyContentFragment()
	}

	/**
	 * Holds the payload types sent on the default EventBus. The finish button posts OnFinishStudy
	 * with the whole content list, the focused index and isCorrect set to true.
	 */
	class Event {
		data class OnFinishStudy(val contentList: List<ContentsStatusViewModel>, val currentIndex: Int, val isCorrect: Boolean)
	}

	@Inject
	lateinit var readingConsecutiveLearningUseCase: ReadingConsecutiveLearningUseCase
	@Inject
	lateinit var readingConsecutiveLearningStore: ReadingConsecutiveLearningStore
	@Inject
	lateinit var presenter: SimpleMovieStudyPresenter
	@Inject
	lateinit var consecutiveLearningManager: ConsecutiveLearningManager
	/**
	 * Inflated on first access and kept for the fragment's life, so onCreateView hands back the
	 * same root view every time.
	 */
	internal val binding by lazy {
		FragmentSimpleMovieStudyContentBinding.inflate(layoutInflater)
	}
	/**
	 * Scoped to the parent fragment when there is one, so fragments under the same parent share
	 * one instance. Without a parent it falls back to this fragment.
	 */
	internal val vm: SimpleMovieStudyViewModel by viewModels(ownerProducer = { this.parentFragment ?: this })
	/**
	 * These activity-scoped models are the channel to the bottom sheets. For example, the speed
	 * sheet writes speedRate and this fragment observes it.
	 */
	private val studyContentsVm: StudyContentsViewModel by activityViewModels()
	private val speedRateSettingVm: SpeedRateSettingViewModel by activityViewModels()
	internal val contextMenuVm: PhrasePreviewViewSheetModel by activityViewModels()
	private val fontSizeSettingVm: FontSizeSettingSheetViewModel by activityViewModels()
	private val downloadSettingVm: VideoDownloadSettingSheetViewModel by activityViewModels()
	private val consecutiveLearningViewModel: ConsecutiveLearningViewModel by viewModels()
	/**
	 * Reads viewLifecycleOwner on first access, so that first access must happen while the view
	 * exists. onViewCreated does this through the player.
	 */
	private val movieContentHelper by lazy {
		MovieContentHelper(
			ToeicApplication.getsInstance()!!,
			viewLifecycleOwner
		)
	}
	/**
	 * With playWhenReady set, playback begins as soon as prepare finishes after the streamingUrl
	 * observer sets an item.
	 */
	private val player by lazy {
		movieContentHelper.player
			.apply {
				playWhenReady = true
			}
	}
	/**
	 * create may return null. In that case text selection support is skipped, because it is only
	 * reached through the safe call in onViewCreated.
	 */
	private val webViewTextSelection by lazy {
		TextSelectionSupport
			.create(activity, binding.studyContentWeb)
			?.also {
				it.setSelectionListener(TextSelectionListener(this))
			}

	}
	/**
	 * Messages named "highlight" that arrive from the page go to WebViewAgentHandler. Calls out to
	 * the page go through agent.command.
	 */
	internal val webViewAgent by lazy {
		val handler = EmbeddedWebViewRpcReceivedHandler()
			.handle("highlight", WebViewAgentHandler(this))
		EmbeddedWebViewRpcAgent(handler)
	}

	// highlightedInfo is a quoted "start|end|...|style" string
	internal fun makeRangy(
		highlightedInfo: String,
		highlightStyle: HighlightStyleType? = null
	): JsRangy? {
		// Example: "\"12|30|x|s\"" loses its quotes and splits into ["12","30","x","s"], giving
		// start 12, end 30 and style "s" unless highlightStyle is passed. A missing or non-numeric
		// start or end returns null.
		val params = highlightedInfo.replace("\"", "").split("|")
		val startIdx = params.getOrNull(0)?.toIntOrNull() ?: return null
		val endIdx = params.getOrNull(1)?.toIntOrNull() ?: return null
		// The third field of the string is never read; the type is always 0.
		val type = 0
		val style = highlightStyle?.toStyleString() ?: params.getOrNull(3)
		return JsRangy(startIdx, endIdx, type, style)
	}

	/**
	 * Asks the page for its current selection. If that can't be parsed, nothing is drawn. The
	 * given style overrides the one in the page's string, and the callback gets the fragment and
	 * the style.
	 */
	fun drawMarker(highlightStyle: HighlightStyleType) {
		webViewAgent.command.getHighLightInfo { highlightedInfo ->
			val rangy = makeRangy(highlightedInfo, highlightStyle) ?: return@getHighLightInfo
			webViewAgent.command.highlightV2(
				rangy.highlightStyle,
				rangy.start,
				rangy.end,
				SimpleMovieStudyContentFragmentDrawMarkerCallback(this, highlightStyle)
			)
		}
	}

	/**
	 * Only the range matters for removal, so makeRangy is called without a style.
	 */
	fun eraseMarker() {
		webViewAgent.command.getHighLightInfo { highlightedInfo ->
			val rangy = makeRangy(highlightedInfo) ?: return@getHighLightInfo
			webViewAgent.command.removeHighlight(
				rangy.start,
				rangy.end,
				SimpleMovieStudyContentFragmentEraseMarkerCallback(this)
			)

		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		return binding.root
	}

	/**
	 * Stops and then releases the lazily held player, which is not rebuilt afterwards.
	 */
	override fun onDestroy() {
		player.stop()
		player.release()
		super.onDestroy()
	}

	/**
	 * Only pauses. This class does not override onResume, so it never resumes playback.
	 */
	override fun onPause() {
		player.pause()
		super.onPause()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Must run before the observers below so that the presenter works on the same model they
		// read.
		presenter.inject(vm)

		// Touching player here builds the helper and the player while the view lifecycle owner is
		// valid.
		binding.moviePlayer.player = player
		binding.studyContentWeb.agent = webViewAgent
		webViewTextSelection?.enable()

		contextMenuVm.postNeedMarkerControlPanel(true)

		// Each callback ignores ids that differ from the current movie's unique_key and does
		// nothing before movieInfo is loaded. Progress shows the in-progress icon, completion the
		// done icon, and error or removal the plain icon.
		movieContentHelper.setDownloadListener(object : MovieContentHelper.ProgressListener {
			override fun onProgress(
				downloadId: String,
				bytesDownloaded: Long,
				percentDownloaded: Float,
				urlList: List<Uri>
			) {
				vm.movieInfo.value?.let { movieInfo ->
					if (downloadId != movieInfo.unique_key) return
					binding.downloadBtn.setImageResource(R.drawable.ic_download_doing)
				}
			}

			override fun onCompleted(
				downloadId: String,
				bytesDownloaded: Long,
				percentDownloaded: Float,
				urlList: List<Uri>
			) {
				vm.movieInfo.value?.let { movieInfo ->
					if (downloadId != movieInfo.unique_key) return
					binding.downloadBtn.setImageResource(R.drawable.ic_download_done)
				}
			}

			override fun onError(
				downloadId: String,
				e: Exception
			) {
				vm.movieInfo.value?.let { movieInfo ->
					if (downloadId != movieInfo.unique_key) return
					binding.downloadBtn.setImageResource(R.drawable.ic_download)
				}
			}

			override fun onRemoved(downloadId: String, urlList: List<Uri>) {
				vm.movieInfo.value?.let { movieInfo ->
					if (downloadId != movieInfo.unique_key) return
					binding.downloadBtn.setImageResource(R.drawable.ic_download)
				}
			}
		})

		//
		// ObserveView
		//
		LiveDataTransformations
			.combineLatest(
				studyContentsVm.contents,
				studyContentsVm.focusedIndex
			).observe(viewLifecycleOwner) { (contents, index) ->
				val focusedContent = contents.getOrNull(index) ?: return@observe

				// Runs whenever the contents or the index changes. An index out of range is
				// skipped.
				presenter.startPresentation(focusedContent)
			}

		LiveDataTransformations
			.combineLatest(
				studyContentsVm.focusedIndex.map {
					studyContentsVm.contents.value?.getOrNull(it)
				},
				vm.movieInfo.map(MovieQuestionImageUriForWebViewListener)
			).observe(viewLifecycleOwner) {
				if (it.first == null) return@observe

				// A fresh listener replaces the previous one on each emission that has focused
				// content.
				binding.studyContentWeb.webViewListener = SimpleMovieStudyContentFragmentOnViewCreated5WebViewListener(this)
			}

		vm.highlightedRangyList.observe(viewLifecycleOwner) { rangyList ->
			val rangyListStr = rangyList.map {
				it.toString()
			}
			// Two rangies whose strings are "a" and "b" give "type:textContent|a|b". An empty list
			// sends only the header.
			val fullString = listOf("type:textContent", *rangyListStr.toTypedArray()).joinToString("|")
			webViewAgent.command.loadRangy(fullString)
		}

		// Each URL replaces the current media item as an HLS stream and prepares it again.
		vm.streamingUrl.observe(viewLifecycleOwner) { rawUrl ->
			val mediaItem = MediaItem.Builder()
				.setUri(rawUrl)
				.setMimeType(MimeTypes.APPLICATION_M3U8)
				.build()
			player.setMediaItem(mediaItem)
			player.prepare()
		}

		// observeOnce means only the first combined value loads the page. Later font changes go
		// through setFontSize below. A null URI shows the empty-content label instead.
		LiveDataTransformations
			.combineLatest(
				vm.fontSize,
				vm.movieInfo.map(MovieQuestionImageUriForWebViewLoad)
			).observeOnce(viewLifecycleOwner) { (fsc, uri) ->
				if (uri != null) {
					webViewAgent.loadUrl(uri, fsc)
					binding.studyContentNothingLbl.visibility = View.GONE
				} else {
					binding.studyContentNothingLbl.visibility = View.VISIBLE
				}
			}

		vm.movieInfo.observe(viewLifecycleOwner) { movieInfo ->
			binding.movieTitleLbl.text = movieInfo.title
			binding.studyCountLbl.text = "学習回数：${movieInfo.study_count}回"
		}

		vm.fontSize.observe(viewLifecycleOwner) {
			webViewAgent.command.setFontSize(it.toStoredName())
		}

		//
		// Sub View Events
		//
		fontSizeSettingVm.fontSize.observe(viewLifecycleOwner) { fontSizeClass ->
			presenter.changeFontSize(fontSizeClass!!)
		}

		// Applies the chosen rate to the player and shows its display text on the player's speed
		// button.
		speedRateSettingVm.speedRate.observe(viewLifecycleOwner) { speedRate ->
			player.setPlaybackSpeed(speedRate.rate)
			binding.moviePlayer.findViewById<Button>(R.id.exo_playback_speed).apply {
				text = speedRate.toDisplayString()
			}
		}

		// distinctUntilChanged drops pairs equal to the last one. The movie is handed to the
		// download sheet's model, and the icon shows whether the chosen URI is cached. With no
		// download entries the icon stays as it is.
		LiveDataTransformations
			.combineLatest(
				vm.movieInfo,
				vm.downloadCondition
			).distinctUntilChanged()
			.observe(viewLifecycleOwner) { (movieInfo, condition) ->
				downloadSettingVm.postMovieInfoList(listOf(movieInfo))

				// Prefer the download matching the chosen size, else the first one
				val uri = movieInfo.download_list.firstNotNullOfOrNull {
					if (it.size === condition.downloadSizeClass) it.uri else null
				} ?: movieInfo.download_list.firstOrNull()?.uri ?: return@observe

				binding.downloadBtn.setImageResource(
					if (movieContentHelper.hasCache(movieInfo.unique_key, uri)) R.drawable.ic_download_done
					else R.drawable.ic_download
				)
			}

		//
		// Control Panel Buttons
		//
		binding.simpleMovieStudyContentCloseBtn.setOnClickListener {
			// Closes the whole hosting activity, not just this fragment.
			activity?.finish()
		}

		// Hides the rewind button when the player layout has one.
		binding.moviePlayer.findViewById<ImageButton>(R.id.exo_rew)?.also {
			it.visibility = View.GONE
		}

		setupConsecutiveLearning()

		binding.moviePlayer.findViewById<Button>(R.id.exo_playback_speed).apply {
			setOnClickListener {
				SpeedRateSettingFragment().showAsBottomSheet(
					childFragmentManager,
					this@SimpleMovieStudyContentFragment
				)
			}
		}

		binding.moviePlayer.findViewById<ImageButton>(R.id.exo_fullscreen).also {
			it.setImageResource(R.drawable.ic_fullscreen)
			it.setOnClickListener {
				// The dialog gets the same player instance and the inline player view, so playback
				// carries over without a new player.
				val fullScreenFragment = SimpleMovieFullScreenDialogFragment.newInstance(
					player,
					binding.moviePlayer
				)
				fullScreenFragment.show(childFragmentManager)
			}
		}

		binding.downloadBtn.setOnClickListener {
			val context = context ?: return@setOnClickListener
			val movieInfo = vm.movieInfo.value ?: return@setOnClickListener
			val uriList = movieInfo.download_list.map { it.uri }

			// Checks the cache for all of the movie's URIs. If they are cached, the user is asked
			// to confirm deletion. Otherwise the download sheet opens, keyed by unique_key.
			if (movieContentHelper.hasCache(movieInfo.unique_key, uriList)) {
				AlertDialog.Builder(context)
					.setTitle("ダウンロードを削除します。")
					.setMessage("よろしいですか？")
					.setPositiveButton(R.string.delete) { _, _ ->
						movieContentHelper.removeCache(movieInfo.unique_key, uriList)
					}
					.setNegativeButton(R.string.cancel) { _, _ -> }
					.show()
			} else {
				VideoDownloadSettingSheetFragment.newInstance(movieInfo.unique_key).showAsBottomSheet(
					childFragmentManager,
					this@SimpleMovieStudyContentFragment
				)
			}
		}

		//
		// Actions
		//
		binding.studyContentFinishBtn.setOnClickListener {
			// Does nothing until both contents and the focused index have values.
			val list = studyContentsVm.contents.value ?: return@setOnClickListener
			val index = studyContentsVm.focusedIndex.value ?: return@setOnClickListener
			EventBus.getDefault().post(Event.OnFinishStudy(list, index, true))
		}
		binding.studyContentFontSizeBtn.setOnClickListener {
			val fontSizeClass = vm.fontSize.value ?: return@setOnClickListener
			// Unlike the other sheets, this one uses parentFragmentManager. The chosen size comes
			// back through fontSizeSettingVm, and its observer passes it to
			// presenter.changeFontSize.
			FontSizeSettingSheetFragment.newInstance(fontSizeClass).showAsBottomSheet(
				parentFragmentManager,
				this@SimpleMovieStudyContentFragment
			)
		}
	}

	/**
	 * The store is set on the view model before the manager attaches the view, the fragment and
	 * that view model.
	 */
	private fun setupConsecutiveLearning() {
		val view = binding.simpleMovieStudyContentConsecutiveLearningView
		consecutiveLearningViewModel.setStore(readingConsecutiveLearningStore)
		consecutiveLearningManager.attachToFragment(
			view,
			this,
			consecutiveLearningViewModel
		)
	}
}
