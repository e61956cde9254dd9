package com.zalrarex.abceedanalytics.presentation.contents.top.v4;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository;
import com.zalrarex.abceedanalytics.data.repository.StudySettingRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.book.study_top.v4.StudyTopBaseStore;
import com.zalrarex.abceedanalytics.domain.usecase.book.study_top.v4.StudyTopBaseUseCase;

/**
 * Builds the use case from four repositories plus the dispatcher and store; each provider is read
 * only when get runs.
 */
public final class StudyTopBaseModule_ProvideStudyTopBaseUseCaseFactory implements b_2<StudyTopBaseUseCase> {
  private final StudyTopBaseModule module;

  private final f_2<AccountRepository> accountRepProvider;

  private final f_2<BookRepository> bookRepProvider;

  private final f_2<ContentsRepository> contentsRepProvider;

  private final f_2<StudySettingRepository> settingRepProvider;

  private final f_2<FluxDispatcher> dispatcherProvider;

  private final f_2<StudyTopBaseStore> storeProvider;

  /**
   * No provider is called here, so building the factory has no side effects on the repositories.
   */
  private StudyTopBaseModule_ProvideStudyTopBaseUseCaseFactory(StudyTopBaseModule module,
      f_2<AccountRepository> accountRepProvider,
      f_2<BookRepository> bookRepProvider,
      f_2<ContentsRepository> contentsRepProvider,
      f_2<StudySettingRepository> settingRepProvider,
      f_2<FluxDispatcher> dispatcherProvider, f_2<StudyTopBaseStore> storeProvider) {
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
    // All six providers are read on every get, so each call can receive fresh dependencies unless
    // those providers return shared instances.
    return provideStudyTopBaseUseCase(module, accountRepProvider.get(), bookRepProvider.get(), contentsRepProvider.get(), settingRepProvider.get(), dispatcherProvider.get(), storeProvider.get());
  }

  public static StudyTopBaseModule_ProvideStudyTopBaseUseCaseFactory create(
      StudyTopBaseModule module, f_2<AccountRepository> accountRepProvider,
      f_2<BookRepository> bookRepProvider,
      f_2<ContentsRepository> contentsRepProvider,
      f_2<StudySettingRepository> settingRepProvider,
      f_2<FluxDispatcher> dispatcherProvider, f_2<StudyTopBaseStore> storeProvider) {
    return new StudyTopBaseModule_ProvideStudyTopBaseUseCaseFactory(module, accountRepProvider, bookRepProvider, contentsRepProvider, settingRepProvider, dispatcherProvider, storeProvider);
  }

  /**
   * Static form for callers that already hold every dependency; the module's result passes through
   * e_2.d before return.
   */
  public static StudyTopBaseUseCase provideStudyTopBaseUseCase(StudyTopBaseModule instance,
      AccountRepository accountRep, BookRepository bookRep, ContentsRepository contentsRep,
      StudySettingRepository settingRep, FluxDispatcher dispatcher, StudyTopBaseStore store) {
    return e_2.d(instance.provideStudyTopBaseUseCase(accountRep, bookRep, contentsRep, settingRep, dispatcher, store));
  }
}
