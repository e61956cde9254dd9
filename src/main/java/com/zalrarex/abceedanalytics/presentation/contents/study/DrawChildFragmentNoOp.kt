/*
 * A no-argument callback that does nothing and returns Unit when invoked.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study

internal object DrawChildFragmentNoOp : () -> Unit {
    override fun invoke() = Unit
}
