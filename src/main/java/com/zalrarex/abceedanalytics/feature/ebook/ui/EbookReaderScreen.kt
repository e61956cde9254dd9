/*
 * Renders the e-book reader screen: a spinner while loading, an error view with retry, or the PDF
 * reader, plus the confirm dialogs for downloading, cancelling, deleting and revision updates.
 * Data moves in one direction. EbookReaderState comes in, user actions go out as EbookReaderIntent
 * through onIntent, and one-off effects from effectFlow go to EbookReaderEffectCollector. That
 * collector is handed the MutableState holders that open dialogs or request scrolls. In the
 * reader, the physical pages are grouped into spreads and a HorizontalPager moves through those
 * spreads; swipes and scroll requests are reported back as OnPageChanged. The toolbar switches
 * between normal and search mode, and the bottom row divides its width between the page controller
 * and the audio bar according to the one-page or two-up layout.
 */
package com.zalrarex.abceedanalytics.feature.ebook.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Badge
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.zalrarex.abceedanalytics.design.R as DesignR
import com.zalrarex.abceedanalytics.design.component.CommonErrorView
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.feature.R as FeatureR
import com.zalrarex.abceedanalytics.feature.ebook.EbookAudioStatus
import com.zalrarex.abceedanalytics.feature.ebook.EbookDownloadStatus
import com.zalrarex.abceedanalytics.feature.ebook.EbookReaderEffect
import com.zalrarex.abceedanalytics.feature.ebook.EbookReaderIntent
import com.zalrarex.abceedanalytics.feature.ebook.EbookReaderState
import com.zalrarex.abceedanalytics.feature.ebook.EbookSearchResult
import com.zalrarex.abceedanalytics.feature.ebook.EbookSearchStatus
import com.zalrarex.abceedanalytics.feature.ebook.audiobar.AudioBarLayout
import com.zalrarex.abceedanalytics.feature.ebook.audiobar.CollapsibleAudioBar
import com.zalrarex.abceedanalytics.feature.ebook.model.WordHighlight
import com.zalrarex.abceedanalytics.feature.pdf.PdfSpreadContent
import com.zalrarex.abceedanalytics.feature.pdf.PdfiumRenderer
import com.zalrarex.abceedanalytics.feature.pdf.SpreadPage
import com.zalrarex.abceedanalytics.feature.pdf.buildSpreadPageList
import com.zalrarex.abceedanalytics.service.ConsecutiveLearningViewHolder
import kotlinx.coroutines.flow.Flow

/**
 * With the numerator this sets the 3:4 width-to-height boundary that isTwoUpLayout uses to call a
 * window portrait; both are used only after cross-multiplying, so no division or rounding is
 * involved.
 */
private const val PORTRAIT_ASPECT_DENOMINATOR = 3
private const val PORTRAIT_ASPECT_NUMERATOR = 4

/**
 * 電子書籍リーダー画面。PDFium で PDF を描画し、画面形状に応じて
 * 1 ページ表示と見開き表示を切り替える。
 */
