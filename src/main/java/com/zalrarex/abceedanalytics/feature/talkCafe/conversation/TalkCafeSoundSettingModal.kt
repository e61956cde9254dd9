/*
 * Draws a sound-effect settings modal with an on/off switch and a 0–100 volume slider. It holds
 * none of the values itself and hands every change back to the caller through callbacks.
 * TalkCafeSoundSettingModal fades the content in and out and sends back presses to onDismiss.
 * SoundSettingModalSurface then slides the sheet sideways and uses the layout policy's
 * isWideLayout flag to choose between a centered card over a scrim and a full-screen sheet. Inside
 * the sheet, a title bar with the close button sits above a section holding the custom switch row
 * and the volume row. The reduce-motion flag is read once at the top and passed down so the fade
 * and slide timings can drop to zero.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.conversation

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.PathEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.design.R as DesignR
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.feature.R
import com.zalrarex.abceedanalytics.feature.talkCafe.result.rememberReduceMotion
import androidx.compose.animation.core.LinearEasing
import kotlin.math.roundToInt
import androidx.compose.foundation.layout.statusBarsPadding

/**
 * Fade timing for the whole modal in milliseconds. The enter fade waits 50 ms and the exit fade
 * waits 35 ms, then each runs for 83 ms; motionDuration turns all of these into 0 under reduce
 * motion.
 */
private const val MODAL_FADE_DURATION_MILLIS = 83
private const val MODAL_FADE_IN_DELAY_MILLIS = 50
private const val MODAL_FADE_OUT_DELAY_MILLIS = 35
private const val MODAL_SHADOW_ALPHA = 0.24f
/**
 * Length of the sideways sheet slide, used together with SHEET_SLIDE_DISTANCE and SheetSlideEasing
 * in SoundSettingModalSurface.
 */
private const val SHEET_SLIDE_DURATION_MILLIS = 450
private val MODAL_CORNER_RADIUS = 32.dp
private val MODAL_SHADOW_RADIUS = 16.dp
/**
 * The phone values are zero so the phone sheet's title bar and section sit flush. The wide layout
 * adds 16 dp of spacing and section padding instead.
 */
private val PHONE_CONTENT_GAP = 0.dp
private val TABLET_CONTENT_GAP = 16.dp
private val PHONE_SECTION_VERTICAL_PADDING = 0.dp
private val TABLET_SECTION_VERTICAL_PADDING = 16.dp
/**
 * Wide-layout card geometry: a 32 dp margin from the screen edges, then a cap of 580 by 640 dp,
 * then 20 dp of inner padding inside the rounded background.
 */
private val TABLET_MODAL_PADDING = 20.dp
private val TABLET_MODAL_MARGIN = 32.dp
private val TABLET_MODAL_WIDTH = 580.dp
private val TABLET_MODAL_HEIGHT = 640.dp
private val PHONE_TITLE_BAR_HEIGHT = 56.dp
private val TABLET_TITLE_BAR_HEIGHT = 48.dp
private val CLOSE_BUTTON_SIZE = 48.dp
private val CLOSE_ICON_SIZE = 16.dp
private val TITLE_FONT_SIZE = 16.sp
private val SECTION_HORIZONTAL_PADDING = 16.dp
private val TOGGLE_ROW_HEIGHT = 48.dp
private val TOGGLE_ROW_GAP = 12.dp
/**
 * The thumb rests SWITCH_THUMB_MARGIN from either end of the track, so its left edge is at 48 − 2
 * − 20 = 26 dp when checked and at 2 dp when unchecked. With a 24 dp track and a 20 dp thumb this
 * also leaves 2 dp above and below the thumb.
 */
private val SWITCH_TRACK_WIDTH = 48.dp
private val SWITCH_TRACK_HEIGHT = 24.dp
private val SWITCH_THUMB_SIZE = 20.dp
private val SWITCH_THUMB_MARGIN = 2.dp
private val VOLUME_ROW_HEIGHT = 40.dp
private val VOLUME_ROW_GAP = 8.dp
private val VOLUME_ICON_SIZE = 24.dp
private val SLIDER_TRACK_HEIGHT = 2.dp
private val SLIDER_THUMB_SIZE = 16.dp
/**
 * Smallest touch size. The switch box and the slider height are raised to it even though the
 * visible track, thumb and icons are smaller.
 */
