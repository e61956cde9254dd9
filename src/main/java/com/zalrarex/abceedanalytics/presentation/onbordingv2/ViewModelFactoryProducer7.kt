/*
 * When invoked, returns the owner activity's default ViewModelProvider.Factory, which is read from
 * the activity at that moment.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class ViewModelFactoryProducer7(
    private val owner: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = owner.defaultViewModelProviderFactory
}
