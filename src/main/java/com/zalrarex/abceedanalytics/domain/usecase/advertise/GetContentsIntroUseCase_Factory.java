/*
 * Supplies GetContentsIntroUseCase by fetching an AdvertiseRepository from its provider on every
 * get and passing it to newInstance, which calls the constructor.
 */
package com.zalrarex.abceedanalytics.domain.usecase.advertise;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AdvertiseRepository;

public final class GetContentsIntroUseCase_Factory implements Factory {
  private final Provider repProvider;

  private GetContentsIntroUseCase_Factory(Provider repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public GetContentsIntroUseCase get() {
    return newInstance((AdvertiseRepository) repProvider.get());
  }

  public static GetContentsIntroUseCase_Factory create(Provider repProvider) {
    return new GetContentsIntroUseCase_Factory(repProvider);
  }

  /**
   * Usable without Dagger, since it takes the repository itself and does no provider lookup or
   * cast.
   */
  public static GetContentsIntroUseCase newInstance(AdvertiseRepository rep) {
    return new GetContentsIntroUseCase(rep);
  }
}
