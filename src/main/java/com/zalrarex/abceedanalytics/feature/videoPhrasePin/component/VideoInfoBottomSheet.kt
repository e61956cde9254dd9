/*
 * Renders a modal bottom sheet showing a video's 16:9 thumbnail, its titles, optional season and
 * episode lines, an optional level slot and a bottom action button, or skeleton or error states in
 * their place. VideoInfoBottomSheet owns the sheet state. It writes the measured body height into
 * sheetHeightPx, which the sheet state reads through a lambda. It also refuses to hide while
 * isSettingPin is true, and calls onShown once the sheet first leaves Hidden. VideoInfoSheetBody
 * then picks the error, full skeleton, loaded or plain loaded layout. The error and loaded layouts
 * are stacked over an invisible skeleton, so the sheet keeps the skeleton's height. The skeleton
 * and loaded bodies share SheetBodyContentPadding and SheetBottomButtonArea, so the placeholder
 * bars line up with the real content.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.component

import android.graphics.drawable.ColorDrawable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.zalrarex.abceedanalytics.design.component.rememberDebouncedClick
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.entity.api.videos.phraselearning.PhraseLearningRankingContent
import com.zalrarex.abceedanalytics.entity.api.videos.phraselearning.PhraseLearningRankingEpisode
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.isDrama
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.pinTargetEpisode
import kotlinx.coroutines.flow.first

// --- ボトムシートの要素サイズ ---
private val SheetBottomButtonHeight = 40.dp
/**
 * Counted into VideoInfoSheetBottomButtonAreaHeight as well as used as the button's bottom
 * padding, so changing it moves both the button and the bottom inset of the scrollable content.
 */
private val SheetBottomButtonAreaBottomPadding = 16.dp
/**
 * Shared by the Japanese title, season and episode lines; the skeleton uses 20dp bars in place of
 * those lines.
 */
private val SheetSubLineHeight = 19.6.sp
/**
 * Sets how many 64dp placeholder rows stand in for the level list, and therefore how tall the
 * skeleton is, which is the height reserved by the error and loaded branches.
 */
private const val SkeletonLevelRowCount = 5

/** ボトムシート下部のボタン領域の高さ（ボタン 40dp + 下余白 16dp） */
val VideoInfoSheetBottomButtonAreaHeight: Dp =
    SheetBottomButtonHeight + SheetBottomButtonAreaBottomPadding

/**
 * The bottom value is 16dp plus the 56dp button area (40 + 16), so 72dp, which lets the last
 * scrolled item rise clear of the button area that is drawn on top of the scroll region.
 */
private val SheetBodyContentPadding =
    PaddingValues(
        start = 16.dp,
        top = 16.dp,
        end = 16.dp,
        bottom = 16.dp + VideoInfoSheetBottomButtonAreaHeight,
    )

/**
 * Bottom strip placed over the scroll area; the gradient runs from fully transparent monotone8 at
 * its top edge to 90% opaque at its bottom, across the whole box including the padding applied
 * after the background.
 */
@Composable
private fun SheetBottomButtonArea(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    val scheme = LocalAppV4Colors.current
    // 上端を透明にしたグラデーションで下のコンテンツをフェードさせる
    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .background(
                    Brush.verticalGradient(
                        0f to scheme.monotone8.copy(alpha = 0f),
                        1f to scheme.monotone8.copy(alpha = 0.9f),
                    ),
                )
                .padding(start = 16.dp, end = 16.dp, bottom = SheetBottomButtonAreaBottomPadding),
    ) {
        // The slot is laid out inside the 16dp side padding and the bottom padding, so the
        // button's width is the sheet width minus 32dp.
        content()
    }
}

/**
 * Full-width gray bar with fully rounded ends, standing in for one line of text at the given
 * height.
 */
@Composable
private fun SkeletonTextLine(
    height: Dp,
    modifier: Modifier = Modifier,
) {
    val scheme = LocalAppV4Colors.current
    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .height(height)
                .background(color = scheme.monotone5, shape = RoundedCornerShape(24.dp)),
    )
}

