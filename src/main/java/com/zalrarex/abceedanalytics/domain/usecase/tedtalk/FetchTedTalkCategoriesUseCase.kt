/*
 * Callable wrapper that forwards straight to the repository's category fetch and returns its
 * result.
 */
package com.zalrarex.abceedanalytics.domain.usecase.tedtalk

import com.zalrarex.abceedanalytics.data.repository.tedtalk.TedTalkRepository

class FetchTedTalkCategoriesUseCase  (
    private val repository: TedTalkRepository
) {
    suspend operator fun invoke() = repository.fetchTedTalkCategories()
}
