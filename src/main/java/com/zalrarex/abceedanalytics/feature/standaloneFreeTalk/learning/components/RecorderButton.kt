/*
 * Draws a bottom bar for voice recording: a faded backdrop, a tooltip bubble, and one of three
 * control layouts (transcribing spinner, recording controls with a live waveform, or an idle
 * record button with a side slot). RecorderButton turns its flags and the content and state
 * objects into arguments for private composables, and sends every tap back to the caller through
 * its lambdas. The waveform runs a per-frame loop for as long as it is composed. Each frame it
 * smooths the incoming volume with expSmooth and mixes that level with random jitter and a sine
 * wave per bar. The bar heights are kept in a plain array, and a tick state is bumped each frame
 * so the bars redraw.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.design.R
import com.zalrarex.abceedanalytics.design.component.debouncedClickable
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.design.theme.AppV4TrimmedLineHeightStyle
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.feature.R as FeatureR
import kotlin.math.PI
import kotlin.math.exp
import kotlin.math.roundToInt
import kotlin.math.sin

/**
 * Fraction of the font size placed between a line's top and its baseline. tooltipLineFrame uses it
 * to set each tooltip text line at a fixed offset.
 */
private const val IDEOGRAPHIC_EM_BOX_ASCENT = 0.88f

/**
 * Duration in ms of the width animation on the subtitle-less tooltip pill when its title changes.
 */
private const val TOOLTIP_RESIZE_DURATION_MS = 200

/**
 * Number of waveform bars, which must equal the size of WAVEFORM_BAR_WEIGHTS. The loop indexes
 * that array once per bar.
 */
private const val WAVEFORM_BAR_COUNT = 7

/**
 * Bar smoothing time constants in seconds. Rising uses the smaller one, so bars jump up quickly
 * and sink more slowly.
 */
private const val WAVEFORM_BAR_TAU_DOWN = 0.055f

private const val WAVEFORM_BAR_TAU_UP = 0.012f

/**
 * Half-width of the random starting jitter offset given to each bar, in the same units as the bar
 * heights.
 */
private const val WAVEFORM_JITTER_INIT_RANGE = 2.5

/**
 * A bar's jitter target is redrawn every 40 ms plus a random 0 to 50 ms.
 */
private const val WAVEFORM_JITTER_INTERVAL_BASE_MS = 40L

private const val WAVEFORM_JITTER_INTERVAL_JITTER_MS = 50.0

/**
 * Jitter half-range is 2.5 at silence and grows by 2.5 per unit of smoothed volume, so a volume of
 * 1 gives ±5.
 */
private const val WAVEFORM_JITTER_RANGE_BASE = 2.5f

private const val WAVEFORM_JITTER_RANGE_GAIN = 2.5f

/**
 * Jitter uses one time constant in both directions, so offsets ease toward new targets at the same
 * speed up and down.
 */
private const val WAVEFORM_JITTER_TAU = 0.02f

/**
 * Bar heights stay between 4 and 32, and each value is used directly as dp.
 */
private const val WAVEFORM_MAX_BAR_HEIGHT = 32.0f

/**
 * Caps one frame's time step at 50 ms, so after a stalled frame the smoothing moves by at most a
 * 50 ms step.
 */
private const val WAVEFORM_MAX_FRAME_DT_NS = 50_000_000L

private const val WAVEFORM_MIN_BAR_HEIGHT = 4.0f

/**
 * Sine amplitude is 1.8 at silence plus 5 per unit of smoothed volume. At volume 0.6 it is 4.8.
 */
private const val WAVEFORM_OSC_AMP_BASE = 1.8f

private const val WAVEFORM_OSC_AMP_GAIN = 5.0f

/**
 * Each bar's oscillator frequency is drawn between 0.8 and 2.0 Hz.
 */
private const val WAVEFORM_OSC_FREQ_MIN_HZ = 0.8

private const val WAVEFORM_OSC_FREQ_RANGE_HZ = 1.2

/**
 * Volume rises with a 0.008 s time constant and falls with 0.05 s, so speech onsets show almost at
 * once while drops linger.
 */
private const val WAVEFORM_VOLUME_TAU_DOWN = 0.05f

private const val WAVEFORM_VOLUME_TAU_UP = 0.008f

/**
 * Width and height of the side slots in the idle row. The left spacer and the right slot both use
 * it, which keeps the record button centred.
 */
private val BYEBYE_SLOT_SIZE = 48.dp

private val BYEBYE_ICON_SIZE = 32.dp

/**
 * Per-bar scale on the shared base height. The list is symmetric with the middle bar at 1.0, so
 * the waveform peaks in its centre.
 */
