/*
 * Hands Dagger a VideoPhraseLearningPinRepository by passing a VideoPhraseLearningPinApi into
 * RepositoryModule's matching provide method. The constructor is private, so an instance comes
 * only from create. After that, each get() reads the API from its provider and goes through the
 * static provide method, which refuses a null result.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.api.VideoPhraseLearningPinApi;
import com.zalrarex.abceedanalytics.data.repository.videoPhraseLearning.VideoPhraseLearningPinRepository;

public final class RepositoryModule_ProvideVideoPhraseLearningPinRepositoryFactory implements Factory<VideoPhraseLearningPinRepository> {
  private final RepositoryModule module;

  private final Provider<VideoPhraseLearningPinApi> apiProvider;

  private RepositoryModule_ProvideVideoPhraseLearningPinRepositoryFactory(RepositoryModule module,
      Provider<VideoPhraseLearningPinApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public VideoPhraseLearningPinRepository get() {
    // The API provider is asked again on every call, and the factory caches nothing. Whether
    // repeated calls share one repository depends on the provider and the module method.
    return provideVideoPhraseLearningPinRepository(module, apiProvider.get());
  }

  public static RepositoryModule_ProvideVideoPhraseLearningPinRepositoryFactory create(
      RepositoryModule module, Provider<VideoPhraseLearningPinApi> apiProvider) {
    return new RepositoryModule_ProvideVideoPhraseLearningPinRepositoryFactory(module, apiProvider);
  }

  public static VideoPhraseLearningPinRepository provideVideoPhraseLearningPinRepository(
      RepositoryModule instance, VideoPhraseLearningPinApi api) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoPhraseLearningPinRepository(api));
  }
}
