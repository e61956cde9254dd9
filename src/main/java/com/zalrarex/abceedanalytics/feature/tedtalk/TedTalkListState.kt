/*
 * Models the TED Talk list screen as exactly one of loading, a loaded category list, or an error
 * carrying a display message.
 */
package com.zalrarex.abceedanalytics.feature.tedtalk

import com.zalrarex.abceedanalytics.entity.api.v1.videos.TedTalkCategoryResponse
import com.zalrarex.abceedanalytics.mvi.UiState

sealed interface TedTalkListState : UiState {
    object Loading : TedTalkListState

    data class Success(val categories: List<TedTalkCategoryResponse>) : TedTalkListState

    data class Error(val message: String) : TedTalkListState
}
