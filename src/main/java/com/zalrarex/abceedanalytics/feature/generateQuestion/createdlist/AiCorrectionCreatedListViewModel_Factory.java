/*
 * Dagger factory for AiCorrectionCreatedListViewModel that combines a SavedStateHandle and an
 * AiCorrectionCreatedListUseCase, each taken from its own provider. create() only stores the
 * providers. get() resolves both and passes them to newInstance, which calls the constructor
 * directly, so each get() yields a new view model.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.createdlist;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.zalrarex.abceedanalytics.domain.usecase.generateQuestion.AiCorrectionCreatedListUseCase;

public final class AiCorrectionCreatedListViewModel_Factory implements Factory<AiCorrectionCreatedListViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AiCorrectionCreatedListUseCase> aiCorrectionCreatedListUseCaseProvider;

  private AiCorrectionCreatedListViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AiCorrectionCreatedListUseCase> aiCorrectionCreatedListUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.aiCorrectionCreatedListUseCaseProvider = aiCorrectionCreatedListUseCaseProvider;
  }

  @Override
  public AiCorrectionCreatedListViewModel get() {
    // The handle comes first and the use case second, matching the constructor's parameter order.
    return newInstance(savedStateHandleProvider.get(), aiCorrectionCreatedListUseCaseProvider.get());
  }

  public static AiCorrectionCreatedListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AiCorrectionCreatedListUseCase> aiCorrectionCreatedListUseCaseProvider) {
    return new AiCorrectionCreatedListViewModel_Factory(savedStateHandleProvider, aiCorrectionCreatedListUseCaseProvider);
  }

  public static AiCorrectionCreatedListViewModel newInstance(SavedStateHandle savedStateHandle,
      AiCorrectionCreatedListUseCase aiCorrectionCreatedListUseCase) {
    return new AiCorrectionCreatedListViewModel(savedStateHandle, aiCorrectionCreatedListUseCase);
  }
}
