/*
 * Builds MyListPresenter through its constructor from a FluxDispatcher, a MyListStore and a
 * SyncMyWordManageUseCase, each taken from a provider on every get. Unlike the module route it
 * takes no MyListUseCase and makes no null check. The static newInstance skips the providers for a
 * caller that already holds all three dependencies.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v2.mylist;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.library.MyListStore;
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase;

public final class MyListPresenter_Factory implements Factory {
    private final Provider dispatcherProvider;
    private final Provider myWordUseCaseProvider;
    private final Provider storeProvider;

    @Override
    public MyListPresenter get() {
        // Reads the dispatcher, then the store, then the word use case, the order the presenter
        // constructor expects.
        return newInstance((FluxDispatcher) this.dispatcherProvider.get(), (MyListStore) this.storeProvider.get(), (SyncMyWordManageUseCase) this.myWordUseCaseProvider.get());
    }

    /**
     * The fields are raw Provider, so a provider of the wrong type only fails when get casts its
     * result.
     */
    private MyListPresenter_Factory(Provider<FluxDispatcher> provider, Provider<MyListStore> provider2, Provider<SyncMyWordManageUseCase> provider3) {
        this.dispatcherProvider = provider;
        this.storeProvider = provider2;
        this.myWordUseCaseProvider = provider3;
    }

    public static MyListPresenter_Factory create(Provider<FluxDispatcher> provider, Provider<MyListStore> provider2, Provider<SyncMyWordManageUseCase> provider3) {
        return new MyListPresenter_Factory(provider, provider2, provider3);
    }

    public static MyListPresenter newInstance(FluxDispatcher fluxDispatcher, MyListStore myListStore, SyncMyWordManageUseCase syncMyWordManageUseCase) {
        return new MyListPresenter(fluxDispatcher, myListStore, syncMyWordManageUseCase);
    }
}
