/*
 * Creates an ApplicationUseCase from an ApplicationRepository through
 * UseCaseModule.provideApplicationUseCase. create captures the module and the repository provider.
 * Every get() then resolves the repository and forwards it through a static method that rejects a
 * null use case.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.ApplicationRepository;
import com.zalrarex.abceedanalytics.domain.usecase.ApplicationUseCase;

public final class UseCaseModule_ProvideApplicationUseCaseFactory implements Factory<ApplicationUseCase> {
  private final UseCaseModule module;

  private final Provider<ApplicationRepository> applicationRepositoryProvider;

  private UseCaseModule_ProvideApplicationUseCaseFactory(UseCaseModule module,
      Provider<ApplicationRepository> applicationRepositoryProvider) {
    this.module = module;
    this.applicationRepositoryProvider = applicationRepositoryProvider;
  }

  @Override
  public ApplicationUseCase get() {
    // The repository is fetched anew on every call, so whether instances are shared depends on the
    // provider passed to create.
    return provideApplicationUseCase(module, applicationRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideApplicationUseCaseFactory create(UseCaseModule module,
      Provider<ApplicationRepository> applicationRepositoryProvider) {
    return new UseCaseModule_ProvideApplicationUseCaseFactory(module, applicationRepositoryProvider);
  }

  public static ApplicationUseCase provideApplicationUseCase(UseCaseModule instance,
      ApplicationRepository applicationRepository) {
    // The public static form allows construction without a factory. Null results are turned into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationUseCase(applicationRepository));
  }
}
