/*
 * Draws a static grey placeholder for the result screen out of plain rounded boxes. It has a
 * header row, two cards of pill lines and three staggered pills standing in for the loaded
 * content. It takes no data and runs no animation. SkeletonCard stacks pills inside a rounded
 * panel, and SkeletonPill sizes each pill either to a fixed width or to the full available width.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors

/**
 * The 100 dp radius is more than half of every pill height used here (12 to 40 dp), so each pill
 * gets fully rounded ends.
 */
private val PILL_SHAPE = RoundedCornerShape(100.dp)

/**
 * Loading placeholder for the result screen. It mirrors the loaded body: scenario info, the
 * overall rating card, the completed tasks card and the first conversation lines.
 */
@Composable
fun FreetalkResultSkeletonBody(
    modifier: Modifier = Modifier,
) {
    // The palette is read once and used for the page background and the avatar placeholder.
    val colors = LocalAppV4Colors.current
    // The padding is on the top only; each child adds its own 16 dp horizontal inset. spacedBy
    // gives 16 dp between the header, both cards and the conversation block.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(colors.monotone8)
            .padding(top = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Scenario info: character image, date and title.
        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A 48 dp circle stands in for the character image.
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .clip(CircleShape)
                    .background(colors.monotone5),
            )
            Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                // An 80 by 12 dp pill stands in for the date, and a 200 by 20 dp pill below it for
                // the title.
                SkeletonPill(SkeletonPillWidth.Fixed(80.dp), 12.dp)
                SkeletonPill(SkeletonPillWidth.Fixed(200.dp), 20.dp)
            }
        }
        // Overall rating card.
        SkeletonCard(rows = listOf(SkeletonPillWidth.Fixed(120.dp), SkeletonPillWidth.Fill, SkeletonPillWidth.Fill))
        // Completed tasks card.
        SkeletonCard(rows = listOf(SkeletonPillWidth.Fixed(100.dp), SkeletonPillWidth.Fill, SkeletonPillWidth.Fill))
        // Conversation lines, alternating sides.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Indices 0 and 2 are even and align to the start, while index 1 aligns to the end, so
            // the three pills zigzag like a two-sided chat.
            repeat(3) { index ->
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = if (index % 2 == 0) Alignment.CenterStart else Alignment.CenterEnd,
                ) {
                    SkeletonPill(SkeletonPillWidth.Fixed(220.dp), 40.dp)
                }
            }
        }
    }
}

@Composable
private fun SkeletonCard(rows: List<SkeletonPillWidth>) {
    val colors = LocalAppV4Colors.current
    // The padding before clip insets the card 16 dp from the screen edges. The padding after
    // background keeps the pills 16 dp inside the fill.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(colors.monotone7)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // Every row in a card is 14 dp tall; only the width differs from row to row.
        rows.forEach { SkeletonPill(it, 14.dp) }
    }
}

@Composable
private fun SkeletonPill(width: SkeletonPillWidth, height: Dp) {
    val colors = LocalAppV4Colors.current
    // A Fixed width uses its widthDp. Any other case, such as Fill here, spans the parent's width.
    Box(
        modifier = Modifier
            .then(
                when (width) {
                    is SkeletonPillWidth.Fixed -> Modifier.width(width.widthDp)
                    else -> Modifier.fillMaxWidth()
                },
            )
            .height(height)
            .clip(PILL_SHAPE)
            .background(colors.monotone5),
    )
}
