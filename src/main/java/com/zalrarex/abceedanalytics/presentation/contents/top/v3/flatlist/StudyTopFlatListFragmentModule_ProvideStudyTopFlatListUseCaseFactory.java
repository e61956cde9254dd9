/*
 * Assembles a StudyTopFlatListUseCase through StudyTopFlatListFragmentModule from eleven
 * dependencies: the flux dispatcher and store, a disposable container, four repositories, an
 * Android Context and three other use cases. The providers are fixed at create time. Each get()
 * resolves them all, casts each to its parameter type and calls the static
 * provideStudyTopFlatListUseCase. That method forwards to the module and turns a null result into
 * an exception.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3.flatlist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.contents.UpdateContentsStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.ManageNarrowDownConditionUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.studyTop.StudyTopFlatListStore;
import com.zalrarex.abceedanalytics.domain.usecase.studyTop.StudyTopFlatListUseCase;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class StudyTopFlatListFragmentModule_ProvideStudyTopFlatListUseCaseFactory implements Factory {
  private final StudyTopFlatListFragmentModule module;

  /**
   * One untyped provider per parameter of the module method, stored in the same order as the
   * constructor and create parameters.
   */
  private final Provider dispatcherProvider;

  /**
   * Yields the StudyTopFlatListStore that the use case receives alongside the dispatcher.
   */
  private final Provider storeProvider;

  private final Provider disposablesProvider;

  private final Provider accountRepProvider;

  private final Provider bookRepProvider;

  private final Provider contentsRepProvider;

  private final Provider recordRepProvider;

  private final Provider myWordUseCaseProvider;

  /**
   * Yields an Android Context, which get() casts before passing it to the module.
   */
  private final Provider contextProvider;

  private final Provider updateContentsStatusUseCaseProvider;

  private final Provider manageNarrowDownConditionUseCaseProvider;

  /**
   * Private; instances come from create.
   */
  private StudyTopFlatListFragmentModule_ProvideStudyTopFlatListUseCaseFactory(
      StudyTopFlatListFragmentModule module, Provider dispatcherProvider,
      Provider storeProvider,
      Provider disposablesProvider,
      Provider accountRepProvider, Provider bookRepProvider,
      Provider contentsRepProvider,
      Provider recordRepProvider,
      Provider myWordUseCaseProvider, Provider contextProvider,
      Provider updateContentsStatusUseCaseProvider,
      Provider manageNarrowDownConditionUseCaseProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.disposablesProvider = disposablesProvider;
    this.accountRepProvider = accountRepProvider;
    this.bookRepProvider = bookRepProvider;
    this.contentsRepProvider = contentsRepProvider;
    this.recordRepProvider = recordRepProvider;
    this.myWordUseCaseProvider = myWordUseCaseProvider;
    this.contextProvider = contextProvider;
    this.updateContentsStatusUseCaseProvider = updateContentsStatusUseCaseProvider;
    this.manageNarrowDownConditionUseCaseProvider = manageNarrowDownConditionUseCaseProvider;
  }

  @Override
  public StudyTopFlatListUseCase get() {
    // All eleven providers are resolved in argument order before the module is called, so a
    // failing provider stops construction before the module runs.
    return provideStudyTopFlatListUseCase(module, (FluxDispatcher) dispatcherProvider.get(), (StudyTopFlatListStore) storeProvider.get(), (CompositeDisposable) disposablesProvider.get(), (AccountRepository) accountRepProvider.get(), (BookRepository) bookRepProvider.get(), (ContentsRepository) contentsRepProvider.get(), (RecordRepository) recordRepProvider.get(), (SyncMyWordManageUseCase) myWordUseCaseProvider.get(), (Context) contextProvider.get(), (UpdateContentsStatusUseCase) updateContentsStatusUseCaseProvider.get(), (ManageNarrowDownConditionUseCase) manageNarrowDownConditionUseCaseProvider.get());
  }

  /**
   * Every parameter is an untyped Provider. Passing them in the wrong order still compiles and
   * fails only when get() casts a result, as a ClassCastException.
   */
  public static StudyTopFlatListFragmentModule_ProvideStudyTopFlatListUseCaseFactory create(
      StudyTopFlatListFragmentModule module, Provider dispatcherProvider,
      Provider storeProvider,
      Provider disposablesProvider,
      Provider accountRepProvider, Provider bookRepProvider,
      Provider contentsRepProvider,
      Provider recordRepProvider,
      Provider myWordUseCaseProvider, Provider contextProvider,
      Provider updateContentsStatusUseCaseProvider,
      Provider manageNarrowDownConditionUseCaseProvider) {
    return new StudyTopFlatListFragmentModule_ProvideStudyTopFlatListUseCaseFactory(module, dispatcherProvider, storeProvider, disposablesProvider, accountRepProvider, bookRepProvider, contentsRepProvider, recordRepProvider, myWordUseCaseProvider, contextProvider, updateContentsStatusUseCaseProvider, manageNarrowDownConditionUseCaseProvider);
  }

  /**
   * Static entry point that takes resolved values and needs no factory instance; its argument
   * order follows the module method.
   */
  public static StudyTopFlatListUseCase provideStudyTopFlatListUseCase(
      StudyTopFlatListFragmentModule module, FluxDispatcher dispatcher,
      StudyTopFlatListStore store, CompositeDisposable disposables,
      AccountRepository accountRepository, BookRepository bookRepository,
      ContentsRepository contentsRepository, RecordRepository recordRepository,
      SyncMyWordManageUseCase myWordUseCase, Context context, UpdateContentsStatusUseCase updateContentsStatusUseCase,
      ManageNarrowDownConditionUseCase manageNarrowDownConditionUseCase) {
    // A null from provideStudyTopFlatListUseCase raises an exception here rather than being handed
    // back to the caller.
    return (StudyTopFlatListUseCase) Preconditions.checkNotNull(module.provideStudyTopFlatListUseCase(dispatcher, store, disposables, accountRepository, bookRepository, contentsRepository, recordRepository, myWordUseCase, context, updateContentsStatusUseCase, manageNarrowDownConditionUseCase));
  }
}
