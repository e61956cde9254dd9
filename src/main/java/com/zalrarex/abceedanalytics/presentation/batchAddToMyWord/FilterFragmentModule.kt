/*
 * Builds a FilterPresenter by passing the batch-add use case and scheduler factory straight to its
 * constructor.
 */
package com.zalrarex.abceedanalytics.presentation.batchAddToMyWord

import com.zalrarex.abceedanalytics.utils.SchedulerFactory
import com.zalrarex.abceedanalytics.domain.usecase.batchAddToMyWord.BatchAddToMyWordUseCase

class FilterFragmentModule {

    fun provideFilterPresenter(useCase: BatchAddToMyWordUseCase, scheduler: SchedulerFactory): FilterPresenter {
        return FilterPresenter(useCase, scheduler)
    }
}
