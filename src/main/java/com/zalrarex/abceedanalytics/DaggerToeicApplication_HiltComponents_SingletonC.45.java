package com.zalrarex.abceedanalytics;

import S7.f_2;
import com.zalrarex.abceedanalytics.data.datastore.FreeWritingDraftStore;
import com.zalrarex.abceedanalytics.data.repository.AWSRepository;
import com.zalrarex.abceedanalytics.data.repository.AccountRepository;
import com.zalrarex.abceedanalytics.data.repository.AdvertiseRepository;
import com.zalrarex.abceedanalytics.data.repository.AudioRecognitionRepository;
import com.zalrarex.abceedanalytics.data.repository.BookRepository;
import com.zalrarex.abceedanalytics.data.repository.ChatRepository;
import com.zalrarex.abceedanalytics.data.repository.ClipboardRepository;
import com.zalrarex.abceedanalytics.data.repository.DeviceRepository;
import com.zalrarex.abceedanalytics.data.repository.LibraryRepository;
import com.zalrarex.abceedanalytics.data.repository.MovieRepository;
import com.zalrarex.abceedanalytics.data.repository.RecordRepository;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideOperationLogUseCaseFactory;
import com.zalrarex.abceedanalytics.di.UseCaseModule_ProvideUseCaseHandlerFactory;
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher;
import com.zalrarex.abceedanalytics.domain.usecase.account.GoalSettingStore;
import com.zalrarex.abceedanalytics.domain.usecase.account.delete.DeleteAccountStore;
import com.zalrarex.abceedanalytics.domain.usecase.account.delete.DeleteAccountUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.advertise.GetFeedUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.DispatchLongRunningRecognitionUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.FindCategoryBooksUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.GetAllBookV3UseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.book.dict.FindDictAllWordsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.chat.ChatRoomStore;
import com.zalrarex.abceedanalytics.domain.usecase.chat.ChatRoomUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.chat.robby.ChatRobbyStore;
import com.zalrarex.abceedanalytics.domain.usecase.chat.robby.ChatRobbyUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.PronounceStore;
import com.zalrarex.abceedanalytics.domain.usecase.freewriting.FreeWritingExplanationStore;
import com.zalrarex.abceedanalytics.domain.usecase.freewriting.FreeWritingExplanationUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.freewriting.FreeWritingStore;
import com.zalrarex.abceedanalytics.domain.usecase.freewriting.FreeWritingUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.grammar.FetchGrammarCheckSuggestsUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.FreeWritingTaskRecordUseCase;
import com.zalrarex.abceedanalytics.domain.usecase.record.FreeWritingTaskRecordsStore;
import com.zalrarex.abceedanalytics.domain.usecase.videoDetail.DramaDetailStore;
import com.zalrarex.abceedanalytics.domain.usecase.videoDetail.DramaDetailUseCase;
import com.zalrarex.abceedanalytics.presentation.account.deleteAccount.DeleteAccountModule;
import com.zalrarex.abceedanalytics.presentation.account.deleteAccount.DeleteAccountModule_ProvideDeleteAccountUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.account.goal.GoalSettingFragmentModule;
import com.zalrarex.abceedanalytics.presentation.account.goal.GoalSettingFragmentModule_ProvideGoalSettingPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.account.goal.GoalSettingPresenter;
import com.zalrarex.abceedanalytics.presentation.batchAddToMyWord.FilterFragmentModule;
import com.zalrarex.abceedanalytics.presentation.batchAddToMyWord.FilterFragmentModule_ProvideFilterPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.batchAddToMyWord.FilterPresenter;
import com.zalrarex.abceedanalytics.presentation.chat.newMessage.ChatDestinationFragmentModule;
import com.zalrarex.abceedanalytics.presentation.chat.newMessage.ChatDestinationFragmentModule_ProvideChatFragmentPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.chat.newMessage.ChatDestinationFragmentPresenter;
import com.zalrarex.abceedanalytics.presentation.chat.robby.ChatRobbyFragmentModule;
import com.zalrarex.abceedanalytics.presentation.chat.robby.ChatRobbyFragmentModule_ProvideChatRobbyPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.chat.robby.ChatRobbyFragmentModule_ProvideChatRobbyUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.chat.robby.ChatRobbyPresenter;
import com.zalrarex.abceedanalytics.presentation.chat.room.ChatFragmentModule;
import com.zalrarex.abceedanalytics.presentation.chat.room.ChatFragmentModule_ProvideChatFragmentPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.chat.room.ChatFragmentModule_ProvideChatRoomUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.chat.room.ChatFragmentPresenter;
import com.zalrarex.abceedanalytics.presentation.contents.explanation.ContentsExplanationFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.explanation.ContentsExplanationFragmentModule_ProvideContentsExplanationPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.contents.explanation.ContentsExplanationPresenter;
import com.zalrarex.abceedanalytics.presentation.contents.explanation.freewriting.FreeWritingExplanationFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.explanation.freewriting.FreeWritingExplanationFragmentModule_ProvideFreeWritingExplanationFragmentPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.contents.explanation.freewriting.FreeWritingExplanationFragmentModule_ProvideFreeWritingExplanationUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.contents.explanation.freewriting.FreeWritingExplanationFragmentPresenter;
import com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.FreeWritingFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.FreeWritingFragmentModule_ProvideFreeWritingPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.FreeWritingFragmentModule_ProvideFreeWritingUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.FreeWritingFragmentPresenter;
import com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction.FreeWritingCorrectionFragmentPresenter;
import com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction.FreeWritingCorrectionResultFragmentModule;
import com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction.FreeWritingCorrectionResultFragmentModule_ProvideFreeWritingPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction.FreeWritingCorrectionResultFragmentModule_ProvideFreeWritingTaskRecordUseCaseFactory;
import com.zalrarex.abceedanalytics.presentation.dict.detail.DictDetailBaseFragmentModule;
import com.zalrarex.abceedanalytics.presentation.dict.detail.DictDetailBaseFragmentModule_ProvideDictDetailPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.dict.detail.DictDetailBasePresenter;
import com.zalrarex.abceedanalytics.presentation.dict.top.DictTopFragmentModule;
import com.zalrarex.abceedanalytics.presentation.dict.top.DictTopFragmentModule_ProvideDictTopPresenterFactory;
import com.zalrarex.abceedanalytics.presentation.dict.top.DictTopPresenter;
import com.zalrarex.abceedanalytics.presentation.videoDetail.drama.DramaDetailModule;
import com.zalrarex.abceedanalytics.presentation.videoDetail.drama.DramaDetailModule_ProvideDramaDetailUseCaseFactory;

