/*
 * Fills the injectable fields of a NewsContentFragment that already exists but was not built by
 * this class. injectMembers pulls one value from each of four providers and writes it into the
 * matching field through the static inject methods. Because the fields are assigned directly, they
 * must stay visible to this package on the fragment. The static helpers also let a caller set a
 * single field without building the whole injector.
 */
package com.zalrarex.abceedanalytics.presentation.news;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.di.ApplicationScope;
import com.zalrarex.abceedanalytics.domain.usecase.actionLog.ActionLogUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase;

import kotlinx.coroutines.CoroutineScope;

public final class NewsContentFragment_MembersInjector implements MembersInjector<NewsContentFragment> {
  private final Provider<NewsContentFragmentPresenter> mPresenterProvider;

  private final Provider<StudyTimeUseCase> studyTimeUseCaseProvider;

  private final Provider<ActionLogUseCase> actionLogUseCaseProvider;

  private final Provider<CoroutineScope> appScopeProvider;

  /**
   * Private, so an injector is obtained only through create(), which takes the providers in this
   * same order.
   */
  private NewsContentFragment_MembersInjector(
      Provider<NewsContentFragmentPresenter> mPresenterProvider,
      Provider<StudyTimeUseCase> studyTimeUseCaseProvider,
      Provider<ActionLogUseCase> actionLogUseCaseProvider,
      Provider<CoroutineScope> appScopeProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.studyTimeUseCaseProvider = studyTimeUseCaseProvider;
    this.actionLogUseCaseProvider = actionLogUseCaseProvider;
    this.appScopeProvider = appScopeProvider;
  }

  public static MembersInjector<NewsContentFragment> create(
      Provider<NewsContentFragmentPresenter> mPresenterProvider,
      Provider<StudyTimeUseCase> studyTimeUseCaseProvider,
      Provider<ActionLogUseCase> actionLogUseCaseProvider,
      Provider<CoroutineScope> appScopeProvider) {
    return new NewsContentFragment_MembersInjector(mPresenterProvider, studyTimeUseCaseProvider, actionLogUseCaseProvider, appScopeProvider);
  }

  @Override
  public void injectMembers(NewsContentFragment instance) {
    // Fields are set in a fixed order: presenter, study time use case, action log use case, then
    // the coroutine scope. Each provider is asked once per injectMembers call, so injecting the
    // same fragment twice replaces all four fields with whatever the providers return the second
    // time.
    injectMPresenter(instance, mPresenterProvider.get());
    injectStudyTimeUseCase(instance, studyTimeUseCaseProvider.get());
    injectActionLogUseCase(instance, actionLogUseCaseProvider.get());
    injectAppScope(instance, appScopeProvider.get());
  }

  public static void injectMPresenter(NewsContentFragment instance,
      NewsContentFragmentPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectStudyTimeUseCase(NewsContentFragment instance,
      StudyTimeUseCase studyTimeUseCase) {
    instance.studyTimeUseCase = studyTimeUseCase;
  }

  public static void injectActionLogUseCase(NewsContentFragment instance,
      ActionLogUseCase actionLogUseCase) {
    instance.actionLogUseCase = actionLogUseCase;
  }

  @ApplicationScope
  public static void injectAppScope(NewsContentFragment instance, CoroutineScope appScope) {
    instance.appScope = appScope;
  }
}
