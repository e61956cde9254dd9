/*
 * Tells Dagger how to build each domain use case, logger and navigator from repositories, data
 * stores, a Context, a coroutine scope and, in a few cases, other use cases provided in this same
 * module. Dagger matches each provider parameter by its type plus any qualifier, calls the
 * provider, and hands the result to whoever asked for the return type. Parameter names and method
 * names play no part in that lookup. Only the UseCaseHandler and StudyTimeUseCase providers carry
 * @Singleton, so every other provider runs again for each injection point and its object is not
 * shared. Several providers feed each other: ConversationSettingsUseCase into
 * LearningSettingsUseCase into SyncManageContentsStatusUseCase, ActionLogUseCase into two action
 * loggers, and ToolsUseCase into OcrUploadUseCase.
 */
package com.zalrarex.abceedanalytics.di

import dagger.Lazy

import android.content.Context
import android.content.SharedPreferences

import com.zalrarex.abceedanalytics.data.datastore.AiCorrectionSettingsDataStore
import com.zalrarex.abceedanalytics.data.datastore.StandaloneFreeTalkDataStore
import com.zalrarex.abceedanalytics.data.datastore.TalkCafeCharacterSelectionSaveGate
import com.zalrarex.abceedanalytics.data.datastore.TalkCafeDataStore
import com.zalrarex.abceedanalytics.data.repository.AWSRepository
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.AchievementRepository
import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository
import com.zalrarex.abceedanalytics.data.repository.ActionLogRepository
import com.zalrarex.abceedanalytics.data.repository.AdjustRepository
import com.zalrarex.abceedanalytics.data.repository.AdvertiseRepository
import com.zalrarex.abceedanalytics.data.repository.AppWidgetRepository
import com.zalrarex.abceedanalytics.data.repository.ApplicationRepository
import com.zalrarex.abceedanalytics.data.repository.AudioRecognitionRepository
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.data.repository.BookmarkRepository
import com.zalrarex.abceedanalytics.data.repository.ChatRepository
import com.zalrarex.abceedanalytics.data.repository.ConstantsRepository
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository
import com.zalrarex.abceedanalytics.data.repository.ErrorRepository
import com.zalrarex.abceedanalytics.data.repository.LibraryRepository
import com.zalrarex.abceedanalytics.data.repository.MemoRepository
import com.zalrarex.abceedanalytics.data.repository.MockExamRepository
import com.zalrarex.abceedanalytics.data.repository.MovieRepository
import com.zalrarex.abceedanalytics.data.repository.MyWordRepository
import com.zalrarex.abceedanalytics.data.repository.NarrowDownRepository
import com.zalrarex.abceedanalytics.data.repository.NewsContentsRepository
import com.zalrarex.abceedanalytics.data.repository.NoticeRepository
import com.zalrarex.abceedanalytics.data.repository.PopupHistoryRepository
import com.zalrarex.abceedanalytics.data.repository.RecommendedQuestionRepository
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.data.repository.TasksEventLogRepository
import com.zalrarex.abceedanalytics.data.repository.ToolsRepository
import com.zalrarex.abceedanalytics.data.repository.VideoRepository
import com.zalrarex.abceedanalytics.data.repository.conversationScenario.ConversationTopRepository
import com.zalrarex.abceedanalytics.data.repository.freeWriting.FreeWritingAiExplanationRepository
import com.zalrarex.abceedanalytics.data.repository.generateQuestion.GenerateQuestionRepository
import com.zalrarex.abceedanalytics.data.repository.standaloneFreeTalk.StandaloneFreeTalkRepository
import com.zalrarex.abceedanalytics.data.repository.talkCafe.TalkCafeRepository
import com.zalrarex.abceedanalytics.data.repository.videoPhraseLearning.VideoPhraseLearningPinRepository
import com.zalrarex.abceedanalytics.domain.IStudyTimeUseCase
import com.zalrarex.abceedanalytics.domain.usecase.ApplicationUseCase
import com.zalrarex.abceedanalytics.domain.usecase.ApplicationUseCaseImpl
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.MigrationUseCase
import com.zalrarex.abceedanalytics.domain.usecase.MigrationUseCaseImpl
import com.zalrarex.abceedanalytics.domain.usecase.OperationLogUseCase
import com.zalrarex.abceedanalytics.domain.usecase.OperationLogUseCaseImpl
import com.zalrarex.abceedanalytics.domain.usecase.ReceiveStoreLinkUseCase
import com.zalrarex.abceedanalytics.domain.usecase.SendLogUseCase
import com.zalrarex.abceedanalytics.domain.usecase.SendLogUseCaseImpl
import com.zalrarex.abceedanalytics.domain.usecase.account.CheckSubscriptionTrialEndedUseCase
import com.zalrarex.abceedanalytics.domain.usecase.account.FindRatingUseCase
import com.zalrarex.abceedanalytics.domain.usecase.account.FindWorldPracticeInfoUseCase
import com.zalrarex.abceedanalytics.domain.usecase.account.GetSubscriptionUsingPlanUseCase
import com.zalrarex.abceedanalytics.domain.usecase.account.GetWorldPracticeExamEstimateScoreUseCase
import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase
import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCaseImpl
import com.zalrarex.abceedanalytics.domain.usecase.account.LoginUseCase
import com.zalrarex.abceedanalytics.domain.usecase.account.SendDeviceTokenIfNeededUseCase
import com.zalrarex.abceedanalytics.domain.usecase.account.StartWorldPracticeUseCase
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAnalyzeDataUseCase
import com.zalrarex.abceedanalytics.domain.usecase.achievement.AchievementSyncUseCase
import com.zalrarex.abceedanalytics.domain.usecase.achievement.LearningRecordPrefUseCase
import com.zalrarex.abceedanalytics.domain.usecase.acquire.JoinAcquireStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.acquire.SyncGetDailyAcquireUseCase
import com.zalrarex.abceedanalytics.domain.usecase.acquire.SyncGetDailyTimeUseCase
import com.zalrarex.abceedanalytics.domain.usecase.acquire.UpdateAcquireStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.acquire.UpdateDailyStudyTimeUseCase
import com.zalrarex.abceedanalytics.domain.usecase.actionLog.ActionLogUseCase
import com.zalrarex.abceedanalytics.domain.usecase.actionLog.ActionLogUseCaseImpl
import com.zalrarex.abceedanalytics.domain.usecase.actionLog.HomePhraseLearningPinActionLoggerImpl
import com.zalrarex.abceedanalytics.domain.usecase.actionLog.OnboardingVideoSelectActionLoggerImpl
import com.zalrarex.abceedanalytics.domain.usecase.album.AlbumUseCase
import com.zalrarex.abceedanalytics.domain.usecase.album.AlbumUseCaseImpl
import com.zalrarex.abceedanalytics.domain.usecase.album.GetAlbumDetailUseCase
import com.zalrarex.abceedanalytics.domain.usecase.album.GetAlbumDetailsUrlUseCase
import com.zalrarex.abceedanalytics.domain.usecase.album.GetAlbumDetailsUrlsUseCase
import com.zalrarex.abceedanalytics.domain.usecase.album.SaveAlbumPlayingInfoUseCase
import com.zalrarex.abceedanalytics.domain.usecase.album.SyncManageAlbumPlayingInfoUseCase
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.AudioRecognitionUseCase
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.AudioRecognitionUseCaseImpl
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.SetAllPronouncesIfNotExistUseCase
import com.zalrarex.abceedanalytics.domain.usecase.aws.SendImageToS3UseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.BookUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.BookUseCaseImpl
import com.zalrarex.abceedanalytics.domain.usecase.book.DeleteBooksLearningDataUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.DeleteBooksSoundFileUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.DictionaryUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.DictionaryUseCaseImpl
import com.zalrarex.abceedanalytics.domain.usecase.book.GetAllBookUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.GetAllUnlimitedBookUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.GetAudioSignedUrlUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.GetBookConfirmTestUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.GetBookContentsTreeTopUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.GetBookContentsTreeWordUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.GetBookDetailUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.GetBookPhonemeConfirmTestUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.GetBookSearchTrendUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.GetExamAcquireStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.GetExamAvgScoreUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.GetExamDetailUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.GetUpdatedStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.MoveExternalFileToInternalUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.SearchBookUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.SetExamDetailCacheUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.SyncGetExamBreakPointExistsUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.dict.GetBooksDictMeaningUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.goal.SyncGetGoalUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.marksheet.DeleteBooksMarkSheetBreakPointUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.marksheet.DeleteMarkSheetBreakPointUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.marksheet.GetMarkSheetBreakPointUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.marksheet.SaveMarkSheetBreakPointUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.marksheet.SaveMarkSheetResultUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.mockExam.MockExamAnswerUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.mockExam.MockExamAnswerUseCaseImpl
import com.zalrarex.abceedanalytics.domain.usecase.book.mockExam.MockExamEntryUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.mockExam.MockExamEntryUseCaseImpl
import com.zalrarex.abceedanalytics.domain.usecase.book.mockExam.MockExamUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.mockExam.MockExamUseCaseImpl
import com.zalrarex.abceedanalytics.domain.usecase.book.mybook.AddMyBookUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.news.NewsContentsUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.news.NewsContentsUseCaseImpl
import com.zalrarex.abceedanalytics.domain.usecase.bookmark.SendBookMarkUseCase
import com.zalrarex.abceedanalytics.domain.usecase.bookmark.SyncManageBookMarkUseCase
import com.zalrarex.abceedanalytics.domain.usecase.chat.CheckAllChatRoomMessageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.chat.CheckChatRoomMessageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.chat.FindChatDestinationsUseCase
import com.zalrarex.abceedanalytics.domain.usecase.chat.FindChatRoomMessagesUseCase
import com.zalrarex.abceedanalytics.domain.usecase.chat.StartChatRoomUseCase
import com.zalrarex.abceedanalytics.domain.usecase.classroom.GetClassRoomByIdClassUseCase
import com.zalrarex.abceedanalytics.domain.usecase.classroom.GetTaskAcquireStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.classroom.GetTaskDetailUseCase
import com.zalrarex.abceedanalytics.domain.usecase.classroom.GetTaskExamDetailUseCase
import com.zalrarex.abceedanalytics.domain.usecase.classroom.GetTaskUpdatedStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.classroom.ReSubmitTaskRecordUseCase
import com.zalrarex.abceedanalytics.domain.usecase.classroom.SetUsersTaskUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionsUrlUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionsUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.GetContentFromUrlUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.GetContentsAllWordUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.GetContentsBriefUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.GetContentsOverviewUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.GetContentsPartsSignedUrlUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.GetContentsQuizUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.GetContentsSignedUrlUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.GetContentsSolveUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.PurchaseContentsDummyUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.UpdateBrowsingHistoryUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.UpdateContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationSettingsUseCase
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationSettingsUseCaseImpl
import com.zalrarex.abceedanalytics.domain.usecase.conversationScenario.ConversationTopUseCase
import com.zalrarex.abceedanalytics.domain.usecase.conversationScenario.ConversationTopUseCaseImpl
import com.zalrarex.abceedanalytics.domain.usecase.download.SyncManageDownloadFileUseCase
import com.zalrarex.abceedanalytics.domain.usecase.download.UnZipSoundFileUseCase
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.GetUserEmailUseCase
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.GetUserEmailUseCaseImpl
import com.zalrarex.abceedanalytics.domain.usecase.freewriting.FreeWritingAiExplanationUseCase
import com.zalrarex.abceedanalytics.domain.usecase.freewriting.FreeWritingAiExplanationUseCaseImpl
import com.zalrarex.abceedanalytics.domain.usecase.generateQuestion.AiCorrectionConfirmAccessResolver
import com.zalrarex.abceedanalytics.domain.usecase.generateQuestion.AiCorrectionCreatedListUseCase
import com.zalrarex.abceedanalytics.domain.usecase.generateQuestion.AiCorrectionCreatedListUseCaseImpl
import com.zalrarex.abceedanalytics.domain.usecase.generateQuestion.AiCorrectionExplanationUseCase
import com.zalrarex.abceedanalytics.domain.usecase.generateQuestion.AiCorrectionExplanationUseCaseImpl
import com.zalrarex.abceedanalytics.domain.usecase.generateQuestion.AiCorrectionQuestionEntryUseCase
import com.zalrarex.abceedanalytics.domain.usecase.generateQuestion.AiCorrectionQuestionEntryUseCaseImpl
import com.zalrarex.abceedanalytics.domain.usecase.generateQuestion.AiCorrectionQuestionFreeInputCreateUseCase
import com.zalrarex.abceedanalytics.domain.usecase.generateQuestion.AiCorrectionQuestionFreeInputCreateUseCaseImpl
import com.zalrarex.abceedanalytics.domain.usecase.generateQuestion.AiCorrectionQuestionSelectUseCase
import com.zalrarex.abceedanalytics.domain.usecase.generateQuestion.AiCorrectionQuestionSelectUseCaseImpl
import com.zalrarex.abceedanalytics.domain.usecase.generateQuestion.OcrUploadUseCase
import com.zalrarex.abceedanalytics.domain.usecase.generateQuestion.OcrUploadUseCaseImpl
import com.zalrarex.abceedanalytics.domain.usecase.memo.DeleteMemoUseCase
import com.zalrarex.abceedanalytics.domain.usecase.memo.FindUpdatedMemoUseCase
import com.zalrarex.abceedanalytics.domain.usecase.memo.SendMemoUseCase
import com.zalrarex.abceedanalytics.domain.usecase.memo.SyncManageMemoUseCase
import com.zalrarex.abceedanalytics.domain.usecase.myword.DeleteMyWordCategoryUseCase
import com.zalrarex.abceedanalytics.domain.usecase.myword.DeleteMyWordStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.myword.DeleteMyWordSubCategoryUseCase
import com.zalrarex.abceedanalytics.domain.usecase.myword.DeleteMyWordUseCase
import com.zalrarex.abceedanalytics.domain.usecase.myword.FindUpdatedMyWordUseCase
import com.zalrarex.abceedanalytics.domain.usecase.myword.FindWordDictUseCase
import com.zalrarex.abceedanalytics.domain.usecase.myword.SendMyWordUseCase
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.myword.UpdateWordAndDeleteStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.ManageNarrowDownConditionUseCase
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.NarrowDownUseCase
import com.zalrarex.abceedanalytics.domain.usecase.notice.NoticeStore
import com.zalrarex.abceedanalytics.domain.usecase.notice.NoticeUseCase
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.OnboardingAdjustUseCase
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.OnboardingAdjustUseCaseImpl
import com.zalrarex.abceedanalytics.domain.usecase.record.DeleteRecordByIdUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.GetQuizRecordListUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.GetRecordDetailFromServerUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.GetRecordDetailListUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.GetRecordDetailUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.GetRecordListUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.GetTaskRecordUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.GetUniqueKeyByRecordUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.GradeAndSendQuizRecordUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.SendAcquireUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.SendActionLogUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.SendAllDataUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.SendQuizRecordUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.SendReviewUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.SendTutorialActionLogUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.SendUnSentRecordUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.SyncManageRecordUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.UpdateQuizRecordUseCase
import com.zalrarex.abceedanalytics.domain.usecase.standaloneFreeTalk.StandaloneFreeTalkCharacterSettingUseCase
import com.zalrarex.abceedanalytics.domain.usecase.standaloneFreeTalk.StandaloneFreeTalkCharacterSettingUseCaseImpl
import com.zalrarex.abceedanalytics.domain.usecase.standaloneFreeTalk.StandaloneFreeTalkLearningHistoryUseCase
import com.zalrarex.abceedanalytics.domain.usecase.standaloneFreeTalk.StandaloneFreeTalkLearningHistoryUseCaseImpl
import com.zalrarex.abceedanalytics.domain.usecase.standaloneFreeTalk.StandaloneFreeTalkLearningStartUseCase
import com.zalrarex.abceedanalytics.domain.usecase.standaloneFreeTalk.StandaloneFreeTalkLearningStartUseCaseImpl
import com.zalrarex.abceedanalytics.domain.usecase.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationCreateUseCase
import com.zalrarex.abceedanalytics.domain.usecase.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationCreateUseCaseImpl
import com.zalrarex.abceedanalytics.domain.usecase.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationLearningStartUseCase
import com.zalrarex.abceedanalytics.domain.usecase.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationLearningStartUseCaseImpl
import com.zalrarex.abceedanalytics.domain.usecase.standaloneFreeTalk.StandaloneFreeTalkSituationListUseCase
import com.zalrarex.abceedanalytics.domain.usecase.standaloneFreeTalk.StandaloneFreeTalkSituationListUseCaseImpl
import com.zalrarex.abceedanalytics.domain.usecase.startStudy.StartStudyUseCase
import com.zalrarex.abceedanalytics.domain.usecase.startStudy.StartStudyUseCaseImpl
import com.zalrarex.abceedanalytics.domain.usecase.talkCafe.TalkCafeCharacterSelectionUseCase
import com.zalrarex.abceedanalytics.domain.usecase.talkCafe.TalkCafeCharacterSelectionUseCaseImpl
import com.zalrarex.abceedanalytics.domain.usecase.talkCafe.TalkCafeConversationHistoryUseCase
import com.zalrarex.abceedanalytics.domain.usecase.talkCafe.TalkCafeConversationHistoryUseCaseImpl
import com.zalrarex.abceedanalytics.domain.usecase.talkCafe.TalkCafeConversationResultUseCase
import com.zalrarex.abceedanalytics.domain.usecase.talkCafe.TalkCafeConversationResultUseCaseImpl
import com.zalrarex.abceedanalytics.domain.usecase.talkCafe.TalkCafeConversationUseCase
import com.zalrarex.abceedanalytics.domain.usecase.talkCafe.TalkCafeConversationUseCaseImpl
import com.zalrarex.abceedanalytics.domain.usecase.talkCafe.TalkCafeStoreEntryUseCase
import com.zalrarex.abceedanalytics.domain.usecase.talkCafe.TalkCafeStoreEntryUseCaseImpl
import com.zalrarex.abceedanalytics.domain.usecase.task.TaskUseCase
import com.zalrarex.abceedanalytics.domain.usecase.task.TaskUseCaseImpl
import com.zalrarex.abceedanalytics.domain.usecase.tasksEventLog.TasksEventLogUseCase
import com.zalrarex.abceedanalytics.domain.usecase.tasksEventLog.TasksEventLogUseCaseImpl
import com.zalrarex.abceedanalytics.domain.usecase.tedtalk.TedTalkUseCase
import com.zalrarex.abceedanalytics.domain.usecase.tedtalk.TedTalkUseCaseImpl
import com.zalrarex.abceedanalytics.domain.usecase.tools.ToolsUseCase
import com.zalrarex.abceedanalytics.domain.usecase.tools.ToolsUseCaseImpl
import com.zalrarex.abceedanalytics.domain.usecase.videoPhraseLearning.HomePhraseLearningPinActionLogger
import com.zalrarex.abceedanalytics.domain.usecase.videoPhraseLearning.HomePhraseLearningPinNavigator
import com.zalrarex.abceedanalytics.domain.usecase.videoPhraseLearning.HomePhraseLearningPinNavigatorImpl
import com.zalrarex.abceedanalytics.domain.usecase.videoPhraseLearning.HomePhraseLearningPinUseCase
import com.zalrarex.abceedanalytics.domain.usecase.videoPhraseLearning.HomePhraseLearningPinUseCaseImpl
import com.zalrarex.abceedanalytics.domain.usecase.videoPhraseLearning.OnboardingVideoSelectActionLogger
import com.zalrarex.abceedanalytics.domain.usecase.videoPhraseLearning.VideoPhraseLearningPinUseCase
import com.zalrarex.abceedanalytics.domain.usecase.videoPhraseLearning.VideoPhraseLearningPinUseCaseImpl
import com.zalrarex.abceedanalytics.domain.usecase.videoPhraseLearning.VideoSelectUseCase
import com.zalrarex.abceedanalytics.domain.usecase.videoPhraseLearning.VideoSelectUseCaseImpl
import com.zalrarex.abceedanalytics.domain.usecase.weeklygoal.WeeklyGoalEditUseCase
import com.zalrarex.abceedanalytics.domain.usecase.weeklygoal.WeeklyGoalEditUseCaseImpl
import com.zalrarex.abceedanalytics.domain.usecase.widget.AppWidgetUseCase
import com.zalrarex.abceedanalytics.domain.usecase.widget.AppWidgetUseCaseImpl
import com.zalrarex.abceedanalytics.utils.AnrBoundaryDiagnostics

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope

