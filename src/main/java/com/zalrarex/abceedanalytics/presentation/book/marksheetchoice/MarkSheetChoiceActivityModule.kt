/*
 * Hilt module for the activity component that builds MarkSheetChoicePresenter from three book use
 * cases and a UseCaseHandler. The provider has no scope annotation, so Dagger builds a new
 * presenter for each injection request.
 */
package com.zalrarex.abceedanalytics.presentation.book.marksheetchoice

import com.zalrarex.abceedanalytics.domain.usecase.book.GetExamDetailUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.SyncGetExamBreakPointExistsUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.marksheet.DeleteBooksMarkSheetBreakPointUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
class MarkSheetChoiceActivityModule {

    @Provides
    fun provideMarkSheetChoicePresenter(
        breakPointUsecase: SyncGetExamBreakPointExistsUseCase
        ,deleteBreakPointUseCase: DeleteBooksMarkSheetBreakPointUseCase
        ,getExamUseCase: GetExamDetailUseCase
        ,useCaseHandler: UseCaseHandler
    ): MarkSheetChoicePresenter = MarkSheetChoicePresenter(
        breakPointUsecase
        ,deleteBreakPointUseCase
        ,getExamUseCase
        ,useCaseHandler
    )

}
