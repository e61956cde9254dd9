/*
 * Builds DictTopPresenter by calling its constructor directly, with no module method in between.
 * get asks each of the five providers for a value, casts it to the matching use case or handler
 * type and passes them to newInstance in constructor order. The constructor is private, so create
 * is the only way to get an instance.
 */
package com.zalrarex.abceedanalytics.presentation.dict.top;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.SendLogUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.DictionaryUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.dict.FindDictAllWordsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;

public final class DictTopPresenter_Factory implements Factory {
  private final Provider accountUseCaseProvider;

  private final Provider findDictAllWordsUseCaseProvider;

  private final Provider dictionaryUseCaseProvider;

  private final Provider logUseCaseProvider;

  private final Provider mUseCaseHandlerProvider;

  private DictTopPresenter_Factory(Provider accountUseCaseProvider,
      Provider findDictAllWordsUseCaseProvider,
      Provider dictionaryUseCaseProvider,
      Provider logUseCaseProvider,
      Provider mUseCaseHandlerProvider) {
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.findDictAllWordsUseCaseProvider = findDictAllWordsUseCaseProvider;
    this.dictionaryUseCaseProvider = dictionaryUseCaseProvider;
    this.logUseCaseProvider = logUseCaseProvider;
    this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
  }

  /**
   * Each call builds a new presenter, and nothing is kept between calls.
   */
  @Override
  public DictTopPresenter get() {
    return newInstance((SyncAccountManageUseCase) accountUseCaseProvider.get(), (FindDictAllWordsUseCase) findDictAllWordsUseCaseProvider.get(), (DictionaryUseCase) dictionaryUseCaseProvider.get(), (SendLogUseCase) logUseCaseProvider.get(), (UseCaseHandler) mUseCaseHandlerProvider.get());
  }

  /**
   * Just wraps the providers; no dependency is requested until get runs.
   */
  public static DictTopPresenter_Factory create(
      Provider accountUseCaseProvider,
      Provider findDictAllWordsUseCaseProvider,
      Provider dictionaryUseCaseProvider,
      Provider logUseCaseProvider,
      Provider mUseCaseHandlerProvider) {
    return new DictTopPresenter_Factory(accountUseCaseProvider, findDictAllWordsUseCaseProvider, dictionaryUseCaseProvider, logUseCaseProvider, mUseCaseHandlerProvider);
  }

  /**
   * Parameter order follows DictTopPresenter's constructor. No null check is needed, because a
   * constructor call can't return null. That differs from the module-based factory, which checks
   * the module's result.
   */
  public static DictTopPresenter newInstance(SyncAccountManageUseCase accountUseCase,
      FindDictAllWordsUseCase findDictAllWordsUseCase, DictionaryUseCase dictionaryUseCase,
      SendLogUseCase logUseCase, UseCaseHandler mUseCaseHandler) {
    return new DictTopPresenter(accountUseCase, findDictAllWordsUseCase, dictionaryUseCase, logUseCase, mUseCaseHandler);
  }
}
