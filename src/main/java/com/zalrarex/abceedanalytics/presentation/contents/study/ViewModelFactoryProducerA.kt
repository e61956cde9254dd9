/*
 * Lets the activity's default ViewModelProvider.Factory be fetched through a function object.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * viewModels() 의 기본 ViewModelProvider.Factory producer
 */
class ViewModelFactoryProducerA(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Read from the activity on each invocation, not cached here.
        return activity.defaultViewModelProviderFactory
    }
}
