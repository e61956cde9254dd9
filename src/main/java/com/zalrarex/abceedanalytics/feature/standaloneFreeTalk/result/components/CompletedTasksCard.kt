/*
 * Renders a card that lists free-talk tasks, with a round marker beside each task showing whether
 * it was cleared. CompletedTasksCard places a header (icon and title) above a bordered column and
 * adds one FreeTalkTaskRow for each task, in list order. Each row puts a TaskIndicator inside a
 * box that is one text line tall, so the marker lines up with the first line of the task text.
 * Test tags on the card, and on each row keyed by task id, let UI tests find them.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.components

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.design.R as DesignResources
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.design.theme.localAppV4Colors
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.FreeTalkTask
import com.zalrarex.abceedanalytics.feature.R as FeatureResources

/**
 * Applied to the outer Column, so a test that finds this tag finds the header and the task list
 * together.
 */
internal const val FREETALK_RESULT_TASKS_CARD_TEST_TAG: String = "freetalk_result_tasks_card"

@Composable
internal fun CompletedTasksCard(
    tasks: List<FreeTalkTask>,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first in the chain, before fillMaxWidth and the test tag. The
    // header and the bordered list are spaced 8.dp apart.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .testTag(FREETALK_RESULT_TASKS_CARD_TEST_TAG),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        CompletedTasksHeader()
        // The border comes before the padding, so the 12.dp inset falls inside the rounded
        // outline.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    width = 1.dp,
                    color = localAppV4Colors.current.monotone5,
                    shape = RoundedCornerShape(8.dp)
                )
                .padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // An empty list still draws the bordered box, showing only its padding. Two tasks with
            // the same id would give two rows with the same test tag.
            tasks.forEach { task ->
                FreeTalkTaskRow(task = task)
            }
        }
    }
}

/**
 * One cleared task and one uncleared task, so both marker colours appear.
 */
@Preview(showBackground = true, name = "CompletedTasksCard - new")
@Composable
private fun CompletedTasksCardPreview() {
    AppV4Theme {
        CompletedTasksCard(
            tasks = listOf(FreeTalkTask(1, "Order a drink.", true), FreeTalkTask(2, "Ask for the price.", false)),
            modifier = Modifier.padding(10.dp)
        )
    }
}

@Composable
private fun CompletedTasksHeader(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is decorative (no content description). The title text carries the meaning.
        Icon(
            painter = painterResource(DesignResources.drawable.mission_line_v4),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = localAppV4Colors.current.monotone1
        )
        Text(
            text = stringResource(FeatureResources.string.freetalk_result_tasks_title),
            color = localAppV4Colors.current.monotone1,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

@Composable
private fun FreeTalkTaskRow(
    task: FreeTalkTask,
    modifier: Modifier = Modifier
) {
    // The Text below uses this same line height, so the two values must change together.
    val textLineHeight = 19.2.sp
    // Height of one text line, so the indicator is centered on the first line of the text.
    val rowHeight = with(LocalDensity.current) { textLineHeight.toDp() }
    // Top alignment keeps the marker beside the first line when the task text wraps onto more
    // lines.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .testTag(freetalkResultTaskRowTestTag(task.id)),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        Box(
            modifier = Modifier.height(rowHeight),
            contentAlignment = Alignment.Center
        ) {
            TaskIndicator(isCleared = task.isCleared)
        }
        Text(
            text = task.contents,
            color = localAppV4Colors.current.monotone1,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = textLineHeight
        )
    }
}

@Composable
private fun TaskIndicator(
    isCleared: Boolean,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier.size(16.dp),
        contentAlignment = Alignment.Center
    ) {
        // Only this circle's colour shows the cleared state: green when cleared, grey (monotone4)
        // otherwise.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clip(CircleShape)
                .background(
                    if (isCleared) {
                        localAppV4Colors.current.greenCaribbean
                    } else {
                        localAppV4Colors.current.monotone4
                    }
                )
        )
        // The check mark is drawn in both states. As a later child of the Box, it is painted over
        // the circle.
        Icon(
            painter = painterResource(DesignResources.drawable.check_v4),
            contentDescription = null,
            modifier = Modifier.size(8.dp),
            tint = localAppV4Colors.current.monotone8
        )
    }
}

/**
 * Builds the row's test tag from the task id. For example, id 2 gives
 * "freetalk_result_task_row_2".
 */
internal fun freetalkResultTaskRowTestTag(taskId: Int): String =
    "freetalk_result_task_row_$taskId"
