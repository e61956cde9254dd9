/*
 * Bundles a badge's optional text with its background color and two text colors.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.createdlist

import androidx.compose.ui.graphics.Color
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.AICorrectionEvaluation

data class EvaluationBadgeData(
    val text: String?,
    val backgroundColor: Color,
    val textColorPrimary: Color,
    val textColorSecondary: Color,
    val evaluation: AICorrectionEvaluation? = null
)
