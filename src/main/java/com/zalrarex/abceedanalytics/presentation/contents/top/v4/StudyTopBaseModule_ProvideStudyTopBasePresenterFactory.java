/*
 * Dagger factory that obtains StudyTopBasePresenter from StudyTopBaseModule, passing in a
 * narrow-down condition use case, a StudyTopBaseUseCase, a FluxDispatcher and a StudyTopBaseStore.
 * get pulls each dependency from its provider in a fixed order and hands them to the static form,
 * which rejects a null result. The use-case factory also takes the dispatcher and store. Whether
 * the presenter and the use case see the same instances depends on the scopes of those providers.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.book.study_top.v4.StudyTopBaseStore;
import com.zalrarex.abceedanalytics.domain.usecase.book.study_top.v4.StudyTopBaseUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.ManageNarrowDownConditionUseCase;

public final class StudyTopBaseModule_ProvideStudyTopBasePresenterFactory implements Factory<StudyTopBasePresenter> {
  /**
   * The module instance whose provide method builds the presenter; it is held here, not created.
   */
  private final StudyTopBaseModule module;

  private final Provider<ManageNarrowDownConditionUseCase> narrowDownConditionUseCaseProvider;

  private final Provider<StudyTopBaseUseCase> useCaseProvider;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<StudyTopBaseStore> storeProvider;

  private StudyTopBaseModule_ProvideStudyTopBasePresenterFactory(StudyTopBaseModule module,
      Provider<ManageNarrowDownConditionUseCase> narrowDownConditionUseCaseProvider,
      Provider<StudyTopBaseUseCase> useCaseProvider,
      Provider<FluxDispatcher> dispatcherProvider, Provider<StudyTopBaseStore> storeProvider) {
    this.module = module;
    this.narrowDownConditionUseCaseProvider = narrowDownConditionUseCaseProvider;
    this.useCaseProvider = useCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public StudyTopBasePresenter get() {
    // The providers are called left to right: narrow-down use case, use case, dispatcher, store.
    // Any creation side effects follow that order, and unscoped bindings yield new objects on each
    // get.
    return provideStudyTopBasePresenter(module, narrowDownConditionUseCaseProvider.get(), useCaseProvider.get(), dispatcherProvider.get(), storeProvider.get());
  }

  public static StudyTopBaseModule_ProvideStudyTopBasePresenterFactory create(
      StudyTopBaseModule module,
      Provider<ManageNarrowDownConditionUseCase> narrowDownConditionUseCaseProvider,
      Provider<StudyTopBaseUseCase> useCaseProvider, Provider<FluxDispatcher> dispatcherProvider,
      Provider<StudyTopBaseStore> storeProvider) {
    // create only stores the module and providers; nothing is resolved until get is called.
    return new StudyTopBaseModule_ProvideStudyTopBasePresenterFactory(module, narrowDownConditionUseCaseProvider, useCaseProvider, dispatcherProvider, storeProvider);
  }

  /**
   * Static form for callers that already hold all four dependencies; the module's result passes
   * through Preconditions.d.
   */
  public static StudyTopBasePresenter provideStudyTopBasePresenter(StudyTopBaseModule instance,
      ManageNarrowDownConditionUseCase narrowDownConditionUseCase, StudyTopBaseUseCase useCase,
      FluxDispatcher dispatcher, StudyTopBaseStore store) {
    // checkNotNullFromProvides throws if the module returns null, so a null presenter never
    // reaches the fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideStudyTopBasePresenter(narrowDownConditionUseCase, useCase, dispatcher, store));
  }
}
