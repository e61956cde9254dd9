/*
 * Supplies a MyListUseCase from an AccountRepository, a LibraryRepository, a FluxDispatcher and a
 * MyListStore, each drawn from its own provider on get and passed to
 * MyListFragmentModule.provideMyListUseCase. The dispatcher and store types also feed the
 * presenter factory, so the use case and the presenter share them only when those providers return
 * shared instances. A null from the module is rejected by checkNotNullFromProvides.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v2.mylist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.LibraryRepository;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.library.MyListStore;
import com.zalrarex.abceedanalytics.domain.usecase.library.MyListUseCase;

public final class MyListFragmentModule_ProvideMyListUseCaseFactory implements Factory {
    private final Provider accountRepProvider;
    private final Provider dispatcherProvider;
    private final Provider libraryRepositoryProvider;
    private final MyListFragmentModule module;
    private final Provider storeProvider;

    @Override
    public MyListUseCase get() {
        // The arguments follow the module method's parameter order of accounts, library,
        // dispatcher and store, not the alphabetical order of the fields.
        return provideMyListUseCase(this.module, (AccountRepository) this.accountRepProvider.get(), (LibraryRepository) this.libraryRepositoryProvider.get(), (FluxDispatcher) this.dispatcherProvider.get(), (MyListStore) this.storeProvider.get());
    }

    /**
     * Because the fields are raw Provider, a provider of the wrong type is accepted here. It only
     * fails with ClassCastException once get casts its result.
     */
    private MyListFragmentModule_ProvideMyListUseCaseFactory(MyListFragmentModule myListFragmentModule, Provider<AccountRepository> provider, Provider<LibraryRepository> provider2, Provider<FluxDispatcher> provider3, Provider<MyListStore> provider4) {
        this.module = myListFragmentModule;
        this.accountRepProvider = provider;
        this.libraryRepositoryProvider = provider2;
        this.dispatcherProvider = provider3;
        this.storeProvider = provider4;
    }

    public static MyListFragmentModule_ProvideMyListUseCaseFactory create(MyListFragmentModule myListFragmentModule, Provider<AccountRepository> provider, Provider<LibraryRepository> provider2, Provider<FluxDispatcher> provider3, Provider<MyListStore> provider4) {
        return new MyListFragmentModule_ProvideMyListUseCaseFactory(myListFragmentModule, provider, provider2, provider3, provider4);
    }

    public static MyListUseCase provideMyListUseCase(MyListFragmentModule myListFragmentModule, AccountRepository accountRepository, LibraryRepository libraryRepository, FluxDispatcher fluxDispatcher, MyListStore myListStore) {
        return (MyListUseCase) Preconditions.checkNotNullFromProvides(myListFragmentModule.provideMyListUseCase(accountRepository, libraryRepository, fluxDispatcher, myListStore));
    }
}
