/*
 * Renders the free-talk scoring result screen: a donut chart for the evaluation, optional confetti
 * behind it, a subtitle, a skill panel that fades in, and a next button pinned at the bottom.
 * Control moves through a chain of Compose state changes. The chart's completion callback sets
 * donutAnimationFinished, which starts the confetti effect when the evaluation calls for it and,
 * after fixed delays, shows the panel and sets rowProgressIndex to 0. Each skill row then reports
 * completion through onRowFinished, which advances rowProgressIndex so the rows animate one after
 * another. Sound effects play only while seEnabled is true, at seVolume.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components.scoring

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.design.component.debouncedClickable
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.ConversationFeedback
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.ConversationScoringResult
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.EnglishSkillDelta
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.SectionFeedback
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.SkillEvaluation
import com.zalrarex.abceedanalytics.feature.R
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.time.LocalDateTime
import kotlin.time.Duration.Companion.milliseconds

/**
 * AccelerateDecelerate イージング（0..1 -> 0..1）。
 *
 * 数式: `0.5 + cos((1 - t) * PI) / 2.0`
 */
private val AccelerateDecelerateEasing = Easing { t ->
    (0.5 + kotlin.math.cos((1f - t) * kotlin.math.PI) / 2.0).toFloat()
}

/**
 * The confetti image is laid out at this fixed size with requiredSize, so it is larger than the
 * 240 dp box that holds it and overflows around the chart instead of shrinking to fit.
 */
private const val CONFETTI_WIDTH_DP: Int = 600

/**
 * Paired with the width; ContentScale.Fit keeps the drawable's aspect ratio inside this 600 x 662
 * dp box.
 */
private const val CONFETTI_HEIGHT_DP: Int = 662

/** confetti の translationY の初期値（dp）。 */
private const val CONFETTI_ANIM_INITIAL_Y_DP: Float = 460f

/** confetti の translationY の行き過ぎ位置（dp）。 */
private const val CONFETTI_ANIM_OVERSHOOT_Y_DP: Float = -20f

/**
 * The 240 dp chart box starts this far down, so it ends at 12 + 240 = 252 dp, inside the 264 dp
 * upper frame.
 */
private const val UPPER_FRAME_TOP_PADDING_DP: Int = 12

private const val UPPER_FRAME_HEIGHT_DP: Int = 264

/**
 * Top padding of the scrolling content, applied above the upper frame.
 */
private const val SCROLL_CONTENT_TOP_PADDING_DP: Int = 92

/** ドーナツのアニメーション完了 → パネル表示までの待ち時間（ms）。 */
private const val POST_DONUT_TO_PANEL_DELAY_MS: Long = 300L

/** パネルのフェードイン完了 → 行アニメーション開始までの待ち時間（ms）。 */
private const val POST_PANEL_TO_ROWS_DELAY_MS: Long = 300L

/**
 * Used both as the panel's fadeIn duration and in the wait before the first row starts, so rows
 * begin only after the fade has completed.
 */
private const val PANEL_FADE_IN_MS = 500

// region ScoringResultBody

/**
 * 採点結果画面本体。
 *
 * @param result 採点結果（英語力 + 内訳 + フィードバック）
 * @param onNextClick 「次へ」ボタン押下時のコールバック
 * @param seEnabled SE を再生するかどうか
 * @param seVolume SE の音量
 */
