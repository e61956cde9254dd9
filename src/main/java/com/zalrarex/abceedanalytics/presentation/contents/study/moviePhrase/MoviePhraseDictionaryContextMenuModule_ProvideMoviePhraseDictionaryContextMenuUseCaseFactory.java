/*
 * Builds a MoviePhraseDictionaryContextMenuUseCase through MoviePhraseDictionaryContextMenuModule
 * from four dependencies: a dispatcher, a store, an account repository and a book repository.
 * create keeps the module and the four providers. get draws one object from each, casts it to its
 * type and hands all of them to the static provide method, which calls the module and rejects a
 * null result.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MoviePhraseDictionaryContextMenuStore;
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MoviePhraseDictionaryContextMenuUseCase;

/**
 * create takes dispatcher, store, account and book holders in that order. All four share type Provider,
 * so a swapped argument compiles and fails only at the casts in get().
 */
public final class MoviePhraseDictionaryContextMenuModule_ProvideMoviePhraseDictionaryContextMenuUseCaseFactory implements Factory {
    private final Provider accountRepProvider;
    private final Provider bookRepProvider;
    private final Provider dispatcherProvider;
    private final MoviePhraseDictionaryContextMenuModule module;
    private final Provider storeProvider;

    /**
     * Each argument lands in the field of the same name. The field declarations are alphabetical,
     * so they do not show the argument order.
     */
    private MoviePhraseDictionaryContextMenuModule_ProvideMoviePhraseDictionaryContextMenuUseCaseFactory(MoviePhraseDictionaryContextMenuModule moviePhraseDictionaryContextMenuModule, Provider dispatcherProvider, Provider storeProvider, Provider accountRepProvider, Provider bookRepProvider) {
        this.module = moviePhraseDictionaryContextMenuModule;
        this.dispatcherProvider = dispatcherProvider;
        this.storeProvider = storeProvider;
        this.accountRepProvider = accountRepProvider;
        this.bookRepProvider = bookRepProvider;
    }

    public static MoviePhraseDictionaryContextMenuModule_ProvideMoviePhraseDictionaryContextMenuUseCaseFactory create(MoviePhraseDictionaryContextMenuModule moviePhraseDictionaryContextMenuModule, Provider dispatcherProvider, Provider storeProvider, Provider accountRepProvider, Provider bookRepProvider) {
        return new MoviePhraseDictionaryContextMenuModule_ProvideMoviePhraseDictionaryContextMenuUseCaseFactory(moviePhraseDictionaryContextMenuModule, dispatcherProvider, storeProvider, accountRepProvider, bookRepProvider);
    }

    @Override
    public MoviePhraseDictionaryContextMenuUseCase get() {
        // The four providers are read in the order dispatcher, store, account, book on every call.
        // One that throws stops the call before the module runs.
        return provideMoviePhraseDictionaryContextMenuUseCase(this.module, (FluxDispatcher) this.dispatcherProvider.get(), (MoviePhraseDictionaryContextMenuStore) this.storeProvider.get(), (AccountRepository) this.accountRepProvider.get(), (BookRepository) this.bookRepProvider.get());
    }

    /**
     * Callers holding the four objects can call this directly. The module's result goes through
     * checkNotNullFromProvides, which throws NullPointerException on null.
     */
    public static MoviePhraseDictionaryContextMenuUseCase provideMoviePhraseDictionaryContextMenuUseCase(MoviePhraseDictionaryContextMenuModule moviePhraseDictionaryContextMenuModule, FluxDispatcher fluxDispatcher, MoviePhraseDictionaryContextMenuStore moviePhraseDictionaryContextMenuStore, AccountRepository accountRepository, BookRepository bookRepository) {
        return (MoviePhraseDictionaryContextMenuUseCase) Preconditions.checkNotNullFromProvides(moviePhraseDictionaryContextMenuModule.provideMoviePhraseDictionaryContextMenuUseCase(fluxDispatcher, moviePhraseDictionaryContextMenuStore, accountRepository, bookRepository));
    }
}
