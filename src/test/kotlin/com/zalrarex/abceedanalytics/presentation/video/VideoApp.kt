package com.zalrarex.abceedanalytics.presentation.video

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import androidx.test.core.app.ApplicationProvider
import com.squareup.picasso.PicassoProvider
import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.presentation.audiobar.AudioPlayServiceAfterM
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The real application against the backend stand-in, for the news and video tests: bindings as the app's Dagger
 * graph provides them, a signed-up (free) user, and what the platform does at process start that Robolectric
 * leaves to the test (content providers, bound services).
 */
object VideoApp {
    lateinit var server: backend.Backend

    /** Call from @BeforeClass: the stand-in must run before the application builds its API clients. */
    fun startBackend() {
        if (::server.isInitialized) server.stop()
        server = backend.startForApp()
    }

    val app: ToeicApplication get() = ApplicationProvider.getApplicationContext()

    /** The binding of type [T] from the application's singleton component (its provider is [provider] + "Provider"). */
    inline fun <reified T> graph(provider: String = "provide" + T::class.java.simpleName): T {
        val c = app.generatedComponent()
        c.javaClass.declaredMethods.firstOrNull { it.parameterCount == 0 && it.returnType == T::class.java }
            ?.let { it.isAccessible = true; return it.invoke(c) as T }
        val f = c.javaClass.declaredFields.first { it.name.startsWith(provider) && it.name.endsWith("Provider") }
        f.isAccessible = true
        return (f.get(c) as javax.inject.Provider<*>).get() as T
    }

    /** Signs a new user up through the app's own account repository (free plan); returns the user id. */
    fun signUp(): String {
        Robolectric.setupContentProvider(PicassoProvider::class.java, app.packageName + ".com.squareup.picasso")
        val cls = AudioPlayServiceAfterM::class.java
        val intent = Intent(app, cls)
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, cls),
            Robolectric.buildService(cls, intent).create().get().onBind(intent))
        return graph<AccountRepository>().createUser(null, null, null, false, "toeic", null).blockingFirst().id_user
    }

    /** The texts of the shown text views under [root]. */
    fun shownTexts(root: View): List<String> = when {
        !root.isShown -> emptyList()
        root is TextView -> listOf(root.text.toString())
        root is ViewGroup -> (0 until root.childCount).flatMap { shownTexts(root.getChildAt(it)) }
        else -> emptyList()
    }

    /** Touches the shown text [text] as a finger does (the nearest clickable view holding it takes the touch). */
    fun clickText(root: View, text: String) {
        fun find(v: View): View? = when {
            !v.isShown -> null
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        com.zalrarex.abceedanalytics.AppUnderTest.tap(find(root) ?: throw AssertionError("no shown text \"$text\""))
    }

    /**
     * Runs the main looper until [done] holds (answers arrive on IO threads), failing after [seconds]. The looper's
     * clock moves on by the time waited: a plain idle() never ends on a Compose screen with an endless animation.
     */
    fun await(what: String, seconds: Int = 10, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }
}
