package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase;

import S7.b_2;
import S7.e_2;
import S7.f_2;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MoviePhraseDictionaryContextMenuStore;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MoviePhraseDictionaryContextMenuUseCase;

/**
 * create takes dispatcher, store, account and book holders in that order. All four share type f_2,
 * so a swapped argument compiles and fails only at the casts in get().
 */
public final class MoviePhraseDictionaryContextMenuModule_ProvideMoviePhraseDictionaryContextMenuUseCaseFactory implements b_2 {
    private final f_2 accountRepProvider;
    private final f_2 bookRepProvider;
    private final f_2 dispatcherProvider;
    private final MoviePhraseDictionaryContextMenuModule module;
    private final f_2 storeProvider;

    private MoviePhraseDictionaryContextMenuModule_ProvideMoviePhraseDictionaryContextMenuUseCaseFactory(MoviePhraseDictionaryContextMenuModule moviePhraseDictionaryContextMenuModule, f_2 dispatcherProvider, f_2 storeProvider, f_2 accountRepProvider, f_2 bookRepProvider) {
        this.module = moviePhraseDictionaryContextMenuModule;
        this.dispatcherProvider = dispatcherProvider;
        this.storeProvider = storeProvider;
        this.accountRepProvider = accountRepProvider;
        this.bookRepProvider = bookRepProvider;
    }

    public static MoviePhraseDictionaryContextMenuModule_ProvideMoviePhraseDictionaryContextMenuUseCaseFactory create(MoviePhraseDictionaryContextMenuModule moviePhraseDictionaryContextMenuModule, f_2 dispatcherProvider, f_2 storeProvider, f_2 accountRepProvider, f_2 bookRepProvider) {
        return new MoviePhraseDictionaryContextMenuModule_ProvideMoviePhraseDictionaryContextMenuUseCaseFactory(moviePhraseDictionaryContextMenuModule, dispatcherProvider, storeProvider, accountRepProvider, bookRepProvider);
    }

    @Override
    public MoviePhraseDictionaryContextMenuUseCase get() {
        // The casts happen here. A holder of the wrong kind throws ClassCastException on the first
        // get, not at create.
        return provideMoviePhraseDictionaryContextMenuUseCase(this.module, (FluxDispatcher) this.dispatcherProvider.get(), (MoviePhraseDictionaryContextMenuStore) this.storeProvider.get(), (AccountRepository) this.accountRepProvider.get(), (BookRepository) this.bookRepProvider.get());
    }

    public static MoviePhraseDictionaryContextMenuUseCase provideMoviePhraseDictionaryContextMenuUseCase(MoviePhraseDictionaryContextMenuModule moviePhraseDictionaryContextMenuModule, FluxDispatcher fluxDispatcher, MoviePhraseDictionaryContextMenuStore moviePhraseDictionaryContextMenuStore, AccountRepository accountRepository, BookRepository bookRepository) {
        // The use case sees the same store as the presenter only if storeProvider returns the same
        // instance both times.
        return (MoviePhraseDictionaryContextMenuUseCase) e_2.d(moviePhraseDictionaryContextMenuModule.provideMoviePhraseDictionaryContextMenuUseCase(fluxDispatcher, moviePhraseDictionaryContextMenuStore, accountRepository, bookRepository));
    }
}
