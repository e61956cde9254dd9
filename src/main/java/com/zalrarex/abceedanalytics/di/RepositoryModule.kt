/*
 * Tells Hilt how to build each repository the app injects. Every provider is marked @Singleton in
 * a module installed in SingletonComponent, so Dagger creates each repository on its first request
 * and hands out that same instance from then on. Each method takes its collaborators as parameters
 * that Dagger resolves from other bindings: network API interfaces, SharedPreferences or IApiCache
 * stores chosen by qualifier annotations, the Moshi, Gson and kotlinx Json serializers, data
 * stores and DatabaseHelper. It then passes them to a constructor. Most providers expose an
 * interface backed by an Impl class, so callers must inject the interface, while a few bind a
 * concrete class. Dagger builds repository dependencies such as AccountRepository before the
 * repositories that need them, so no call order has to be managed by hand.
 */
package com.zalrarex.abceedanalytics.di

import javax.inject.Provider

import kotlinx.serialization.json.Json

import android.content.ClipboardManager
import android.content.Context
import android.content.SharedPreferences

import com.zalrarex.abceedanalytics.data.CacheDataStore
import com.zalrarex.abceedanalytics.data.IApiCache
import com.zalrarex.abceedanalytics.data.api.AudioTranscriptionSessionApi
import com.zalrarex.abceedanalytics.data.api.ConversationTopApi
import com.zalrarex.abceedanalytics.data.api.EbookApi
import com.zalrarex.abceedanalytics.data.api.FreeWritingApi
import com.zalrarex.abceedanalytics.data.api.GenerateQuestionApi
import com.zalrarex.abceedanalytics.data.api.StandaloneFreeTalkApi
import com.zalrarex.abceedanalytics.data.api.TalkCafeApi
import com.zalrarex.abceedanalytics.data.api.TedTalkApi
import com.zalrarex.abceedanalytics.data.api.VideoPhraseLearningPinApi
import com.zalrarex.abceedanalytics.data.network.AccountApi
import com.zalrarex.abceedanalytics.data.network.AchievementApi
import com.zalrarex.abceedanalytics.data.network.ActionLogApi
import com.zalrarex.abceedanalytics.data.network.AdvertiseApi
import com.zalrarex.abceedanalytics.data.network.AppealApi
import com.zalrarex.abceedanalytics.data.network.AudioApi
import com.zalrarex.abceedanalytics.data.network.BooksApi
import com.zalrarex.abceedanalytics.data.network.ChatApi
import com.zalrarex.abceedanalytics.data.network.ConstantsApi
import com.zalrarex.abceedanalytics.data.network.ContentsApi
import com.zalrarex.abceedanalytics.data.network.ConversationApi
import com.zalrarex.abceedanalytics.data.network.DeviceApi
import com.zalrarex.abceedanalytics.data.network.EnglishSkillsApi
import com.zalrarex.abceedanalytics.data.network.GrammarCheckApi
import com.zalrarex.abceedanalytics.data.network.IntroductionsApi
import com.zalrarex.abceedanalytics.data.network.LearningFieldsApi
import com.zalrarex.abceedanalytics.data.network.LearningRecordApi
import com.zalrarex.abceedanalytics.data.network.LibraryApi
import com.zalrarex.abceedanalytics.data.network.LiveLectureApi
import com.zalrarex.abceedanalytics.data.network.MockExamApi
import com.zalrarex.abceedanalytics.data.network.MovieApi
import com.zalrarex.abceedanalytics.data.network.MovieOnePhraseApi
import com.zalrarex.abceedanalytics.data.network.MovieSceneApi
import com.zalrarex.abceedanalytics.data.network.NoticeApi
import com.zalrarex.abceedanalytics.data.network.PaymentProductsApi
import com.zalrarex.abceedanalytics.data.network.RecordApi
import com.zalrarex.abceedanalytics.data.network.SessionsApi
import com.zalrarex.abceedanalytics.data.network.SocialSignInApi
import com.zalrarex.abceedanalytics.data.network.SubscriptionApi
import com.zalrarex.abceedanalytics.data.network.TasksApi
import com.zalrarex.abceedanalytics.data.network.ToolsApi
import com.zalrarex.abceedanalytics.data.network.UsersApi
import com.zalrarex.abceedanalytics.data.network.VideoPhraseApi
import com.zalrarex.abceedanalytics.data.network.VideosApi
import com.zalrarex.abceedanalytics.data.repository.AWSRepository
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.AchievementRepository
import com.zalrarex.abceedanalytics.data.repository.AchievementRepositoryImpl
import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository
import com.zalrarex.abceedanalytics.data.repository.ActionLogRepository
import com.zalrarex.abceedanalytics.data.repository.ActionLogRepositoryImpl
import com.zalrarex.abceedanalytics.data.repository.AdvertiseRepository
import com.zalrarex.abceedanalytics.data.repository.AppealRepository
import com.zalrarex.abceedanalytics.data.repository.AppealRepositoryImpl
import com.zalrarex.abceedanalytics.data.repository.ApplicationRepository
import com.zalrarex.abceedanalytics.data.repository.AudioRecognition2Repository
import com.zalrarex.abceedanalytics.data.repository.AudioRecognition2RepositoryImpl
import com.zalrarex.abceedanalytics.data.repository.AudioRecognitionRepository
import com.zalrarex.abceedanalytics.data.repository.AudioTranscriptionSessionRepositoryImpl
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.data.repository.BookmarkRepository
import com.zalrarex.abceedanalytics.data.repository.ChatRepository
import com.zalrarex.abceedanalytics.data.repository.ClassTaskRepository
import com.zalrarex.abceedanalytics.data.repository.ClassTaskRepositoryImpl
import com.zalrarex.abceedanalytics.data.repository.ClipboardRepository
import com.zalrarex.abceedanalytics.data.repository.ClipboardRepositoryImpl
import com.zalrarex.abceedanalytics.data.repository.ConstantsRepository
import com.zalrarex.abceedanalytics.data.repository.ConstantsRepositoryImpl
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository
import com.zalrarex.abceedanalytics.data.repository.ConversationFreeTalkRepository
import com.zalrarex.abceedanalytics.data.repository.ConversationOnboardingRepository
import com.zalrarex.abceedanalytics.data.repository.ConversationPronounceRepository
import com.zalrarex.abceedanalytics.data.repository.ConversationRepository
import com.zalrarex.abceedanalytics.data.repository.ConversationRepositoryImpl
import com.zalrarex.abceedanalytics.data.repository.ConversationTaskRepository
import com.zalrarex.abceedanalytics.data.repository.ConversationTaskRepositoryImpl
import com.zalrarex.abceedanalytics.data.repository.ConversationTopRepositoryImpl
import com.zalrarex.abceedanalytics.data.repository.DebugConfigRepository
import com.zalrarex.abceedanalytics.data.repository.DebugConfigRepositoryImpl
import com.zalrarex.abceedanalytics.data.repository.DeviceRepository
import com.zalrarex.abceedanalytics.data.repository.DeviceRepositoryImpl
import com.zalrarex.abceedanalytics.data.repository.EbookRepositoryImpl
import com.zalrarex.abceedanalytics.data.repository.EnglishSkillsRepository
import com.zalrarex.abceedanalytics.data.repository.EnglishSkillsRepositoryImpl
import com.zalrarex.abceedanalytics.data.repository.ErrorRepository
import com.zalrarex.abceedanalytics.data.repository.ErrorRepositoryImpl
import com.zalrarex.abceedanalytics.data.repository.FreeWritingAiExplanationRepositoryImpl
import com.zalrarex.abceedanalytics.data.repository.GenerateQuestionRepositoryImpl
import com.zalrarex.abceedanalytics.data.repository.HighlightRepository
import com.zalrarex.abceedanalytics.data.repository.HighlightRepositoryImpl
import com.zalrarex.abceedanalytics.data.repository.HomeRepository
import com.zalrarex.abceedanalytics.data.repository.HomeRepositoryImpl
import com.zalrarex.abceedanalytics.data.repository.LearningFieldsRepository
import com.zalrarex.abceedanalytics.data.repository.LearningFieldsRepositoryImpl
import com.zalrarex.abceedanalytics.data.repository.LearningRecordRepository
import com.zalrarex.abceedanalytics.data.repository.LearningRecordRepositoryImpl
import com.zalrarex.abceedanalytics.data.repository.LibraryRepository
import com.zalrarex.abceedanalytics.data.repository.LibraryRepositoryImpl
import com.zalrarex.abceedanalytics.data.repository.LiveLectureRepository
import com.zalrarex.abceedanalytics.data.repository.LiveLectureRepositoryImpl
import com.zalrarex.abceedanalytics.data.repository.MemoRepository
import com.zalrarex.abceedanalytics.data.repository.MockExamRepository
import com.zalrarex.abceedanalytics.data.repository.MockExamRepositoryImpl
import com.zalrarex.abceedanalytics.data.repository.ModeReviewRepository
import com.zalrarex.abceedanalytics.data.repository.ModeReviewRepositoryImpl
import com.zalrarex.abceedanalytics.data.repository.MovieOnePhraseRepository
import com.zalrarex.abceedanalytics.data.repository.MovieOnePhraseRepositoryImpl
import com.zalrarex.abceedanalytics.data.repository.MovieRepository
import com.zalrarex.abceedanalytics.data.repository.MovieRepositoryImpl
import com.zalrarex.abceedanalytics.data.repository.MovieSceneRepository
import com.zalrarex.abceedanalytics.data.repository.MovieSceneRepositoryImpl
import com.zalrarex.abceedanalytics.data.repository.MyWordRepository
import com.zalrarex.abceedanalytics.data.repository.NarrowDownRepository
import com.zalrarex.abceedanalytics.data.repository.NewsContentsRepository
import com.zalrarex.abceedanalytics.data.repository.NewsContentsRepositoryImpl
import com.zalrarex.abceedanalytics.data.repository.NoticeRepository
import com.zalrarex.abceedanalytics.data.repository.NoticeRepositoryImpl
import com.zalrarex.abceedanalytics.data.repository.OnboardRepository
import com.zalrarex.abceedanalytics.data.repository.OnboardRepositoryImpl
import com.zalrarex.abceedanalytics.data.repository.OperationLogRepository
import com.zalrarex.abceedanalytics.data.repository.OperationLogRepositoryImpl
import com.zalrarex.abceedanalytics.data.repository.PaymentProductsRepository
import com.zalrarex.abceedanalytics.data.repository.PaymentProductsRepositoryImpl
import com.zalrarex.abceedanalytics.data.repository.PopupHistoryRepository
import com.zalrarex.abceedanalytics.data.repository.RecommendedQuestionRepository
import com.zalrarex.abceedanalytics.data.repository.RecommendedQuestionRepositoryImpl
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.data.repository.SocialSignInRepository
import com.zalrarex.abceedanalytics.data.repository.SocialSignInRepositoryImpl
import com.zalrarex.abceedanalytics.data.repository.StandaloneFreeTalkRepositoryImpl
import com.zalrarex.abceedanalytics.data.repository.StudySettingRepository
import com.zalrarex.abceedanalytics.data.repository.StudySettingRepositoryImpl
import com.zalrarex.abceedanalytics.data.repository.SubscriptionRepository
import com.zalrarex.abceedanalytics.data.repository.SubscriptionRepositoryImpl
import com.zalrarex.abceedanalytics.data.repository.TalkCafeRepositoryImpl
import com.zalrarex.abceedanalytics.data.repository.TasksEventLogRepository
import com.zalrarex.abceedanalytics.data.repository.TasksEventLogRepositoryImpl
import com.zalrarex.abceedanalytics.data.repository.TedTalkRepositoryImpl
import com.zalrarex.abceedanalytics.data.repository.ToolsRepository
import com.zalrarex.abceedanalytics.data.repository.ToolsRepositoryImpl
import com.zalrarex.abceedanalytics.data.repository.UsersRepository
import com.zalrarex.abceedanalytics.data.repository.UsersRepositoryImpl
import com.zalrarex.abceedanalytics.data.repository.V1ContentsRepository
import com.zalrarex.abceedanalytics.data.repository.V1ContentsRepositoryImpl
import com.zalrarex.abceedanalytics.data.repository.VideoLevelCheckRepository
import com.zalrarex.abceedanalytics.data.repository.VideoLevelCheckRepositoryImpl
import com.zalrarex.abceedanalytics.data.repository.VideoPhraseRepository
import com.zalrarex.abceedanalytics.data.repository.VideoPhraseRepositoryImpl
import com.zalrarex.abceedanalytics.data.repository.VideoRepository
import com.zalrarex.abceedanalytics.data.repository.VideoRepositoryImpl
import com.zalrarex.abceedanalytics.data.repository.WordTestRepository
import com.zalrarex.abceedanalytics.data.repository.WordTestRepositoryImpl
import com.zalrarex.abceedanalytics.data.repository.audioTranscription.AudioTranscriptionSessionRepository
import com.zalrarex.abceedanalytics.data.repository.conversationScenario.ConversationTopRepository
import com.zalrarex.abceedanalytics.data.repository.ebook.EbookRepository
import com.zalrarex.abceedanalytics.data.repository.freeWriting.FreeWritingAiExplanationRepository
import com.zalrarex.abceedanalytics.data.repository.generateQuestion.GenerateQuestionRepository
import com.zalrarex.abceedanalytics.data.repository.standaloneFreeTalk.StandaloneFreeTalkRepository
import com.zalrarex.abceedanalytics.data.repository.talkCafe.TalkCafeRepository
import com.zalrarex.abceedanalytics.data.repository.tedtalk.TedTalkRepository
import com.zalrarex.abceedanalytics.data.repository.videoPhraseLearning.VideoPhraseLearningPinRepository
import com.zalrarex.abceedanalytics.data.repository.videoPhraseLearning.VideoPhraseLearningPinRepositoryImpl
import com.zalrarex.abceedanalytics.service.DatabaseHelper
import com.google.gson.Gson

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

