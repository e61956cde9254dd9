/*
 * Draws a full-screen promotion overlay: a bottom gradient plus an action bar holding a talk-cafe
 * button, an optional next-episode button and a close button. Taps that no button handles are
 * reported through onTapOutside. ActionBar chooses between a single-row capsule and a narrower
 * stacked column with SubcomposeLayout. It measures the row without a width limit and passes its
 * width to talkCafePromotionUsesStackedLayout. Both variants are built from TalkCafeLabel,
 * NextEpisodeLabel and CloseButton and read characterImageUrl and showsNextEpisode from the state.
 * The previews feed previewState into PromotionPreviewContainer.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.promotion

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.zalrarex.abceedanalytics.design.R as DesignResources
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.domain.model.talkCafe.TalkCafePromotionTarget
import com.zalrarex.abceedanalytics.domain.model.talkCafe.TalkCafeTalkContentType
import com.zalrarex.abceedanalytics.feature.R as FeatureResources

@Composable
fun TalkCafePromotionOverlay(
    state: TalkCafePromotionContract.State,
    onClickTalkCafe: () -> Unit,
    onClickNextEpisode: () -> Unit,
    onClickClose: () -> Unit,
    onTapOutside: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered so one interaction source lives across recompositions; with indication = null,
    // outside taps draw no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // The full-size clickable catches taps the bar's buttons don't consume, including taps on the
    // gradient, the divider and the gaps between stacked capsules. onClickLabel and Role.Button
    // expose that as a close action to accessibility services.
    Box(
        modifier =
            modifier
                .fillMaxSize()
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClickLabel = stringResource(FeatureResources.string.talk_cafe_promotion_close),
                    role = Role.Button,
                    onClick = onTapOutside,
                ),
    ) {
        // Declared before the bar so the bar draws on top. It fades from transparent at its top
        // edge to the design color over GradientHeight.
        Box(
            modifier =
                Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .height(GradientHeight)
                    .background(
                        Brush.verticalGradient(
                            listOf(
                                Color.Transparent,
                                colorResource(DesignResources.color.v4_video_u_i_8),
                            ),
                        ),
                    ),
        )
        // Side padding equals the close touch target, which leaves room for the stacked close
        // button that is offset right by the same width outside its column.
        Box(
            modifier =
                Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .padding(
                        start = ActionBarHorizontalPadding,
                        end = ActionBarHorizontalPadding,
                        bottom = ActionBarBottomPadding,
                    ),
            contentAlignment = Alignment.Center,
        ) {
            ActionBar(
                state = state,
                onClickTalkCafe = onClickTalkCafe,
                onClickNextEpisode = onClickNextEpisode,
                onClickClose = onClickClose,
            )
        }
    }
}

/**
 * Lays out either HorizontalActionBar or StackedActionBar at the width the layout pass chooses,
 * passing the same state and callbacks to both.
 */
@Composable
private fun ActionBar(
    state: TalkCafePromotionContract.State,
    onClickTalkCafe: () -> Unit,
    onClickNextEpisode: () -> Unit,
    onClickClose: () -> Unit,
) {
    // Kept as lambdas so SubcomposeLayout can compose each variant in its own slot only when
    // measurement needs it.
    val horizontalContent: @Composable () -> Unit = {
        HorizontalActionBar(
            state = state,
            onClickTalkCafe = onClickTalkCafe,
            onClickNextEpisode = onClickNextEpisode,
            onClickClose = onClickClose,
        )
    }
    val stackedContent: @Composable () -> Unit = {
        StackedActionBar(
            state = state,
            onClickTalkCafe = onClickTalkCafe,
            onClickNextEpisode = onClickNextEpisode,
            onClickClose = onClickClose,
        )
    }
    // Measures the horizontal bar without a width limit and falls back to the stacked bar when it doesn't fit.
    SubcomposeLayout { constraints ->
        val horizontalMeasurable =
            takeIf { !state.isPhraseListOpen }
                ?.subcompose(slotId = ActionBarSlot.Horizontal, content = horizontalContent)
                ?.first()
        // While the phrase list is open, takeIf yields null, the row is never composed and this
        // stays null. Otherwise minWidth 0 and an infinite maxWidth report the row's natural width
        // even when it overflows.
        val horizontalPlaceable =
            horizontalMeasurable?.measure(
                constraints.copy(
                    minWidth = 0,
                    maxWidth = Constraints.Infinity,
                ),
            )
        // Example: with 300px available, a 340px row picks stacked and a 280px row keeps
        // horizontal. The 0 fallback only occurs when the phrase list is open, which decides
        // stacked on its own.
        val useStacked =
            talkCafePromotionUsesStackedLayout(
                isPhraseListOpen = state.isPhraseListOpen,
                availableWidthPx = constraints.maxWidth,
                horizontalContentWidthPx = horizontalPlaceable?.width ?: 0,
            )
        // The stacked variant is measured with the parent's constraints unchanged, so its column
        // can shrink below its 192dp cap.
        val placeable =
            if (useStacked) {
                subcompose(
                    slotId = ActionBarSlot.Stacked,
                    content = stackedContent,
                ).first().measure(constraints)
            } else {
                // This holds because useStacked is false only when the phrase list is closed, and
                // in that case the row was composed and measured.
                requireNotNull(horizontalPlaceable)
            }
        // The layout takes the size of the chosen variant and places it at the origin; the parent
        // Box centers it.
        layout(placeable.width, placeable.height) {
            placeable.place(0, 0)
        }
    }
}

