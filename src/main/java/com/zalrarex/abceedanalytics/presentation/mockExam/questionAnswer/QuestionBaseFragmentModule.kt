/*
 * Supplies QuestionBasePresenter to Dagger by building its two mock-exam use cases by hand from
 * injected repositories. The presenter also receives the injected log and account use cases.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam.questionAnswer

import com.zalrarex.abceedanalytics.utils.SchedulerFactory
import android.content.Context
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.ApplicationRepository
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository
import com.zalrarex.abceedanalytics.data.repository.MockExamRepository
import com.zalrarex.abceedanalytics.data.repository.PlayerRepositoryImpl
import com.zalrarex.abceedanalytics.domain.usecase.SendLogUseCase
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.mockExam.MockExamAnswerUseCaseImpl
import com.zalrarex.abceedanalytics.domain.usecase.book.mockExam.MockExamQuestionUseCaseImpl
import dagger.Module
import dagger.Provides

@Module
class QuestionBaseFragmentModule {
    @Provides
    fun provideQuestionBasePresenter(
        context: Context,
        accountRep: AccountRepository,
        mockExamRep: MockExamRepository,
        appRep: ApplicationRepository,
        contentsRepository: ContentsRepository,
        sendLogUseCase: SendLogUseCase,
        accountUseCase: SyncAccountManageUseCase,
        scheduler: SchedulerFactory
    ): QuestionBasePresenter {
        // Built directly from the context rather than injected, so each provided presenter gets a
        // new instance.
        val playerRepository = PlayerRepositoryImpl(context)
        val mockExamQuestionUseCase =
            MockExamQuestionUseCaseImpl(accountRep, playerRepository, mockExamRep, appRep)
        // Unlike the question use case, this one takes the contents repository and the scheduler.
        val mockExamAnswerUseCase = MockExamAnswerUseCaseImpl(
            accountRep, mockExamRep, appRep, contentsRepository, scheduler
        )
        return QuestionBasePresenter(
            mockExamQuestionUseCase, mockExamAnswerUseCase, sendLogUseCase, accountUseCase
        )
    }
}