@Module
@Suppress("unused")
class UseCaseModule {

    @Singleton
    @Provides
    fun provideUseCaseHandler(): UseCaseHandler = UseCaseHandler.instance

    //同期
    @Provides
    fun provideSendActionLogUseCase(
        accountRep: AccountRepository,
        recordRep: RecordRepository
    ) = SendActionLogUseCase(accountRep, recordRep)

    /**
     * Takes the same two repositories, in the same order, as the SendActionLogUseCase provider
     * just above. The inferred return type is the concrete class, so consumers must ask for
     * SendTutorialActionLogUseCase itself.
     */
    @Provides
    fun provideSendTutorialActionLogUseCase(
        accountRep: AccountRepository,
        recordRep: RecordRepository
    ) = SendTutorialActionLogUseCase(accountRep, recordRep)

    /**
     * The AWS repository goes first and the account repository second, as the constructor call is
     * written. Anything injecting SendImageToS3UseCase needs AWSRepository to be bound, even if it
     * never uploads.
     */
    @Provides
    fun provideSendImageToS3UseCase(
        awsRep: AWSRepository,
        accountRep: AccountRepository
    ) = SendImageToS3UseCase(awsRep, accountRep)

    /**
     * Takes three repositories. Compared with most record providers, MyWordRepository is the extra
     * one, so a change to how MyWordRepository is bound reaches this use case too.
     */
    @Provides
    fun provideSyncManageRecordUseCase(
        rep: RecordRepository,
        accountRep: AccountRepository,
        myWordRepository: MyWordRepository
    ) = SyncManageRecordUseCase(rep, accountRep, myWordRepository)