/**
 * One circular-background capsule holds the talk label and, when enabled, a divider and the
 * next-episode label. The close button sits after the capsule. IntrinsicSize.Min makes the
 * divider's fillMaxHeight match the tallest child, not the whole screen.
 */
@Composable
private fun HorizontalActionBar(
    state: TalkCafePromotionContract.State,
    onClickTalkCafe: () -> Unit,
    onClickNextEpisode: () -> Unit,
    onClickClose: () -> Unit,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            modifier =
                Modifier
                    .background(colorResource(DesignResources.color.v4_video_u_i_7), CircleShape)
                    .height(IntrinsicSize.Min)
                    .padding(CapsulePadding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null URL becomes an empty string. Padding comes after clickable, so the 16dp end
            // padding is part of the circular tap area.
            TalkCafeLabel(
                url = state.characterImageUrl.orEmpty(),
                size = CharacterIconSize,
                imageHeight = CharacterImageHeight,
                modifier =
                    Modifier
                        .clip(CircleShape)
                        .clickable(role = Role.Button, onClick = onClickTalkCafe)
                        .padding(end = CapsuleLabelPadding),
            )
            // The divider and the next-episode label appear together, only when showsNextEpisode
            // is true.
            if (state.showsNextEpisode) {
                Box(
                    modifier =
                        Modifier
                            .width(DividerWidth)
                            .fillMaxHeight()
                            .background(colorResource(DesignResources.color.v4_video_u_i_6)),
                )
                // heightIn keeps the tap target at least 48dp tall even when the capsule is
                // shorter.
                NextEpisodeLabel(
                    modifier =
                        Modifier
                            .fillMaxHeight()
                            .heightIn(min = CapsuleMinHeight)
                            .clip(CircleShape)
                            .clickable(role = Role.Button, onClick = onClickNextEpisode)
                            .padding(horizontal = CapsuleLabelPadding),
                )
            }
        }
        CloseButton(onClick = onClickClose)
    }
}

/**
 * Puts each action in its own full-width capsule in a column capped at 192dp with 8dp gaps. The
 * close button sits at the top end of the column.
 */
@Composable
private fun StackedActionBar(
    state: TalkCafePromotionContract.State,
    onClickTalkCafe: () -> Unit,
    onClickNextEpisode: () -> Unit,
    onClickClose: () -> Unit,
) {
    Box {
        Column(
            modifier =
                Modifier
                    .widthIn(max = StackedCapsuleMaxWidth),
            verticalArrangement = Arrangement.spacedBy(StackedCapsuleGap),
        ) {
            // Padding is asymmetric: 8dp on the icon side and top/bottom, 16dp after the text.
            // Clip comes before clickable, so the ripple follows the capsule shape.
            TalkCafeLabel(
                url = state.characterImageUrl.orEmpty(),
                size = StackedCharacterIconSize,
                imageHeight = StackedCharacterImageHeight,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .background(colorResource(DesignResources.color.v4_video_u_i_7), CircleShape)
                        .clip(CircleShape)
                        .clickable(role = Role.Button, onClick = onClickTalkCafe)
                        .heightIn(min = CapsuleMinHeight)
                        .padding(
                            start = CapsulePadding,
                            top = CapsulePadding,
                            end = CapsuleLabelPadding,
                            bottom = CapsulePadding,
                        ),
            )
            // The centered arrangement keeps the text and icon together in the middle of the
            // full-width capsule instead of at its start.
            if (state.showsNextEpisode) {
                NextEpisodeLabel(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .background(colorResource(DesignResources.color.v4_video_u_i_7), CircleShape)
                            .clip(CircleShape)
                            .clickable(role = Role.Button, onClick = onClickNextEpisode)
                            .heightIn(min = CapsuleMinHeight)
                            .padding(CapsuleLabelPadding),
                    horizontalArrangement =
                        Arrangement.spacedBy(NextEpisodeIconGap, Alignment.CenterHorizontally),
                )
            }
        }
        // The offset of one full touch-target width pushes the button entirely outside the column.
        // Offset doesn't change the Box's measured size, so the overlay's 48dp side padding is
        // what keeps the button on screen.
        CloseButton(
            onClick = onClickClose,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .offset(x = CloseTouchTargetSize),
        )
    }
}

