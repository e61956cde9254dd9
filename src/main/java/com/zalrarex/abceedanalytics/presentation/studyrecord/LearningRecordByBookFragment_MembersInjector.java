/*
 * Assigns the store, useCase and dispatcher fields of LearningRecordByBookFragment. injectMembers
 * pulls one value from each provider and writes it through the static inject methods, which can
 * also be called directly with values already in hand.
 */
package com.zalrarex.abceedanalytics.presentation.studyrecord;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.learningrecord.LearningRecordStore;
import com.zalrarex.abceedanalytics.domain.usecase.learningrecord.LearningRecordUseCase;

public final class LearningRecordByBookFragment_MembersInjector implements MembersInjector<LearningRecordByBookFragment> {
  /**
   * Source for the store field.
   */
  private final Provider<LearningRecordStore> storeProvider;

  private final Provider<LearningRecordUseCase> useCaseProvider;

  private final Provider<FluxDispatcher> dispatcherProvider;

  @Override
  public void injectMembers(LearningRecordByBookFragment instance) {
    // Fields are filled in the order store, use case, dispatcher, with one provider get per field
    // on each injectMembers call.
    injectStore(instance, storeProvider.get());
    injectUseCase(instance, useCaseProvider.get());
    injectDispatcher(instance, dispatcherProvider.get());
  }

  private LearningRecordByBookFragment_MembersInjector(Provider<LearningRecordStore> storeProvider,
      Provider<LearningRecordUseCase> useCaseProvider,
      Provider<FluxDispatcher> dispatcherProvider) {
    this.storeProvider = storeProvider;
    this.useCaseProvider = useCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static MembersInjector<LearningRecordByBookFragment> create(
      Provider<LearningRecordStore> storeProvider, Provider<LearningRecordUseCase> useCaseProvider,
      Provider<FluxDispatcher> dispatcherProvider) {
    // Only stores the providers; they are first called in injectMembers.
    return new LearningRecordByBookFragment_MembersInjector(storeProvider, useCaseProvider, dispatcherProvider);
  }

  public static void injectDispatcher(LearningRecordByBookFragment instance,
      FluxDispatcher dispatcher) {
    // Assigns the field directly, so the field must be visible from this package.
    instance.dispatcher = dispatcher;
  }

  public static void injectStore(LearningRecordByBookFragment instance,
      LearningRecordStore store) {
    // Assigns directly and overwrites any earlier value.
    instance.store = store;
  }

  public static void injectUseCase(LearningRecordByBookFragment instance,
      LearningRecordUseCase useCase) {
    // Assigns directly; calling it again replaces the previous use case.
    instance.useCase = useCase;
  }
}
