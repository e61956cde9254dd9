/*
 * Supplies StudyContentsBaseUseCase by drawing a BookmarkRepository, a StudyContentsBaseStore and
 * a FluxDispatcher from their Providers on each get(). It passes them, in that order, to the
 * module's provideStudyContentsBaseUseCase and checks the result with
 * Preconditions.checkNotNullFromProvides. create only records the module and the Providers, and
 * every get() asks each Provider again, so no value is cached here.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.BookmarkRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.StudyContentsBaseStore;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.StudyContentsBaseUseCase;

public final class StudyContentsBaseActivityModule_ProvideStudyContentsBaseUseCaseFactory
    implements Factory<StudyContentsBaseUseCase> {
  private final StudyContentsBaseActivityModule module;

  private final Provider<BookmarkRepository> bookmarkRepProvider;

  /**
   * If this Provider hands out a new store on each call, the use case built here and the presenter
   * built from the same graph can end up holding different stores.
   */
  private final Provider<StudyContentsBaseStore> storeProvider;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private StudyContentsBaseActivityModule_ProvideStudyContentsBaseUseCaseFactory(
      StudyContentsBaseActivityModule module,
      Provider<BookmarkRepository> bookmarkRepProvider,
      Provider<StudyContentsBaseStore> storeProvider,
      Provider<FluxDispatcher> dispatcherProvider) {
    this.module = module;
    this.bookmarkRepProvider = bookmarkRepProvider;
    this.storeProvider = storeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public StudyContentsBaseUseCase get() {
    // The repository is requested before the store and the dispatcher. An exception from it ends
    // the call before the other two Providers are touched.
    return provideStudyContentsBaseUseCase(
        module,
        bookmarkRepProvider.get(),
        storeProvider.get(),
        dispatcherProvider.get());
  }

  public static StudyContentsBaseActivityModule_ProvideStudyContentsBaseUseCaseFactory create(
      StudyContentsBaseActivityModule module,
      Provider<BookmarkRepository> bookmarkRepProvider,
      Provider<StudyContentsBaseStore> storeProvider,
      Provider<FluxDispatcher> dispatcherProvider) {
    return new StudyContentsBaseActivityModule_ProvideStudyContentsBaseUseCaseFactory(
        module, bookmarkRepProvider, storeProvider, dispatcherProvider);
  }

  public static StudyContentsBaseUseCase provideStudyContentsBaseUseCase(
      StudyContentsBaseActivityModule instance,
      BookmarkRepository bookmarkRep,
      StudyContentsBaseStore store,
      FluxDispatcher dispatcher) {
    // A null use case from the module becomes a NullPointerException here instead of being handed
    // on.
    return Preconditions.checkNotNullFromProvides(
        instance.provideStudyContentsBaseUseCase(bookmarkRep, store, dispatcher));
  }
}
