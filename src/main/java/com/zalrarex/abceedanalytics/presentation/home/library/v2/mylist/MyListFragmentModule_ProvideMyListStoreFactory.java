/*
 * Supplies a MyListStore by calling MyListFragmentModule.provideMyListStore with no other inputs.
 * A null from the module fails through checkNotNullFromProvides.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v2.mylist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.library.MyListStore;

public final class MyListFragmentModule_ProvideMyListStoreFactory implements Factory {
    private final MyListFragmentModule module;

    @Override
    public MyListStore get() {
        // Every get calls the module again. Whether that gives a new store is up to the module
        // method and any scoping applied where this factory is used.
        return provideMyListStore(this.module);
    }

    private MyListFragmentModule_ProvideMyListStoreFactory(MyListFragmentModule myListFragmentModule) {
        this.module = myListFragmentModule;
    }

    public static MyListFragmentModule_ProvideMyListStoreFactory create(MyListFragmentModule myListFragmentModule) {
        return new MyListFragmentModule_ProvideMyListStoreFactory(myListFragmentModule);
    }

    public static MyListStore provideMyListStore(MyListFragmentModule myListFragmentModule) {
        return (MyListStore) Preconditions.checkNotNullFromProvides(myListFragmentModule.provideMyListStore());
    }
}