private val MIN_TOUCH_TARGET_SIZE = 48.dp
private val DIVIDER_THICKNESS = 1.dp
/**
 * The sheet starts this far to the right of its resting place and settles at 0 dp.
 */
private val SHEET_SLIDE_DISTANCE = 96.dp
/**
 * Easing for the sheet slide. PathEasing needs a path running from (0,0) to (1,1). Here the first
 * curve reaches 40% progress by about one sixth of the duration, and the second curve eases the
 * rest into a long, nearly flat finish.
 */
private val SheetSlideEasing: Easing =
    PathEasing(
        Path().apply {
            moveTo(0f, 0f)
            cubicTo(0.05f, 0f, 0.133333f, 0.06f, 0.166666f, 0.4f)
            cubicTo(0.208333f, 0.82f, 0.25f, 1f, 1f, 1f)
        }
    )

/**
 * Draws a pill switch inside a 48 by 48 dp toggleable box, with the track and the animated thumb
 * stacked and both vertically centered by CenterStart. The whole box is the tap target, and the
 * unbounded 24 dp ripple matches that square. Role.Switch and the passed contentDescription let
 * screen readers announce a named switch. A tap only calls onCheckedChange; the thumb moves once
 * the caller passes back the new checked value.
 */
@Composable
private fun SoundEffectSwitch(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    contentDescription: String,
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppV4Colors.current
    // Target x of the thumb's left edge: 26 dp (the right end) when checked, 2 dp (the left end)
    // when unchecked.
    val thumbOffset =
        if (checked) {
            SWITCH_TRACK_WIDTH - SWITCH_THUMB_MARGIN - SWITCH_THUMB_SIZE
        } else {
            SWITCH_THUMB_MARGIN
        }
    // Uses the default animation spec, so unlike the modal's fade and slide this movement is not
    // shortened under reduce motion.
    val animatedThumbOffset by
        animateDpAsState(
            targetValue = thumbOffset,
            label = "soundEffectSwitchThumb",
        )

    Box(
        modifier =
            modifier
                .size(SWITCH_TRACK_WIDTH, MIN_TOUCH_TARGET_SIZE)
                .toggleable(
                    value = checked,
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false, radius = MIN_TOUCH_TARGET_SIZE / 2),
                    role = Role.Switch,
                    onValueChange = onCheckedChange,
                )
                .semantics { this.contentDescription = contentDescription },
        contentAlignment = Alignment.CenterStart,
    ) {
        // Drawn first, so the thumb, the next child, paints over it.
        Box(
            modifier =
                Modifier.fillMaxWidth()
                    .height(SWITCH_TRACK_HEIGHT)
                    .background(
                        color = if (checked) colors.monotone1 else colors.monotone4,
                        shape = RoundedCornerShape(percent = 50),
                    )
        )
        // The offset only shifts where the thumb is drawn inside the box. The parent's CenterStart
        // alignment still keeps it vertically centered.
        Box(
            modifier =
                Modifier.offset(x = animatedThumbOffset)
                    .size(SWITCH_THUMB_SIZE)
                    .background(color = colors.monotone8, shape = RoundedCornerShape(percent = 50))
        )
    }
}

