/*
 * Builds VideoTopUseCase from seven dependencies through VideoTopModule: five repositories, the
 * dispatcher and the store. The providers are stored at creation and all are resolved in a fixed
 * order on every get(). The static helper then forwards the values to the module and rejects a
 * null result. Two of the inputs match types that other factories in this package produce:
 * VideoTopStore and the FluxDispatcher also used by the presenter factories.
 */
package com.zalrarex.abceedanalytics.presentation.video.top;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.AdvertiseRepository;
import com.zalrarex.abceedanalytics.data.repository.MovieRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.data.repository.StudySettingRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.video.VideoTopStore;
import com.zalrarex.abceedanalytics.domain.usecase.video.VideoTopUseCase;

public final class VideoTopModule_ProvideVideoTopUseCaseFactory implements Factory<VideoTopUseCase> {
  /**
   * Held directly because its provideVideoTopUseCase method is called on this object.
   */
  private final VideoTopModule module;

  private final Provider<MovieRepository> movieRepProvider;

  private final Provider<AccountRepository> accountRepProvider;

  private final Provider<AdvertiseRepository> advertiseRepProvider;

  private final Provider<RecordRepository> recordRepProvider;

  /**
   * FluxDispatcher is also an input to VideoTopModule_ProvideVideoTopPresenterFactory, so the use
   * case and the presenter may receive the same dispatcher if its provider returns a shared one.
   */
  private final Provider<FluxDispatcher> dispatcherProvider;

  /**
   * Has the same type that VideoTopModule_ProvideVideoTopStoreFactory produces, and it is also an
   * input to the presenter factory.
   */
  private final Provider<VideoTopStore> storeProvider;

  private final Provider<StudySettingRepository> settingRepProvider;

  private VideoTopModule_ProvideVideoTopUseCaseFactory(VideoTopModule module,
      Provider<MovieRepository> movieRepProvider, Provider<AccountRepository> accountRepProvider,
      Provider<AdvertiseRepository> advertiseRepProvider,
      Provider<RecordRepository> recordRepProvider,
      Provider<FluxDispatcher> dispatcherProvider, Provider<VideoTopStore> storeProvider,
      Provider<StudySettingRepository> settingRepProvider) {
    this.module = module;
    this.movieRepProvider = movieRepProvider;
    this.accountRepProvider = accountRepProvider;
    this.advertiseRepProvider = advertiseRepProvider;
    this.recordRepProvider = recordRepProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.settingRepProvider = settingRepProvider;
  }

  @Override
  public VideoTopUseCase get() {
    // Resolves providers in the order movie, account, advertise, record, dispatcher, store,
    // setting. If any provider throws, the later ones and the module are never called.
    return provideVideoTopUseCase(module, movieRepProvider.get(), accountRepProvider.get(), advertiseRepProvider.get(), recordRepProvider.get(), dispatcherProvider.get(), storeProvider.get(), settingRepProvider.get());
  }

  /**
   * Only keeps references, so building this factory triggers none of the seven providers.
   */
  public static VideoTopModule_ProvideVideoTopUseCaseFactory create(VideoTopModule module,
      Provider<MovieRepository> movieRepProvider,
      Provider<AccountRepository> accountRepProvider,
      Provider<AdvertiseRepository> advertiseRepProvider,
      Provider<RecordRepository> recordRepProvider,
      Provider<FluxDispatcher> dispatcherProvider, Provider<VideoTopStore> storeProvider,
      Provider<StudySettingRepository> settingRepProvider) {
    return new VideoTopModule_ProvideVideoTopUseCaseFactory(module, movieRepProvider, accountRepProvider, advertiseRepProvider, recordRepProvider, dispatcherProvider, storeProvider, settingRepProvider);
  }

  /**
   * When called directly, the arguments must follow this exact order; many of them are
   * repositories, so swapping two of the same type would not be caught by the compiler.
   */
  public static VideoTopUseCase provideVideoTopUseCase(VideoTopModule module,
      MovieRepository movieRepository, AccountRepository accountRepository,
      AdvertiseRepository advertiseRepository, RecordRepository recordRepository,
      FluxDispatcher dispatcher, VideoTopStore store,
      StudySettingRepository studySettingRepository) {
    // A null use case from the module ends in NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(module.provideVideoTopUseCase(movieRepository, accountRepository, advertiseRepository, recordRepository, dispatcher, store, studySettingRepository));
  }
}
