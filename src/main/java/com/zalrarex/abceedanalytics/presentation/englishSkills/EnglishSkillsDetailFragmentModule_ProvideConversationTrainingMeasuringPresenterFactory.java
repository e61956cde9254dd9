/*
 * Dagger factory that builds an EnglishSkillsDetailPresenter by resolving a FluxDispatcher, an
 * EnglishSkillsUseCase and a LearningSettingsUseCase and handing them to the module's
 * provideConversationTrainingMeasuringPresenter method. The providers are fixed in create(). get()
 * resolves them in parameter order and delegates to the static provide method, which rejects a
 * null result from the module.
 */
package com.zalrarex.abceedanalytics.presentation.englishSkills;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.englishSkills.EnglishSkillsUseCase;

public final class EnglishSkillsDetailFragmentModule_ProvideConversationTrainingMeasuringPresenterFactory implements Factory<EnglishSkillsDetailPresenter> {
  private final EnglishSkillsDetailFragmentModule module;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<EnglishSkillsUseCase> englishSkillsUseCaseProvider;

  /**
   * Supplies the LearningSettingsUseCase that the module receives as its third argument.
   */
  private final Provider<LearningSettingsUseCase> useCaseProvider;

  private EnglishSkillsDetailFragmentModule_ProvideConversationTrainingMeasuringPresenterFactory(
      EnglishSkillsDetailFragmentModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<EnglishSkillsUseCase> englishSkillsUseCaseProvider,
      Provider<LearningSettingsUseCase> useCaseProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.englishSkillsUseCaseProvider = englishSkillsUseCaseProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public EnglishSkillsDetailPresenter get() {
    // Dependencies are fetched on every call, so each get() may yield a new presenter unless the
    // providers or the module reuse instances.
    return provideConversationTrainingMeasuringPresenter(module, dispatcherProvider.get(), englishSkillsUseCaseProvider.get(), useCaseProvider.get());
  }

  public static EnglishSkillsDetailFragmentModule_ProvideConversationTrainingMeasuringPresenterFactory create(
      EnglishSkillsDetailFragmentModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<EnglishSkillsUseCase> englishSkillsUseCaseProvider,
      Provider<LearningSettingsUseCase> useCaseProvider) {
    return new EnglishSkillsDetailFragmentModule_ProvideConversationTrainingMeasuringPresenterFactory(module, dispatcherProvider, englishSkillsUseCaseProvider, useCaseProvider);
  }

  /**
   * Static, so callers that already hold the resolved dependencies can build the presenter without
   * a factory instance.
   */
  public static EnglishSkillsDetailPresenter provideConversationTrainingMeasuringPresenter(
      EnglishSkillsDetailFragmentModule module, FluxDispatcher dispatcher,
      EnglishSkillsUseCase esuc, LearningSettingsUseCase lsuc) {
    // Throws instead of returning null if the module method yields null.
    return Preconditions.checkNotNullFromProvides(module.provideConversationTrainingMeasuringPresenter(dispatcher, esuc, lsuc));
  }
}
