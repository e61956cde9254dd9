/*
 * Produces a StudyTopUseCase by resolving a dispatcher, a StudyTopStore, a CompositeDisposable,
 * three repositories and a SyncMyWordManageUseCase, then handing them to the module's
 * provideStudyTopUseCase. The same dispatcher, store and disposable types are also inputs of the
 * presenter factory in this package. Whether both receive the same instances is decided by the
 * providers passed to create, not here. Each get() call goes to the module again.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.studyTop.StudyTopStore;
import com.zalrarex.abceedanalytics.domain.usecase.studyTop.StudyTopUseCase;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class ContentsStudyTopBaseActivityModule_ProvideStudyTopUseCaseFactory implements Factory<StudyTopUseCase> {
  /**
   * Target of every provide call; stored without a null check.
   */
  private final ContentsStudyTopBaseActivityModule module;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<StudyTopStore> storeProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<AccountRepository> accountRepProvider;

  private final Provider<BookRepository> bookRepProvider;

  private final Provider<ContentsRepository> contentsRepProvider;

  private final Provider<SyncMyWordManageUseCase> myWordUseCaseProvider;

  private ContentsStudyTopBaseActivityModule_ProvideStudyTopUseCaseFactory(
      ContentsStudyTopBaseActivityModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<StudyTopStore> storeProvider, Provider<CompositeDisposable> disposablesProvider,
      Provider<AccountRepository> accountRepProvider, Provider<BookRepository> bookRepProvider,
      Provider<ContentsRepository> contentsRepProvider,
      Provider<SyncMyWordManageUseCase> myWordUseCaseProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.disposablesProvider = disposablesProvider;
    this.accountRepProvider = accountRepProvider;
    this.bookRepProvider = bookRepProvider;
    this.contentsRepProvider = contentsRepProvider;
    this.myWordUseCaseProvider = myWordUseCaseProvider;
  }

  @Override
  public StudyTopUseCase get() {
    // Arguments are evaluated left to right, so dispatcherProvider is resolved first and
    // myWordUseCaseProvider last; an exception from any provider stops the call before the module
    // is reached.
    return provideStudyTopUseCase(module, dispatcherProvider.get(), storeProvider.get(), disposablesProvider.get(), accountRepProvider.get(), bookRepProvider.get(), contentsRepProvider.get(), myWordUseCaseProvider.get());
  }

  public static ContentsStudyTopBaseActivityModule_ProvideStudyTopUseCaseFactory create(
      ContentsStudyTopBaseActivityModule module, Provider<FluxDispatcher> dispatcherProvider,
      Provider<StudyTopStore> storeProvider, Provider<CompositeDisposable> disposablesProvider,
      Provider<AccountRepository> accountRepProvider, Provider<BookRepository> bookRepProvider,
      Provider<ContentsRepository> contentsRepProvider,
      Provider<SyncMyWordManageUseCase> myWordUseCaseProvider) {
    return new ContentsStudyTopBaseActivityModule_ProvideStudyTopUseCaseFactory(module, dispatcherProvider, storeProvider, disposablesProvider, accountRepProvider, bookRepProvider, contentsRepProvider, myWordUseCaseProvider);
  }

  /**
   * Usable without a factory instance when the seven values are already at hand; the smwmuc
   * parameter carries the SyncMyWordManageUseCase and is passed last, matching the module method's
   * final parameter.
   */
  public static StudyTopUseCase provideStudyTopUseCase(
      ContentsStudyTopBaseActivityModule module, FluxDispatcher dispatcher, StudyTopStore store,
      CompositeDisposable disposables, AccountRepository accountRep, BookRepository bookRep,
      ContentsRepository contentsRep, SyncMyWordManageUseCase smwmuc) {
    // Rejects a null use case with NullPointerException, so a module that returns null fails at
    // injection time.
    return Preconditions.checkNotNullFromProvides(module.provideStudyTopUseCase(dispatcher, store, disposables, accountRep, bookRep, contentsRep, smwmuc));
  }
}
