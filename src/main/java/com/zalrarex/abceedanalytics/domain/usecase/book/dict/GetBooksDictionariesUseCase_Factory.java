package com.zalrarex.abceedanalytics.domain.usecase.book.dict;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.BookRepository;

public final class GetBooksDictionariesUseCase_Factory implements b_2 {
  private final f_2 repProvider;

  private GetBooksDictionariesUseCase_Factory(f_2 repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public GetBooksDictionariesUseCase get() {
    // Each call reads the provider again and returns a new use case. A value that is not a
    // BookRepository throws ClassCastException on this line.
    return newInstance((BookRepository) repProvider.get());
  }

  public static GetBooksDictionariesUseCase_Factory create(f_2 repProvider) {
    return new GetBooksDictionariesUseCase_Factory(repProvider);
  }

  public static GetBooksDictionariesUseCase newInstance(BookRepository rep) {
    return new GetBooksDictionariesUseCase(rep);
  }
}
