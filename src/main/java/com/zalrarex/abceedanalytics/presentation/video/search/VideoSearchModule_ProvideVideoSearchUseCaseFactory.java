package com.zalrarex.abceedanalytics.presentation.video.search;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.MovieRepository;
import com.zalrarex.abceedanalytics.data.repository.StudySettingRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.video.VideoSearchStore;
import com.zalrarex.abceedanalytics.domain.usecase.video.VideoSearchUseCase;

/**
 * Every get() reads all five providers, then passes them to the module's
 * provideVideoSearchUseCase. The store and dispatcher types match those the presenter factory
 * reads.
 */
public final class VideoSearchModule_ProvideVideoSearchUseCaseFactory implements b_2<VideoSearchUseCase> {
  private final VideoSearchModule module;

  private final f_2<MovieRepository> movieRepProvider;

  private final f_2<AccountRepository> accountRepProvider;

  private final f_2<FluxDispatcher> dispatcherProvider;

  private final f_2<VideoSearchStore> storeProvider;

  private final f_2<StudySettingRepository> settingRepProvider;

  private VideoSearchModule_ProvideVideoSearchUseCaseFactory(VideoSearchModule module,
      f_2<MovieRepository> movieRepProvider, f_2<AccountRepository> accountRepProvider,
      f_2<FluxDispatcher> dispatcherProvider, f_2<VideoSearchStore> storeProvider,
      f_2<StudySettingRepository> settingRepProvider) {
    this.module = module;
    this.movieRepProvider = movieRepProvider;
    this.accountRepProvider = accountRepProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.settingRepProvider = settingRepProvider;
  }

  @Override
  public VideoSearchUseCase get() {
    // Arguments are evaluated left to right, so the movie repository is fetched first and the
    // study-setting repository last.
    return provideVideoSearchUseCase(module, movieRepProvider.get(), accountRepProvider.get(), dispatcherProvider.get(), storeProvider.get(), settingRepProvider.get());
  }

  public static VideoSearchModule_ProvideVideoSearchUseCaseFactory create(VideoSearchModule module,
      f_2<MovieRepository> movieRepProvider, f_2<AccountRepository> accountRepProvider,
      f_2<FluxDispatcher> dispatcherProvider, f_2<VideoSearchStore> storeProvider,
      f_2<StudySettingRepository> settingRepProvider) {
    // The parameter order matches the private constructor one for one. Reordering either means
    // updating both.
    return new VideoSearchModule_ProvideVideoSearchUseCaseFactory(module, movieRepProvider, accountRepProvider, dispatcherProvider, storeProvider, settingRepProvider);
  }

  public static VideoSearchUseCase provideVideoSearchUseCase(VideoSearchModule instance,
      MovieRepository movieRepository, AccountRepository accountRepository,
      FluxDispatcher dispatcher, VideoSearchStore store, StudySettingRepository settingRepository) {
    // The static form lets code that already holds the five dependencies build a use case without
    // providers.
    return e_2.d(instance.provideVideoSearchUseCase(movieRepository, accountRepository, dispatcher, store, settingRepository));
  }
}