    /**
     * The BookRepository arrives under the name rep and is passed first, ahead of the account
     * repository.
     */
    @Provides
    fun provideSetAllPronouncesIfNotExistUseCase(
        rep: BookRepository,
        accountRep: AccountRepository
    ) = SetAllPronouncesIfNotExistUseCase(rep, accountRep)

    /**
     * The explicit return type is the StartStudyUseCase interface, so Dagger binds that interface
     * key to StartStudyUseCaseImpl. A consumer that asks for StartStudyUseCaseImpl itself finds no
     * binding here. Repositories are passed as account, recommended-question, book.
     */
    @Provides
    fun provideStartStudyUseCase(
        accountRep: AccountRepository,
        recommendRep: RecommendedQuestionRepository,
        bookRep: BookRepository
    ): StartStudyUseCase = StartStudyUseCaseImpl(accountRep, recommendRep, bookRep)

    /**
     * The explicit return type names the same class being built, so the binding key is
     * UpdateDailyStudyTimeUseCase itself. The three repositories go in unchanged, with
     * acquire-status first.
     */
    @Provides
    fun provideUpdateDailyStudyTimeUseCase(
        rep: AcquireStatusRepository,
        accountRep: AccountRepository,
        recordRep: RecordRepository
    ): UpdateDailyStudyTimeUseCase =
        UpdateDailyStudyTimeUseCase(rep, accountRep, recordRep)

    /**
     * Dagger ignores the method name. The key bound is the AudioRecognitionUseCase interface,
     * backed by AudioRecognitionUseCaseImpl. Besides three repositories it takes
     * AiCorrectionSettingsDataStore, so that data store must also be bound before audio
     * recognition can be injected anywhere.
     */
    @Provides
    fun provideSyncAudioRecognitionUseCase(
        accountRep: AccountRepository,
        rep: AudioRecognitionRepository,
        bookRep: BookRepository,
        aiCorrectionSettingsDataStore: AiCorrectionSettingsDataStore
    ): AudioRecognitionUseCase =
        AudioRecognitionUseCaseImpl(
            accountRep,
            rep,
            bookRep,
            aiCorrectionSettingsDataStore
        )

    @Provides
    fun provideLearningSettingsUseCase(
        context: Context,
        csUseCase: ConversationSettingsUseCase,
        settingRef: ContentsRepository
    ): LearningSettingsUseCase =
        LearningSettingsUseCaseImpl(context, csUseCase, settingRef)

    /**
     * Account first, record second. This matches the other quiz-record sender,
     * SendQuizRecordUseCase.
     */
    @Provides
    fun provideGradeAndSendQuizRecordUseCase(
        accountRep: AccountRepository,
        recordRep: RecordRepository
    ) = GradeAndSendQuizRecordUseCase(accountRep, recordRep)

    /**
     * Needs only the account repository.
     */
    @Provides
    fun provideReceiveStoreLinkUseCase(rep: AccountRepository) =
        ReceiveStoreLinkUseCase(rep)

    /**
     * Book repository first, account second. The concrete SearchBookUseCase is the bound key.
     */
    @Provides
    fun provideSearchBookUseCase(bookRep: BookRepository, accountRep: AccountRepository) = SearchBookUseCase(bookRep, accountRep)

    /**
     * Builds ConversationSettingsUseCaseImpl from the unqualified Context alone. Besides direct
     * injection, LearningSettingsUseCase above consumes this binding, so swapping the
     * implementation here changes what LearningSettingsUseCaseImpl receives as well.
     */
    @Provides
    fun provideConversationSettingsUseCase(context: Context): ConversationSettingsUseCase = ConversationSettingsUseCaseImpl(context)

    // start account用
    @Provides
    fun provideLoginUseCase(
        rep: AccountRepository, recordRep: RecordRepository,
        popUpRep: PopupHistoryRepository
    ): LoginUseCase =
        LoginUseCase(rep, recordRep, popUpRep)

    /**
     * Binds the WeeklyGoalEditUseCase interface to WeeklyGoalEditUseCaseImpl, built from the
     * account repository alone.
     */
    @Provides
    fun provideWeeklyGoalEditUseCase(accountRep: AccountRepository): WeeklyGoalEditUseCase =
        WeeklyGoalEditUseCaseImpl(accountRep)

    /**
     * Binds the TaskUseCase interface to TaskUseCaseImpl, which takes only the account repository.
     */
    @Provides
    fun provideTaskUseCase(accountRep: AccountRepository): TaskUseCase = TaskUseCaseImpl(accountRep)

