/*
 * Exposes the dispatcher that receives actions and the store that holds bookmark state.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher

interface StudyContentsBaseUseCase {
    val dispatcher: FluxDispatcher
    val store: StudyContentsBaseStore
}
