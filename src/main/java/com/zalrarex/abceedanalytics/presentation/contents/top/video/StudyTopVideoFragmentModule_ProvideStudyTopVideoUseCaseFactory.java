/*
 * Dagger factory for StudyTopVideoUseCase, which StudyTopVideoFragmentModule builds from a
 * dispatcher, a store and four repositories. create() stores six raw providers plus the module.
 * Each get() resolves all six, casts them and hands them to the static method, which calls the
 * module and rejects a null result. The store parameter has the same type that
 * StudyTopVideoFragmentModule_ProvideStudyTopVideoStoreFactory returns.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.video;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository;
import com.zalrarex.abceedanalytics.data.repository.MovieRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.contents.top.StudyTopVideoStore;
import com.zalrarex.abceedanalytics.domain.usecase.contents.top.StudyTopVideoUseCase;

public final class StudyTopVideoFragmentModule_ProvideStudyTopVideoUseCaseFactory implements Factory {
  /**
   * Held only so its provide method can be called; the factory never changes it.
   */
  private final StudyTopVideoFragmentModule module;

  /**
   * These are raw providers, and nothing checks their element types until the casts in get().
   */
  private final Provider dispatcherProvider;

  private final Provider storeProvider;

  private final Provider accountRepProvider;

  private final Provider bookRepProvider;

  private final Provider contentsRepProvider;

  private final Provider movieRepProvider;

  private StudyTopVideoFragmentModule_ProvideStudyTopVideoUseCaseFactory(
      StudyTopVideoFragmentModule module, Provider dispatcherProvider,
      Provider storeProvider, Provider accountRepProvider,
      Provider bookRepProvider,
      Provider contentsRepProvider,
      Provider movieRepProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
    this.accountRepProvider = accountRepProvider;
    this.bookRepProvider = bookRepProvider;
    this.contentsRepProvider = contentsRepProvider;
    this.movieRepProvider = movieRepProvider;
  }

  @Override
  public StudyTopVideoUseCase get() {
    // Arguments follow the module method's order: dispatcher, store, then the account, book,
    // contents and movie repositories. Swapping two Provider arguments in create() compiles but fails
    // at these casts.
    return provideStudyTopVideoUseCase(module, (FluxDispatcher) dispatcherProvider.get(), (StudyTopVideoStore) storeProvider.get(), (AccountRepository) accountRepProvider.get(), (BookRepository) bookRepProvider.get(), (ContentsRepository) contentsRepProvider.get(), (MovieRepository) movieRepProvider.get());
  }

  public static StudyTopVideoFragmentModule_ProvideStudyTopVideoUseCaseFactory create(
      StudyTopVideoFragmentModule module, Provider dispatcherProvider,
      Provider storeProvider, Provider accountRepProvider,
      Provider bookRepProvider,
      Provider contentsRepProvider,
      Provider movieRepProvider) {
    // The providers are stored without being called, so a dependency that fails to build fails
    // only at the first get().
    return new StudyTopVideoFragmentModule_ProvideStudyTopVideoUseCaseFactory(module, dispatcherProvider, storeProvider, accountRepProvider, bookRepProvider, contentsRepProvider, movieRepProvider);
  }

  /**
   * Static form for callers that already hold every dependency; the module's result passes through
   * Preconditions.d.
   */
  public static StudyTopVideoUseCase provideStudyTopVideoUseCase(
      StudyTopVideoFragmentModule instance, FluxDispatcher dispatcher, StudyTopVideoStore store,
      AccountRepository accountRep, BookRepository bookRep, ContentsRepository contentsRep,
      MovieRepository movieRep) {
    // The module receives the six values in the order listed. A null result raises a
    // NullPointerException instead of being returned.
    return (StudyTopVideoUseCase) Preconditions.checkNotNullFromProvides(instance.provideStudyTopVideoUseCase(dispatcher, store, accountRep, bookRep, contentsRep, movieRep));
  }
}
