/*
 * Yields CreationExtras lazily, preferring the optional producer's result and falling back to the
 * activity's defaultViewModelCreationExtras only when no producer was given.
 */
package com.zalrarex.abceedanalytics.presentation.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

class CreationExtrasProducer2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: owner.defaultViewModelCreationExtras
}
