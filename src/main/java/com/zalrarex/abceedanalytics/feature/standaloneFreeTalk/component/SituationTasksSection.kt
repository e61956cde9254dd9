/*
 * Renders a situation's task list as a bold heading over one bordered, rounded card, with one row
 * per task in list order. Each row pairs a small circular badge holding a check icon with the
 * task's text. Both the badge colour and the icon's spoken description follow task.isCleared, so a
 * cleared task reads as done both visually and to a screen reader. Thin dividers go only between
 * rows, never after the last one.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.design.R as DesignResources
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.feature.R as FeatureResources
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkLearningStartContract

/**
 * Shows a titled, rounded card listing the situation's tasks in list order, each with a check
 * mark that is green once the task is cleared.
 */
@Composable
internal fun SituationTasksSection(
    tasks: List<StandaloneFreeTalkLearningStartContract.TaskUiModel>,
    modifier: Modifier = Modifier,
) {
    // Like the key phrase section, nothing is drawn for an empty list.
    if (tasks.isEmpty()) return
    // The V4 palette is read once from the composition local and shared by the heading, the card,
    // the badges and the dividers.
    val colors = LocalAppV4Colors.current

    // The column holds only the heading and the card, so spacedBy(8.dp) puts a single 8 dp gap
    // between them.
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(
            text = stringResource(id = FeatureResources.string.standalone_free_talk_learning_start_tasks),
            color = colors.monotone1,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
        )
        // clip comes before background so the fill follows the 16 dp rounded corners, and the
        // border reuses the same shape so its outline matches. The 12 dp horizontal padding sits
        // inside the border and adds to each row's own 8 dp.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .background(colors.monotone8)
                .border(width = 1.dp, color = colors.monotone5, shape = RoundedCornerShape(16.dp))
                .padding(horizontal = 12.dp),
        ) {
            // forEachIndexed supplies the index that is compared with lastIndex below to leave out
            // the trailing divider.
            tasks.forEachIndexed { index, task ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp, vertical = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The badge is a 16 dp circle, greenCaribbean when the task is cleared and
                    // monotone4 otherwise, with the 8 dp icon centred in it.
                    Box(
                        modifier = Modifier
                            .size(16.dp)
                            .clip(CircleShape)
                            .background(if (task.isCleared) colors.greenCaribbean else colors.monotone4),
                        contentAlignment = Alignment.Center,
                    ) {
                        // The icon is always tinted monotone8, the card's own fill colour, so it
                        // reads as a cut-out on either badge colour. Only its content description
                        // switches between the cleared and pending strings.
                        Icon(
                            painter = painterResource(DesignResources.drawable.check_v4),
                            contentDescription = stringResource(
                                if (task.isCleared) FeatureResources.string.freetalk_task_cleared_content_description
                                else FeatureResources.string.freetalk_task_pending_content_description,
                            ),
                            modifier = Modifier.size(8.dp),
                            tint = colors.monotone8,
                        )
                    }
                    // No maxLines is set, so long task text wraps onto further lines instead of
                    // being cut off.
                    Text(
                        text = task.contents,
                        color = colors.monotone1,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                    )
                }
                // Example: with three tasks lastIndex is 2, so dividers follow indices 0 and 1,
                // giving two dividers between three rows. A single task gets none.
                if (index != tasks.lastIndex) {
                    HorizontalDivider(thickness = 1.dp, color = colors.monotone5)
                }
            }
        }
    }
}
