package com.zalrarex.abceedanalytics

import android.app.Activity
import android.app.Service
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.os.Process
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.sessions.SessionLifecycleService
import com.zalrarex.abceedanalytics.presentation.account.login.AccountLoginActivity
import com.zalrarex.abceedanalytics.presentation.account.login.AccountLoginFragment
import com.zalrarex.abceedanalytics.presentation.audiobar.AudioPlayServiceAfterM
import com.zalrarex.abceedanalytics.presentation.home.HomeActivity
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.robolectric.Shadows.shadowOf

/**
 * Shared by AppStart and the start route tests: what the platform does at process start, sign-up over HTTP, the app's
 * own e-mail login, and following the screens the app starts.
 */
object StartSupport {

    /**
     * Call before the application is created (@BeforeClass): starts the API stand-in, installs the device keystore
     * stand-in, and has Robolectric give activities real activity contexts (with a display, as on a device).
     */
    fun startApi(): backend.Backend {
        System.setProperty("robolectric.createActivityContexts", "true")
        devicekeystore.DeviceKeyStore.install()
        return backend.startForApp()
    }

    /**
     * What the platform does for the process that Robolectric leaves undone: the services bound at start reach their
     * real binders (the app's audio player, Firebase's session service), and the manifest's content providers start
     * (Firebase's, androidx.startup's, Picasso's ...; highest initOrder first). As on a device, a default handler takes
     * uncaught exceptions (else Crashlytics' handler ends the JVM), the media player plays each sound for its length, and
     * an endless Compose animation (an open popup following its anchor, looping dots) takes its next frame only once the
     * clock has moved on (Robolectric delivers each vsync at once, so such a loop would never let the looper idle).
     */
    @OptIn(InternalComposeUiApi::class)
    @Suppress("UNCHECKED_CAST")
    fun platformStart() {
        val app = ApplicationProvider.getApplicationContext<ToeicApplication>()
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> println("Uncaught in ${thread.name}: $e") }
        ShadowMediaPlayer.setMediaInfoProvider { sound(it) }
        WindowRecomposerPolicy.setFactory { it.createLifecycleAwareWindowRecomposer(EndlessFrames) }
        // Compose's main dispatcher lives as long as the JVM; the frame it asked for at the end of the last test was
        // dropped with that test's looper, so it starts idle again, as in a new process.
        val compose = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
        for (flag in listOf("scheduledFrameDispatch", "scheduledTrampolineDispatch"))
            compose.javaClass.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(compose, false)
        bind(Intent(app, AudioPlayServiceAfterM::class.java))
        bind(Intent(app, SessionLifecycleService::class.java).setAction("${Process.myPid()}").setPackage(app.packageName))
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
            .sortedByDescending { it.initOrder }
            .forEach {
                try {
                    Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
                } catch (e: Exception) {
                    println("Provider ${it.name} did not start: $e")
                }
            }
    }

    private object EndlessFrames : InfiniteAnimationPolicy {
        override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R {
            withContext(Dispatchers.Main) { delay(16) } // the main looper's clock
            return block()
        }
    }

    /**
     * A sound as the platform plays it: as long as the WAV it names (served by the stand-in or saved to a file; else a
     * second), and a looping player starts over once at its end (Robolectric's own completion starts it twice each time).
     */
    private fun sound(source: DataSource): ShadowMediaPlayer.MediaInfo {
        val name = (DataSource::class.java.getDeclaredField("dataSource").apply { isAccessible = true }.get(source) as String).removePrefix("file://")
        val wav = runCatching { if (name.startsWith("http")) URL(name).readBytes() else File(name).readBytes() }.getOrNull()
            ?.takeIf { it.size > 44 && String(it, 0, 4) == "RIFF" }
        val ms = wav?.let { ((it.size - 44) * 1000L / ByteBuffer.wrap(it).order(ByteOrder.LITTLE_ENDIAN).getInt(28)).toInt().coerceAtLeast(1) } ?: 1000
        return ShadowMediaPlayer.MediaInfo(ms, 0).apply {
            events.clear()
            scheduleEventAtOffset(ms) { player, shadow ->
                shadow.doStop()
                if (!player.isLooping) shadow.invokeCompletionListener()
                else shadow.handler.post { if (shadow.state == ShadowMediaPlayer.State.STARTED) shadow.doStart() }
            }
        }
    }

    /** Lets a bindService call with this intent reach the real service's binder, as the platform would. */
    @Suppress("UNCHECKED_CAST")
    private fun bind(intent: Intent) {
        val type = Class.forName(intent.component!!.className) as Class<Service>
        val service = Robolectric.buildService(type, intent).create().get()
        shadowOf(ApplicationProvider.getApplicationContext<ToeicApplication>())
            .setComponentNameAndServiceForBindServiceForIntent(intent, intent.component, service.onBind(intent))
    }

    /** Runs the main looper (its clock moving on) until [done] holds or [timeoutMs] passes; background work goes on meanwhile. */
    fun idleUntil(timeoutMs: Long = 15_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return true
            if (System.currentTimeMillis() > end) return false
            Thread.sleep(50)
        }
    }

    /** The next activity start that Robolectric records, waiting up to [timeoutMs]. */
    fun nextStarted(timeoutMs: Long = 15_000): Intent? {
        val app = shadowOf(ApplicationProvider.getApplicationContext<ToeicApplication>())
        var next: Intent? = null
        idleUntil(timeoutMs) { next = app.nextStartedActivity; next != null }
        return next
    }

    /** Creates the activity the intent names and takes it to resumed. */
    fun launch(intent: Intent): Activity = start(intent).get()

    /** As [launch], giving its controller (which can close it as Android does a finished one). */
    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent) = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()

    /**
     * Follows the app's started activities from [first] (a launcher, which always starts one) until none starts within
     * [quietMs]; returns the screens in order.
     */
    fun follow(first: Activity, quietMs: Long = 5_000): List<Activity> {
        val path = mutableListOf(first)
        while (path.size < 10) {
            val next = nextStarted(if (path.size == 1) 15_000 else quietMs) ?: break
            if (next.component == null) println("${path.last().javaClass.simpleName} asked the system: ${next.action}")
            else path += launch(next)
        }
        return path
    }

    /** Signs a user up as the app's API does: POST v1/users gives a session, PUT v1/users/me/authentication its login. */
    fun signUp(email: String, password: String) {
        @Suppress("UNCHECKED_CAST")
        val user = backend.Json.parse(http("POST", "v1/users", "{}", null)) as Map<String, Any?>
        val login = backend.Json.write(mapOf("email" to email, "password" to password))
        http("PUT", "v1/users/me/authentication", login, user["session"] as String)
    }

    /** Logs in through the app's own e-mail login screen, waits until it starts HomeActivity, and closes the login screen. */
    fun logIn(email: String, password: String) {
        val login = Robolectric.buildActivity(AccountLoginActivity::class.java).setup()
        with(login.get().supportFragmentManager.fragments.filterIsInstance<AccountLoginFragment>().single().binding) {
            emailEditText.setText(email)
            passwordEditText.setText(password)
            AppUnderTest.tap(signInBtn)
        }
        val next = nextStarted()
        check(next?.component?.className == HomeActivity::class.java.name) { "the e-mail login did not go home: $next" }
        login.pause().stop().destroy()
    }

    fun http(method: String, path: String, body: String, session: String?): String {
        val c = URL(System.getProperty(backend.BASE_URL_PROPERTY) + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json; charset=UTF-8")
        session?.let { c.setRequestProperty("Authorization", "Bearer $it") }
        c.outputStream.use { it.write(body.toByteArray()) }
        check(c.responseCode == 200) { "$method $path: ${c.responseCode} ${c.errorStream?.reader()?.readText()}" }
        return c.inputStream.reader().readText()
    }
}
