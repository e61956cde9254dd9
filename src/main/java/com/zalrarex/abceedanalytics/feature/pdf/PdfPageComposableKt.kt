/*
 * Renders one PDF page as a bitmap sized to the available space and layers invisible, selectable
 * text and highlight rectangles over it. PdfPageComposable asks the renderer for the bitmap once
 * the renderer reports ready and the constraints are positive. It then extracts the text segments
 * and turns search matches and a highlight word into rectangles stored as fractions of the page.
 * TextSelectionOverlay places each segment as transparent text, with a font size from
 * computeJustifiedFontSize so it fills the segment's width. When a callback is given, the
 * overlay's context menu provider runs the Copy action into a capturing clipboard and maps the
 * menu anchor back through the zoom with visualRectToLayoutRect. It then passes the copied text,
 * with the sentence found by computeSelectionResult and extractSurroundingSentence, to the
 * callback.
 */
package com.zalrarex.abceedanalytics.feature.pdf

import android.graphics.Bitmap
import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuKeys
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.provider.LocalTextContextMenuToolbarProvider
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProvider
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalClipboard
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.feature.R
import com.zalrarex.abceedanalytics.feature.ebook.EbookSearchResult
import kotlinx.coroutines.awaitCancellation
import kotlin.math.max
import kotlin.math.min
import com.zalrarex.abceedanalytics.design.R as DesignR

private const val TAG = "PdfPageComposable"

/**
 * Reference size for the first measurement in computeJustifiedFontSize; the fitted size is this
 * value scaled by the ratio of target width to measured width.
 */
private val JUSTIFY_SAMPLE_FONT_SIZE: TextUnit = 24.sp

/**
 * Returned with zero letter spacing when the text is empty, the target width is not positive or
 * the sample measures zero wide.
 */
private val JUSTIFY_FALLBACK_FONT_SIZE: TextUnit = 1.sp

/**
 * Upper clamp for the fitted font size, in sp; the lower clamp follows.
 */
private const val JUSTIFY_MAX_FONT_SIZE_SP = 200f

private const val JUSTIFY_MIN_FONT_SIZE_SP = 1f

private const val COMPOSE_HANDLE_HEIGHT_DP_VALUE = 25f

/** 컨텍스트 메뉴 앵커 영역 하단에서 제외하는 높이 (화면 픽셀). */
@VisibleForTesting
const val SELECTION_BOUNDS_BOTTOM_INFLATION_PX: Float = 100f

private const val COMPOSE_BOTTOM_INFLATION_MULTIPLIER = 4f

/** 문장 경계 감지에 사용하는 문장 종료 구분자. */
private val SENTENCE_DELIMITERS = charArrayOf('.', '!', '?', '\u3002', '\uFF01', '\uFF1F', '\n')

/** 하이라이트 둥근 모서리 반경. */
private val HIGHLIGHT_CORNER_RADIUS = 4.dp

/** 하이라이트 배경 투명도. */
private const val HIGHLIGHT_ALPHA = 0.4f

