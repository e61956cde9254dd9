/*
 * Builds a DictDetailBasePresenter by calling its constructor, with the same five use cases the
 * module-based factory uses plus a DictionaryStore. create wraps six providers in a factory. get()
 * pulls one value from each provider and hands them to newInstance, which calls the constructor
 * with the arguments in the same order. newInstance can also be used without a factory when all
 * six values are already at hand.
 */
package com.zalrarex.abceedanalytics.presentation.dict.detail;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.DictionaryStore;
import com.zalrarex.abceedanalytics.domain.usecase.book.DictionaryUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.bookmark.SyncManageBookMarkUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase;

public final class DictDetailBasePresenter_Factory implements Factory<DictDetailBasePresenter> {
  private final Provider<SyncAccountManageUseCase> accountUseCaseProvider;

  private final Provider<DictionaryUseCase> dictionaryUseCaseProvider;

  private final Provider<SyncMyWordManageUseCase> wordUseCaseProvider;

  private final Provider<SyncManageBookMarkUseCase> bookMarkUseCaseProvider;

  private final Provider<StudyTimeUseCase> studyTimeUseCaseProvider;

  /**
   * The only input beyond those of the module-based factory; it supplies the store that is passed
   * last to the constructor.
   */
  private final Provider<DictionaryStore> storeProvider;

  /**
   * Private, so instances come only from create.
   */
  private DictDetailBasePresenter_Factory(Provider<SyncAccountManageUseCase> accountUseCaseProvider,
      Provider<DictionaryUseCase> dictionaryUseCaseProvider,
      Provider<SyncMyWordManageUseCase> wordUseCaseProvider,
      Provider<SyncManageBookMarkUseCase> bookMarkUseCaseProvider,
      Provider<StudyTimeUseCase> studyTimeUseCaseProvider, Provider<DictionaryStore> storeProvider) {
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.dictionaryUseCaseProvider = dictionaryUseCaseProvider;
    this.wordUseCaseProvider = wordUseCaseProvider;
    this.bookMarkUseCaseProvider = bookMarkUseCaseProvider;
    this.studyTimeUseCaseProvider = studyTimeUseCaseProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public DictDetailBasePresenter get() {
    // Each call gets fresh values from all six providers and constructs a new presenter; this
    // factory caches nothing.
    return newInstance(accountUseCaseProvider.get(), dictionaryUseCaseProvider.get(), wordUseCaseProvider.get(), bookMarkUseCaseProvider.get(), studyTimeUseCaseProvider.get(), storeProvider.get());
  }

  public static DictDetailBasePresenter_Factory create(
      Provider<SyncAccountManageUseCase> accountUseCaseProvider,
      Provider<DictionaryUseCase> dictionaryUseCaseProvider,
      Provider<SyncMyWordManageUseCase> wordUseCaseProvider,
      Provider<SyncManageBookMarkUseCase> bookMarkUseCaseProvider,
      Provider<StudyTimeUseCase> studyTimeUseCaseProvider, Provider<DictionaryStore> storeProvider) {
    return new DictDetailBasePresenter_Factory(accountUseCaseProvider, dictionaryUseCaseProvider, wordUseCaseProvider, bookMarkUseCaseProvider, studyTimeUseCaseProvider, storeProvider);
  }

  public static DictDetailBasePresenter newInstance(SyncAccountManageUseCase samuc,
      DictionaryUseCase duc, SyncMyWordManageUseCase smwmuc, SyncManageBookMarkUseCase smbmuc,
      StudyTimeUseCase stuc, DictionaryStore store) {
    // Unlike the module path, there is no null check here, since a constructor cannot return null.
    return new DictDetailBasePresenter(samuc, duc, smwmuc, smbmuc, stuc, store);
  }
}
