/*
 * Fills TedTalkListActivity's navigator field from a provider. create() only stores the provider.
 * injectMembers() calls get() once per injection and writes the value through the static
 * injectNavigator(), which callers can also use directly.
 */
package com.zalrarex.abceedanalytics.feature.tedtalk;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.zalrarex.abceedanalytics.feature.tedtalk.navigation.TedTalkNavigator;

public final class TedTalkListActivity_MembersInjector implements MembersInjector<TedTalkListActivity> {
  private final Provider<TedTalkNavigator> navigatorProvider;

  private TedTalkListActivity_MembersInjector(Provider<TedTalkNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(TedTalkListActivity instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  public static MembersInjector<TedTalkListActivity> create(
      Provider<TedTalkNavigator> navigatorProvider) {
    return new TedTalkListActivity_MembersInjector(navigatorProvider);
  }

  public static void injectNavigator(TedTalkListActivity instance, TedTalkNavigator navigator) {
    // Assigns the field directly, so navigator must be visible within this package and not
    // private.
    instance.navigator = navigator;
  }
}
