/*
 * onPreScroll records during a user drag that the body was already scrolled away from the top.
 * onPostScroll then keeps the leftover downward drag, and onPostFling keeps the leftover fling
 * velocity. Both stop the sheet from taking over. onPostFling also clears the flag, ending the
 * per-gesture state.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.component

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

/**
 * モーダル本体のスクロールとシート全体のスクロールの干渉を防ぐ。
 *
 * 本体がスクロール済みの場合、シート全体のスクロールは抑制する。
 */
internal class SheetBodyScrollConnection(
    private val scrollState: ScrollState,
) : NestedScrollConnection {
    /**
     * Once set, this stays true until onPostFling, even after the body reaches the top during the
     * same drag.
     */
    private var isBodyScrolledInGesture: Boolean = false

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        if (source == NestedScrollSource.UserInput) {
            if (scrollState.value > 0) isBodyScrolledInGesture = true
        }
        return Offset.Zero
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        // Example: the body is at 30px and the user drags down 50px. The body consumes 30, and the
        // remaining y = 20 is returned here as consumed, so the sheet does not move. Upward
        // leftovers and non-user sources pass through.
        return if (source == NestedScrollSource.UserInput &&
            isBodyScrolledInGesture &&
            available.y > 0f
        ) {
            available
        } else {
            Offset.Zero
        }
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        // The flag is read before the reset, so this fling is still judged by the gesture it ends.
        val wasBodyScrolled = isBodyScrolledInGesture
        isBodyScrolledInGesture = false
        return if (wasBodyScrolled) available else Velocity.Zero
    }
}
