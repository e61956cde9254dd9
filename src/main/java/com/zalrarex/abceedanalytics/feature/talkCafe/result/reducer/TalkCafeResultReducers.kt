/*
 * A shared helper that lets line-level reducers rewrite each line of a loaded result.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.result.reducer

import com.zalrarex.abceedanalytics.feature.talkCafe.result.TalkCafeResultContract.LineUiModel
import com.zalrarex.abceedanalytics.feature.talkCafe.result.TalkCafeResultContract.ScreenState
import com.zalrarex.abceedanalytics.feature.talkCafe.result.TalkCafeResultContract.State

internal fun State.mapLines(
    transform: (LineUiModel) -> LineUiModel,
): State {
    // Before Success, for example during Loading, the transform never runs and the same State
    // instance is returned.
    val successState = screenState as? ScreenState.Success ?: return this
    val result = successState.result
    val lines = result.lines.map(transform)
    val updated = result.copy(lines = lines)
    return copy(screenState = ScreenState.Success(updated))
}
