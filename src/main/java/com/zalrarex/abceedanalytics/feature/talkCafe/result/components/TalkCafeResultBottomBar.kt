/*
 * Draws the full-width bottom bar of the talk cafe result screen: a vertical gradient backdrop,
 * padded clear of the navigation bar, holding a rounded red gradient button whose label comes from
 * the BottomCta value. Taps go through debouncedClickable to the caller's onClick. When enabled is
 * false, the click is switched off and the bar's semantics are emptied. Two previews render the
 * CLOSE and NEXT variants inside AppV4Theme.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.result.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import com.zalrarex.abceedanalytics.design.R
import com.zalrarex.abceedanalytics.design.component.debouncedClickable
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.feature.talkCafe.result.TalkCafeResultContract
import com.zalrarex.abceedanalytics.feature.R as FeatureR

/**
 * Fixed button height; the label is centred vertically within it by the inner Box alignment.
 */
private val CtaHeight = 40.dp
private val CtaCorner = 8.dp

/**
 * 結果画面の下部に固定されるバー。cta に応じて NEXT または CLOSE のラベルを出す。
 */
@Composable
fun TalkCafeResultBottomBar(
    cta: TalkCafeResultContract.BottomCta,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    val colors = LocalAppV4Colors.current
    // This when is an expression with no else branch, so adding an entry to BottomCta forces a new
    // label branch here.
    val label = when (cta) {
        TalkCafeResultContract.BottomCta.NEXT -> stringResource(FeatureR.string.talk_cafe_result_next)
        TalkCafeResultContract.BottomCta.CLOSE -> stringResource(FeatureR.string.talk_cafe_result_close)
    }
    // clearAndSetSemantics on this outer Box also clears its descendants, so when disabled the
    // button's Role.Button and its test tag are gone from the semantics tree.
    // navigationBarsPadding comes after background, so the gradient also fills the inset area, and
    // screenPadding is added on top of the inset.
    Box(
        modifier = modifier
            .fillMaxWidth()
            // disabled 時はセマンティクスを空にする。
            .then(if (!enabled) Modifier.clearAndSetSemantics { } else Modifier)
            .background(
                Brush.verticalGradient(
                    listOf(colors.monotone8GradientBottomEnd, colors.monotone8GradientBottomStart)
                )
            )
            .navigationBarsPadding()
            .padding(TalkCafeResultLayout.screenPadding),
        contentAlignment = Alignment.TopCenter,
    ) {
        // widthIn(max) before fillMaxWidth makes the button fill the bar up to contentMaxWidth,
        // and the outer TopCenter alignment centres it on wider screens. clip precedes background
        // so the gradient follows the 8dp corners. With the default diagonal gradient, colour
        // moves from the end colour to the start colour over the first 75% and stays the start
        // colour after that.
        Box(
            modifier = Modifier
                .widthIn(max = TalkCafeResultLayout.contentMaxWidth)
                .fillMaxWidth()
                .height(CtaHeight)
                .clip(RoundedCornerShape(CtaCorner))
                .background(
                    Brush.linearGradient(
                        colorStops = arrayOf(
                            0.000f to colorResource(R.color.v4_red_gradient_limited_gradient_end),
                            0.75f to colorResource(R.color.v4_red_gradient_limited_gradient_start),
                        )
                    )
                )
                .debouncedClickable(enabled = enabled, onClick = onClick)
                .semantics(mergeDescendants = false) { role = Role.Button }
                .testTag("talk_cafe_result_bottom_cta"),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = label,
                color = colors.monotone8,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}

/**
 * Neither preview passes enabled, so both show the default enabled state.
 */
@Preview(name = "TalkCafeResultBottomBar Close", showBackground = true)
@Composable
private fun TalkCafeResultBottomBarClosePreview() {
    AppV4Theme {
        TalkCafeResultBottomBar(cta = TalkCafeResultContract.BottomCta.CLOSE, onClick = {})
    }
}

@Preview(name = "TalkCafeResultBottomBar Next", showBackground = true)
@Composable
private fun TalkCafeResultBottomBarNextPreview() {
    AppV4Theme {
        TalkCafeResultBottomBar(cta = TalkCafeResultContract.BottomCta.NEXT, onClick = {})
    }
}
