/*
 * Returns the activity's ViewModelStore on each invoke, so callers resolve ViewModels from that
 * activity's store.
 */
package com.zalrarex.abceedanalytics.presentation.book.album

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class AlbumActivityStoreProvider1(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke() = activity.viewModelStore
}
