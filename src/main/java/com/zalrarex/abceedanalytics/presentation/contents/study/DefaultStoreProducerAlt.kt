/*
 * Returns the activity's ViewModelStore on demand, tying created ViewModels to the activity's
 * lifetime.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class DefaultStoreProducerAlt(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
