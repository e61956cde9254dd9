package com.zalrarex.abceedanalytics

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.di.ApiModule
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserBasicResponse
import com.zalrarex.abceedanalytics.utils.DateTimeUtils
import com.zalrarex.abceedanalytics.utils.RxProperty
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Reaches the running ToeicApplication and its Dagger graph, as the app itself wires them. */
object AppUnderTest {
    val app: ToeicApplication get() = ApplicationProvider.getApplicationContext()

    /** Starts the backend stand-in the way the host does (StartSupport.startApi); call before the application is
     *  created (a companion @BeforeClass). The device clock is set to Japan time, where the app's day boundaries lie
     *  (DateTimeUtils.appZoneId). */
    fun startBackend(): backend.Backend {
        japanTime()
        return StartSupport.startApi()
    }

    /** A new process (call in @Before): the platform's start work (StartSupport.platformStart: manifest providers such
     *  as Firebase's), no API session yet (Robolectric keeps statics between tests), and the device clock in Japan time
     *  again (Robolectric puts the zone its sandbox first saw back after each test). */
    fun newProcess() {
        japanTime()
        noSession()
        StartSupport.platformStart()
    }

    private fun japanTime() = java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone(DateTimeUtils.appZoneId))

    /** The app holds no API session (as on another device, before signing in). */
    fun noSession() { ApiModule.session = null }

    /** The graph's own binding: the singleton component's `<name>Provider`, or its `<name>()` method. */
    @Suppress("UNCHECKED_CAST")
    fun <T> graph(name: String): T {
        val component = app.generatedComponent()
        val type = component.javaClass
        type.declaredFields.firstOrNull { it.name == name + "Provider" }?.let { f ->
            f.isAccessible = true
            return (f.get(component) as Provider<*>).get() as T
        }
        return type.getDeclaredMethod(name).apply { isAccessible = true }.invoke(component) as T
    }

    /** A new account made the way onboarding makes it (POST v1/users); its session is then in use. The app's start has
     *  read the stored user first (none yet), as onboarding comes after it: else it could read this new one half way and
     *  show it over a later change (an e-mail sign-in). */
    fun signUp(learningField: String = "toeic"): UserBasicResponse {
        kotlinx.coroutines.runBlocking { app.awaitStartupCachedState() }
        return graph<AccountRepository>("provideAccountRepository")
            .createUser(500, 700, 70, false, learningField, null)
            .blockingFirst()
    }

    /** An account with an e-mail sign-in (PUT v1/users/me/authentication), made through the app and read back
     *  (GET v1/users/me) as the app does on its next start. */
    fun signUpWithEmail(email: String, password: String): UserBasicResponse {
        signUp()
        val accounts = graph<AccountRepository>("provideAccountRepository")
        accounts.signUpWithEmail(email, password).blockingFirst()
        return accounts.readUserBasic().blockingFirst()
    }

    /** Runs the main looper, its clock keeping pace with real time, until [done] holds (the app answers on
     *  background threads and posts some steps with a delay). */
    fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(20)
        }
    }

    /** The view [find] gives, once it is there and shown. */
    fun <T : View> shown(find: () -> T?): T { var v: T? = null; idleUntil { find()?.takeIf { it.isShown }.also { v = it } != null }; return v!! }

    /** Row [position] of a list, made and bound by the list's own adapter (as RecyclerView does when it lays out). */
    fun row(list: androidx.recyclerview.widget.RecyclerView, position: Int): android.view.View {
        val adapter = list.adapter!!
        val holder = adapter.createViewHolder(android.widget.FrameLayout(list.context), adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        return holder.itemView
    }

    /** The message of the dialog on top, if any. */
    val dialogMessage: String?
        get() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
            ?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** Presses a button of the alert dialog on top (framework or AppCompat). */
    fun pressDialog(which: Int = DialogInterface.BUTTON_POSITIVE) {
        when (val d = ShadowDialog.getLatestDialog()) {
            is android.app.AlertDialog -> d.getButton(which)
            is androidx.appcompat.app.AlertDialog -> d.getButton(which)
            else -> error("no alert dialog on top: $d")
        }.let { tap(it) }
    }

    /** Touches [view] as a finger does: scrolls it into sight inside its scrolling parents, then presses and lifts at the
     *  centre of its shown part through its window. Fails when the view is not shown, is drawn 0 wide or high or outside
     *  the window, or when the touch goes to another view that lies over it there or to a scroll view inside it. */
    fun tap(view: View) {
        val name = if (view.id ushr 24 == 0x7f) view.resources.getResourceEntryName(view.id) else view.toString()
        check(view.isShown) { "$name is not shown" }
        val seen = Rect()
        for (i in 0 until 10) { // scrolled to again while a late layout (rows above it filled in) moves it out of sight
            view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
            shadowOf(Looper.getMainLooper()).idle()
            if (view.getGlobalVisibleRect(seen)) break else Thread.sleep(100)
        }
        check(view.width > 0 && view.height > 0 && view.getGlobalVisibleRect(seen)) { "$name can't be touched: ${view.width}x${view.height} at $seen" }
        val taker = touch(view.rootView, seen.exactCenterX(), seen.exactCenterY())
        // The view, a parent that takes its touches, or a control inside it (a scroll view inside it takes the touch from it).
        check(taker != null && (generateSequence(view) { it.parent as? View }.any { it === taker } ||
            taker !is android.widget.ScrollView && taker !is androidx.core.widget.NestedScrollView && generateSequence(taker) { it.parent as? View }.any { it === view })) {
            "a touch on $name at $seen went to $taker" }
    }

    /** A finger's press and lift at ([x], [y]) in the window whose root is [root]; the view that took the press. */
    fun touch(root: View, x: Float, y: Float): View? {
        val time = SystemClock.uptimeMillis()
        var taker: View? = null
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, x, y, 0)
            root.dispatchTouchEvent(event)
            event.recycle()
            if (action == MotionEvent.ACTION_DOWN) taker = generateSequence(root) { (it as? ViewGroup)?.let(::firstTouchTarget) }.last()
                .takeIf { it !== root }
        }
        shadowOf(Looper.getMainLooper()).idle()
        return taker
    }

    /** The child of [group] that took the touch going on (ViewGroup's mFirstTouchTarget). */
    private fun firstTouchTarget(group: ViewGroup): View? =
        ViewGroup::class.java.getDeclaredField("mFirstTouchTarget").apply { isAccessible = true }.get(group)
            ?.let { t -> t.javaClass.getDeclaredField("child").apply { isAccessible = true }.get(t) as View? }

    /** A camera app on the device, which the app may use: it answers ACTION_IMAGE_CAPTURE. */
    fun installCamera() {
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE), ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "camera.example"; name = "Camera"; applicationInfo = ApplicationInfo().apply { packageName = "camera.example" } } })
    }

    /** The camera app answers the capture [activity] asked for: a 64x48 JPEG in the file behind the request's
     *  EXTRA_OUTPUT, which the activity keeps in its mCurrentPhotoPath (the host can't close a provider's stream). */
    fun takePhoto(activity: Activity) {
        idleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val capture = shadowOf(activity).nextStartedActivityForResult
        File(BooksLibraryTestApp.field<String>(activity, "mCurrentPhotoPath")).outputStream().use {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, null)
    }

    /** The next value a store commits, skipping [skip] values already there. */
    fun <T : Any> RxProperty<T>.next(skip: Long = 0): T =
        asObservable().skip(skip).timeout(10, TimeUnit.SECONDS).blockingFirst()
}
