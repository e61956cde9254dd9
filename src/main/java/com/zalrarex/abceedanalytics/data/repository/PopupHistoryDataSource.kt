/*
 * Contract for reading and recording a flag for each popup type.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.value.PopupType

interface PopupHistoryDataSource {
    fun getHistory(type: PopupType): Boolean?
    fun setHistory(type: PopupType)
}
