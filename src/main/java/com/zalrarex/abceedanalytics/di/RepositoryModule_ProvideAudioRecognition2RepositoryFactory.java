/*
 * Supplies AudioRecognition2Repository from a SharedPreferences instance: get() resolves the
 * preferences provider, then the static provide method calls the module and null-checks the
 * result. The factory holds only the module and that one provider, both set once in the private
 * constructor reached through create.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.SharedPreferences;

import com.zalrarex.abceedanalytics.data.repository.AudioRecognition2Repository;

public final class RepositoryModule_ProvideAudioRecognition2RepositoryFactory implements Factory<AudioRecognition2Repository> {
  private final RepositoryModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  private RepositoryModule_ProvideAudioRecognition2RepositoryFactory(RepositoryModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AudioRecognition2Repository get() {
    return provideAudioRecognition2Repository(module, preferencesProvider.get());
  }

  /**
   * Because the constructor is private, this is the only way to obtain the factory; it stores the
   * provider itself rather than a resolved value, so the preferences are looked up on each get().
   */
  public static RepositoryModule_ProvideAudioRecognition2RepositoryFactory create(
      RepositoryModule module, Provider<SharedPreferences> preferencesProvider) {
    return new RepositoryModule_ProvideAudioRecognition2RepositoryFactory(module, preferencesProvider);
  }

  public static AudioRecognition2Repository provideAudioRecognition2Repository(
      RepositoryModule instance, SharedPreferences preferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideAudioRecognition2Repository(preferences));
  }
}
