/*
 * Builds the app-wide objects Hilt hands out: JSON converters, a coroutine scope, data stores,
 * named preference files, the clipboard service and the AWS clients. The module is installed in
 * SingletonComponent, but none of its providers carries a scope annotation, so Dagger runs a
 * provider on every injection unless the object is cached elsewhere. The two preferences
 * DataStores held by delegate properties are an example of that caching. Several providers build
 * on others here: CacheDataStore takes the IApiCache and Moshi bindings, the save gate takes
 * TalkCafeDataStore, the ANR reporter takes AnrReportDataStore, and S3 takes the Cognito client
 * and the HTTP engine.
 */
package com.zalrarex.abceedanalytics.di

import aws.sdk.kotlin.services.cognitoidentity.CognitoIdentityClient
import aws.sdk.kotlin.services.s3.S3Client
import aws.smithy.kotlin.runtime.net.url.Url
import aws.smithy.kotlin.runtime.auth.awscredentials.CachedCredentialsProvider
import aws.smithy.kotlin.runtime.http.engine.okhttp4.OkHttp4Engine
import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.net.Uri
import android.preference.PreferenceManager
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.zalrarex.abceedanalytics.data.CacheDataStore
import com.zalrarex.abceedanalytics.data.FileAPICacheImpl
import com.zalrarex.abceedanalytics.data.IApiCache
import com.zalrarex.abceedanalytics.data.anr.AnrExitInfoReporter
import com.zalrarex.abceedanalytics.data.aws.CognitoIdentityCredentialsProvider
import com.zalrarex.abceedanalytics.data.datastore.AnrReportDataStore
import com.zalrarex.abceedanalytics.data.datastore.AppWidgetDataStore
import com.zalrarex.abceedanalytics.data.datastore.AppWidgetDataStoreImpl
import com.zalrarex.abceedanalytics.data.datastore.FreeWritingDraftDataStore
import com.zalrarex.abceedanalytics.data.datastore.FreeWritingDraftStore
import com.zalrarex.abceedanalytics.data.datastore.OnboardingDataStore
import com.zalrarex.abceedanalytics.data.datastore.ReadingConsecutiveLearningDataStore
import com.zalrarex.abceedanalytics.data.datastore.StandaloneFreeTalkDataStore
import com.zalrarex.abceedanalytics.data.datastore.TalkCafeCharacterSelectionSaveGate
import com.zalrarex.abceedanalytics.data.datastore.TalkCafeDataStore
import com.zalrarex.abceedanalytics.di.moshiAdapter.ChatMessageTypeAdapter
import com.zalrarex.abceedanalytics.di.moshiAdapter.ColorJsonAdapter
import com.zalrarex.abceedanalytics.di.moshiAdapter.DateJsonAdapter
import com.zalrarex.abceedanalytics.di.moshiAdapter.DisplayPositionTypeAdapter
import com.zalrarex.abceedanalytics.di.moshiAdapter.EnumOrdinalAdapter
import com.zalrarex.abceedanalytics.di.moshiAdapter.IntEnumAdapter
import com.zalrarex.abceedanalytics.di.moshiAdapter.LocalDateJsonAdapter
import com.zalrarex.abceedanalytics.di.moshiAdapter.LocalDateTimeJsonAdapter
import com.zalrarex.abceedanalytics.di.moshiAdapter.TrainingLevelAdapter
import com.zalrarex.abceedanalytics.di.moshiAdapter.UriJsonAdapter
import com.zalrarex.abceedanalytics.di.moshiAdapter.UrlEncodedString
import com.zalrarex.abceedanalytics.di.moshiAdapter.UrlEncodedStringJsonAdapter
import com.zalrarex.abceedanalytics.di.moshiAdapter.VideoIntroductionTypeAdapter
import com.zalrarex.abceedanalytics.di.moshiAdapter.VideoLevelAdapter
import com.zalrarex.abceedanalytics.di.moshiAdapter.VideoPurchaseStatusAdapter
import com.zalrarex.abceedanalytics.di.moshiAdapter.VideoSortAdapter
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.EvaluateResult
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.Gender
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.SelectionResult
import com.zalrarex.abceedanalytics.domain.entity.api.introductions.VideoIntroductionType
import com.zalrarex.abceedanalytics.domain.entity.api.movie.PhraseLearningLevel
import com.zalrarex.abceedanalytics.domain.entity.api.movie.TrainingLevel
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoPurchaseStatus
import com.zalrarex.abceedanalytics.domain.entity.api.user.CompletedTutorialTasks
import com.zalrarex.abceedanalytics.domain.entity.api.v1.movies.DisplayPositionType
import com.zalrarex.abceedanalytics.domain.entity.api.v1.movies.PurchaseStatus
import com.zalrarex.abceedanalytics.domain.entity.api.v1.videos.VideosSort
import com.zalrarex.abceedanalytics.domain.usecase.notice.NoticeStore
import com.zalrarex.abceedanalytics.domain.value.ChatMessageType
import com.zalrarex.abceedanalytics.entity.api.movie.VideoLearningLevel
import com.zalrarex.abceedanalytics.presentation.audiobar.AudioPlayManager
import com.zalrarex.abceedanalytics.service.DatabaseHelper
import com.google.gson.Gson
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import com.zalrarex.abceedanalytics.utils.ColorSerializer
import com.zalrarex.abceedanalytics.utils.DateSerializer
import com.zalrarex.abceedanalytics.utils.LocalDateSerializer
import com.zalrarex.abceedanalytics.utils.LocalDateTimeSerializer
import com.zalrarex.abceedanalytics.utils.UriSerializer
import com.zalrarex.abceedanalytics.entity.api.movie.RelatedVideo
import com.zalrarex.abceedanalytics.entity.api.movie.SimpleRelatedVideo
import com.zalrarex.abceedanalytics.entity.api.v1.videos.SearchVideo
import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideosTopRelatedVideo
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import com.zalrarex.abceedanalytics.utils.SchedulerFactory

