package com.zalrarex.abceedanalytics.feature.videoPhrasePin.home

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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.design.component.debouncedClickable
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.feature.R
import com.zalrarex.abceedanalytics.design.R as DesignR

// Header of the pin section: title on the left, and either a loading bar
// or the "change video" button on the right.
@Composable
private fun PinSectionHeader(
    showSkeleton: Boolean,
    showChangeButton: Boolean,
    changeTextRes: Int,
    onChangeClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val scheme = LocalAppV4Colors.current

    // The fixed 32dp height keeps the header the same size whichever branch renders on the right.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(32.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.video_phrase_pin_home_section_title),
            color = scheme.monotone1,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 18.sp
        )

        // Skeleton wins when both flags are true; when neither is set, the right side stays empty
        // and SpaceBetween keeps the title on the left.
        when {
            showSkeleton -> {
                PinSkeletonBar(
                    height = 12.dp,
                    modifier = Modifier.width(86.dp)
                )
            }

            showChangeButton -> {
                Row(
                    modifier = Modifier
                        .testTag("home_pin_change_video_button")
                        .debouncedClickable(onClick = onChangeClick),
                    horizontalArrangement = Arrangement.spacedBy(2.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(changeTextRes),
                        color = scheme.monotone2,
                        fontSize = 12.sp,
                        lineHeight = 12.sp
                    )
                    // The label already carries the meaning, so the icon has no content
                    // description.
                    Icon(
                        painter = painterResource(DesignR.drawable.forward_secondary_v4),
                        contentDescription = null,
                        modifier = Modifier.size(12.dp),
                        tint = scheme.monotone2
                    )
                }
            }
        }
    }
}

/**
 * The 100dp default corner is more than half of every pill height used here, so ends render fully
 * rounded; callers wanting a box pass their own shape.
 */
@Composable
private fun PinSkeletonBar(
    height: Dp,
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(100.dp)
) {
    val scheme = LocalAppV4Colors.current

    Box(
        modifier = modifier
            .height(height)
            .background(scheme.monotone5, shape)
    )
}

@Composable
private fun PinSkeletonBody(modifier: Modifier = Modifier) {
    val scheme = LocalAppV4Colors.current

    // The two content parameters are ignored, so the skeleton looks the same whatever values the
    // container supplies.
    PinResponsiveContainer(
        {
            // Placeholder fills its whole slot with the same tone as the bars.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(LocalAppV4Colors.current.monotone5)
            )
        },
        content = { _, _ ->
            PinSkeletonSceneInfo(showSkeleton = true)
        },
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(24.dp))
            .background(scheme.monotone7)
    )
}

@Composable
private fun PinSkeletonSceneInfo(
    showSkeleton: Boolean,
    modifier: Modifier = Modifier
) {
    // Skeleton mode centers the stacked groups vertically; otherwise they pack to the top.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(
            16.dp,
            if (showSkeleton) Alignment.CenterVertically else Alignment.Top
        ),
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // This title-line bar exists only in skeleton mode, so the non-skeleton stack starts
            // at the row below.
            if (showSkeleton) {
                PinSkeletonBar(
                    height = 18.dp,
                    modifier = Modifier.width(120.dp)
                )
            }

            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                PinSkeletonBar(
                    height = 20.dp,
                    modifier = Modifier.width(48.dp)
                )
                PinSkeletonBar(
                    height = 16.dp,
                    modifier = Modifier.width(88.dp)
                )
            }

            PinSkeletonBar(
                height = 16.dp,
                modifier = Modifier.width(120.dp)
            )

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) takes whatever width remains after the 24dp bar and the 8dp gap, e.g.
                // a 300dp row leaves 268dp.
                PinSkeletonBar(
                    height = 4.dp,
                    modifier = Modifier.weight(1f)
                )
                PinSkeletonBar(
                    height = 11.dp,
                    modifier = Modifier.width(24.dp)
                )
            }
        }

        // Uses an 8dp corner instead of the pill default so this 40dp block reads as a button
        // shape.
        PinSkeletonBar(
            height = 40.dp,
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(8.dp)
        )
    }
}
