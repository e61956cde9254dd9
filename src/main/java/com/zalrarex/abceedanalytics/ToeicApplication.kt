/*
 * Sets up the app process at startup and holds process-wide state that other code reaches through
 * the static instance. onCreate waits for Hilt injection in super.onCreate. It then publishes
 * sInstance and wires ANR diagnostics to the process and activity lifecycles. Next it launches IO
 * coroutines for WorkManager warm-up with pending-ANR reporting, and for the Realm startup
 * sequence. Finally it sets up Adjust, binds the view model's LiveData to dark mode, user and
 * session, and starts the presenter. The Realm sequence completes realmStartupCompleted, which
 * FluxDispatcher and awaitStartupCachedState suspend on. The Media3 cache and download manager are
 * built lazily on first use, and the download manager writes through that same cache.
 */
package com.zalrarex.abceedanalytics

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Environment
import android.os.SystemClock
import androidx.hilt.work.HiltWorkerFactory
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.distinctUntilChanged
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.offline.DefaultDownloadIndex
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.work.Configuration
import androidx.work.WorkerFactory
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.zalrarex.abceedanalytics.data.anr.AnrDiagnosticStateRecorder
import com.zalrarex.abceedanalytics.data.anr.AnrExitInfoReporter
import com.zalrarex.abceedanalytics.data.anr.CrashlyticsAnrDiagnosticSink
import com.zalrarex.abceedanalytics.data.repository.ApplicationRepository
import com.zalrarex.abceedanalytics.di.ApiModule
import com.zalrarex.abceedanalytics.domain.entity.api.user.FeaturePermission
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserBasicResponse
import com.zalrarex.abceedanalytics.domain.entity.api.v1.users.ContractPlan
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.value.DarkModeType
import com.zalrarex.abceedanalytics.presentation.ToeicApplicationPresenter
import com.zalrarex.abceedanalytics.presentation.ToeicApplicationViewModel
import com.zalrarex.abceedanalytics.startup.StartupAnrDiagnostics
import androidx.media3.exoplayer.offline.DefaultDownloaderFactory
import com.zalrarex.abceedanalytics.ui.view.DarkModeUtils
import com.zalrarex.abceedanalytics.utils.AESUtil
import com.zalrarex.abceedanalytics.utils.AdjustLifecycleCallbacks
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.CrashReporter
import com.zalrarex.abceedanalytics.utils.LogUtils
import com.zalrarex.abceedanalytics.utils.WorkManagerUtils
import com.zalrarex.abceedanalytics.utils.extension.empty
import com.zalrarex.abceedanalytics.utils.extension.logError
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import com.zalrarex.abceedanalytics.utils.realm.MyMigration
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import dagger.hilt.android.HiltAndroidApp
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.realm.Realm
import io.realm.RealmConfiguration
import java.io.File
import java.security.MessageDigest
import java.util.NoSuchElementException
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

@HiltAndroidApp
class ToeicApplication : Hilt_ToeicApplication(), ViewModelStoreOwner, Configuration.Provider {
    /**
     * Within this class, only the userBasic observer in onCreate assigns this, so it stays null
     * until the view model first emits a user.
     */
    var userBasic: UserBasicResponse? = null
    var featurePermission: FeaturePermission? = null
    var contractPlan: ContractPlan? = null

    /**
     * Created directly, not through a ViewModelProvider. onCreate hands it to the presenter before
     * attaching observers and before startPresentation.
     */
    private val vm = ToeicApplicationViewModel()
    private val firebaseAnalytics by lazy { Firebase.analytics }

    @Inject
    lateinit var presenter: ToeicApplicationPresenter

    /**
     * One store kept for the whole process lifetime, letting this Application act as a
     * ViewModelStoreOwner.
     */
    override val viewModelStore: ViewModelStore = ViewModelStore()

    /**
     * Reads and writes go straight to ApiModule.session, so both places always see the same value.
     * The apiSession observer in onCreate writes through this setter.
     */
    var apiSession: String?
        get() = ApiModule.session
        set(value) {
            ApiModule.session = value
        }

