/*
 * Stores popup history in SharedPreferences as one boolean per popup type, under the key
 * "PopupHistoryRepository_" followed by the type's rawValue.
 */
package com.zalrarex.abceedanalytics.data.repository

import android.content.SharedPreferences
import com.zalrarex.abceedanalytics.domain.value.PopupType

class PopupHistoryRepository(
    val ref: SharedPreferences,
) : PopupHistoryDataSource {
    val sharedPrefix = SHARED_PREFIX

    override fun getHistory(type: PopupType): Boolean? {
        // Never returns null, because an unset key reads as false.
        return ref.getBoolean("${sharedPrefix}_${type.rawValue}", false)
    }

    override fun setHistory(type: PopupType) {
        // Only ever writes true, so this class cannot clear a flag.
        ref.edit().putBoolean("${sharedPrefix}_${type.rawValue}", true).apply()
    }

    companion object {
        val SHARED_PREFIX = "PopupHistoryRepository"
    }
}