/**
 * Lays out a row with a volume-down icon, the slider and a volume-up icon. The slider works on
 * floats from 0 to 100, but the caller gets integers: each change is rounded, so 42.6 becomes 43.
 * onFinishChangeVolume fires once a drag or tap ends. When enabled is false, the slider ignores
 * input, and both icons, the thumb and the tracks take their disabled colors.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SoundEffectVolumeRow(
    volume: Int,
    enabled: Boolean,
    onVolumeChange: (Int) -> Unit,
    onFinishChangeVolume: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppV4Colors.current
    // Both icons share this tint, so they dim together with the slider.
    val iconTint = if (enabled) colors.monotone1 else colors.monotone3
    val sliderColors =
        SliderDefaults.colors(
            thumbColor = colors.monotone1,
            activeTrackColor = colors.monotone1,
            inactiveTrackColor = colors.monotone5,
            disabledThumbColor = colors.monotone5,
            disabledActiveTrackColor = colors.monotone3,
            disabledInactiveTrackColor = colors.monotone5,
        )
    // Read here because stringResource is composable and cannot be called inside the semantics
    // lambda below.
    val sliderContentDescription =
        stringResource(R.string.talk_cafe_conversation_sound_effect_volume_content_description)

    Row(
        modifier = modifier.fillMaxWidth().height(VOLUME_ROW_HEIGHT),
        horizontalArrangement = Arrangement.spacedBy(VOLUME_ROW_GAP),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(DesignR.drawable.volume_down_v4),
            contentDescription = null,
            modifier = Modifier.size(VOLUME_ICON_SIZE),
            tint = iconTint,
        )
        // requiredHeight keeps the slider's touch area at 48 dp inside the 40 dp row, so it
        // overflows evenly above and below instead of being squeezed. The custom track turns off
        // the stop indicator and sets the thumb gap and inner corners to zero, leaving a plain 2
        // dp line with the thumb sitting directly on it.
        Slider(
            value = volume.toFloat(),
            onValueChange = { onVolumeChange(it.roundToInt()) },
            valueRange = 0f..100f,
            enabled = enabled,
            onValueChangeFinished = onFinishChangeVolume,
            modifier =
                Modifier.weight(1f)
                    .requiredHeight(MIN_TOUCH_TARGET_SIZE)
                    .semantics { contentDescription = sliderContentDescription }
                    .testTag("talk_cafe_conversation_sound_effect_volume_slider"),
            colors = sliderColors,
            thumb = {
                Box(
                    modifier =
                        Modifier.size(SLIDER_THUMB_SIZE)
                            .background(
                                color = if (enabled) colors.monotone1 else colors.monotone5,
                                shape = RoundedCornerShape(percent = 50),
                            )
                )
            },
            track = { sliderState ->
                SliderDefaults.Track(
                    sliderState = sliderState,
                    modifier = Modifier.height(SLIDER_TRACK_HEIGHT),
                    enabled = enabled,
                    colors = sliderColors,
                    drawStopIndicator = null,
                    thumbTrackGapSize = 0.dp,
                    trackInsideCornerSize = 0.dp,
                )
            },
        )
        Icon(
            painter = painterResource(DesignR.drawable.volume_up_v4),
            contentDescription = null,
            modifier = Modifier.size(VOLUME_ICON_SIZE),
            tint = iconTint,
        )
    }
}

/**
 * Groups the toggle row and the volume row. The model's isEnabled goes both to the switch and to
 * the volume row, so turning sound effects off also disables the slider while keeping its volume.
 * Changes go straight to the callbacks; the section shows new values only when the caller supplies
 * an updated model.
 */
@Composable
private fun SoundSettingSection(
    model: TalkCafeConversationContract.SoundEffectUiModel,
    onChangeEnabled: (Boolean) -> Unit,
    onChangeVolume: (Int) -> Unit,
    onFinishChangeVolume: () -> Unit,
    horizontalPadding: Dp,
    verticalPadding: Dp,
    showDivider: Boolean,
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppV4Colors.current
    val label = stringResource(R.string.talk_cafe_conversation_sound_effect_label)

    // Side padding is always SECTION_HORIZONTAL_PADDING. The horizontalPadding argument is used
    // only as the vertical gap between the toggle row and the volume row.
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(horizontal = SECTION_HORIZONTAL_PADDING, vertical = verticalPadding),
        verticalArrangement = Arrangement.spacedBy(horizontalPadding),
    ) {
        // A Box, so the optional divider can lie over the bottom edge of the 48 dp toggle row
        // without adding height.
        Box(modifier = Modifier.fillMaxWidth()) {
            Row(
                modifier = Modifier.fillMaxWidth().height(TOGGLE_ROW_HEIGHT),
                horizontalArrangement = Arrangement.spacedBy(TOGGLE_ROW_GAP),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = label,
                    modifier = Modifier.weight(1f),
                    color = colors.monotone1,
                    fontSize = 16.sp,
                )
                // The label doubles as the switch's content description, so screen readers
                // announce the same text that is shown.
                SoundEffectSwitch(
                    checked = model.isEnabled,
                    onCheckedChange = onChangeEnabled,
                    contentDescription = label,
                    modifier = Modifier.testTag("talk_cafe_conversation_sound_effect_toggle"),
                )
            }
            if (showDivider) {
                HorizontalDivider(
                    modifier =
                        Modifier.align(Alignment.BottomCenter)
                            .testTag("talk_cafe_conversation_sound_setting_divider"),
                    thickness = DIVIDER_THICKNESS,
                    color = colors.monotone5,
                )
            }
        }
        SoundEffectVolumeRow(
            volume = model.volume,
            enabled = model.isEnabled,
            onVolumeChange = onChangeVolume,
            onFinishChangeVolume = onFinishChangeVolume,
        )
    }
}

