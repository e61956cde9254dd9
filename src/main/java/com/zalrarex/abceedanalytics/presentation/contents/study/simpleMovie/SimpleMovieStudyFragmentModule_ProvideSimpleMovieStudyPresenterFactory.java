/*
 * Supplies a SimpleMovieStudyPresenter by calling provideSimpleMovieStudyPresenter on a
 * SimpleMovieStudyFragmentModule with a FluxDispatcher, a SimpleMovieStudyStore and a
 * SimpleMovieStudyUseCase. create captures the module and the three providers. get pulls one value
 * from each and hands them to the static method, which can also be called directly.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.simpleMovie;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.simpleMovie.SimpleMovieStudyStore;
import com.zalrarex.abceedanalytics.domain.usecase.simpleMovie.SimpleMovieStudyUseCase;

public final class SimpleMovieStudyFragmentModule_ProvideSimpleMovieStudyPresenterFactory implements Factory {
    private final Provider dispatcherProvider;
    /**
     * The module instance whose method actually builds the presenter; this factory only gathers
     * its arguments.
     */
    private final SimpleMovieStudyFragmentModule module;
    private final Provider storeProvider;
    private final Provider useCaseProvider;

    @Override
    public SimpleMovieStudyPresenter get() {
        // Nothing is cached here: each get asks all three providers again and makes a new call to
        // the module.
        return provideSimpleMovieStudyPresenter(this.module, (FluxDispatcher) this.dispatcherProvider.get(), (SimpleMovieStudyStore) this.storeProvider.get(), (SimpleMovieStudyUseCase) this.useCaseProvider.get());
    }

    private SimpleMovieStudyFragmentModule_ProvideSimpleMovieStudyPresenterFactory(SimpleMovieStudyFragmentModule module2, Provider dispatcherProvider2, Provider storeProvider2, Provider useCaseProvider2) {
        this.module = module2;
        this.dispatcherProvider = dispatcherProvider2;
        this.storeProvider = storeProvider2;
        this.useCaseProvider = useCaseProvider2;
    }

    public static SimpleMovieStudyFragmentModule_ProvideSimpleMovieStudyPresenterFactory create(SimpleMovieStudyFragmentModule module2, Provider dispatcherProvider2, Provider storeProvider2, Provider useCaseProvider2) {
        return new SimpleMovieStudyFragmentModule_ProvideSimpleMovieStudyPresenterFactory(module2, dispatcherProvider2, storeProvider2, useCaseProvider2);
    }

    public static SimpleMovieStudyPresenter provideSimpleMovieStudyPresenter(SimpleMovieStudyFragmentModule instance, FluxDispatcher dispatcher, SimpleMovieStudyStore store, SimpleMovieStudyUseCase useCase) {
        // A null return from the module method fails here instead of reaching the fragment's
        // presenter field.
        return (SimpleMovieStudyPresenter) Preconditions.checkNotNullFromProvides(instance.provideSimpleMovieStudyPresenter(dispatcher, store, useCase));
    }
}
