/*
 * Feeds EnglishSkillsUseCase to Dagger. create() keeps a dispatcher source, a repository source
 * and a store source. Every get() reads each source once and builds a new use case through
 * newInstance().
 */
package com.zalrarex.abceedanalytics.domain.usecase.englishSkills;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.EnglishSkillsRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

public final class EnglishSkillsUseCase_Factory implements Factory {
  private final Provider dispatcherProvider;

  private final Provider englishSkillsRepProvider;

  private final Provider storeProvider;

  /**
   * The three sources share the type Provider, so their order is not checked until get() casts them.
   */
  private EnglishSkillsUseCase_Factory(Provider dispatcherProvider,
      Provider englishSkillsRepProvider,
      Provider storeProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.englishSkillsRepProvider = englishSkillsRepProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public EnglishSkillsUseCase get() {
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (EnglishSkillsRepository) englishSkillsRepProvider.get(), (EnglishSkillsStore) storeProvider.get());
  }

  /**
   * This is the public entry point, since the constructor is private. The sources are stored as
   * given, with no null check.
   */
  public static EnglishSkillsUseCase_Factory create(
      Provider dispatcherProvider,
      Provider englishSkillsRepProvider,
      Provider storeProvider) {
    return new EnglishSkillsUseCase_Factory(dispatcherProvider, englishSkillsRepProvider, storeProvider);
  }

  /**
   * Unlike get(), this takes typed values, so a caller building the use case by hand gets
   * compile-time checks on argument order.
   */
  public static EnglishSkillsUseCase newInstance(FluxDispatcher dispatcher,
      EnglishSkillsRepository englishSkillsRep, EnglishSkillsStore store) {
    return new EnglishSkillsUseCase(dispatcher, englishSkillsRep, store);
  }
}
