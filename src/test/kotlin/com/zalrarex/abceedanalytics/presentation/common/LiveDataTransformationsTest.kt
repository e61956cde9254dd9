/*
 * Checks LiveDataTransformations.combineLatest, filter and observeOnce under Robolectric's main
 * looper. record keeps every value an observer receives, in order. emit sets a source, then runs
 * the pending main-looper work, so that results posted from it are delivered before the next step.
 */
package com.zalrarex.abceedanalytics.presentation.common

import android.app.Application
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LiveDataTransformationsTest {

    /**
     * observeForever needs no lifecycle owner, so every value delivered is recorded for the rest
     * of the test.
     */
    private fun <T> LiveData<T>.record(): MutableList<T> =
        mutableListOf<T>().also { seen -> observeForever { seen += it } }

    private fun <T> MutableLiveData<T>.emit(value: T) {
        this.value = value
        shadowOf(Looper.getMainLooper()).idle() // results arrive through postValue
    }

    @Test
    fun combineLatestWaitsForEverySourceThenPairsTheLatestValues() {
        val a = MutableLiveData<Int>()
        val b = MutableLiveData<String?>()
        val c = MutableLiveData<Boolean>()
        val pairs = LiveDataTransformations.combineLatest(a, b).record()
        val triples = LiveDataTransformations.combineLatest(a, b, c).record()

        a.emit(1)
        a.emit(2)
        b.emit(null) // a null value counts as emitted
        a.emit(3)
        c.emit(true)
        b.emit("x")

        // Pairs start only once b has a value. a's 1 is replaced by 2 before b's null, giving (2,
        // null), then (3, null) and (3, "x"). Triples wait for c as well, so they begin at (3,
        // null, true).
        assertEquals(listOf(2 to null, 3 to null, 3 to "x"), pairs)
        assertEquals(listOf(Triple(3, null, true), Triple(3, "x", true)), triples)
    }

    @Test
    fun filterPassesOnlyMatchingValuesAndObserveOnceDetachesAfterTheFirst() {
        val source = MutableLiveData<Int?>()
        val passed = source.filter { it == null || it % 2 == 0 }.record()
        val owner = object : LifecycleOwner {
            // createUnsafe skips the registry's main-thread checks. The registry starts in
            // INITIALIZED, so observeOnce's observer gets nothing until the state is raised.
            val registry = LifecycleRegistry.createUnsafe(this)
            override val lifecycle: Lifecycle get() = registry
        }
        val once = mutableListOf<Int?>()
        source.observeOnce(owner) { once += it }

        source.emit(1)
        owner.registry.currentState = Lifecycle.State.RESUMED // delivery waits for the owner
        source.emit(2)
        source.emit(null)
        source.emit(3)

        // 1 and 3 are odd and dropped, and null passes by the predicate's first case.
        assertEquals(listOf(2, null), passed)
        assertEquals(listOf<Int?>(1), once) // the value held when the owner started, then nothing more
    }
}