import com.zalrarex.abceedanalytics.utils.SchedulerFactory

import com.squareup.moshi.Moshi

/**
 * Repository インスタンスを供給するDaggerモジュール。
 */
@Module
@InstallIn(SingletonComponent::class)
class RepositoryModule {

    @Provides @Singleton
    fun provideAccountRepository(
        @PermanentPreferences ref: SharedPreferences,
        apiRef: IApiCache,
        accountApi: AccountApi,
        recordApi: RecordApi,
        usersApi: UsersApi,
        sessionsApi: SessionsApi,
        moshi: Moshi,
        gson: Gson,
        db: DatabaseHelper,
        json: Json,
        ebookLocalStorage: com.zalrarex.abceedanalytics.data.datastore.ebook.EbookLocalStorage,
        freeWritingDraftStore: com.zalrarex.abceedanalytics.data.datastore.FreeWritingDraftStore,
        talkCafeCharacterSelectionSaveGate: com.zalrarex.abceedanalytics.data.datastore.TalkCafeCharacterSelectionSaveGate,
        talkCafeDataStore: com.zalrarex.abceedanalytics.data.datastore.TalkCafeDataStore,
    ): AccountRepository =
        AccountRepository(ref, apiRef, accountApi, usersApi, recordApi, sessionsApi, moshi, gson, db, json, ebookLocalStorage, freeWritingDraftStore, talkCafeCharacterSelectionSaveGate, talkCafeDataStore)

