package com.zalrarex.abceedanalytics.presentation.batchAddToMyWord

import Jc.a_2
import com.zalrarex.abceedanalytics.domain.usecase.batchAddToMyWord.BatchAddToMyWordUseCase

class FilterFragmentModule {

    /**
     * Returns a new FilterPresenter on every call; no instance is cached.
     */
    fun provideFilterPresenter(useCase: BatchAddToMyWordUseCase, scheduler: a_2): FilterPresenter {
        return FilterPresenter(useCase, scheduler)
    }
}
