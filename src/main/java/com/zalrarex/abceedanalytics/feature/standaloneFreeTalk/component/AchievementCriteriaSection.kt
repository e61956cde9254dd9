/*
 * Shows a heading row (icon and bold label) above a rounded card that holds an overall-evaluation
 * caption and the given criteria's name in large bold type. Every color is read from
 * LocalAppV4Colors at the call site, so the enclosing theme decides the look, as the preview does
 * with AppV4Theme.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.design.R as DesignR
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.design.theme.AppV4TrimmedLineHeightStyle
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.domain.usecase.standaloneFreeTalk.StandaloneFreeTalkAssignedTaskAchievementCriteria
import com.zalrarex.abceedanalytics.feature.R

/**
 * The caller's modifier applies only to the outer column, which is widened with fillMaxWidth. The
 * inner children start from fresh Modifiers, so caller padding or size never reaches them.
 */
@Composable
internal fun AchievementCriteriaSection(
    criteria: StandaloneFreeTalkAssignedTaskAchievementCriteria,
    modifier: Modifier = Modifier
) {
    // Read once so the icon, heading and card all use the same scheme. Light or dark comes from
    // whatever the surrounding composition provides.
    val scheme = LocalAppV4Colors.current

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null contentDescription marks the icon as decorative, because the heading text
            // beside it already carries the meaning.
            Icon(
                painter = painterResource(id = DesignR.drawable.conversationresult_v4),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = scheme.monotone1
            )
            Text(
                text = stringResource(id = R.string.standalone_free_talk_learning_start_achievement_criteria),
                color = scheme.monotone1,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        }

        // Order matters here: clip comes before background so the fill takes the 16dp rounded
        // shape. Padding comes last, which insets the text inside the fill rather than outside it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .background(scheme.monotone8)
                .padding(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Setting lineHeight to 1.em makes line height equal to the font size. The shared
            // trimmed style then governs the remaining spacing, so the caption and grade stack
            // tightly.
            Text(
                text = stringResource(id = R.string.standalone_free_talk_learning_start_overall_evaluation),
                color = scheme.monotone2,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 1.em,
                style = TextStyle(lineHeightStyle = AppV4TrimmedLineHeightStyle)
            )
            // criteria.name is the enum constant's name, shown verbatim. Renaming a constant
            // changes the displayed grade and the text that tests find under this tag.
            Text(
                text = criteria.name,
                modifier = Modifier.testTag("free_talk_learning_start_achievement_criteria_grade"),
                color = scheme.monotone1,
                fontSize = 32.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 1.em,
                style = TextStyle(lineHeightStyle = AppV4TrimmedLineHeightStyle)
            )
        }
    }
}

/**
 * Draws the section in both light and dark mode using the first enum entry. first() would throw if
 * the enum had no entries.
 */
@PreviewLightDark
@Composable
private fun AchievementCriteriaSectionPreview() {
    AppV4Theme {
        AchievementCriteriaSection(
            criteria = StandaloneFreeTalkAssignedTaskAchievementCriteria.entries.first()
        )
    }
}