/**
 * Title bar with a 48 dp close button at the start. Passing a null title leaves only the button.
 */
@Composable
private fun SoundSettingTitleBar(
    onClose: () -> Unit,
    height: Dp,
    iconTint: Color,
    title: String?,
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppV4Colors.current

    Row(
        modifier =
            modifier.fillMaxWidth().height(height).testTag("talk_cafe_conversation_sound_setting_title_bar"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(
            onClick = onClose,
            modifier = Modifier.size(CLOSE_BUTTON_SIZE).testTag("talk_cafe_conversation_sound_setting_close_button"),
        ) {
            Icon(
                painter = painterResource(DesignR.drawable.close_v4),
                contentDescription =
                    stringResource(R.string.talk_cafe_conversation_sound_setting_close_content_description),
                modifier = Modifier.size(CLOSE_ICON_SIZE),
                tint = iconTint,
            )
        }
        if (title != null) {
            Text(
                text = title,
                modifier = Modifier.testTag("talk_cafe_conversation_sound_setting_title"),
                color = colors.monotone1,
                fontSize = TITLE_FONT_SIZE,
            )
        }
    }
}

/**
 * Returns 0 under reduce motion so tweens finish at once, and otherwise returns the given value:
 * motionDuration(450, false) is 450 and motionDuration(450, true) is 0. It is applied to both
 * durations and delays.
 */
private fun motionDuration(millis: Int, reduceMotion: Boolean): Int = if (reduceMotion) 0 else millis

/**
 * Public entry point. It holds no settings state; the caller owns visible and soundEffect and
 * updates them from the callbacks.
 */
@Composable
fun TalkCafeSoundSettingModal(
    visible: Boolean,
    soundEffect: TalkCafeConversationContract.SoundEffectUiModel,
    onChangeEnabled: (Boolean) -> Unit,
    onChangeVolume: (Int) -> Unit,
    onFinishChangeVolume: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val reduceMotion = rememberReduceMotion()
    // Enabled only while visible, so back presses reach onDismiss only when the modal is shown and
    // go to other handlers otherwise.
    BackHandler(enabled = visible, onBack = onDismiss)

    // Both fades are linear. AnimatedVisibility keeps the content composed until the exit fade
    // ends, so the sheet stays on screen while it fades out.
    AnimatedVisibility(
        visible = visible,
        enter =
            fadeIn(
                animationSpec =
                    tween(
                        durationMillis = motionDuration(MODAL_FADE_DURATION_MILLIS, reduceMotion),
                        delayMillis = motionDuration(MODAL_FADE_IN_DELAY_MILLIS, reduceMotion),
                        easing = LinearEasing,
                    )
            ),
        exit =
            fadeOut(
                animationSpec =
                    tween(
                        durationMillis = motionDuration(MODAL_FADE_DURATION_MILLIS, reduceMotion),
                        delayMillis = motionDuration(MODAL_FADE_OUT_DELAY_MILLIS, reduceMotion),
                        easing = LinearEasing,
                    )
            ),
    ) {
        // Receives the same visible flag, which turns false as the exit fade starts, so the sheet
        // slides away while it fades.
        SoundSettingModalSurface(
            visible = visible,
            reduceMotion = reduceMotion,
            soundEffect = soundEffect,
            onChangeEnabled = onChangeEnabled,
            onChangeVolume = onChangeVolume,
            onFinishChangeVolume = onFinishChangeVolume,
            onDismiss = onDismiss,
            modifier = modifier,
        )
    }
}

/**
 * Lays out the sheet and runs its slide, with isSettled driving the offset. Without reduce motion,
 * isSettled starts false, so the first frame sits 96 dp to the right. The LaunchedEffect then
 * copies visible into isSettled, and the sheet animates to 0 dp over 450 ms. When visible turns
 * false during the exit fade, the sheet animates back to 96 dp. With reduce motion, isSettled
 * starts true and the duration is 0, so the sheet appears in place.
 */
@Composable
private fun SoundSettingModalSurface(
    visible: Boolean,
    reduceMotion: Boolean,
    soundEffect: TalkCafeConversationContract.SoundEffectUiModel,
    onChangeEnabled: (Boolean) -> Unit,
    onChangeVolume: (Int) -> Unit,
    onFinishChangeVolume: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppV4Colors.current
    // With reduce motion the first frame already sits at offset 0 instead of starting 96 dp away.
    var isSettled by remember { mutableStateOf(reduceMotion) }
    // Keyed on visible, so it runs on first composition and again on each show or hide.
    LaunchedEffect(visible) { isSettled = visible }
    val slideOffset by
        animateDpAsState(
            targetValue = if (isSettled) 0.dp else SHEET_SLIDE_DISTANCE,
            animationSpec =
                tween(
                    durationMillis = motionDuration(SHEET_SLIDE_DURATION_MILLIS, reduceMotion),
                    easing = SheetSlideEasing,
                ),
            label = "soundSettingSheetSlide",
        )

    BoxWithConstraints(
        modifier =
            modifier.fillMaxSize().testTag("talk_cafe_conversation_sound_setting_modal")
    ) {
        // maxWidth.value is the width in dp as a plain float. The policy's isWideLayout flag
        // decides every wide-versus-phone choice below.
        val metrics = TalkCafeConversationLayoutPolicy.metrics(maxWidth.value)
        // The sheet slides in horizontally.
        val slideModifier = Modifier.offset { IntOffset(slideOffset.roundToPx(), 0) }
        // Modifier order matters here. The offset comes before everything else, so the shadow,
        // background and content move together. In the wide branch, padding(32) before sizeIn and
        // fillMaxSize makes the card fill the remaining space up to 580 by 640 dp, and the last
        // padding insets the content inside the drawn background. In the phone branch, the
        // background comes before statusBarsPadding, so it covers the status bar area while the
        // content starts below it.
        val surfaceModifier =
            if (metrics.isWideLayout) {
                val shape = RoundedCornerShape(MODAL_CORNER_RADIUS)
                Modifier.align(Alignment.Center)
                    .then(slideModifier)
                    .padding(TABLET_MODAL_MARGIN)
                    .sizeIn(maxWidth = TABLET_MODAL_WIDTH, maxHeight = TABLET_MODAL_HEIGHT)
                    .fillMaxSize()
                    .dropShadow(
                        shape = shape,
                        shadow =
                            Shadow(
                                radius = MODAL_SHADOW_RADIUS,
                                color = Color.Black,
                                offset = DpOffset(0.dp, 2.dp),
                                alpha = MODAL_SHADOW_ALPHA,
                            ),
                    )
                    .background(color = colors.monotone8, shape = shape)
                    .padding(TABLET_MODAL_PADDING)
            } else {
                (
                    Modifier.align(Alignment.TopStart)
                        .then(slideModifier)
                        .fillMaxSize()
                        .background(color = colors.monotone8)
                ).statusBarsPadding()
            }
        // The scrim appears only in the wide layout. It comes before the Column, so it is drawn
        // under the card. Tapping it calls onDismiss without a ripple, and the click label
        // describes that action to accessibility services.
        if (metrics.isWideLayout) {
            Box(
                modifier =
                    Modifier.fillMaxSize()
                        .background(colors.systemBlack2Alpha60)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClickLabel =
                                stringResource(R.string.talk_cafe_conversation_sound_setting_close_content_description),
                            onClick = onDismiss,
                        )
                        .testTag("talk_cafe_conversation_sound_setting_scrim")
            )
        }
        // The empty tap detector claims taps inside the sheet so they do not pass through to the
        // scrim behind it and dismiss the modal.
        Column(
            modifier = surfaceModifier.pointerInput(Unit) { detectTapGestures {} },
            verticalArrangement = Arrangement.spacedBy(if (metrics.isWideLayout) TABLET_CONTENT_GAP else PHONE_CONTENT_GAP),
        ) {
            // The wide layout gets a 48 dp bar with no title. The phone layout gets a 56 dp bar
            // showing the shared settings string as its title.
            SoundSettingTitleBar(
                onClose = onDismiss,
                height = if (metrics.isWideLayout) TABLET_TITLE_BAR_HEIGHT else PHONE_TITLE_BAR_HEIGHT,
                iconTint = if (metrics.isWideLayout) colors.monotone1 else colors.monotone2,
                title = if (metrics.isWideLayout) null else stringResource(DesignR.string.settings),
            )
            // The phone layout drops all section spacing and the divider. The wide layout adds a
            // 16 dp gap, 16 dp vertical padding and the divider under the toggle row.
            SoundSettingSection(
                model = soundEffect,
                onChangeEnabled = onChangeEnabled,
                onChangeVolume = onChangeVolume,
                onFinishChangeVolume = onFinishChangeVolume,
                horizontalPadding = if (metrics.isWideLayout) TABLET_CONTENT_GAP else PHONE_CONTENT_GAP,
                verticalPadding =
                    if (metrics.isWideLayout) {
                        TABLET_SECTION_VERTICAL_PADDING
                    } else {
                        PHONE_SECTION_VERTICAL_PADDING
                    },
                showDivider = metrics.isWideLayout,
            )
        }
    }
}