@Module
@InstallIn(SingletonComponent::class)
class AppModule {
    /**
     * Each delegate opens its DataStore on first access and returns that same one afterwards,
     * keyed by the file name. Keeping one instance per file matters because DataStore throws when
     * two active instances point at the same file in one process.
     */
    private val Context.readingConsecutiveLearningDataStore: DataStore<Preferences> by preferencesDataStore("reading_consecutive_learning_preferences")
    private val Context.freeWritingDraftDataStore: DataStore<Preferences> by preferencesDataStore("free_writing_draft")

    /**
     * Uses the application context, which lives as long as the process, rather than the context of
     * any single screen.
     */
    @Provides
    fun provideAudioManager(@ApplicationContext context: Context): AudioPlayManager {
        return AudioPlayManager(context)
    }

    /**
     * Binds the plain, unqualified Context type to the Application; provideAPICache below receives
     * this binding.
     */
    @Provides
    fun provideContext(application: Application): Context {
        return application
    }

    @Provides
    fun provideGson(): Gson {
        return Gson()
    }

    @Provides
    fun provideJson(): Json {
        return Json {
            serializersModule = SerializersModule {
                contextual(Uri::class, UriSerializer)
                contextual(Date::class, DateSerializer)
                contextual(LocalDate::class, LocalDateSerializer)
                contextual(LocalDateTime::class, LocalDateTimeSerializer)
                contextual(Color::class, ColorSerializer)
                // A property declared as RelatedVideo is encoded with a class discriminator naming
                // its concrete type. Decoding picks one of these three subclasses from that
                // discriminator, and a discriminator naming any other class fails to decode.
                polymorphic(RelatedVideo::class) {
                    subclass(
                        SearchVideo::class,
                        SearchVideo.serializer()
                    )
                    subclass(
                        SimpleRelatedVideo::class,
                        SimpleRelatedVideo.serializer()
                    )
                    subclass(
                        VideosTopRelatedVideo::class,
                        VideosTopRelatedVideo.serializer()
                    )
                }
            }
            // Keys in the input that the target class does not declare are skipped instead of
            // raising a SerializationException, so extra server fields do not break decoding.
            ignoreUnknownKeys = true
        }
    }

