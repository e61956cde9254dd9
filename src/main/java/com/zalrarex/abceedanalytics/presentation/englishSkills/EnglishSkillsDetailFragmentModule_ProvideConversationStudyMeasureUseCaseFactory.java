/*
 * Dagger factory that builds an EnglishSkillsUseCase by taking a FluxDispatcher, an
 * EnglishSkillsRepository and an EnglishSkillsStore from their providers and passing them to the
 * module's provideConversationStudyMeasureUseCase method. create() wires the module and the three
 * providers once. Each get() then resolves all three dependencies again and delegates to the
 * static provide method, which rejects a null result.
 */
package com.zalrarex.abceedanalytics.presentation.englishSkills;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.EnglishSkillsRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.englishSkills.EnglishSkillsStore;
import com.zalrarex.abceedanalytics.domain.usecase.englishSkills.EnglishSkillsUseCase;

public final class EnglishSkillsDetailFragmentModule_ProvideConversationStudyMeasureUseCaseFactory implements Factory<EnglishSkillsUseCase> {
  private final EnglishSkillsDetailFragmentModule module;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<EnglishSkillsRepository> englishSkillsRepProvider;

  private final Provider<EnglishSkillsStore> englishSkillsStoreProvider;

  /**
   * Private, so instances are made only through create(). The module and providers are kept as
   * given and are not resolved until get().
   */
  private EnglishSkillsDetailFragmentModule_ProvideConversationStudyMeasureUseCaseFactory(
      EnglishSkillsDetailFragmentModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<EnglishSkillsRepository> englishSkillsRepProvider,
      Provider<EnglishSkillsStore> englishSkillsStoreProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.englishSkillsRepProvider = englishSkillsRepProvider;
    this.englishSkillsStoreProvider = englishSkillsStoreProvider;
  }

  @Override
  public EnglishSkillsUseCase get() {
    // The factory holds no instance itself: every call asks each provider again and invokes the
    // module method again, so any reuse depends on the providers passed in.
    return provideConversationStudyMeasureUseCase(module, dispatcherProvider.get(), englishSkillsRepProvider.get(), englishSkillsStoreProvider.get());
  }

  public static EnglishSkillsDetailFragmentModule_ProvideConversationStudyMeasureUseCaseFactory create(
      EnglishSkillsDetailFragmentModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<EnglishSkillsRepository> englishSkillsRepProvider,
      Provider<EnglishSkillsStore> englishSkillsStoreProvider) {
    return new EnglishSkillsDetailFragmentModule_ProvideConversationStudyMeasureUseCaseFactory(module, dispatcherProvider, englishSkillsRepProvider, englishSkillsStoreProvider);
  }

  public static EnglishSkillsUseCase provideConversationStudyMeasureUseCase(
      EnglishSkillsDetailFragmentModule module, FluxDispatcher dispatcher,
      EnglishSkillsRepository repository, EnglishSkillsStore store) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null use case.
    return Preconditions.checkNotNullFromProvides(module.provideConversationStudyMeasureUseCase(dispatcher, repository, store));
  }
}
