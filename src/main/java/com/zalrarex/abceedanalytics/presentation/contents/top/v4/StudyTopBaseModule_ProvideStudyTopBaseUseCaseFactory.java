/*
 * Dagger factory that obtains StudyTopBaseUseCase from StudyTopBaseModule. It passes in four
 * repositories (account, book, contents, study setting) plus the FluxDispatcher and
 * StudyTopBaseStore that the presenter factory also takes. get resolves all six providers in a
 * fixed order and forwards them to the static form, which rejects a null result. Construction only
 * records the providers; no dependency is resolved before get.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository;
import com.zalrarex.abceedanalytics.data.repository.StudySettingRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.book.study_top.v4.StudyTopBaseStore;
import com.zalrarex.abceedanalytics.domain.usecase.book.study_top.v4.StudyTopBaseUseCase;

public final class StudyTopBaseModule_ProvideStudyTopBaseUseCaseFactory implements Factory<StudyTopBaseUseCase> {
  /**
   * The module instance that builds the use case; it is held, not created.
   */
  private final StudyTopBaseModule module;

  /**
   * This provider and the five after it are resolved again on every get; whether the same
   * repository instances are reused is up to their scopes.
   */
  private final Provider<AccountRepository> accountRepProvider;

  private final Provider<BookRepository> bookRepProvider;

  private final Provider<ContentsRepository> contentsRepProvider;

  private final Provider<StudySettingRepository> settingRepProvider;

  private final Provider<FluxDispatcher> dispatcherProvider;

  /**
   * The same store binding that the presenter factory receives, so the use case and the presenter
   * meet through it when the binding is scoped.
   */
  private final Provider<StudyTopBaseStore> storeProvider;

  private StudyTopBaseModule_ProvideStudyTopBaseUseCaseFactory(StudyTopBaseModule module,
      Provider<AccountRepository> accountRepProvider,
      Provider<BookRepository> bookRepProvider,
      Provider<ContentsRepository> contentsRepProvider,
      Provider<StudySettingRepository> settingRepProvider,
      Provider<FluxDispatcher> dispatcherProvider, Provider<StudyTopBaseStore> storeProvider) {
    this.module = module;
    this.accountRepProvider = accountRepProvider;
    this.bookRepProvider = bookRepProvider;
    this.contentsRepProvider = contentsRepProvider;
    this.settingRepProvider = settingRepProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public StudyTopBaseUseCase get() {
    // Resolution runs left to right: account, book, contents, setting, dispatcher, store. If
    // resolving a dependency throws, the later providers are never called.
    return provideStudyTopBaseUseCase(module, accountRepProvider.get(), bookRepProvider.get(), contentsRepProvider.get(), settingRepProvider.get(), dispatcherProvider.get(), storeProvider.get());
  }

  public static StudyTopBaseModule_ProvideStudyTopBaseUseCaseFactory create(
      StudyTopBaseModule module, Provider<AccountRepository> accountRepProvider,
      Provider<BookRepository> bookRepProvider,
      Provider<ContentsRepository> contentsRepProvider,
      Provider<StudySettingRepository> settingRepProvider,
      Provider<FluxDispatcher> dispatcherProvider, Provider<StudyTopBaseStore> storeProvider) {
    // Only wraps the given providers; calling create has no effect on the module or the
    // repositories.
    return new StudyTopBaseModule_ProvideStudyTopBaseUseCaseFactory(module, accountRepProvider, bookRepProvider, contentsRepProvider, settingRepProvider, dispatcherProvider, storeProvider);
  }

  /**
   * Static form for callers that already hold every dependency; the module's result passes through
   * Preconditions.d before return.
   */
  public static StudyTopBaseUseCase provideStudyTopBaseUseCase(StudyTopBaseModule instance,
      AccountRepository accountRep, BookRepository bookRep, ContentsRepository contentsRep,
      StudySettingRepository settingRep, FluxDispatcher dispatcher, StudyTopBaseStore store) {
    // checkNotNullFromProvides throws when the module returns null, so the presenter factory never
    // receives a null use case.
    return Preconditions.checkNotNullFromProvides(instance.provideStudyTopBaseUseCase(accountRep, bookRep, contentsRep, settingRep, dispatcher, store));
  }
}