@Suppress("LongMethod", "CyclomaticComplexMethod", "LongParameterList")
@Composable
fun EbookReaderScreen(
    state: EbookReaderState,
    pdfRenderer: PdfiumRenderer,
    effectFlow: Flow<EbookReaderEffect>,
    onIntent: (EbookReaderIntent) -> Unit,
    onNavigateBack: () -> Unit,
    onShowPhrasePreview: (String, String?) -> Unit = { _, _ -> },
    onHidePhrasePreview: () -> Unit = {},
    holder: ConsecutiveLearningViewHolder? = null,
) {
    // Wrapped in rememberUpdatedState so the collector started once below reads whatever Context
    // LocalContext currently provides, without restarting the collection.
    val currentContext = rememberUpdatedState(LocalContext.current)
    // Each holder is passed to the effect collector as the MutableState object itself, so effects
    // can write it while this composable reads it through the delegated vars below; remember keeps
    // them across recompositions only while this composable stays in composition.
    val scrollEventState = remember { mutableStateOf<ScrollEvent?>(null) }
    val downloadConfirmState = remember { mutableStateOf(false) }
    val cancelDownloadConfirmState = remember { mutableStateOf(false) }
    val deleteConfirmState = remember { mutableStateOf(false) }
    val downloadErrorState = remember { mutableStateOf<String?>(null) }
    val revisionUpdateState = remember { mutableStateOf(false) }
    // These delegates read and write the same holders the collector writes, so closing a dialog
    // here and opening it from an effect act on one shared value.
    val scrollEvent by scrollEventState
    var showDownloadConfirmDialog by downloadConfirmState
    var showCancelDownloadConfirmDialog by cancelDownloadConfirmState
    var showDeleteConfirmDialog by deleteConfirmState
    // A non-null value means the error dialog is shown with this text; setting it back to null
    // hides it.
    var showDownloadErrorDialog by downloadErrorState
    var showRevisionUpdateDialog by revisionUpdateState

    // Side effects
    LaunchedEffect(Unit) {
        // Keyed on Unit, the collection starts once and runs while this composable stays in
        // composition; the callbacks given at first composition stay inside the collector even if
        // later recompositions pass new lambdas, unlike the Context, which goes through
        // rememberUpdatedState.
        effectFlow.collect(
            EbookReaderEffectCollector(
                onNavigateBack = onNavigateBack,
                onShowPhrasePreview = onShowPhrasePreview,
                scrollEvent = scrollEventState,
                showDownloadConfirmDialog = downloadConfirmState,
                showCancelDownloadConfirmDialog = cancelDownloadConfirmState,
                showDeleteConfirmDialog = deleteConfirmState,
                currentContext = currentContext,
                showDownloadErrorDialog = downloadErrorState,
                showRevisionUpdateDialog = revisionUpdateState,
            )
        )
    }

    // Content
    when (state) {
        is EbookReaderState.Loading -> {
            // Loading shows only a full-screen spinner with no toolbar, so there is no close
            // button until the state changes.
            LoadingContent(
                modifier = Modifier.testTag("ebookReader_loading"),
            )
        }
        is EbookReaderState.Error -> {
            // Both buttons go through onIntent rather than calling onNavigateBack directly, so
            // leaving from the error view depends on how NavigateBack is handled.
            ErrorContent(
                onRetry = {
                    onIntent(EbookReaderIntent.Retry)
                },
                onNavigateBack = {
                    onIntent(EbookReaderIntent.NavigateBack)
                },
            )
        }
        is EbookReaderState.Success -> {
            // Only this branch receives the pending scroll event; while Loading or Error it stays
            // in scrollEventState and is acted on when ReaderContent first composes.
            ReaderContent(
                success = state,
                renderer = pdfRenderer,
                scrollEvent = scrollEvent,
                onIntent = onIntent,
                holder = holder,
                onHidePhrasePreview = onHidePhrasePreview,
            )
        }
    }

    // ダウンロード確認ダイアログ
    val downloadSizeText = remember(state) {
        (state as? EbookReaderState.Success)?.let { formatFileSize(it.downloadTotalBytes) } ?: ""
    }

    // The size text above is recomputed on every state change and is empty unless the state is
    // Success; e.g. downloadTotalBytes of 5,242,880 gives "5.0MB". Confirming closes the dialog
    // first and then sends OnDownloadConfirmed; dismissing only closes it.
    if (showDownloadConfirmDialog) {
        DownloadConfirmDialog(
            sizeDescription = downloadSizeText,
            onConfirm = {
                showDownloadConfirmDialog = false
                onIntent(EbookReaderIntent.OnDownloadConfirmed)
            },
            onDismiss = { showDownloadConfirmDialog = false },
        )
    }

    // Same pattern: close, then send OnCancelDownloadConfirmed; dismissing sends nothing.
    if (showCancelDownloadConfirmDialog) {
        CancelDownloadConfirmDialog(
            onConfirm = {
                showCancelDownloadConfirmDialog = false
                onIntent(EbookReaderIntent.OnCancelDownloadConfirmed)
            },
            onDismiss = { showCancelDownloadConfirmDialog = false },
        )
    }

    // Same pattern for deleting the downloaded copy.
    if (showDeleteConfirmDialog) {
        DeleteDownloadConfirmDialog(
            onConfirm = {
                showDeleteConfirmDialog = false
                onIntent(EbookReaderIntent.OnDeleteDownloadConfirmed)
            },
            onDismiss = { showDeleteConfirmDialog = false },
        )
    }

    // The message string itself is the visibility flag; dismissing clears it to null, and a new
    // non-null value written by the collector reopens the dialog.
    showDownloadErrorDialog?.let { errorMessage ->
        DownloadErrorDialog(
            message = errorMessage,
            onDismiss = { showDownloadErrorDialog = null },
        )
    }

    if (showRevisionUpdateDialog) {
        // The size variant is used only when downloadSizeText is non-empty, which happens only in
        // Success; formatFileSize never returns an empty string, so a zero total still yields
        // "0KB" and the with-size message.
        val message = if (downloadSizeText.isNotEmpty()) {
            stringResource(FeatureR.string.ebook_download_revision_message_with_size, downloadSizeText)
        } else {
            stringResource(FeatureR.string.ebook_download_revision_message)
        }
        RevisionUpdateDialog(
            description = message,
            onDownload = {
                showRevisionUpdateDialog = false
                onIntent(EbookReaderIntent.OnRevisionUpdateConfirmed)
            },
            onDismiss = { showRevisionUpdateDialog = false },
        )
    }
}

/**
 * Full-screen view for EbookReaderState.Error: a close-only toolbar above the shared retry view,
 * both on the monotone8 background.
 */
