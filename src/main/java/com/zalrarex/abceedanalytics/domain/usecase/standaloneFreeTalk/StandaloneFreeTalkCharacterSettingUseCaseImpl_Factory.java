/*
 * Builds StandaloneFreeTalkCharacterSettingUseCaseImpl for Dagger from a single
 * ConstantsRepository provider, creating a new use-case object on each get().
 */
package com.zalrarex.abceedanalytics.domain.usecase.standaloneFreeTalk;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.ConstantsRepository;

public final class StandaloneFreeTalkCharacterSettingUseCaseImpl_Factory implements Factory<StandaloneFreeTalkCharacterSettingUseCaseImpl> {
  private final Provider<ConstantsRepository> constantsRepositoryProvider;

  private StandaloneFreeTalkCharacterSettingUseCaseImpl_Factory(
      Provider<ConstantsRepository> constantsRepositoryProvider) {
    // The provider is kept, not resolved, so the repository is requested anew on every get() call.
    this.constantsRepositoryProvider = constantsRepositoryProvider;
  }

  @Override
  public StandaloneFreeTalkCharacterSettingUseCaseImpl get() {
    return newInstance(constantsRepositoryProvider.get());
  }

  public static StandaloneFreeTalkCharacterSettingUseCaseImpl_Factory create(
      Provider<ConstantsRepository> constantsRepositoryProvider) {
    return new StandaloneFreeTalkCharacterSettingUseCaseImpl_Factory(constantsRepositoryProvider);
  }

  /**
   * A static helper for callers that already hold a ConstantsRepository; it just forwards it to
   * the constructor.
   */
  public static StandaloneFreeTalkCharacterSettingUseCaseImpl newInstance(
      ConstantsRepository constantsRepository) {
    return new StandaloneFreeTalkCharacterSettingUseCaseImpl(constantsRepository);
  }
}