// This file is an excerpt of a larger generated class; it holds the fragment-scoped
// component implementation and the presenter and use case accessors it builds.
// Members from other parts that this code uses:
//   f_2 provideAccountRepositoryProvider
//   f_2 provideRecordRepositoryProvider
//   f_2 provideStudyTimeUseCaseProvider
//   AudioRecognitionUseCase audioRecognitionUseCase()
//   BookUseCase bookUseCase()
//   DictionaryUseCase dictionaryUseCase()
//   FindChatDestinationsUseCase findChatDestinationsUseCase()
//   FindContentsQuestionsUrlUseCase findContentsQuestionsUrlUseCase()
//   SendLogUseCase sendLogUseCase()
//   StartChatRoomUseCase startChatRoomUseCase()
//   SyncAccountManageUseCase syncAccountManageUseCase()
//   SyncManageAlbumPlayingInfoUseCase syncManageAlbumPlayingInfoUseCase()
//   SyncManageBookMarkUseCase syncManageBookMarkUseCase()
//   SyncMyWordManageUseCase syncMyWordManageUseCase()
//   BatchAddToMyWordUseCase batchAddToMyWordUseCase()
//   GoalSettingUseCase goalSettingUseCase()
//   PronounceUseCase pronounceUseCase()
//   syncManageContentsStatusUseCase()
//   syncManageDownloadFileUseCase()
//   syncManageMemoUseCase()
//   updateBrowsingHistoryUseCase()
//   updateContentsStatusUseCase()
public final class DaggerToeicApplication_HiltComponents_SingletonC {
  /**
   * Fragment-level component. Each accessor builds its result from three sources: the
   * fragment-scoped provider fields below, the singleton component's repositories and use cases,
   * and the per-fragment module instances. Each call runs the construction again; nothing is
   * stored in a field here.
   */
  private static final class FragmentCImpl extends ToeicApplication_HiltComponents.FragmentC {
    /**
     * Provider fields are not final. They must be assigned before any accessor below runs, or the
     * `.get()` call throws a NullPointerException.
     */
    f_2 provideChatRobbyStoreProvider;

