package com.zalrarex.abceedanalytics.feature.generateQuestion.select

import P1.D_2

import W1.s_2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

@Composable
internal fun AiCorrectionSelectedTitleContent(
    state: AiCorrectionQuestionSelectContract.State,
    textColor: Color,
) {
    // A missing selected question or a null title yields an empty string rather than showing null.
    val title = state.selectedQuestion?.title.orEmpty()
    // Limited to one line so a long question title cannot change the height of its container.
    Text(
        text = title,
        color = textColor,
        fontSize = 16.sp,
        overflow = s_2.a.b(),
        maxLines = 1,
        style = TextStyle(
            fontWeight = D_2.b.d(),
            platformStyle = PlatformTextStyle(includeFontPadding = false),
        ),
    )
}
