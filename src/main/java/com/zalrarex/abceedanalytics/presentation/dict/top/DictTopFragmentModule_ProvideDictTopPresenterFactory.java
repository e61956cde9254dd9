/*
 * Builds a DictTopPresenter by calling DictTopFragmentModule.provideDictTopPresenter. It holds the
 * module and five providers. Each get asks every provider for a value, casts it to its use case or
 * handler type and passes all of them on. The constructor is private, so instances come only from
 * create.
 */
package com.zalrarex.abceedanalytics.presentation.dict.top;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.SendLogUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.DictionaryUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.dict.FindDictAllWordsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler;

public final class DictTopFragmentModule_ProvideDictTopPresenterFactory implements Factory {
  private final DictTopFragmentModule module;

  private final Provider accountManageUseCaseProvider;

  private final Provider findDictAllWordsUseCaseProvider;

  private final Provider dictionaryUseCaseProvider;

  private final Provider sendLogUseCaseProvider;

  private final Provider useCaseHandlerProvider;

  private DictTopFragmentModule_ProvideDictTopPresenterFactory(DictTopFragmentModule module,
      Provider accountManageUseCaseProvider,
      Provider findDictAllWordsUseCaseProvider,
      Provider dictionaryUseCaseProvider,
      Provider sendLogUseCaseProvider,
      Provider useCaseHandlerProvider) {
    this.module = module;
    this.accountManageUseCaseProvider = accountManageUseCaseProvider;
    this.findDictAllWordsUseCaseProvider = findDictAllWordsUseCaseProvider;
    this.dictionaryUseCaseProvider = dictionaryUseCaseProvider;
    this.sendLogUseCaseProvider = sendLogUseCaseProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
  }

  /**
   * Nothing is cached here: every call runs the module method again, so each call yields whatever
   * that method returns at that time.
   */
  @Override
  public DictTopPresenter get() {
    // Argument order is account, find-all-words, dictionary, log, handler. If providers were
    // passed to create in a different order, these casts would throw ClassCastException, because
    // the five types differ.
    return provideDictTopPresenter(module, (SyncAccountManageUseCase) accountManageUseCaseProvider.get(), (FindDictAllWordsUseCase) findDictAllWordsUseCaseProvider.get(), (DictionaryUseCase) dictionaryUseCaseProvider.get(), (SendLogUseCase) sendLogUseCaseProvider.get(), (UseCaseHandler) useCaseHandlerProvider.get());
  }

  public static DictTopFragmentModule_ProvideDictTopPresenterFactory create(
      DictTopFragmentModule module,
      Provider accountManageUseCaseProvider,
      Provider findDictAllWordsUseCaseProvider,
      Provider dictionaryUseCaseProvider,
      Provider sendLogUseCaseProvider,
      Provider useCaseHandlerProvider) {
    // Only stores the module and providers; none of the providers is called until get.
    return new DictTopFragmentModule_ProvideDictTopPresenterFactory(module, accountManageUseCaseProvider, findDictAllWordsUseCaseProvider, dictionaryUseCaseProvider, sendLogUseCaseProvider, useCaseHandlerProvider);
  }

  /**
   * Static, so code that already holds the module and the five dependencies can build the
   * presenter without providers. checkNotNullFromProvides throws if the module method returns
   * null, so a null presenter is never handed out.
   */
  public static DictTopPresenter provideDictTopPresenter(DictTopFragmentModule instance,
      SyncAccountManageUseCase samuc, FindDictAllWordsUseCase fdawuc, DictionaryUseCase duc,
      SendLogUseCase sluc, UseCaseHandler handler) {
    return (DictTopPresenter) Preconditions.checkNotNullFromProvides(instance.provideDictTopPresenter(samuc, fdawuc, duc, sluc, handler));
  }
}
