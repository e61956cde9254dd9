/*
 * Lists the download states with the icon and tint color resource each one shows. get turns an
 * integer from layout attributes into a constant by declaration order, so reordering the constants
 * changes what stored integers mean.
 */
package com.zalrarex.abceedanalytics.ui.view

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.zalrarex.abceedanalytics.R

enum class DownloadViewState(
        @DrawableRes val resourceId: Int,
        @ColorRes val tintResourceId: Int,
) {
    None(R.drawable.ic_dp_file_download, R.color.tint_state_normal_white),
    Downloading(R.drawable.ic_dp_file_downloading, R.color.tint_state_normal_white),
    Completed(R.drawable.ic_dp_file_done, R.color.tint_state_normal_white),
    Caution(R.drawable.ic_db_error_outline, R.color.tint_state_normal_orange),
    ;

    companion object {
        operator fun get(idx: Int) = DownloadViewState.values()[idx]
    }
}
