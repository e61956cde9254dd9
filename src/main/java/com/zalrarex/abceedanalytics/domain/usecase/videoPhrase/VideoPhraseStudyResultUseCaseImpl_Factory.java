/*
 * Builds VideoPhraseStudyResultUseCaseImpl objects from eight dependencies: five repositories
 * (video, achievement, memo, bookmark, account), two other use cases (StudyTimeUseCase and
 * SyncMyWordManageUseCase), and a VideoPhraseDataStore. create captures one provider per
 * dependency. get() resolves them in field order and passes the values to newInstance, which calls
 * the constructor. The two use-case dependencies are themselves obtained through providers, so
 * each get() can trigger further construction further down the graph.
 */
package com.zalrarex.abceedanalytics.domain.usecase.videoPhrase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.datastore.VideoPhraseDataStore;
import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.AchievementRepository;
import com.zalrarex.abceedanalytics.data.repository.BookmarkRepository;
import com.zalrarex.abceedanalytics.data.repository.MemoRepository;
import com.zalrarex.abceedanalytics.data.repository.VideoRepository;
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase;

/**
 * The field order matches the order get() resolves dependencies in and the constructor's parameter
 * order.
 */
public final class VideoPhraseStudyResultUseCaseImpl_Factory implements Factory<VideoPhraseStudyResultUseCaseImpl> {
  private final Provider<VideoRepository> videoRepProvider;

  private final Provider<AchievementRepository> achievementRepProvider;

  private final Provider<MemoRepository> memoRepProvider;

  private final Provider<BookmarkRepository> bookmarkRepProvider;

  private final Provider<AccountRepository> accountRepProvider;

  private final Provider<StudyTimeUseCase> studyTimeUseCaseProvider;

  private final Provider<SyncMyWordManageUseCase> myWordUseCaseProvider;

  private final Provider<VideoPhraseDataStore> videoPhraseDataStoreProvider;

  /**
   * Private, leaving create as the sole entry point. Providers are stored unchecked, so a null
   * provider fails only on the first get().
   */
  private VideoPhraseStudyResultUseCaseImpl_Factory(Provider<VideoRepository> videoRepProvider,
      Provider<AchievementRepository> achievementRepProvider,
      Provider<MemoRepository> memoRepProvider, Provider<BookmarkRepository> bookmarkRepProvider,
      Provider<AccountRepository> accountRepProvider,
      Provider<StudyTimeUseCase> studyTimeUseCaseProvider,
      Provider<SyncMyWordManageUseCase> myWordUseCaseProvider,
      Provider<VideoPhraseDataStore> videoPhraseDataStoreProvider) {
    this.videoRepProvider = videoRepProvider;
    this.achievementRepProvider = achievementRepProvider;
    this.memoRepProvider = memoRepProvider;
    this.bookmarkRepProvider = bookmarkRepProvider;
    this.accountRepProvider = accountRepProvider;
    this.studyTimeUseCaseProvider = studyTimeUseCaseProvider;
    this.myWordUseCaseProvider = myWordUseCaseProvider;
    this.videoPhraseDataStoreProvider = videoPhraseDataStoreProvider;
  }

  @Override
  public VideoPhraseStudyResultUseCaseImpl get() {
    // Left-to-right evaluation resolves the video repository first and the data store last. An
    // exception from any provider aborts the call before the constructor runs. A successful call
    // always produces a new VideoPhraseStudyResultUseCaseImpl.
    return newInstance(videoRepProvider.get(), achievementRepProvider.get(), memoRepProvider.get(), bookmarkRepProvider.get(), accountRepProvider.get(), studyTimeUseCaseProvider.get(), myWordUseCaseProvider.get(), videoPhraseDataStoreProvider.get());
  }

  public static VideoPhraseStudyResultUseCaseImpl_Factory create(
      Provider<VideoRepository> videoRepProvider,
      Provider<AchievementRepository> achievementRepProvider,
      Provider<MemoRepository> memoRepProvider, Provider<BookmarkRepository> bookmarkRepProvider,
      Provider<AccountRepository> accountRepProvider,
      Provider<StudyTimeUseCase> studyTimeUseCaseProvider,
      Provider<SyncMyWordManageUseCase> myWordUseCaseProvider,
      Provider<VideoPhraseDataStore> videoPhraseDataStoreProvider) {
    return new VideoPhraseStudyResultUseCaseImpl_Factory(videoRepProvider, achievementRepProvider, memoRepProvider, bookmarkRepProvider, accountRepProvider, studyTimeUseCaseProvider, myWordUseCaseProvider, videoPhraseDataStoreProvider);
  }

  /**
   * stuc, smwmuc and store are passed straight through in the constructor's order. With all eight
   * types distinct, a wrong order fails to compile.
   */
  public static VideoPhraseStudyResultUseCaseImpl newInstance(VideoRepository videoRepository,
      AchievementRepository achievementRepository, MemoRepository memoRepository,
      BookmarkRepository bookmarkRepository, AccountRepository accountRepository,
      StudyTimeUseCase stuc, SyncMyWordManageUseCase smwmuc, VideoPhraseDataStore store) {
    return new VideoPhraseStudyResultUseCaseImpl(videoRepository, achievementRepository, memoRepository, bookmarkRepository, accountRepository, stuc, smwmuc, store);
  }
}