/**
 * 動画選択シート。サムネイル / タイトル / レベル一覧 / ボタンを表示する。エラー時は [errorSection] を表示する。
 *
 * @param levelSection ロード済み本体に表示するレベル一覧のスロット。
 *   null の場合はサムネ＋タイトル＋ボタンのみ。
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VideoInfoBottomSheet(
    content: PhraseLearningRankingContent,
    isSettingPin: Boolean,
    onClickSelectVideo: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    levelSection: (@Composable (() -> Unit))? = null,
    errorSection: (@Composable (() -> Unit))? = null,
    enabled: Boolean = true,
    onShown: (() -> Unit)? = null,
    episodeLineText: String? =
        content.pinTargetEpisode?.let { episode ->
            episode.toSheetLineText()
        },
    showsBodySkeleton: Boolean = false,
    buttonTestTag: String = "onboarding_video_select_video_button",
) {
    val scheme = LocalAppV4Colors.current
    // Lets the confirm lambda handed to the sheet state read the newest isSettingPin even if the
    // state keeps the first lambda it was given; a stale false would let the sheet be dismissed
    // mid-pin.
    val currentIsSettingPin by rememberUpdatedState(isSettingPin)
    // Starts at 0 and is updated by onSizeChanged on the body; it is passed as a lambda so the
    // sheet state reads the latest value when it asks. The confirm lambda vetoes only a move to
    // Hidden while pinning, e.g. Hidden with isSettingPin true gives false, while any other target
    // or a false flag gives true.
    var sheetHeightPx by remember { mutableIntStateOf(0) }
    // ピン設定中はシートを閉じさせない
    val sheetState =
        rememberTallSheetState(
            { sheetHeightPx },
            { value -> value != SheetValue.Hidden || !currentIsSettingPin },
        )
    // Same pattern for onShown, so the callback current at the time the sheet appears is the one
    // invoked.
    val currentOnShown by rememberUpdatedState(onShown)

    // Keyed on Unit, so it runs once per entry into composition. first suspends until currentValue
    // is something other than Hidden, so onShown runs at most once. If the sheet leaves
    // composition earlier, the effect is cancelled and onShown never runs.
    LaunchedEffect(Unit) {
        snapshotFlow { sheetState.currentValue }
            .first { it != SheetValue.Hidden }
        currentOnShown?.invoke()
    }

    // onDismissRequest forwards straight to onDismiss, and whether hiding happens is decided by
    // the confirm lambda above. The drag handle and content insets are removed, while
    // statusBarsPadding keeps the sheet below the status bar.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier.statusBarsPadding(),
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        containerColor = scheme.monotone8,
        scrimColor = Color.Black.copy(alpha = 0.6f),
        dragHandle = null,
        contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
    ) {
        // Reports the body's pixel height on every size change, feeding the height lambda given to
        // rememberTallSheetState.
        Box(modifier = Modifier.onSizeChanged { sheetHeightPx = it.height }) {
            VideoInfoSheetBody(
                content = content,
                isSettingPin = isSettingPin,
                onClickSelectVideo = onClickSelectVideo,
                levelSection = levelSection,
                errorSection = errorSection,
                enabled = enabled,
                episodeLineText = episodeLineText,
                showsBodySkeleton = showsBodySkeleton,
                buttonTestTag = buttonTestTag,
            )
        }
    }
}

/**
 * 動画選択シート本体。サムネ / タイトル / レベル一覧（loading skeleton かロード済み） / ボタンを表示する。
 *
 * - サムネ: Coil の [AsyncImage] でロード（失敗時は placeholder 色で代替）
 * - タイトル: タイトル・日本語タイトル・シーズン／エピソードを表示
 * - レベル一覧: [levelSection] を表示（エラー時は [errorSection] に差し替え）
 * - ボタン: [isSettingPin] / [buttonTestTag] を使って動作させる
 */
@Composable
fun VideoInfoSheetBody(
    content: PhraseLearningRankingContent,
    isSettingPin: Boolean,
    onClickSelectVideo: () -> Unit,
    levelSection: (@Composable (() -> Unit))?,
    errorSection: (@Composable (() -> Unit))?,
    enabled: Boolean,
    episodeLineText: String?,
    showsBodySkeleton: Boolean,
    buttonTestTag: String,
) {
    // Branch order sets priority: an error slot beats showsBodySkeleton, which beats levelSection.
    // For example, errorSection non-null with showsBodySkeleton true still shows the error.
    // Because errorSection is a parameter, it smart-casts to non-null inside its branch.
    when {
        // エラー時 → 透明な skeleton で高さを確保し、その上にエラー表示を重ねる
        errorSection != null ->
            Box {
                // This invisible but fully measured skeleton alone sets the Box's size, because
                // matchParentSize children take the parent's size without contributing to it.
                VideoInfoSheetSkeletonBody(
                    content = content,
                    episodeLineText = episodeLineText,
                    modifier = Modifier.alpha(0f),
                )
                // The error content fills exactly the skeleton's footprint, so the sheet does not
                // change height between loading and error.
                Box(modifier = Modifier.matchParentSize()) {
                    errorSection.invoke()
                }
            }
        // 初期 loading 中（サムネ / レベルがまだ揃っていない）→ 全面 skeleton
        showsBodySkeleton -> {
            // Drawn visible here, with the same layout that the other branches keep invisible
            // underneath their content.
            VideoInfoSheetSkeletonBody(
                content = content,
                episodeLineText = episodeLineText,
            )
        }
        // ロード済み → 透明な skeleton で高さを確保し、その上に本体を重ねる
        levelSection != null ->
            Box {
                // Reserving the skeleton height keeps the sheet the same size when
                // showsBodySkeleton turns false. A level slot taller than the five placeholder
                // rows then scrolls inside the loaded body instead of growing the sheet.
                VideoInfoSheetSkeletonBody(
                    content = content,
                    episodeLineText = episodeLineText,
                    modifier = Modifier.alpha(0f),
                )
                VideoInfoSheetLoadedBody(
                    content = content,
                    isSettingPin = isSettingPin,
                    onClickSelectVideo = onClickSelectVideo,
                    levelSection = levelSection,
                    enabled = enabled,
                    episodeLineText = episodeLineText,
                    buttonTestTag = buttonTestTag,
                    modifier = Modifier.matchParentSize(),
                )
            }
        // スロット未指定（プレビューなど）→ そのまま表示
        else ->
            VideoInfoSheetLoadedBody(
                content = content,
                isSettingPin = isSettingPin,
                onClickSelectVideo = onClickSelectVideo,
                levelSection = null,
                enabled = enabled,
                episodeLineText = episodeLineText,
                buttonTestTag = buttonTestTag,
            )
    }
}