    /**
     * The tasks event-log repository is the sole input; AccountRepository is not involved.
     */
    @Provides
    fun provideTasksEventLogUseCase(tasksEventLogRep: TasksEventLogRepository): TasksEventLogUseCase =
        TasksEventLogUseCaseImpl(tasksEventLogRep)

    @Provides
    @Singleton
    fun provideStudyTimeUseCase(acquireStatusRep: AcquireStatusRepository) =
        StudyTimeUseCase(acquireStatusRep)

    /**
     * Constructs a second, unscoped StudyTimeUseCase for the IStudyTimeUseCase key instead of
     * reusing the singleton above. A class injecting IStudyTimeUseCase gets a fresh object each
     * time, never the instance handed to classes that inject StudyTimeUseCase. Any state kept
     * inside StudyTimeUseCase is therefore not shared between the two keys.
     */
    @Provides
    fun provideIStudyTimeUseCase(acquireStatusRep: AcquireStatusRepository): IStudyTimeUseCase =
        StudyTimeUseCase(acquireStatusRep)

    /**
     * Same two repositories and order as GradeAndSendQuizRecordUseCase: account, then record.
     */
    @Provides
    fun provideSendQuizRecordUseCase(
        accountRep: AccountRepository,
        recordRep: RecordRepository
    ) =
        SendQuizRecordUseCase(accountRep, recordRep)

    /**
     * Pairs the acquire-status repository with the my-word repository.
     */
    @Provides
    fun provideSyncGetDailyAcquireUseCase(
        rep: AcquireStatusRepository,
        myWordRep: MyWordRepository
    ) =
        SyncGetDailyAcquireUseCase(rep, myWordRep)

    /**
     * Built from the acquire-status repository alone.
     */
    @Provides
    fun provideSyncGetDailyTimeUseCase(rep: AcquireStatusRepository) =
        SyncGetDailyTimeUseCase(rep)

    /**
     * Binds the TalkCafeStoreEntryUseCase interface. Its only input is the Talk Cafe repository.
     */
    @Provides
    fun provideTalkCafeStoreEntryUseCase(
        repository: TalkCafeRepository
    ): TalkCafeStoreEntryUseCase =
        TalkCafeStoreEntryUseCaseImpl(repository)

    /**
     * Binds the TalkCafeConversationUseCase interface, also built from the Talk Cafe repository
     * alone.
     */
    @Provides
    fun provideTalkCafeConversationUseCase(
        repository: TalkCafeRepository
    ): TalkCafeConversationUseCase =
        TalkCafeConversationUseCaseImpl(repository)

    /**
     * The one Talk Cafe provider here that takes no TalkCafeRepository. It pairs TalkCafeDataStore
     * with TalkCafeCharacterSelectionSaveGate, and both must be bound elsewhere in the graph.
     */
    @Provides
    fun provideTalkCafeCharacterSelectionUseCase(
        dataStore: TalkCafeDataStore,
        saveGate: TalkCafeCharacterSelectionSaveGate
    ): TalkCafeCharacterSelectionUseCase =
        TalkCafeCharacterSelectionUseCaseImpl(dataStore, saveGate)

    /**
     * Binds the conversation-result interface; the repository is the only input.
     */
    @Provides
    fun provideTalkCafeConversationResultUseCase(
        repository: TalkCafeRepository
    ): TalkCafeConversationResultUseCase =
        TalkCafeConversationResultUseCaseImpl(repository)

    /**
     * Binds the conversation-history interface from the same repository key as the other Talk Cafe
     * providers.
     */
    @Provides
    fun provideTalkCafeConversationHistoryUseCase(
        repository: TalkCafeRepository
    ): TalkCafeConversationHistoryUseCase =
        TalkCafeConversationHistoryUseCaseImpl(repository)

    /**
     * Binds the learning-start interface with only the standalone free-talk repository.
     */
    @Provides
    fun provideStandaloneFreeTalkLearningStartUseCase(
        repository: StandaloneFreeTalkRepository
    ): StandaloneFreeTalkLearningStartUseCase =
        StandaloneFreeTalkLearningStartUseCaseImpl(repository)

    /**
     * Also takes StandaloneFreeTalkDataStore. The same data-store key is consumed by the
     * original-situation learning-start provider below; whether both receive one object depends on
     * that data store's own scope.
     */
    @Provides
    fun provideStandaloneFreeTalkSituationListUseCase(
        repository: StandaloneFreeTalkRepository,
        dataStore: StandaloneFreeTalkDataStore
    ): StandaloneFreeTalkSituationListUseCase =
        StandaloneFreeTalkSituationListUseCaseImpl(repository, dataStore)

    /**
     * Repository-only, like the learning-start provider.
     */
    @Provides
    fun provideStandaloneFreeTalkLearningHistoryUseCase(
        repository: StandaloneFreeTalkRepository
    ): StandaloneFreeTalkLearningHistoryUseCase =
        StandaloneFreeTalkLearningHistoryUseCaseImpl(repository)

    /**
     * Adds ConstantsRepository to the free-talk repository. ConstantsRepository is also the sole
     * input of StandaloneFreeTalkCharacterSettingUseCase further down.
     */
    @Provides
    fun provideStandaloneFreeTalkOriginalSituationCreateUseCase(
        repository: StandaloneFreeTalkRepository,
        constantsRepository: ConstantsRepository
    ): StandaloneFreeTalkOriginalSituationCreateUseCase =
        StandaloneFreeTalkOriginalSituationCreateUseCaseImpl(repository, constantsRepository)

    /**
     * Repository and data store, passed in the order they are declared.
     */
    @Provides
    fun provideStandaloneFreeTalkOriginalSituationLearningStartUseCase(
        repository: StandaloneFreeTalkRepository,
        dataStore: StandaloneFreeTalkDataStore
    ): StandaloneFreeTalkOriginalSituationLearningStartUseCase =
        StandaloneFreeTalkOriginalSituationLearningStartUseCaseImpl(repository, dataStore)

    /**
     * Binds the OnboardingAdjustUseCase interface, combining the account repository with
     * AdjustRepository.
     */
    @Provides
    fun provideOnboardingAdjustUseCase(
        accountRepository: AccountRepository,
        adjustRep: AdjustRepository
    ): OnboardingAdjustUseCase =
        OnboardingAdjustUseCaseImpl(accountRepository, adjustRep)

    /**
     * Binds the pin interface to an implementation backed only by the pin repository.
     */
    @Provides
    fun provideVideoPhraseLearningPinUseCase(
        repository: VideoPhraseLearningPinRepository
    ): VideoPhraseLearningPinUseCase =
        VideoPhraseLearningPinUseCaseImpl(repository)

    /**
     * Pin repository first, video repository second. The same two repositories, plus account and
     * record, feed provideHomePhraseLearningPinUseCase.
     */
    @Provides
    fun provideVideoSelectUseCase(
        pinRepository: VideoPhraseLearningPinRepository,
        videoRepository: VideoRepository
    ): VideoSelectUseCase =
        VideoSelectUseCaseImpl(pinRepository, videoRepository)

    /**
     * The free-writing AI explanation repository is the only dependency.
     */
    @Provides
    fun provideFreeWritingAiExplanationUseCase(
        repository: FreeWritingAiExplanationRepository
    ): FreeWritingAiExplanationUseCase =
        FreeWritingAiExplanationUseCaseImpl(repository)

    /**
     * Generate-question repository plus account repository. Unlike the free-input, select and
     * created-list AI correction providers further down, it takes no
     * AiCorrectionConfirmAccessResolver.
     */
    @Provides
    fun provideAiCorrectionExplanationUseCase(
        generateQuestionRep: GenerateQuestionRepository,
        accountRep: AccountRepository
    ): AiCorrectionExplanationUseCase =
        AiCorrectionExplanationUseCaseImpl(generateQuestionRep, accountRep)

    /**
     * Built from the record repository alone.
     */
    @Provides
    fun provideGetTaskRecordUseCase(rep: RecordRepository) = GetTaskRecordUseCase(rep)

    /**
     * Record repository only; the bound key is the concrete GetQuizRecordListUseCase.
     */
    @Provides
    fun provideGetQuizRecordListUseCase(recordRep: RecordRepository) =
        GetQuizRecordListUseCase(recordRep)

    /**
     * Record repository only.
     */
    @Provides
    fun provideUpdateQuizRecordUseCase(recordRep: RecordRepository) =
        UpdateQuizRecordUseCase(recordRep)

    /**
     * Record repository only.
     */
    @Provides
    fun provideDeleteRecordByIdUseCase(recordRep: RecordRepository) =
        DeleteRecordByIdUseCase(recordRep)

    /**
     * Takes the account repository alone, with no record repository.
     */
    @Provides
    fun provideSendReviewUseCase(accountRep: AccountRepository) = SendReviewUseCase(accountRep)

    /**
     * Account repository alone.
     */
    @Provides
    fun provideCheckSubscriptionTrialEndedUseCase(rep: AccountRepository) =
        CheckSubscriptionTrialEndedUseCase(rep)

