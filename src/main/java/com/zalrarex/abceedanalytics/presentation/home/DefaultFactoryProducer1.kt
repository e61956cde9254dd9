/*
 * Defers reading the activity's defaultViewModelProviderFactory until invoked, so the factory is
 * fetched on each call rather than at construction.
 */
package com.zalrarex.abceedanalytics.presentation.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

class DefaultFactoryProducer1(private val owner: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = owner.defaultViewModelProviderFactory
}