@Composable
internal fun PdfPageComposable(
    renderer: PdfiumRenderer,
    pageIndex: Int,
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.Center,
    zoomState: ZoomState = ZoomState.IDENTITY,
    transformOrigin: TransformOrigin = TransformOrigin.Center,
    zoomTransformModifier: Modifier = Modifier,
    searchMatchList: List<EbookSearchResult> = emptyList(),
    focusedSearchResult: EbookSearchResult? = null,
    highlightWord: String? = null,
    onTextSelected: ((selectedText: String, surroundingSentence: String?) -> Unit)? = null,
) {
    // Density converts between the constraint/bitmap pixels and the dp sizes used for layout.
    val density = LocalDensity.current
    val isRendererReady by renderer.isReady.collectAsStateWithLifecycle()

    // All three states are keyed on pageIndex, so switching pages starts from an empty, non-error
    // state.
    var bitmap: Bitmap? by remember(pageIndex) { mutableStateOf(null) }
    var isRenderError by remember(pageIndex) { mutableStateOf(false) }
    var textRectList: List<PdfTextRect> by remember(pageIndex) { mutableStateOf(emptyList()) }

    // Drops the bitmap reference when the page changes or this leaves composition; it only nulls
    // the state and does not recycle the bitmap.
    DisposableEffect(pageIndex) {
        onDispose {
            bitmap = null
        }
    }

    BoxWithConstraints(modifier = modifier) {
        // Constraints in whole pixels are passed to renderPage as the target size, so the bitmap's
        // own size decides the final page box.
        val maxWidthPx = with(density) { maxWidth.toPx().toInt() }
        val maxHeightPx = with(density) { maxHeight.toPx().toInt() }

        // Restarts whenever the page, the available size or renderer readiness changes; clearing
        // the bitmap first brings back the loading spinner while the new render runs.
        LaunchedEffect(pageIndex, maxWidthPx, maxHeightPx, isRendererReady) {
            bitmap = null
            isRenderError = false
            // Not ready or zero-sized constraints leave the page in the loading state rather than
            // the error state; a later change to a key restarts the effect.
            if (!isRendererReady || maxWidthPx <= 0 || maxHeightPx <= 0) return@LaunchedEffect
            val renderedBitmap = renderer.renderPage(pageIndex, maxWidthPx, maxHeightPx)
            // A null bitmap is the only failure signal used here; it switches to the error view
            // and skips text extraction.
            if (renderedBitmap == null) {
                isRenderError = true
                return@LaunchedEffect
            }
            bitmap = renderedBitmap
            // Text segments are extracted only after a successful render, so selectable text never
            // appears without an image under it.
            textRectList = renderer.extractTextRectList(pageIndex)
        }

        // The error view returns early from the BoxWithConstraints content, so nothing below,
        // including the highlight effects, is composed in that state.
        if (isRenderError) {
            val textColor = LocalAppV4Colors.current.monotone3
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .testTag("pdf_page_error"),
                contentAlignment = Alignment.Center,
            ) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Image(
                        painter = painterResource(DesignR.drawable.warning_default_v4),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        colorFilter = ColorFilter.tint(textColor)
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        text = stringResource(R.string.pdf_page_render_error),
                        style = TextStyle(color = textColor, fontSize = 14.sp)
                    )
                }
            }
            return@BoxWithConstraints
        }

        var searchRectList: List<NormalizedRect> by remember(pageIndex) { mutableStateOf(emptyList()) }
        var focusedRectList: List<NormalizedRect> by remember(pageIndex) { mutableStateOf(emptyList()) }
        var wordMatchList: List<PdfPageMatch> by remember(pageIndex) { mutableStateOf(emptyList()) }
        var wordRectList: List<NormalizedRect> by remember(pageIndex) { mutableStateOf(emptyList()) }

        // While loading these are 0, so the rectangle effects below return early; because the
        // sizes are keys, the effects run again once the bitmap arrives.
        val bitmapWidth = bitmap?.width ?: 0
        val bitmapHeight = bitmap?.height ?: 0

        // Converts each search match's character range into rectangles for this page, using the
        // bitmap size; the focused match is converted separately so it can be drawn in a stronger
        // color.
        LaunchedEffect(searchMatchList, focusedSearchResult, bitmapWidth, bitmapHeight) {
            if (bitmapWidth <= 0 || bitmapHeight <= 0) return@LaunchedEffect
            searchRectList = searchMatchList.flatMap {
                renderer.getCharRectList(pageIndex, it.charIndex, it.charCount, bitmapWidth, bitmapHeight)
            }
            focusedRectList = focusedSearchResult
                ?.let { renderer.getCharRectList(pageIndex, it.charIndex, it.charCount, bitmapWidth, bitmapHeight) }
                ?: emptyList()
        }

        // Searching the page for the word does not depend on the bitmap, so it can run before
        // rendering finishes; an empty or null word clears the matches.
        LaunchedEffect(pageIndex, highlightWord) {
            wordMatchList = if (highlightWord.isNullOrEmpty()) {
                emptyList()
            } else {
                renderer.searchPage(pageIndex, highlightWord)
            }
        }

        // Runs after the word search updates wordMatchList and again when the bitmap size changes,
        // turning each match into rectangles.
        LaunchedEffect(wordMatchList, bitmapWidth, bitmapHeight) {
            if (bitmapWidth <= 0 || bitmapHeight <= 0) return@LaunchedEffect
            wordRectList = wordMatchList.flatMap {
                renderer.getCharRectList(pageIndex, it.charIndex, it.charCount, bitmapWidth, bitmapHeight)
            }
        }

        // Copied into a local val so the null check smart-casts; the delegated state property
        // itself cannot be smart-cast.
        val currentBitmap = bitmap
        if (currentBitmap != null) {
            // The bitmap's pixel size is converted to dp so the inner Box, the image, the overlays
            // and the selectable text all share exactly the bitmap's extent.
            val bitmapWidthDp = with(density) { currentBitmap.width.toDp() }
            val bitmapHeightDp = with(density) { currentBitmap.height.toDp() }
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .testTag("pdf_page_content"),
                contentAlignment = contentAlignment,
            ) {
                Box(
                    modifier = Modifier.size(bitmapWidthDp, bitmapHeightDp),
                ) {
                    // 텍스트 선택 가능 영역
                    TextSelectionOverlay(
                        textRectList = textRectList,
                        boxWidth = bitmapWidthDp,
                        boxHeight = bitmapHeightDp,
                        zoomState = zoomState,
                        modifier = zoomTransformModifier,
                        transformOrigin = transformOrigin,
                        onTextSelected = onTextSelected
                    ) {
                        Image(
                            bitmap = currentBitmap.asImageBitmap(),
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize(),
                        )
                        // Drawn after the image so the translucent rectangles tint the page; word
                        // highlights follow and are painted on top of search highlights.
                        SearchHighlightOverlay(
                            searchRectList = searchRectList,
                            focusedRectList = focusedRectList,
                            pageWidth = bitmapWidthDp,
                            pageHeight = bitmapHeightDp,
                        )
                        WordHighlightOverlay(
                            wordRectList = wordRectList,
                            pageWidth = bitmapWidthDp,
                            pageHeight = bitmapHeightDp,
                        )
                    }
                }
            }
        } else {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .testTag("pdf_page_loading"),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator(modifier = Modifier.size(24.dp))
            }
        }
    }
}

