package com.zalrarex.abceedanalytics;

import Fc.y_2;
import Q7.c_2;
import S7.f_2;
import android.app.Service;
import com.zalrarex.abceedanalytics.data.api.TalkCafeApi;
import com.zalrarex.abceedanalytics.data.api.TedTalkApi;
import com.zalrarex.abceedanalytics.data.api.VideoPhraseLearningPinApi;
import com.zalrarex.abceedanalytics.data.datastore.StandaloneFreeTalkDataStore;
import com.zalrarex.abceedanalytics.data.datastore.TalkCafeCharacterSelectionSaveGate;
import com.zalrarex.abceedanalytics.data.datastore.TalkCafeDataStore;
import com.zalrarex.abceedanalytics.data.datastore.VideoPhraseDataStore;
import com.zalrarex.abceedanalytics.data.network.TasksApi;
import com.zalrarex.abceedanalytics.data.network.VideosApi;
import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.ConstantsRepository;
import com.zalrarex.abceedanalytics.data.repository.MovieRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.data.repository.VideoRepository;
import com.zalrarex.abceedanalytics.data.repository.standaloneFreeTalk.StandaloneFreeTalkRepository;
import com.zalrarex.abceedanalytics.data.repository.talkCafe.TalkCafeRepository;
import com.zalrarex.abceedanalytics.data.repository.videoPhraseLearning.VideoPhraseLearningPinRepository;
import com.zalrarex.abceedanalytics.di.ApiModule_ProvideEventLogApi$app_prodReleaseFactory;
import com.zalrarex.abceedanalytics.di.ApiModule_ProvideTalkCafeApi$app_prodReleaseFactory;
import com.zalrarex.abceedanalytics.di.ApiModule_ProvideTedTalkApi$app_prodReleaseFactory;
import com.zalrarex.abceedanalytics.di.ApiModule_ProvideVideoPhraseLearningPinApi$app_prodReleaseFactory;
import com.zalrarex.abceedanalytics.di.RepositoryModule_ProvideTalkCafeRepositoryFactory;
import com.zalrarex.abceedanalytics.di.RepositoryModule_ProvideTasksEventLogRepositoryFactory;
import com.zalrarex.abceedanalytics.di.RepositoryModule_ProvideTedTalkRepositoryFactory;
import com.zalrarex.abceedanalytics.di.RepositoryModule_ProvideVideoPhraseLearningPinRepositoryFactory;
import com.zalrarex.abceedanalytics.di.RepositoryModule_ProvideVideosRepositoryFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideGetUserEmailUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideHomePhraseLearningPinActionLoggerFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideHomePhraseLearningPinUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideOnboardingVideoSelectActionLoggerFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideStandaloneFreeTalkCharacterSettingUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideStandaloneFreeTalkLearningHistoryUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideStandaloneFreeTalkLearningStartUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideStandaloneFreeTalkOriginalSituationCreateUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideStandaloneFreeTalkOriginalSituationLearningStartUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideStandaloneFreeTalkSituationListUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideTalkCafeCharacterSelectionUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideTalkCafeConversationHistoryUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideTalkCafeConversationResultUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideTalkCafeConversationUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideTalkCafeStoreEntryUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideTedTalkUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideVideoPhraseLearningPinUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideVideoSelectUseCaseFactory;
import com.zalrarex.abceedanalytics.domain.IStudyTimeUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.actionLog.ActionLogUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.videoPhrase.VideoPhraseWordVoiceCacheImpl;
import com.zalrarex.abceedanalytics.feature.ebook.EbookAudioService;
import com.zalrarex.abceedanalytics.feature.ebook.EbookAudioService_MembersInjector;
import com.zalrarex.abceedanalytics.feature.sound.SoundEffectSettingsImpl;
import com.zalrarex.abceedanalytics.service.devicetoken.ReceiveFCMService;
import com.zalrarex.abceedanalytics.service.devicetoken.ReceiveFCMService_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import oa.O;

