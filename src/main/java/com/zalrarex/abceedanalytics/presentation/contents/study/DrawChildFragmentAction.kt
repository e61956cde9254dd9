/*
 * A no-op callback for places that require a no-argument Unit function.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study

internal object DrawChildFragmentAction : () -> Unit {
    // Intentionally does nothing.
    override fun invoke() { }
}
