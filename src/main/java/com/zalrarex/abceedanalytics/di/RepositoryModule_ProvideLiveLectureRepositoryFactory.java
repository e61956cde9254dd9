/*
 * Supplies a LiveLectureRepository: get() takes SharedPreferences from refProvider and a
 * LiveLectureApi from apiProvider, in that order. It passes both, with the module, to
 * provideLiveLectureRepository, which calls the module method and throws on a null result. Each
 * get() calls the module again.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.SharedPreferences;

import com.zalrarex.abceedanalytics.data.network.LiveLectureApi;
import com.zalrarex.abceedanalytics.data.repository.LiveLectureRepository;

public final class RepositoryModule_ProvideLiveLectureRepositoryFactory implements Factory {
  private final RepositoryModule module;

  private final Provider refProvider;

  /**
   * Yields the LiveLectureApi; a value of another type fails only at the cast in get().
   */
  private final Provider apiProvider;

  private RepositoryModule_ProvideLiveLectureRepositoryFactory(RepositoryModule module,
      Provider refProvider, Provider apiProvider) {
    this.module = module;
    this.refProvider = refProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public LiveLectureRepository get() {
    return provideLiveLectureRepository(module, (SharedPreferences) refProvider.get(), (LiveLectureApi) apiProvider.get());
  }

  public static RepositoryModule_ProvideLiveLectureRepositoryFactory create(
      RepositoryModule module, Provider refProvider,
      Provider apiProvider) {
    return new RepositoryModule_ProvideLiveLectureRepositoryFactory(module, refProvider, apiProvider);
  }

  public static LiveLectureRepository provideLiveLectureRepository(RepositoryModule instance,
      SharedPreferences preferences, LiveLectureApi liveLectureApi) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return (LiveLectureRepository) Preconditions.checkNotNullFromProvides(instance.provideLiveLectureRepository(preferences, liveLectureApi));
  }
}
