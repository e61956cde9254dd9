package com.zalrarex.abceedanalytics.presentation.common.dialog

import java.io.Serializable

/**
 * One row of [BottomActionSheetFragment]. A tap reports [requestCode] to the sheet's listener;
 * a primary-colour row stands out as the main action.
 */
data class ActionSheetRow(
    val isPrimaryColor: Boolean = false,
    val title: String,
    val requestCode: String,
) : Serializable {
    /** The text the sheet shows for this row. */
    val label: String get() = title
}
