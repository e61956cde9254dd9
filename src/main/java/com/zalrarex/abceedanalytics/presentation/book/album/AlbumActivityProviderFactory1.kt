/*
 * Supplies the activity's default ViewModelProvider.Factory, read again on each invoke, as a
 * no-argument function.
 */
package com.zalrarex.abceedanalytics.presentation.book.album

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class AlbumActivityProviderFactory1(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
