/*
 * Provides a MyListPresenter. On each get it draws a MyListUseCase, FluxDispatcher, MyListStore
 * and SyncMyWordManageUseCase from four providers and hands them to
 * MyListFragmentModule.provideMyListPresenter. The module is held as an instance because its
 * provide method is called on it. checkNotNullFromProvides turns a null module result into an
 * immediate failure.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v2.mylist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.library.MyListStore;
import com.zalrarex.abceedanalytics.domain.usecase.library.MyListUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase;

public final class MyListFragmentModule_ProvideMyListPresenterFactory implements Factory {
    private final Provider dispatcherProvider;
    private final Provider myWordUseCaseProvider;
    private final MyListFragmentModule module;
    private final Provider storeProvider;
    private final Provider useCaseProvider;

    @Override
    public MyListPresenter get() {
        // The MyListUseCase factory in this package also draws a MyListStore and a FluxDispatcher.
        // The presenter and the use case share the same store and dispatcher only if those
        // providers return the same instances.
        return provideMyListPresenter(this.module, (MyListUseCase) this.useCaseProvider.get(), (FluxDispatcher) this.dispatcherProvider.get(), (MyListStore) this.storeProvider.get(), (SyncMyWordManageUseCase) this.myWordUseCaseProvider.get());
    }

    /**
     * Parameter order is use case, dispatcher, store, then word use case, matching create. The
     * fields are raw Provider, so swapped arguments still compile and only fail with
     * ClassCastException when get casts their results.
     */
    private MyListFragmentModule_ProvideMyListPresenterFactory(MyListFragmentModule myListFragmentModule, Provider<MyListUseCase> provider, Provider<FluxDispatcher> provider2, Provider<MyListStore> provider3, Provider<SyncMyWordManageUseCase> provider4) {
        this.module = myListFragmentModule;
        this.useCaseProvider = provider;
        this.dispatcherProvider = provider2;
        this.storeProvider = provider3;
        this.myWordUseCaseProvider = provider4;
    }

    public static MyListFragmentModule_ProvideMyListPresenterFactory create(MyListFragmentModule myListFragmentModule, Provider<MyListUseCase> provider, Provider<FluxDispatcher> provider2, Provider<MyListStore> provider3, Provider<SyncMyWordManageUseCase> provider4) {
        return new MyListFragmentModule_ProvideMyListPresenterFactory(myListFragmentModule, provider, provider2, provider3, provider4);
    }

    public static MyListPresenter provideMyListPresenter(MyListFragmentModule myListFragmentModule, MyListUseCase myListUseCase, FluxDispatcher fluxDispatcher, MyListStore myListStore, SyncMyWordManageUseCase syncMyWordManageUseCase) {
        return (MyListPresenter) Preconditions.checkNotNullFromProvides(myListFragmentModule.provideMyListPresenter(myListUseCase, fluxDispatcher, myListStore, syncMyWordManageUseCase));
    }
}