    @Provides @Singleton
    fun provideApplicationRepository(): ApplicationRepository =
        ApplicationRepository.shared

    /**
     * Sign-in needs both the session API and the social sign-in API. If either binding is absent,
     * Dagger reports a missing binding when the graph is compiled.
     */
    @Provides @Singleton
    fun provideSocialSignInRepository(sessionsApi: SessionsApi, socialSignInApi: SocialSignInApi): SocialSignInRepository =
        SocialSignInRepositoryImpl(sessionsApi, socialSignInApi)

    /**
     * Callers must inject the TedTalkRepository interface. The Impl type is not itself bound here.
     */
    @Provides @Singleton
    fun provideTedTalkRepository(tedTalkApi: TedTalkApi): TedTalkRepository =
        TedTalkRepositoryImpl(tedTalkApi)

    /**
     * Depends on the talk cafe API alone and is exposed only through the TalkCafeRepository
     * interface.
     */
    @Provides @Singleton
    fun provideTalkCafeRepository(talkCafeApi: TalkCafeApi): TalkCafeRepository =
        TalkCafeRepositoryImpl(talkCafeApi)

    @Provides @Singleton
    fun provideAcquireStatusRepository(
        booksApi: BooksApi,
        recordApi: RecordApi,
        @ApiPreferences apiRef: IApiCache,
        @BreakPointPreferences breakPointRef: SharedPreferences,
        @AcquireStatusPreferences acquireRef: SharedPreferences,
        moshi: Moshi,
        db: DatabaseHelper,
    ): AcquireStatusRepository =
        AcquireStatusRepository(booksApi, recordApi, apiRef, breakPointRef, acquireRef, moshi, db)

