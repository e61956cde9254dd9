/*
 * Renders an empty state with a decorative illustration, a bold title, a smaller description and a
 * pill-shaped create button, all stacked and centered within a width cap. The public composable
 * builds the scrollable layout and passes its click callback to a private button composable. That
 * button wraps the callback with rememberDebouncedClick before handing it to the Material button.
 * Colors come from the LocalAppV4Colors composition local, which the preview supplies by wrapping
 * the view in AppV4Theme.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.design.R as DesignResources
import com.zalrarex.abceedanalytics.design.component.rememberDebouncedClick
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.feature.R as FeatureResources

@Composable
fun FreeTalkOriginalEmptyView(
    onClickCreate: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppV4Colors.current
    // The padding comes after verticalScroll, so it sits inside the scrolled content and scrolls
    // with it rather than insetting the viewport.
    Box(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp, vertical = 32.dp),
        contentAlignment = Alignment.Center,
    ) {
        // The max-width cap runs before fillMaxWidth, so the column fills the available width only
        // up to 480dp. On a 360dp phone it gets 328dp after the 16dp side padding, while on an
        // 800dp tablet it stops at 480dp and the Box centers it.
        Column(
            modifier = Modifier
                .widthIn(max = ILLUSTRATION_MAX_WIDTH_DP.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The height follows from the width at 16:9, so a 480dp-wide image is 270dp tall. Crop
            // scales the drawable to cover that box and trims any overflow, and the null content
            // description leaves the image out of accessibility.
            Image(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(ILLUSTRATION_ASPECT),
                painter = painterResource(DesignResources.drawable.no_original_situation),
                contentDescription = null,
                contentScale = ContentScale.Crop,
            )

            // A line height of 25.6sp is 1.6 times the 16sp font size.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(FeatureResources.string.standalone_free_talk_original_empty_title),
                color = colors.monotone1,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                lineHeight = 25.6.sp,
            )

            // The extra 16dp horizontal padding makes the description wrap narrower than the
            // title, and its 19.2sp line height keeps the same 1.6 ratio as the 12sp font.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                text = stringResource(FeatureResources.string.standalone_free_talk_original_empty_description),
                color = colors.monotone2,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
                lineHeight = 19.2.sp,
            )

            // The raw callback is passed through here, and debouncing happens inside the button.
            CreateSituationButton(onClick = onClickCreate)
        }
    }
}

@Composable
private fun CreateSituationButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppV4Colors.current
    // The Button receives this wrapped callback, not onClick itself.
    val debouncedOnClick = rememberDebouncedClick(onClick = onClick)

    // A minimum of 40dp, rather than a fixed height, lets the button grow when the text scale is
    // large. The test tag is the handle UI tests use to find the button.
    Button(
        modifier = modifier
            .heightIn(min = 40.dp)
            .testTag("free_talk_home_original_empty_create_button"),
        onClick = debouncedOnClick,
        colors = ButtonDefaults.buttonColors(
            containerColor = colors.monotone1,
            contentColor = colors.monotone8,
        ),
        shape = CircleShape,
        contentPadding = PaddingValues(horizontal = 20.dp, vertical = 4.dp),
        elevation = ButtonDefaults.buttonElevation(defaultElevation = 0.dp),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon is tinted with the same monotone8 as the content color so it matches the
            // label, and it has no description because the text beside it names the action.
            Icon(
                painter = painterResource(DesignResources.drawable.edit_v4),
                contentDescription = null,
                modifier = Modifier.size(BUTTON_ICON_SIZE_DP.dp),
                tint = colors.monotone8,
            )
            Text(
                text = stringResource(FeatureResources.string.standalone_free_talk_original_create_situation),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun FreeTalkOriginalEmptyViewPreview() {
    AppV4Theme {
        FreeTalkOriginalEmptyView(onClickCreate = {})
    }
}

/**
 * These constants hold plain numbers, which become dp only where .dp is applied at each use site.
 */
private const val BUTTON_ICON_SIZE_DP = 16
private const val ILLUSTRATION_MAX_WIDTH_DP = 480
private const val ILLUSTRATION_ASPECT = 16f / 9f
