/*
 * Decorates the answer field with 16 dp of padding and, while the shared TextFieldState is empty,
 * shows a hint string in the monotone3 color at the caller's font size.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.design.theme.AppV4ColorScheme
import com.zalrarex.abceedanalytics.feature.R

/**
 * 답안 입력 필드 데코레이터.
 * - 입력 전: 힌트 문자열 표시
 * - 입력 후: 사용자의 텍스트만 표시
 */
class AnswerInputDecorator(
    private val textFieldState: TextFieldState,
    private val fontSize: Float,
    private val colors: AppV4ColorScheme
) : TextFieldDecorator {
    @Composable
    override fun Decoration(innerTextField: @Composable () -> Unit) {
        Box(modifier = Modifier.padding(16.dp)) {
            // Reading the state's text here makes the hint appear or vanish as the field empties
            // or fills.
            if (textFieldState.text.isEmpty()) {
                // Line height is 1.6 times the font size, so 16 sp text gets 25.6 sp lines, with
                // font padding off.
                Text(
                    text = stringResource(R.string.ai_correction_writing_hint_input),
                    color = colors.monotone3,
                    fontSize = fontSize.sp,
                    lineHeight = (fontSize * 1.6f).sp,
                    style = TextStyle(
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    )
                )
            }
            // Placed after the hint in the same Box, so the editable text is drawn over it.
            innerTextField()
        }
    }
}
