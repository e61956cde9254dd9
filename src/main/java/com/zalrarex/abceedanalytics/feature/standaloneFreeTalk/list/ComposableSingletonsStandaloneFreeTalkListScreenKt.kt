/*
 * Holds four preview lambdas that each build a State around one ScreenState (Error, Loading or
 * Success) and render StandaloneFreeTalkListScreen with that state and two no-op callbacks. The
 * two Success previews differ only in the argument passed to previewContent.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.list

import androidx.compose.runtime.Composable
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkSituationListContract.OriginalTabState
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkSituationListContract.ScreenState
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkSituationListContract.State

/**
 * プレビュー用のコンポーザブル
 */
internal object ComposableSingletonsStandaloneFreeTalkListScreenKt {

	val errorPreview: @Composable () -> Unit = {
		val state = State(ScreenState.Error)
		StandaloneFreeTalkListScreen(state, {}, {})
	}

	val loadingPreview: @Composable () -> Unit = {
		val state = State(ScreenState.Loading)
		StandaloneFreeTalkListScreen(state, {}, {})
	}

	/**
	 * Passes an OriginalTabState.Success with an empty list to previewContent, so the original tab
	 * renders with no items.
	 */
	val emptyOriginalTabPreview: @Composable () -> Unit = {
		val state = State(ScreenState.Success(previewContent(OriginalTabState.Success(emptyList()))))
		StandaloneFreeTalkListScreen(state, {}, {})
	}

	/**
	 * previewContent is called without arguments, using its defaults.
	 */
	val successPreview: @Composable () -> Unit = {
		val state = State(ScreenState.Success(previewContent()))
		StandaloneFreeTalkListScreen(state, {}, {})
	}
}
