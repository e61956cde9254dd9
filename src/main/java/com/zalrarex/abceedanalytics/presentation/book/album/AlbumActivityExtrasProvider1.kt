/*
 * Supplies CreationExtras for building a ViewModel: the given producer's result when a producer is
 * set, otherwise the activity's default extras.
 */
package com.zalrarex.abceedanalytics.presentation.book.album

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class AlbumActivityExtrasProvider1(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
