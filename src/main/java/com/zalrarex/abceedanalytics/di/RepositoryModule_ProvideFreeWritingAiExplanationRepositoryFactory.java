/*
 * Supplies a FreeWritingAiExplanationRepository to Dagger from a FreeWritingApi provider and the
 * held RepositoryModule. get() resolves the API and forwards it to the static
 * provideFreeWritingAiExplanationRepository, which calls the module and throws on a null result.
 * No result is stored, so the module method runs on every get().
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.api.FreeWritingApi;
import com.zalrarex.abceedanalytics.data.repository.freeWriting.FreeWritingAiExplanationRepository;

public final class RepositoryModule_ProvideFreeWritingAiExplanationRepositoryFactory implements Factory<FreeWritingAiExplanationRepository> {
  /**
   * Held so the static path can call the module's instance method.
   */
  private final RepositoryModule module;

  private final Provider<FreeWritingApi> freeWritingApiProvider;

  private RepositoryModule_ProvideFreeWritingAiExplanationRepositoryFactory(RepositoryModule module,
      Provider<FreeWritingApi> freeWritingApiProvider) {
    this.module = module;
    this.freeWritingApiProvider = freeWritingApiProvider;
  }

  @Override
  public FreeWritingAiExplanationRepository get() {
    // The API is resolved before the module call; if its provider throws, the module is not
    // reached.
    return provideFreeWritingAiExplanationRepository(module, freeWritingApiProvider.get());
  }

  public static RepositoryModule_ProvideFreeWritingAiExplanationRepositoryFactory create(RepositoryModule module,
      Provider<FreeWritingApi> freeWritingApiProvider) {
    return new RepositoryModule_ProvideFreeWritingAiExplanationRepositoryFactory(module, freeWritingApiProvider);
  }

  /**
   * Static path taking a resolved FreeWritingApi. The module's result passes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static FreeWritingAiExplanationRepository provideFreeWritingAiExplanationRepository(
      RepositoryModule instance, FreeWritingApi freeWritingApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideFreeWritingAiExplanationRepository(freeWritingApi));
  }
}
