/*
 * A callback object that does nothing, for places that need a Function0<Unit>.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort

object EmptyAction2 : Function0<Unit> {
    override fun invoke() {
    }
}
