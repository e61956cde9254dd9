/*
 * Renders a bold-labelled Material 3 button whose colours come from the ambient LocalAppV4Colors
 * palette, and whose click runs through rememberDebouncedClick instead of calling onClick
 * directly. Callers can set the shape, the padding, and whether the label stays on one line. Two
 * previews under AppV4Theme show the enabled variants and the disabled one.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.design.component.rememberDebouncedClick
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors

/**
 * Free Talk 영역 전용 Primary 버튼 컴포넌트.
 *
 * 상태 전이(enabled == false)만으로 표면(Filled ↔ Filled-disabled)이 전환되며,
 * pressed/hover/focus 등 추가 인터랙션 상태(MutableInteractionSource 주입)는
 * 지원하지 않는다.
 */
@Composable
fun FreeTalkPrimaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = RoundedCornerShape(8.dp),
    contentPadding: PaddingValues = PaddingValues(horizontal = 8.dp, vertical = 4.dp),
    singleLine: Boolean = false,
) {
    val colors = LocalAppV4Colors.current
    // Button is given this wrapper rather than onClick, so every tap reaches onClick only through
    // whatever rememberDebouncedClick returns.
    val debouncedClick = rememberDebouncedClick(onClick = onClick)

    // The enabled pair is monotone1 text-surface on monotone8, and the disabled pair is monotone4
    // with monotone2. Button chooses between the pairs from the enabled flag alone.
    val containerColor = colors.monotone1
    val contentColor = colors.monotone8
    val disabledContainerColor = colors.monotone4
    val disabledContentColor = colors.monotone2

    val buttonColors = ButtonDefaults.buttonColors(
        containerColor = containerColor,
        contentColor = contentColor,
        disabledContainerColor = disabledContainerColor,
        disabledContentColor = disabledContentColor,
    )

    Button(
        onClick = debouncedClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = buttonColors,
        elevation = ButtonDefaults.buttonElevation(defaultElevation = 0.dp),
        contentPadding = contentPadding,
        content = {
            Text(
                text = text,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                maxLines = if (singleLine) 1 else Int.MAX_VALUE,
                softWrap = !singleLine,
            )
        },
    )
}

/**
 * Shows one wrapping label beside two single-line labels, stacked 12dp apart inside 16dp padding.
 */
@Preview(widthDp = 320, heightDp = 160)
@Composable
private fun FreeTalkPrimaryButtonPreview() {
    AppV4Theme {
        Column(
            verticalArrangement = Arrangement.spacedBy(12.dp),
            modifier = Modifier.padding(16.dp),
        ) {
            FreeTalkPrimaryButton(
                text = "스크립트 적용",
                onClick = {},
            )
            FreeTalkPrimaryButton(
                text = "재추천",
                onClick = {},
                singleLine = true,
            )
            FreeTalkPrimaryButton(
                text = "설정",
                onClick = {},
                singleLine = true,
            )
        }
    }
}

/**
 * Shows the disabled colours. The padding is passed through the modifier, so it sits outside the
 * button surface.
 */
@Preview(widthDp = 320, heightDp = 120)
@Composable
private fun FreeTalkPrimaryButtonDisabledPreview() {
    AppV4Theme {
        FreeTalkPrimaryButton(
            text = "재추천",
            onClick = {},
            enabled = false,
            singleLine = true,
            modifier = Modifier.padding(16.dp),
        )
    }
}
