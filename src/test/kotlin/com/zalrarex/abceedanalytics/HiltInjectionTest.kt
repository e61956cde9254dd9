package com.zalrarex.abceedanalytics

import android.app.Activity
import android.content.pm.PackageManager
import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.lifecycle.RetainedLifecycle
import dagger.hilt.internal.GeneratedComponentManager
import dagger.internal.LazyClassKeyMap
import javax.inject.Inject
import javax.inject.Provider
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The checked-in Hilt graph injects the application, every @AndroidEntryPoint activity and service of the manifest
 * and every @HiltViewModel view model. An error that the graph itself raises (a missing or mistyped binding, a member it
 * calls in another form, a field left unset) fails the test; an error raised inside the constructor of a class
 * the graph builds is no DI fault and is only printed.
 */
@RunWith(RobolectricTestRunner::class)
class HiltInjectionTest {

    companion object {
        private lateinit var api: backend.Backend

        @BeforeClass @JvmStatic
        fun startBackend() { api = StartSupport.startApi() }

        @AfterClass @JvmStatic
        fun stopBackend() = api.stop()

        private val GENERATED = Regex("""^Dagger|^Hilt_|_Factory$|_MembersInjector$|_GeneratedInjector$|Module$|HiltModules""")
    }

    private val diFaults = linkedMapOf<String, String>()
    private val otherFaults = linkedMapOf<String, String>()

    /** @Inject fields of [cls] and its supertypes below the generated Hilt_ base that are still unset. */
    private fun unsetInjectedFields(obj: Any, cls: Class<*>): List<String> =
        generateSequence(cls) { it.superclass }.takeWhile { !it.simpleName.startsWith("Hilt_") && it != Any::class.java }
            .flatMap { it.declaredFields.asSequence() }
            .filter { it.isAnnotationPresent(Inject::class.java) }
            .onEach { it.isAccessible = true }
            .filter { it.get(obj) == null }
            .map { it.name }.toList()

    /** Files [e] as a DI fault when the first app frame it was thrown from is generated DI code or a module. */
    private fun record(name: String, e: Throwable) {
        val root = generateSequence(e) { it.cause }.last()
        val appFrames = root.stackTrace.filter { it.className.startsWith("com.zalrarex.") }
        val origin = appFrames.firstOrNull()?.className?.substringAfterLast('.')?.substringBefore('$')
        val where = appFrames.take(3).joinToString(" < ") { "${it.className.substringAfterLast('.')}.${it.methodName}:${it.lineNumber}" }
        val text = "${root.javaClass.simpleName}: ${root.message?.take(120)} @ $where"
        if (origin == null || GENERATED.containsMatchIn(origin)) diFaults[name] = text else otherFaults[name] = text
    }

    @Test
    fun graphInjectsApplicationActivitiesAndViewModels() {
        val app = RuntimeEnvironment.getApplication() as ToeicApplication
        unsetInjectedFields(app, ToeicApplication::class.java).takeIf { it.isNotEmpty() }
            ?.let { diFaults["ToeicApplication"] = "unset $it" }

        val activities = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities!!
            .mapNotNull { info -> runCatching { Class.forName(info.name) }.onFailure { record(info.name, it) }.getOrNull() }
            .filter { cls -> generateSequence(cls.superclass) { it.superclass }.any { it.simpleName.startsWith("Hilt_") } }
        var someActivity: Activity? = null
        for (cls in activities) {
            try {
                // Built and attached, not created: the generated inject() is what onCreate runs first.
                val activity = Robolectric.buildActivity(cls.asSubclass(Activity::class.java)).get()
                val hilt = generateSequence<Class<*>>(cls) { it.superclass }.first { it.simpleName.startsWith("Hilt_") }
                hilt.getDeclaredMethod("inject").apply { isAccessible = true }.invoke(activity)
                unsetInjectedFields(activity, cls).takeIf { it.isNotEmpty() }?.let { diFaults[cls.simpleName] = "unset $it" }
                someActivity = someActivity ?: activity
            } catch (e: Throwable) {
                record(cls.simpleName, e)
            }
        }

        val services = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_SERVICES).services!!
            .mapNotNull { info -> runCatching { Class.forName(info.name) }.getOrNull() }
            .filter { cls -> generateSequence(cls.superclass) { it.superclass }.any { it.simpleName.startsWith("Hilt_") } }
        for (cls in services) {
            val controller = Robolectric.buildService(cls.asSubclass(android.app.Service::class.java))
            try {
                val service = controller.create().get()
                unsetInjectedFields(service, cls).takeIf { it.isNotEmpty() }?.let { diFaults[cls.simpleName] = "unset $it" }
            } catch (e: Throwable) {
                record(cls.simpleName, e)
            }
            runCatching { controller.destroy() } // releases what a service holds for the process (a media session id)
        }

        // Every @HiltViewModel, from one view-model component built as HiltViewModelFactory builds it.
        val component = (someActivity as GeneratedComponentManager<*>).generatedComponent() as ToeicApplication_HiltComponents.ActivityC
        val lifecycle = object : ViewModelLifecycle {
            override fun addOnClearedListener(listener: RetainedLifecycle.OnClearedListener) = Unit
            override fun removeOnClearedListener(listener: RetainedLifecycle.OnClearedListener) = Unit
        }
        val viewModelMap = (component.viewModelComponentBuilder.savedStateHandle(SavedStateHandle())
            .viewModelLifecycle(lifecycle).build() as ToeicApplication_HiltComponents.ViewModelC).hiltViewModelMap
        // The map is keyed lazily by class name; the names are read from it so that failures can be named.
        @Suppress("UNCHECKED_CAST")
        val viewModels = LazyClassKeyMap::class.java.getDeclaredField("delegate").apply { isAccessible = true }
            .get(viewModelMap) as Map<String, Provider<*>>
        for ((name, provider) in viewModels) {
            runCatching { checkNotNull(provider.get()) }.onFailure { record(name.substringAfterLast('.'), it) }
        }

        println("Hilt graph: ${activities.size} activities, ${services.size} services, ${viewModels.size} view models")
        otherFaults.forEach { (name, text) -> println("  not DI, raised while building $name: $text") }
        assertTrue("injection failed: $diFaults", diFaults.isEmpty())
    }
}
