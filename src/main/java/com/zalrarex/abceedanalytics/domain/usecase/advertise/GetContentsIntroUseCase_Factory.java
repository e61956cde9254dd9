package com.zalrarex.abceedanalytics.domain.usecase.advertise;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AdvertiseRepository;

/**
 * Single-dependency factory. The provider must yield an AdvertiseRepository.
 */
public final class GetContentsIntroUseCase_Factory implements b_2 {
  private final f_2 repProvider;

  private GetContentsIntroUseCase_Factory(f_2 repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public GetContentsIntroUseCase get() {
    return newInstance((AdvertiseRepository) repProvider.get());
  }

  public static GetContentsIntroUseCase_Factory create(f_2 repProvider) {
    return new GetContentsIntroUseCase_Factory(repProvider);
  }

  /**
   * Takes the repository directly and bypasses providers entirely.
   */
  public static GetContentsIntroUseCase newInstance(AdvertiseRepository rep) {
    return new GetContentsIntroUseCase(rep);
  }
}