import u7.s;

/**
 * Holds the nested component implementations. The singleton component owns the application-wide
 * providers, and the service and activity-retained components keep a reference to it and read
 * those providers.
 */
public final class DaggerToeicApplication_HiltComponents_SingletonC {

  /**
   * Provider fields are not final so they can be assigned after construction. A get() through a
   * field that is still null throws NullPointerException, so each field must be set before any
   * binding that reads it is resolved.
   */
  private static final class SingletonCImpl extends ToeicApplication_HiltComponents.SingletonC {
    f_2 provideAccountRepositoryProvider;

    f_2 provideActionLogUseCaseProvider;

    f_2 provideAppScopeProvider;

    f_2 provideConstantsRepositoryProvider;

    f_2 provideEventLogApi$app_prodReleaseProvider;

    f_2 provideLearningSettingsUseCaseProvider;

    f_2 provideMoshiProvider;

    f_2 provideMovieRepositoryProvider;

    f_2 provideRecordRepositoryProvider;

    f_2 provideRetrofit$app_prodReleaseProvider;

    f_2 provideStandaloneFreeTalkDataStoreProvider;

    f_2 provideStandaloneFreeTalkRepositoryProvider;

    f_2 provideTalkCafeApi$app_prodReleaseProvider;

    f_2 provideTalkCafeCharacterSelectionSaveGateProvider;

    f_2 provideTalkCafeDataStoreProvider;

    f_2 provideTalkCafeRepositoryProvider;

    f_2 provideTedTalkApi$app_prodReleaseProvider;

    f_2 provideVideoPhraseLearningPinApi$app_prodReleaseProvider;

    f_2 provideVideoPhraseLearningPinRepositoryProvider;

    f_2 provideVideosApi$app_prodReleaseProvider;

    f_2 provideVideosRepositoryProvider;

    f_2 videoPhraseDataStoreProvider;