/**
 * 텍스트 선택 가능 영역.
 *
 * [onTextSelected] 가 지정되면 커스텀 [TextContextMenuProvider] 를 설정한다.
 * 컨텍스트 메뉴 표시 시 Copy 항목([TextContextMenuKeys.CopyKey])의 onClick 을 프로그래매틱으로 실행하여
 * [CapturingClipboard] 로 선택 텍스트를 캡처하고, 선택 영역 주변 문장과 함께 [onTextSelected] 로 전달한다.
 */
@Composable
private fun TextSelectionOverlay(
    textRectList: List<PdfTextRect>,
    boxWidth: Dp,
    boxHeight: Dp,
    zoomState: ZoomState,
    modifier: Modifier = Modifier,
    transformOrigin: TransformOrigin = TransformOrigin.Center,
    onTextSelected: ((selectedText: String, surroundingSentence: String?) -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    // One measurer is remembered for the whole overlay and reused for every segment's two
    // measurements.
    val textMeasurer = rememberTextMeasurer()
    val density = LocalDensity.current
    val clipboardManager = LocalClipboard.current

    // onGloballyPositioned에서 갱신되는 컨테이너 좌표 — showTextContextMenu 에서 읽음
    val containerCoordinatesState = remember { mutableStateOf<LayoutCoordinates?>(null) }

    // 클립보드 캡처용 커스텀 ClipboardManager — Copy 항목 실행 시 캡처
    val capturingClipboard = remember(clipboardManager) {
        CapturingClipboard(clipboardManager)
    }

    // onTextSelected 미지정 시 커스텀 Provider 없이 기본 동작을 사용한다.
    val textContextMenuProvider: TextContextMenuProvider? =
        remember(textRectList, onTextSelected, capturingClipboard) {
            if (onTextSelected == null) {
                null
            } else {
                object : TextContextMenuProvider {
                    override suspend fun showTextContextMenu(
                        dataProvider: TextContextMenuDataProvider,
                    ) {
                        // Without attached coordinates the selection cannot be mapped, so no
                        // callback is made for this menu request.
                        val coordinates = containerCoordinatesState.value
                        if (coordinates != null && coordinates.isAttached) {
                            // 클립보드 캡처: Copy 항목의 onClick 실행
                            val selectedText = captureSelectedText(dataProvider, capturingClipboard)
                            if (!selectedText.isNullOrEmpty()) {
                                // A null rectangle (detached container, or no height left after
                                // the bottom trim) makes the surrounding sentence null while the
                                // copied text is still delivered.
                                val selectionInLocal = resolveSelectionRectInLocal(
                                    dataProvider = dataProvider,
                                    destinationCoords = coordinates,
                                    zoomState = zoomState,
                                    transformOrigin = transformOrigin
                                )

                                // 단일 호출로 선택 텍스트 + 문장 동시 계산
                                val (_, surroundingSentence) = selectionInLocal?.let { rect ->
                                    computeSelectionResult(
                                        rectInLocal = rect,
                                        containerWidthPx = coordinates.size.width.toFloat(),
                                        containerHeightPx = coordinates.size.height.toFloat(),
                                        textRectList = textRectList,
                                    )
                                } ?: (null to null)
                                onTextSelected(selectedText, surroundingSentence)
                            }
                        }
                        // Suspends until the caller cancels the request, so the callback runs once
                        // per show request and this provider draws no toolbar of its own.
                        awaitCancellation()
                    }
                }
            }
        }

    val colorScheme = LocalAppV4Colors.current
    // Selection handles and highlight take the theme's blue turquoise, with the background at 40%
    // alpha.
    val selectionColors = remember(colorScheme.blueTurquoise) {
        TextSelectionColors(
            handleColor = colorScheme.blueTurquoise,
            backgroundColor = colorScheme.blueTurquoise.copy(alpha = 0.4f)
        )
    }

    // Shared by both branches below, so the page looks the same with or without the custom
    // provider.
    val pageContent: @Composable () -> Unit = {
        CompositionLocalProvider(LocalTextSelectionColors provides selectionColors) {
            Box(
                modifier = modifier.onGloballyPositioned {
                    containerCoordinatesState.value = it
                }
            ) {
                // The page content is composed first and the transparent text above it, so touches
                // land on the selectable text layer.
                content()
                // 각 세그먼트를 폭에 맞춘 투명 텍스트로 배치하여 선택 가능하게 한다.
                SelectionContainer {
                    Box(modifier = Modifier.size(boxWidth, boxHeight)) {
                        // Each segment's normalized edges are scaled by the box size, e.g.
                        // boxWidth 300dp with left 0.1 and right 0.4 gives a 90dp-wide segment
                        // placed at x 30dp.
                        textRectList.forEach { textRect ->
                            val segmentWidth = boxWidth * (textRect.right - textRect.left).toFloat()
                            val (fontSize, letterSpacing) = computeJustifiedFontSize(
                                text = textRect.text,
                                widthDp = segmentWidth,
                                density = density,
                                textMeasurer = textMeasurer,
                            )
                            // Transparent, single-line text without wrapping keeps each segment on
                            // one line over its printed glyphs while still being selectable.
                            BasicText(
                                text = textRect.text,
                                modifier = Modifier.offset(
                                    x = boxWidth * textRect.left.toFloat(),
                                    y = boxHeight * textRect.top.toFloat(),
                                ),
                                style = TextStyle(
                                    color = Color.Transparent,
                                    fontSize = fontSize,
                                    letterSpacing = letterSpacing,
                                ),
                                softWrap = false,
                                maxLines = 1,
                            )
                        }
                    }
                }
            }
        }
    }

    val provider = textContextMenuProvider
    if (provider != null) {
        // The capturing clipboard replaces the ambient one only inside this subtree, so the Copy
        // action run by the provider writes to it.
        CompositionLocalProvider(
            LocalClipboard provides capturingClipboard,
            LocalTextContextMenuToolbarProvider provides provider,
        ) {
            pageContent()
        }
    } else {
        pageContent()
    }
}

/** 단어 하이라이트용 바운딩 박스 overlay. */
@Composable
private fun WordHighlightOverlay(
    wordRectList: List<NormalizedRect>,
    pageWidth: Dp,
    pageHeight: Dp,
) {
    // Uses the same color and alpha as non-focused search matches.
    val highlightColor = LocalAppV4Colors.current.systemYellow2.copy(alpha = HIGHLIGHT_ALPHA)
    val cornerRadiusPx = with(LocalDensity.current) { HIGHLIGHT_CORNER_RADIUS.toPx() }
    // Normalized rectangles are scaled by the canvas pixel size, e.g. left 0.25 on an 800px-wide
    // canvas starts at x 200.
    Canvas(modifier = Modifier.size(pageWidth, pageHeight)) {
        val w = size.width
        val h = size.height
        wordRectList.forEach { r ->
            drawRoundRect(
                color = highlightColor,
                topLeft = Offset((r.left * w).toFloat(), (r.top * h).toFloat()),
                size = Size(((r.right - r.left) * w).toFloat(), ((r.bottom - r.top) * h).toFloat()),
                cornerRadius = CornerRadius(cornerRadiusPx)
            )
        }
    }
}

/** 검색 결과와 포커스된 검색 결과의 바운딩 박스 overlay. */
@Composable
private fun SearchHighlightOverlay(
    searchRectList: List<NormalizedRect>,
    focusedRectList: List<NormalizedRect>,
    pageWidth: Dp,
    pageHeight: Dp,
) {
    val colorScheme = LocalAppV4Colors.current
    // Non-focused matches use systemYellow2 and the focused match systemYellow1, both at
    // HIGHLIGHT_ALPHA.
    val searchColor = colorScheme.systemYellow2.copy(alpha = HIGHLIGHT_ALPHA)
    val focusedColor = colorScheme.systemYellow1.copy(alpha = HIGHLIGHT_ALPHA)
    val cornerRadiusPx = with(LocalDensity.current) { HIGHLIGHT_CORNER_RADIUS.toPx() }
    Canvas(modifier = Modifier.size(pageWidth, pageHeight)) {
        val w = size.width
        val h = size.height
        searchRectList.forEach { r ->
            drawRoundRect(
                color = searchColor,
                topLeft = Offset((r.left * w).toFloat(), (r.top * h).toFloat()),
                size = Size(((r.right - r.left) * w).toFloat(), ((r.bottom - r.top) * h).toFloat()),
                cornerRadius = CornerRadius(cornerRadiusPx)
            )
        }
        // The focused match is drawn after all other matches, so its color stacks over the regular
        // highlight where the two overlap.
        focusedRectList.forEach { r ->
            drawRoundRect(
                color = focusedColor,
                topLeft = Offset((r.left * w).toFloat(), (r.top * h).toFloat()),
                size = Size(((r.right - r.left) * w).toFloat(), ((r.bottom - r.top) * h).toFloat()),
                cornerRadius = CornerRadius(cornerRadiusPx)
            )
        }
    }
}

/**
 * Copy 항목을 프로그래매틱으로 실행하여 선택 텍스트를 [CapturingClipboard] 에 캡처한다.
 *
 * 전략:
 * 1. [TextContextMenuDataProvider.data] 의 components 에서 Copy 항목([TextContextMenuKeys.CopyKey])을 찾는다.
 * 2. [capturingClipboard] 의 `isCaptureOnly = true` 로 설정하고 캡처 값을 비운다.
 * 3. Copy 항목의 onClick 을 실행한 뒤 [CapturingClipboard.capturedText] 를 읽어 반환한다.
 * 4. `isCaptureOnly = false` 로 리셋.
 *
 * @see CapturingClipboard
 */
private fun captureSelectedText(
    dataProvider: TextContextMenuDataProvider,
    capturingClipboard: CapturingClipboard,
): String? {
    // Returns null when the menu data has no Copy item, in which case no callback is made.
    val copyItem = dataProvider.data().components.filterIsInstance<TextContextMenuItem>().find { item ->
        item.key == TextContextMenuKeys.CopyKey
    } ?: return null

    // A no-op session is enough because no menu is shown that would need closing.
    val session = object : TextContextMenuSession {
        override fun close() = Unit
    }
    capturingClipboard.captureOnly = true
    // Clearing first ensures a Copy action that writes nothing yields null instead of text from an
    // earlier selection.
    capturingClipboard.capturedText = null
    try {
        copyItem.onClick.invoke(session)
    } finally {
        capturingClipboard.captureOnly = false
    }
    return capturingClipboard.capturedText
}

/**
 * 샘플 폰트 크기로 측정한 폭을 기준으로 [widthDp] 에 맞는 폰트 크기를 구하고,
 * 남는 폭을 글자 간격으로 분배한다.
 *
 * @return Pair(fontSize, letterSpacing)
 */
internal fun computeJustifiedFontSize(
    text: String,
    widthDp: Dp,
    density: Density,
    textMeasurer: TextMeasurer,
): Pair<TextUnit, TextUnit> {
    if (text.isEmpty()) return JUSTIFY_FALLBACK_FONT_SIZE to 0.sp
    // Target width in pixels; the measured widths from TextMeasurer are in pixels too, so the
    // ratio below has no unit.
    val targetPx = with(density) { widthDp.toPx() }
    if (targetPx <= 0f) return JUSTIFY_FALLBACK_FONT_SIZE to 0.sp

    val sampleWidthPx = textMeasurer
        .measure(text = text, style = TextStyle(fontSize = JUSTIFY_SAMPLE_FONT_SIZE))
        .size.width.toFloat()
    if (sampleWidthPx <= 0f) return JUSTIFY_FALLBACK_FONT_SIZE to 0.sp

    // Assumes width grows linearly with font size, e.g. a text 120px wide at 24sp with a 60px
    // target gives 12sp, clamped to 1..200sp.
    val justifiedFontSize = (JUSTIFY_SAMPLE_FONT_SIZE.value * (targetPx / sampleWidthPx))
        .coerceIn(JUSTIFY_MIN_FONT_SIZE_SP, JUSTIFY_MAX_FONT_SIZE_SP)
        .sp

    // The text is measured again at the fitted size to find how far the linear estimate missed.
    val justifiedWidthPx = textMeasurer
        .measure(text = text, style = TextStyle(fontSize = justifiedFontSize))
        .size.width.toFloat()
    val remainingPx = targetPx - justifiedWidthPx
    // The leftover is spread over the gaps between characters, e.g. 2px over "Hello" gives 0.5px
    // per gap; a negative leftover tightens the spacing. One character has no gaps and gets 0.
    val characterSpacing = if (text.length > 1) {
        with(density) { (remainingPx / (text.length - 1)).toSp() }
    } else {
        0.sp
    }
    return justifiedFontSize to characterSpacing
}

/**
 * 선택 사각형(컨테이너 픽셀)에서 선택 텍스트와 주변 문장을 계산한다.
 *
 * @return Pair(selectedText, surroundingSentence). 컨테이너 크기가 0 이하이거나
 *   겹치는 세그먼트가 없으면 null. surroundingSentence 는 추출할 수 없으면 null.
 */
fun computeSelectionResult(
    rectInLocal: Rect,
    containerWidthPx: Float,
    containerHeightPx: Float,
    textRectList: List<PdfTextRect>,
): Pair<String, String?>? {
    // Both dimensions must be positive because they divide the selection edges below.
    if (containerWidthPx <= 0 || containerHeightPx <= 0) return null
    if (rectInLocal.bottom <= rectInLocal.top) return null

    // Selection edges become fractions of the container, e.g. left 50 in a 500px-wide container
    // gives 0.1, matching the normalized segment coordinates.
    val left = (rectInLocal.left / containerWidthPx).toDouble()
    val top = (rectInLocal.top / containerHeightPx).toDouble()
    val right = (rectInLocal.right / containerWidthPx).toDouble()
    val bottom = (rectInLocal.bottom / containerHeightPx).toDouble()

    // 선택 사각형과 겹치는 세그먼트 탐색
    val overlapping = textRectList.filter { seg ->
        seg.right > left && seg.left < right &&
            seg.bottom > top && seg.top < bottom
    }
    if (overlapping.isEmpty()) return null

    // --- 선택 텍스트 ---
    val selectedText = buildString {
        // Consecutive segments whose vertical ranges overlap are joined with a space, others with
        // a newline.
        var previous: PdfTextRect? = null
        overlapping.forEach { segment ->
            if (previous != null) {
                val sameLine = max(previous!!.top, segment.top) <
                    min(previous!!.bottom, segment.bottom)
                append(if (sameLine) ' ' else '\n')
            }
            append(segment.text)
            previous = segment
        }
    }

    // --- 문장 추출 ---
    return selectedText to extractSurroundingSentence(textRectList, overlapping.last())
}

/**
 * 선택 세그먼트가 포함된 문장을 추출한다.
 *
 * 1) 모든 세그먼트를 공백/개행으로 결합한 전체 텍스트를 구축
 * 2) 선택 세그먼트의 위치에서 앞/뒤 문장 종료 문자로 문장 경계 계산
 * 3) 경계 사이의 텍스트를 반환 (선택 텍스트와 같거나 비어 있으면 null)
 */
private fun extractSurroundingSentence(
    textRectList: List<PdfTextRect>,
    selectedSegment: PdfTextRect,
): String? {
    // indexOf finds the first element equal to the segment, so that position anchors the sentence
    // search.
    val segmentIndex = textRectList.indexOf(selectedSegment)
    if (segmentIndex < 0) return null

    // 전체 버퍼 구축: 같은 줄은 공백, 다른 줄은 개행 또는 특수 기호 경계로 결합
    var selectionStartIndex = 0
    val fullText = buildString {
        var previousSegment: PdfTextRect? = null
        textRectList.forEachIndexed { index, segment ->
            if (previousSegment != null) {
                // True when the two segments' vertical ranges overlap, and only then, together
                // with no symbol boundary, is a space used; otherwise a newline is appended.
                val crossesLine = max(previousSegment!!.top, segment.top) <
                    min(previousSegment!!.bottom, segment.bottom)
                // 특수 기호로 시작하는 세그먼트 경계는 항상 줄바꿈으로 처리
                val hasSymbolBoundary = startsWithSymbol(previousSegment!!) || startsWithSymbol(segment)
                append(if (crossesLine && !hasSymbolBoundary) ' ' else '\n')
            }
            // Records where the selected segment starts in the joined text, after its separator
            // has been appended.
            if (index == segmentIndex) {
                selectionStartIndex = length
            }
            append(segment.text)
            previousSegment = segment
        }
    }

    val selectionEndIndex = selectionStartIndex + selectedSegment.text.length

    // 선택 텍스트가 위치한 문장 범위 결정
    // 1) 앞쪽으로 가장 가까운 문장 종료 문자 다음을 시작으로
    // 2) 뒤쪽으로 가장 가까운 문장 종료 문자까지를 끝으로
    val lineStart = fullText.substring(0, selectionStartIndex)
        .lastIndexOfAny(SENTENCE_DELIMITERS)
        .let { if (it < 0) 0 else it + 1 }

    val lineEnd = fullText.substring(selectionEndIndex)
        .indexOfAny(SENTENCE_DELIMITERS)
        .let {
            if (it < 0) fullText.length
            else selectionEndIndex + it + 1
        }

    if (lineStart > lineEnd) return null

    val result = fullText.substring(lineStart, lineEnd)
        .trim()

    // 선택 텍스트와 동일하면 문장 없음
    if (result == selectedSegment.text.trim()) return null

    return result.ifEmpty { null }
}

/**
 * 세그먼트 텍스트가 특수 기호(Symbol) 문자로 시작하는지 검사한다.
 * Symbol 로 시작하는 세그먼트는 앞뒤 세그먼트와의 공백 결합을 차단한다.
 */
private fun startsWithSymbol(segment: PdfTextRect): Boolean {
    val firstChar = segment.text.firstOrNull() ?: return false
    val category = firstChar.category
    // Only the Unicode "other symbol" category counts, so punctuation, digits and letters never
    // force a line break.
    return category == CharCategory.OTHER_SYMBOL
}

/**
 * 컨텍스트 메뉴 앵커 영역을 컨테이너 레이아웃 좌표의 선택 사각형으로 변환한다.
 * 컨테이너가 분리되었거나 하단 제외 후 높이가 없으면 null.
 */
private fun resolveSelectionRectInLocal(
    dataProvider: TextContextMenuDataProvider,
    destinationCoords: LayoutCoordinates,
    zoomState: ZoomState,
    transformOrigin: TransformOrigin,
): Rect? {
    if (!destinationCoords.isAttached) return null
    // The menu anchor bounds are read in the container's coordinate space; the bottom edge is then
    // raised by SELECTION_BOUNDS_BOTTOM_INFLATION_PX.
    val anchorBounds = dataProvider.contentBounds(destinationCoords)
    val bottom = anchorBounds.bottom - SELECTION_BOUNDS_BOTTOM_INFLATION_PX
    // A trim that leaves no height means no usable selection rectangle.
    if (bottom <= anchorBounds.top) return null
    val visualRect = anchorBounds.copy(bottom = bottom)
    // The anchor is in zoomed, panned visual space, so it is mapped back to layout space before
    // being compared with the normalized segments.
    return visualRectToLayoutRect(
        visualRect = visualRect,
        scale = zoomState.scale,
        translation = zoomState.translation,
        transformOrigin = transformOrigin,
        containerSize = Size(
            destinationCoords.size.width.toFloat(),
            destinationCoords.size.height.toFloat()
        ),
    )
}

/**
 * 시각 좌표를 컨테이너 레이아웃 좌표로 역변환한다.
 *
 * 변환 공식:
 *   visual = (layout − origin) × scale + origin + translation
 * 역변환:
 *   layout = (visual − translation − origin) / scale + origin
 *
 * @param visualRect 시각(줌/팬 적용) 좌표계의 Rect
 * @param scale 현재 줌 배율
 * @param translation 현재 팬 오프셋
 * @param transformOrigin scale 적용 기준점
 * @param containerSize 컨테이너 크기
 * @return 레이아웃 좌표계의 Rect
 */
fun visualRectToLayoutRect(
    visualRect: Rect,
    scale: Float,
    translation: Offset,
    transformOrigin: TransformOrigin,
    containerSize: Size,
): Rect {
    // The pivot in pixels, e.g. TransformOrigin.Center on a 1000x2000 container gives (500, 1000).
    val origin = Offset(
        transformOrigin.pivotFractionX * containerSize.width,
        transformOrigin.pivotFractionY * containerSize.height
    )

    // Undoes translation, then scale about the pivot, e.g. scale 2, translation (100, 0), pivot
    // (500, 1000): visual (700, 1000) maps to layout (550, 1000).
    fun toLayout(visualPoint: Offset): Offset =
        (visualPoint - translation - origin) / scale + origin

    // Only two corners are mapped, which is enough because the transform is a uniform scale plus
    // translation with no rotation.
    val topLeft = toLayout(visualRect.topLeft)
    val bottomRight = toLayout(visualRect.bottomRight)

    return Rect(
        left = topLeft.x,
        top = topLeft.y,
        right = bottomRight.x,
        bottom = bottomRight.y,
    )
}
