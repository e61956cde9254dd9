/*
 * Renders one selectable row for a phrase learning level, with a level image on the left, a
 * two-colour progress bar in the middle and a percentage on the right. The caller passes a
 * PinLevelRowUiModel, the selection state, a click callback and a test tag. The row reads the
 * level, the mastered flag, the two ratios, the percent and the learning flag from that model. The
 * current night mode decides which label image is drawn for a level that is not mastered. Mastered
 * rows show a ribbon image that is the same in both modes.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.component

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.design.R as DesignResources
import com.zalrarex.abceedanalytics.design.component.debouncedClickable
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.feature.R as FeatureResources
import androidx.compose.foundation.shape.RoundedCornerShape
import kotlin.ranges.coerceIn

/**
 * Stacks two bars over a grey track, so the green part shows the acquired share and the red part
 * shows the review share just after it. For example, acquiredRatio 0.3 and reviewRatio 0.2 give
 * green from 0 to 30%, red from 30 to 50%, and grey for the rest.
 */
@Composable
private fun LevelProgressBar(
    acquiredRatio: Float,
    reviewRatio: Float,
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppV4Colors.current

    Box(
        modifier = modifier
            .height(4.dp)
            .clip(RoundedCornerShape(100.dp))
            .background(colors.monotone5),
    ) {
        // The red bar is drawn first and covers the acquired plus review width, clamped to 1. If
        // the sum is larger than 1, red fills the whole track.
        Box(
            modifier = Modifier
                .fillMaxWidth(((acquiredRatio + reviewRatio).coerceIn(0f, 1f)))
                .fillMaxHeight()
                .background(colors.redTorch),
        )
        // Drawn after the red bar so it covers its start. If the two were swapped, the green part
        // would be hidden.
        Box(
            modifier = Modifier
                .fillMaxWidth(acquiredRatio.coerceIn(0f, 1f))
                .fillMaxHeight()
                .background(colors.systemGreen1),
        )
    }
}

@Composable
fun PhraseLearningLevelSelectRow(
    row: PinLevelRowUiModel,
    isSelected: Boolean,
    onClick: () -> Unit,
    testTag: String,
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppV4Colors.current
    val rowShape = RoundedCornerShape(8.dp)

    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(64.dp)
            .testTag(testTag)
            .semantics { selected = isSelected }
            .clip(rowShape)
            .background(colors.monotone8)
            .border(
                width = 1.dp,
                color = if (isSelected) colors.monotone1 else colors.monotone5,
                shape = rowShape,
            )
            .debouncedClickable(onClick = onClick)
            .padding(horizontal = 24.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier.width(88.dp),
            contentAlignment = Alignment.Center,
        ) {
            // Mastered levels use the ribbon image whatever the night mode. Only images for levels
            // that are not mastered change with the theme.
            val assetId = if (row.isMastered) {
                row.level.toMasterRibbonResId()
            } else {
                row.level.toLevelLabelResId(isNightUiActive())
            }
            // For mastered levels, the level label is put into a formatted "mastered" string, so
            // screen readers announce both facts.
            val contentDescription = if (row.isMastered) {
                stringResource(
                    FeatureResources.string.video_phrase_pin_a11y_level_mastered,
                    stringResource(row.level.labelResId),
                )
            } else {
                stringResource(row.level.labelResId)
            }
            Image(
                painter = painterResource(assetId),
                contentDescription = contentDescription,
                modifier = Modifier.height(32.dp),
                contentScale = ContentScale.Fit,
            )
        }

        LevelProgressBar(
            acquiredRatio = row.acquiredRatio,
            reviewRatio = row.reviewRatio,
            modifier = Modifier.weight(1f),
        )
        Text(
            text = "${row.progressPercent}%",
            modifier = Modifier.width(48.dp),
            color = if (row.isLearning) colors.monotone1 else colors.monotone3,
            fontSize = 16.sp,
            lineHeight = 16.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.End,
            maxLines = 1,
        )
    }
}

@Composable
private fun isNightUiActive(): Boolean {
    val configuration = LocalConfiguration.current
    // Keeps only the night bits of uiMode so that the other mode flags do not affect the
    // comparison.
    val mask = configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
    return mask == Configuration.UI_MODE_NIGHT_YES
}

/**
 * Both branches are exhaustive when-expressions over the enum, so adding a level makes compilation
 * fail until a light and a dark image are given here.
 */
private fun PhraseLearningPinLevel.toLevelLabelResId(isNight: Boolean): Int {
    return if (isNight) {
        when (this) {
            PhraseLearningPinLevel.Beginner -> DesignResources.drawable.dark_level_beginner
            PhraseLearningPinLevel.Elementary -> DesignResources.drawable.dark_level_elementary
            PhraseLearningPinLevel.Intermediate -> DesignResources.drawable.dark_level_intermediate
            PhraseLearningPinLevel.Advanced -> DesignResources.drawable.dark_level_advanced
            PhraseLearningPinLevel.Expert -> DesignResources.drawable.dark_level_expert
        }
    } else {
        when (this) {
            PhraseLearningPinLevel.Beginner -> DesignResources.drawable.light_level_beginner
            PhraseLearningPinLevel.Elementary -> DesignResources.drawable.light_level_elementary
            PhraseLearningPinLevel.Intermediate -> DesignResources.drawable.light_level_intermediate
            PhraseLearningPinLevel.Advanced -> DesignResources.drawable.light_level_advanced
            PhraseLearningPinLevel.Expert -> DesignResources.drawable.light_level_expert
        }
    }
}

/**
 * Like the label mapping, every level needs its own ribbon image, or compilation fails.
 */
private fun PhraseLearningPinLevel.toMasterRibbonResId(): Int {
    return when (this) {
        PhraseLearningPinLevel.Beginner -> DesignResources.drawable.master_level_beginner
        PhraseLearningPinLevel.Elementary -> DesignResources.drawable.master_level_elementary
        PhraseLearningPinLevel.Intermediate -> DesignResources.drawable.master_level_intermediate
        PhraseLearningPinLevel.Advanced -> DesignResources.drawable.master_level_advanced
        PhraseLearningPinLevel.Expert -> DesignResources.drawable.master_level_expert
    }
}