@Composable
private fun ErrorContent(
    onRetry: () -> Unit,
    onNavigateBack: () -> Unit,
) {
    val scheme = LocalAppV4Colors.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(scheme.monotone8)
            .testTag("ebookReader_error"),
    ) {
        // 閉じるボタンのみのツールバー。
        ErrorToolbar(onNavigateBack = onNavigateBack)
        // リトライボタン付きの共通エラー表示。
        CommonErrorView(onRetry = onRetry)
    }
}

/**
 * A toolbar with only the close icon that pads for the status bar itself; it reuses
 * ReaderToolbar's spacing and close-button test tag, so the button looks the same and is found the
 * same way in both states.
 */
@Composable
private fun ErrorToolbar(
    onNavigateBack: () -> Unit,
) {
    val colors = LocalAppV4Colors.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colors.monotone8)
            .statusBarsPadding()
            .padding(horizontal = 4.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(
            onClick = onNavigateBack,
            modifier = Modifier.testTag("ebookReader_closeButton"),
        ) {
            Icon(
                painter = painterResource(DesignR.drawable.close_v4),
                contentDescription = stringResource(DesignR.string.close),
                tint = colors.monotone1,
            )
        }
    }
}

/**
 * Centered spinner on the reader background; the caller supplies the test tag through modifier.
 */
@Composable
private fun LoadingContent(
    modifier: Modifier = Modifier,
) {
    val scheme = LocalAppV4Colors.current
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(scheme.monotone8),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(color = scheme.monotone1)
    }
}

/**
 * PDFium レンダラを使用して見開き単位で PDF ページを表示する pager。
 *
 * ズーム中はスワイプによるページ送りを無効にする。
 *
 * @param pdfRenderer 初期化済みレンダラ。
 * @param onTextSelected テキスト選択時に呼び出される。
 */
@Composable
private fun PdfPager(
    pdfRenderer: PdfiumRenderer,
    pagerState: PagerState,
    spreadPageList: List<SpreadPage>,
    isWideLayout: Boolean,
    pageIndexToResultList: Map<Int, List<EbookSearchResult>> = emptyMap(),
    focusedSearchResult: EbookSearchResult? = null,
    wordHighlight: WordHighlight? = null,
    onTextSelected: ((String, String?) -> Unit)? = null,
) {
    // With no spreads there is nothing to page through, so nothing is drawn; this return comes
    // before the remember calls below, so those exist only once the list is non-empty.
    if (spreadPageList.isEmpty()) return

    // Set through onZoomChanged by the spread content; while true, user swiping is off so pinch
    // and pan gestures are not taken by the pager.
    var isZoomed by remember { mutableStateOf(false) }

    // ページが切り替わったらズーム状態を解除する
    LaunchedEffect(pagerState) {
        // snapshotFlow emits the starting page and then each change, and every emission clears the
        // flag, so each new page starts unzoomed with swiping enabled again.
        snapshotFlow { pagerState.currentPage }.collect { isZoomed = false }
    }

    // beyondViewportPageCount = 1 keeps one spread on each side composed so neighbors are ready
    // before a swipe; only the spread at currentPage has zoom enabled, so off-screen neighbors
    // ignore zoom gestures.
    HorizontalPager(
        state = pagerState,
        modifier = Modifier.fillMaxSize().testTag("ebookReader_pdfPager"),
        beyondViewportPageCount = 1,
        userScrollEnabled = !isZoomed,
    ) { page ->
        PdfSpreadContent(
            renderer = pdfRenderer,
            spreadPageList = spreadPageList,
            pageIndex = page,
            isTwoUp = isWideLayout,
            isZoomEnabled = page == pagerState.currentPage,
            pageIndexToResultList = pageIndexToResultList,
            focusedSearchResult = focusedSearchResult,
            wordHighlight = wordHighlight,
            onTextSelected = onTextSelected,
            onZoomChanged = { isZoomed = it },
        )
    }
}

/**
 * 見開き表示にするかの判定。
 *   - 最小画面幅が 640dp 以上
 *   - ウィンドウが縦長（高さ * [PORTRAIT_ASPECT_DENOMINATOR] >= 幅 * [PORTRAIT_ASPECT_NUMERATOR]）でない
 *
 * 上記を満たさない場合は 1 ページ表示になる。
 */
@Composable
private fun isTwoUpLayout(): Boolean {
    // Combines two tests: the device's smallest width in dp and the current window's shape in
    // pixels; the shape test only compares a ratio, so the mixed units do not matter there.
    val configuration = LocalConfiguration.current
    val containerSize = LocalWindowInfo.current.containerSize
    // Example: a 2560 x 1600 px window gives 1600*3 = 4800 < 2560*4 = 10240, so it is not portrait
    // and, with smallestScreenWidthDp 800, shows two pages; rotated to 1600 x 2560 it gives 7680
    // >= 6400, portrait, so one page. Windows slightly taller than wide but with a ratio above 3:4
    // still count as wide.
    return configuration.smallestScreenWidthDp >= 640 &&
        !(containerSize.height * PORTRAIT_ASPECT_DENOMINATOR >= containerSize.width * PORTRAIT_ASPECT_NUMERATOR)
}

