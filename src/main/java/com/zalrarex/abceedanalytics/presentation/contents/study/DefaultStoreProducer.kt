/*
 * Supplies the activity's own ViewModelStore, so ViewModels created through it are scoped to that
 * activity.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class DefaultStoreProducer(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
