/*
 * Shows a centered error card (a warning icon, a title and a hint text) and, below it, a
 * full-width retry button, all capped at 368dp wide. The layout nests a full-size Box, a Column
 * that stacks the items 16dp apart, and then the Surface card and the Button. Colors come from
 * LocalAppV4Colors, which the preview supplies by wrapping the view in AppV4Theme. Null text
 * styles fall back to LocalTextStyle.
 */
package com.zalrarex.abceedanalytics.design.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.design.R
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors

/**
 * 통신(네트워크) 에러 등 API 실패 시 공통 에러 화면.
 * 다시 시도 버튼만 제공하며, 클릭 시 [onRetry]가 호출됨(리프레시 로직은 호출부에서 연결).
 *
 * @param onRetry 다시 시도 버튼 클릭 시 호출 (연속 클릭은 디바운스 처리)
 * @param modifier 전체 컨테이너 Modifier
 * @param buttonModifier 다시 시도 버튼 Modifier (required 아님)
 * @param contentModifier 틴팅된 Surface(에러 카드) Modifier (required 아님)
 * @param contentPadding 컨테이너 내부 패딩 (required 아님)
 * @param backgroundColor 에러 카드 배경색 (required 아님)
 * @param detailContentPadding 에러 카드 내부 패딩 (required 아님)
 * @param detailTitleStyle 제목 스타일 (required 아님)
 * @param detailMessageStyle 안내 문구 스타일 (required 아님)
 */
@Composable
fun CommonErrorView(
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
    buttonModifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    backgroundColor: Color = LocalAppV4Colors.current.monotone7,
    detailContentPadding: PaddingValues = PaddingValues(horizontal = 8.dp, vertical = 16.dp),
    detailTitleStyle: TextStyle? = null,
    detailMessageStyle: TextStyle? = null,
) {
    val colors = LocalAppV4Colors.current
    // The Box fills the screen before any padding, so the padding shrinks only the content area.
    // contentPadding is applied first and 16dp is added inside it, so a contentPadding of 24dp
    // horizontal leaves 40dp on each side.
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(contentPadding)
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.Center,
    ) {
        // The column fills the available width but never goes past 368dp. With 568dp available it
        // is 368dp wide and the Box centers it; with 288dp available it is 288dp wide.
        Column(
            modifier = Modifier
                .widthIn(max = 368.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The caller's contentModifier comes before fillMaxWidth, so the card always stretches
            // to the column width whatever the caller adds.
            Surface(
                modifier = contentModifier.fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                color = backgroundColor,
            ) {
                // The inner padding defaults to 8dp horizontal and 16dp vertical. spacedBy puts an
                // 8dp gap between the title row and the hint text.
                Column(
                    modifier = Modifier.padding(detailContentPadding),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The row centers the icon and the title as one group, so the icon stays next
                    // to the text rather than at the card edge.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // A null contentDescription marks the icon as decorative. The tint
                        // recolors the drawable with yellowPizazz.
                        Image(
                            painter = painterResource(R.drawable.warning_default_v4),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            colorFilter = ColorFilter.tint(colors.yellowPizazz),
                        )
                        Spacer(Modifier.width(4.dp))
                        // The explicit color, fontSize and fontWeight take precedence over the
                        // same attributes in detailTitleStyle. Only its other attributes, such as
                        // font family or line height, take effect.
                        Text(
                            text = stringResource(R.string.common_network_error_message),
                            color = colors.monotone1,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                            style = detailTitleStyle ?: LocalTextStyle.current,
                        )
                    }
                    // Center alignment keeps wrapped lines centered when the hint text runs to
                    // several lines. As with the title, the explicit color and size win over
                    // detailMessageStyle.
                    Text(
                        text = stringResource(R.string.common_network_error_retry_tips),
                        color = colors.monotone1,
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center,
                        style = detailMessageStyle ?: LocalTextStyle.current,
                    )
                }
            }
            // Button receives the handler returned by rememberDebouncedClick, and onRetry is
            // called only from inside it. Zero vertical padding keeps the label from being
            // squeezed within the fixed 40dp height.
            Button(
                onClick = rememberDebouncedClick { onRetry() },
                modifier = buttonModifier
                    .fillMaxWidth()
                    .height(40.dp),
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = colors.monotone1,
                    contentColor = colors.monotone8,
                ),
                contentPadding = PaddingValues(horizontal = 20.dp, vertical = 0.dp),
            ) {
                // No color is given here, so the label takes the Button's contentColor, monotone8.
                Text(
                    text = stringResource(R.string.retry),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun CommonErrorViewPreview() {
    // The theme wrapper is what lets LocalAppV4Colors resolve real colors in the preview; the
    // retry callback is a no-op.
    AppV4Theme {
        CommonErrorView(onRetry = {})
    }
}