/**
 * Reader body for the Success state: builds the spreads, owns the pager state and
 * table-of-contents sheet, keeps the pager position and the reported page in step in both
 * directions, and lays out the toolbar, the pager, and the row holding the page controller and
 * audio bar.
 */
@Composable
private fun ReaderContent(
    success: EbookReaderState.Success,
    renderer: PdfiumRenderer,
    scrollEvent: ScrollEvent?,
    onIntent: (EbookReaderIntent) -> Unit,
    holder: ConsecutiveLearningViewHolder? = null,
    onHidePhrasePreview: () -> Unit = {},
) {
    // Playback flag for the consecutive-learning view; any status other than Ready counts as not
    // playing.
    val isPlaying = (success.audioStatus as? EbookAudioStatus.Ready)?.isPlaying ?: false
    // Kept as a MutableState so the same holder can be handed to ReaderPageController, while this
    // function reads and clears it through showToc.
    val showTocState = remember { mutableStateOf(false) }
    var showToc by showTocState

    // ウィンドウ形状から見開き表示かどうかを決定。
    val isWideLayout = isTwoUpLayout()

    // The outer Box lets the TOC sheet sit over the whole reader column.
    Box(modifier = Modifier.fillMaxSize()) {
        // 総ページ数・見開き判定・単独ページ集合が変わったときに見開きページリストを再構築。
        val spreadPageList = remember(
            success.totalPageCount,
            isWideLayout,
            success.singlePageIndexSet,
        ) {
            // buildSpreadPageList decides the pairing from the page count, layout and the pages
            // that must stand alone; the code below relies only on each spread having a
            // leftPageIndex and an optional rightPageIndex.
            buildSpreadPageList(
                totalPageCount = success.totalPageCount,
                isTwoUp = isWideLayout,
                singlePageIndexSet = success.singlePageIndexSet,
            )
        }

        // pageIndex（物理ページ）→ spreadIndex のマップ。
        //
        // 例: 2 ページ見開き時
        //   spreadPageList[0] = {leftPageIndex=0, rightPageIndex=1} → マップ: { 0: 0, 1: 0 }
        //   spreadPageList[1] = {leftPageIndex=2}                   → マップ: { 2: 1 }
        //
        // これによりスクロールイベントの page index を直接ルックアップ可能。
        val pageToSpread = remember(spreadPageList) {
            // Each physical page that appears in a spread maps to that spread's position; a page
            // absent from spreadPageList gets no entry, and lookups for it fall back as handled
            // below.
            buildMap<Int, Int> {
                spreadPageList.forEachIndexed { spreadIndex, spread ->
                    put(spread.leftPageIndex, spreadIndex)
                    // Single-page spreads add only their left page.
                    spread.rightPageIndex?.let { put(it, spreadIndex) }
                }
            }
        }

        // レイアウトが切り替わったら pager を作り直す。initialPage は現在の物理ページを
        // pageToSpread で見開き index に変換して指定する。
        val pagerState = key(isWideLayout) {
            // A current page missing from the map opens the pager at the first spread; pageCount
            // is a lambda, so the pager asks for the size when it needs it instead of holding a
            // fixed number.
            rememberPagerState(
                initialPage = pageToSpread[success.currentPageIndex] ?: 0,
                pageCount = { spreadPageList.size },
            )
        }
        // Read inside the long-running collector below; rememberUpdatedState lets it see the
        // newest currentPageIndex without restarting that collector.
        val latestCurrentPageIndex by rememberUpdatedState(success.currentPageIndex)
        // True while this function scrolls the pager itself, so the swipe listener below does not
        // report the in-between spreads it passes as user page changes.
        var isProgrammaticScrolling by remember { mutableStateOf(false) }

        // The effect is keyed on the event only. When the layout switch recreates the pager, the
        // last event is not scrolled to again; the new pager starts at the current page instead.
        LaunchedEffect(scrollEvent) {
            // A null event, a page with no spread, or a spread index out of range means no scroll
            // and no intent.
            val e = scrollEvent ?: return@LaunchedEffect
            val spreadIndex = pageToSpread[e.page] ?: return@LaunchedEffect
            val spread = spreadPageList.getOrNull(spreadIndex) ?: return@LaunchedEffect
            // Set before the animation starts because currentPage updates while the pager passes
            // through intermediate spreads.
            isProgrammaticScrolling = true
            try {
                // Suspends until the animation ends; if a newer event cancels this effect, the
                // lines after it are skipped, but finally still clears the flag.
                pagerState.animateScrollToPage(spreadIndex)
                // Reports the requested page itself, not the spread's left page, together with the
                // spread's right page (null for a single-page spread), then closes any phrase
                // preview.
                onIntent(EbookReaderIntent.OnPageChanged(e.page, spread.rightPageIndex))
                onHidePhrasePreview()
            } finally {
                isProgrammaticScrolling = false
            }
        }

        // ユーザのスワイプによるページ変更を通知する
        LaunchedEffect(pagerState) {
            // Restarted whenever key(isWideLayout) produces a new pagerState; the first emission
            // is the starting spread.
            snapshotFlow { pagerState.currentPage }
                .collect { spreadIndex ->
                    if (isProgrammaticScrolling) return@collect
                    val spread = spreadPageList.getOrNull(spreadIndex) ?: return@collect
                    // Skips spreads whose left page is already the current page in state, such as
                    // the start position or a spread reached by a jump. In two-up mode, if the
                    // current page is a right page, for example 3 in {2, 3}, the left page 2
                    // differs, so OnPageChanged(2, 3) is sent.
                    if (spread.leftPageIndex == latestCurrentPageIndex) return@collect
                    onIntent(EbookReaderIntent.OnPageChanged(spread.leftPageIndex, spread.rightPageIndex))
                    onHidePhrasePreview()
                }
        }

        val scheme = LocalAppV4Colors.current

        // 検索モード中のみ検索結果を pager に渡す。
        val searchStatus = success.searchStatus
        val isSearchActive = searchStatus is EbookSearchStatus.Active
        // Groups the hits by page so each spread can look up its own; e.g. results on pages 4, 4
        // and 9 give {4: [a, b], 9: [c]}. Outside Active search the map is empty and nothing is
        // passed on for highlighting.
        val pageIndexToResultList: Map<Int, List<EbookSearchResult>> = remember(searchStatus) {
            when (searchStatus) {
                is EbookSearchStatus.Active ->
                    searchStatus.resultList.groupBy { it.pageIndex }
                else -> emptyMap()
            }
        }
        // A negative focusedResultIndex means no focus, and an index past the end of resultList
        // also yields null through getOrNull.
        val focusedSearchResult: EbookSearchResult? = remember(searchStatus) {
            when (searchStatus) {
                is EbookSearchStatus.Active -> {
                    val index = searchStatus.focusedResultIndex
                    if (index >= 0) searchStatus.resultList.getOrNull(index) else null
                }
                else -> null
            }
        }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(scheme.monotone8)
                .testTag("ebookReader_readerContent"),
        ) {
            // Search mode replaces the whole normal toolbar, including the download button and the
            // consecutive-learning view.
            if (isSearchActive) {
                // 検索モード中は検索ツールバーを表示。
                val active = searchStatus as EbookSearchStatus.Active
                EbookSearchToolbar(
                    query = active.query,
                    currentIndex = active.focusedDisplayIndex,
                    totalCount = active.totalMatchCount,
                    isSearching = active.isSearching,
                    hasResult = active.resultList.isNotEmpty(),
                    onQueryChange = { onIntent(EbookReaderIntent.SearchQueryChanged(it)) },
                    onBack = { onIntent(EbookReaderIntent.CloseSearch) },
                    onNext = { onIntent(EbookReaderIntent.SearchNextResult) },
                    onPrev = { onIntent(EbookReaderIntent.SearchPrevResult) },
                )
            } else {
                // Every button becomes an intent; the confirm dialogs in EbookReaderScreen are set
                // visible only through the effect collector, not from here.
                ReaderToolbar(
                    status = success.downloadStatus,
                    revisionUpdateAvailable = success.revisionUpdateAvailable,
                    onBack = { onIntent(EbookReaderIntent.NavigateBack) },
                    onSearch = { onIntent(EbookReaderIntent.OpenSearch) },
                    onDownload = { onIntent(EbookReaderIntent.OnDownloadButtonClicked) },
                    onCancelDownload = { onIntent(EbookReaderIntent.OnCancelDownloadClicked) },
                    onDeleteDownload = { onIntent(EbookReaderIntent.OnDeleteDownloadClicked) },
                    onRevisionUpdate = { onIntent(EbookReaderIntent.OnRevisionUpdateClicked) },
                    holder = holder,
                    isAudioPlaying = isPlaying,
                )
            }

            // weight(1f) gives the pager all the height left after the toolbar and the bottom row.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
            ) {
                // Text selected in the spread content is forwarded as OnTextSelected with the
                // selected text and its optional second string.
                PdfPager(
                    pdfRenderer = renderer,
                    pagerState = pagerState,
                    spreadPageList = spreadPageList,
                    isWideLayout = isWideLayout,
                    pageIndexToResultList = pageIndexToResultList,
                    focusedSearchResult = focusedSearchResult,
                    wordHighlight = success.wordHighlight,
                    onTextSelected = { selectedText, context ->
                        onIntent(EbookReaderIntent.OnTextSelected(selectedText, context))
                    },
                )
            }

            val audioStatus = success.audioStatus
            // isAudioBarExpanded can be true only in one-page mode, because two-up mode has room
            // for both bars side by side.
            val isAudioReady = audioStatus is EbookAudioStatus.Ready
            // 1 ページ表示でオーディオバーが展開されているときはページ操作バーを隠す
            val isAudioBarExpanded =
                !isWideLayout && audioStatus is EbookAudioStatus.Ready && audioStatus.isExpanded

            // Width split: in two-up mode the page controller takes half the row and the audio bar
            // the rest through weight(1f); in one-page mode the controller takes the leftover
            // width and hides while the audio bar is expanded.
            Row(modifier = Modifier.fillMaxWidth()) {
                AnimatedVisibility(
                    visible = !isAudioBarExpanded,
                    modifier = if (isWideLayout) Modifier.fillMaxWidth(0.5f) else Modifier.weight(1f),
                    enter = fadeIn() + expandHorizontally(expandFrom = Alignment.Start),
                    exit = fadeOut() + shrinkHorizontally(shrinkTowards = Alignment.Start),
                ) {
                    // Receives the TOC holder; the sheet itself is drawn at the end of this
                    // function.
                    ReaderPageController(
                        state = success,
                        pagerState = pagerState,
                        onIntent = onIntent,
                        showTocBottomSheet = showTocState,
                    )
                }

                // オーディオバー — 見開き表示では常に Wide で展開、1 ページ表示では
                // 展開状態を尊重。
                AnimatedVisibility(
                    visible = isAudioReady,
                    modifier = if (isWideLayout) Modifier.weight(1f) else Modifier,
                    enter = fadeIn(),
                    exit = fadeOut(),
                ) {
                    // Repeats the Ready check so audioStatus is smart-cast inside the content;
                    // during the fade-out after the status leaves Ready, this check is false and
                    // the bar content is empty.
                    if (audioStatus is EbookAudioStatus.Ready) {
                        // In two-up mode the bar is forced to the Wide layout and shown expanded,
                        // so the stored isExpanded value is used only in one-page mode.
                        CollapsibleAudioBar(
                            layout = if (isWideLayout) AudioBarLayout.Wide else AudioBarLayout.Narrow,
                            expanded = if (isWideLayout) true else audioStatus.isExpanded,
                            onExpandedChange = { expanded ->
                                onIntent(EbookReaderIntent.AudioExpandedChanged(expanded))
                            },
                            isPlaying = audioStatus.isPlaying,
                            progress = audioStatus.progress,
                            speed = audioStatus.speed,
                            onPlayPauseClick = { onIntent(EbookReaderIntent.ToggleAudioPlayPause) },
                            onSeekChange = { position ->
                                onIntent(EbookReaderIntent.AudioSeekTo(position))
                            },
                            onRewind3s = { onIntent(EbookReaderIntent.AudioRewind3s) },
                            onForward3s = { onIntent(EbookReaderIntent.AudioForward3s) },
                            onSpeedChange = {
                                onIntent(EbookReaderIntent.AudioSpeedChanged(it))
                            },
                        )
                    }
                }
            }
        }

        // Choosing a page closes the sheet and sends JumpToPage; the pager is not scrolled here,
        // since scrolling is driven through scrollEvent.
        if (showToc) {
            TocBottomSheet(
                pageIndexList = success.pageIndexList,
                currentPageIndex = success.currentPageIndex,
                totalPageCount = success.totalPageCount,
                onPageSelected = { pageIndex ->
                    showToc = false
                    onIntent(EbookReaderIntent.JumpToPage(pageIndex))
                },
                onDismiss = { showToc = false },
            )
        }
    }
}

