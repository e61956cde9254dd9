package com.zalrarex.abceedanalytics.domain.usecase.myword;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.MyWordRepository;

/**
 * Needs only the repository provider, unlike the sibling factories that also take an account
 * repository.
 */
public final class FindWordDictUseCase_Factory implements b_2 {
  private final f_2 repProvider;

  /**
   * A provider yielding anything but a MyWordRepository fails here with ClassCastException.
   */
  @Override
  public FindWordDictUseCase get() {
    return newInstance((MyWordRepository) repProvider.get());
  }

  private FindWordDictUseCase_Factory(f_2 repProvider) {
    this.repProvider = repProvider;
  }

  public static FindWordDictUseCase_Factory create(f_2 repProvider) {
    return new FindWordDictUseCase_Factory(repProvider);
  }

  public static FindWordDictUseCase newInstance(MyWordRepository rep) {
    return new FindWordDictUseCase(rep);
  }
}
