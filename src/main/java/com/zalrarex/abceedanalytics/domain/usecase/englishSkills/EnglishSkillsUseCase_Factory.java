package com.zalrarex.abceedanalytics.domain.usecase.englishSkills;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.EnglishSkillsRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

/**
 * Builds a new EnglishSkillsUseCase on each get() from a dispatcher source, a repository source
 * and a store source.
 */
public final class EnglishSkillsUseCase_Factory implements b_2 {
  private final f_2 dispatcherProvider;

  private final f_2 englishSkillsRepProvider;

  private final f_2 storeProvider;

  /**
   * The three sources share the type f_2, so their order is not checked until get() casts them.
   */
  private EnglishSkillsUseCase_Factory(f_2 dispatcherProvider,
      f_2 englishSkillsRepProvider,
      f_2 storeProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.englishSkillsRepProvider = englishSkillsRepProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public EnglishSkillsUseCase get() {
    // A source of the wrong type fails here with ClassCastException.
    return newInstance((FluxDispatcher) dispatcherProvider.get(), (EnglishSkillsRepository) englishSkillsRepProvider.get(), (EnglishSkillsStore) storeProvider.get());
  }

  public static EnglishSkillsUseCase_Factory create(
      f_2 dispatcherProvider,
      f_2 englishSkillsRepProvider,
      f_2 storeProvider) {
    return new EnglishSkillsUseCase_Factory(dispatcherProvider, englishSkillsRepProvider, storeProvider);
  }

  public static EnglishSkillsUseCase newInstance(FluxDispatcher dispatcher,
      EnglishSkillsRepository englishSkillsRep, EnglishSkillsStore store) {
    return new EnglishSkillsUseCase(dispatcher, englishSkillsRep, store);
  }
}
