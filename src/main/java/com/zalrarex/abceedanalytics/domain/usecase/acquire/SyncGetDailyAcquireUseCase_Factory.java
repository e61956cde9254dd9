/*
 * Builds SyncGetDailyAcquireUseCase from two providers, an acquire-status repository and a my-word
 * repository. get asks each once, in that order, and passes both to newInstance, which calls the
 * constructor.
 */
package com.zalrarex.abceedanalytics.domain.usecase.acquire;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository;
import com.zalrarex.abceedanalytics.data.repository.MyWordRepository;

public final class SyncGetDailyAcquireUseCase_Factory implements Factory<SyncGetDailyAcquireUseCase> {
  private final Provider<AcquireStatusRepository> repProvider;

  private final Provider<MyWordRepository> myWordRepProvider;

  private SyncGetDailyAcquireUseCase_Factory(Provider<AcquireStatusRepository> repProvider,
      Provider<MyWordRepository> myWordRepProvider) {
    this.repProvider = repProvider;
    this.myWordRepProvider = myWordRepProvider;
  }

  @Override
  public SyncGetDailyAcquireUseCase get() {
    // The acquire-status repository is requested before the my-word repository; if the first
    // provider throws, the second is never asked and nothing is built.
    return newInstance(repProvider.get(), myWordRepProvider.get());
  }

  public static SyncGetDailyAcquireUseCase_Factory create(
      Provider<AcquireStatusRepository> repProvider, Provider<MyWordRepository> myWordRepProvider) {
    return new SyncGetDailyAcquireUseCase_Factory(repProvider, myWordRepProvider);
  }

  public static SyncGetDailyAcquireUseCase newInstance(AcquireStatusRepository rep,
      MyWordRepository myWordRep) {
    return new SyncGetDailyAcquireUseCase(rep, myWordRep);
  }
}
