package com.zalrarex.abceedanalytics

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull

/** ViewModels as the app's Hilt ViewModel component builds them (the running ToeicApplication's graph). */
object GraphViewModels {
    /** A new [T] from the component's ViewModel map, with [args] in its SavedStateHandle. */
    fun <T : ViewModel> create(type: Class<T>, args: Map<String, Any?> = emptyMap()): T {
        val singleton = AppUnderTest.app.generatedComponent() as ToeicApplication_HiltComponents.SingletonC
        val retained = singleton.retainedComponentBuilder().savedStateHandleHolder(SavedStateHandleHolder(null)).build()
        val builderType = Class.forName(DaggerToeicApplication_HiltComponents_SingletonC::class.java.name + "\$ViewModelCBuilder")
        val builder = builderType.declaredConstructors.single().apply { isAccessible = true }
            .newInstance(singleton, retained) as ToeicApplication_HiltComponents.ViewModelC.Builder
        val component = builder.savedStateHandle(SavedStateHandle(args)).viewModelLifecycle(RetainedLifecycleImpl()).build()
        val map: Map<*, *> = (component as HiltViewModelFactory.ViewModelFactoriesEntryPoint).hiltViewModelMap
        @Suppress("UNCHECKED_CAST")
        return type.cast((map[type] as Provider<ViewModel>).get())
    }

    inline fun <reified T : ViewModel> create(args: Map<String, Any?> = emptyMap()): T = create(T::class.java, args)

    /** The next effect of type [E] a screen's effect flow sends, running the main looper meanwhile (others are passed over). */
    inline fun <reified E> Flow<*>.awaitEffect(): E {
        var seen: E? = null
        AppUnderTest.idleUntil { seen = runBlocking { withTimeoutOrNull(50) { first() } } as? E; seen != null }
        return seen!!
    }
}