@Composable
fun ScoringResultBody(
    result: ConversationScoringResult,
    onNextClick: () -> Unit,
    seEnabled: Boolean,
    seVolume: Float,
    modifier: Modifier = Modifier,
) {
    val scheme = LocalAppV4Colors.current
    // This single evaluation drives the graph sound, the confetti decision, the subtitle text and
    // the donut chart.
    val evaluation = result.feedback.evaluation

    // -1 はどの行もアニメーションを開始していない状態。
    var rowProgressIndex by remember { mutableIntStateOf(-1) }
    // Set by the donut-finished effect and never reset here, so the panel stays shown once it
    // appears.
    var panelVisible by remember { mutableStateOf(false) }
    var donutAnimationFinished by remember { mutableStateOf(false) }
    val soundPlayer = rememberScoringResultSoundEffectPlayer()

    // Keyed on Unit, so it runs once when the screen enters composition and plays the graph sound
    // chosen for the evaluation. seEnabled and seVolume are read only at that moment.
    LaunchedEffect(Unit) {
        if (seEnabled) {
            soundPlayer.play(graphProgressSound(evaluation), seVolume)
        }
    }

    // Runs on first composition with false and returns at once; it runs again when the flag
    // becomes true. Timeline from donut completion: the panel appears at 300 ms, and
    // rowProgressIndex becomes 0 at 300 + 500 + 300 = 1100 ms.
    LaunchedEffect(donutAnimationFinished) {
        if (!donutAnimationFinished) return@LaunchedEffect
        delay(POST_DONUT_TO_PANEL_DELAY_MS.milliseconds)
        panelVisible = true
        // パネルのフェードインが終わってから最初の行を開始する。
        delay((PANEL_FADE_IN_MS + POST_PANEL_TO_ROWS_DELAY_MS).milliseconds)
        rowProgressIndex = 0
    }

    // Confetti waits for the donut to finish even when the evaluation shows confetti, so both the
    // sound and the burst follow the chart.
    val confettiVisible = donutAnimationFinished && evaluation.showsConfetti()
    // Remembered Animatables keep their values across recompositions; the confetti starts fully
    // transparent, at zero scale, and 460 dp below its resting place.
    val confettiAlpha = remember { Animatable(0f) }
    val confettiScale = remember { Animatable(0f) }
    val confettiTranslateY = remember { Animatable(CONFETTI_ANIM_INITIAL_Y_DP) }

    // Keyed on confettiVisible, so the sequence runs once when it turns true. Phase 1 runs three
    // 300 ms animations in parallel: alpha 0→1, scale 0→1, y 460→-20 dp. After a 100 ms pause,
    // phase 2 takes 500 ms to move alpha 1→0.2 and y -20→0. Scale stays at 1, so the whole run
    // lasts about 900 ms.
    LaunchedEffect(confettiVisible) {
        if (!confettiVisible) return@LaunchedEffect
        if (seEnabled) {
            soundPlayer.play(ScoringResultSoundEffectPlayer.SoundType.Confetti, seVolume)
        }
        // phase 1: 表示・拡大しながら行き過ぎ位置まで移動
        coroutineScope {
            // coroutineScope suspends until all three launched animations finish, which is why the
            // delay and phase 2 start only after the slowest of them ends.
            launch {
                confettiAlpha.animateTo(1f, tween(300, easing = AccelerateDecelerateEasing))
            }
            launch {
                confettiScale.animateTo(1f, tween(300, easing = AccelerateDecelerateEasing))
            }
            launch {
                confettiTranslateY.animateTo(CONFETTI_ANIM_OVERSHOOT_Y_DP, tween(300, easing = AccelerateDecelerateEasing))
            }
        }
        delay(100.milliseconds)
        // phase 2: 薄くしながら元の位置へ戻す
        coroutineScope {
            launch {
                confettiAlpha.animateTo(0.2f, tween(500, easing = AccelerateDecelerateEasing))
            }
            launch {
                confettiTranslateY.animateTo(0f, tween(500, easing = AccelerateDecelerateEasing))
            }
        }
    }

    // The outer column splits the screen into a weighted scroll area, a divider, and a fixed
    // bottom bar.
    Column(
        modifier =
            modifier
                .fillMaxSize()
                .background(scheme.monotone8)
                .testTag("freetalk:scoring:result"),
    ) {
        // weight(1f) gives the scroll area whatever height the bottom bar leaves, so the next
        // button stays on screen however long the panel is.
        Column(
            modifier =
                Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(top = SCROLL_CONTENT_TOP_PADDING_DP.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .height(UPPER_FRAME_HEIGHT_DP.dp),
                contentAlignment = Alignment.TopCenter,
            ) {
                Box(
                    modifier =
                        Modifier
                            .padding(top = UPPER_FRAME_TOP_PADDING_DP.dp)
                            .size(240.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    // The confetti is placed before the chart in the same Box, so the chart is
                    // drawn on top of it.
                    if (confettiVisible) {
                        Image(
                            painter = painterResource(com.zalrarex.abceedanalytics.design.R.drawable.confetti_s),
                            contentDescription = null,
                            modifier =
                                Modifier
                                    .requiredSize(width = CONFETTI_WIDTH_DP.dp, height = CONFETTI_HEIGHT_DP.dp)
                                    .graphicsLayer {
                                        // The Animatable values are read inside the graphicsLayer
                                        // block, so each frame updates the layer without
                                        // rebuilding the Image.
                                        alpha = confettiAlpha.value
                                        scaleX = confettiScale.value
                                        scaleY = confettiScale.value
                                        // translationY expects pixels, so the dp offset is
                                        // converted with the layer's density.
                                        translationY = confettiTranslateY.value.dp.toPx()
                                    }.testTag("freetalk:scoring:confetti"),
                            contentScale = ContentScale.Fit,
                        )
                    }
                    // The trailing lambda sets donutAnimationFinished, which starts both the panel
                    // effect and the confetti effect above.
                    DonutEvaluationChart(evaluation) {
                        donutAnimationFinished = true
                    }
                }
            }

            Spacer(modifier = Modifier.height(16.dp))

            Text(
                text = stringResource(evaluation.subtitleResId()),
                modifier = Modifier.testTag("freetalk:scoring:subtitle"),
                color = scheme.monotone1,
                fontSize = 32.sp,
                fontStyle = FontStyle.Normal,
                fontWeight = FontWeight.Bold,
            )

            Spacer(modifier = Modifier.height(24.dp))

            // While panelVisible is false, the panel is not composed at all, so its rows cannot
            // start before it fades in.
            AnimatedVisibility(
                visible = panelVisible,
                enter = fadeIn(animationSpec = tween(PANEL_FADE_IN_MS)),
            ) {
                // onRowFinished advances the index only while current < affectedSkills.size. With
                // two affected skills, finishing rows 0 and 1 sets the index to 1 and then 2, and
                // finishing row 2 leaves it at 2. With an empty list, the chain stops after row 0.
                SkillPanel(
                    englishSkill = result.englishSkill,
                    affectedSkills = result.affectedSkills,
                    progressIndex = rowProgressIndex,
                    onRankUp = {
                        if (seEnabled) {
                            // Plays from any row that raises its rank-up callback, gated by
                            // seEnabled like the other sounds.
                            soundPlayer.play(ScoringResultSoundEffectPlayer.SoundType.RankUp, seVolume)
                        }
                    },
                    onRowFinished = { current ->
                        if (current < result.affectedSkills.size) rowProgressIndex = current + 1
                    },
                )
            }

            Spacer(modifier = Modifier.height(16.dp))
        }

        HorizontalDivider(thickness = 1.dp, color = scheme.monotone5)

        // navigationBarsPadding keeps the button above the system navigation bar, and the
        // background matches the screen so the inset area is filled.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(scheme.monotone8)
                    .navigationBarsPadding()
                    .padding(16.dp),
        ) {
            NextButton(onClick = onNextClick)
        }
    }
}

