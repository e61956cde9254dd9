/*
 * Holds social sign-in results in four RxProperty fields: the mapped error, the user response, a
 * nonce and a key. Each commit method only overwrites the value of its own property.
 */
package com.zalrarex.abceedanalytics.domain.usecase.socialSignIn

import com.zalrarex.abceedanalytics.domain.entity.api.user.UserBasicResponse
import com.zalrarex.abceedanalytics.utils.RxProperty

class SocialSignInStore {
    val error = RxProperty<SocialSignInError>()
    val userBasicRes = RxProperty<UserBasicResponse>()
    val nonce = RxProperty<String>()
    val key = RxProperty<String>()

    fun commitFailure(exception: SocialSignInError) {
        error.value = exception
    }

    fun commitUserBasicRes(userBasicRes: UserBasicResponse) {
        this.userBasicRes.value = userBasicRes
    }

    fun commitNonce(nonce: String) {
        this.nonce.value = nonce
    }

    fun commitKey(key: String) {
        this.key.value = key
    }
}