    /**
     * Built on first access under filesDir/Movies. The LRU evictor caps it at 500 MiB, which is
     * 500 × 1024 × 1024 = 524,288,000 bytes. Media3 lets only one SimpleCache use a directory at a
     * time, so this single lazy instance is the one to share.
     */
    val exoCache: SimpleCache by lazy {
        val exoContentDir = try {
            // A false result from mkdirs when the folder already exists is ignored. A thrown
            // exception is logged and rethrown, which leaves the lazy uninitialized so the next
            // access tries again.
            File(filesDir, Environment.DIRECTORY_MOVIES).also { it.mkdirs() }
        } catch (e: Exception) {
            logError(e)
            throw e
        }
        SimpleCache(
            exoContentDir,
            LeastRecentlyUsedCacheEvictor(500L * 1024L * 1024L),
            StandaloneDatabaseProvider(this)
        )
    }

    /**
     * Downloads are written through exoCache, so first access here also builds the cache, and
     * cache misses go to DefaultDataSource. The executor runs each task inline on the thread that
     * submits it, and maxParallelDownloads = 1 keeps downloads one at a time.
     */
    val exoDownloadManager: DownloadManager by lazy {
        DownloadManager(
            this,
            DefaultDownloadIndex(StandaloneDatabaseProvider(this)),
            DefaultDownloaderFactory(
                CacheDataSource.Factory()
                    .setCache(exoCache)
                    .setUpstreamDataSourceFactory(DefaultDataSource.Factory(this)),
                Executor { it.run() }
            )
        ).apply { maxParallelDownloads = 1 }
    }

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    /**
     * dagger.Lazy defers building the reporter until the background coroutine in onCreate calls
     * get().
     */
    @Inject
    lateinit var anrExitInfoReporter: dagger.Lazy<AnrExitInfoReporter>

    /**
     * Null until onCreate creates it, so the safe calls drop any lifecycle events that arrive
     * earlier.
     */
    private var anrDiagnosticStateRecorder: AnrDiagnosticStateRecorder? = null

    // Completed once the Realm startup sequence has finished
    private val realmStartupCompleted = CompletableDeferred<Unit>()

    /**
     * Builds a fresh Configuration on every read and times it under the workmanager_config_build
     * label. It reads the lateinit workerFactory, so reading it before Hilt injection in
     * super.onCreate throws.
     */
    override val workManagerConfiguration: Configuration
        get() = StartupAnrDiagnostics.measure("workmanager_config_build") {
            buildWorkManagerConfiguration(workerFactory)
        }

    /**
     * Keeps live activities in creation order for getActivityStack and forwards resume events to
     * the ANR recorder. It is registered at the end of onCreate, so it only sees activities
     * created after that point.
     */
    private val lifecycleCallback = object : Application.ActivityLifecycleCallbacks {
        // Holds strong references until onActivityDestroyed removes them.
        val currentActivities = mutableListOf<Activity>()
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            currentActivities.add(activity)
        }

        override fun onActivityDestroyed(activity: Activity) {
            currentActivities.remove(activity)
        }

        override fun onActivityStarted(activity: Activity) = Unit

        override fun onActivityResumed(activity: Activity) {
            // Passes the activity's fully qualified class name, which identifies the foreground
            // screen for ANR diagnostics.
            anrDiagnosticStateRecorder?.onActivityResumed(activity::class.java.name)
        }

        override fun onActivityPaused(activity: Activity) = Unit

