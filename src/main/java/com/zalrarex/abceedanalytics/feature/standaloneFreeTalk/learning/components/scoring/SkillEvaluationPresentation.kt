package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components.scoring

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.SkillEvaluation
import com.zalrarex.abceedanalytics.feature.R

/** Share of the donut ring that the grade fills, from a full ring for S down to a fifth for D. */
fun donutFillRatio(evaluation: SkillEvaluation): Float = when (evaluation) {
    SkillEvaluation.S -> 1.0f
    SkillEvaluation.A -> 0.8f
    SkillEvaluation.B -> 0.6f
    SkillEvaluation.C -> 0.4f
    SkillEvaluation.D -> 0.2f
}

/** Arc colour of the donut ring for the grade. */
@Composable
fun donutColor(evaluation: SkillEvaluation): Color {
    val colors = LocalAppV4Colors.current
    return when (evaluation) {
        SkillEvaluation.S -> colors.yellowAmber
        SkillEvaluation.A -> colors.redTorch
        SkillEvaluation.B -> colors.greenCaribbean
        SkillEvaluation.C -> colors.blueEastern
        SkillEvaluation.D -> colors.monotone3
    }
}

/** Only the top grades get the confetti. */
fun SkillEvaluation.showsConfetti(): Boolean = this == SkillEvaluation.S || this == SkillEvaluation.A

/** Subtitle shown under the donut for the grade. */
fun SkillEvaluation.subtitleResId(): Int = when (this) {
    SkillEvaluation.S -> R.string.freetalk_scoring_subtitle_s
    SkillEvaluation.A -> R.string.freetalk_scoring_subtitle_a
    SkillEvaluation.B -> R.string.freetalk_scoring_subtitle_b
    SkillEvaluation.C -> R.string.freetalk_scoring_subtitle_c
    SkillEvaluation.D -> R.string.freetalk_scoring_subtitle_d
}
