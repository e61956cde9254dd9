/*
 * Contract for saving and loading one cached narrow-down condition per identifier and screen type.
 * The getter returns null when nothing usable is stored.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.model.narrowdown.CachedNarrowDownCondition
import com.zalrarex.abceedanalytics.domain.value.NarrowDownScreenType

interface NarrowDownDataSource {
    fun syncSetCachedNarrowDownCondition(unique_id: String, type: NarrowDownScreenType, condition: CachedNarrowDownCondition)

    fun syncGetCachedNarrowDownCondition(unique_id: String, type: NarrowDownScreenType) : CachedNarrowDownCondition?
}
