/*
 * Builds SyncManageContentsStatusUseCase objects for the dagger.internal.Factory contract from
 * eight providers. Seven supply repositories (contents, account, acquire status, book, my word,
 * audio recognition, recommended question) and one supplies a LearningSettingsUseCase. The factory
 * keeps only the providers; every get() resolves all eight and routes them through the static
 * newInstance into the constructor, so each call yields a new use case. The first parameter is the
 * ContentsRepository, while the BookRepository comes fourth.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository;
import com.zalrarex.abceedanalytics.data.repository.AudioRecognitionRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository;
import com.zalrarex.abceedanalytics.data.repository.MyWordRepository;
import com.zalrarex.abceedanalytics.data.repository.RecommendedQuestionRepository;
import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase;

public final class SyncManageContentsStatusUseCase_Factory implements Factory<SyncManageContentsStatusUseCase> {
  /**
   * repProvider yields the ContentsRepository, the first constructor argument; the book repository
   * has its own bookRepProvider.
   */
  private final Provider<ContentsRepository> repProvider;

  private final Provider<AccountRepository> accountRepProvider;

  private final Provider<AcquireStatusRepository> statusRepProvider;

  private final Provider<BookRepository> bookRepProvider;

  private final Provider<MyWordRepository> wordRepProvider;

  private final Provider<AudioRecognitionRepository> audioRepProvider;

  private final Provider<RecommendedQuestionRepository> recommendRepProvider;

  /**
   * This is the one dependency that is a use case instead of a repository. It is resolved last,
   * after all seven repositories.
   */
  private final Provider<LearningSettingsUseCase> settingsUseCaseProvider;

  @Override
  public SyncManageContentsStatusUseCase get() {
    // Arguments evaluate left to right, so the eight providers are asked in field order. If one
    // throws, the ones after it are not asked and no use case is built.
    return newInstance(repProvider.get(), accountRepProvider.get(), statusRepProvider.get(), bookRepProvider.get(), wordRepProvider.get(), audioRepProvider.get(), recommendRepProvider.get(), settingsUseCaseProvider.get());
  }

  private SyncManageContentsStatusUseCase_Factory(Provider<ContentsRepository> repProvider,
      Provider<AccountRepository> accountRepProvider, Provider<AcquireStatusRepository> statusRepProvider,
      Provider<BookRepository> bookRepProvider, Provider<MyWordRepository> wordRepProvider,
      Provider<AudioRecognitionRepository> audioRepProvider,
      Provider<RecommendedQuestionRepository> recommendRepProvider,
      Provider<LearningSettingsUseCase> settingsUseCaseProvider) {
    this.repProvider = repProvider;
    this.accountRepProvider = accountRepProvider;
    this.statusRepProvider = statusRepProvider;
    this.bookRepProvider = bookRepProvider;
    this.wordRepProvider = wordRepProvider;
    this.audioRepProvider = audioRepProvider;
    this.recommendRepProvider = recommendRepProvider;
    this.settingsUseCaseProvider = settingsUseCaseProvider;
  }

  /**
   * The parameter order must match the order used in get(). All eight types differ, so a swapped
   * pair fails to compile rather than wiring the wrong dependency.
   */
  public static SyncManageContentsStatusUseCase_Factory create(Provider<ContentsRepository> repProvider, Provider<AccountRepository> accountRepProvider, Provider<AcquireStatusRepository> statusRepProvider, Provider<BookRepository> bookRepProvider, Provider<MyWordRepository> wordRepProvider, Provider<AudioRecognitionRepository> audioRepProvider, Provider<RecommendedQuestionRepository> recommendRepProvider, Provider<LearningSettingsUseCase> settingsUseCaseProvider) {
    return new SyncManageContentsStatusUseCase_Factory(repProvider, accountRepProvider, statusRepProvider, bookRepProvider, wordRepProvider, audioRepProvider, recommendRepProvider, settingsUseCaseProvider);
  }

  /**
   * Static, so the use case can be built from eight ready instances without any providers.
   */
  public static SyncManageContentsStatusUseCase newInstance(ContentsRepository repository,
      AccountRepository accountRepository, AcquireStatusRepository statusRepository,
      BookRepository bookRepository, MyWordRepository wordRepository,
      AudioRecognitionRepository audioRecognitionRepository,
      RecommendedQuestionRepository recommendedQuestionRepository,
      LearningSettingsUseCase learningSettingsUseCase) {
    return new SyncManageContentsStatusUseCase(repository, accountRepository, statusRepository, bookRepository, wordRepository, audioRecognitionRepository, recommendedQuestionRepository, learningSettingsUseCase);
  }
}
