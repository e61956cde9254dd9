/*
 * Builds a StudyTopFlatListPresenter through StudyTopFlatListFragmentModule from six dependencies:
 * a FluxDispatcher, a CompositeDisposable and four use cases. create stores the module and one
 * provider per dependency. get() resolves every provider on each call and passes the results, in
 * declaration order, to the static provideStudyTopFlatListPresenter. That method calls the module
 * and rejects a null result.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3.flatlist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.ManageNarrowDownConditionUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.studyTop.StudyTopFlatListUseCase;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class StudyTopFlatListFragmentModule_ProvideStudyTopFlatListPresenterFactory implements Factory {
  private final StudyTopFlatListFragmentModule module;

  /**
   * Providers are untyped, so get() casts each result; a provider bound to the wrong type fails
   * there with a ClassCastException.
   */
  private final Provider dispatcherProvider;

  private final Provider disposablesProvider;

  /**
   * Per the casts in get(), useCaseProvider yields the StudyTopFlatListUseCase and
   * contentsUseCaseProvider yields the SyncManageContentsStatusUseCase.
   */
  private final Provider useCaseProvider;

  private final Provider contentsUseCaseProvider;

  private final Provider manageNarrowDownConditionUseCaseProvider;

  private final Provider myWordUseCaseProvider;

  /**
   * Private, so instances are made only through create.
   */
  private StudyTopFlatListFragmentModule_ProvideStudyTopFlatListPresenterFactory(
      StudyTopFlatListFragmentModule module, Provider dispatcherProvider,
      Provider disposablesProvider,
      Provider useCaseProvider,
      Provider contentsUseCaseProvider,
      Provider manageNarrowDownConditionUseCaseProvider,
      Provider myWordUseCaseProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.disposablesProvider = disposablesProvider;
    this.useCaseProvider = useCaseProvider;
    this.contentsUseCaseProvider = contentsUseCaseProvider;
    this.manageNarrowDownConditionUseCaseProvider = manageNarrowDownConditionUseCaseProvider;
    this.myWordUseCaseProvider = myWordUseCaseProvider;
  }

  @Override
  public StudyTopFlatListPresenter get() {
    // Every provider is asked again on each get(), so two presenters share a dependency only if
    // that provider returns the same instance.
    return provideStudyTopFlatListPresenter(module, (FluxDispatcher) dispatcherProvider.get(), (CompositeDisposable) disposablesProvider.get(), (StudyTopFlatListUseCase) useCaseProvider.get(), (SyncManageContentsStatusUseCase) contentsUseCaseProvider.get(), (ManageNarrowDownConditionUseCase) manageNarrowDownConditionUseCaseProvider.get(), (SyncMyWordManageUseCase) myWordUseCaseProvider.get());
  }

  public static StudyTopFlatListFragmentModule_ProvideStudyTopFlatListPresenterFactory create(
      StudyTopFlatListFragmentModule module, Provider dispatcherProvider,
      Provider disposablesProvider,
      Provider useCaseProvider,
      Provider contentsUseCaseProvider,
      Provider manageNarrowDownConditionUseCaseProvider,
      Provider myWordUseCaseProvider) {
    return new StudyTopFlatListFragmentModule_ProvideStudyTopFlatListPresenterFactory(module, dispatcherProvider, disposablesProvider, useCaseProvider, contentsUseCaseProvider, manageNarrowDownConditionUseCaseProvider, myWordUseCaseProvider);
  }

  /**
   * Static form for callers that already hold resolved dependencies, with no provider fields
   * involved.
   */
  public static StudyTopFlatListPresenter provideStudyTopFlatListPresenter(
      StudyTopFlatListFragmentModule module, FluxDispatcher dispatcher,
      CompositeDisposable disposables, StudyTopFlatListUseCase useCase,
      SyncManageContentsStatusUseCase contentsUseCase,
      ManageNarrowDownConditionUseCase manageNarrowDownConditionUseCase, SyncMyWordManageUseCase myWordUseCase) {
    // A null from the module throws here instead of reaching the injected field.
    return (StudyTopFlatListPresenter) Preconditions.checkNotNull(module.provideStudyTopFlatListPresenter(dispatcher, disposables, useCase, contentsUseCase, manageNarrowDownConditionUseCase, myWordUseCase));
  }
}
