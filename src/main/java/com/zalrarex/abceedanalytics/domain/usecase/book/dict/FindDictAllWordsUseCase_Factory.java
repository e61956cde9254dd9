package com.zalrarex.abceedanalytics.domain.usecase.book.dict;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.BookRepository;

public final class FindDictAllWordsUseCase_Factory implements b_2 {
  private final f_2 repProvider;

  private FindDictAllWordsUseCase_Factory(f_2 repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public FindDictAllWordsUseCase get() {
    // Each call fetches the repository again and builds a new use case. A provider that returns
    // something other than a BookRepository throws ClassCastException here.
    return newInstance((BookRepository) repProvider.get());
  }

  public static FindDictAllWordsUseCase_Factory create(f_2 repProvider) {
    return new FindDictAllWordsUseCase_Factory(repProvider);
  }

  public static FindDictAllWordsUseCase newInstance(BookRepository rep) {
    return new FindDictAllWordsUseCase(rep);
  }
}