    f_2 provideChatRoomStoreProvider;

    f_2 provideDeleteAccountStoreProvider;

    f_2 provideDisposableProvider;

    f_2 provideDramaDetailStoreProvider;

    /**
     * There are three separate dispatcher providers. Delete-account uses this first one. Free
     * writing, drama detail and contents explanation use the second. Goal setting uses the third.
     * Keep each feature on its own field so the presenter and the use case of that feature read
     * the same source.
     */
    f_2 provideFluxDispatcherProvider;

    f_2 provideFluxDispatcherProvider2;

    f_2 provideFluxDispatcherProvider3;

    f_2 provideFreeWritingExplanationStoreProvider;

    f_2 provideFreeWritingStoreProvider;

    f_2 provideFreeWritingTaskRecordsStoreProvider;

    f_2 provideGoalSettingStoreProvider;

    f_2 provideStoreProvider2;

    /**
     * Parent components. Repository providers and shared use cases come from the singleton; the
     * Hilt factory and the category-delete use case come from the activity.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Module instances are fixed for the life of this component, and each factory call passes one
     * in as its first argument.
     */
    private final DeleteAccountModule deleteAccountModule;

    private final GoalSettingFragmentModule goalSettingFragmentModule;

    private final FilterFragmentModule filterFragmentModule;

    private final ChatDestinationFragmentModule chatDestinationFragmentModule;

    private final ChatRobbyFragmentModule chatRobbyFragmentModule;

    private final ChatFragmentModule chatFragmentModule;

    private final FreeWritingCorrectionResultFragmentModule freeWritingCorrectionResultFragmentModule;

    private final ContentsExplanationFragmentModule contentsExplanationFragmentModule;

    private final FreeWritingExplanationFragmentModule freeWritingExplanationFragmentModule;

    private final FreeWritingFragmentModule freeWritingFragmentModule;

    private final DictDetailBaseFragmentModule dictDetailBaseFragmentModule;

    private final DictTopFragmentModule dictTopFragmentModule;

    private final DramaDetailModule dramaDetailModule;

