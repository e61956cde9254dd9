package com.zalrarex.abceedanalytics.presentation.moviephrase;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository;
import com.zalrarex.abceedanalytics.data.repository.MovieOnePhraseRepository;
import com.zalrarex.abceedanalytics.data.repository.MovieRepository;
import com.zalrarex.abceedanalytics.data.repository.OnboardRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.OperationLogUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseMovieInfoStore;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseStore;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseUseCase;

/**
 * Supplies MovieSimplePhraseUseCase from the module plus eleven sources. It holds no state beyond
 * the references set at construction.
 */
public final class MovieOnePhraseFragmentModule_ProvideMovieOnePhrasePlayUseCaseFactory implements b_2 {
  private final MovieOnePhraseFragmentModule module;

  private final f_2 dispatcherProvider;

  private final f_2 simpleStoreProvider;

  private final f_2 movieStoreProvider;

  private final f_2 accountRepProvider;

  private final f_2 movieRepProvider;

  private final f_2 onePhraseRepProvider;

  private final f_2 bookRepProvider;

  private final f_2 contentsRepProvider;

  private final f_2 recordRepProvider;

  private final f_2 opLogUseCaseProvider;

  /**
   * onboardRepositoryProvider comes last here and in every parameter list. A new dependency must
   * be added in step to the fields, the constructor, create, get and the static method.
   */
  private final f_2 onboardRepositoryProvider;

  @Override
  public MovieSimplePhraseUseCase get() {
    // Every call fetches all eleven dependencies anew, in the listed order, before the module
    // method runs. An exception from any fetch ends the call before the module is reached.
    return provideMovieOnePhrasePlayUseCase(module, (FluxDispatcher) dispatcherProvider.get(), (MovieSimplePhraseStore) simpleStoreProvider.get(), (MovieSimplePhraseMovieInfoStore) movieStoreProvider.get(), (AccountRepository) accountRepProvider.get(), (MovieRepository) movieRepProvider.get(), (MovieOnePhraseRepository) onePhraseRepProvider.get(), (BookRepository) bookRepProvider.get(), (ContentsRepository) contentsRepProvider.get(), (RecordRepository) recordRepProvider.get(), (OperationLogUseCase) opLogUseCaseProvider.get(), (OnboardRepository) onboardRepositoryProvider.get());
  }

  private MovieOnePhraseFragmentModule_ProvideMovieOnePhrasePlayUseCaseFactory(
      MovieOnePhraseFragmentModule module, f_2 dispatcherProvider,
      f_2 simpleStoreProvider,
      f_2 movieStoreProvider,
      f_2 accountRepProvider,
      f_2 movieRepProvider,
      f_2 onePhraseRepProvider,
      f_2 bookRepProvider,
      f_2 contentsRepProvider,
      f_2 recordRepProvider,
      f_2 opLogUseCaseProvider,
      f_2 onboardRepositoryProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.simpleStoreProvider = simpleStoreProvider;
    this.movieStoreProvider = movieStoreProvider;
    this.accountRepProvider = accountRepProvider;
    this.movieRepProvider = movieRepProvider;
    this.onePhraseRepProvider = onePhraseRepProvider;
    this.bookRepProvider = bookRepProvider;
    this.contentsRepProvider = contentsRepProvider;
    this.recordRepProvider = recordRepProvider;
    this.opLogUseCaseProvider = opLogUseCaseProvider;
    this.onboardRepositoryProvider = onboardRepositoryProvider;
  }

  /**
   * Takes twelve positional arguments, eleven of them the same type f_2. A swapped pair compiles
   * and only surfaces as a ClassCastException inside get().
   */
  public static MovieOnePhraseFragmentModule_ProvideMovieOnePhrasePlayUseCaseFactory create(
      MovieOnePhraseFragmentModule module, f_2 dispatcherProvider,
      f_2 simpleStoreProvider,
      f_2 movieStoreProvider,
      f_2 accountRepProvider,
      f_2 movieRepProvider,
      f_2 onePhraseRepProvider,
      f_2 bookRepProvider,
      f_2 contentsRepProvider,
      f_2 recordRepProvider,
      f_2 opLogUseCaseProvider,
      f_2 onboardRepositoryProvider) {
    return new MovieOnePhraseFragmentModule_ProvideMovieOnePhrasePlayUseCaseFactory(module, dispatcherProvider, simpleStoreProvider, movieStoreProvider, accountRepProvider, movieRepProvider, onePhraseRepProvider, bookRepProvider, contentsRepProvider, recordRepProvider, opLogUseCaseProvider, onboardRepositoryProvider);
  }

  /**
   * Static, so it can be called with objects already at hand, without an instance of this class.
   * The module's result goes through e_2.d and is cast back to MovieSimplePhraseUseCase.
   */
  public static MovieSimplePhraseUseCase provideMovieOnePhrasePlayUseCase(
      MovieOnePhraseFragmentModule instance, FluxDispatcher dispatcher,
      MovieSimplePhraseStore store, MovieSimplePhraseMovieInfoStore movieStore,
      AccountRepository accountRepository, MovieRepository movieRepository,
      MovieOnePhraseRepository onePhraseRepository, BookRepository bookRepository,
      ContentsRepository contentsRepository, RecordRepository recordRepository,
      OperationLogUseCase oluc, OnboardRepository onboardRepository) {
    return (MovieSimplePhraseUseCase) e_2.d(instance.provideMovieOnePhrasePlayUseCase(dispatcher, store, movieStore, accountRepository, movieRepository, onePhraseRepository, bookRepository, contentsRepository, recordRepository, oluc, onboardRepository));
  }
}
