/*
 * Builds the VideoWithPhraseUseCase through the module from three repositories, the flux
 * dispatcher and the store. get() asks each of the five providers once, in the order account,
 * memo, book, dispatcher, store. It then calls the module method with the values in that order. If
 * the module returns null, the call throws instead of returning it. The presenter factory receives
 * its own store provider, so the use case and the presenter work on one store only if that
 * provider returns the same instance each time.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoWithPhrase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.MemoRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoWithPhrase.VideoWithPhraseStore;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoWithPhrase.VideoWithPhraseUseCase;

public final class VideoWithPhraseFragmentModule_ProvideVideoWithPhraseUseCaseFactory implements Factory<VideoWithPhraseUseCase> {
  private final VideoWithPhraseFragmentModule module;

  private final Provider<AccountRepository> accountRepProvider;

  private final Provider<MemoRepository> memoRepProvider;

  private final Provider<BookRepository> bookRepProvider;

  private final Provider<FluxDispatcher> dispatcherProvider;

  /**
   * This is a provider of the store type, so the store is created or looked up on each get() and
   * not bound once to this factory.
   */
  private final Provider<VideoWithPhraseStore> storeProvider;

  private VideoWithPhraseFragmentModule_ProvideVideoWithPhraseUseCaseFactory(
      VideoWithPhraseFragmentModule module, Provider<AccountRepository> accountRepProvider,
      Provider<MemoRepository> memoRepProvider, Provider<BookRepository> bookRepProvider,
      Provider<FluxDispatcher> dispatcherProvider, Provider<VideoWithPhraseStore> storeProvider) {
    this.module = module;
    this.accountRepProvider = accountRepProvider;
    this.memoRepProvider = memoRepProvider;
    this.bookRepProvider = bookRepProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public VideoWithPhraseUseCase get() {
    // The arguments go to the module in the same order as the parameters of
    // provideVideoWithPhraseUseCase, and that order has to match if the method's signature
    // changes.
    return provideVideoWithPhraseUseCase(module, accountRepProvider.get(), memoRepProvider.get(), bookRepProvider.get(), dispatcherProvider.get(), storeProvider.get());
  }

  public static VideoWithPhraseFragmentModule_ProvideVideoWithPhraseUseCaseFactory create(
      VideoWithPhraseFragmentModule module, Provider<AccountRepository> accountRepProvider,
      Provider<MemoRepository> memoRepProvider, Provider<BookRepository> bookRepProvider,
      Provider<FluxDispatcher> dispatcherProvider, Provider<VideoWithPhraseStore> storeProvider) {
    return new VideoWithPhraseFragmentModule_ProvideVideoWithPhraseUseCaseFactory(module, accountRepProvider, memoRepProvider, bookRepProvider, dispatcherProvider, storeProvider);
  }

  public static VideoWithPhraseUseCase provideVideoWithPhraseUseCase(
      VideoWithPhraseFragmentModule module, AccountRepository accountRep, MemoRepository memoRep,
      BookRepository bookRep, FluxDispatcher dispatcher, VideoWithPhraseStore store) {
    // checkNotNullFromProvides turns a null from the module into an exception at the point the use
    // case is provided.
    return Preconditions.checkNotNullFromProvides(module.provideVideoWithPhraseUseCase(accountRep, memoRep, bookRep, dispatcher, store));
  }
}
