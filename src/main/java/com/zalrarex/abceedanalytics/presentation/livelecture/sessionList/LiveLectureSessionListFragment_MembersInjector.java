/*
 * Assigns the store, useCase and dispatcher fields of LiveLectureSessionListFragment from three
 * providers. injectMembers fetches one value from each provider and hands it to a static setter
 * that writes the field directly, so those fields cannot be private. The Object overload casts and
 * delegates, so passing any other type throws ClassCastException.
 */
package com.zalrarex.abceedanalytics.presentation.livelecture.sessionList;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.liveLecture.LiveLectureSessionListStore;
import com.zalrarex.abceedanalytics.domain.usecase.liveLecture.LiveLectureSessionListUseCase;

public final class LiveLectureSessionListFragment_MembersInjector implements MembersInjector {
  private final Provider storeProvider;

  private final Provider useCaseProvider;

  private final Provider dispatcherProvider;

  private LiveLectureSessionListFragment_MembersInjector(
      Provider storeProvider,
      Provider useCaseProvider,
      Provider dispatcherProvider) {
    this.storeProvider = storeProvider;
    this.useCaseProvider = useCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public void injectMembers(Object instance) {
    injectMembers((LiveLectureSessionListFragment) instance);
  }

  /**
   * Fields are set in the order store, use case, dispatcher, and each provider is called on every
   * injection.
   */
  public void injectMembers(LiveLectureSessionListFragment instance) {
    injectStore(instance, (LiveLectureSessionListStore) storeProvider.get());
    injectUseCase(instance, (LiveLectureSessionListUseCase) useCaseProvider.get());
    injectDispatcher(instance, (FluxDispatcher) dispatcherProvider.get());
  }

  public static MembersInjector create(
      Provider storeProvider,
      Provider useCaseProvider,
      Provider dispatcherProvider) {
    return new LiveLectureSessionListFragment_MembersInjector(storeProvider, useCaseProvider, dispatcherProvider);
  }

  /**
   * The static setters can also set a single field with a value from another source, without this
   * class's providers.
   */
  public static void injectDispatcher(LiveLectureSessionListFragment instance,
      FluxDispatcher dispatcher) {
    instance.dispatcher = dispatcher;
  }

  public static void injectStore(LiveLectureSessionListFragment instance,
      LiveLectureSessionListStore store) {
    instance.store = store;
  }

  public static void injectUseCase(LiveLectureSessionListFragment instance,
      LiveLectureSessionListUseCase useCase) {
    instance.useCase = useCase;
  }
}
