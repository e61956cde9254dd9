package com.zalrarex.abceedanalytics.feature.ebook

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.feature.ebook.ui.EbookReaderScreen
import com.zalrarex.abceedanalytics.service.ConsecutiveLearningViewService
import com.zalrarex.abceedanalytics.service.PhrasePreviewService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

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
