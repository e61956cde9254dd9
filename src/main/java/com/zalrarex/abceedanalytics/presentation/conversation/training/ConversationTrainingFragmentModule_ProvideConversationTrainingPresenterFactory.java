/*
 * Dagger factory that builds a ConversationTrainingPresenter from the dispatcher and six use
 * cases: conversation, pronounce, feedback, free-talk, learning-settings and operation-log. create
 * stores the module with one provider per dependency. Each get() pulls one value per provider,
 * casts each value to its declared type and passes them to the static method. That method runs the
 * module method and null-checks its result, and it can be called directly when the dependencies
 * are already resolved.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.training;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.OperationLogUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationFeedbackUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationFreeTalkUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationPronounceUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationUseCase;

public final class ConversationTrainingFragmentModule_ProvideConversationTrainingPresenterFactory implements Factory {
  private final ConversationTrainingFragmentModule module;

  private final Provider dispatcherProvider;

  private final Provider convUseCaseProvider;

  private final Provider pronounceUseCaseProvider;

  private final Provider feedbackUseCaseProvider;

  private final Provider freeTalkUseCaseProvider;

  /**
   * Despite its generic name, this provider supplies the LearningSettingsUseCase, the sixth value
   * read in get().
   */
  private final Provider useCaseProvider;

  private final Provider opLogUseCaseProvider;

  /**
   * All seven providers share the type Provider, so swapped arguments still compile. A mismatch
   * surfaces only as a ClassCastException in get().
   */
  private ConversationTrainingFragmentModule_ProvideConversationTrainingPresenterFactory(
      ConversationTrainingFragmentModule module, Provider dispatcherProvider,
      Provider convUseCaseProvider,
      Provider pronounceUseCaseProvider,
      Provider feedbackUseCaseProvider,
      Provider freeTalkUseCaseProvider,
      Provider useCaseProvider,
      Provider opLogUseCaseProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.convUseCaseProvider = convUseCaseProvider;
    this.pronounceUseCaseProvider = pronounceUseCaseProvider;
    this.feedbackUseCaseProvider = feedbackUseCaseProvider;
    this.freeTalkUseCaseProvider = freeTalkUseCaseProvider;
    this.useCaseProvider = useCaseProvider;
    this.opLogUseCaseProvider = opLogUseCaseProvider;
  }

  @Override
  public ConversationTrainingPresenter get() {
    // Arguments go in the order dispatcher, cuc, cpuc, cfuc, cftuc, lsuc, oluc. Each provider is
    // read once per call, so two calls mean fourteen provider reads and two module invocations.
    return provideConversationTrainingPresenter(module, (FluxDispatcher) dispatcherProvider.get(), (ConversationUseCase) convUseCaseProvider.get(), (ConversationPronounceUseCase) pronounceUseCaseProvider.get(), (ConversationFeedbackUseCase) feedbackUseCaseProvider.get(), (ConversationFreeTalkUseCase) freeTalkUseCaseProvider.get(), (LearningSettingsUseCase) useCaseProvider.get(), (OperationLogUseCase) opLogUseCaseProvider.get());
  }

  public static ConversationTrainingFragmentModule_ProvideConversationTrainingPresenterFactory create(
      ConversationTrainingFragmentModule module, Provider dispatcherProvider,
      Provider convUseCaseProvider,
      Provider pronounceUseCaseProvider,
      Provider feedbackUseCaseProvider,
      Provider freeTalkUseCaseProvider,
      Provider useCaseProvider,
      Provider opLogUseCaseProvider) {
    return new ConversationTrainingFragmentModule_ProvideConversationTrainingPresenterFactory(module, dispatcherProvider, convUseCaseProvider, pronounceUseCaseProvider, feedbackUseCaseProvider, freeTalkUseCaseProvider, useCaseProvider, opLogUseCaseProvider);
  }

  /**
   * Static path for callers that already hold the dependencies. The module's result passes through
   * Preconditions.d before the cast.
   */
  public static ConversationTrainingPresenter provideConversationTrainingPresenter(
      ConversationTrainingFragmentModule instance, FluxDispatcher dispatcher, ConversationUseCase cuc,
      ConversationPronounceUseCase cpuc, ConversationFeedbackUseCase cfuc,
      ConversationFreeTalkUseCase cftuc, LearningSettingsUseCase lsuc, OperationLogUseCase oluc) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // the cast never sees null.
    return (ConversationTrainingPresenter) Preconditions.checkNotNullFromProvides(instance.provideConversationTrainingPresenter(dispatcher, cuc, cpuc, cfuc, cftuc, lsuc, oluc));
  }
}