/**
 * シートのロード済み本体。16:9 サムネ / タイトル+シーズン+エピソード / [levelSection] / ボタンを縦に並べ、
 * スクロール可能なコンテンツ領域と下部固定のボタンエリアを持つ。
 */
@Composable
private fun VideoInfoSheetLoadedBody(
    content: PhraseLearningRankingContent,
    isSettingPin: Boolean,
    onClickSelectVideo: () -> Unit,
    levelSection: (@Composable (() -> Unit))?,
    enabled: Boolean,
    episodeLineText: String?,
    buttonTestTag: String,
    modifier: Modifier = Modifier,
) {
    val scheme = LocalAppV4Colors.current
    val scrollState = rememberScrollState()
    // Keyed on scrollState, so one connection exists per scroll state. It sits before
    // verticalScroll in the chain, so it receives nested scroll events from this column.
    val sheetBodyScrollConnection = remember(scrollState) { SheetBodyScrollConnection(scrollState) }
    Box(modifier = modifier.fillMaxWidth()) {
        // Only this column scrolls; the button area below is a sibling in the Box and stays pinned
        // to the bottom edge.
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .nestedScroll(sheetBodyScrollConnection)
                    .verticalScroll(scrollState),
        ) {
            // Placeholder and error both draw a monotone7 ColorDrawable, so a thumbnail that is
            // loading looks the same as one that failed; Crop fills the 16:9 box.
            AsyncImage(
                model =
                    ImageRequest.Builder(LocalContext.current)
                        .data(content.image_url)
                        .crossfade(true)
                        .placeholder(ColorDrawable(scheme.monotone7.toArgb()))
                        .error(ColorDrawable(scheme.monotone7.toArgb()))
                        .build(),
                contentDescription = null,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .aspectRatio(16f / 9f),
                contentScale = ContentScale.Crop,
            )
            // The padding's bottom value includes the button area height, so content at the end of
            // the scroll is not left under the button.
            Column(
                modifier = Modifier.fillMaxWidth().padding(SheetBodyContentPadding),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                VideoInfoSheetTitleBlock(
                    content = content,
                    episodeLineText = episodeLineText,
                )
                // A null slot leaves only the title block under the thumbnail.
                levelSection?.invoke()
            }
        }
        // 下部固定のボタンエリア（スクロール領域外）
        SheetBottomButtonArea(modifier = Modifier.align(Alignment.BottomCenter)) {
            val onStartClick = rememberDebouncedClick { onClickSelectVideo() }
            // The button is disabled when enabled is false or while pinning. For example, enabled
            // true with isSettingPin true disables it and shows the spinner.
            val isClickable = enabled && !isSettingPin
            Button(
                onClick = onStartClick,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .height(SheetBottomButtonHeight)
                        .testTag(buttonTestTag),
                enabled = isClickable,
                shape = RoundedCornerShape(8.dp),
                colors =
                    ButtonDefaults.buttonColors(
                        containerColor = scheme.monotone1,
                        contentColor = scheme.monotone8,
                        disabledContainerColor = scheme.monotone4,
                        disabledContentColor = scheme.monotone2,
                    ),
            ) {
                // While pinning, a 20dp spinner replaces the label; its explicit monotone8 color
                // is not affected by disabledContentColor.
                if (isSettingPin) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(20.dp),
                        color = scheme.monotone8,
                        strokeWidth = 2.dp,
                    )
                } else {
                    Text(
                        text = "",
                        color = scheme.monotone8,
                        fontWeight = FontWeight.Bold,
                    )
                }
            }
        }
    }
}