/**
 * A full-width 40 dp button with 8 dp rounded corners; its click goes through debouncedClickable
 * rather than a plain clickable.
 */
@Composable
private fun NextButton(onClick: () -> Unit) {
    val scheme = LocalAppV4Colors.current
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(40.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(scheme.redTorch)
                .debouncedClickable(onClick = onClick)
                .testTag("freetalk:scoring:next"),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = stringResource(R.string.freetalk_result_next),
            color = scheme.monotone8,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}

// endregion

// region SkillPanel

/**
 * 英語力と内訳スキルの行を並べるパネル。
 *
 * [progressIndex] 以下の行がアニメーションを開始する（英語力が 0、内訳は 1 から）。
 */
@Composable
private fun SkillPanel(
    englishSkill: EnglishSkillDelta,
    affectedSkills: List<EnglishSkillDelta>,
    progressIndex: Int,
    onRankUp: () -> Unit,
    onRowFinished: (Int) -> Unit,
) {
    // Rows are stacked with 16 dp gaps. Their index is positional: the English skill is 0, and
    // affected skill i is i + 1.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The main row starts as soon as progressIndex reaches 0 and reports index 0 when it
        // finishes.
        SkillEvaluationRow(
            delta = englishSkill,
            displayName = stringResource(R.string.freetalk_result_skill_english),
            size = SkillRowSize.Main,
            startAnimation = progressIndex >= 0,
            onFinished = { onRowFinished(0) },
            onRankUp = onRankUp,
        )
        // progressIndex >= rowIndex means a row that has started stays started while the index
        // keeps growing, so earlier rows never reset.
        affectedSkills.forEachIndexed { index, delta ->
            val rowIndex = index + 1
            SkillEvaluationRow(
                delta = delta,
                displayName = delta.name,
                size = SkillRowSize.Affected,
                startAnimation = progressIndex >= rowIndex,
                onFinished = { onRowFinished(rowIndex) },
                onRankUp = onRankUp,
            )
        }
    }
}

// endregion

// region Preview fixtures

@Preview
@Composable
private fun ScoringResultBodyPreviewA() {
    // Preview for an evaluation of A, with sounds turned off.
    AppV4Theme {
        ScoringResultBody(
            result = previewScoringResult(SkillEvaluation.A),
            onNextClick = {},
            seEnabled = false,
            seVolume = 0f,
        )
    }
}

/**
 * Preview for an evaluation of C, for comparing subtitle and confetti behaviour against the A
 * preview.
 */
@Preview
@Composable
private fun ScoringResultBodyPreviewC() {
    AppV4Theme {
        ScoringResultBody(
            result = previewScoringResult(SkillEvaluation.C),
            onNextClick = {},
            seEnabled = false,
            seVolume = 0f,
        )
    }
}

/**
 * Builds a fixed result in which every section shares the given evaluation and there are two
 * affected skills, so the row chain runs through indices 0 to 2.
 */
private fun previewScoringResult(evaluation: SkillEvaluation): ConversationScoringResult =
    ConversationScoringResult(
        EnglishSkillDelta("英語力", 50000, 5, 67828, 5),
        listOf(
            EnglishSkillDelta("語彙", 80000, 7, 109713, 8),
            EnglishSkillDelta("聴解", 80000, 7, 109713, 8),
        ),
        ConversationFeedback(
            evaluation,
            "",
            SectionFeedback(evaluation, ""),
            SectionFeedback(evaluation, ""),
            LocalDateTime.of(2026, 6, 3, 0, 0, 0),
        ),
    )

// endregion