    /**
     * Account repository alone.
     */
    @Provides
    fun provideGetSubscriptionUsingPlanUseCase(accountRep: AccountRepository) =
        GetSubscriptionUsingPlanUseCase(accountRep)

    /**
     * Account repository alone.
     */
    @Provides
    fun provideSendDeviceTokenIfNeededUseCase(accountRep: AccountRepository) =
        SendDeviceTokenIfNeededUseCase(accountRep)

    /**
     * Record repository alone.
     */
    @Provides
    fun provideGetUniqueKeyByRecordUseCase(recordRep: RecordRepository) =
        GetUniqueKeyByRecordUseCase(recordRep)

    /**
     * Record repository alone, even though the name mentions the server.
     */
    @Provides
    fun provideGetRecordDetailFromServerUseCase(recordRep: RecordRepository) =
        GetRecordDetailFromServerUseCase(recordRep)

    /**
     * Record repository alone.
     */
    @Provides
    fun provideGetRecordDetailListUseCase(recordRep: RecordRepository) =
        GetRecordDetailListUseCase(recordRep)

    /**
     * Three repositories, passed as record, book, account in the order they are declared.
     */
    @Provides
    fun provideGetRecordListUseCase(
        recordRep: RecordRepository,
        bookRep: BookRepository,
        accountRep: AccountRepository
    ) = GetRecordListUseCase(recordRep, bookRep, accountRep)

    /**
     * Record repository alone.
     */
    @Provides
    fun provideGetRecordDetailUseCase(recordRep: RecordRepository) =
        GetRecordDetailUseCase(recordRep)

    /**
     * Binds the TedTalkUseCase interface. The account, record and movie repositories are passed in
     * declared order, and the trailing commas have no effect on the call.
     */
    @Provides
    fun provideTedTalkUseCase(
        accountRepository: AccountRepository,
        recordRepository: RecordRepository,
        movieRepository: MovieRepository,
    ): TedTalkUseCase = TedTalkUseCaseImpl(
        accountRepository,
        recordRepository,
        movieRepository,
    )
    /**
     * Takes no dependencies, so Dagger simply calls the no-argument constructor whenever an
     * UnZipSoundFileUseCase is requested.
     */
    @Provides
    fun provideUnZipSoundFileUseCase() = UnZipSoundFileUseCase()

    /**
     * The AccountRepository arrives as rep and goes first, followed by the record repository.
     */
    @Provides
    fun provideSendUnSentRecordUseCase(rep: AccountRepository, recordRep: RecordRepository) =
        SendUnSentRecordUseCase(rep, recordRep)

    /**
     * Account repository alone.
     */
    @Provides
    fun provideFindWorldPracticeInfoUseCase(accountRep: AccountRepository) =
        FindWorldPracticeInfoUseCase(accountRep)

    /**
     * Account repository alone.
     */
    @Provides
    fun provideGetWorldPracticeExamEstimateScoreUseCase(accountRep: AccountRepository) =
        GetWorldPracticeExamEstimateScoreUseCase(accountRep)

    /**
     * Account repository alone, like the other two world-practice providers just above.
     */
    @Provides
    fun provideStartWorldPracticeUseCase(accountRep: AccountRepository) =
        StartWorldPracticeUseCase(accountRep)

    /**
     * Account repository alone.
     */
    @Provides
    fun provideGetTaskDetailUseCase(rep: AccountRepository) = GetTaskDetailUseCase(rep)

    /**
     * Account repository alone.
     */
    @Provides
    fun provideGetClassRoomByIdClassUseCase(rep: AccountRepository) =
        GetClassRoomByIdClassUseCase(rep)

    /**
     * Account repository alone.
     */
    @Provides
    fun provideGetTaskUpdatedStatusUseCase(rep: AccountRepository) =
        GetTaskUpdatedStatusUseCase(rep)

    /**
     * Unlike the neighbouring classroom providers, this one takes the acquire-status repository
     * instead of the account repository.
     */
    @Provides
    fun provideGetTaskAcquireStatusUseCase(rep: AcquireStatusRepository) =
        GetTaskAcquireStatusUseCase(rep)

    /**
     * Account repository alone.
     */
    @Provides
    fun provideFindRatingUseCase(accountRep: AccountRepository) =
        FindRatingUseCase(accountRep)

    /**
     * Account repository alone.
     */
    @Provides
    fun provideSetUsersTaskUseCase(rep: AccountRepository) =
        SetUsersTaskUseCase(rep)

    /**
     * Account repository first, record second.
     */
    @Provides
    fun provideReSubmitTaskRecordUseCase(
        rep: AccountRepository,
        recordRep: RecordRepository
    ) = ReSubmitTaskRecordUseCase(rep, recordRep)

    /**
     * Built from the book repository rather than the account repository used by most classroom
     * providers.
     */
    @Provides
    fun provideGetTaskExamDetailUseCase(rep: BookRepository) =
        GetTaskExamDetailUseCase(rep)

    /**
     * Binds the ApplicationUseCase interface to ApplicationUseCaseImpl over the application
     * repository.
     */
    @Provides
    fun provideApplicationUseCase(applicationRepository: ApplicationRepository): ApplicationUseCase =
        ApplicationUseCaseImpl(applicationRepository)

    /**
     * Built from account, action-log and record repositories. It is also an input to the two
     * action-logger providers that follow, and since none of them is scoped, each logger gets its
     * own ActionLogUseCaseImpl.
     */
    @Provides
    fun provideActionLogUseCase(
        accountRep: AccountRepository,
        actionLogRep: ActionLogRepository,
        recordRep: RecordRepository
    ): ActionLogUseCase = ActionLogUseCaseImpl(accountRep, actionLogRep, recordRep)

    /**
     * Wraps whatever ActionLogUseCase the graph supplies. In this module that is the
     * ActionLogUseCaseImpl from the provider above.
     */
    @Provides
    fun provideHomePhraseLearningPinActionLogger(
        actionLogUseCase: ActionLogUseCase,
    ): HomePhraseLearningPinActionLogger =
        HomePhraseLearningPinActionLoggerImpl(actionLogUseCase)

    @Provides
    fun provideOnboardingVideoSelectActionLogger(
        actionLogUseCase: ActionLogUseCase,
        @ApplicationScope applicationScope: CoroutineScope,
    ): OnboardingVideoSelectActionLogger =
        OnboardingVideoSelectActionLoggerImpl(
            actionLogUseCase,
            applicationScope,
        )

    @Provides
    fun provideHomePhraseLearningPinNavigator(
        @ApplicationContext context: Context,
    ): HomePhraseLearningPinNavigator =
        HomePhraseLearningPinNavigatorImpl(context)

    /**
     * Four repositories in declared order: pin, video, account, record. This is the widest of the
     * video-phrase providers.
     */
    @Provides
    fun provideHomePhraseLearningPinUseCase(
        pinRepository: VideoPhraseLearningPinRepository,
        videoRepository: VideoRepository,
        accountRepository: AccountRepository,
        recordRepository: RecordRepository,
    ): HomePhraseLearningPinUseCase =
        HomePhraseLearningPinUseCaseImpl(
            pinRepository,
            videoRepository,
            accountRepository,
            recordRepository,
        )

    /**
     * ConstantsRepository is the only input. It is the same key that
     * StandaloneFreeTalkOriginalSituationCreateUseCase takes.
     */
    @Provides
    fun provideStandaloneFreeTalkCharacterSettingUseCase(
        constantsRepository: ConstantsRepository
    ): StandaloneFreeTalkCharacterSettingUseCase =
        StandaloneFreeTalkCharacterSettingUseCaseImpl(constantsRepository)

    /**
     * Book repository first, account second.
     */
    @Provides
    fun providePurchaseContentsDummyUseCase(
        rep: BookRepository,
        accountRep: AccountRepository
    ) = PurchaseContentsDummyUseCase(rep, accountRep)

    /**
     * Memo repository plus account repository.
     */
    @Provides
    fun provideFindUpdatedMemoUseCase(
        rep: MemoRepository,
        accountRep: AccountRepository
    ) = FindUpdatedMemoUseCase(rep, accountRep)

    /**
     * The only memo provider that takes RecordRepository instead of MemoRepository. Its first
     * parameter is still named rep like the others, so check the type, not the name, when editing.
     */
    @Provides
    fun provideSendMemoUseCase(rep: RecordRepository, accountRep: AccountRepository) =
        SendMemoUseCase(rep, accountRep)

    /**
     * Memo repository plus account repository.
     */
    @Provides
    fun provideSyncManageMemoUseCase(rep: MemoRepository, accountRep: AccountRepository) =
        SyncManageMemoUseCase(rep, accountRep)

    /**
     * Memo repository plus account repository.
     */
    @Provides
    fun provideDeleteMemoUseCase(rep: MemoRepository, accountRep: AccountRepository) =
        DeleteMemoUseCase(rep, accountRep)

    /**
     * Chat repository plus account repository, the pattern shared by every chat provider here.
     */
    @Provides
    fun provideFindChatDestinationsUseCase(rep: ChatRepository, accountRep: AccountRepository) =
        FindChatDestinationsUseCase(rep, accountRep)

