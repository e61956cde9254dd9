/*
 * Declares SocialSignInUseCase as an interface with no members.
 */
package com.zalrarex.abceedanalytics.domain.usecase.socialSignIn

interface SocialSignInUseCase
