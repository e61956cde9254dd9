/*
 * Routes actions to callbacks registered for their exact class, and runs each match as a coroutine
 * on a thread pool that all instances share. register and registerOnce add observers to a
 * concurrent queue. dispatch filters that queue and uses each observer's counter to decide whether
 * to launch it and whether to drop it. Every launch awaits the awaitRealmStartup hook first.
 */
package com.zalrarex.abceedanalytics.domain.usecase

import com.zalrarex.abceedanalytics.utils.extension.logError
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.Volatile
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch

open class FluxDispatcher {

    companion object {
        private const val DISPATCH_UNLIMITED = -1

        // Awaited before every dispatched action is handled
        @Volatile
        var awaitRealmStartup: suspend () -> Unit = {}
        /**
         * Up to 20 threads run, with 5 kept alive. The SynchronousQueue holds no backlog, so a
         * task offered while all 20 are busy goes straight to the handler, which only logs.
         */
        private val fluxActionThreadExecutor = ThreadPoolExecutor(
            5,
            20,
            30,
            TimeUnit.SECONDS,
            SynchronousQueue(),
        ) { _, _ -> logError("dispatcher rejected execution!") }

        // Define new dispatcher for UseCase layer
        private val fluxActionDispatcher = fluxActionThreadExecutor.asCoroutineDispatcher()
    }

    // Define available scope for this layer
    private val fluxActionScope = CoroutineScope(
        fluxActionDispatcher + CoroutineExceptionHandler { _, throwable ->
            logError("Flux Action Coroutine Exception: ${throwable}")
        },
    )

    private val observerList = ConcurrentLinkedQueue<ActionObserver<FluxAction>>()

    fun <T : FluxAction> dispatch(action: T) {
        // The matches are fixed before any launch, so observers registered by these callbacks
        // don't join this dispatch.
        val matchActions = observerList.filter {
            it.isMyAction(action)
        }

        matchActions.forEach {
            // Unlimited observers start at -1 and are never counted. A registerOnce observer goes
            // 1 to 0 here, is removed, and still gets this one launch; later matches are skipped.
            val left = it.countDown()
            if (left == 0) {
                unRegister(it)
            } else if (left == -1) {
                return@forEach
            }
            // Each match runs as its own coroutine, in no fixed order. Two matches mean
            // preDispatch and postDispatch both run twice on the same action.
            fluxActionScope.launch {
                awaitRealmStartup()
                action.preDispatch()
                it.observe(action)
                action.postDispatch()
            }
        }
    }

    fun <T : FluxAction> register(
        klass: KClass<T>,
        cb: suspend (T) -> Unit,
    ): ActionObserver<T> {
        // The cast holds at run time because dispatch hands this observer only actions whose class
        // equals klass.
        @Suppress("UNCHECKED_CAST")
        val ob = ActionObserver(klass, cb as suspend (FluxAction) -> Unit)
        observerList += ob
        @Suppress("UNCHECKED_CAST")
        return ob as ActionObserver<T>
    }

    fun <T : FluxAction> registerOnce(
        klass: KClass<T>,
        cb: suspend (T) -> Unit,
    ): ActionObserver<T> {
        @Suppress("UNCHECKED_CAST")
        val ob = ActionObserver(klass, cb as suspend (FluxAction) -> Unit, 1)
        observerList += ob
        @Suppress("UNCHECKED_CAST")
        return ob as ActionObserver<T>
    }

    inline fun <reified T : FluxAction> register(noinline cb: suspend (T) -> Unit): ActionObserver<T> =
        register(T::class, cb)

    /**
     * Removal matches by data-class equality on klass, cb and dispatchCount.
     */
    fun unRegister(observer: ActionObserver<out FluxAction>) {
        observerList.remove(observer)
    }

    data class ActionObserver<T : FluxAction>(
        val klass: KClass<*>,
        val cb: suspend (T) -> Unit,
        private val dispatchCount: Int = DISPATCH_UNLIMITED,
    ) {
        private val atomicCount = AtomicInteger(dispatchCount)
        fun countDown(): Int {
            // Decrements only positive counts and returns the new value. registerOnce gives 0 on
            // the first call and -1 after that, while an unlimited observer always gives -2.
            return atomicCount.getAndUpdate { if (it > 0) it - 1 else it } - 1
        }

        fun isMyAction(action: T): Boolean {
            // This is an exact class match, so a subclass action won't reach its parent's
            // observer.
            return klass == action::class
        }

        fun needCount(): Boolean {
            return atomicCount.get() > 0
        }

        suspend fun observe(action: T) {
            cb.invoke(action)
        }
    }
}
