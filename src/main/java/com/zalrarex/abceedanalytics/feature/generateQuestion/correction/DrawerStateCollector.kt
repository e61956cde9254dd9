package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import androidx.compose.material3.DrawerValue
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector that updates [drawerShouldBeOpenState] when the drawer value changes.
 * Sets [drawerShouldBeOpenState] to `true` when drawer is open.
 */
internal class DrawerStateCollector(
    private val drawerShouldBeOpenState: MutableState<Boolean>
) : FlowCollector<DrawerValue> {
    override suspend fun emit(value: DrawerValue) {
        // Every emission overwrites the flag, so any value other than Open resets it to false.
        drawerShouldBeOpenState.value = value == DrawerValue.Open
    }
}