/**
 * Top bar of the reader: close on the left, then a spacer that pushes the optional
 * consecutive-learning view, search and download buttons to the right edge. Every action is a
 * callback, and the defaults let previews call it with onBack only.
 */
@Composable
internal fun ReaderToolbar(
    status: EbookDownloadStatus = EbookDownloadStatus.NotDownloaded,
    revisionUpdateAvailable: Boolean = false,
    onBack: () -> Unit,
    onSearch: () -> Unit = {},
    onDownload: () -> Unit = {},
    onCancelDownload: () -> Unit = {},
    onDeleteDownload: () -> Unit = {},
    onRevisionUpdate: () -> Unit = {},
    holder: ConsecutiveLearningViewHolder? = null,
    isAudioPlaying: Boolean = false,
) {
    val colors = LocalAppV4Colors.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colors.monotone8)
            .statusBarsPadding()
            .padding(horizontal = 4.dp, vertical = 4.dp)
            .testTag("ebookReader_toolbar"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(
            onClick = onBack,
            modifier = Modifier.testTag("ebookReader_closeButton"),
        ) {
            Icon(
                painter = painterResource(DesignR.drawable.close_v4),
                contentDescription = stringResource(DesignR.string.close),
                tint = colors.monotone1,
            )
        }
        Spacer(modifier = Modifier.weight(1f))
        // The consecutive-learning view appears only when a holder is given.
        if (holder != null) {
            ConsecutiveLearningToolbarView(holder = holder, isAudioPlaying = isAudioPlaying)
        }
        IconButton(
            onClick = onSearch,
            modifier = Modifier.testTag("ebookReader_searchButton"),
        ) {
            Icon(
                painter = painterResource(DesignR.drawable.searchmagnifier_v4),
                contentDescription = stringResource(DesignR.string.search),
                tint = colors.monotone1,
            )
        }
        // Its icon and click action depend on the download status and whether a revision update
        // exists.
        DownloadToolbarButton(
            downloadStatus = status,
            revisionUpdateAvailable = revisionUpdateAvailable,
            onDownload = onDownload,
            onCancelDownload = onCancelDownload,
            onDeleteDownload = onDeleteDownload,
            onRevisionUpdate = onRevisionUpdate,
        )
    }
}