    /**
     * Chat and account repositories.
     */
    @Provides
    fun provideFindChatRoomMessagesUseCase(rep: ChatRepository, accountRep: AccountRepository) =
        FindChatRoomMessagesUseCase(rep, accountRep)

    /**
     * Chat and account repositories.
     */
    @Provides
    fun provideCheckChatRoomMessageUseCase(rep: ChatRepository, accountRep: AccountRepository) =
        CheckChatRoomMessageUseCase(rep, accountRep)

    /**
     * Chat and account repositories, passed in declared order.
     */
    @Provides
    fun provideCheckAllChatRoomMessageUseCase(
        rep: ChatRepository,
        accountRep: AccountRepository
    ) = CheckAllChatRoomMessageUseCase(rep, accountRep)

    /**
     * Account first, record second.
     */
    @Provides
    fun provideSendAcquireUseCase(accountRep: AccountRepository, recordRep: RecordRepository) =
        SendAcquireUseCase(accountRep, recordRep)

    /**
     * My-word repository plus account repository.
     */
    @Provides
    fun provideFindUpdatedMyWordUseCase(
        rep: MyWordRepository,
        accountRep: AccountRepository
    ) = FindUpdatedMyWordUseCase(rep, accountRep)

    /**
     * My-word repository plus account repository.
     */
    @Provides
    fun provideSendMyWordUseCase(rep: MyWordRepository, accountRep: AccountRepository) =
        SendMyWordUseCase(rep, accountRep)

    /**
     * The MyWordRepository parameter is named bookRep here. Dagger binds by type, so
     * SyncMyWordManageUseCase receives the MyWordRepository.
     */
    @Provides
    fun provideSyncMyWordManageUseCase(
        bookRep: MyWordRepository,
        accountRep: AccountRepository
    ) = SyncMyWordManageUseCase(bookRep, accountRep)

    /**
     * My-word repository alone, with no account repository.
     */
    @Provides
    fun provideFindWordDictUseCase(rep: MyWordRepository) = FindWordDictUseCase(rep)

    /**
     * My-word repository plus account repository.
     */
    @Provides
    fun provideUpdateWordAndDeleteStatusUseCase(
        rep: MyWordRepository,
        accountRep: AccountRepository
    ) = UpdateWordAndDeleteStatusUseCase(rep, accountRep)

    /**
     * The method name reads provideDeleteMyWordUseCalse. Dagger does not use method names, so the
     * DeleteMyWordUseCase binding works as it stands, and renaming the method would not change
     * injection.
     */
    @Provides
    fun provideDeleteMyWordUseCalse(rep: MyWordRepository, accountRep: AccountRepository) =
        DeleteMyWordUseCase(rep, accountRep)

    /**
     * My-word and account repositories.
     */
    @Provides
    fun provideDeleteMyWordSubCategoryUseCase(
        rep: MyWordRepository,
        accountRep: AccountRepository
    ) = DeleteMyWordSubCategoryUseCase(rep, accountRep)

    /**
     * My-word and account repositories.
     */
    @Provides
    fun provideDeleteMyWordStatusUseCase(
        rep: MyWordRepository,
        accountRep: AccountRepository
    ) = DeleteMyWordStatusUseCase(rep, accountRep)

    /**
     * My-word and account repositories.
     */
    @Provides
    fun provideDeleteMyWordCategoryUseCase(
        rep: MyWordRepository,
        accountRep: AccountRepository
    ) = DeleteMyWordCategoryUseCase(rep, accountRep)

    /**
     * Binds SyncGetExamBreakPointExistsUseCase, whose name differs from the method's, so consumers
     * must request that class. The acquire-status repository is the only input.
     */
    @Provides
    fun provideGetExamBreakPointExistsUseCase(
        rep: AcquireStatusRepository
    ) = SyncGetExamBreakPointExistsUseCase(rep)

    /**
     * Unscoped, so each request for FluxDispatcher calls this again and gets a new dispatcher. The
     * one passed to a NoticeUseCase is not the same object another class receives when it injects
     * FluxDispatcher.
     */
    @Provides
    fun provideNoticeDispatcher(): FluxDispatcher {
        // Nothing is cached. The expression is evaluated on every call, which is what makes each
        // dispatcher fresh.
        return FluxDispatcher()
    }

    /**
     * Combines a fresh FluxDispatcher from the provider above with NoticeRepository and
     * NoticeStore. NoticeStore has no provider in this module, so its binding comes from elsewhere
     * in the graph.
     */
    @Provides
    fun provideNoticeGetNoticeListUseCase(
        dispatcher: FluxDispatcher,
        noticeRep: NoticeRepository,
        noticeStore: NoticeStore
    ) = NoticeUseCase(dispatcher, noticeRep, noticeStore)

    /**
     * Achievement repository alone.
     */
    @Provides
    fun provideLearningRecordPrefUseCase(achievementRep: AchievementRepository) =
        LearningRecordPrefUseCase(achievementRep)

    /**
     * Achievement repository alone, the same key as LearningRecordPrefUseCase.
     */
    @Provides
    fun provideAchievementSyncUseCase(achievementRep: AchievementRepository) =
        AchievementSyncUseCase(achievementRep)

    /**
     * Binds the BookUseCase interface to BookUseCaseImpl, passing account first, then book.
     */
    @Provides
    fun provideBookUseCase(accountRep: AccountRepository, bookRep: BookRepository): BookUseCase =
        BookUseCaseImpl(accountRep, bookRep)

    /**
     * Deletes through the account and acquire-status repositories; no BookRepository is passed.
     */
    @Provides
    fun provideDeleteBooksLearningDataUseCase(accountRep: AccountRepository, rep: AcquireStatusRepository) =
        DeleteBooksLearningDataUseCase(accountRep, rep)

    /**
     * Book repository alone.
     */
    @Provides
    fun provideDeleteBooksSoundFileUseCase(bookRep: BookRepository) =
        DeleteBooksSoundFileUseCase(bookRep)

    /**
     * Book repository first, account second.
     */
    @Provides
    fun provideGetUpdatedStatusUseCase(rep: BookRepository, accountRep: AccountRepository) =
        GetUpdatedStatusUseCase(rep, accountRep)

    /**
     * Book repository alone.
     */
    @Provides
    fun provideSyncGetGoalUseCase(rep: BookRepository) =
        SyncGetGoalUseCase(rep)

    /**
     * Book repository alone.
     */
    @Provides
    fun provideSetExamDetailCacheUseCase(bookRep: BookRepository) =
        SetExamDetailCacheUseCase(bookRep)

    /**
     * Book repository alone.
     */
    @Provides
    fun provideGetExamDetailUseCase(rep: BookRepository) =
        GetExamDetailUseCase(rep)

    /**
     * Book repository alone.
     */
    @Provides
    fun provideGetExamAvgScoreUseCase(bookRep: BookRepository) =
        GetExamAvgScoreUseCase(bookRep)

    /**
     * Acquire-status repository alone, unlike the book-backed exam providers around it.
     */
    @Provides
    fun provideGetExamAcquireStatusUseCase(rep: AcquireStatusRepository) =
        GetExamAcquireStatusUseCase(rep)

    /**
     * Book repository first, account second.
     */
    @Provides
    fun provideGetAudioSignedUrlUseCase(
        rep: BookRepository,
        accountRep: AccountRepository
    ) = GetAudioSignedUrlUseCase(rep, accountRep)

    /**
     * Acquire-status repository alone.
     */
    @Provides
    fun provideUpdateAcquireStatusUseCase(acquireRep: AcquireStatusRepository) =
        UpdateAcquireStatusUseCase(acquireRep)

    /**
     * Book repository first, account second.
     */
    @Provides
    fun provideGetAllBookUseCase(bookRep: BookRepository, accountRep: AccountRepository) =
        GetAllBookUseCase(bookRep, accountRep)

    /**
     * Book repository first, account second.
     */
    @Provides
    fun provideGetAllUnlimitedBookUseCase(rep: BookRepository, accountRep: AccountRepository) =
        GetAllUnlimitedBookUseCase(rep, accountRep)

    /**
     * Book repository first, account second.
     */
    @Provides
    fun provideGetBookSearchTrendUseCase(bookRep: BookRepository, accountRep: AccountRepository) =
        GetBookSearchTrendUseCase(bookRep, accountRep)

    /**
     * Parameters are declared book then account, but the constructor gets account then book.
     * Dagger fills provider parameters by type, so the mismatch does not affect resolution, and
     * DictionaryUseCaseImpl sees the order written in the call.
     */
    @Provides
    fun provideDictionaryUseCase(bookRep: BookRepository, accountRep: AccountRepository): DictionaryUseCase =
        DictionaryUseCaseImpl(accountRep, bookRep)

    /**
     * Book repository first, account second.
     */
    @Provides
    fun provideGetBookConfirmTestUseCase(rep: BookRepository, accountRep: AccountRepository) =
        GetBookConfirmTestUseCase(rep, accountRep)

