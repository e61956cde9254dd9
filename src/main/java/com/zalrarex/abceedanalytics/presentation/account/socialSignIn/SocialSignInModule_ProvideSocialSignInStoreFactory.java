package com.zalrarex.abceedanalytics.presentation.account.socialSignIn;

import S7.b_2;
import S7.e_2;

import com.zalrarex.abceedanalytics.domain.usecase.socialSignIn.SocialSignInStore;

/**
 * Every get() calls provideSocialSignInStore afresh, so one shared store relies on the module.
 */
public final class SocialSignInModule_ProvideSocialSignInStoreFactory implements b_2 {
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
    return (SocialSignInStore) e_2.d(instance.provideSocialSignInStore());
  }
}
