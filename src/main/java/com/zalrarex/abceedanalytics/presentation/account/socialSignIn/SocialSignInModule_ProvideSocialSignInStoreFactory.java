/*
 * Supplies the SocialSignInStore from the module's provideSocialSignInStore on each get. Whether
 * callers share one store depends on that module method or on scoping outside this class.
 */
package com.zalrarex.abceedanalytics.presentation.account.socialSignIn;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalrarex.abceedanalytics.domain.usecase.socialSignIn.SocialSignInStore;

public final class SocialSignInModule_ProvideSocialSignInStoreFactory implements Factory {
  private final SocialSignInModule module;

  private SocialSignInModule_ProvideSocialSignInStoreFactory(SocialSignInModule module) {
    this.module = module;
  }

  @Override
  public SocialSignInStore get() {
    return provideSocialSignInStore(module);
  }

  public static SocialSignInModule_ProvideSocialSignInStoreFactory create(
      SocialSignInModule module) {
    return new SocialSignInModule_ProvideSocialSignInStoreFactory(module);
  }

  public static SocialSignInStore provideSocialSignInStore(SocialSignInModule instance) {
    // A null store from the module is turned into an exception here instead of being passed on.
    return (SocialSignInStore) Preconditions.checkNotNullFromProvides(instance.provideSocialSignInStore());
  }
}
