/*
 * Builds a ConversationOnboardingPresenter for Dagger by handing four dependencies to the activity
 * module's provider method. The dependencies are a dispatcher, an onboarding use case, a
 * study-measure use case and an operation-log use case. The providers are held until get() is
 * called, so nothing is resolved when the factory is built. Each get() pulls one value from every
 * provider, passes them to the module and rejects a null result.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.onboarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.OperationLogUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationOnboardingUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationStudyMeasureUseCase;

public final class ConversationOnboardingActivityModule_ProvideConversationOnboardingPresenterFactory implements Factory<ConversationOnboardingPresenter> {
  /**
   * Module whose provideConversationOnboardingPresenter method decides how the presenter is
   * assembled; the factory only supplies its arguments.
   */
  private final ConversationOnboardingActivityModule module;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<ConversationOnboardingUseCase> convUseCaseProvider;

  private final Provider<ConversationStudyMeasureUseCase> measureUseCaseProvider;

  private final Provider<OperationLogUseCase> opLogUseCaseProvider;

  /**
   * Private, so instances come only through create(); it just stores references and resolves none
   * of them.
   */
  private ConversationOnboardingActivityModule_ProvideConversationOnboardingPresenterFactory(
      ConversationOnboardingActivityModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<ConversationOnboardingUseCase> convUseCaseProvider,
      Provider<ConversationStudyMeasureUseCase> measureUseCaseProvider,
      Provider<OperationLogUseCase> opLogUseCaseProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.convUseCaseProvider = convUseCaseProvider;
    this.measureUseCaseProvider = measureUseCaseProvider;
    this.opLogUseCaseProvider = opLogUseCaseProvider;
  }

  @Override
  public ConversationOnboardingPresenter get() {
    // Java evaluates arguments left to right, so the providers are asked in order: dispatcher,
    // onboarding use case, measure use case, operation log. Whether a provider returns a shared or
    // a new object depends on how that binding is scoped, not on this factory.
    return provideConversationOnboardingPresenter(module, dispatcherProvider.get(), convUseCaseProvider.get(), measureUseCaseProvider.get(), opLogUseCaseProvider.get());
  }

  /**
   * Static entry point used when the object graph is wired; it takes providers rather than
   * instances so that resolution is deferred until get().
   */
  public static ConversationOnboardingActivityModule_ProvideConversationOnboardingPresenterFactory create(
      ConversationOnboardingActivityModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<ConversationOnboardingUseCase> convUseCaseProvider,
      Provider<ConversationStudyMeasureUseCase> measureUseCaseProvider,
      Provider<OperationLogUseCase> opLogUseCaseProvider) {
    return new ConversationOnboardingActivityModule_ProvideConversationOnboardingPresenterFactory(module, dispatcherProvider, convUseCaseProvider, measureUseCaseProvider, opLogUseCaseProvider);
  }

  /**
   * Static so callers that already hold resolved dependencies can reuse the same null-checked path
   * without a factory instance.
   */
  public static ConversationOnboardingPresenter provideConversationOnboardingPresenter(
      ConversationOnboardingActivityModule instance, FluxDispatcher dispatcher,
      ConversationOnboardingUseCase couc, ConversationStudyMeasureUseCase csmuc,
      OperationLogUseCase oluc) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of letting a null presenter reach injection.
    return Preconditions.checkNotNullFromProvides(instance.provideConversationOnboardingPresenter(dispatcher, couc, csmuc, oluc));
  }
}
