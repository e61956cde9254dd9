/*
 * Builds an AiCorrectionFreeWritingUseCase for Dagger from seven injected dependencies. get()
 * resolves each of the seven providers afresh on every call and passes the results, in a fixed
 * order, to the static provideFreeWritingUseCase. That method delegates to the module's static
 * INSTANCE and rejects a null result. create is the only way to obtain a factory, since the
 * constructor is private. Callers that already hold the dependencies can call
 * provideFreeWritingUseCase directly and skip the providers.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.generateQuestion.GenerateQuestionRepository;
import com.zalrarex.abceedanalytics.domain.audio.transcription.AudioTranscriptionRecordingCoordinatorFactory;
import com.zalrarex.abceedanalytics.domain.diagnostics.AiCorrectionGradingDiagnosticsLogger;
import com.zalrarex.abceedanalytics.domain.usecase.generateQuestion.AiCorrectionConfirmAccessResolver;
import com.zalrarex.abceedanalytics.domain.usecase.generateQuestion.AiCorrectionFreeWritingUseCase;

public final class AiCorrectionFreeWritingModule_ProvideFreeWritingUseCaseFactory implements Factory<AiCorrectionFreeWritingUseCase> {
  /**
   * Each provider field is final and set once by the constructor; none is checked for null here,
   * so a null provider fails only when get() calls it.
   */
  private final Provider<Context> contextProvider;

  private final Provider<GenerateQuestionRepository> generateQuestionRepProvider;

  private final Provider<AccountRepository> accountRepProvider;

  private final Provider<BookRepository> bookRepProvider;

  private final Provider<AiCorrectionConfirmAccessResolver> confirmAccessResolverProvider;

  private final Provider<AudioTranscriptionRecordingCoordinatorFactory> transcriptionCoordinatorFactoryProvider;

  private final Provider<AiCorrectionGradingDiagnosticsLogger> gradingDiagnosticsLoggerProvider;

  private AiCorrectionFreeWritingModule_ProvideFreeWritingUseCaseFactory(
      Provider<Context> contextProvider, Provider<GenerateQuestionRepository> generateQuestionRepProvider,
      Provider<AccountRepository> accountRepProvider, Provider<BookRepository> bookRepProvider,
      Provider<AiCorrectionConfirmAccessResolver> confirmAccessResolverProvider,
      Provider<AudioTranscriptionRecordingCoordinatorFactory> transcriptionCoordinatorFactoryProvider,
      Provider<AiCorrectionGradingDiagnosticsLogger> gradingDiagnosticsLoggerProvider) {
    this.contextProvider = contextProvider;
    this.generateQuestionRepProvider = generateQuestionRepProvider;
    this.accountRepProvider = accountRepProvider;
    this.bookRepProvider = bookRepProvider;
    this.confirmAccessResolverProvider = confirmAccessResolverProvider;
    this.transcriptionCoordinatorFactoryProvider = transcriptionCoordinatorFactoryProvider;
    this.gradingDiagnosticsLoggerProvider = gradingDiagnosticsLoggerProvider;
  }

  /**
   * No instance is cached: each call invokes all seven providers, left to right in argument order,
   * and then the module again.
   */
  @Override
  public AiCorrectionFreeWritingUseCase get() {
    return provideFreeWritingUseCase(contextProvider.get(), generateQuestionRepProvider.get(), accountRepProvider.get(), bookRepProvider.get(), confirmAccessResolverProvider.get(), transcriptionCoordinatorFactoryProvider.get(), gradingDiagnosticsLoggerProvider.get());
  }

  /**
   * Wraps the seven providers without calling any of them; values are resolved only later, in
   * get().
   */
  public static AiCorrectionFreeWritingModule_ProvideFreeWritingUseCaseFactory create(
      Provider<Context> contextProvider, Provider<GenerateQuestionRepository> generateQuestionRepProvider,
      Provider<AccountRepository> accountRepProvider, Provider<BookRepository> bookRepProvider,
      Provider<AiCorrectionConfirmAccessResolver> confirmAccessResolverProvider,
      Provider<AudioTranscriptionRecordingCoordinatorFactory> transcriptionCoordinatorFactoryProvider,
      Provider<AiCorrectionGradingDiagnosticsLogger> gradingDiagnosticsLoggerProvider) {
    return new AiCorrectionFreeWritingModule_ProvideFreeWritingUseCaseFactory(contextProvider, generateQuestionRepProvider, accountRepProvider, bookRepProvider, confirmAccessResolverProvider, transcriptionCoordinatorFactoryProvider, gradingDiagnosticsLoggerProvider);
  }

  /**
   * Parameter order mirrors the module method's, so a caller outside Dagger passes the
   * dependencies in that same order.
   */
  public static AiCorrectionFreeWritingUseCase provideFreeWritingUseCase(Context context,
      GenerateQuestionRepository generateQuestionRep, AccountRepository accountRep,
      BookRepository bookRep, AiCorrectionConfirmAccessResolver confirmAccessResolver,
      AudioTranscriptionRecordingCoordinatorFactory transcriptionCoordinatorFactory,
      AiCorrectionGradingDiagnosticsLogger gradingDiagnosticsLogger) {
    // checkNotNullFromProvides returns the module's value unchanged, or throws
    // NullPointerException if the module returned null.
    return Preconditions.checkNotNullFromProvides(AiCorrectionFreeWritingModule.INSTANCE.provideFreeWritingUseCase(context, generateQuestionRep, accountRep, bookRep, confirmAccessResolver, transcriptionCoordinatorFactory, gradingDiagnosticsLogger));
  }
}