        override fun onActivityStopped(activity: Activity) = Unit

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    }
    /**
     * Attached to the process lifecycle, so onStart and onStop mean the app as a whole entered the
     * foreground or background, not a single activity.
     */
    private val anrDiagnosticProcessObserver = object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            anrDiagnosticStateRecorder?.onProcessForeground()
        }

        override fun onStop(owner: LifecycleOwner) {
            anrDiagnosticStateRecorder?.onProcessBackground()
        }
    }

    /**
     * Marks on both sides of super separate base-context attachment from the later onCreate phases
     * in the startup timing.
     */
    override fun attachBaseContext(base: Context?) {
        StartupAnrDiagnostics.mark("attach_base_context_before_super")
        super.attachBaseContext(base)
        StartupAnrDiagnostics.mark("attach_base_context_after_super")
    }

    /**
     * Order matters here. Hilt injects presenter, workerFactory and anrExitInfoReporter during
     * super.onCreate, so nothing below may use them earlier. The flushes before and after super
     * show whether a stall happened inside injection.
     */
    override fun onCreate() {
        StartupAnrDiagnostics.markMainThreadPhase("onCreate_before_super")
        StartupAnrDiagnostics.flushToCrashReporter("before_super_hilt_inject")
        super.onCreate()
        StartupAnrDiagnostics.markMainThreadPhase("onCreate_after_super_hilt_injected")
        StartupAnrDiagnostics.flushToCrashReporter("hilt_injected")

        // Published before any background work starts, so code reached from the coroutines
        // launched below can use getsInstance.
        sInstance = this
        ProcessLifecycleOwner.get().lifecycle.addObserver(ApplicationRepository.shared)
        // The recorder gets its own IO scope with a SupervisorJob, so a failing child job there
        // does not cancel its siblings. Uptime is a monotonic clock that excludes deep sleep.
        anrDiagnosticStateRecorder = AnrDiagnosticStateRecorder(
            CrashlyticsAnrDiagnosticSink(),
            CoroutineScope(SupervisorJob() + Dispatchers.IO),
            uptimeMillis = SystemClock::uptimeMillis
        )
        ProcessLifecycleOwner.get().lifecycle.addObserver(anrDiagnosticProcessObserver)

        // WorkManager is fetched off the main thread first, and pending ANR exit info is reported
        // only after that. The final flush runs after both steps, on the same coroutine.
        CoroutineScope(Dispatchers.IO).launch {
            warmUpWorkManagerThenReportPendingAnr(
                this@ToeicApplication,
                { warmUp -> StartupAnrDiagnostics.measure("workmanager_background_warmup", warmUp) },
                {
                    StartupAnrDiagnostics.mark("anr_exit_reporter_report_pending:begin")
                    anrExitInfoReporter.get().reportPendingAnr()
                    StartupAnrDiagnostics.mark("anr_exit_reporter_report_pending:end")
                }
            )
            StartupAnrDiagnostics.flushToCrashReporter("anr_exit_reporter_complete")
        }

        // Set before the Realm coroutine launches. That way, any dispatcher call that awaits
        // startup finds the hook and suspends until realmStartupCompleted completes.
        FluxDispatcher.awaitRealmStartup = { realmStartupCompleted.await() }
        StartupAnrDiagnostics.mark("realm_startup_launch")
        // Realm init and the first open run on IO, so the main thread does not block on them.
        // Completion is signalled through the lambda passed in
        // createRealmStartupCompletionHandler.
        CoroutineScope(Dispatchers.IO).launch {
            createRealmStartupCompletionHandler().run()
        }

        // With a handler installed, undeliverable RxJava errors no longer go to the thread's
        // uncaught-exception handler; here they are only printed.
        RxJavaPlugins.setErrorHandler { e ->
            println("RxJava Global Error: ${e?.message}")
        }

        StartupAnrDiagnostics.measureMainThreadPhase("adjust_setup") { setupAdjust() }
        presenter.inject(vm)
        StartupAnrDiagnostics.measureMainThreadPhase("observers_setup") {
            // distinctUntilChanged skips repeated equal values, so dark mode is reapplied only on
            // a real change. observeForever has no owner, so these observers stay attached for the
            // life of the process.
            vm.darkMode.distinctUntilChanged().observeForever { type ->
                DarkModeUtils.changeDarkMode(type)
            }
            // Stores the user first, then sets crash reporter keys on Default so AES encryption
            // and SHA-256 hashing stay off the main thread.
            vm.userBasic.distinctUntilChanged().observeForever { userBasic ->
                this@ToeicApplication.userBasic = userBasic
                CoroutineScope(Dispatchers.Default).launch {
                    initCrashReporter(userBasic)
                }
            }
            vm.apiSession.distinctUntilChanged().observeForever { session ->
                apiSession = session
            }
        }
        StartupAnrDiagnostics.measureMainThreadPhase("presenter_start_presentation") {
            presenter.startPresentation()
        }
        registerActivityLifecycleCallbacks(lifecycleCallback)
        StartupAnrDiagnostics.markMainThreadPhase("onCreate_complete")
        StartupAnrDiagnostics.flushToCrashReporter("onCreate_complete")
    }

    /**
     * Compaction on launch happens only for files of 50 MiB to 2 GiB that are at least 90% unused.
     * For example, a 100 MiB file with 5 MiB used has ratio 0.95 and is compacted; with 20 MiB
     * used the ratio is 0.8, so it is not; a 40 MiB file never is. The totalBytes > 0 guard avoids
     * dividing by zero, though the range check already excludes zero.
     */
    private fun buildRealmConfiguration(): RealmConfiguration {
        return RealmConfiguration.Builder()
            .schemaVersion(21L)
            .migration(MyMigration(object : MyMigration.Callback {
                // Runs during migration on the Realm startup coroutine, which starts after
                // super.onCreate, so presenter is already injected by then.
                override fun onUpdateTo20() {
                    LogUtils.TAG(this)
                    presenter.markOnboardingAsFinished()
                }
            }))
            .allowWritesOnUiThread(true)
            .allowQueriesOnUiThread(true)
            .compactOnLaunch { totalBytes, usedBytes ->
                // Compact only mid-sized files that are mostly unused space
                totalBytes in REALM_COMPACT_MIN_TOTAL_BYTES..REALM_COMPACT_MAX_TOTAL_BYTES &&
                    (if (totalBytes > 0L) (totalBytes - usedBytes).toDouble() / totalBytes else 0.0) >=
                    REALM_COMPACT_MIN_UNUSED_RATIO
            }
            .build()
    }

    /**
     * Gives the handler its actions: running the startup runner, completing realmStartupCompleted,
     * checking and clearing the presenter's Realm ANR mark, and warning and error logging.
     */
    private fun createRealmStartupCompletionHandler(): RealmStartupCompletionHandler {
        return RealmStartupCompletionHandler(
            { createRealmStartupRunner().run() },
            { realmStartupCompleted.complete(Unit) },
            { presenter.checkRealmANRMark() },
            { presenter.clearRealmANRMarkOnNormalStartup() },
            { CrashReporter.logWarn(it) },
            { logError(it) }
        )
    }

    /**
     * Gives the runner a 2,000 ms initial-open timeout plus callbacks for each step. These cover
     * Realm.init with the configuration above, a first open, checking and setting the ANR mark,
     * clearing Realm data, restarting the app, logging a warning, reading the file size and
     * flushing diagnostics.
     */
    private fun createRealmStartupRunner(): RealmStartupRunner {
        return RealmStartupRunner(
            REALM_INITIAL_OPEN_TIMEOUT_MS,
            {
                StartupAnrDiagnostics.measure("realm_init") {
                    Realm.init(this)
                    Realm.setDefaultConfiguration(buildRealmConfiguration())
                }
            },
            {
                StartupAnrDiagnostics.measure("realm_initial_open") {
                    // use closes the instance right after reading version, so this open only shows
                    // that the file can be opened.
                    Realm.getDefaultInstance().use { realm ->
                        LogUtils.TAG(this)
                        realm.version
                    }
                }
            },
            { presenter.checkRealmANRMark() },
            { presenter.markRealmANR() },
            { presenter.clearRealmData() },
            { CommonUtils.restartApplication() },
            { CrashReporter.logWarn(it) },
            { realmFileSize },
            { StartupAnrDiagnostics.flushToCrashReporter(it) }
        )
    }

    /**
     * buildRealmConfiguration sets no name or directory, so this default-built path points at the
     * same file. File.length returns 0 when the file is missing.
     */
    private val realmFileSize: Long
        get() = File(RealmConfiguration.Builder().build().path).length()

    /**
     * If the user has no focused class, the presenter logs the user out.
     */
    private fun initCrashReporter(userBasic: UserBasicResponse) {
        applyCrashReporterKeys(userBasic) {
            presenter.logout()
        }
    }

    /**
     * initSdk runs later on a Default coroutine, while the lifecycle callbacks are registered
     * synchronously, so they can see activities before initialization has finished.
     */
    private fun setupAdjust() {
        CoroutineScope(Dispatchers.Default).launch {
            val config = AdjustConfig(
                this@ToeicApplication,
                "YOUR_ADJUST_APP_TOKEN",
                AdjustConfig.ENVIRONMENT_PRODUCTION
            )
            // Each attribution change overwrites all four Firebase user properties together.
            config.setOnAttributionChangedListener { attribution ->
                updateFirebaseAnalyticsUserProperty(
                    attribution.network,
                    attribution.campaign,
                    attribution.adgroup,
                    attribution.creative
                )
            }
            Adjust.initSdk(config)
        }
        registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())
    }

    /**
     * Null attribution fields become empty strings, so an absent value replaces any earlier one
     * instead of being skipped.
     */
    private fun updateFirebaseAnalyticsUserProperty(
        networkName: String?,
        campaignName: String?,
        adgroupName: String?,
        creativeName: String?
    ) {
        CoroutineScope(Dispatchers.Default).launch {
            firebaseAnalytics.setUserProperty(FIREBASE_ANALYTICS_NETWORK_NAME, networkName ?: "")
            firebaseAnalytics.setUserProperty(FIREBASE_ANALYTICS_CAMPAIGN_NAME, campaignName ?: "")
            firebaseAnalytics.setUserProperty(FIREBASE_ANALYTICS_ADGROUP_NAME, adgroupName ?: "")
            firebaseAnalytics.setUserProperty(FIREBASE_ANALYTICS_CREATIVE_NAME, creativeName ?: "")
        }
    }

    /**
     * Waits for Realm startup first and only then for the presenter's initial cached state, so the
     * second wait never begins before Realm is ready.
     */
    suspend fun awaitStartupCachedState() {
        realmStartupCompleted.await()
        presenter.awaitInitialCachedStateReflected()
    }

    fun changeDarkMode(mode: DarkModeType) {
        presenter.changeDarkMode(mode)
    }

    /**
     * Returns the live internal list itself, in creation order. Callers see later adds and
     * removes, and any change they make alters the tracking.
     */
    fun getActivityStack(): List<Activity> {
        return lifecycleCallback.currentActivities
    }

    companion object {
        /**
         * Assigned only in onCreate, so it is null before the Application is created.
         */
        var sInstance: ToeicApplication? = null
            private set
        /**
         * Passed to RealmStartupRunner as the initial-open timeout.
         */
        private const val REALM_INITIAL_OPEN_TIMEOUT_MS = 2_000L
        /**
         * 2 GiB = 2,147,483,648 bytes and 50 MiB = 52,428,800 bytes bound the size range eligible
         * for compaction.
         */
        private const val REALM_COMPACT_MAX_TOTAL_BYTES = 2L * 1024L * 1024L * 1024L
        private const val REALM_COMPACT_MIN_TOTAL_BYTES = 50L * 1024L * 1024L
        private const val REALM_COMPACT_MIN_UNUSED_RATIO = 0.9
        /**
         * Used for both the worker executor and the task executor, so each configuration holds 4 +
         * 4 threads.
         */
        private const val WORKMANAGER_EXECUTOR_THREAD_COUNT = 4
        private const val DELIMITER = "-"
        /**
         * Key lengths accepted as-is; any other byte length is hashed to 32 bytes with SHA-256.
         */
        private const val AES_KEY_SIZE_128_BYTES = 16
        private const val AES_KEY_SIZE_256_BYTES = 32
        private const val CONTACT_KEY_DIGEST_ALGORITHM = "SHA-256"
        private const val FIREBASE_ANALYTICS_NETWORK_NAME = "network_name"
        private const val FIREBASE_ANALYTICS_CAMPAIGN_NAME = "campaign_name"
        private const val FIREBASE_ANALYTICS_ADGROUP_NAME = "adgroup_name"
        private const val FIREBASE_ANALYTICS_CREATIVE_NAME = "creative_name"

        fun getsInstance(): ToeicApplication? {
            return sInstance
        }

        /**
         * Fetches WorkManager through the measuring wrapper and discards the result, then reports.
         * The default wrapper just runs the warm-up, and an exception from either step propagates
         * to the caller.
         */
        internal suspend fun warmUpWorkManagerThenReportPendingAnr(
            context: Context,
            measureWarmUp: (() -> Unit) -> Unit = { warmUp -> warmUp() },
            reportPendingAnr: suspend () -> Unit
        ) {
            measureWarmUp {
                WorkManagerUtils.getWorkManagerOrNull(context)
            }
            reportPendingAnr()
        }

        /**
         * If encryption fails, a warning is logged and key_contact is left unset.
         * CancellationException is rethrown so that cancellation is not swallowed.
         */
        private fun setEncryptedContactKey(
            uid: String,
            email: String
        ) {
            val contactKey = try {
                AESUtil.encrypt(
                    text = email,
                    key = buildContactEncryptionKey(uid)
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                logWarn(e)
                return
            }
            CrashReporter.setCustomKey("key_contact", contactKey)
        }

        /**
         * Each call creates two new fixed pools of four threads: one for running workers and one
         * for WorkManager's internal tasks.
         */
        internal fun buildWorkManagerConfiguration(workerFactory: WorkerFactory): Configuration {
            return Configuration.Builder()
                .setWorkerFactory(workerFactory)
                .setExecutor(Executors.newFixedThreadPool(WORKMANAGER_EXECUTOR_THREAD_COUNT))
                .setTaskExecutor(Executors.newFixedThreadPool(WORKMANAGER_EXECUTOR_THREAD_COUNT))
                .build()
        }

        /**
         * Example: uid aaaaaaaa-bbbb-bbbb-cccc-ccccdddddddd loses its dashes, which leaves 32
         * chars. Its segments aaaaaaaa, bbbbbbbb, cccccccc and dddddddd are rejoined as dddddddd
         * bbbbbbbb aaaaaaaa cccccccc and then reversed. As 32 ASCII bytes, the result is returned
         * directly as a 256-bit key. A 16-char ASCII uid is reversed to 16 bytes and also used
         * directly, while a 20-char one is hashed.
         */
        internal fun buildContactEncryptionKey(uid: String): ByteArray {
            val contactKeySeed = uid
                .replace(DELIMITER, String.empty)
                .let { normalizedUid ->
                    // A dashless 32-char uid has its 8-char segments reordered
                    if (normalizedUid.length == 32) {
                        normalizedUid.chunked(8).let { segments ->
                            segments[3] + segments[1] + segments[0] + segments[2]
                        }
                    } else {
                        normalizedUid
                    }
                }

            // The size check counts UTF-8 bytes, not characters, so a non-ASCII uid can land on or
            // miss 16 or 32 regardless of its length.
            val keyBytes = contactKeySeed.reversed().toByteArray(Charsets.UTF_8)
            if (keyBytes.size == AES_KEY_SIZE_128_BYTES || keyBytes.size == AES_KEY_SIZE_256_BYTES) {
                return keyBytes
            }
            return MessageDigest
                .getInstance(CONTACT_KEY_DIGEST_ALGORITHM)
                .digest(keyBytes)
        }

        /**
         * Sets the user id, an optional encrypted contact key, the registration flag, the focused
         * class and the learning field, in that order. A missing focused class is logged and
         * triggers onFocusedClassMissing, and key_learning_field is still set afterwards.
         */
        internal fun applyCrashReporterKeys(
            userBasic: UserBasicResponse,
            onFocusedClassMissing: () -> Unit
        ) {
            val userId = userBasic.id_user
            CrashReporter.setUserId(userId)
            // Without an email, setEncryptedContactKey is not called at all.
            userBasic.email?.let { email ->
                setEncryptedContactKey(userId, email)
            }
            CrashReporter.setCustomKey("key_register", userBasic.isRegistered())
            try {
                // A null focusedClass is turned into NoSuchElementException, so it shares one
                // catch path with any NoSuchElementException thrown while reading focusedClass.
                CrashReporter.setCustomKey("key_class", (userBasic.focusedClass ?: throw NoSuchElementException()).id_class)
            } catch (e: NoSuchElementException) {
                logError(e)
                onFocusedClassMissing()
            }
            CrashReporter.setCustomKey("key_learning_field", userBasic.learning_field.value)
        }
    }

}
