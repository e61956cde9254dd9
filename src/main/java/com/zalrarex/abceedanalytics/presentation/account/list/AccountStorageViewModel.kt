/*
 * Holds the latest used-storage byte count for the fragment to observe across configuration
 * changes.
 */
package com.zalrarex.abceedanalytics.presentation.account.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class AccountStorageViewModel : ViewModel() {
    private val _usedStorageInByte = MutableLiveData<Long>()
    val usedStorageInByte: LiveData<Long> = _usedStorageInByte

    /**
     * postValue may be called from any thread, but several posts before the main thread runs
     * deliver only the last one.
     */
    fun postUsedStorageInByte(size: Long) = _usedStorageInByte.postValue(size)
}
