/*
 * An action variant whose pre-dispatch hook skips the Realm refresh and returns null.
 */
package com.zalrarex.abceedanalytics.domain.usecase

interface FluxActionWithoutRealm: FluxAction {
    override suspend fun preDispatch(): Any? = null
}