    /**
     * This alias is handed to SwitchingProvider instances so every case can reach the other
     * provider fields.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * One provider class serves many bindings, and the id picks which. The (T) casts are
     * unchecked, so a provider must be created with the id whose result fits the field it is
     * stored in. A mismatch only shows up as a ClassCastException where the value is used.
     */
    @SuppressWarnings("unchecked")
    private static final class SwitchingProvider<T> implements f_2 {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      /**
       * Handles ids 200 to 229. Dependencies are fetched through the component's provider fields,
       * in argument order, before the module method runs.
       */
      private T get2() {
        switch (id) {
          case 200:
          return (T) RepositoryModule_ProvideTasksEventLogRepositoryFactory.provideTasksEventLogRepository(SingletonCImpl.repositoryModule(singletonCImpl),
              (TasksApi) singletonCImpl.provideEventLogApi$app_prodReleaseProvider.get());

          // Cases 201, 205, 219 and 226 all build their API from the same Retrofit provider, so a
          // change to that provider reaches all four APIs.
          case 201:
          return (T) ApiModule_ProvideEventLogApi$app_prodReleaseFactory.provideEventLogApi$app_prodRelease(SingletonCImpl.apiModule(singletonCImpl),
              (y_2) singletonCImpl.provideRetrofit$app_prodReleaseProvider.get());

          case 202:
          return (T) UseCaseModule_ProvideGetUserEmailUseCaseFactory.provideGetUserEmailUseCase(SingletonCImpl.useCaseModule(singletonCImpl),
              (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get());

          case 203:
          // The four repositories are resolved in this argument order, before the use case is
          // built.
          return (T) UseCaseModule_ProvideHomePhraseLearningPinUseCaseFactory.provideHomePhraseLearningPinUseCase(SingletonCImpl.useCaseModule(singletonCImpl),
              (VideoPhraseLearningPinRepository) singletonCImpl.provideVideoPhraseLearningPinRepositoryProvider.get(),
              (VideoRepository) singletonCImpl.provideVideosRepositoryProvider.get(),
              (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get(),
              (RecordRepository) singletonCImpl.provideRecordRepositoryProvider.get());

          case 204:
          return (T) RepositoryModule_ProvideVideoPhraseLearningPinRepositoryFactory.provideVideoPhraseLearningPinRepository(SingletonCImpl.repositoryModule(singletonCImpl),
              (VideoPhraseLearningPinApi) singletonCImpl.provideVideoPhraseLearningPinApi$app_prodReleaseProvider.get());

          case 205:
          return (T) ApiModule_ProvideVideoPhraseLearningPinApi$app_prodReleaseFactory.provideVideoPhraseLearningPinApi$app_prodRelease(SingletonCImpl.apiModule(singletonCImpl),
              (y_2) singletonCImpl.provideRetrofit$app_prodReleaseProvider.get());

          case 206:
          // Needs videoPhraseDataStoreProvider and provideMoshiProvider to be assigned before this
          // id is first resolved.
          return (T) RepositoryModule_ProvideVideosRepositoryFactory.provideVideosRepository(SingletonCImpl.repositoryModule(singletonCImpl),
              (VideosApi) singletonCImpl.provideVideosApi$app_prodReleaseProvider.get(),
              (VideoPhraseDataStore) singletonCImpl.videoPhraseDataStoreProvider.get(),
              (s) singletonCImpl.provideMoshiProvider.get());

          case 207:
          // Built with its constructor rather than a module method. It takes the application
          // context and the same Moshi provider that case 206 reads.
          return (T) new VideoPhraseDataStore(c_2.a(SingletonCImpl.applicationContextModule(singletonCImpl)),
              (s) singletonCImpl.provideMoshiProvider.get());

          case 208:
          return (T) UseCaseModule_ProvideHomePhraseLearningPinActionLoggerFactory.provideHomePhraseLearningPinActionLogger(SingletonCImpl.useCaseModule(singletonCImpl),
              (ActionLogUseCase) singletonCImpl.provideActionLogUseCaseProvider.get());

          case 209:
          return (T) UseCaseModule_ProvideVideoPhraseLearningPinUseCaseFactory.provideVideoPhraseLearningPinUseCase(SingletonCImpl.useCaseModule(singletonCImpl),
              (VideoPhraseLearningPinRepository) singletonCImpl.provideVideoPhraseLearningPinRepositoryProvider.get());

          case 210:
          return (T) UseCaseModule_ProvideOnboardingVideoSelectActionLoggerFactory.provideOnboardingVideoSelectActionLogger(SingletonCImpl.useCaseModule(singletonCImpl),
              (ActionLogUseCase) singletonCImpl.provideActionLogUseCaseProvider.get(),
              (O) singletonCImpl.provideAppScopeProvider.get());

          case 211:
          return (T) UseCaseModule_ProvideStandaloneFreeTalkCharacterSettingUseCaseFactory.provideStandaloneFreeTalkCharacterSettingUseCase(SingletonCImpl.useCaseModule(singletonCImpl),
              (ConstantsRepository) singletonCImpl.provideConstantsRepositoryProvider.get());

          case 212:
          return (T) UseCaseModule_ProvideStandaloneFreeTalkLearningHistoryUseCaseFactory.provideStandaloneFreeTalkLearningHistoryUseCase(SingletonCImpl.useCaseModule(singletonCImpl),
              (StandaloneFreeTalkRepository) singletonCImpl.provideStandaloneFreeTalkRepositoryProvider.get());

          case 213:
          return (T) UseCaseModule_ProvideStandaloneFreeTalkLearningStartUseCaseFactory.provideStandaloneFreeTalkLearningStartUseCase(SingletonCImpl.useCaseModule(singletonCImpl),
              (StandaloneFreeTalkRepository) singletonCImpl.provideStandaloneFreeTalkRepositoryProvider.get());

          case 214:
          return (T) UseCaseModule_ProvideStandaloneFreeTalkOriginalSituationCreateUseCaseFactory.provideStandaloneFreeTalkOriginalSituationCreateUseCase(SingletonCImpl.useCaseModule(singletonCImpl),
              (StandaloneFreeTalkRepository) singletonCImpl.provideStandaloneFreeTalkRepositoryProvider.get(),
              (ConstantsRepository) singletonCImpl.provideConstantsRepositoryProvider.get());

          case 215:
          return (T) UseCaseModule_ProvideStandaloneFreeTalkOriginalSituationLearningStartUseCaseFactory.provideStandaloneFreeTalkOriginalSituationLearningStartUseCase(SingletonCImpl.useCaseModule(singletonCImpl),
              (StandaloneFreeTalkRepository) singletonCImpl.provideStandaloneFreeTalkRepositoryProvider.get(),
              (StandaloneFreeTalkDataStore) singletonCImpl.provideStandaloneFreeTalkDataStoreProvider.get());

          case 216:
          return (T) UseCaseModule_ProvideStandaloneFreeTalkSituationListUseCaseFactory.provideStandaloneFreeTalkSituationListUseCase(SingletonCImpl.useCaseModule(singletonCImpl),
              (StandaloneFreeTalkRepository) singletonCImpl.provideStandaloneFreeTalkRepositoryProvider.get(),
              (StandaloneFreeTalkDataStore) singletonCImpl.provideStandaloneFreeTalkDataStoreProvider.get());

          case 217:
          return (T) UseCaseModule_ProvideTalkCafeConversationUseCaseFactory.provideTalkCafeConversationUseCase(SingletonCImpl.useCaseModule(singletonCImpl),
              (TalkCafeRepository) singletonCImpl.provideTalkCafeRepositoryProvider.get());

          case 218:
          return (T) RepositoryModule_ProvideTalkCafeRepositoryFactory.provideTalkCafeRepository(SingletonCImpl.repositoryModule(singletonCImpl),
              (TalkCafeApi) singletonCImpl.provideTalkCafeApi$app_prodReleaseProvider.get());

          case 219:
          return (T) ApiModule_ProvideTalkCafeApi$app_prodReleaseFactory.provideTalkCafeApi$app_prodRelease(SingletonCImpl.apiModule(singletonCImpl),
              (y_2) singletonCImpl.provideRetrofit$app_prodReleaseProvider.get());

          case 220:
          return (T) UseCaseModule_ProvideTalkCafeConversationResultUseCaseFactory.provideTalkCafeConversationResultUseCase(SingletonCImpl.useCaseModule(singletonCImpl),
              (TalkCafeRepository) singletonCImpl.provideTalkCafeRepositoryProvider.get());

          case 221:
          return (T) UseCaseModule_ProvideTalkCafeStoreEntryUseCaseFactory.provideTalkCafeStoreEntryUseCase(SingletonCImpl.useCaseModule(singletonCImpl),
              (TalkCafeRepository) singletonCImpl.provideTalkCafeRepositoryProvider.get());

          case 222:
          // Built with its constructor. Its only dependency is the learning settings use case.
          return (T) new SoundEffectSettingsImpl((LearningSettingsUseCase) singletonCImpl.provideLearningSettingsUseCaseProvider.get());

          case 223:
          // Needs both the data store and the save gate, each read from its own singleton provider
          // field.
          return (T) UseCaseModule_ProvideTalkCafeCharacterSelectionUseCaseFactory.provideTalkCafeCharacterSelectionUseCase(SingletonCImpl.useCaseModule(singletonCImpl),
              (TalkCafeDataStore) singletonCImpl.provideTalkCafeDataStoreProvider.get(),
              (TalkCafeCharacterSelectionSaveGate) singletonCImpl.provideTalkCafeCharacterSelectionSaveGateProvider.get());

          case 224:
          return (T) UseCaseModule_ProvideTalkCafeConversationHistoryUseCaseFactory.provideTalkCafeConversationHistoryUseCase(SingletonCImpl.useCaseModule(singletonCImpl),
              (TalkCafeRepository) singletonCImpl.provideTalkCafeRepositoryProvider.get());

          case 225:
          return (T) RepositoryModule_ProvideTedTalkRepositoryFactory.provideTedTalkRepository(SingletonCImpl.repositoryModule(singletonCImpl),
              (TedTalkApi) singletonCImpl.provideTedTalkApi$app_prodReleaseProvider.get());

          case 226:
          return (T) ApiModule_ProvideTedTalkApi$app_prodReleaseFactory.provideTedTalkApi$app_prodRelease(SingletonCImpl.apiModule(singletonCImpl),
              (y_2) singletonCImpl.provideRetrofit$app_prodReleaseProvider.get());

          case 227:
          return (T) UseCaseModule_ProvideTedTalkUseCaseFactory.provideTedTalkUseCase(SingletonCImpl.useCaseModule(singletonCImpl),
              (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get(),
              (RecordRepository) singletonCImpl.provideRecordRepositoryProvider.get(),
              (MovieRepository) singletonCImpl.provideMovieRepositoryProvider.get());

          case 228:
          // Built with its constructor. It needs only the application context.
          return (T) new VideoPhraseWordVoiceCacheImpl(c_2.a(SingletonCImpl.applicationContextModule(singletonCImpl)));

          case 229:
          return (T) UseCaseModule_ProvideVideoSelectUseCaseFactory.provideVideoSelectUseCase(SingletonCImpl.useCaseModule(singletonCImpl),
              (VideoPhraseLearningPinRepository) singletonCImpl.provideVideoPhraseLearningPinRepositoryProvider.get(),
              (VideoRepository) singletonCImpl.provideVideosRepositoryProvider.get());

          default:
          // An id in the 200 block without a case ends here. A new binding needs both a case and a
          // provider created with that same id.
          throw new AssertionError(id);
        }
      }

      // Ids are grouped in blocks of 100, each block handled by its own method.
      @Override
      public T get() {
        // Integer division truncates toward zero: ids 0 to 99 give 0, 250 gives 2, and -99 to -1
        // also give 0.
        int i = id / 100;
        if (i != 0) {
          if (i != 1) {
            if (i != 2) {
              // Reached for ids of 300 and above, and for -100 and below.
              throw new AssertionError(id);
            }
            return get2();
          }
          return get1();
        }
        return get0();
      }
    }
  }

  private static final class ServiceCImpl extends ToeicApplication_HiltComponents.ServiceC {
    private final ServiceCImpl serviceCImpl = this;

    private final SingletonCImpl singletonCImpl;

    ServiceCImpl(SingletonCImpl singletonCImpl, Service service) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Returns the same instance it was given, so callers may ignore the result.
     */
    @CanIgnoreReturnValue
    private EbookAudioService injectEbookAudioService2(EbookAudioService service) {
      // The use case comes from the singleton component's provider, so every EbookAudioService
      // reads it from one shared provider.
      EbookAudioService_MembersInjector.injectStudyTimeUseCase(service,
          (IStudyTimeUseCase) singletonCImpl.provideIStudyTimeUseCaseProvider.get());
      return service;
    }

    @CanIgnoreReturnValue
    private ReceiveFCMService injectReceiveFCMService2(ReceiveFCMService service) {
      // The account repository comes from the same singleton provider that the singleton bindings
      // above use.
      ReceiveFCMService_MembersInjector.injectMAccountRep(service,
          (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get());
      return service;
    }

    /**
     * Entry point for the service. It fills the service's fields in place through the private
     * helper.
     */
    @Override
    public void injectEbookAudioService(EbookAudioService service) {
      injectEbookAudioService2(service);
    }

    @Override
    public void injectReceiveFCMService(ReceiveFCMService service) {
      injectReceiveFCMService2(service);
    }
  }

  private static final class ActivityRetainedCImpl extends ToeicApplication_HiltComponents.ActivityRetainedC {
    f_2 provideActivityRetainedLifecycleProvider;

    /**
     * Field initializers run before the constructor body, so this is already non-null when
     * initialize() passes it to the provider.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private final SingletonCImpl singletonCImpl;

    ActivityRetainedCImpl(SingletonCImpl singletonCImpl, P7.h_2 holder) {
      this.singletonCImpl = singletonCImpl;
      // Must run after singletonCImpl is assigned, because the provider created here captures it.
      initialize(holder);
    }

    private void initialize(P7.h_2 holder) {
      // Id 0 is the only id this component's SwitchingProvider accepts. The provider is wrapped
      // once, here, and the field is read on every lifecycle request.
      provideActivityRetainedLifecycleProvider = S7.a_2.c(new SwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, 0));
    }

    @Override
    public N7.a_2 activityComponentBuilder() {
      // Each call returns a new builder that holds both the singleton and this activity-retained
      // component.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public J7.a_2 getActivityRetainedLifecycle() {
      // The cast matches the value that id 0 returns.
      return (J7.a_2) provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Serves only the activity-retained lifecycle binding. It keeps both parent components so
     * further ids could reach their providers.
     */
    @SuppressWarnings("unchecked")
    private static final class SwitchingProvider<T> implements f_2 {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // Any id other than 0 throws, naming the id.
        if (id != 0) {
          throw new AssertionError(id);
        }
        return (T) P7.c_2.a();
      }
    }
  }

  /**
   * One provider field per view model or bound use case. As with the singleton component, each
   * field is null until assigned and must be set before anything that reads it is resolved.
   */
  private static final class ViewModelCImpl extends ToeicApplication_HiltComponents.ViewModelC {
    f_2 aiCorrectionCreatedListViewModelProvider;

    f_2 aiCorrectionExplanationViewModelProvider;

    f_2 aiCorrectionFreeWritingResultViewModelProvider;

    f_2 aiCorrectionFreeWritingViewModelProvider;

    f_2 aiCorrectionQuestionEntryViewModelProvider;

    f_2 aiCorrectionQuestionFreeInputCreateViewModelProvider;

    f_2 aiCorrectionQuestionSelectViewModelProvider;

    f_2 aiCorrectionReadFromImageViewModelProvider;

    f_2 audioRecognitionCorrectionResultViewModelProvider;

    f_2 bindVideoPhraseQuestionAnswerHistoryUseCaseProvider;

    f_2 bindVideoPhraseQuestionBugReportUseCaseProvider;

    f_2 bindVideoPhraseStudyResultUseCaseProvider;

    f_2 bindVideoPhraseStudyUseCaseProvider;

    f_2 bindVideoPhraseUseCaseProvider;

    f_2 conversationTopViewModelProvider;

    f_2 ebookReaderViewModelProvider;

    f_2 freeTalkLearningViewModelProvider;

    f_2 freeWritingChatExplanationViewModelProvider;

    f_2 freeWritingCorrectionViewModelProvider;

    f_2 freetalkBugReportViewModelProvider;

    f_2 freetalkResultViewModelProvider;

    f_2 homePhraseLearningPinViewModelProvider;

    f_2 onboardingVideoSelectViewModelProvider;

    f_2 provideFreeWritingUseCaseProvider;

    f_2 standaloneFreeTalkCharacterSettingViewModelProvider;

    f_2 standaloneFreeTalkLearningHistoryViewModelProvider;

    f_2 standaloneFreeTalkLearningStartViewModelProvider;

    f_2 standaloneFreeTalkOriginalSituationCreateViewModelProvider;
  }
}
