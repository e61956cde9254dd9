/*
 * Returns the activity's viewModelStore on each call, reading the property anew rather than
 * holding the store.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer1(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
