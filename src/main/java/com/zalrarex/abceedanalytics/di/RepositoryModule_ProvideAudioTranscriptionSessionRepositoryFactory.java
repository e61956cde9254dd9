/*
 * Supplies AudioTranscriptionSessionRepository from an AudioTranscriptionSessionApi: get()
 * resolves the API provider, and the static provide method passes the result to the module,
 * turning a null return into NullPointerException.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.api.AudioTranscriptionSessionApi;
import com.zalrarex.abceedanalytics.data.repository.audioTranscription.AudioTranscriptionSessionRepository;

public final class RepositoryModule_ProvideAudioTranscriptionSessionRepositoryFactory implements Factory<AudioTranscriptionSessionRepository> {
  private final RepositoryModule module;

  /**
   * Holds the provider, not the API itself, so the API is looked up again on every get().
   */
  private final Provider<AudioTranscriptionSessionApi> apiProvider;

  private RepositoryModule_ProvideAudioTranscriptionSessionRepositoryFactory(
      RepositoryModule module, Provider<AudioTranscriptionSessionApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public AudioTranscriptionSessionRepository get() {
    return provideAudioTranscriptionSessionRepository(module, apiProvider.get());
  }

  public static RepositoryModule_ProvideAudioTranscriptionSessionRepositoryFactory create(
      RepositoryModule module, Provider<AudioTranscriptionSessionApi> apiProvider) {
    return new RepositoryModule_ProvideAudioTranscriptionSessionRepositoryFactory(module, apiProvider);
  }

  public static AudioTranscriptionSessionRepository provideAudioTranscriptionSessionRepository(
      RepositoryModule instance, AudioTranscriptionSessionApi api) {
    // A non-null module return value passes through unchanged; nothing is wrapped or cached.
    return Preconditions.checkNotNullFromProvides(instance.provideAudioTranscriptionSessionRepository(api));
  }
}
