/*
 * Dagger members injector that fills three package-visible fields of TedTalkDetailFragment:
 * presenter, action log use case and application coroutine scope. Each injectMembers call asks
 * each provider for a value, so the scoping of each binding decides whether instances are shared
 * or fresh. The static inject methods let a caller set one field from a ready value.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.tedtalk;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.di.ApplicationScope;
import com.zalrarex.abceedanalytics.domain.usecase.actionLog.ActionLogUseCase;
import com.zalrarex.abceedanalytics.presentation.videoDetail.movie.MovieDetailPresenter;

import kotlinx.coroutines.CoroutineScope;

public final class TedTalkDetailFragment_MembersInjector implements MembersInjector<TedTalkDetailFragment> {
  private final Provider<MovieDetailPresenter> presenterProvider;

  private final Provider<ActionLogUseCase> actionLogUseCaseProvider;

  private final Provider<CoroutineScope> appScopeProvider;

  private TedTalkDetailFragment_MembersInjector(Provider<MovieDetailPresenter> presenterProvider,
      Provider<ActionLogUseCase> actionLogUseCaseProvider,
      Provider<CoroutineScope> appScopeProvider) {
    this.presenterProvider = presenterProvider;
    this.actionLogUseCaseProvider = actionLogUseCaseProvider;
    this.appScopeProvider = appScopeProvider;
  }

  public static MembersInjector<TedTalkDetailFragment> create(
      Provider<MovieDetailPresenter> presenterProvider,
      Provider<ActionLogUseCase> actionLogUseCaseProvider,
      Provider<CoroutineScope> appScopeProvider) {
    return new TedTalkDetailFragment_MembersInjector(presenterProvider, actionLogUseCaseProvider, appScopeProvider);
  }

  @Override
  public void injectMembers(TedTalkDetailFragment instance) {
    // Each value is fetched at injection time, not when this injector is created; the order is
    // presenter, then action log use case, then scope.
    injectPresenter(instance, presenterProvider.get());
    injectActionLogUseCase(instance, actionLogUseCaseProvider.get());
    injectAppScope(instance, appScopeProvider.get());
  }

  public static void injectActionLogUseCase(TedTalkDetailFragment instance,
      ActionLogUseCase actionLogUseCase) {
    instance.actionLogUseCase = actionLogUseCase;
  }

  /**
   * Carries the field's ApplicationScope qualifier, so this receives that particular
   * CoroutineScope binding rather than another scope.
   */
  @ApplicationScope
  public static void injectAppScope(TedTalkDetailFragment instance, CoroutineScope appScope) {
    instance.appScope = appScope;
  }

  public static void injectPresenter(TedTalkDetailFragment instance,
      MovieDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
