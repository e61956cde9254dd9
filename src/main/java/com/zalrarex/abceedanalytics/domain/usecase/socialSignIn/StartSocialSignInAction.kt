/*
 * An empty FluxAction with no data, so dispatching an instance is the whole signal.
 */
package com.zalrarex.abceedanalytics.domain.usecase.socialSignIn

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class StartSocialSignInAction : FluxAction