/**
 * 初期ロード時の skeleton 状態。本物のレイアウトを模したグレーバーを置く。
 */
@Composable
private fun VideoInfoSheetSkeletonBody(
    content: PhraseLearningRankingContent,
    episodeLineText: String?,
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppV4Colors.current
    // Mirrors the loaded body's structure: a 16:9 block, then a padded column with 16dp gaps, then
    // a bottom button area over it.
    Column(modifier = modifier) {
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .aspectRatio(16f / 9f)
                    .background(colors.monotone5),
        )
        // The Box lets the button placeholder align to the bottom over the padded column, as in
        // the loaded body.
        Box(modifier = Modifier.fillMaxWidth()) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(SheetBodyContentPadding),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // 透明なタイトルブロックで高さを確保し、その上にバーを重ねる
                Box(modifier = Modifier.fillMaxWidth()) {
                    // The real title block is laid out invisibly so the bars cover exactly the
                    // height the titles would take. clearAndSetSemantics with an empty block keeps
                    // its hidden text out of accessibility.
                    VideoInfoSheetTitleBlock(
                        content = content,
                        episodeLineText = episodeLineText,
                        modifier = Modifier.alpha(0f).clearAndSetSemantics {},
                    )
                    // The 18dp and 20dp bars stand for the title and Japanese title. The season
                    // and episode bars appear under the same conditions the title block uses, so
                    // each bar matches a line.
                    Column(
                        modifier = Modifier.matchParentSize(),
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                    ) {
                        SkeletonTextLine(height = 18.dp)
                        SkeletonTextLine(height = 20.dp)
                        if (content.isDrama()) {
                            if (content.season_name != null) {
                                SkeletonTextLine(height = 20.dp)
                            }
                            if (episodeLineText != null) {
                                // weight(1f) lets the last bar take whatever height is left in the
                                // matched size, e.g. when the title wraps to two lines.
                                SkeletonTextLine(height = 20.dp, modifier = Modifier.weight(1f))
                            }
                        }
                    }
                }
                // Five 64dp rows plus five 16dp gaps (after the title box and between rows) add
                // 400dp below the title block.
                repeat(SkeletonLevelRowCount) {
                    Box(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .height(64.dp)
                                .background(color = colors.monotone5, shape = RoundedCornerShape(8.dp)),
                    )
                }
            }
            // Same height and 8dp corners as the real button, inside the same gradient strip.
            SheetBottomButtonArea(modifier = Modifier.align(Alignment.BottomCenter)) {
                Box(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .height(SheetBottomButtonHeight)
                            .background(color = colors.monotone5, shape = RoundedCornerShape(8.dp)),
                )
            }
        }
    }
}

/** シートのタイトルブロック（タイトル + タイトル日本語 + シーズン名 + エピソード行）。ドラマ以外はタイトルのみ。 */
@Composable
private fun VideoInfoSheetTitleBlock(
    content: PhraseLearningRankingContent,
    episodeLineText: String?,
    modifier: Modifier = Modifier,
) {
    val scheme = LocalAppV4Colors.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // The title lines always show; the season line needs isDrama and a non-null season_name,
        // and the episode line needs isDrama and a non-null episodeLineText.
        VideoInfoSheetTitleLines(content = content)
        if (content.isDrama()) {
            content.season_name?.let { seasonName ->
                Text(
                    text = seasonName,
                    color = scheme.monotone2,
                    fontSize = 14.sp,
                    lineHeight = SheetSubLineHeight,
                )
            }
            if (episodeLineText != null) {
                Text(
                    text = episodeLineText,
                    color = scheme.monotone2,
                    fontSize = 14.sp,
                    lineHeight = SheetSubLineHeight,
                )
            }
        }
    }
}

/**
 * シート本文のタイトル行: タイトルと日本語タイトルを表示。
 *
 * @param content タイトル表現を含む動画ランキングコンテンツ。
 */
@Composable
private fun VideoInfoSheetTitleLines(
    content: PhraseLearningRankingContent,
    modifier: Modifier = Modifier,
) {
    val scheme = LocalAppV4Colors.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // The line height equals the 18sp font size, matching the 18dp skeleton bar; the title may
        // wrap and grow the block.
        Text(
            text = content.title,
            color = scheme.monotone1,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 18.sp,
        )
        // Capped to one line with an ellipsis, so the Japanese title always takes a single line.
        Text(
            text = content.title_ja,
            color = scheme.monotone2,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = SheetSubLineHeight,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

/** ピン対象エピソードのシート 1 行表示（name と title を空白で連結）。 */
fun PhraseLearningRankingEpisode.toSheetLineText(): String = "$name $title"
