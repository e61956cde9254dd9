/*
 * Builds a StandaloneFreeTalkCharacterSettingUseCase on demand. get() reads a ConstantsRepository
 * from the stored provider and passes it, with the module, to the static provide method, which
 * calls the module and refuses a null result.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.ConstantsRepository;
import com.zalrarex.abceedanalytics.domain.usecase.standaloneFreeTalk.StandaloneFreeTalkCharacterSettingUseCase;

public final class UseCaseModule_ProvideStandaloneFreeTalkCharacterSettingUseCaseFactory implements Factory {
  private final UseCaseModule module;

  private final Provider constantsRepositoryProvider;

  private UseCaseModule_ProvideStandaloneFreeTalkCharacterSettingUseCaseFactory(
      UseCaseModule module, Provider constantsRepositoryProvider) {
    this.module = module;
    this.constantsRepositoryProvider = constantsRepositoryProvider;
  }

  @Override
  public StandaloneFreeTalkCharacterSettingUseCase get() {
    // The raw provider returns Object, so this cast throws ClassCastException if the provider was
    // wired to another type. Nothing is cached, so each call builds through the module again.
    return provideStandaloneFreeTalkCharacterSettingUseCase(module, (ConstantsRepository) constantsRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideStandaloneFreeTalkCharacterSettingUseCaseFactory create(
      UseCaseModule module, Provider constantsRepositoryProvider) {
    return new UseCaseModule_ProvideStandaloneFreeTalkCharacterSettingUseCaseFactory(module, constantsRepositoryProvider);
  }

  public static StandaloneFreeTalkCharacterSettingUseCase provideStandaloneFreeTalkCharacterSettingUseCase(
      UseCaseModule instance, ConstantsRepository constantsRepository) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // callers never receive null from here.
    return (StandaloneFreeTalkCharacterSettingUseCase) Preconditions.checkNotNullFromProvides(instance.provideStandaloneFreeTalkCharacterSettingUseCase(constantsRepository));
  }
}
