/*
 * Three-state checkbox value; checkIcon maps SELECTED, UNSELECTED and NEITHER to the
 * ic_square_checked, ic_square and ic_square_part drawables.
 */
package com.zalrarex.abceedanalytics.domain.value

import com.zalrarex.abceedanalytics.R

/**
 * チェックボックスの状態
 */
enum class CheckboxStatus {
    /**
     * 選択済み
     */
    SELECTED,
    /**
     * 未選択
     */
    UNSELECTED,
    /**
     * ニュートラル
     */
    NEITHER;

    val checkIcon get() = when (this) {
        SELECTED -> R.drawable.ic_square_checked
        UNSELECTED -> R.drawable.ic_square
        NEITHER -> R.drawable.ic_square_part
    }
}