    @Provides @Singleton
    fun provideAdvertiseRepository(adsApi: AdvertiseApi, @GeneralPreferences ref: IApiCache, moshi: Moshi, json: Json): AdvertiseRepository =
        AdvertiseRepository(adsApi, ref, moshi, json)

    @Provides @Singleton
    fun provideAdjustRepository(@ApplicationContext appContext: android.content.Context): com.zalrarex.abceedanalytics.data.repository.AdjustRepository =
        com.zalrarex.abceedanalytics.data.repository.AdjustRepositoryImpl(appContext)

    /**
     * Wraps the app widget data store. The types are written with full package names because they
     * are not imported.
     */
    @Provides @Singleton
    fun provideAppWidgetRepository(
        widgetDataStore: com.zalrarex.abceedanalytics.data.datastore.AppWidgetDataStore,
    ): com.zalrarex.abceedanalytics.data.repository.AppWidgetRepository =
        com.zalrarex.abceedanalytics.data.repository.AppWidgetRepositoryImpl(widgetDataStore)

    @Provides @Singleton
    fun provideStudySettingRepository(@AuthPreferences ref: SharedPreferences): StudySettingRepository =
        StudySettingRepositoryImpl(ref)

    @Provides @Singleton
    fun provideModeReviewRepository(@BooksPreferences ref: SharedPreferences, json: Json): ModeReviewRepository =
        ModeReviewRepositoryImpl(ref, json)

    @Provides @Singleton
    fun provideChatRepository(@GeneralPreferences ref: SharedPreferences, cacheRef: IApiCache, json: Json, chatApi: ChatApi): ChatRepository =
        ChatRepository(ref, cacheRef, json, chatApi)

