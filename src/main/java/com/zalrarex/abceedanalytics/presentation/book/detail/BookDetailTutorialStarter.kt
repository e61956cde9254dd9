/*
 * Expands the app bar at once without animation, then waits until the target view is about to draw
 * before launching the suspend tutorial sequence in the given scope.
 */
package com.zalrarex.abceedanalytics.presentation.book.detail

import android.view.View
import androidx.core.view.doOnPreDraw
import com.google.android.material.appbar.AppBarLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BookDetailTutorialStarter {

    fun start(
        scope: CoroutineScope,
        appBar: AppBarLayout,
        target: View,
        sequence: suspend () -> Unit
    ) {
        appBar.setExpanded(true, false)
        target.doOnPreDraw {
            scope.launch { sequence() }
        }
    }
}