/**
 * Shows one toolbar button for each download status; all three share the same test tag, so tests
 * find a single button whose meaning follows the status.
 */
@Composable
private fun DownloadToolbarButton(
    downloadStatus: EbookDownloadStatus,
    revisionUpdateAvailable: Boolean,
    onDownload: () -> Unit,
    onCancelDownload: () -> Unit,
    onDeleteDownload: () -> Unit,
    onRevisionUpdate: () -> Unit,
) {
    val colors = LocalAppV4Colors.current
    when (downloadStatus) {
        is EbookDownloadStatus.NotDownloaded -> {
            IconButton(
                onClick = onDownload,
                modifier = Modifier.testTag("ebookReader_downloadButton"),
            ) {
                Icon(
                    painter = painterResource(DesignR.drawable.videodownload_start_v4),
                    contentDescription = stringResource(
                        FeatureR.string.ebook_download_content_description_not_downloaded,
                    ),
                    tint = colors.monotone1,
                )
            }
        }
        is EbookDownloadStatus.Downloading -> {
            // ダウンロード中はタップでキャンセル
            IconButton(
                onClick = onCancelDownload,
                modifier = Modifier.testTag("ebookReader_downloadButton"),
            ) {
                // During download the icon is replaced by the progress ring, and tapping it calls
                // onCancelDownload.
                DownloadProgressIndicator(
                    progress = downloadStatus.progress,
                    modifier = Modifier.size(24.dp),
                )
            }
        }
        is EbookDownloadStatus.Downloaded -> {
            // With a revision available, a tap runs onRevisionUpdate and a red badge marks the
            // icon; otherwise it runs onDeleteDownload. The content description switches with it.
            Box {
                // 改訂版があれば更新、なければ削除
                IconButton(
                    onClick = if (revisionUpdateAvailable) onRevisionUpdate else onDeleteDownload,
                    modifier = Modifier.testTag("ebookReader_downloadButton"),
                ) {
                    Icon(
                        painter = painterResource(DesignR.drawable.videodownload_done_v4),
                        contentDescription = if (revisionUpdateAvailable) {
                            stringResource(FeatureR.string.ebook_download_content_description_downloaded_update)
                        } else {
                            stringResource(FeatureR.string.ebook_download_content_description_downloaded)
                        },
                        tint = colors.monotone1,
                    )
                }
                if (revisionUpdateAvailable) {
                    // A 12dp dot pinned to the top-end corner and moved 6dp inward on both axes so
                    // it overlaps the icon.
                    Badge(
                        modifier = Modifier
                            .size(12.dp)
                            .align(Alignment.TopEnd)
                            .offset(x = (-6).dp, y = 6.dp),
                        containerColor = colors.redTorch,
                    )
                }
            }
        }
    }
}