    /**
     * Moshi looks up adapters in the order they were added, and each add(Type, adapter) matches
     * only that exact type, not its subclasses. These explicit entries therefore win over the
     * reflective factory at the end for their types.
     */
    @Provides
    fun provideMoshi(): Moshi {
        // Adapters wrapped with nullSafe() read a JSON null as null and write a null value as null
        // without calling the wrapped adapter. The Color, UrlEncodedString, IntEnumAdapter and
        // EnumOrdinalAdapter entries are added unwrapped.
        return Moshi.Builder()
            .add(Date::class.java, DateJsonAdapter().nullSafe())
            .add(LocalDate::class.java, LocalDateJsonAdapter().nullSafe())
            .add(LocalDateTime::class.java, LocalDateTimeJsonAdapter().nullSafe())
            .add(Uri::class.java, UriJsonAdapter().nullSafe())
            .add(Color::class.java, ColorJsonAdapter())
            .add(UrlEncodedString::class.java, UrlEncodedStringJsonAdapter())
            .add(DisplayPositionType::class.java, DisplayPositionTypeAdapter().nullSafe())
            .add(ChatMessageType::class.java, ChatMessageTypeAdapter().nullSafe())
            .add(VideoLearningLevel::class.java, VideoLevelAdapter().nullSafe())
            .add(VideosSort::class.java, VideoSortAdapter().nullSafe())
            .add(VideoPurchaseStatus::class.java, VideoPurchaseStatusAdapter().nullSafe())
            .add(VideoIntroductionType::class.java, VideoIntroductionTypeAdapter().nullSafe())
            .add(TrainingLevel::class.java, TrainingLevelAdapter().nullSafe())
            .add(
                CompletedTutorialTasks::class.java,
                CompletedTutorialTasks.MoshiAdapter().nullSafe()
            )
            .add(Gender::class.java, IntEnumAdapter(Gender::class.java))
            .add(SelectionResult::class.java, IntEnumAdapter(SelectionResult::class.java))
            .add(EvaluateResult::class.java, IntEnumAdapter(EvaluateResult::class.java))
            .add(PhraseLearningLevel::class.java, IntEnumAdapter(PhraseLearningLevel::class.java))
            .add(
                PurchaseStatus::class.java,
                EnumOrdinalAdapter(PurchaseStatus::class.java)
            )
            // The app's Kotlin request and response classes carry no generated adapters.
            .add(KotlinJsonAdapterFactory())
            .build()
    }

    @Provides
    @ApplicationScope
    fun provideAppScope(): CoroutineScope {
        // SupervisorJob keeps one failed child coroutine from cancelling its siblings or the
        // scope, and Dispatchers.Default runs the work on the shared background pool.
        return CoroutineScope(SupervisorJob() + Dispatchers.Default)
    }

    @Provides
    fun provideTalkCafeDataStore(@ApplicationContext context: Context): TalkCafeDataStore {
        return TalkCafeDataStore(context)
    }

    @Provides
    fun provideAppWidgetDataStore(@ApplicationContext context: Context): AppWidgetDataStore {
        return AppWidgetDataStoreImpl(context)
    }

    /**
     * Gets its TalkCafeDataStore from provideTalkCafeDataStore above, which builds a new one for
     * each gate.
     */
    @Provides
    fun provideTalkCafeCharacterSelectionSaveGate(
        dataStore: TalkCafeDataStore,
    ): TalkCafeCharacterSelectionSaveGate {
        return TalkCafeCharacterSelectionSaveGate(dataStore)
    }

    @Provides
    fun provideStandaloneFreeTalkDataStore(
        @ApplicationContext context: Context,
    ): StandaloneFreeTalkDataStore {
        return StandaloneFreeTalkDataStore(context)
    }

    @Provides
    fun provideNoticeStore(): NoticeStore {
        return NoticeStore()
    }

    @Provides
    fun provideSchedulerFactory(): SchedulerFactory {
        return SchedulerFactory()
    }

    /**
     * Receives the unqualified Context, which is the Application bound by provideContext.
     */
    @Provides
    fun provideAPICache(context: Context): IApiCache {
        return FileAPICacheImpl(context)
    }

    /**
     * Combines the file cache with Moshi; because provideMoshi is unscoped, every call here builds
     * a fresh Moshi with all the adapters above.
     */
    @Provides
    fun provideCachedDataStore(ref: IApiCache, moshi: Moshi): CacheDataStore {
        return CacheDataStore(ref, moshi)
    }

    @Provides
    fun provideClipboardManager(@ApplicationContext context: Context): ClipboardManager {
        return context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    }

    /**
     * Wraps the delegate-held DataStore, so every ReadingConsecutiveLearningDataStore made here
     * shares one underlying file store.
     */
    @Provides
    fun provideReadingConsecutiveLearningDataStore(
        @ApplicationContext context: Context,
    ): ReadingConsecutiveLearningDataStore {
        return ReadingConsecutiveLearningDataStore(context.readingConsecutiveLearningDataStore)
    }

    /**
     * Hands out the draft store through its FreeWritingDraftStore interface, backed by the single
     * DataStore for the free_writing_draft file.
     */
    @Provides
    fun provideFreeWritingDraftStore(@ApplicationContext context: Context): FreeWritingDraftStore {
        return FreeWritingDraftDataStore(context.freeWritingDraftDataStore)
    }

    @Provides
    fun provideDataBaseHelper(@ApplicationContext context: Context): DatabaseHelper {
        return DatabaseHelper(context)
    }

