/*
 * Supplies a SyncManageContentsStatusUseCase, which takes the most inputs of these factories:
 * seven repositories (contents, account, acquire status, book, my-word, audio recognition,
 * recommended question) plus a LearningSettingsUseCase. One provider is held for each input. The
 * get() method resolves all eight on every call and passes them, with the module, to the static
 * method, which calls UseCaseModule and rejects a null result. Because one input is itself a use
 * case, this one can be built only where the graph can also supply LearningSettingsUseCase.
 */
package com.zalrarex.abceedanalytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository;
import com.zalrarex.abceedanalytics.data.repository.AudioRecognitionRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository;
import com.zalrarex.abceedanalytics.data.repository.MyWordRepository;
import com.zalrarex.abceedanalytics.data.repository.RecommendedQuestionRepository;
import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase;

public final class UseCaseModule_ProvideSyncManageContentsStatusUseCaseFactory implements Factory {
  private final UseCaseModule module;

  private final Provider repProvider;

  private final Provider accountRepProvider;

  private final Provider statusRepProvider;

  private final Provider bookRepProvider;

  private final Provider wordRepProvider;

  private final Provider audioRepProvider;

  private final Provider recommendRepProvider;

  /**
   * Unlike the other providers here, this one supplies a LearningSettingsUseCase, not a
   * repository.
   */
  private final Provider learningSettingsUseCaseProvider;

  private UseCaseModule_ProvideSyncManageContentsStatusUseCaseFactory(UseCaseModule module,
      Provider repProvider, Provider accountRepProvider,
      Provider statusRepProvider, Provider bookRepProvider,
      Provider wordRepProvider,
      Provider audioRepProvider,
      Provider recommendRepProvider,
      Provider learningSettingsUseCaseProvider) {
    this.module = module;
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
    this.statusRepProvider = statusRepProvider;
    this.bookRepProvider = bookRepProvider;
    this.wordRepProvider = wordRepProvider;
    this.audioRepProvider = audioRepProvider;
    this.recommendRepProvider = recommendRepProvider;
    this.learningSettingsUseCaseProvider = learningSettingsUseCaseProvider;
  }

  @Override
  public SyncManageContentsStatusUseCase get() {
    // The eight provider calls run left to right in parameter order, so any dependency created on
    // demand is created in that order. Each cast must match its parameter, or a ClassCastException
    // is thrown before the module is called.
    return provideSyncManageContentsStatusUseCase(module, (ContentsRepository) repProvider.get(), (AccountRepository) accountRepProvider.get(), (AcquireStatusRepository) statusRepProvider.get(), (BookRepository) bookRepProvider.get(), (MyWordRepository) wordRepProvider.get(), (AudioRecognitionRepository) audioRepProvider.get(), (RecommendedQuestionRepository) recommendRepProvider.get(), (LearningSettingsUseCase) learningSettingsUseCaseProvider.get());
  }

  public static UseCaseModule_ProvideSyncManageContentsStatusUseCaseFactory create(
      UseCaseModule module, Provider repProvider,
      Provider accountRepProvider,
      Provider statusRepProvider,
      Provider bookRepProvider, Provider wordRepProvider,
      Provider audioRepProvider,
      Provider recommendRepProvider,
      Provider learningSettingsUseCaseProvider) {
    // Argument order here must match the constructor's. All eight parameters share the raw
    // Provider type, so a swap still compiles and fails only at the cast in get().
    return new UseCaseModule_ProvideSyncManageContentsStatusUseCaseFactory(module, repProvider, accountRepProvider, statusRepProvider, bookRepProvider, wordRepProvider, audioRepProvider, recommendRepProvider, learningSettingsUseCaseProvider);
  }

  public static SyncManageContentsStatusUseCase provideSyncManageContentsStatusUseCase(
      UseCaseModule instance, ContentsRepository rep, AccountRepository accountRep,
      AcquireStatusRepository statusRep, BookRepository bookRep, MyWordRepository wordRep,
      AudioRecognitionRepository audioRep, RecommendedQuestionRepository recommendRep,
      LearningSettingsUseCase lsuc) {
    // A null from the module is turned into a NullPointerException.
    return (SyncManageContentsStatusUseCase) Preconditions.checkNotNullFromProvides(instance.provideSyncManageContentsStatusUseCase(rep, accountRep, statusRep, bookRep, wordRep, audioRep, recommendRep, lsuc));
  }
}
