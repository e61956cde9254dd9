package com.zalrarex.abceedanalytics.presentation.dict.top;

import S7.b_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.domain.usecase.SendLogUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.DictionaryUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.dict.FindDictAllWordsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;

/**
 * Creates a DictTopPresenter by calling its constructor directly. Each get() builds a new
 * presenter from the current provider values.
 */
public final class DictTopPresenter_Factory implements b_2 {
  private final f_2 accountUseCaseProvider;

  private final f_2 findDictAllWordsUseCaseProvider;

  private final f_2 dictionaryUseCaseProvider;

  private final f_2 logUseCaseProvider;

  private final f_2 mUseCaseHandlerProvider;

  private DictTopPresenter_Factory(f_2 accountUseCaseProvider,
      f_2 findDictAllWordsUseCaseProvider,
      f_2 dictionaryUseCaseProvider,
      f_2 logUseCaseProvider,
      f_2 mUseCaseHandlerProvider) {
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.findDictAllWordsUseCaseProvider = findDictAllWordsUseCaseProvider;
    this.dictionaryUseCaseProvider = dictionaryUseCaseProvider;
    this.logUseCaseProvider = logUseCaseProvider;
    this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
  }

  @Override
  public DictTopPresenter get() {
    // Provider order must match the constructor: account, find-all-words, dictionary, log,
    // handler. A miswired provider fails at this cast at runtime.
    return newInstance((SyncAccountManageUseCase) accountUseCaseProvider.get(), (FindDictAllWordsUseCase) findDictAllWordsUseCaseProvider.get(), (DictionaryUseCase) dictionaryUseCaseProvider.get(), (SendLogUseCase) logUseCaseProvider.get(), (UseCaseHandler) mUseCaseHandlerProvider.get());
  }

  public static DictTopPresenter_Factory create(
      f_2 accountUseCaseProvider,
      f_2 findDictAllWordsUseCaseProvider,
      f_2 dictionaryUseCaseProvider,
      f_2 logUseCaseProvider,
      f_2 mUseCaseHandlerProvider) {
    return new DictTopPresenter_Factory(accountUseCaseProvider, findDictAllWordsUseCaseProvider, dictionaryUseCaseProvider, logUseCaseProvider, mUseCaseHandlerProvider);
  }

  /**
   * Static, so a presenter can be built from already resolved values without going through
   * providers.
   */
  public static DictTopPresenter newInstance(SyncAccountManageUseCase accountUseCase,
      FindDictAllWordsUseCase findDictAllWordsUseCase, DictionaryUseCase dictionaryUseCase,
      SendLogUseCase logUseCase, UseCaseHandler mUseCaseHandler) {
    return new DictTopPresenter(accountUseCase, findDictAllWordsUseCase, dictionaryUseCase, logUseCase, mUseCaseHandler);
  }
}