private val WAVEFORM_BAR_WEIGHTS = floatArrayOf(0.38f, 0.55f, 0.78f, 1.0f, 0.78f, 0.55f, 0.38f)

/**
 * Seven 4 dp bars with six 2 dp gaps give 28 + 12 = 40 dp, exactly the 40 dp row the waveform
 * draws in.
 */
private val WAVEFORM_BAR_WIDTH = 4.dp

private val WAVEFORM_BAR_SPACING = 2.dp

/**
 * Base size of the single-line tooltip pill before scaling by font scale.
 */
private val SINGLE_LINE_TOOLTIP_WIDTH = 220.dp

private val SINGLE_LINE_TOOLTIP_HEIGHT = 38.dp

/**
 * Entry point for the bar. It shows the transcribing spinner while isTranscribing is true,
 * otherwise the recording controls while isRecording is true, otherwise the idle row. isRecording
 * and isTranscribing default to false, and volume is passed on to the waveform only while
 * recording. The tooltip sits above and only shows in the idle, enabled case. onRecorderClick
 * serves as both the idle record tap and the submit tap while recording.
 */
@Composable
fun RecorderButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isRecording: Boolean = false,
    isTranscribing: Boolean = false,
    volume: Float = 0f,
    content: RecorderTooltipContent = RecorderTooltipContent(),
    state: ByeByeButtonState = ByeByeButtonState(),
    tags: RecorderButtonTestTags = RecorderButtonTestTags(),
    idleIconTint: Color? = null,
    onRecorderClick: () -> Unit = {},
    onCancelClick: () -> Unit = {},
    onByeByeClick: () -> Unit = {},
    byeByeContent: (@Composable () -> Unit)? = null,
) {
    val colors = LocalAppV4Colors.current
    // The backdrop fades from transparent at the top to 90% opaque monotone8 at the bottom. The
    // padding is applied after navigationBarsPadding, so the 16 dp insets are added on top of the
    // system bar inset.
    Box(
        modifier =
        modifier
            .fillMaxWidth()
            .background(
                Brush.verticalGradient(
                    0.0f to colors.monotone8.copy(alpha = 0.0f),
                    1.0f to colors.monotone8.copy(alpha = 0.90f),
                ),
            ).navigationBarsPadding()
            .padding(horizontal = 16.dp, vertical = 16.dp),
        contentAlignment = Alignment.BottomCenter,
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(0.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // An explicit content.title always wins. Without one, an armed state shows the
            // finish-mode prompt. Otherwise the title is null and TooltipPill falls back to its
            // default prompt string.
            val tooltipTitle =
                content.title ?: if (state.armed) {
                    stringResource(FeatureR.string.freetalk_finish_mode_prompt)
                } else {
                    null
                }
            // The tooltip is still composed while hidden, so it keeps its place above the controls
            // and they do not move when it toggles.
            val tooltipVisible = !isRecording && !isTranscribing && enabled

            RecorderTooltip(
                visible = tooltipVisible,
                title = tooltipTitle,
                subtitle = content.subtitle,
                testTag = tags.tooltip,
                singleLineTitle = content.singleLineTitle,
            )

            // Order matters: if both isTranscribing and isRecording are true, the transcribing
            // branch wins and the recording controls are not shown.
            when {
                isTranscribing -> {
                    RecorderTranscribingButton(
                        testTag = tags.recorderButton,
                    )
                }
                isRecording -> {
                    RecorderRecordingControls(
                        onSubmitClick = onRecorderClick,
                        onCancelClick = onCancelClick,
                        volume = volume,
                        testTag = tags.recorderButton,
                        cancelTestTag = tags.recorderCancelButton,
                        submitTestTag = tags.recorderSubmitButton,
                    )
                }
                else -> {
                    // With SpaceBetween, an empty 48 dp spacer on the left and a 48 dp slot on the
                    // right keep the 64 dp record button centred, whatever the slot holds.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Spacer(modifier = Modifier.size(BYEBYE_SLOT_SIZE))

                        RecorderIdleButton(
                            enabled = enabled,
                            onClick = onRecorderClick,
                            iconTint = idleIconTint,
                            testTag = tags.recorderButton,
                        )

                        Box(
                            modifier = Modifier.size(BYEBYE_SLOT_SIZE),
                            contentAlignment = Alignment.Center,
                        ) {
                            // Custom byeByeContent replaces the built-in button only while
                            // enabled. When disabled, or when it is null, the built-in
                            // ByeByeButton shows if state.visible is true. Otherwise the slot
                            // stays empty but keeps its size.
                            if (byeByeContent != null && enabled) {
                                byeByeContent.invoke()
                            } else if (state.visible) {
                                ByeByeButton(
                                    armed = state.armed,
                                    onClick = onByeByeClick,
                                    testTag = tags.byeByeButton,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Shows a 64 dp circular record button. When disabled, it switches to the muted background, and
 * clickable with enabled false ignores taps.
 */
@Composable
private fun RecorderIdleButton(
    enabled: Boolean,
    onClick: () -> Unit,
    iconTint: Color? = null,
    modifier: Modifier = Modifier,
    testTag: String = "freetalk:conversation:recorder",
) {
    val colors = LocalAppV4Colors.current
    val backgroundColor = if (enabled) colors.monotone1 else colors.monotone4
    // iconTint only affects the disabled look. An enabled button always draws its icon in
    // monotone8, and a null tint falls back to monotone3.
    val iconColor = if (enabled) colors.monotone8 else (iconTint ?: colors.monotone3)

    Box(
        modifier =
        modifier
            .size(64.dp)
            .shadow(4.dp, CircleShape)
            .clip(CircleShape)
            .background(backgroundColor)
            .clickable(enabled = enabled, onClick = onClick)
            .testTag(testTag),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            painter = painterResource(R.drawable.sw_v4),
            contentDescription = stringResource(FeatureR.string.freetalk_recorder_button_content_description),
            modifier = Modifier.size(40.dp),
            tint = iconColor,
        )
    }
}

/**
 * Shows a non-clickable 64 dp circle with a rotating spinner icon, shown while transcription runs.
 */
@Composable
private fun RecorderTranscribingButton(
    modifier: Modifier = Modifier,
    testTag: String = "freetalk:conversation:recorder",
) {
    val colors = LocalAppV4Colors.current
    // The angle goes linearly from 0 to 360 degrees every 1000 ms and restarts, so the spin speed
    // stays constant with no pause at the wrap.
    val rotationAngle by rememberInfiniteTransition(label = "freetalk_spinner").animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec =
        infiniteRepeatable(
            animation = tween(durationMillis = 1000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart,
        ),
        label = "freetalk_spinner_angle",
    )

    Box(
        modifier =
        modifier
            .size(64.dp)
            .shadow(4.dp, CircleShape)
            .clip(CircleShape)
            .background(colors.monotone4)
            .testTag(testTag),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            painter = painterResource(FeatureR.drawable.ic_freetalk_spinner),
            contentDescription = null,
            modifier =
            Modifier
                .size(40.dp)
                .rotate(rotationAngle)
                .testTag("freetalk:conversation:recorder:transcribing-spinner"),
            tint = Color.White,
        )
    }
}

/**
 * Lays out a 40 dp cancel button, a 64 dp submit button and a 40 dp waveform with 16 dp gaps, for
 * a row width of 40 + 16 + 64 + 16 + 40 = 176 dp. The submit circle sits in the middle because
 * both ends are the same width.
 */
@Composable
private fun RecorderRecordingControls(
    onSubmitClick: () -> Unit,
    onCancelClick: () -> Unit,
    modifier: Modifier = Modifier,
    volume: Float = 0f,
    testTag: String = "freetalk:conversation:recorder",
    cancelTestTag: String = "freetalk:conversation:recorder:cancel",
    submitTestTag: String = "freetalk:conversation:recorder:submit",
) {
    val colors = LocalAppV4Colors.current

    Row(
        modifier =
        modifier
            .height(64.dp)
            .testTag(testTag),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The cancel circle calls onCancelClick. Its icon has an accessibility label, unlike the
        // waveform.
        Box(
            modifier =
            Modifier
                .size(40.dp)
                .shadow(4.dp, CircleShape)
                .clip(CircleShape)
                .background(colors.monotone1)
                .clickable(onClick = onCancelClick)
                .testTag(cancelTestTag),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter = painterResource(R.drawable.bin_default_v4),
                contentDescription =
                stringResource(FeatureR.string.freetalk_a11y_recorder_cancel),
                modifier = Modifier.size(24.dp),
                tint = colors.monotone8,
            )
        }

        // The submit circle calls onSubmitClick, which RecorderButton wires to onRecorderClick.
        Box(
            modifier =
            Modifier
                .size(64.dp)
                .shadow(4.dp, CircleShape)
                .clip(CircleShape)
                .background(colors.monotone1)
                .clickable(onClick = onSubmitClick)
                .testTag(submitTestTag),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter = painterResource(R.drawable.upload_v4),
                contentDescription =
                stringResource(FeatureR.string.freetalk_a11y_recorder_recording),
                modifier = Modifier.size(40.dp),
                tint = colors.monotone8,
            )
        }

        // The waveform only reads volume. It has no click handling or semantics of its own.
        RecorderWaveform(
            volume = volume,
        )
    }
}

/**
 * Animates seven bars from the current volume using per-frame smoothing. Each bar's height is its
 * weight times a volume-driven base height, plus a random jitter offset and a sine wobble. That
 * sum is clamped to 4..32 and then smoothed again toward its target. All random values are drawn
 * when the bars first compose, so each bar moves out of step with the others.
 */
@Composable
private fun RecorderWaveform(
    volume: Float,
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppV4Colors.current
    // The effect below is keyed on Unit and never restarts, so it reads volume through this holder
    // to see the latest value on each frame.
    val liveVolume = rememberUpdatedState(volume)

    // Each bar gets its own oscillator with a random phase in [0, 2π) and a frequency in [0.8,
    // 2.0) Hz, kept for as long as the waveform stays composed.
    val oscillators =
        remember {
            Array(WAVEFORM_BAR_COUNT) {
                Oscillator(
                    (Math.random() * 2.0 * PI).toFloat(),
                    (Math.random() * WAVEFORM_OSC_FREQ_RANGE_HZ + WAVEFORM_OSC_FREQ_MIN_HZ).toFloat(),
                )
            }
        }

    // Each bar's jitter starts with a random offset within ±2.5 and a zero time, so a new target
    // is picked on the first frame.
    val jitter =
        remember {
            Array(WAVEFORM_BAR_COUNT) {
                JitterState(
                    0f,
                    ((Math.random() * 2.0 - 1.0) * WAVEFORM_JITTER_INIT_RANGE).toFloat(),
                    0L,
                )
            }
        }

    var smoothedVolume by remember { mutableFloatStateOf(0f) }
    // Heights live in a plain FloatArray that the loop mutates in place. Writing to it does not
    // trigger a redraw, which is why frameTick exists.
    val currentHeights = remember { FloatArray(WAVEFORM_BAR_COUNT) { WAVEFORM_MIN_BAR_HEIGHT } }
    // Incremented once per frame after all heights are updated. The bar row reads it, so it
    // recomposes with the new heights.
    var frameTick by remember { mutableIntStateOf(0) }

    // Runs on every frame until the waveform leaves composition, at which point the coroutine is
    // cancelled.
    LaunchedEffect(Unit) {
        // Waits one frame to get a base time, so the first time step spans two real frames rather
        // than starting from zero.
        var lastFrameNanos = withFrameNanos { it }
        while (true) {
            // The time step is clamped to 50 ms and converted to seconds. At 60 fps it is about
            // 0.0167 s.
            withFrameNanos { frameTimeNanos ->
                val dtSeconds = (frameTimeNanos - lastFrameNanos).coerceAtMost(WAVEFORM_MAX_FRAME_DT_NS) / 1E9f
                // Advances the base time so the next step measures only one frame.
                lastFrameNanos = frameTimeNanos
                val nowMs = frameTimeNanos / 1_000_000L

                // The incoming volume is clamped to 0..1 before smoothing, so out-of-range values
                // cannot push the bars past their scale.
                smoothedVolume =
                    expSmooth(
                        current = smoothedVolume,
                        target = liveVolume.value.coerceIn(0f, 1f),
                        dtSeconds = dtSeconds,
                        tauUp = WAVEFORM_VOLUME_TAU_UP,
                        tauDown = WAVEFORM_VOLUME_TAU_DOWN,
                    )
                // Maps smoothed volume linearly onto 4..32. For example, 0.6 gives 0.6 × 28 + 4 =
                // 20.8.
                val baseHeight =
                    smoothedVolume * (WAVEFORM_MAX_BAR_HEIGHT - WAVEFORM_MIN_BAR_HEIGHT) + WAVEFORM_MIN_BAR_HEIGHT

                for (i in 0 until WAVEFORM_BAR_COUNT) {
                    val jitterState = jitter[i]
                    // A new jitter target is only drawn once this bar's scheduled time passes.
                    // Between draws, the offset just eases toward the current target.
                    if (nowMs >= jitterState.nextChangeAtMs) {
                        // With smoothed volume 0.6, range = 0.6 × 2.5 + 2.5 = 4.0, so the new
                        // target falls within ±4.
                        val range = smoothedVolume * WAVEFORM_JITTER_RANGE_GAIN + WAVEFORM_JITTER_RANGE_BASE
                        jitterState.target = ((Math.random() * 2.0 - 1.0) * range).toFloat()
                        // Schedules the next draw 40 to 90 ms from now, so bars change target at
                        // different moments.
                        jitterState.nextChangeAtMs =
                            WAVEFORM_JITTER_INTERVAL_BASE_MS + nowMs +
                            (Math.random() * WAVEFORM_JITTER_INTERVAL_JITTER_MS).toLong()
                    }
                    // The offset moves toward its target with a 0.02 s time constant, so a new
                    // target is reached smoothly over a few frames rather than in one jump.
                    jitterState.current =
                        expSmooth(
                            current = jitterState.current,
                            target = jitterState.target,
                            dtSeconds = dtSeconds,
                            tauUp = WAVEFORM_JITTER_TAU,
                            tauDown = WAVEFORM_JITTER_TAU,
                        )

                    // With smoothed volume 0.6, the amplitude is 0.6 × 5 + 1.8 = 4.8. At silence
                    // it is 1.8, so the bars keep a slight idle motion.
                    val amplitude = smoothedVolume * WAVEFORM_OSC_AMP_GAIN + WAVEFORM_OSC_AMP_BASE
                    val oscillator = oscillators[i]
                    // The phase comes from absolute frame time, so each bar's wave continues
                    // smoothly across frames whatever the frame rate.
                    val oscillation =
                        amplitude *
                            sin((oscillator.freqHz * (2.0 * PI) * (frameTimeNanos / 1E9) + oscillator.phase).toFloat())
                    // For the middle bar at base 20.8, jitter 1 and oscillation −3, the target is
                    // 20.8 + 1 − 3 = 18.8. The outer bars use weight 0.38 on the base instead of
                    // 1.0.
                    val targetHeight =
                        (WAVEFORM_BAR_WEIGHTS[i] * baseHeight + jitterState.current + oscillation)
                            .coerceIn(WAVEFORM_MIN_BAR_HEIGHT, WAVEFORM_MAX_BAR_HEIGHT)

                    // Smoothed again, fast when rising and slow when falling. The clamp is
                    // repeated so the stored height always stays within 4..32.
                    currentHeights[i] =
                        expSmooth(
                            current = currentHeights[i],
                            target = targetHeight,
                            dtSeconds = dtSeconds,
                            tauUp = WAVEFORM_BAR_TAU_UP,
                            tauDown = WAVEFORM_BAR_TAU_DOWN,
                        ).coerceIn(WAVEFORM_MIN_BAR_HEIGHT, WAVEFORM_MAX_BAR_HEIGHT)
                }

                // Bumping the tick after the loop means the recomposition sees all seven heights
                // from the same frame.
                frameTick++
            }
        }
    }

    Row(
        modifier = modifier.size(40.dp),
        horizontalArrangement = Arrangement.spacedBy(WAVEFORM_BAR_SPACING),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Reading the tick makes every frame recompose the bars with the updated heights.
        frameTick
        // Each height is used directly as dp, and the row centres the bars vertically, so they
        // grow up and down from the middle.
        for (i in 0 until WAVEFORM_BAR_COUNT) {
            Box(
                modifier =
                Modifier
                    .width(WAVEFORM_BAR_WIDTH)
                    .height(currentHeights[i].dp)
                    .clip(RoundedCornerShape(50))
                    .background(colors.monotone2),
            )
        }
    }
}

/**
 * Shows a bubble with a tail pointing down at the controls. With a subtitle, the size is fixed and
 * scales with font scale. Without one, a short pill resizes to fit its text. A non-null
 * singleLineTitle switches the subtitle layout to a single-line pill and ignores title.
 */
@Composable
private fun RecorderTooltip(
    visible: Boolean,
    title: String?,
    subtitle: String?,
    testTag: String,
    modifier: Modifier = Modifier,
    singleLineTitle: String? = null,
) {
    val colors = LocalAppV4Colors.current
    // Hiding uses zero alpha, so the tooltip keeps its layout space. Clearing semantics keeps
    // accessibility services from reading text the user cannot see.
    val tooltipModifier =
        modifier
            .alpha(if (visible) 1f else 0f)
            .then(if (visible) Modifier else Modifier.clearAndSetSemantics {})

    // Taken whenever a subtitle is given. This branch returns early, so the Column layout below
    // only runs for subtitle-less tooltips.
    if (subtitle != null) {
        val fontScale = LocalDensity.current.fontScale
        BoxWithConstraints(
            modifier = tooltipModifier.fillMaxWidth(),
            contentAlignment = Alignment.TopCenter,
        ) {
            // Font scales below 1 are treated as 1, so the bubble never shrinks below its base
            // size. Text still renders smaller.
            val scale = fontScale.coerceAtLeast(1f)
            // For example, at font scale 1.3 the width is 189 × 1.3 = 245.7 dp, capped at the
            // available width so a narrow screen cannot overflow.
            val widthDp = minOf((if (singleLineTitle == null) 189.dp else SINGLE_LINE_TOOLTIP_WIDTH) * scale, maxWidth)
            // Height of the bubble area. At scale 1.3 it is 74.1 dp, and the outer box adds 16 dp
            // below it as room for the tail.
            val containerH = 57.dp * scale

            // The pill and the tail are stacked in one box, so the tail can overlap the pill's
            // bottom edge using offsets.
            Box(
                modifier = Modifier.size(widthDp, 16.dp + containerH),
                contentAlignment = Alignment.TopCenter,
            ) {
                // A null singleLineTitle uses the two-line pill sized to the full bubble area.
                // Otherwise the shorter single-line pill is used.
                if (singleLineTitle == null) {
                    TooltipPill(
                        title = title,
                        subtitle = subtitle,
                        testTag = testTag,
                        width = widthDp,
                        height = containerH,
                        large = fontScale > 1f,
                    )
                } else {
                    // The offset moves the pill down so its bottom lines up with the bubble area's
                    // bottom where the tail sits. At scale 1 that is 57 − 38 = 19 dp.
                    val singleLineHeight = SINGLE_LINE_TOOLTIP_HEIGHT * scale
                    SingleLineTooltipPill(
                        text = singleLineTitle,
                        testTag = testTag,
                        width = widthDp,
                        height = singleLineHeight,
                        modifier = Modifier.offset(y = containerH - singleLineHeight),
                        large = fontScale > 1f,
                    )
                }

                // The tail is 18 dp tall and starts 10 dp above the bubble's bottom, so it covers
                // the rounded edge and hangs 8 dp below, within the 16 dp margin.
                Icon(
                    painter = painterResource(id = FeatureR.drawable.ic_freetalk_tooltip_tail),
                    contentDescription = null,
                    modifier =
                    Modifier
                        .offset(y = containerH - 10.dp)
                        .size(width = 28.dp, height = 18.dp)
                        .rotate(180f),
                    tint = colors.monotone1,
                )
            }
        }
        // Stops here so the subtitle-less layout below is not also drawn.
        return
    }

    // Without a subtitle the pill sizes to its text, so the tooltip's width follows the title
    // instead of a fixed width.
    Column(
        modifier = tooltipModifier,
        verticalArrangement = Arrangement.spacedBy(0.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TooltipPill(
            title = title,
            subtitle = subtitle,
            testTag = testTag,
        )

        // Shifted up 6 dp to overlap the pill's bottom. The offset does not shrink layout, so the
        // column still reserves the full 18 dp.
        Icon(
            painter = painterResource(id = FeatureR.drawable.ic_freetalk_tooltip_tail),
            contentDescription = null,
            modifier =
            Modifier
                .offset(y = (-6).dp)
                .size(width = 28.dp, height = 18.dp)
                .rotate(180f),
            tint = colors.monotone1,
        )

        // Adds a 2 dp gap between the tail area and the controls below.
        Spacer(modifier = Modifier.height(2.dp))
    }
}

/**
 * Draws a fully rounded, shadowed pill of the given size with one centred bold line. With large
 * set, it allows a second line so bigger fonts wrap instead of being cut.
 */
@Composable
private fun SingleLineTooltipPill(
    text: String,
    testTag: String,
    width: Dp,
    height: Dp,
    modifier: Modifier = Modifier,
    large: Boolean = false,
) {
    val colors = LocalAppV4Colors.current
    val shape = RoundedCornerShape(50)
    Box(
        modifier =
        modifier
            .size(width, height)
            .dropShadow(
                shape,
                Shadow(
                    radius = 16.dp,
                    color = Color.Black,
                    offset = DpOffset(0.dp, 2.dp),
                    alpha = 0.24f,
                ),
            ).clip(shape)
            .background(colors.monotone1)
            .padding(horizontal = 12.dp)
            .testTag(testTag),
        contentAlignment = Alignment.Center,
    ) {
        // Font padding is turned off and the line height trimmed, so the 14 sp line is centred in
        // the pill by its glyphs rather than by the extra line spacing.
        Text(
            text = text,
            color = colors.monotone8,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.sp,
            textAlign = TextAlign.Center,
            lineHeight = 14.sp,
            maxLines = if (large) 2 else 1,
            style =
            TextStyle(
                platformStyle = PlatformTextStyle(includeFontPadding = false),
                lineHeightStyle = AppV4TrimmedLineHeightStyle,
            ),
        )
    }
}

// Places the content so that its first baseline sits at [top] plus the em-box ascent of [fontSize].
private fun Modifier.tooltipLineFrame(
    top: Dp,
    fontSize: TextUnit,
) = layout { measurable, constraints ->
    val placeable = measurable.measure(constraints)
    // For example, at density 2 and font scale 1, top 12 dp gives 24 px and 14 sp gives 28 × 0.88
    // = 24.64 px, so the baseline goes at 48.64, rounded to 49.
    val expectedBaseline = top.toPx() + fontSize.toPx() * IDEOGRAPHIC_EM_BOX_ASCENT
    layout(placeable.width, placeable.height) {
        // Places the text so its measured first baseline lands on the expected baseline. With a
        // first baseline of 26 px, y is 49 − 26 = 23. The reported size stays the measured size.
        placeable.place(
            x = 0,
            y = expectedBaseline.roundToInt() - placeable[FirstBaseline],
        )
    }
}

/**
 * Draws the tooltip bubble body in one of three layouts. With a subtitle and large, it shows a
 * centred column of two texts. With a subtitle and not large, it shows two single lines pinned to
 * fixed baselines. Without a subtitle, it shows an auto-width 32 dp pill with only the title. A
 * null title falls back to the default prompt string.
 */
@Composable
private fun TooltipPill(
    title: String?,
    subtitle: String?,
    testTag: String,
    modifier: Modifier = Modifier,
    width: Dp = 189.dp,
    height: Dp = 57.dp,
    large: Boolean = false,
) {
    val colors = LocalAppV4Colors.current
    // The fallback string only applies when neither the caller nor RecorderButton supplied a
    // title.
    val displayTitle = title ?: stringResource(FeatureR.string.freetalk_recorder_prompt)
    val hasSubtitle = subtitle != null
    // A subtitle gives a fixed-size card with 16 dp corners and a shadow. Otherwise the bubble is
    // a fully rounded pill.
    val shape = if (hasSubtitle) RoundedCornerShape(16.dp) else RoundedCornerShape(50)
    val sizeModifier =
        if (hasSubtitle) {
            Modifier
                .size(width, height)
                .dropShadow(
                    shape,
                    Shadow(
                        radius = 16.dp,
                        color = Color.Black,
                        offset = DpOffset(0.dp, 2.dp),
                        alpha = 0.24f,
                    ),
                )
        } else {
            // Only the height is fixed here. The width comes from the text and the 16 dp side
            // padding.
            Modifier.height(32.dp)
        }
    val textStyle =
        TextStyle(
            platformStyle = PlatformTextStyle(includeFontPadding = false),
            lineHeightStyle = AppV4TrimmedLineHeightStyle,
        )
    Box(
        modifier =
        modifier
            .then(sizeModifier)
            .clip(shape)
            .background(colors.monotone1)
            .testTag(testTag)
            .then(
                if (hasSubtitle) {
                    Modifier
                } else {
                    // animateContentSize comes before the padding, so the pill animates its padded
                    // width over 200 ms when the title length changes.
                    Modifier
                        .animateContentSize(tween(TOOLTIP_RESIZE_DURATION_MS))
                        .padding(horizontal = 16.dp)
                },
            ),
        contentAlignment = Alignment.Center,
    ) {
        // large is true only when font scale is above 1. Then the fixed baselines would crowd, so
        // both texts are centred in a column and may wrap to two lines.
        if (hasSubtitle && large) {
            Column(
                modifier =
                Modifier
                    .fillMaxSize()
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = displayTitle,
                    modifier = Modifier.fillMaxWidth(),
                    color = colors.monotone8,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 0.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 14.sp,
                    maxLines = 2,
                    style = textStyle,
                )
                // Cannot fail here because this branch is only reached when hasSubtitle is true.
                Text(
                    text = requireNotNull(subtitle),
                    modifier = Modifier.fillMaxWidth(),
                    color = colors.monotone4,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Normal,
                    letterSpacing = 0.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 11.sp,
                    maxLines = 2,
                    style = textStyle,
                )
            }
        } else if (hasSubtitle) {
            // At font scale 1, the title's baseline lands 12 + 14 × 0.88 = 24.32 dp from the top
            // of the pill.
            Text(
                text = displayTitle,
                modifier =
                Modifier
                    .align(Alignment.TopCenter)
                    .tooltipLineFrame(12.dp, 14.sp),
                color = colors.monotone8,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 0.sp,
                lineHeight = 14.sp,
                maxLines = 1,
                style = textStyle,
            )
        } else {
            Text(
                text = displayTitle,
                color = colors.monotone8,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
            )
        }

        // The inline subtitle is drawn only when the column layout above is not used, so the
        // subtitle never appears twice.
        val inlineSubtitle = if (subtitle != null && !large) subtitle else null
        inlineSubtitle?.let {
            Text(
                text = it,
                modifier =
                Modifier
                    .align(Alignment.TopCenter)
                    .tooltipLineFrame(34.dp, 11.sp),
                color = colors.monotone4,
                fontSize = 11.sp,
                fontWeight = FontWeight.Normal,
                letterSpacing = 0.sp,
                lineHeight = 11.sp,
                maxLines = 1,
                style = textStyle,
            )
        }
    }
}

/**
 * Shows the 48 dp wave button. The armed flag swaps its background and icon colours and is exposed
 * as selected for accessibility.
 */
@Composable
private fun ByeByeButton(
    armed: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    testTag: String = "freetalk:conversation:byebye",
) {
    val colors = LocalAppV4Colors.current
    // Armed uses a monotone1 background with a monotone8 icon. Unarmed reverses the two.
    val backgroundColor = if (armed) colors.monotone1 else colors.monotone8
    val iconTint = if (armed) colors.monotone8 else colors.monotone1

    // The extra soft shadow is added only when unarmed while the system is in dark theme. Every
    // other case keeps just the 4 dp elevation shadow.
    val showShadow = !armed && isSystemInDarkTheme()

    val shadowModifier =
        if (showShadow) {
            Modifier.dropShadow(
                CircleShape,
                Shadow(
                    radius = 16.dp,
                    color = colorResource(R.color.shadow_light),
                    offset = DpOffset(0.dp, 2.dp),
                ),
            )
        } else {
            Modifier
        }

    // The optional drop shadow is applied before clipping to the circle, so it is drawn outside
    // the clipped area.
    Box(
        modifier =
        modifier
            .size(BYEBYE_SLOT_SIZE)
            .then(shadowModifier)
            .shadow(4.dp, CircleShape)
            .clip(CircleShape)
            .background(backgroundColor)
            .debouncedClickable(onClick = onClick)
            .semantics {
                // Marks the box as a button and reports armed as its selected state to
                // accessibility services.
                role = Role.Button
                selected = armed
            }.testTag(testTag),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            painter = painterResource(R.drawable.wavinghand_v4),
            contentDescription = stringResource(FeatureR.string.freetalk_a11y_byebye),
            modifier = Modifier.size(BYEBYE_ICON_SIZE),
            tint = iconTint,
        )
    }
}

/**
 * Moves current toward target by the fraction 1 − e^(−dt/τ). The result depends on elapsed time,
 * not frame count, and τ is picked by the direction of the change. With dt = 0 the value does not
 * move.
 */
private fun expSmooth(
    current: Float,
    target: Float,
    dtSeconds: Float,
    tauUp: Float,
    tauDown: Float,
): Float {
    // If target equals current, tauDown is used, but the step is zero either way.
    val tau = if (target > current) tauUp else tauDown
    // For example, at dt 0.0167 s and τ 0.008 the fraction is about 0.875. At τ 0.05 it is about
    // 0.28.
    val alpha = 1f - exp(-dtSeconds / tau)
    return current + (target - current) * alpha
}

/**
 * This preview and the following ones each show one state of RecorderButton, using the default
 * tooltip content.
 */
@Preview
@Composable
private fun RecorderButtonIdleEnabledPreview() {
    AppV4Theme {
        RecorderButton(
            enabled = true,
            content = RecorderTooltipContent(),
        )
    }
}

@Preview
@Composable
private fun RecorderButtonIdleDisabledPreview() {
    AppV4Theme {
        RecorderButton(
            enabled = false,
            content = RecorderTooltipContent(),
        )
    }
}

@Preview
@Composable
private fun RecorderButtonRecordingPreview() {
    AppV4Theme {
        RecorderButton(
            isRecording = true,
            volume = 0.6f,
            content = RecorderTooltipContent(),
        )
    }
}

@Preview
@Composable
private fun RecorderButtonTranscribingPreview() {
    AppV4Theme {
        RecorderButton(
            isTranscribing = true,
            content = RecorderTooltipContent(),
        )
    }
}

/**
 * The wave-button previews pair armed and unarmed states. Each passes false or true to AppV4Theme.
 */
@Preview
@Composable
private fun RecorderButtonByeByeDefaultPreview() {
    AppV4Theme(false) {
        RecorderButton(
            content = RecorderTooltipContent(),
            state = ByeByeButtonState(visible = true, armed = false),
        )
    }
}

@Preview
@Composable
private fun RecorderButtonByeByeArmedPreview() {
    AppV4Theme(false) {
        RecorderButton(
            content = RecorderTooltipContent(),
            state = ByeByeButtonState(visible = true, armed = true),
        )
    }
}

/**
 * These two repeat the wave-button states with true passed to AppV4Theme.
 */
@Preview
@Composable
private fun RecorderButtonByeByeDefaultDarkPreview() {
    AppV4Theme(true) {
        RecorderButton(
            content = RecorderTooltipContent(),
            state = ByeByeButtonState(visible = true, armed = false),
        )
    }
}

@Preview
@Composable
private fun RecorderButtonByeByeArmedDarkPreview() {
    AppV4Theme(true) {
        RecorderButton(
            content = RecorderTooltipContent(),
            state = ByeByeButtonState(visible = true, armed = true),
        )
    }
}
