/*
 * Fills the presenter, actionLogUseCase and appScope fields of a MovieDetailFragment from three
 * providers. injectMembers takes one value from each provider on every call, always in that order,
 * and hands each value to its static setter. The setters can also be called on their own to assign
 * one field.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.movie;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.di.ApplicationScope;
import com.zalrarex.abceedanalytics.domain.usecase.actionLog.ActionLogUseCase;

import kotlinx.coroutines.CoroutineScope;

public final class MovieDetailFragment_MembersInjector implements MembersInjector<MovieDetailFragment> {

    private final Provider<MovieDetailPresenter> presenterProvider;

    private final Provider<ActionLogUseCase> actionLogUseCaseProvider;

    private final Provider<CoroutineScope> appScopeProvider;

    /**
     * Private, so create is the only way to build an instance.
     */
    private MovieDetailFragment_MembersInjector(Provider<MovieDetailPresenter> presenterProvider, Provider<ActionLogUseCase> actionLogUseCaseProvider, Provider<CoroutineScope> appScopeProvider) {
        this.presenterProvider = presenterProvider;
        this.actionLogUseCaseProvider = actionLogUseCaseProvider;
        this.appScopeProvider = appScopeProvider;
    }

    public static MembersInjector<MovieDetailFragment> create(Provider<MovieDetailPresenter> presenterProvider, Provider<ActionLogUseCase> actionLogUseCaseProvider, Provider<CoroutineScope> appScopeProvider) {
        return new MovieDetailFragment_MembersInjector(presenterProvider, actionLogUseCaseProvider, appScopeProvider);
    }

    /**
     * Providers are asked afresh on each call; whether the fragment gets a shared or a new object
     * depends on how each provider is bound.
     */
    public void injectMembers(MovieDetailFragment movieDetailFragment) {
        MovieDetailFragment_MembersInjector.injectPresenter(movieDetailFragment, presenterProvider.get());
        MovieDetailFragment_MembersInjector.injectActionLogUseCase(movieDetailFragment, actionLogUseCaseProvider.get());
        MovieDetailFragment_MembersInjector.injectAppScope(movieDetailFragment, appScopeProvider.get());
    }

    /**
     * Writes the field directly, so the fragment's presenter field must be reachable from this
     * package.
     */
    public static void injectPresenter(MovieDetailFragment instance, MovieDetailPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectActionLogUseCase(MovieDetailFragment instance, ActionLogUseCase actionLogUseCase) {
        instance.actionLogUseCase = actionLogUseCase;
    }

    /**
     * The qualifier selects which CoroutineScope binding is written to appScope.
     */
    @ApplicationScope
    public static void injectAppScope(MovieDetailFragment instance, CoroutineScope appScope) {
        instance.appScope = appScope;
    }
}