/**
 * Hosts the holder's Android View in a 36dp slot followed by 6dp of spacing, and passes it the
 * audio playback state.
 */
@Composable
private fun ConsecutiveLearningToolbarView(
    holder: ConsecutiveLearningViewHolder,
    isAudioPlaying: Boolean,
) {
    // factory returns holder.view itself, so the same View object is attached instead of a new one
    // being built; an Android View can have only one parent at a time.
    AndroidView(
        factory = { holder.view },
        modifier = Modifier.size(36.dp),
    )
    Spacer(modifier = Modifier.width(6.dp))
    // 再生状態の変化を連続学習ビューへ通知する
    LaunchedEffect(holder, isAudioPlaying) {
        // Runs on first composition and again whenever holder or isAudioPlaying changes, so the
        // view gets the current value without calls on unrelated recompositions.
        holder.onAudioPlayingChanged(isAudioPlaying)
    }
}

/** 円形の進捗表示と中央の停止マークを描画する。 */
@Composable
private fun DownloadProgressIndicator(
    progress: Float,
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppV4Colors.current
    val progressColor = colors.monotone1
    val trackColor = colors.monotone4
    Canvas(modifier = modifier) {
        // The stroke is one twelfth of the smaller side, e.g. 2dp for the 24dp size used in the
        // toolbar.
        val strokeWidth = size.minDimension / 12f
        // Arcs are inset by half a stroke and shrunk by a full stroke, so the stroke stays inside
        // the canvas instead of being clipped at the edges.
        val halfStroke = strokeWidth / 2f
        // Example: progress 0.4 gives a 144 degree sweep.
        val sweep = progress * 360f
        // The track covers only the unfilled part: for a 144 degree sweep it starts at 54 degrees
        // and runs 216 degrees, ending at -90, the top.
        drawArc(
            color = trackColor,
            startAngle = sweep - 90f,
            sweepAngle = 360f - sweep,
            useCenter = false,
            topLeft = Offset(halfStroke, halfStroke),
            size = Size(size.width - strokeWidth, size.height - strokeWidth),
            style = Stroke(width = strokeWidth),
        )
        // The filled arc starts at -90 degrees, twelve o'clock, and runs clockwise by sweep,
        // meeting the track at both ends.
        drawArc(
            color = progressColor,
            startAngle = -90f,
            sweepAngle = sweep,
            useCenter = false,
            topLeft = Offset(halfStroke, halfStroke),
            size = Size(size.width - strokeWidth, size.height - strokeWidth),
            style = Stroke(width = strokeWidth),
        )
        // A centered stop square one third of the smaller side, 8dp on a 24dp canvas, with corners
        // one eighth of that, 1dp.
        val stopSize = size.minDimension / 3f
        val cornerRadius = stopSize / 8f
        drawRoundRect(
            color = progressColor,
            topLeft = Offset((size.width - stopSize) / 2f, (size.height - stopSize) / 2f),
            size = Size(stopSize, stopSize),
            cornerRadius = CornerRadius(cornerRadius, cornerRadius),
        )
    }
}

