/*
 * Builds a HistoryRecordUseCase for Dagger from seven providers that create stores. Each get()
 * call asks every provider for a value, casts it to its concrete type and passes it to
 * newInstance, which calls the use case constructor. The factory holds only its seven final
 * references and never caches a result, so get() returns a new use case on every call; whether the
 * dependencies are shared depends on the providers given to create.
 */
package com.zalrarex.abceedanalytics.domain.usecase.record;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository;
import com.zalrarex.abceedanalytics.data.repository.MyWordRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;

/**
 * Builds a HistoryRecordUseCase from seven wrapped dependencies. Every field has the same type
 * Provider, so only position tells them apart.
 */
public final class HistoryRecordUseCase_Factory implements Factory {
    /**
     * Each field lines up with a constructor parameter of HistoryRecordUseCase, and get() passes
     * them in exactly this order.
     */
    private final Provider recordRepProvider;

    private final Provider myWordRepProvider;

    private final Provider accountRepProvider;

    private final Provider contentsRepProvider;

    private final Provider bookRepProvider;

    private final Provider storeProvider;

    private final Provider dispatcherProvider;

    /**
     * Private, so create is the only way to build a factory; references are stored unchecked, so a
     * null Provider surfaces only as a NullPointerException in get().
     */
    private HistoryRecordUseCase_Factory(Provider recordRepProvider,
            Provider myWordRepProvider,
            Provider accountRepProvider,
            Provider contentsRepProvider,
            Provider bookRepProvider, Provider storeProvider,
            Provider dispatcherProvider) {
        this.recordRepProvider = recordRepProvider;
        this.myWordRepProvider = myWordRepProvider;
        this.accountRepProvider = accountRepProvider;
        this.contentsRepProvider = contentsRepProvider;
        this.bookRepProvider = bookRepProvider;
        this.storeProvider = storeProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public HistoryRecordUseCase get() {
        // Java evaluates these arguments left to right, so the providers are queried from record
        // repository through dispatcher. A value of the wrong type throws ClassCastException at
        // its cast after the earlier providers have already run, while a null value passes its
        // cast and reaches the constructor.
        return newInstance((RecordRepository) recordRepProvider.get(), (MyWordRepository) myWordRepProvider.get(), (AccountRepository) accountRepProvider.get(), (ContentsRepository) contentsRepProvider.get(), (BookRepository) bookRepProvider.get(), (HistoryRecordStore) storeProvider.get(), (FluxDispatcher) dispatcherProvider.get());
    }

    /**
     * Arguments are positional and all Provider, so swapping two still compiles; the mismatch surfaces
     * only when get() casts.
     */
    public static HistoryRecordUseCase_Factory create(
            Provider recordRepProvider,
            Provider myWordRepProvider,
            Provider accountRepProvider,
            Provider contentsRepProvider,
            Provider bookRepProvider, Provider storeProvider,
            Provider dispatcherProvider) {
        return new HistoryRecordUseCase_Factory(recordRepProvider, myWordRepProvider, accountRepProvider, contentsRepProvider, bookRepProvider, storeProvider, dispatcherProvider);
    }

    /**
     * Static, so callers that already hold the seven values can skip the providers; it forwards
     * them unchanged.
     */
    public static HistoryRecordUseCase newInstance(RecordRepository recordRep,
            MyWordRepository myWordRep, AccountRepository accountRep, ContentsRepository contentsRep,
            BookRepository bookRep, HistoryRecordStore store, FluxDispatcher dispatcher) {
        return new HistoryRecordUseCase(recordRep, myWordRep, accountRep, contentsRep, bookRep, store, dispatcher);
    }
}