    /**
     * Learning records come from the API alone, with no local store passed in.
     */
    @Provides @Singleton
    fun provideLearningRecordRepository(learningRecordApi: LearningRecordApi): LearningRecordRepository =
        LearningRecordRepositoryImpl(learningRecordApi)

    @Provides @Singleton
    fun provideOnboardRepository(@PermanentPreferences permanentRef: SharedPreferences, onboardingDataStore: com.zalrarex.abceedanalytics.data.datastore.OnboardingDataStore): OnboardRepository =
        OnboardRepositoryImpl(permanentRef, onboardingDataStore)

    /**
     * Subscription access gets only its API and is bound to the interface type.
     */
    @Provides @Singleton
    fun provideSubscriptionRepository(subscriptionApi: SubscriptionApi): SubscriptionRepository =
        SubscriptionRepositoryImpl(subscriptionApi)

    /**
     * Device access gets only DeviceApi.
     */
    @Provides @Singleton
    fun provideDeviceRepository(deviceApi: DeviceApi): DeviceRepository =
        DeviceRepositoryImpl(deviceApi)

    /**
     * Learning fields come from their API with no cache or preferences.
     */
    @Provides @Singleton
    fun provideLearningFieldsRepository(learningFieldsApi: LearningFieldsApi): LearningFieldsRepository =
        LearningFieldsRepositoryImpl(learningFieldsApi)

    /**
     * Payment products depend only on their API.
     */
    @Provides @Singleton
    fun providePaymentProductsRepository(paymentProductsApi: PaymentProductsApi): PaymentProductsRepository =
        PaymentProductsRepositoryImpl(paymentProductsApi)

    /**
     * ErrorRepositoryImpl needs no dependencies. As a singleton, every injection point shares one
     * instance, so any state it keeps is app-wide.
     */
    @Provides @Singleton
    fun provideErrorRepository(): ErrorRepository =
        ErrorRepositoryImpl()

    @Provides @Singleton
    fun provideLibraryRepository(@BooksPreferences ref: SharedPreferences, cacheRef: IApiCache, json: Json, libraryApi: LibraryApi): LibraryRepository =
        LibraryRepositoryImpl(libraryApi, ref, cacheRef, json)

    @Provides @Singleton
    fun provideBookRepository(booksApi: BooksApi, @ApiPreferences ref: IApiCache, @BooksPreferences urlRef: SharedPreferences, moshi: Moshi, gson: Gson, json: Json): BookRepository =
        BookRepository(booksApi, ref, urlRef, moshi, gson, json)

    @Provides @Singleton
    fun provideLiveLectureRepository(@BooksPreferences ref: SharedPreferences, api: LiveLectureApi): LiveLectureRepository =
        LiveLectureRepositoryImpl(ref, api)

    /**
     * Bookmark and memo providers take identical inputs. Dagger still builds two separate objects
     * because the return types differ.
     */
    @Provides @Singleton
    fun provideBookmarkRepository(@BooksPreferences ref: SharedPreferences, recordApi: RecordApi, booksApi: BooksApi, moshi: Moshi): BookmarkRepository =
        BookmarkRepository(ref, recordApi, booksApi, moshi)

    @Provides @Singleton
    fun provideMemoRepository(@BooksPreferences ref: SharedPreferences, recordApi: RecordApi, booksApi: BooksApi, moshi: Moshi): MemoRepository =
        MemoRepository(ref, recordApi, booksApi, moshi)

    @Provides @Singleton
    fun provideHighlightRepository(@BooksPreferences ref: SharedPreferences, json: Json): HighlightRepository =
        HighlightRepositoryImpl(ref, json)

    /**
     * The first of four providers that each construct a separate ConversationRepositoryImpl from
     * identical inputs. Each returns a different type, so Dagger keeps four distinct singletons.
     * In-memory state in one is not visible through the others; only the preferences, cache and
     * API bindings they receive are common.
     */
    @Provides @Singleton
    fun provideConversationRepository(@BooksPreferences ref: SharedPreferences, apiRef: IApiCache, json: Json, conversationApi: ConversationApi): ConversationRepository =
        ConversationRepositoryImpl(ref, apiRef, json, conversationApi)

    /**
     * The parameter is named tasksEventLogApi, but Dagger resolves it by its type, TasksApi.
     */
    @Provides @Singleton
    fun provideTasksEventLogRepository(tasksEventLogApi: TasksApi): TasksEventLogRepository =
        TasksEventLogRepositoryImpl(tasksEventLogApi)

    @Provides @Singleton
    fun provideClassTaskRepository(@BooksPreferences ref: SharedPreferences, json: Json): ClassTaskRepository =
        ClassTaskRepositoryImpl(ref, json)

