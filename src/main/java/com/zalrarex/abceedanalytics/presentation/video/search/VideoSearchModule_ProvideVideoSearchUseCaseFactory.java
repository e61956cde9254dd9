/*
 * Supplies VideoSearchUseCase from VideoSearchModule, which needs three repositories plus the
 * dispatcher and the store. get resolves each provider and passes the values to the static
 * provideVideoSearchUseCase. That method calls the module and rejects a null result. create and
 * the private constructor only store the module and the providers.
 */
package com.zalrarex.abceedanalytics.presentation.video.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.MovieRepository;
import com.zalrarex.abceedanalytics.data.repository.StudySettingRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.video.VideoSearchStore;
import com.zalrarex.abceedanalytics.domain.usecase.video.VideoSearchUseCase;

public final class VideoSearchModule_ProvideVideoSearchUseCaseFactory implements Factory<VideoSearchUseCase> {
  private final VideoSearchModule module;

  private final Provider<MovieRepository> movieRepProvider;

  private final Provider<AccountRepository> accountRepProvider;

  private final Provider<FluxDispatcher> dispatcherProvider;

  /**
   * The presenter factory takes the same store type; whether both receive one instance depends on
   * how this provider is scoped.
   */
  private final Provider<VideoSearchStore> storeProvider;

  private final Provider<StudySettingRepository> settingRepProvider;

  private VideoSearchModule_ProvideVideoSearchUseCaseFactory(VideoSearchModule module,
      Provider<MovieRepository> movieRepProvider, Provider<AccountRepository> accountRepProvider,
      Provider<FluxDispatcher> dispatcherProvider, Provider<VideoSearchStore> storeProvider,
      Provider<StudySettingRepository> settingRepProvider) {
    this.module = module;
    this.movieRepProvider = movieRepProvider;
    this.accountRepProvider = accountRepProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.settingRepProvider = settingRepProvider;
  }

  @Override
  public VideoSearchUseCase get() {
    // Providers are resolved in parameter order: movie, account, dispatcher, store, setting. Each
    // call resolves them again, so any reuse comes from the providers themselves.
    return provideVideoSearchUseCase(module, movieRepProvider.get(), accountRepProvider.get(), dispatcherProvider.get(), storeProvider.get(), settingRepProvider.get());
  }

  public static VideoSearchModule_ProvideVideoSearchUseCaseFactory create(VideoSearchModule module,
      Provider<MovieRepository> movieRepProvider, Provider<AccountRepository> accountRepProvider,
      Provider<FluxDispatcher> dispatcherProvider, Provider<VideoSearchStore> storeProvider,
      Provider<StudySettingRepository> settingRepProvider) {
    // Only stores the arguments; no provider is called until get runs.
    return new VideoSearchModule_ProvideVideoSearchUseCaseFactory(module, movieRepProvider, accountRepProvider, dispatcherProvider, storeProvider, settingRepProvider);
  }

  public static VideoSearchUseCase provideVideoSearchUseCase(VideoSearchModule instance,
      MovieRepository movieRepository, AccountRepository accountRepository,
      FluxDispatcher dispatcher, VideoSearchStore store, StudySettingRepository settingRepository) {
    // Throws rather than returning null when the module method gives back null.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoSearchUseCase(movieRepository, accountRepository, dispatcher, store, settingRepository));
  }
}
