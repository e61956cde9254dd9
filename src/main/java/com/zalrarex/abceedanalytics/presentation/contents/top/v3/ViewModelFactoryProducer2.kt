/*
 * Hands out the activity's defaultViewModelProviderFactory, reading the property again on every
 * invocation instead of storing it.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer2(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
