/*
 * Exposes the activity's ViewModelStore as a no-argument function.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducerA(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Fetched from the activity on every call.
        return activity.viewModelStore
    }
}
