/*
 * Shows a tappable rounded card that asks the user to create their own situation, with the edit_v4
 * icon above a centered label. An invisible spacer column sets the card's size, and the icon and
 * text are layered over it in the same Box. Taps go through rememberDebouncedClick before reaching
 * onClick.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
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

/**
 * The 36dp glyph sits centered in a 48dp box, leaving 6dp of space on each side.
 */
private const val ICON_BOX_SIZE_DP = 48
private const val ICON_GLYPH_SIZE_DP = 36

/** 자유대화에서 상황을 직접 만드는 카드. */
@Composable
fun FreeTalkCreateSituationCard(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val scheme = LocalAppV4Colors.current
    // clip comes before clickable, so the press indication is also cut to the 16dp rounded
    // corners.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .clickable(
                role = Role.Button,
                onClick = rememberDebouncedClick(onClick = onClick),
            ),
        contentAlignment = Alignment.Center,
    ) {
        // 카드의 크기를 정하는 여백 (비율 영역 + 고정 높이)
        Column(modifier = Modifier.fillMaxWidth()) {
            // Height is width divided by 1.1904762. For a 210dp wide card that is about 176.4dp,
            // and with the 54dp spacer below it the card is about 230.4dp tall.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.1904762f)
            )
            Spacer(modifier = Modifier.fillMaxWidth().height(54.dp))
        }

        // As the Box's second child, this column draws over the spacers and is centered by
        // contentAlignment. The Box takes its largest child's size, so the spacers set the height
        // unless this content is taller.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box(
                modifier = Modifier.size(ICON_BOX_SIZE_DP.dp),
                contentAlignment = Alignment.Center,
            ) {
                // contentDescription is null because the text below already names the action.
                Icon(
                    painter = painterResource(DesignResources.drawable.edit_v4),
                    contentDescription = null,
                    modifier = Modifier.size(ICON_GLYPH_SIZE_DP.dp),
                    tint = scheme.monotone3,
                )
            }
            // Filling the width less 8dp on each side lets a long label wrap into centered lines
            // inside the card.
            Text(
                text = stringResource(FeatureResources.string.standalone_free_talk_original_create_situation_card),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp),
                color = scheme.monotone3,
                fontSize = 14.sp,
                fontWeight = FontWeight.Black,
                textAlign = TextAlign.Center,
                lineHeight = 19.6.sp, // 14sp * 1.4
            )
        }
    }
}

/**
 * AppV4Theme supplies LocalAppV4Colors, which the card reads for its icon tint and text color.
 */
@Preview(showBackground = true)
@Composable
private fun FreeTalkCreateSituationCardPreview() {
    AppV4Theme {
        FreeTalkCreateSituationCard(onClick = {})
    }
}
