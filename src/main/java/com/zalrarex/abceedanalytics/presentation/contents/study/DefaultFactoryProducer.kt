/*
 * Hands out the activity's default ViewModel factory as a no-argument function for APIs taking a
 * factory producer.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class DefaultFactoryProducer(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The factory is read on every call rather than captured at construction.
        return activity.defaultViewModelProviderFactory
    }
}