    /**
     * The only provider here that takes SchedulerFactory. It binds the concrete MyWordRepository
     * with both the books and record APIs.
     */
    @Provides @Singleton
    fun provideMyWordRepository(booksApi: BooksApi, recordApi: RecordApi, @BooksPreferences ref: SharedPreferences, moshi: Moshi, schedulerFactory: SchedulerFactory): MyWordRepository =
        MyWordRepository(booksApi, recordApi, ref, moshi, schedulerFactory)

    @Provides @Singleton
    fun provideWordTestRepository(@BooksPreferences ref: SharedPreferences): WordTestRepository =
        WordTestRepositoryImpl(ref)

    @Provides @Singleton
    fun provideNewsContentsRepository(cacheDataStore: CacheDataStore, booksApi: BooksApi, @ApiPreferences ref: IApiCache): NewsContentsRepository =
        NewsContentsRepositoryImpl(cacheDataStore, booksApi, ref)

    @Provides @Singleton
    fun provideRecommendedQuestionRepository(@BooksPreferences ref: SharedPreferences, json: Json): RecommendedQuestionRepository =
        RecommendedQuestionRepositoryImpl(ref, json)

    @Provides @Singleton
    fun provideV1ContentsRepository(@ApiPreferences apiRef: IApiCache, json: Json, contentsApi: ContentsApi): V1ContentsRepository =
        V1ContentsRepositoryImpl(apiRef, json, contentsApi)

    /**
     * Has no dependencies. The singleton scope makes it one shared instance for the whole app.
     */
    @Provides @Singleton
    fun provideOperationLogRepository(): OperationLogRepository =
        OperationLogRepositoryImpl()

    /**
     * Receives the application Context, the question generation API and the AI correction settings
     * store.
     */
    @Provides @Singleton
    fun provideGenerateQuestionRepository(
        @ApplicationContext appContext: android.content.Context,
        generateQuestionApi: GenerateQuestionApi,
        aiCorrectionSettingsDataStore: com.zalrarex.abceedanalytics.data.datastore.AiCorrectionSettingsDataStore,
    ): GenerateQuestionRepository =
        GenerateQuestionRepositoryImpl(appContext, generateQuestionApi, aiCorrectionSettingsDataStore)

    /**
     * Injects Provider<OkHttpClient> rather than the client, so nothing is fetched while the
     * repository is built. A client is obtained only when the repository calls get(). Whether
     * repeated get() calls return the same client depends on how OkHttpClient is scoped.
     */
    @Provides @Singleton
    fun provideEbookRepository(ebookApi: EbookApi, okHttpClient: Provider<okhttp3.OkHttpClient>): EbookRepository {
        // A block body with return, which behaves the same as the expression-bodied providers
        // around it.
        return EbookRepositoryImpl(ebookApi, okHttpClient)
    }

    @Provides @Singleton
    fun provideContentsRepository(@PermanentPreferences ref: SharedPreferences, moshi: Moshi, gson: Gson): ContentsRepository =
        ContentsRepository(ref, moshi, gson)

    /**
     * Takes a Provider of the AWS S3Client, so the client is obtained on the repository's first
     * get() call, not when Dagger constructs AWSRepository.
     */
    @Provides @Singleton
    fun provideAWSRepository(s3Client: Provider<aws.sdk.kotlin.services.s3.S3Client>): AWSRepository =
        AWSRepository(s3Client)

    @Provides @Singleton
    fun provideMovieRepository(@MoviesPreferences ref: SharedPreferences, json: Json, movieApi: MovieApi, booksApi: BooksApi, introductionsApi: IntroductionsApi): MovieRepository =
        MovieRepositoryImpl(ref, json, movieApi, booksApi, introductionsApi)

    @Provides @Singleton
    fun provideMovieSceneRepository(@MoviesPreferences ref: SharedPreferences, sceneApi: MovieSceneApi): MovieSceneRepository =
        MovieSceneRepositoryImpl(ref, sceneApi)

    @Provides @Singleton
    fun provideMovieOnePhraseRepository(@MoviesPreferences ref: SharedPreferences, onePhraseApi: MovieOnePhraseApi): MovieOnePhraseRepository =
        MovieOnePhraseRepositoryImpl(ref, onePhraseApi)

    @Provides @Singleton
    fun provideAudioRecognitionRepository(
        audioApi: AudioApi,
        grammarCheckApi: GrammarCheckApi,
        moshi: Moshi,
        @ApiPreferences ref: SharedPreferences,
        transcriptionSessionHandoff: com.zalrarex.abceedanalytics.domain.audio.transcription.BookTranscriptionSessionHandoff,
        transcriptionDiagnosticsLogger: com.zalrarex.abceedanalytics.data.audio.transcription.TranscriptionDiagnosticsLogger,
    ): AudioRecognitionRepository =
        AudioRecognitionRepository(audioApi, grammarCheckApi, moshi, ref, transcriptionSessionHandoff, transcriptionDiagnosticsLogger)