/** ファイルサイズを MB または KB 表記の文字列にする（例: "1.2MB", "350KB"）。 */
private fun formatFileSize(bytes: Long): String {
    // Uses binary units, 1MB = 1,048,576 bytes; values of at least 1MB get one decimal, e.g.
    // 1,258,291 bytes gives 1.2MB.
    val mb = bytes.toDouble() / (1024 * 1024)
    return if (mb >= 1.0) {
        "%.1fMB".format(mb)
    } else {
        // Below 1MB the result is whole kilobytes: 358,400 bytes is 350KB and 0 bytes is 0KB.
        // format uses the default locale, so the decimal separator can differ with the device
        // language.
        val kb = bytes.toDouble() / 1024
        "%.0fKB".format(kb)
    }
}

/**
 * Toolbar with all defaults: not downloaded, no revision badge, no consecutive-learning view.
 */
@Preview
@Composable
private fun ReaderToolbarPreview() {
    AppV4Theme {
        ReaderToolbar(onBack = {})
    }
}

/**
 * Plain download icon for the NotDownloaded state.
 */
@Preview
@Composable
private fun DownloadToolbarButtonNotDownloadedPreview() {
    AppV4Theme {
        DownloadToolbarButton(
            downloadStatus = EbookDownloadStatus.NotDownloaded,
            revisionUpdateAvailable = false,
            onDownload = {},
            onCancelDownload = {},
            onDeleteDownload = {},
            onRevisionUpdate = {},
        )
    }
}

/**
 * Download ring at 40 percent, which is a 144 degree arc.
 */
@Preview
@Composable
private fun DownloadToolbarButtonDownloadingPreview() {
    AppV4Theme {
        DownloadToolbarButton(
            downloadStatus = EbookDownloadStatus.Downloading(progress = 0.4f),
            revisionUpdateAvailable = false,
            onDownload = {},
            onCancelDownload = {},
            onDeleteDownload = {},
            onRevisionUpdate = {},
        )
    }
}

/**
 * Downloaded state with no revision, so a tap would delete.
 */
@Preview
@Composable
private fun DownloadToolbarButtonDownloadedPreview() {
    AppV4Theme {
        DownloadToolbarButton(
            downloadStatus = EbookDownloadStatus.Downloaded,
            revisionUpdateAvailable = false,
            onDownload = {},
            onCancelDownload = {},
            onDeleteDownload = {},
            onRevisionUpdate = {},
        )
    }
}

/**
 * Downloaded with a revision available, showing the badge and the update action.
 */
@Preview
@Composable
private fun DownloadToolbarButtonRevisionUpdatePreview() {
    AppV4Theme {
        DownloadToolbarButton(
            downloadStatus = EbookDownloadStatus.Downloaded,
            revisionUpdateAvailable = true,
            onDownload = {},
            onCancelDownload = {},
            onDeleteDownload = {},
            onRevisionUpdate = {},
        )
    }
}