    /**
     * Book repository first, account second.
     */
    @Provides
    fun provideGetBookPhonemeConfirmTestUseCase(rep: BookRepository, accountRep: AccountRepository) =
        GetBookPhonemeConfirmTestUseCase(rep, accountRep)

    /**
     * Book repository first, account second.
     */
    @Provides
    fun provideGetContentsQuizUseCase(bookRep: BookRepository, accountRep: AccountRepository) =
        GetContentsQuizUseCase(bookRep, accountRep)

    /**
     * Book repository first, account second.
     */
    @Provides
    fun provideGetContentsSolveUseCase(rep: BookRepository, accountRep: AccountRepository) =
        GetContentsSolveUseCase(rep, accountRep)

    /**
     * Book repository first, account second.
     */
    @Provides
    fun provideGetContentsBriefUseCase(rep: BookRepository, accountRep: AccountRepository) =
        GetContentsBriefUseCase(rep, accountRep)

    /**
     * Book repository first, account second.
     */
    @Provides
    fun provideGetContentsOverviewUseCase(rep: BookRepository, accountRep: AccountRepository) =
        GetContentsOverviewUseCase(rep, accountRep)

    /**
     * Book repository first, account second.
     */
    @Provides
    fun provideGetContentsAllWordUseCase(rep: BookRepository, accountRep: AccountRepository) =
        GetContentsAllWordUseCase(rep, accountRep)

    /**
     * Book repository first, account second.
     */
    @Provides
    fun provideGetContentsSignedUrlUseCase(
        rep: BookRepository,
        accountRep: AccountRepository
    ) = GetContentsSignedUrlUseCase(rep, accountRep)

    /**
     * Book repository first, account second.
     */
    @Provides
    fun provideGetContentsPartsSignedUrlUseCase(
        bookRep: BookRepository,
        accountRep: AccountRepository
    ) = GetContentsPartsSignedUrlUseCase(bookRep, accountRep)

    /**
     * Book repository alone.
     */
    @Provides
    fun provideGetContentFromUrlUseCase(bookRep: BookRepository) =
        GetContentFromUrlUseCase(bookRep)

    /**
     * Book repository alone.
     */
    @Provides
    fun provideMoveExternalFileToInternalUseCase(bookRep: BookRepository) =
        MoveExternalFileToInternalUseCase(bookRep)

    /**
     * Book repository alone.
     */
    @Provides
    fun provideGetBookDetailUseCase(bookRep: BookRepository) =
        GetBookDetailUseCase(bookRep)

    /**
     * Book repository alone.
     */
    @Provides
    fun provideGetBookContentsTreeTopUseCase(bookRep: BookRepository) =
        GetBookContentsTreeTopUseCase(bookRep)

    /**
     * Book repository alone.
     */
    @Provides
    fun provideGetBookContentsTreeWordUseCase(bookRep: BookRepository) =
        GetBookContentsTreeWordUseCase(bookRep)

    /**
     * Book repository alone. The plural FindContentsQuestionsUseCase below takes four
     * repositories.
     */
    @Provides
    fun provideFindContentsQuestionUseCase(
        rep: BookRepository,
    ) = FindContentsQuestionUseCase(rep)

    /**
     * Four repositories in declared order: book, account, my-word, contents.
     */
    @Provides
    fun provideFindContentsQuestionsUseCase(
        rep: BookRepository,
        accountRep: AccountRepository,
        myWordRep: MyWordRepository,
        contentsRep: ContentsRepository
    ) = FindContentsQuestionsUseCase(rep, accountRep, myWordRep, contentsRep)

    /**
     * Book and account repositories only, unlike its four-repository sibling above.
     */
    @Provides
    fun provideFindContentsQuestionsUrlUseCase(
        bookRep: BookRepository,
        accountRep: AccountRepository,
    ) = FindContentsQuestionsUrlUseCase(bookRep, accountRep)

    /**
     * Binds the SendLogUseCase interface to SendLogUseCaseImpl with account and record
     * repositories.
     */
    @Provides
    fun provideSendLogUseCase(
        accountRep: AccountRepository,
        recordRep: RecordRepository
    ): SendLogUseCase = SendLogUseCaseImpl(accountRep, recordRep)

    /**
     * No dependencies. Each OperationLogUseCase request gets a new OperationLogUseCaseImpl from
     * its no-argument constructor.
     */
    @Provides
    fun provideOperationLogUseCase(): OperationLogUseCase = OperationLogUseCaseImpl()

    /**
     * Acquire-status repository alone, the pattern shared by all mark-sheet providers here.
     */
    @Provides
    fun provideSaveMarkSheetResultUseCase(
        rep: AcquireStatusRepository
    ) = SaveMarkSheetResultUseCase(rep)

    /**
     * Acquire-status repository alone.
     */
    @Provides
    fun provideSaveMarkSheetBreakPointUseCase(
        rep: AcquireStatusRepository
    ) = SaveMarkSheetBreakPointUseCase(rep)

    /**
     * Acquire-status repository alone.
     */
    @Provides
    fun provideGetMarkSheetBreakPointUseCase(
        rep: AcquireStatusRepository
    ) = GetMarkSheetBreakPointUseCase(rep)

    /**
     * Acquire-status repository alone.
     */
    @Provides
    fun provideDeleteMarkSheetBreakPointUseCase(
        rep: AcquireStatusRepository
    ) = DeleteMarkSheetBreakPointUseCase(rep)

    /**
     * Acquire-status repository alone.
     */
    @Provides
    fun provideDeleteBooksMarkSheetBreakPointUseCase(
        rep: AcquireStatusRepository
    ) = DeleteBooksMarkSheetBreakPointUseCase(rep)

    /**
     * Acquire-status repository alone.
     */
    @Provides
    fun provideJoinAcquireStatusUseCase(
        acquireRep: AcquireStatusRepository
    ) = JoinAcquireStatusUseCase(acquireRep)

    /**
     * Account repository alone.
     */
    @Provides
    fun provideSyncAnalyzeDataUseCase(rep: AccountRepository) =
        SyncAnalyzeDataUseCase(rep)

    /**
     * Account first, record second.
     */
    @Provides
    fun provideSendAllDataUseCase(accountRep: AccountRepository, recordRep: RecordRepository) =
        SendAllDataUseCase(accountRep, recordRep)

    /**
     * Book repository alone.
     */
    @Provides
    fun provideSyncManageDownloadFileUseCase(
        bookRep: BookRepository
    ) = SyncManageDownloadFileUseCase(bookRep)

    /**
     * The widest dependency list in the module: seven repositories plus LearningSettingsUseCase,
     * which in turn pulls in a Context and a ConversationSettingsUseCase. Since none of these use
     * case providers is scoped, each injection builds a new LearningSettingsUseCaseImpl and
     * ConversationSettingsUseCaseImpl along with it. Arguments are passed in declared order.
     */
    @Provides
    fun provideSyncManageContentsStatusUseCase(
        rep: ContentsRepository,
        accountRep: AccountRepository,
        statusRep: AcquireStatusRepository,
        bookRep: BookRepository,
        wordRep: MyWordRepository,
        audioRep: AudioRecognitionRepository,
        recommendRep: RecommendedQuestionRepository,
        learningSettingsUseCase: LearningSettingsUseCase
    ) =
        SyncManageContentsStatusUseCase(
            rep,
            accountRep,
            statusRep,
            bookRep,
            wordRep,
            audioRep,
            recommendRep,
            learningSettingsUseCase
        )

    /**
     * Contents repository first, acquire-status second.
     */
    @Provides
    fun provideUpdateContentsStatusUseCase(
        rep: ContentsRepository,
        statusRep: AcquireStatusRepository
    ) = UpdateContentsStatusUseCase(rep, statusRep)

    /**
     * Book repository alone.
     */
    @Provides
    fun provideUpdateBrowsingHistoryUseCase(rep: BookRepository) =
        UpdateBrowsingHistoryUseCase(rep)

    /**
     * The declared order is account, error, news, contents, but NewsContentsUseCaseImpl receives
     * account, news, error, contents. The swap of the middle two lives in the constructor call, so
     * reordering the parameter list alone never changes what the implementation gets.
     */
    @Provides
    fun provideNewsContentsUseCase(
        accountRep: AccountRepository,
        errorRepository: ErrorRepository,
        newsRep: NewsContentsRepository,
        contentsRep: ContentsRepository
    ): NewsContentsUseCase =
        NewsContentsUseCaseImpl(
            accountRep,
            newsRep,
            errorRepository,
            contentsRep
        )

    /**
     * Account repository first, book second, the reverse of most book providers.
     */
    @Provides
    fun provideGetBooksDictMeaningUseCase(
        accountRep: AccountRepository,
        bookRep: BookRepository
    ) = GetBooksDictMeaningUseCase(accountRep, bookRep)

    /**
     * Four repositories in declared order: bookmark, book, my-word, account.
     */
    @Provides
    fun provideSyncManageBookMarkUseCase(
        rep: BookmarkRepository,
        bookRep: BookRepository,
        wordRep: MyWordRepository,
        accountRep: AccountRepository
    ) =
        SyncManageBookMarkUseCase(rep, bookRep, wordRep, accountRep)

