/*
 * Wraps the activity's default ViewModel factory in a no-argument function so it can be passed
 * lazily.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class DefaultFactoryProducerAlt(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The factory is not cached here; each invocation asks the activity again.
        return activity.defaultViewModelProviderFactory
    }
}