/**
 * Phone-sized preview with sound effects on at volume 50.
 */
@Preview(
    name = "Talk Cafe Sound Setting Modal/Enabled",
    showBackground = true,
    backgroundColor = 0xFFF7FBF5,
    widthDp = 390,
    heightDp = 682,
)
@Composable
private fun TalkCafeSoundSettingModalPreview() =
    AppV4Theme {
        TalkCafeSoundSettingModal(
            visible = true,
            soundEffect = TalkCafeConversationContract.SoundEffectUiModel(isEnabled = true, volume = 50),
            onChangeEnabled = {},
            onChangeVolume = {},
            onFinishChangeVolume = {},
            onDismiss = {},
        )
    }

/**
 * Same size with sound effects off, showing the disabled slider and icon colors.
 */
@Preview(
    name = "Talk Cafe Sound Setting Modal/Disabled",
    showBackground = true,
    backgroundColor = 0xFFF7FBF5,
    widthDp = 390,
    heightDp = 682,
)
@Composable
private fun TalkCafeSoundSettingModalDisabledPreview() =
    AppV4Theme {
        TalkCafeSoundSettingModal(
            visible = true,
            soundEffect = TalkCafeConversationContract.SoundEffectUiModel(isEnabled = false, volume = 50),
            onChangeEnabled = {},
            onChangeVolume = {},
            onFinishChangeVolume = {},
            onDismiss = {},
        )
    }

/**
 * Wide canvas with the same data as the enabled preview, for checking the layout chosen at that
 * width.
 */
@Preview(
    name = "Talk Cafe Sound Setting Modal/Tablet",
    showBackground = true,
    backgroundColor = 0xFFF7FBF5,
    widthDp = 1280,
    heightDp = 780,
)
@Composable
private fun TalkCafeSoundSettingModalTabletPreview() {
    AppV4Theme {
        TalkCafeSoundSettingModal(
            visible = true,
            soundEffect = TalkCafeConversationContract.SoundEffectUiModel(isEnabled = true, volume = 50),
            onChangeEnabled = {},
            onChangeVolume = {},
            onFinishChangeVolume = {},
            onDismiss = {},
        )
    }
}
