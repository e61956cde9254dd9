/*
 * Private factory for a lambda that does nothing when invoked.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation

@Suppress("FunctionName")
private fun HideAnimationNoOp(): () -> Unit = {}
