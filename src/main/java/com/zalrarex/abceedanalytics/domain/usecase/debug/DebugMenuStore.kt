/*
 * Holds the Play Store recovery restriction flag as an observable property, which the debug use
 * case fills through the commit method.
 */
package com.zalrarex.abceedanalytics.domain.usecase.debug

import com.zalrarex.abceedanalytics.utils.RxProperty

class DebugMenuStore {
    val restrictPlayStoreRecovery = RxProperty<Boolean>()

    suspend fun commitRestrictPlayStoreRecovery(isRestrict: Boolean) {
        restrictPlayStoreRecovery.setValue(isRestrict)
    }
}
