/*
 * Builds a DictDetailBasePresenter by delegating to
 * DictDetailBaseFragmentModule.provideDictDetailPresenter. The factory holds the module and five
 * providers for the use cases the presenter needs. Each get() call draws one value from every
 * provider and passes them in a fixed order to the static provideDictDetailPresenter. That method
 * calls the module and rejects a null result. Instances come only from create, because the
 * constructor is private.
 */
package com.zalrarex.abceedanalytics.presentation.dict.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.DictionaryUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.bookmark.SyncManageBookMarkUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase;

public final class DictDetailBaseFragmentModule_ProvideDictDetailPresenterFactory implements Factory<DictDetailBasePresenter> {
  /**
   * The module whose provides method builds the presenter; the factory keeps it for its whole
   * lifetime.
   */
  private final DictDetailBaseFragmentModule module;

  private final Provider<SyncAccountManageUseCase> accountUseCaseProvider;

  private final Provider<DictionaryUseCase> dictionaryUseCaseProvider;

  private final Provider<SyncMyWordManageUseCase> wordUseCaseProvider;

  private final Provider<SyncManageBookMarkUseCase> bookMarkUseCaseProvider;

  private final Provider<StudyTimeUseCase> studyTimeUseCaseProvider;

  private DictDetailBaseFragmentModule_ProvideDictDetailPresenterFactory(
      DictDetailBaseFragmentModule module, Provider<SyncAccountManageUseCase> accountUseCaseProvider,
      Provider<DictionaryUseCase> dictionaryUseCaseProvider,
      Provider<SyncMyWordManageUseCase> wordUseCaseProvider,
      Provider<SyncManageBookMarkUseCase> bookMarkUseCaseProvider,
      Provider<StudyTimeUseCase> studyTimeUseCaseProvider) {
    this.module = module;
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.dictionaryUseCaseProvider = dictionaryUseCaseProvider;
    this.wordUseCaseProvider = wordUseCaseProvider;
    this.bookMarkUseCaseProvider = bookMarkUseCaseProvider;
    this.studyTimeUseCaseProvider = studyTimeUseCaseProvider;
  }

  @Override
  public DictDetailBasePresenter get() {
    // All five providers are queried on every call, so whether the use cases are shared or fresh
    // depends on how they are bound, not on this factory.
    return provideDictDetailPresenter(module, accountUseCaseProvider.get(), dictionaryUseCaseProvider.get(), wordUseCaseProvider.get(), bookMarkUseCaseProvider.get(), studyTimeUseCaseProvider.get());
  }

  public static DictDetailBaseFragmentModule_ProvideDictDetailPresenterFactory create(
      DictDetailBaseFragmentModule module, Provider<SyncAccountManageUseCase> accountUseCaseProvider,
      Provider<DictionaryUseCase> dictionaryUseCaseProvider,
      Provider<SyncMyWordManageUseCase> wordUseCaseProvider,
      Provider<SyncManageBookMarkUseCase> bookMarkUseCaseProvider,
      Provider<StudyTimeUseCase> studyTimeUseCaseProvider) {
    return new DictDetailBaseFragmentModule_ProvideDictDetailPresenterFactory(module, accountUseCaseProvider, dictionaryUseCaseProvider, wordUseCaseProvider, bookMarkUseCaseProvider, studyTimeUseCaseProvider);
  }

  /**
   * Static so a presenter can be built from ready values without a factory instance; the parameter
   * order matches the module method it forwards to.
   */
  public static DictDetailBasePresenter provideDictDetailPresenter(
      DictDetailBaseFragmentModule instance, SyncAccountManageUseCase samuc, DictionaryUseCase duc,
      SyncMyWordManageUseCase smwmuc, SyncManageBookMarkUseCase smbmuc, StudyTimeUseCase stuc) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null presenter from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideDictDetailPresenter(samuc, duc, smwmuc, smbmuc, stuc));
  }
}
