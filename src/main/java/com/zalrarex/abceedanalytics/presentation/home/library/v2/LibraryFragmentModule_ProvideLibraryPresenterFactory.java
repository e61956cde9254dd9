/*
 * Supplies a LibraryPresenter by taking a SyncAccountManageUseCase from its provider on each get
 * and passing it to LibraryFragmentModule.provideLibraryPresenter. The static
 * provideLibraryPresenter sends the module's result through checkNotNullFromProvides, so a null
 * presenter fails here and not later in the fragment.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase;

public final class LibraryFragmentModule_ProvideLibraryPresenterFactory implements Factory {
    private final Provider accountUseCaseProvider;
    private final LibraryFragmentModule module;

    @Override
    public LibraryPresenter get() {
        // The use case is fetched on every get. Whether repeated calls share one instance depends
        // on the provider's scoping.
        return provideLibraryPresenter(this.module, (SyncAccountManageUseCase) this.accountUseCaseProvider.get());
    }

    private LibraryFragmentModule_ProvideLibraryPresenterFactory(LibraryFragmentModule libraryFragmentModule, Provider<SyncAccountManageUseCase> provider) {
        this.module = libraryFragmentModule;
        this.accountUseCaseProvider = provider;
    }

    public static LibraryFragmentModule_ProvideLibraryPresenterFactory create(LibraryFragmentModule libraryFragmentModule, Provider<SyncAccountManageUseCase> provider) {
        return new LibraryFragmentModule_ProvideLibraryPresenterFactory(libraryFragmentModule, provider);
    }

    public static LibraryPresenter provideLibraryPresenter(LibraryFragmentModule libraryFragmentModule, SyncAccountManageUseCase syncAccountManageUseCase) {
        return (LibraryPresenter) Preconditions.checkNotNullFromProvides(libraryFragmentModule.provideLibraryPresenter(syncAccountManageUseCase));
    }
}
