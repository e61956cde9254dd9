/*
 * Supplies CreationExtras for a ViewModel: the given producer's result when a producer is set,
 * otherwise the activity's default creation extras.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

private class CreationExtrasProducer9(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: owner.defaultViewModelCreationExtras
}
