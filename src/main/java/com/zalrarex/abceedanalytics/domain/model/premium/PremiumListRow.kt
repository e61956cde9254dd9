/*
 * Describes one premium list row by Int ids, with optional subtext and click callback.
 */
package com.zalrarex.abceedanalytics.domain.model.premium

data class PremiumListRow(
    var imgResourceId: Int,
    var headerTextId: Int,
    var mainTextId: Int,
    var subTextId: Int?,
    var listener: (() -> Unit)? = null
)
