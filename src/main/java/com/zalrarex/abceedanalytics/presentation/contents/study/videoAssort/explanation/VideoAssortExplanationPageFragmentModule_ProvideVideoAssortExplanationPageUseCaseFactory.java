/*
 * Builds a VideoAssortExplanationPageUseCase by taking one instance from each of nine providers
 * and passing them, with the module, to the module's provideVideoAssortExplanationPageUseCase. The
 * nine are seven repositories, a FluxDispatcher and a page store. create wraps the module and
 * providers in a factory without resolving anything. get resolves every provider on each call and
 * delegates to the static provide method, which rejects a null result. Nothing is cached between
 * calls, so whether two builds share repositories or a store depends entirely on the providers
 * passed in.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.explanation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.BookmarkRepository;
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository;
import com.zalrarex.abceedanalytics.data.repository.MemoRepository;
import com.zalrarex.abceedanalytics.data.repository.MovieRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.explanation.VideoAssortExplanationPageStore;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.explanation.VideoAssortExplanationPageUseCase;

public final class VideoAssortExplanationPageFragmentModule_ProvideVideoAssortExplanationPageUseCaseFactory implements Factory<VideoAssortExplanationPageUseCase> {
  private final VideoAssortExplanationPageFragmentModule module;

  private final Provider<AccountRepository> accountRepProvider;

  private final Provider<MemoRepository> memoRepProvider;

  private final Provider<BookRepository> bookRepProvider;

  private final Provider<ContentsRepository> contentsRepProvider;

  private final Provider<AcquireStatusRepository> statusRepProvider;

  private final Provider<BookmarkRepository> bookmarkRepProvider;

  private final Provider<MovieRepository> videoRepProvider;

  private final Provider<FluxDispatcher> dispatcherProvider;

  /**
   * Resolved again on every get(); whether successive use cases see the same store depends on the
   * scope of this provider.
   */
  private final Provider<VideoAssortExplanationPageStore> storeProvider;

  /**
   * Private, so instances come only from create; it stores the references and does not call any
   * provider.
   */
  private VideoAssortExplanationPageFragmentModule_ProvideVideoAssortExplanationPageUseCaseFactory(
      VideoAssortExplanationPageFragmentModule module, Provider<AccountRepository> accountRepProvider,
      Provider<MemoRepository> memoRepProvider, Provider<BookRepository> bookRepProvider,
      Provider<ContentsRepository> contentsRepProvider,
      Provider<AcquireStatusRepository> statusRepProvider,
      Provider<BookmarkRepository> bookmarkRepProvider, Provider<MovieRepository> videoRepProvider,
      Provider<FluxDispatcher> dispatcherProvider,
      Provider<VideoAssortExplanationPageStore> storeProvider) {
    this.module = module;
    this.accountRepProvider = accountRepProvider;
    this.memoRepProvider = memoRepProvider;
    this.bookRepProvider = bookRepProvider;
    this.contentsRepProvider = contentsRepProvider;
    this.statusRepProvider = statusRepProvider;
    this.bookmarkRepProvider = bookmarkRepProvider;
    this.videoRepProvider = videoRepProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public VideoAssortExplanationPageUseCase get() {
    // Arguments are evaluated left to right, so the providers are asked in declaration order. A
    // provider that throws stops the build before the module is called and before later providers
    // are asked.
    return provideVideoAssortExplanationPageUseCase(module, accountRepProvider.get(), memoRepProvider.get(), bookRepProvider.get(), contentsRepProvider.get(), statusRepProvider.get(), bookmarkRepProvider.get(), videoRepProvider.get(), dispatcherProvider.get(), storeProvider.get());
  }

  /**
   * Only way to obtain this factory, since the constructor is private.
   */
  public static VideoAssortExplanationPageFragmentModule_ProvideVideoAssortExplanationPageUseCaseFactory create(
      VideoAssortExplanationPageFragmentModule module, Provider<AccountRepository> accountRepProvider,
      Provider<MemoRepository> memoRepProvider, Provider<BookRepository> bookRepProvider,
      Provider<ContentsRepository> contentsRepProvider,
      Provider<AcquireStatusRepository> statusRepProvider,
      Provider<BookmarkRepository> bookmarkRepProvider, Provider<MovieRepository> videoRepProvider,
      Provider<FluxDispatcher> dispatcherProvider,
      Provider<VideoAssortExplanationPageStore> storeProvider) {
    return new VideoAssortExplanationPageFragmentModule_ProvideVideoAssortExplanationPageUseCaseFactory(module, accountRepProvider, memoRepProvider, bookRepProvider, contentsRepProvider, statusRepProvider, bookmarkRepProvider, videoRepProvider, dispatcherProvider, storeProvider);
  }

  /**
   * Lets callers who already hold the dependencies skip the providers. Arguments must follow
   * exactly this order, with memoRep before bookRep and statusRep before bookmarkRep, to line up
   * with the module method's parameter list.
   */
  public static VideoAssortExplanationPageUseCase provideVideoAssortExplanationPageUseCase(
      VideoAssortExplanationPageFragmentModule instance, AccountRepository accountRep,
      MemoRepository memoRep, BookRepository bookRep, ContentsRepository contentsRep,
      AcquireStatusRepository statusRep, BookmarkRepository bookmarkRep, MovieRepository videoRep,
      FluxDispatcher dispatcher, VideoAssortExplanationPageStore store) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null use case never reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoAssortExplanationPageUseCase(accountRep, memoRep, bookRep, contentsRep, statusRep, bookmarkRep, videoRep, dispatcher, store));
  }
}