    @Provides @Singleton
    fun provideAudioRecognition2Repository(@ApiPreferences ref: SharedPreferences): AudioRecognition2Repository =
        AudioRecognition2RepositoryImpl(ref)

    /**
     * Depends on AccountRepository, so Dagger builds or reuses that singleton first. If
     * AccountRepository ever required UsersRepository directly, Dagger would reject the cycle.
     */
    @Provides @Singleton
    fun provideUsersRepository(@PermanentPreferences ref: SharedPreferences, usersApi: UsersApi, sessionsApi: SessionsApi, accountRep: AccountRepository): UsersRepository =
        UsersRepositoryImpl(ref, usersApi, sessionsApi, accountRep)

    /**
     * The method is named provideVideosRepository but binds VideoRepository. Dagger matches on the
     * return type, not the method name.
     */
    @Provides @Singleton
    fun provideVideosRepository(videosApi: VideosApi, videoPhraseDataStore: com.zalrarex.abceedanalytics.data.datastore.VideoPhraseDataStore, moshi: Moshi): VideoRepository =
        VideoRepositoryImpl(videosApi, videoPhraseDataStore, moshi)

    /**
     * Video phrases use only their API. The Impl is reached through the VideoPhraseRepository
     * interface.
     */
    @Provides @Singleton
    fun provideVideoPhraseRepository(videoPhraseApi: VideoPhraseApi): VideoPhraseRepository =
        VideoPhraseRepositoryImpl(videoPhraseApi)

    /**
     * Pin state for video phrase learning comes from its API alone.
     */
    @Provides @Singleton
    fun provideVideoPhraseLearningPinRepository(api: VideoPhraseLearningPinApi): VideoPhraseLearningPinRepository =
        VideoPhraseLearningPinRepositoryImpl(api)

    /**
     * Shares the VideosApi binding with VideoRepository but is built as its own singleton.
     */
    @Provides @Singleton
    fun provideVideoLevelCheckRepository(videosApi: VideosApi): VideoLevelCheckRepository =
        VideoLevelCheckRepositoryImpl(videosApi)

    /**
     * Tools depend only on ToolsApi.
     */
    @Provides @Singleton
    fun provideToolsRepository(toolsApi: ToolsApi): ToolsRepository =
        ToolsRepositoryImpl(toolsApi)

    /**
     * Takes the unqualified IApiCache, the same binding AccountRepository, ChatRepository and
     * ConstantsRepository receive.
     */
    @Provides @Singleton
    fun provideEnglishSkillsRepository(apiRef: IApiCache, json: Json, englishSkillsApi: EnglishSkillsApi): EnglishSkillsRepository =
        EnglishSkillsRepositoryImpl(apiRef, json, englishSkillsApi)

    @Provides @Singleton
    fun provideHomeRepository(@BooksPreferences ref: SharedPreferences): HomeRepository =
        HomeRepositoryImpl(ref)

    /**
     * Notices come from their API alone.
     */
    @Provides @Singleton
    fun provideNoticeRepository(noticeApi: NoticeApi): NoticeRepository =
        NoticeRepositoryImpl(noticeApi)

    @Provides @Singleton
    fun provideMockExamRepository(mockExamApi: MockExamApi, @BooksPreferences ref: SharedPreferences, moshi: Moshi): MockExamRepository =
        MockExamRepositoryImpl(mockExamApi, ref, moshi)

    /**
     * The parameter named contentsApi is typed ConstantsApi, and Dagger resolves it by that type.
     * The Impl takes the cache first, then the API, then Json.
     */
    @Provides @Singleton
    fun provideConstantsRepository(apiRef: IApiCache, contentsApi: ConstantsApi, json: Json): ConstantsRepository =
        ConstantsRepositoryImpl(apiRef, contentsApi, json)

    /**
     * Reuses the AccountRepository singleton alongside the sessions API and two data stores, one
     * for achievements and one for consecutive reading.
     */
    @Provides @Singleton
    fun provideAchievementRepository(
        achievementApi: AchievementApi,
        sessionsApi: SessionsApi,
        accountRep: AccountRepository,
        achievementDataStore: com.zalrarex.abceedanalytics.data.datastore.AchievementDataStore,
        readingConsecutiveLearningDataStore: com.zalrarex.abceedanalytics.data.datastore.ReadingConsecutiveLearningDataStore,
    ): AchievementRepository =
        AchievementRepositoryImpl(achievementApi, sessionsApi, accountRep, achievementDataStore, readingConsecutiveLearningDataStore)

