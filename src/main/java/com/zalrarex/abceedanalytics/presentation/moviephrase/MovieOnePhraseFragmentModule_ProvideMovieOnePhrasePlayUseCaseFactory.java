/*
 * Supplies a MovieSimplePhraseUseCase through
 * MovieOnePhraseFragmentModule.provideMovieOnePhrasePlayUseCase. The factory holds the module and
 * eleven Provider sources: the dispatcher, two stores, seven repositories and an operation-log use
 * case. Each get() draws one value from every source in field order, casts it to its type, and
 * passes them all to the static provide method. That method calls the module and rejects a null
 * result with a NullPointerException through Preconditions.checkNotNullFromProvides. The
 * MovieSimplePhraseUseCase type returned here is also a parameter of the module's
 * provideMovieDetailUseCase.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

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

public final class MovieOnePhraseFragmentModule_ProvideMovieOnePhrasePlayUseCaseFactory implements Factory {
  private final MovieOnePhraseFragmentModule module;

  private final Provider dispatcherProvider;

  /**
   * Source of the MovieSimplePhraseStore. It is distinct from the movie-info store source below,
   * and the casts in get() tell the two apart only at run time.
   */
  private final Provider simpleStoreProvider;

  /**
   * Source of the MovieSimplePhraseMovieInfoStore, the type
   * MovieOnePhraseFragmentModule_ProvideMovieSimplePhraseMovieInfoStoreFactory produces.
   */
  private final Provider movieStoreProvider;

  private final Provider accountRepProvider;

  private final Provider movieRepProvider;

  private final Provider onePhraseRepProvider;

  private final Provider bookRepProvider;

  private final Provider contentsRepProvider;

  private final Provider recordRepProvider;

  private final Provider opLogUseCaseProvider;

  /**
   * Last source, placed after the log use case. Its position in the constructor, create, get() and
   * the module call must stay in step.
   */
  private final Provider onboardRepositoryProvider;

  @Override
  public MovieSimplePhraseUseCase get() {
    // Eleven get() calls, one per source, evaluated left to right. If any source throws, the later
    // sources are not asked and no use case is built.
    return provideMovieOnePhrasePlayUseCase(module, (FluxDispatcher) dispatcherProvider.get(), (MovieSimplePhraseStore) simpleStoreProvider.get(), (MovieSimplePhraseMovieInfoStore) movieStoreProvider.get(), (AccountRepository) accountRepProvider.get(), (MovieRepository) movieRepProvider.get(), (MovieOnePhraseRepository) onePhraseRepProvider.get(), (BookRepository) bookRepProvider.get(), (ContentsRepository) contentsRepProvider.get(), (RecordRepository) recordRepProvider.get(), (OperationLogUseCase) opLogUseCaseProvider.get(), (OnboardRepository) onboardRepositoryProvider.get());
  }

  /**
   * Private, so outside code creates instances only through create.
   */
  private MovieOnePhraseFragmentModule_ProvideMovieOnePhrasePlayUseCaseFactory(
      MovieOnePhraseFragmentModule module, Provider dispatcherProvider,
      Provider simpleStoreProvider,
      Provider movieStoreProvider,
      Provider accountRepProvider,
      Provider movieRepProvider,
      Provider onePhraseRepProvider,
      Provider bookRepProvider,
      Provider contentsRepProvider,
      Provider recordRepProvider,
      Provider opLogUseCaseProvider,
      Provider onboardRepositoryProvider) {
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
   * Takes twelve positional arguments, eleven of them the same type Provider. A swapped pair compiles
   * and only surfaces as a ClassCastException inside get().
   */
  public static MovieOnePhraseFragmentModule_ProvideMovieOnePhrasePlayUseCaseFactory create(
      MovieOnePhraseFragmentModule module, Provider dispatcherProvider,
      Provider simpleStoreProvider,
      Provider movieStoreProvider,
      Provider accountRepProvider,
      Provider movieRepProvider,
      Provider onePhraseRepProvider,
      Provider bookRepProvider,
      Provider contentsRepProvider,
      Provider recordRepProvider,
      Provider opLogUseCaseProvider,
      Provider onboardRepositoryProvider) {
    return new MovieOnePhraseFragmentModule_ProvideMovieOnePhrasePlayUseCaseFactory(module, dispatcherProvider, simpleStoreProvider, movieStoreProvider, accountRepProvider, movieRepProvider, onePhraseRepProvider, bookRepProvider, contentsRepProvider, recordRepProvider, opLogUseCaseProvider, onboardRepositoryProvider);
  }

  /**
   * Static, so it can be called with objects already at hand, without an instance of this class.
   * The module's result goes through Preconditions.d and is cast back to MovieSimplePhraseUseCase.
   */
  public static MovieSimplePhraseUseCase provideMovieOnePhrasePlayUseCase(
      MovieOnePhraseFragmentModule instance, FluxDispatcher dispatcher,
      MovieSimplePhraseStore store, MovieSimplePhraseMovieInfoStore movieStore,
      AccountRepository accountRepository, MovieRepository movieRepository,
      MovieOnePhraseRepository onePhraseRepository, BookRepository bookRepository,
      ContentsRepository contentsRepository, RecordRepository recordRepository,
      OperationLogUseCase oluc, OnboardRepository onboardRepository) {
    // The module receives the same eleven values in the same order as this method's parameters,
    // minus the module itself.
    return (MovieSimplePhraseUseCase) Preconditions.checkNotNullFromProvides(instance.provideMovieOnePhrasePlayUseCase(dispatcher, store, movieStore, accountRepository, movieRepository, onePhraseRepository, bookRepository, contentsRepository, recordRepository, oluc, onboardRepository));
  }
}
