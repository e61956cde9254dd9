/*
 * Keeps the latest used-storage byte count in an observable property that is updated through a
 * single commit method.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account

import com.zalrarex.abceedanalytics.utils.RxProperty

class AccountStorageStore {
    val usedStorageSizeInByte = RxProperty<Long>()

    fun commitUsedStorageInByte(usedStorageInByte:Long){
        usedStorageSizeInByte.setValue(usedStorageInByte)
    }
}
