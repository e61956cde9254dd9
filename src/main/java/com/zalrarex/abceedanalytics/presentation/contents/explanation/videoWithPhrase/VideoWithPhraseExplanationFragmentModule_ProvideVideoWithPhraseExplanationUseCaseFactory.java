/*
 * Supplies VideoWithPhraseExplanationUseCase by gathering a book repository, a memo repository,
 * the flux dispatcher and the explanation store from their providers and passing them to the
 * module. Each get call reads all four providers before the module is invoked, and nothing is
 * cached here. The store is the same type the presenter factory takes, which links this binding to
 * the presenter's.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.videoWithPhrase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.MemoRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoWithPhrase.VideoWithPhraseExplanationStore;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoWithPhrase.VideoWithPhraseExplanationUseCase;

public final class VideoWithPhraseExplanationFragmentModule_ProvideVideoWithPhraseExplanationUseCaseFactory implements Factory<VideoWithPhraseExplanationUseCase> {
  private final VideoWithPhraseExplanationFragmentModule module;

  /**
   * Together with memoRepProvider, supplies the data-layer repositories that the module needs to
   * build the use case.
   */
  private final Provider<BookRepository> bookRepProvider;

  private final Provider<MemoRepository> memoRepProvider;

  private final Provider<FluxDispatcher> dispatcherProvider;

  private final Provider<VideoWithPhraseExplanationStore> storeProvider;

  private VideoWithPhraseExplanationFragmentModule_ProvideVideoWithPhraseExplanationUseCaseFactory(
      VideoWithPhraseExplanationFragmentModule module,
      Provider<BookRepository> bookRepProvider, Provider<MemoRepository> memoRepProvider,
      Provider<FluxDispatcher> dispatcherProvider,
      Provider<VideoWithPhraseExplanationStore> storeProvider) {
    this.module = module;
    this.bookRepProvider = bookRepProvider;
    this.memoRepProvider = memoRepProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public VideoWithPhraseExplanationUseCase get() {
    // Arguments follow the module method's order: book repository, memo repository, dispatcher,
    // store.
    return provideVideoWithPhraseExplanationUseCase(module, bookRepProvider.get(), memoRepProvider.get(), dispatcherProvider.get(), storeProvider.get());
  }

  /**
   * Stores the four providers without calling them, so no repository or store is built until get.
   */
  public static VideoWithPhraseExplanationFragmentModule_ProvideVideoWithPhraseExplanationUseCaseFactory create(
      VideoWithPhraseExplanationFragmentModule module,
      Provider<BookRepository> bookRepProvider, Provider<MemoRepository> memoRepProvider,
      Provider<FluxDispatcher> dispatcherProvider,
      Provider<VideoWithPhraseExplanationStore> storeProvider) {
    return new VideoWithPhraseExplanationFragmentModule_ProvideVideoWithPhraseExplanationUseCaseFactory(module, bookRepProvider, memoRepProvider, dispatcherProvider, storeProvider);
  }

  public static VideoWithPhraseExplanationUseCase provideVideoWithPhraseExplanationUseCase(
      VideoWithPhraseExplanationFragmentModule instance, BookRepository bookRepository,
      MemoRepository memoRepository, FluxDispatcher dispatcher,
      VideoWithPhraseExplanationStore store) {
    // Rejects a null from the module with an exception at provision time.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoWithPhraseExplanationUseCase(bookRepository, memoRepository, dispatcher, store));
  }
}
