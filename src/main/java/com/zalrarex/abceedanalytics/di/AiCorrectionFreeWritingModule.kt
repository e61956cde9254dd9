/*
 * Supplies the free-writing AI correction use case to ViewModels through Hilt. The module is an
 * object, so Hilt calls its provider without creating a module instance. It is installed in
 * ViewModelComponent, so every dependency the provider asks for must be reachable from that
 * component or its parents.
 */
package com.zalrarex.abceedanalytics.di

import android.content.Context
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.data.repository.generateQuestion.GenerateQuestionRepository
import com.zalrarex.abceedanalytics.domain.audio.transcription.AudioTranscriptionRecordingCoordinatorFactory
import com.zalrarex.abceedanalytics.domain.diagnostics.AiCorrectionGradingDiagnosticsLogger
import com.zalrarex.abceedanalytics.domain.usecase.generateQuestion.AiCorrectionConfirmAccessResolver
import com.zalrarex.abceedanalytics.domain.usecase.generateQuestion.AiCorrectionFreeWritingUseCase
import com.zalrarex.abceedanalytics.domain.usecase.generateQuestion.AiCorrectionFreeWritingUseCaseImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.android.scopes.ViewModelScoped

@Module
@InstallIn(ViewModelComponent::class)
object AiCorrectionFreeWritingModule {

    /**
     * Scoped to the ViewModel: the first injection builds the implementation, and every later
     * injection into the same ViewModel gets that same instance until the ViewModel is cleared.
     * The first six arguments are passed by position, so their order must match the constructor's
     * parameter order.
     */
    @Provides
    @ViewModelScoped
    fun provideFreeWritingUseCase(
        @ApplicationContext context: Context,
        generateQuestionRep: GenerateQuestionRepository,
        accountRep: AccountRepository,
        bookRep: BookRepository,
        confirmAccessResolver: AiCorrectionConfirmAccessResolver,
        transcriptionCoordinatorFactory: AudioTranscriptionRecordingCoordinatorFactory,
        gradingDiagnosticsLogger: AiCorrectionGradingDiagnosticsLogger,
    ): AiCorrectionFreeWritingUseCase =
        AiCorrectionFreeWritingUseCaseImpl(
            context,
            generateQuestionRep,
            accountRep,
            bookRep,
            confirmAccessResolver,
            transcriptionCoordinatorFactory,
            gradingDiagnosticsLogger = gradingDiagnosticsLogger,
        )
}