    /**
     * Each `.get()` result is cast to the parameter type. If a provider is wired to the wrong
     * binding, the cast fails with a ClassCastException when this method runs, not when the
     * component is built.
     */
    DeleteAccountUseCase deleteAccountUseCase() {
      return DeleteAccountModule_ProvideDeleteAccountUseCaseFactory.provideDeleteAccountUseCase(deleteAccountModule, (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get(), (FluxDispatcher) provideFluxDispatcherProvider.get(), (DeleteAccountStore) provideDeleteAccountStoreProvider.get());
    }

    /**
     * A new use case is built with `new` on every call, so two callers never share one instance.
     */
    GetAllBookV3UseCase getAllBookV3UseCase() {
      return new GetAllBookV3UseCase((BookRepository) singletonCImpl.provideBookRepositoryProvider.get(), (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get());
    }

    FindCategoryBooksUseCase findCategoryBooksUseCase() {
      return new FindCategoryBooksUseCase((BookRepository) singletonCImpl.provideBookRepositoryProvider.get(), (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get());
    }

    /**
     * The store comes from the same field that `chatRobbyPresenter()` passes to its presenter. The
     * use case and the presenter must stay on that one field.
     */
    ChatRobbyUseCase chatRobbyUseCase() {
      return ChatRobbyFragmentModule_ProvideChatRobbyUseCaseFactory.provideChatRobbyUseCase(chatRobbyFragmentModule, (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get(), (ChatRepository) singletonCImpl.provideChatRepositoryProvider.get(), (ChatRobbyStore) provideChatRobbyStoreProvider.get());
    }

    /**
     * This takes only the audio recognition repository. `fetchGrammarCheckSuggestsUseCase()` below
     * is built from the same repository.
     */
    DispatchLongRunningRecognitionUseCase dispatchLongRunningRecognitionUseCase() {
      return new DispatchLongRunningRecognitionUseCase((AudioRecognitionRepository) singletonCImpl.provideAudioRecognitionRepositoryProvider.get());
    }

    FetchGrammarCheckSuggestsUseCase fetchGrammarCheckSuggestsUseCase() {
      return new FetchGrammarCheckSuggestsUseCase((AudioRecognitionRepository) singletonCImpl.provideAudioRecognitionRepositoryProvider.get());
    }

    /**
     * The dispatcher and store are the ones the free-writing presenters also receive. The draft
     * store is read from the singleton, so it is not tied to this fragment.
     */
    FreeWritingUseCase freeWritingUseCase() {
      return FreeWritingFragmentModule_ProvideFreeWritingUseCaseFactory.provideFreeWritingUseCase(freeWritingFragmentModule, (FluxDispatcher) provideFluxDispatcherProvider2.get(), (FreeWritingStore) provideFreeWritingStoreProvider.get(), (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get(), (BookRepository) singletonCImpl.provideBookRepositoryProvider.get(), (AudioRecognitionRepository) singletonCImpl.provideAudioRecognitionRepositoryProvider.get(), (FreeWritingDraftStore) singletonCImpl.provideFreeWritingDraftStoreProvider.get());
    }

    /**
     * The operation log use case is built fresh on each call from the singleton's use case module;
     * it is not read from a provider.
     */
    FreeWritingTaskRecordUseCase freeWritingTaskRecordUseCase() {
      return FreeWritingCorrectionResultFragmentModule_ProvideFreeWritingTaskRecordUseCaseFactory.provideFreeWritingTaskRecordUseCase(freeWritingCorrectionResultFragmentModule, (FluxDispatcher) provideFluxDispatcherProvider2.get(), (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get(), (RecordRepository) singletonCImpl.provideRecordRepositoryProvider.get(), UseCaseModule_ProvideOperationLogUseCaseFactory.provideOperationLogUseCase(SingletonCImpl.getUseCaseModule(singletonCImpl)), (FreeWritingTaskRecordsStore) provideFreeWritingTaskRecordsStoreProvider.get());
    }

    /**
     * Uses the same store field as `freeWritingExplanationFragmentPresenter()`, so the presenter
     * and its use case stay paired.
     */
    FreeWritingExplanationUseCase freeWritingExplanationUseCase() {
      return FreeWritingExplanationFragmentModule_ProvideFreeWritingExplanationUseCaseFactory.provideFreeWritingExplanationUseCase(freeWritingExplanationFragmentModule, (FluxDispatcher) provideFluxDispatcherProvider2.get(), (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get(), (BookRepository) singletonCImpl.provideBookRepositoryProvider.get(), (AudioRecognitionRepository) singletonCImpl.provideAudioRecognitionRepositoryProvider.get(), (FreeWritingExplanationStore) provideFreeWritingExplanationStoreProvider.get());
    }

    /**
     * A new instance on every call. `dictTopPresenter()` gets its own instance through this
     * method.
     */
    FindDictAllWordsUseCase findDictAllWordsUseCase() {
      return new FindDictAllWordsUseCase((BookRepository) singletonCImpl.provideBookRepositoryProvider.get());
    }

    GetFeedUseCase getFeedUseCase() {
      return new GetFeedUseCase((AdvertiseRepository) singletonCImpl.provideAdvertiseRepositoryProvider.get(), (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get());
    }

    /**
     * All repositories come from the singleton; only the dispatcher and the drama store are
     * fragment-level.
     */
    DramaDetailUseCase dramaDetailUseCase() {
      return DramaDetailModule_ProvideDramaDetailUseCaseFactory.provideDramaDetailUseCase(dramaDetailModule, (FluxDispatcher) provideFluxDispatcherProvider2.get(), (DramaDetailStore) provideDramaDetailStoreProvider.get(), (MovieRepository) singletonCImpl.provideMovieRepositoryProvider.get(), (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get(), (BookRepository) singletonCImpl.provideBookRepositoryProvider.get(), (LibraryRepository) singletonCImpl.provideLibraryRepositoryProvider.get(), (DeviceRepository) singletonCImpl.provideDeviceRepositoryProvider.get(), (RecordRepository) singletonCImpl.provideRecordRepositoryProvider.get());
    }

    /**
     * Fragments do not build their own factory; this returns the activity component's factory.
     */
    @Override
    public O7.a_2.c_2 getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Goal setting is the only presenter here that takes the third dispatcher and the disposable
     * provider.
     */
    GoalSettingPresenter goalSettingPresenter() {
      return GoalSettingFragmentModule_ProvideGoalSettingPresenterFactory.provideGoalSettingPresenter(goalSettingFragmentModule, (FluxDispatcher) provideFluxDispatcherProvider3.get(), (f8.a_2) provideDisposableProvider.get(), (GoalSettingStore) provideGoalSettingStoreProvider.get(), goalSettingUseCase(), singletonCImpl.syncAccountManageUseCase());
    }

    /**
     * The scheduler factory comes from the singleton, so the filter presenter does not own it.
     */
    FilterPresenter filterPresenter() {
      return FilterFragmentModule_ProvideFilterPresenterFactory.provideFilterPresenter(filterFragmentModule, batchAddToMyWordUseCase(), (Jc.a_2) singletonCImpl.provideSchedulerFactoryProvider.get());
    }

    /**
     * The use case handler is built from the singleton's use case module on each call, the same
     * way as in `contentsExplanationPresenter()` and `dictTopPresenter()`.
     */
    ChatDestinationFragmentPresenter chatDestinationFragmentPresenter() {
      return ChatDestinationFragmentModule_ProvideChatFragmentPresenterFactory.provideChatFragmentPresenter(chatDestinationFragmentModule, singletonCImpl.syncAccountManageUseCase(), singletonCImpl.findChatDestinationsUseCase(), singletonCImpl.startChatRoomUseCase(), UseCaseModule_ProvideUseCaseHandlerFactory.provideUseCaseHandler(SingletonCImpl.getUseCaseModule(singletonCImpl)));
    }

    /**
     * Calls `chatRobbyUseCase()` and reads the robby store field again, so the presenter and its
     * use case get their store from the same provider.
     */
    ChatRobbyPresenter chatRobbyPresenter() {
      return ChatRobbyFragmentModule_ProvideChatRobbyPresenterFactory.provideChatRobbyPresenter(chatRobbyFragmentModule, chatRobbyUseCase(), (ChatRobbyStore) provideChatRobbyStoreProvider.get());
    }

    /**
     * The clipboard and AWS repositories are needed only by the chat room use case in this
     * component.
     */
    ChatRoomUseCase chatRoomUseCase() {
      return ChatFragmentModule_ProvideChatRoomUseCaseFactory.provideChatRoomUseCase(chatFragmentModule, (AccountRepository) singletonCImpl.provideAccountRepositoryProvider.get(), (ChatRepository) singletonCImpl.provideChatRepositoryProvider.get(), (AWSRepository) singletonCImpl.provideAWSRepositoryProvider.get(), (ClipboardRepository) singletonCImpl.provideClipboardRepositoryProvider.get(), (ChatRoomStore) provideChatRoomStoreProvider.get());
    }

    /**
     * Reads the chat room store field twice, once inside `chatRoomUseCase()` and once directly.
     * Both values come from the same provider.
     */
    ChatFragmentPresenter chatFragmentPresenter() {
      return ChatFragmentModule_ProvideChatFragmentPresenterFactory.provideChatFragmentPresenter(chatFragmentModule, singletonCImpl.syncAccountManageUseCase(), chatRoomUseCase(), (ChatRoomStore) provideChatRoomStoreProvider.get());
    }

    /**
     * Builds a new `freeWritingUseCase()` on each call, separate from the one that
     * `freeWritingFragmentPresenter()` builds. The dispatcher and store fields are shared with it.
     */
    FreeWritingCorrectionFragmentPresenter freeWritingCorrectionFragmentPresenter() {
      return FreeWritingCorrectionResultFragmentModule_ProvideFreeWritingPresenterFactory.provideFreeWritingPresenter(freeWritingCorrectionResultFragmentModule, (FluxDispatcher) provideFluxDispatcherProvider2.get(), (FreeWritingStore) provideFreeWritingStoreProvider.get(), freeWritingUseCase(), freeWritingTaskRecordUseCase());
    }

    /**
     * Arguments are passed by position, and several neighbouring ones are use cases. Reordering
     * them has to match the factory's parameter order exactly. The pronounce store and dispatcher
     * come from fragment-level fields; everything else comes from the singleton, except the
     * category-delete use case, which comes from the activity.
     */
    ContentsExplanationPresenter contentsExplanationPresenter() {
      return ContentsExplanationFragmentModule_ProvideContentsExplanationPresenterFactory.provideContentsExplanationPresenter(contentsExplanationFragmentModule, singletonCImpl.syncAccountManageUseCase(), singletonCImpl.updateContentsStatusUseCase(), singletonCImpl.updateBrowsingHistoryUseCase(), singletonCImpl.syncManageContentsStatusUseCase(), singletonCImpl.syncManageAlbumPlayingInfoUseCase(), singletonCImpl.syncMyWordManageUseCase(), activityCImpl.deleteCategoryContentUseCase(), singletonCImpl.syncManageBookMarkUseCase(), singletonCImpl.syncManageMemoUseCase(), singletonCImpl.syncManageDownloadFileUseCase(), singletonCImpl.findContentsQuestionsUrlUseCase(), fetchGrammarCheckSuggestsUseCase(), singletonCImpl.audioRecognitionUseCase(), (StudyTimeUseCase) singletonCImpl.provideStudyTimeUseCaseProvider.get(), UseCaseModule_ProvideUseCaseHandlerFactory.provideUseCaseHandler(SingletonCImpl.getUseCaseModule(singletonCImpl)), singletonCImpl.bookUseCase(), pronounceUseCase(), (PronounceStore) provideStoreProvider2.get(), (FluxDispatcher) provideFluxDispatcherProvider2.get());
    }

    /**
     * Reads the same dispatcher and explanation store fields as `freeWritingExplanationUseCase()`,
     * which is built here as well.
     */
    FreeWritingExplanationFragmentPresenter freeWritingExplanationFragmentPresenter() {
      return FreeWritingExplanationFragmentModule_ProvideFreeWritingExplanationFragmentPresenterFactory.provideFreeWritingExplanationFragmentPresenter(freeWritingExplanationFragmentModule, (FluxDispatcher) provideFluxDispatcherProvider2.get(), (FreeWritingExplanationStore) provideFreeWritingExplanationStoreProvider.get(), freeWritingExplanationUseCase());
    }

    /**
     * The same dispatcher and store fields as the correction presenter, with a freshly built
     * `freeWritingUseCase()`.
     */
    FreeWritingFragmentPresenter freeWritingFragmentPresenter() {
      return FreeWritingFragmentModule_ProvideFreeWritingPresenterFactory.provideFreeWritingPresenter(freeWritingFragmentModule, (FluxDispatcher) provideFluxDispatcherProvider2.get(), (FreeWritingStore) provideFreeWritingStoreProvider.get(), freeWritingUseCase());
    }

    /**
     * The study time use case is read from a singleton provider; all other arguments are singleton
     * accessor calls.
     */
    DictDetailBasePresenter dictDetailBasePresenter() {
      return DictDetailBaseFragmentModule_ProvideDictDetailPresenterFactory.provideDictDetailPresenter(dictDetailBaseFragmentModule, singletonCImpl.syncAccountManageUseCase(), singletonCImpl.dictionaryUseCase(), singletonCImpl.syncMyWordManageUseCase(), singletonCImpl.syncManageBookMarkUseCase(), (StudyTimeUseCase) singletonCImpl.provideStudyTimeUseCaseProvider.get());
    }

    /**
     * The word list comes from `findDictAllWordsUseCase()`, built here, while dictionary lookup
     * comes from the singleton.
     */
    DictTopPresenter dictTopPresenter() {
      return DictTopFragmentModule_ProvideDictTopPresenterFactory.provideDictTopPresenter(dictTopFragmentModule, singletonCImpl.syncAccountManageUseCase(), findDictAllWordsUseCase(), singletonCImpl.dictionaryUseCase(), singletonCImpl.sendLogUseCase(), UseCaseModule_ProvideUseCaseHandlerFactory.provideUseCaseHandler(SingletonCImpl.getUseCaseModule(singletonCImpl)));
    }
  }
}
