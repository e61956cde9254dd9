/*
 * Marker action with no data; its handler loads stored debug settings into the store.
 */
package com.zalrarex.abceedanalytics.domain.usecase.debug

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class DebugMenuBeginAction : FluxAction {
    // 初期(デバッグメニュー起動時)に開始するActionであることを示す
}