    /**
     * Action logs are sent through ActionLogApi only.
     */
    @Provides @Singleton
    fun provideActionLogRepository(actionLogApi: ActionLogApi): ActionLogRepository =
        ActionLogRepositoryImpl(actionLogApi)

    @Provides @Singleton
    fun provideNarrowDownRepository(@BooksPreferences ref: SharedPreferences, moshi: Moshi): NarrowDownRepository =
        NarrowDownRepository(ref, moshi)

    @Provides @Singleton
    fun providePopupHistoryRepository(@AuthPreferences ref: SharedPreferences): PopupHistoryRepository =
        PopupHistoryRepository(ref)

    /**
     * Takes the DatabaseHelper binding that AccountRepository and AcquireStatusRepository also
     * receive, plus the application Context.
     */
    @Provides @Singleton
    fun provideRecordRepository(recordApi: RecordApi, db: DatabaseHelper, @ApplicationContext context: Context): RecordRepository =
        RecordRepository(recordApi, db, context)

    /**
     * Appeals depend only on AppealApi.
     */
    @Provides @Singleton
    fun provideAppealRepository(appealApi: AppealApi): AppealRepository =
        AppealRepositoryImpl(appealApi)

    /**
     * Constructs a new ConversationRepositoryImpl, separate from the one bound to
     * ConversationRepository, from the same four inputs.
     */
    @Provides @Singleton
    fun provideConversationFreeTalkRepository(@BooksPreferences ref: SharedPreferences, apiRef: IApiCache, json: Json, conversationApi: ConversationApi): ConversationFreeTalkRepository =
        ConversationRepositoryImpl(ref, apiRef, json, conversationApi)

    /**
     * Another separate ConversationRepositoryImpl instance, exposed as
     * ConversationOnboardingRepository.
     */
    @Provides @Singleton
    fun provideConversationOnboardingRepository(@BooksPreferences ref: SharedPreferences, apiRef: IApiCache, json: Json, conversationApi: ConversationApi): ConversationOnboardingRepository =
        ConversationRepositoryImpl(ref, apiRef, json, conversationApi)

    /**
     * A fourth separate ConversationRepositoryImpl, exposed as ConversationPronounceRepository.
     */
    @Provides @Singleton
    fun provideConversationPronounceRepository(@BooksPreferences ref: SharedPreferences, apiRef: IApiCache, json: Json, conversationApi: ConversationApi): ConversationPronounceRepository =
        ConversationRepositoryImpl(ref, apiRef, json, conversationApi)

    /**
     * Uses a distinct Impl class that needs only ConversationApi, with no preferences or cache.
     */
    @Provides @Singleton
    fun provideConversationTaskRepository(conversationApi: ConversationApi): ConversationTaskRepository =
        ConversationTaskRepositoryImpl(conversationApi)

    /**
     * The conversation top screen data comes from ConversationTopApi alone.
     */
    @Provides @Singleton
    fun provideConversationTopRepository(api: ConversationTopApi): ConversationTopRepository =
        ConversationTopRepositoryImpl(api)

    /**
     * Requests SharedPreferences with no qualifier. Dagger treats that as a binding separate from
     * every qualified SharedPreferences in this module.
     */
    @Provides @Singleton
    fun provideDebugConfigRepository(ref: SharedPreferences): DebugConfigRepository =
        DebugConfigRepositoryImpl(ref)

    /**
     * Transcription sessions depend only on their API.
     */
    @Provides @Singleton
    fun provideAudioTranscriptionSessionRepository(api: AudioTranscriptionSessionApi): AudioTranscriptionSessionRepository =
        AudioTranscriptionSessionRepositoryImpl(api)

    /**
     * ClipboardManager is injected from another binding rather than looked up from a Context here.
     */
    @Provides @Singleton
    fun provideClipboardRepository(clipboard: ClipboardManager): ClipboardRepository =
        ClipboardRepositoryImpl(clipboard)

    /**
     * AI explanations for free writing come from FreeWritingApi alone.
     */
    @Provides @Singleton
    fun provideFreeWritingAiExplanationRepository(freeWritingApi: FreeWritingApi): FreeWritingAiExplanationRepository =
        FreeWritingAiExplanationRepositoryImpl(freeWritingApi)

    /**
     * Standalone free talk depends only on its API and is exposed through the
     * StandaloneFreeTalkRepository interface.
     */
    @Provides @Singleton
    fun provideStandaloneFreeTalkRepository(standaloneFreeTalkApi: StandaloneFreeTalkApi): StandaloneFreeTalkRepository =
        StandaloneFreeTalkRepositoryImpl(standaloneFreeTalkApi)
}