/**
 * Shows the round character icon followed by the bold talk text with an 8dp gap. The callers pass
 * the icon sizes and all padding, background and click handling.
 */
@Composable
private fun TalkCafeLabel(
    url: String,
    size: Dp,
    imageHeight: Dp,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(LabelGap),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CharacterIcon(
            url = url,
            size = size,
            imageHeight = imageHeight,
        )
        Text(
            text = stringResource(FeatureResources.string.talk_cafe_promotion_talk),
            color = colorResource(DesignResources.color.v4_video_u_i_1),
            fontSize = LabelFontSize,
            fontWeight = FontWeight.Bold,
        )
    }
}

/**
 * Draws a circle of `size` filled with the divider color, with the character image anchored to its
 * bottom edge. The image is shorter than the circle (64dp vs 52dp here), so 12dp of background
 * stays visible above it. FillHeight scales the image to imageHeight, and the circle clip trims
 * any overflow. The image has no content description; the adjacent text carries the meaning.
 */
@Composable
private fun CharacterIcon(
    url: String,
    size: Dp,
    imageHeight: Dp,
) {
    Box(
        modifier =
            Modifier
                .size(size)
                .clip(CircleShape)
                .background(colorResource(DesignResources.color.v4_video_u_i_6)),
    ) {
        AsyncImage(
            model = url,
            contentDescription = null,
            modifier =
                Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .height(imageHeight),
            alignment = Alignment.BottomCenter,
            contentScale = ContentScale.FillHeight,
        )
    }
}

/**
 * Shows the next-episode text followed by a tinted next-track icon. The default 4dp gap starts at
 * the row's start; the stacked bar overrides it with a centered arrangement.
 */
@Composable
private fun NextEpisodeLabel(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.spacedBy(NextEpisodeIconGap),
) {
    Row(
        modifier = modifier,
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(FeatureResources.string.talk_cafe_promotion_next_episode),
            color = colorResource(DesignResources.color.v4_video_u_i_1),
            fontSize = LabelFontSize,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
        Image(
            painter = painterResource(DesignResources.drawable.playeroverlay_nexttrack_v4),
            contentDescription = null,
            modifier = Modifier.size(IconSize),
            colorFilter = ColorFilter.tint(colorResource(DesignResources.color.v4_video_u_i_1)),
        )
    }
}

/**
 * Gives a 48dp circular tap area around a 16dp tinted icon. The icon carries the same close string
 * the outer overlay uses as its click label.
 */
@Composable
private fun CloseButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier =
            modifier
                .size(CloseTouchTargetSize)
                .clip(CircleShape)
                .clickable(role = Role.Button, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Image(
            painter = painterResource(DesignResources.drawable.playeroverlay_close_v4),
            contentDescription = stringResource(FeatureResources.string.talk_cafe_promotion_close),
            modifier = Modifier.size(IconSize),
            colorFilter = ColorFilter.tint(colorResource(DesignResources.color.v4_video_u_i_1)),
        )
    }
}

/**
 * Shows the horizontal row with the divider and next-episode label.
 */
@Preview
@Composable
private fun TalkCafePromotionOverlayDramaPreview() {
    PromotionPreviewContainer {
        TalkCafePromotionOverlay(
            state = previewState(hasNextEpisode = true, isPhraseListOpen = false),
            onClickTalkCafe = {},
            onClickNextEpisode = {},
            onClickClose = {},
            onTapOutside = {},
        )
    }
}

/**
 * Shows the horizontal row with only the talk capsule and the close button.
 */
@Preview
@Composable
private fun TalkCafePromotionOverlayMoviePreview() {
    PromotionPreviewContainer {
        TalkCafePromotionOverlay(
            state = previewState(hasNextEpisode = false, isPhraseListOpen = false),
            onClickTalkCafe = {},
            onClickNextEpisode = {},
            onClickClose = {},
            onTapOutside = {},
        )
    }
}

/**
 * Leaves 144dp after the 48dp side paddings. The fixed widths alone exceed that
 * (8+64+8+16+1+16+4+16+16+8+48 = 205dp before any text), so the stacked variant is chosen.
 */
