/*
 * Lets a component inject the members of a SocialSignInFragment.
 */
package com.zalrarex.abceedanalytics.presentation.account.socialSignIn;

public interface SocialSignInFragment_GeneratedInjector {
  void injectSocialSignInFragment(SocialSignInFragment socialSignInFragment);
}
