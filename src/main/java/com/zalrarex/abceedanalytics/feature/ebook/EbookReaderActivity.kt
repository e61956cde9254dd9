package com.zalrarex.abceedanalytics.feature.ebook

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import com.google.common.util.concurrent.ListenableFuture
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.feature.ebook.ui.EbookReaderScreen
import com.zalrarex.abceedanalytics.service.ConsecutiveLearningViewService
import com.zalrarex.abceedanalytics.service.PhrasePreviewService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** 태블릿으로 판별하는 최소 너비 기준 (dp). */
const val TABLET_SMALLEST_WIDTH_DP = 640

/**
 * Reads a book's ebook: the PDF pages with their audio bar, search, table of contents and the
 * download of the book for offline reading. A selected phrase opens the phrase preview sheet.
 */
@AndroidEntryPoint
class EbookReaderActivity : Hilt_EbookReaderActivity() {

    companion object {
        /**
         * [pageKey] opens the book at that page; [focusedWord] is highlighted there.
         */
        fun createIntent(
            context: Context,
            idBook: String,
            pageKey: String? = null,
            focusedWord: String? = null,
        ): Intent = Intent(context, EbookReaderActivity::class.java).apply {
            putExtra(EbookReaderViewModel.EXTRA_ID_BOOK, idBook)
            pageKey?.let { putExtra(EbookReaderViewModel.EXTRA_PAGE_KEY, it) }
            focusedWord?.let { putExtra(EbookReaderViewModel.EXTRA_FOCUSED_WORD, it) }
        }
    }

    @Inject
    lateinit var phrasePreviewService: PhrasePreviewService

    @Inject
    lateinit var consecutiveLearningViewService: ConsecutiveLearningViewService

    private val viewModel: EbookReaderViewModel by viewModels()

    /** The player of [EbookAudioService], reached while the screen is started. */
    private var controllerFuture: ListenableFuture<MediaController>? = null
    private var audioJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model needs a book id; without one there is nothing to read.
        if (intent.getStringExtra(EbookReaderViewModel.EXTRA_ID_BOOK) == null) {
            finish()
            return
        }
        enableEdgeToEdge()
        setContent {
            AppV4Theme {
                val state by viewModel.state.collectAsStateWithLifecycle()
                val holder = remember { consecutiveLearningViewService.build(this) }
                EbookReaderScreen(
                    state = state,
                    pdfRenderer = viewModel.pdfRenderer,
                    effectFlow = viewModel.effect,
                    onIntent = viewModel::handleIntent,
                    onNavigateBack = { finish() },
                    onShowPhrasePreview = { selectedText, sentence ->
                        phrasePreviewService.showPhrasePreview(this, selectedText, sentence ?: selectedText) {}
                    },
                    onHidePhrasePreview = { phrasePreviewService.hidePhrasePreview(this) },
                    holder = holder,
                )
            }
        }
    }

    /**
     * Connects to the audio service: the view model's audio effects drive its player, and the player's position and
     * playing state go back to the view model. Once the book has loaded, the shown page's audio is prepared.
     */
    override fun onStart() {
        super.onStart()
        val future = MediaController.Builder(this, SessionToken(this, ComponentName(this, EbookAudioService::class.java))).buildAsync()
        controllerFuture = future
        future.addListener({
            val player = runCatching { future.get() }.getOrNull() ?: return@addListener
            audioJob = lifecycleScope.launch {
                launch { viewModel.audioEffect.collect { play(player, it) } }
                launch {
                    viewModel.state.first { it is EbookReaderState.Success }
                    viewModel.handleIntent(EbookReaderIntent.ReloadCurrentPageAudio)
                }
                while (true) {
                    viewModel.onAudioProgress(player.currentPosition, player.duration.coerceAtLeast(0L), player.isPlaying)
                    delay(500L)
                }
            }
        }, ContextCompat.getMainExecutor(this))
    }

    private fun play(player: Player, effect: EbookAudioEffect) = when (effect) {
        EbookAudioEffect.PlayAudio -> player.play()
        EbookAudioEffect.PauseAudio -> player.pause()
        is EbookAudioEffect.SeekTo -> player.seekTo(effect.positionMs)
        is EbookAudioEffect.SetSpeed -> player.setPlaybackSpeed(effect.speed)
        is EbookAudioEffect.PrepareAudio -> {
            player.setMediaItem(MediaItem.Builder().setUri(effect.uri)
                .setMediaMetadata(MediaMetadata.Builder().setTitle(effect.title).build()).build())
            player.prepare()
        }
    }

    override fun onStop() {
        audioJob?.cancel()
        controllerFuture?.let { MediaController.releaseFuture(it) }
        controllerFuture = null
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        viewModel.handleIntent(EbookReaderIntent.StudyTimeResumeSeeing)
    }

    override fun onPause() {
        viewModel.handleIntent(EbookReaderIntent.StudyTimePauseSeeing)
        super.onPause()
    }

    override fun onDestroy() {
        // The view model closes the PDF renderer when it is cleared.
        if (isFinishing) {
            phrasePreviewService.release()
        }
        super.onDestroy()
    }
}