    /**
     * Parameters are declared account then record, but SendBookMarkUseCase is constructed with
     * record first and account second.
     */
    @Provides
    fun provideSendBookMarkUseCase(accountRep: AccountRepository, recordRep: RecordRepository) =
        SendBookMarkUseCase(recordRep, accountRep)

    /**
     * The method name omits the AiCorrection prefix, but the bound key is
     * AiCorrectionQuestionFreeInputCreateUseCase. It takes the generate-question repository and
     * AiCorrectionConfirmAccessResolver, which must be bound elsewhere.
     */
    @Provides
    fun provideFreeInputCreateUseCase(
        generateQuestionRep: GenerateQuestionRepository,
        confirmAccessResolver: AiCorrectionConfirmAccessResolver,
    ): AiCorrectionQuestionFreeInputCreateUseCase =
        AiCorrectionQuestionFreeInputCreateUseCaseImpl(generateQuestionRep, confirmAccessResolver)

    /**
     * Binds the ToolsUseCase interface over ToolsRepository. It is also the sole input of
     * OcrUploadUseCase below.
     */
    @Provides
    fun provideToolsUseCase(toolsRep: ToolsRepository): ToolsUseCase =
        ToolsUseCaseImpl(toolsRep)

    /**
     * Depends on ToolsUseCase rather than a repository. Each OcrUploadUseCaseImpl is handed a new
     * ToolsUseCaseImpl built by the provider above.
     */
    @Provides
    fun provideOcrUploadUseCase(
        toolsUseCase: ToolsUseCase
    ): OcrUploadUseCase =
        OcrUploadUseCaseImpl(
            toolsUseCase
        )

    /**
     * Generate-question repository plus the confirm-access resolver, the same pair as the
     * free-input and created-list providers.
     */
    @Provides
    fun provideAiCorrectionQuestionSelectUseCase(
        generateQuestionRep: GenerateQuestionRepository,
        confirmAccessResolver: AiCorrectionConfirmAccessResolver,
    ): AiCorrectionQuestionSelectUseCase =
        AiCorrectionQuestionSelectUseCaseImpl(generateQuestionRep, confirmAccessResolver)

    /**
     * Despite the Essay method name, this binds AiCorrectionQuestionEntryUseCase. It takes only
     * the generate-question repository and no confirm-access resolver.
     */
    @Provides
    fun provideEssayQuestionEntryUseCase(
        generateQuestionRep: GenerateQuestionRepository,
    ): AiCorrectionQuestionEntryUseCase =
        AiCorrectionQuestionEntryUseCaseImpl(generateQuestionRep)

    /**
     * Generate-question repository plus confirm-access resolver.
     */
    @Provides
    fun provideAiCorrectionCreatedListUseCase(
        generateQuestionRep: GenerateQuestionRepository,
        confirmAccessResolver: AiCorrectionConfirmAccessResolver,
    ): AiCorrectionCreatedListUseCase =
        AiCorrectionCreatedListUseCaseImpl(generateQuestionRep, confirmAccessResolver)

    /**
     * Chat repository first, account second.
     */
    @Provides
    fun provideStartChatRoomUseCase(
        rep: ChatRepository,
        accountRep: AccountRepository
    ) =
        StartChatRoomUseCase(rep, accountRep)

    // Resolution is timed as an ANR boundary
    @Provides
    fun provideMigrationUseCase(
        ref: SharedPreferences,
        accountRep: AccountRepository,
        json: Lazy<kotlinx.serialization.json.Json>
    ): MigrationUseCase = AnrBoundaryDiagnostics.shared.measure(
        AnrBoundaryDiagnostics.Boundary.MIGRATION_USE_CASE_RESOLVE
    ) {
        // Only this constructor call sits inside the timed block. Dagger resolves the
        // SharedPreferences, the AccountRepository and the Lazy value before the provider body
        // runs, so time spent building those is not counted under MIGRATION_USE_CASE_RESOLVE. Work
        // moved out of the constructor into these dependencies would leave the boundary without a
        // trace. The block's result is what the provider returns.
        MigrationUseCaseImpl(ref, accountRep, json)
    }

    @Provides
    fun provideSyncAccountManageUseCase(
        accountRep: AccountRepository,
        recordRep: RecordRepository,
        adveriseRepository: AdvertiseRepository,
        popupHistoryRepository: PopupHistoryRepository,
        @ApplicationContext context: Context,
    ) =
        SyncAccountManageUseCase(
            accountRep,
            adveriseRepository,
            recordRep,
            popupHistoryRepository,
            context
        )

    /**
     * Binds the ConversationTopUseCase interface over ConversationTopRepository.
     */
    @Provides
    fun provideConversationTopUseCase(repository: ConversationTopRepository): ConversationTopUseCase = ConversationTopUseCaseImpl(repository)

    /**
     * Declared as account then library, but AddMyBookUseCase is constructed with library first and
     * account second.
     */
    @Provides
    fun provideAddMyBookUseCase(accountRep: AccountRepository, libraryRepository: LibraryRepository) = AddMyBookUseCase(libraryRepository, accountRep)
  
    /**
     * Binds the GetUserEmailUseCase interface to an implementation backed by the account
     * repository.
     */
    @Provides
    fun provideGetUserEmailUseCase(accountRep: AccountRepository): GetUserEmailUseCase = GetUserEmailUseCaseImpl(accountRep)
	
  	/**
  	 * Binds the AppWidgetUseCase interface over AppWidgetRepository; the odd indentation has no
  	 * effect.
  	 */
  	@Provides
    fun provideAppWidgetUseCase(widgetRep: AppWidgetRepository): AppWidgetUseCase =
        AppWidgetUseCaseImpl(widgetRep)
	
    // album
    @Provides
    fun provideAlbumUseCase(accountRep: AccountRepository, bookRep: BookRepository): AlbumUseCase = AlbumUseCaseImpl(accountRep, bookRep)

    /**
     * Book repository alone, like every album provider after the AlbumUseCase binding.
     */
    @Provides
    fun provideGetAlbumDetailUseCase(rep: BookRepository) = GetAlbumDetailUseCase(rep)

    /**
     * Book repository alone.
     */
    @Provides
    fun provideGetAlbumDetailsUrlUseCase(bookRep: BookRepository) = GetAlbumDetailsUrlUseCase(bookRep)

    /**
     * Book repository alone.
     */
    @Provides
    fun provideGetAlbumDetailsUrlsUseCase(bookRep: BookRepository) = GetAlbumDetailsUrlsUseCase(bookRep)

    /**
     * Book repository alone.
     */
    @Provides
    fun provideSaveAlbumPlayingInfoUseCase(bookRep: BookRepository) = SaveAlbumPlayingInfoUseCase(bookRep)

    /**
     * Book repository alone.
     */
    @Provides
    fun provideSyncManageAlbumPlayingInfoUseCase(bookRep: BookRepository) = SyncManageAlbumPlayingInfoUseCase(bookRep)
    
    // narrowDown
    @Provides
    fun provideNarrowDownUseCase() = NarrowDownUseCase()
    
    /**
     * Binds ManageNarrowDownConditionUseCase, whatever the method name suggests. It takes account,
     * acquire-status and narrow-down repositories in declared order.
     */
    @Provides
    fun provideInitNarrowDownConditionUseCase(accountRep: AccountRepository, rep: AcquireStatusRepository, narrowDownRep: NarrowDownRepository) = ManageNarrowDownConditionUseCase(accountRep, rep, narrowDownRep)
	
    /**
     * Binds the MockExamEntryUseCase interface with account and mock-exam repositories.
     */
    @Provides
    fun provideMockExamEntryUseCase(
        accountRep: AccountRepository,
        mockExamRep: MockExamRepository
    ): MockExamEntryUseCase = MockExamEntryUseCaseImpl(accountRep, mockExamRep)
    /**
     * Binds the MockExamUseCase interface. The account, mock-exam, contents and book repositories
     * are passed in declared order.
     */
    @Provides
    fun provideMockExamUseCase(
        accountRep: AccountRepository,
        mockExamRep: MockExamRepository,
        contentsRep: ContentsRepository,
        bookRep: BookRepository
    ): MockExamUseCase = MockExamUseCaseImpl(accountRep, mockExamRep, contentsRep, bookRep)

    /**
     * All five arguments are passed in the order they are declared. The last one is a SchedulerFactory taken
     * straight from the graph and handed through unchanged.
     */
    @Provides
    fun provideMockExamAnswerUseCase(
        accountRep: AccountRepository,
        mockExamRep: MockExamRepository,
        appRep: ApplicationRepository,
        contentsRep: ContentsRepository,
        schedulerFactory: com.zalrarex.abceedanalytics.utils.SchedulerFactory
    ): MockExamAnswerUseCase = MockExamAnswerUseCaseImpl(accountRep, mockExamRep, appRep, contentsRep, schedulerFactory)
}
