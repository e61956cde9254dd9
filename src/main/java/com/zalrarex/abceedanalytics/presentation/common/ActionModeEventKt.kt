/*
 * Strips a menu down to its copy entry by matching each item's title against the platform's
 * localized copy string.
 */
package com.zalrarex.abceedanalytics.presentation.common

import android.content.res.Resources
import android.view.Menu

/* コピー以外のアイテムをメニューから削除する */
fun Menu.removeAllItemsExceptCopy(resources: Resources) {
    (0 until size()).mapNotNull { index ->
        getItem(index)?.let { item ->
            when (item.title) {
                // Ids are collected first and removed afterwards, so removals never shift the
                // indexes being scanned.
                resources.getString(android.R.string.copy) -> null
                else -> item.itemId
            }
        }
    }.forEach { itemId ->
        removeItem(itemId)
    }
}
