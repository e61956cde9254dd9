/*
 * Checks the three helpers that apply a Reducer. updateNonNull and updateNullable fold an event
 * into a MutableStateFlow's current value; send on a Channel runs the reducer with no previous
 * state and sends only a non-null effect.
 */
package com.zalrarex.abceedanalytics.mvi

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.toList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class MviUtilsTest {

    private data class Count(val n: Int) : UiState
    private data class Toast(val text: String) : UiEffect

    /** Adds the event to the count; an effect-only call (no previous state) gives a toast for events above 1. */
    private val reducer = Reducer<Int, Count, Toast> { event, prev ->
        ReduceResult(Count((prev?.n ?: 0) + event), if (prev == null && event > 1) Toast("got $event") else null)
    }

    @Test
    fun stateUpdatesReduceFromTheCurrentStateAndEffectsAreSentOnlyWhenPresent() = runBlocking {
        // 1 + 2 + 3 reaches Count(6), each update reducing from the value the last one left.
        val state = MutableStateFlow(Count(1))
        state.updateNonNull(2, reducer)
        state.updateNonNull(3, reducer)
        assertEquals(Count(6), state.value)

        val nullable = MutableStateFlow<Count?>(null)
        // From null the count starts at 0, so 4 gives Count(4).
        nullable.updateNullable(4, reducer)
        assertEquals(Count(4), nullable.value)

        val effects = Channel<Toast>(Channel.UNLIMITED)
        // 1 is not above 1, so it sends no toast; 5 gives "got 5".
        effects.send(1, reducer)
        effects.send(5, reducer)
        // Closing lets toList finish after the buffered items.
        effects.close()
        assertEquals(listOf(Toast("got 5")), effects.toList())
    }
}