@Preview(widthDp = 240)
@Composable
private fun TalkCafePromotionOverlayNarrowPreview() {
    PromotionPreviewContainer {
        TalkCafePromotionOverlay(
            state = previewState(hasNextEpisode = true, isPhraseListOpen = false),
            onClickTalkCafe = {},
            onClickNextEpisode = {},
            onClickClose = {},
            onTapOutside = {},
        )
    }
}

/**
 * With the phrase list open, the stacked variant is used regardless of width, here with a single
 * capsule.
 */
@Preview
@Composable
private fun TalkCafePromotionOverlayMoviePhraseListPreview() {
    PromotionPreviewContainer {
        TalkCafePromotionOverlay(
            state = previewState(hasNextEpisode = false, isPhraseListOpen = true),
            onClickTalkCafe = {},
            onClickNextEpisode = {},
            onClickClose = {},
            onTapOutside = {},
        )
    }
}

/**
 * Shows the phrase-list stacked variant with both capsules.
 */
@Preview
@Composable
private fun TalkCafePromotionOverlayDramaPhraseListPreview() {
    PromotionPreviewContainer {
        TalkCafePromotionOverlay(
            state = previewState(hasNextEpisode = true, isPhraseListOpen = true),
            onClickTalkCafe = {},
            onClickNextEpisode = {},
            onClickClose = {},
            onTapOutside = {},
        )
    }
}

/**
 * Wraps preview content in AppV4Theme over a full-size black background that stands in for video.
 * It is internal, so it is visible across the module.
 */
@Composable
internal fun PromotionPreviewContainer(content: @Composable BoxScope.() -> Unit) {
    AppV4Theme {
        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(Color.Black),
        ) {
            content()
        }
    }
}

/**
 * Builds a Presenting-phase state with a fixed drama-episode target and a 60_000 ms threshold.
 * hasNextEpisode goes into the session and isPhraseListOpen onto the state. characterImageUrl is
 * null, so the icon loads an empty string.
 */
internal fun previewState(
    hasNextEpisode: Boolean,
    isPhraseListOpen: Boolean,
) = TalkCafePromotionContract.State(
    phase = TalkCafePromotionContract.Phase.Presenting,
    session =
        TalkCafePromotionContract.Session(
            target =
                TalkCafePromotionTarget(
                    sessionKey = "id_test",
                    talkContentType = TalkCafeTalkContentType.DRAMA_EPISODE,
                    talkContentId = "id_test",
                ),
            thresholdMs = 60_000,
            hasNextEpisode = hasNextEpisode,
        ),
    characterImageUrl = null,
    isPhraseListOpen = isPhraseListOpen,
)

/** Stacked layout is used while the phrase list is open or when the horizontal row is wider than the finite available width. */
internal fun talkCafePromotionUsesStackedLayout(
    isPhraseListOpen: Boolean,
    availableWidthPx: Int,
    horizontalContentWidthPx: Int,
): Boolean {
    // An open phrase list decides stacked before any width is considered.
    if (isPhraseListOpen) return true
    // Zero or infinite available widths are treated as unknown and keep the horizontal row. A row
    // exactly as wide as the space fits; only a strictly wider row, such as 301px in 300px,
    // switches to stacked.
    return availableWidthPx > 0 &&
        availableWidthPx != Constraints.Infinity &&
        horizontalContentWidthPx > availableWidthPx
}

/**
 * Height of the bottom fade behind the action bar.
 */
private val GradientHeight = 160.dp
private val ActionBarBottomPadding = 24.dp
private val CapsulePadding = 8.dp
/**
 * Padding on the text side of each capsule label; the divider also uses it for spacing.
 */
private val CapsuleLabelPadding = 16.dp

/**
 * Minimum tap height for each capsule.
 */
private val CapsuleMinHeight = 48.dp
private val StackedCapsuleGap = 8.dp
private val StackedCapsuleMaxWidth = 192.dp
/**
 * Horizontal-row icon circle; the image inside it is 52dp tall.
 */
private val CharacterIconSize = 64.dp
private val CharacterImageHeight = 52.dp
/**
 * Stacked-row icon circle with a 30dp image, leaving 2dp of background above it.
 */
private val StackedCharacterIconSize = 32.dp
private val StackedCharacterImageHeight = 30.dp
private val LabelGap = 8.dp
private val NextEpisodeIconGap = 4.dp
private val IconSize = 16.dp
/**
 * Defines both the close tap area and the stacked close offset.
 */
private val CloseTouchTargetSize = 48.dp
/**
 * Derived from the close target, so the overlay's side padding always matches the stacked close
 * button's offset.
 */
private val ActionBarHorizontalPadding = CloseTouchTargetSize

/**
 * Width of the line between the talk and next-episode labels in the horizontal capsule.
 */
private val DividerWidth = 1.dp
private val LabelFontSize = 16.sp
