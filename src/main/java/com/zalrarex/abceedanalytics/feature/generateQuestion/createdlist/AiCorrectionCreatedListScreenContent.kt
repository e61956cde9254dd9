/*
 * Picks one screen body from the state flags and fades between bodies with Crossfade, applying the
 * scaffold padding to whichever body is shown. State and colors are fixed for each instance, so
 * each new state needs a new instance. User actions, such as retry, go back as Intents through
 * onIntent.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.createdlist

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * AI 첨삭 생성된 문제 리스트 화면의 메인 콘텐츠를 렌더링합니다.
 * 패딩값을 받은 후, 상태에 따라 LoadingContent, EmptyContent, ErrorContent, ListContent, PreviewContent를 분기합니다.
 *
 * @param state AiCorrectionCreatedListContract.State - 화면 상태
 * @param onIntent (Intent) -> Unit - Intent 핸들러
 */
internal class AiCorrectionCreatedListScreenContent(
    private val state: AiCorrectionCreatedListContract.State,
    private val onIntent: (AiCorrectionCreatedListContract.Intent) -> Unit,
    private val textColor: Color,
    private val borderColor: Color,
    private val backgroundColor: Color,
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The checks run in order, so loading wins over error and both win over preview mode; for
        // example, isLoading=false and isError=true with screenMode PREVIEW gives ERROR.
        val listScreenState = when {
            state.isLoading -> ListScreenState.LOADING
            state.isError -> ListScreenState.ERROR
            state.screenMode == AiCorrectionCreatedListContract.ScreenMode.PREVIEW -> ListScreenState.PREVIEW
            else -> ListScreenState.CONTENT
        }

        // 화면 상태 전환 시 부드러운 페이드 애니메이션 적용
        Crossfade(
            targetState = listScreenState,
            label = "screen_crossfade"
        ) { screenState ->
            when (screenState) {
                // Each branch is chosen by screenState, the value being animated, but reads the
                // current state, so a body that is fading out shows the newest data.
                ListScreenState.LOADING -> {
                    LoadingContent(modifier = Modifier.padding(paddingValues))
                }

                ListScreenState.ERROR -> {
                    ErrorContent(
                        modifier = Modifier.padding(paddingValues),
                        onRetry = { onIntent(AiCorrectionCreatedListContract.Intent.OnRetry) }
                    )
                }

                // Empty is not a separate ListScreenState, so switching between the empty body and
                // the list happens without a crossfade.
                ListScreenState.CONTENT -> {
                    if (state.isEmpty) {
                        EmptyContent(modifier = Modifier.padding(paddingValues))
                    } else {
                        ListContent(
                            modifier = Modifier.padding(paddingValues),
                            state = state,
                            onIntent = onIntent,
                            textColor = textColor,
                            borderColor = borderColor,
                        )
                    }
                }

                ListScreenState.PREVIEW -> {
                    // If previewQuestion is null while in preview mode, this branch draws nothing.
                    state.previewQuestion?.let { question ->
                        PreviewContent(
                            modifier = Modifier.padding(paddingValues),
                            resource = question,
                            onIntent = onIntent,
                            textColor = textColor,
                            borderColor = borderColor,
                            backgroundColor = backgroundColor,
                        )
                    }
                }
            }
        }
    }
}
