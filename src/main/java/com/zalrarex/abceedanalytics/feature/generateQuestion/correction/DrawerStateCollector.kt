package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import O0.v0_2
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector that updates [drawerShouldBeOpenState] when the drawer value changes.
 * Sets [drawerShouldBeOpenState] to `true` when drawer is open.
 */
internal class DrawerStateCollector(
    private val drawerShouldBeOpenState: MutableState<Boolean>
) : FlowCollector<v0_2> {
    override suspend fun emit(value: v0_2) {
        // Every emission overwrites the flag, so any value other than Open resets it to false.
        drawerShouldBeOpenState.value = value == v0_2.Open
    }
}