    /**
     * Opens the default preferences file for this package.
     */
    @Provides
    fun provideDefaultSharedPreference(@ApplicationContext context: Context): SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(context)
    }

    /**
     * This method and the ones below each open one named MODE_PRIVATE preferences file. Android
     * caches SharedPreferences by file name within the process, so repeated calls with the same
     * name return the same object.
     */
    @Provides
    fun provideBreakPointSharedPreference(@ApplicationContext context: Context): SharedPreferences {
        return context.getSharedPreferences(
            "shared_perference_mark_sheet", Context.MODE_PRIVATE
        )
    }

    @Provides
    fun provideAcquireCachedSharedPreference(@ApplicationContext context: Context): SharedPreferences {
        return context.getSharedPreferences(
            "data_for_chart_1", Context.MODE_PRIVATE
        )
    }

    @Provides
    fun provideSoundUrlSharedPreference(@ApplicationContext context: Context): SharedPreferences {
        return context.getSharedPreferences(
            "url_sound_file", Context.MODE_PRIVATE
        )
    }

    @Provides
    fun provideNarrowDownSharedPreference(@ApplicationContext context: Context): SharedPreferences {
        return context.getSharedPreferences(
            "narrow_down", Context.MODE_PRIVATE
        )
    }

    @Provides
    fun providePermanentSharedPreference(@ApplicationContext context: Context): SharedPreferences {
        return context.getSharedPreferences(
            "permanent", Context.MODE_PRIVATE
        )
    }

    @Provides
    fun provideConversationSharedPreference(@ApplicationContext context: Context): SharedPreferences {
        return context.getSharedPreferences(
            "conversation", Context.MODE_PRIVATE
        )
    }

    /**
     * Uses the file name "debug_config" as written; the NAME_DEBUG_CONFIG constant below holds a
     * different string.
     */
    @Provides
    fun provideDebugConfigSharedPreference(@ApplicationContext context: Context): SharedPreferences {
        return context.getSharedPreferences(
            "debug_config", Context.MODE_PRIVATE
        )
    }

    /**
     * Unscoped, so each client provider that asks for the engine receives a new OkHttp engine.
     */
    @Provides
    fun provideAwsHttpEngine(): OkHttp4Engine {
        return OkHttp4Engine()
    }

    /**
     * Builds the Cognito Identity client on the injected OkHttp engine in the ap-northeast-1
     * region; provideS3Client uses it to obtain credentials.
     */
    @Provides
    fun provideCognitoIdentityClient(engine: OkHttp4Engine): CognitoIdentityClient {
        return CognitoIdentityClient {
            httpClient = engine
            region = "ap-northeast-1"
            // The setting that points the AWS clients at another endpoint; unset, AWS's own.
            System.getProperty("aws.endpoint.url")?.let { endpointUrl = Url.parse(it) }
        }
    }

    @Provides
    fun provideS3Client(
        @ApplicationContext context: Context,
        engine: OkHttp4Engine,
        cognitoIdentityClient: CognitoIdentityClient,
    ): S3Client {
        // Gets AWS credentials from the Cognito identity pool and hands the provider the
        // cognito_identity preferences file.
        val provider = CognitoIdentityCredentialsProvider(
            "ap-northeast-1:YOUR_IDENTITY_POOL_ID",
            cognitoIdentityClient,
            context.getSharedPreferences(
                "cognito_identity",
                Context.MODE_PRIVATE
            )
        )

        return S3Client {
            httpClient = engine
            // CachedCredentialsProvider keeps the last credentials and reuses them until they near
            // expiry, so S3 calls do not each go back to Cognito.
            credentialsProvider = CachedCredentialsProvider(provider)
            region = "ap-northeast-1"
            // When the endpoint override is set, forcePathStyle puts the bucket name in the URL
            // path instead of the host name, so the endpoint needs no per-bucket subdomains.
            System.getProperty("aws.endpoint.url")?.let { endpointUrl = Url.parse(it); forcePathStyle = true }
        }
    }

    @Provides
    fun provideOnboardingDataStore(@ApplicationContext context: Context): OnboardingDataStore {
        return OnboardingDataStore(context)
    }

    @Provides
    fun provideAnrReportDataStore(@ApplicationContext context: Context): AnrReportDataStore {
        return AnrReportDataStore(context)
    }

    /**
     * Gets its AnrReportDataStore from provideAnrReportDataStore, which builds a new one for each
     * reporter.
     */
    @Provides
    fun provideAnrExitInfoReporter(
        @ApplicationContext context: Context,
        anrReportDataStore: AnrReportDataStore,
    ): AnrExitInfoReporter {
        return AnrExitInfoReporter(context, anrReportDataStore)
    }

    companion object {
        const val NAME_DEBUG_CONFIG = "DebugConfig"
    }
}
