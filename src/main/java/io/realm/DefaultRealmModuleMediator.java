package io.realm;

import android.util.JsonReader;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Mediator that routes every operation on the Realm model classes of the default module to their generated proxies.
 */
@RealmModule
@javax.annotation.Generated("io.realm.internal.RealmProxyMediatorGenerator")
class DefaultRealmModuleMediator extends RealmProxyMediator {

    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(35);
        modelClasses.add(com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecordPart.class);
        modelClasses.add(com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecordDetail.class);
        modelClasses.add(com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecord.class);
        modelClasses.add(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordSubCategory.class);
        modelClasses.add(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordReference.class);
        modelClasses.add(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordMeaning.class);
        modelClasses.add(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordMainCategory.class);
        modelClasses.add(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordBook.class);
        modelClasses.add(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWord.class);
        modelClasses.add(com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategoryContent.class);
        modelClasses.add(com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategory.class);
        modelClasses.add(com.zalrarex.abceedanalytics.domain.entity.realm.movie.MovieBookmark.class);
        modelClasses.add(com.zalrarex.abceedanalytics.domain.entity.realm.memo.MemoCategory.class);
        modelClasses.add(com.zalrarex.abceedanalytics.domain.entity.realm.memo.Memo.class);
        modelClasses.add(com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.WordPronounce.class);
        modelClasses.add(com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.RecordedSoundLocation.class);
        modelClasses.add(com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.RecognizedResult.class);
        modelClasses.add(com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.CompletedSentence.class);
        modelClasses.add(com.zalrarex.abceedanalytics.domain.entity.realm.UsersTaskPart.class);
        modelClasses.add(com.zalrarex.abceedanalytics.domain.entity.realm.UsersTask.class);
        modelClasses.add(com.zalrarex.abceedanalytics.domain.entity.realm.TestGoal.class);
        modelClasses.add(com.zalrarex.abceedanalytics.domain.entity.realm.TaskContentsQuestionStatus.class);
        modelClasses.add(com.zalrarex.abceedanalytics.domain.entity.realm.TaskAcquireStatus.class);
        modelClasses.add(com.zalrarex.abceedanalytics.domain.entity.realm.OperationLog.class);
        modelClasses.add(com.zalrarex.abceedanalytics.domain.entity.realm.MyBook.class);
        modelClasses.add(com.zalrarex.abceedanalytics.domain.entity.realm.Highlight.class);
        modelClasses.add(com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestStudyTime.class);
        modelClasses.add(com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestAcquirePart.class);
        modelClasses.add(com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestAcquire.class);
        modelClasses.add(com.zalrarex.abceedanalytics.domain.entity.realm.DailyTaskStudyTime.class);
        modelClasses.add(com.zalrarex.abceedanalytics.domain.entity.realm.DailyTaskAcquire.class);
        modelClasses.add(com.zalrarex.abceedanalytics.domain.entity.realm.DailyStudyQuestion.class);
        modelClasses.add(com.zalrarex.abceedanalytics.domain.entity.realm.ContentsQuestionStatus.class);
        modelClasses.add(com.zalrarex.abceedanalytics.domain.entity.realm.ContentsBrowsingHistory.class);
        modelClasses.add(com.zalrarex.abceedanalytics.domain.entity.realm.AcquiredStatus.class);
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(35);
        infoMap.put(com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecordPart.class, io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordPartRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecordDetail.class, io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecord.class, io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordSubCategory.class, io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordSubCategoryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordReference.class, io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordReferenceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordMeaning.class, io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMeaningRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordMainCategory.class, io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordBook.class, io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordBookRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWord.class, io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategoryContent.class, io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategory.class, io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zalrarex.abceedanalytics.domain.entity.realm.movie.MovieBookmark.class, io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_movie_MovieBookmarkRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zalrarex.abceedanalytics.domain.entity.realm.memo.MemoCategory.class, io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoCategoryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zalrarex.abceedanalytics.domain.entity.realm.memo.Memo.class, io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.WordPronounce.class, io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_WordPronounceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.RecordedSoundLocation.class, io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecordedSoundLocationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.RecognizedResult.class, io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.CompletedSentence.class, io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_CompletedSentenceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zalrarex.abceedanalytics.domain.entity.realm.UsersTaskPart.class, io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskPartRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zalrarex.abceedanalytics.domain.entity.realm.UsersTask.class, io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zalrarex.abceedanalytics.domain.entity.realm.TestGoal.class, io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_TestGoalRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zalrarex.abceedanalytics.domain.entity.realm.TaskContentsQuestionStatus.class, io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zalrarex.abceedanalytics.domain.entity.realm.TaskAcquireStatus.class, io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zalrarex.abceedanalytics.domain.entity.realm.OperationLog.class, io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zalrarex.abceedanalytics.domain.entity.realm.MyBook.class, io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zalrarex.abceedanalytics.domain.entity.realm.Highlight.class, io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestStudyTime.class, io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestAcquirePart.class, io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquirePartRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestAcquire.class, io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zalrarex.abceedanalytics.domain.entity.realm.DailyTaskStudyTime.class, io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskStudyTimeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zalrarex.abceedanalytics.domain.entity.realm.DailyTaskAcquire.class, io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zalrarex.abceedanalytics.domain.entity.realm.DailyStudyQuestion.class, io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zalrarex.abceedanalytics.domain.entity.realm.ContentsQuestionStatus.class, io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zalrarex.abceedanalytics.domain.entity.realm.ContentsBrowsingHistory.class, io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_ContentsBrowsingHistoryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.zalrarex.abceedanalytics.domain.entity.realm.AcquiredStatus.class, io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        checkClass(clazz);

        if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecordPart.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordPartRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecordDetail.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecord.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordSubCategory.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordSubCategoryRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordReference.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordReferenceRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordMeaning.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMeaningRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordMainCategory.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordBook.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordBookRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWord.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategoryContent.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategory.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.movie.MovieBookmark.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_movie_MovieBookmarkRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.memo.MemoCategory.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoCategoryRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.memo.Memo.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.WordPronounce.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_WordPronounceRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.RecordedSoundLocation.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecordedSoundLocationRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.RecognizedResult.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.CompletedSentence.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_CompletedSentenceRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.UsersTaskPart.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskPartRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.UsersTask.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.TestGoal.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_TestGoalRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.TaskContentsQuestionStatus.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.TaskAcquireStatus.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.OperationLog.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.MyBook.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.Highlight.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestStudyTime.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestAcquirePart.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquirePartRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestAcquire.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.DailyTaskStudyTime.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskStudyTimeRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.DailyTaskAcquire.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.DailyStudyQuestion.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.ContentsQuestionStatus.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.ContentsBrowsingHistory.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_ContentsBrowsingHistoryRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.AcquiredStatus.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxy.createColumnInfo(schemaInfo);
        }
        throw getMissingProxyClassException(clazz);
    }

    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecordPart.class)) {
            return "TestRecordPart";
        }
        if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecordDetail.class)) {
            return "TestRecordDetail";
        }
        if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecord.class)) {
            return "TestRecord";
        }
        if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordSubCategory.class)) {
            return "MyWordSubCategory";
        }
        if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordReference.class)) {
            return "MyWordReference";
        }
        if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordMeaning.class)) {
            return "MyWordMeaning";
        }
        if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordMainCategory.class)) {
            return "MyWordMainCategory";
        }
        if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordBook.class)) {
            return "MyWordBook";
        }
        if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWord.class)) {
            return "MyWord";
        }
        if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategoryContent.class)) {
            return "BookMarkCategoryContent";
        }
        if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategory.class)) {
            return "BookMarkCategory";
        }
        if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.movie.MovieBookmark.class)) {
            return "MovieBookmark";
        }
        if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.memo.MemoCategory.class)) {
            return "MemoCategory";
        }
        if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.memo.Memo.class)) {
            return "Memo";
        }
        if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.WordPronounce.class)) {
            return "WordPronounce";
        }
        if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.RecordedSoundLocation.class)) {
            return "RecordedSoundLocation";
        }
        if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.RecognizedResult.class)) {
            return "RecognizedResult";
        }
        if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.CompletedSentence.class)) {
            return "CompletedSentence";
        }
        if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.UsersTaskPart.class)) {
            return "UsersTaskPart";
        }
        if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.UsersTask.class)) {
            return "UsersTask";
        }
        if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.TestGoal.class)) {
            return "TestGoal";
        }
        if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.TaskContentsQuestionStatus.class)) {
            return "TaskContentsQuestionStatus";
        }
        if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.TaskAcquireStatus.class)) {
            return "TaskAcquireStatus";
        }
        if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.OperationLog.class)) {
            return "OperationLog";
        }
        if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.MyBook.class)) {
            return "MyBook";
        }
        if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.Highlight.class)) {
            return "Highlight";
        }
        if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestStudyTime.class)) {
            return "DailyTestStudyTime";
        }
        if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestAcquirePart.class)) {
            return "DailyTestAcquirePart";
        }
        if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestAcquire.class)) {
            return "DailyTestAcquire";
        }
        if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.DailyTaskStudyTime.class)) {
            return "DailyTaskStudyTime";
        }
        if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.DailyTaskAcquire.class)) {
            return "DailyTaskAcquire";
        }
        if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.DailyStudyQuestion.class)) {
            return "DailyStudyQuestion";
        }
        if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.ContentsQuestionStatus.class)) {
            return "ContentsQuestionStatus";
        }
        if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.ContentsBrowsingHistory.class)) {
            return "ContentsBrowsingHistory";
        }
        if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.AcquiredStatus.class)) {
            return "AcquiredStatus";
        }
        throw getMissingProxyClassException(clazz);
    }

    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        checkClassName(className);

        if (className.equals("TestRecordPart")) {
            return com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecordPart.class;
        }
        if (className.equals("TestRecordDetail")) {
            return com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecordDetail.class;
        }
        if (className.equals("TestRecord")) {
            return com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecord.class;
        }
        if (className.equals("MyWordSubCategory")) {
            return com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordSubCategory.class;
        }
        if (className.equals("MyWordReference")) {
            return com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordReference.class;
        }
        if (className.equals("MyWordMeaning")) {
            return com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordMeaning.class;
        }
        if (className.equals("MyWordMainCategory")) {
            return com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordMainCategory.class;
        }
        if (className.equals("MyWordBook")) {
            return com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordBook.class;
        }
        if (className.equals("MyWord")) {
            return com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWord.class;
        }
        if (className.equals("BookMarkCategoryContent")) {
            return com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategoryContent.class;
        }
        if (className.equals("BookMarkCategory")) {
            return com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategory.class;
        }
        if (className.equals("MovieBookmark")) {
            return com.zalrarex.abceedanalytics.domain.entity.realm.movie.MovieBookmark.class;
        }
        if (className.equals("MemoCategory")) {
            return com.zalrarex.abceedanalytics.domain.entity.realm.memo.MemoCategory.class;
        }
        if (className.equals("Memo")) {
            return com.zalrarex.abceedanalytics.domain.entity.realm.memo.Memo.class;
        }
        if (className.equals("WordPronounce")) {
            return com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.WordPronounce.class;
        }
        if (className.equals("RecordedSoundLocation")) {
            return com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.RecordedSoundLocation.class;
        }
        if (className.equals("RecognizedResult")) {
            return com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.RecognizedResult.class;
        }
        if (className.equals("CompletedSentence")) {
            return com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.CompletedSentence.class;
        }
        if (className.equals("UsersTaskPart")) {
            return com.zalrarex.abceedanalytics.domain.entity.realm.UsersTaskPart.class;
        }
        if (className.equals("UsersTask")) {
            return com.zalrarex.abceedanalytics.domain.entity.realm.UsersTask.class;
        }
        if (className.equals("TestGoal")) {
            return com.zalrarex.abceedanalytics.domain.entity.realm.TestGoal.class;
        }
        if (className.equals("TaskContentsQuestionStatus")) {
            return com.zalrarex.abceedanalytics.domain.entity.realm.TaskContentsQuestionStatus.class;
        }
        if (className.equals("TaskAcquireStatus")) {
            return com.zalrarex.abceedanalytics.domain.entity.realm.TaskAcquireStatus.class;
        }
        if (className.equals("OperationLog")) {
            return com.zalrarex.abceedanalytics.domain.entity.realm.OperationLog.class;
        }
        if (className.equals("MyBook")) {
            return com.zalrarex.abceedanalytics.domain.entity.realm.MyBook.class;
        }
        if (className.equals("Highlight")) {
            return com.zalrarex.abceedanalytics.domain.entity.realm.Highlight.class;
        }
        if (className.equals("DailyTestStudyTime")) {
            return com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestStudyTime.class;
        }
        if (className.equals("DailyTestAcquirePart")) {
            return com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestAcquirePart.class;
        }
        if (className.equals("DailyTestAcquire")) {
            return com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestAcquire.class;
        }
        if (className.equals("DailyTaskStudyTime")) {
            return com.zalrarex.abceedanalytics.domain.entity.realm.DailyTaskStudyTime.class;
        }
        if (className.equals("DailyTaskAcquire")) {
            return com.zalrarex.abceedanalytics.domain.entity.realm.DailyTaskAcquire.class;
        }
        if (className.equals("DailyStudyQuestion")) {
            return com.zalrarex.abceedanalytics.domain.entity.realm.DailyStudyQuestion.class;
        }
        if (className.equals("ContentsQuestionStatus")) {
            return com.zalrarex.abceedanalytics.domain.entity.realm.ContentsQuestionStatus.class;
        }
        if (className.equals("ContentsBrowsingHistory")) {
            return com.zalrarex.abceedanalytics.domain.entity.realm.ContentsBrowsingHistory.class;
        }
        if (className.equals("AcquiredStatus")) {
            return com.zalrarex.abceedanalytics.domain.entity.realm.AcquiredStatus.class;
        }
        throw getMissingProxyClassException(className);
    }

    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // MyWordReference, MyWordMeaning, MyWordBook and CompletedSentence have no primary key
        return com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecordPart.class.isAssignableFrom(clazz)
                || com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecordDetail.class.isAssignableFrom(clazz)
                || com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecord.class.isAssignableFrom(clazz)
                || com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordSubCategory.class.isAssignableFrom(clazz)
                || com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordMainCategory.class.isAssignableFrom(clazz)
                || com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWord.class.isAssignableFrom(clazz)
                || com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategoryContent.class.isAssignableFrom(clazz)
                || com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategory.class.isAssignableFrom(clazz)
                || com.zalrarex.abceedanalytics.domain.entity.realm.movie.MovieBookmark.class.isAssignableFrom(clazz)
                || com.zalrarex.abceedanalytics.domain.entity.realm.memo.MemoCategory.class.isAssignableFrom(clazz)
                || com.zalrarex.abceedanalytics.domain.entity.realm.memo.Memo.class.isAssignableFrom(clazz)
                || com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.WordPronounce.class.isAssignableFrom(clazz)
                || com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.RecordedSoundLocation.class.isAssignableFrom(clazz)
                || com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.RecognizedResult.class.isAssignableFrom(clazz)
                || com.zalrarex.abceedanalytics.domain.entity.realm.UsersTaskPart.class.isAssignableFrom(clazz)
                || com.zalrarex.abceedanalytics.domain.entity.realm.UsersTask.class.isAssignableFrom(clazz)
                || com.zalrarex.abceedanalytics.domain.entity.realm.TestGoal.class.isAssignableFrom(clazz)
                || com.zalrarex.abceedanalytics.domain.entity.realm.TaskContentsQuestionStatus.class.isAssignableFrom(clazz)
                || com.zalrarex.abceedanalytics.domain.entity.realm.TaskAcquireStatus.class.isAssignableFrom(clazz)
                || com.zalrarex.abceedanalytics.domain.entity.realm.OperationLog.class.isAssignableFrom(clazz)
                || com.zalrarex.abceedanalytics.domain.entity.realm.MyBook.class.isAssignableFrom(clazz)
                || com.zalrarex.abceedanalytics.domain.entity.realm.Highlight.class.isAssignableFrom(clazz)
                || com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestStudyTime.class.isAssignableFrom(clazz)
                || com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestAcquirePart.class.isAssignableFrom(clazz)
                || com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestAcquire.class.isAssignableFrom(clazz)
                || com.zalrarex.abceedanalytics.domain.entity.realm.DailyTaskStudyTime.class.isAssignableFrom(clazz)
                || com.zalrarex.abceedanalytics.domain.entity.realm.DailyTaskAcquire.class.isAssignableFrom(clazz)
                || com.zalrarex.abceedanalytics.domain.entity.realm.DailyStudyQuestion.class.isAssignableFrom(clazz)
                || com.zalrarex.abceedanalytics.domain.entity.realm.ContentsQuestionStatus.class.isAssignableFrom(clazz)
                || com.zalrarex.abceedanalytics.domain.entity.realm.ContentsBrowsingHistory.class.isAssignableFrom(clazz)
                || com.zalrarex.abceedanalytics.domain.entity.realm.AcquiredStatus.class.isAssignableFrom(clazz);
    }

    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Managed objects are proxies, so their model class is the superclass
        Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());
        if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecordPart.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordPartRealmProxy.insert(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecordPart) object, cache);
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecordDetail.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxy.insert(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecordDetail) object, cache);
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecord.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxy.insert(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecord) object, cache);
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordSubCategory.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordSubCategoryRealmProxy.insert(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordSubCategory) object, cache);
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordReference.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordReferenceRealmProxy.insert(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordReference) object, cache);
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordMeaning.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMeaningRealmProxy.insert(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordMeaning) object, cache);
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordMainCategory.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxy.insert(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordMainCategory) object, cache);
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordBook.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordBookRealmProxy.insert(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordBook) object, cache);
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWord.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxy.insert(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWord) object, cache);
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategoryContent.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxy.insert(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategoryContent) object, cache);
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategory.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryRealmProxy.insert(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategory) object, cache);
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.movie.MovieBookmark.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_movie_MovieBookmarkRealmProxy.insert(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.movie.MovieBookmark) object, cache);
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.memo.MemoCategory.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoCategoryRealmProxy.insert(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.memo.MemoCategory) object, cache);
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.memo.Memo.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoRealmProxy.insert(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.memo.Memo) object, cache);
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.WordPronounce.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_WordPronounceRealmProxy.insert(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.WordPronounce) object, cache);
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.RecordedSoundLocation.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecordedSoundLocationRealmProxy.insert(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.RecordedSoundLocation) object, cache);
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.RecognizedResult.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxy.insert(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.RecognizedResult) object, cache);
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.CompletedSentence.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_CompletedSentenceRealmProxy.insert(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.CompletedSentence) object, cache);
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.UsersTaskPart.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskPartRealmProxy.insert(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.UsersTaskPart) object, cache);
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.UsersTask.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxy.insert(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.UsersTask) object, cache);
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.TestGoal.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_TestGoalRealmProxy.insert(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.TestGoal) object, cache);
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.TaskContentsQuestionStatus.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxy.insert(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.TaskContentsQuestionStatus) object, cache);
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.TaskAcquireStatus.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxy.insert(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.TaskAcquireStatus) object, cache);
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.OperationLog.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxy.insert(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.OperationLog) object, cache);
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.MyBook.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxy.insert(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.MyBook) object, cache);
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.Highlight.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxy.insert(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.Highlight) object, cache);
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestStudyTime.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxy.insert(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestStudyTime) object, cache);
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestAcquirePart.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquirePartRealmProxy.insert(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestAcquirePart) object, cache);
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestAcquire.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxy.insert(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestAcquire) object, cache);
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.DailyTaskStudyTime.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskStudyTimeRealmProxy.insert(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.DailyTaskStudyTime) object, cache);
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.DailyTaskAcquire.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxy.insert(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.DailyTaskAcquire) object, cache);
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.DailyStudyQuestion.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxy.insert(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.DailyStudyQuestion) object, cache);
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.ContentsQuestionStatus.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxy.insert(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.ContentsQuestionStatus) object, cache);
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.ContentsBrowsingHistory.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_ContentsBrowsingHistoryRealmProxy.insert(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.ContentsBrowsingHistory) object, cache);
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.AcquiredStatus.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxy.insert(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.AcquiredStatus) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the user implemented URealmObject interface
            Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecordPart.class)) {
                io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordPartRealmProxy.insert(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecordPart) object, cache);
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecordDetail.class)) {
                io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxy.insert(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecordDetail) object, cache);
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecord.class)) {
                io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxy.insert(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecord) object, cache);
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordSubCategory.class)) {
                io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordSubCategoryRealmProxy.insert(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordSubCategory) object, cache);
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordReference.class)) {
                io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordReferenceRealmProxy.insert(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordReference) object, cache);
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordMeaning.class)) {
                io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMeaningRealmProxy.insert(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordMeaning) object, cache);
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordMainCategory.class)) {
                io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxy.insert(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordMainCategory) object, cache);
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordBook.class)) {
                io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordBookRealmProxy.insert(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordBook) object, cache);
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWord.class)) {
                io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxy.insert(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWord) object, cache);
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategoryContent.class)) {
                io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxy.insert(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategoryContent) object, cache);
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategory.class)) {
                io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryRealmProxy.insert(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategory) object, cache);
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.movie.MovieBookmark.class)) {
                io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_movie_MovieBookmarkRealmProxy.insert(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.movie.MovieBookmark) object, cache);
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.memo.MemoCategory.class)) {
                io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoCategoryRealmProxy.insert(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.memo.MemoCategory) object, cache);
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.memo.Memo.class)) {
                io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoRealmProxy.insert(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.memo.Memo) object, cache);
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.WordPronounce.class)) {
                io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_WordPronounceRealmProxy.insert(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.WordPronounce) object, cache);
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.RecordedSoundLocation.class)) {
                io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecordedSoundLocationRealmProxy.insert(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.RecordedSoundLocation) object, cache);
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.RecognizedResult.class)) {
                io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxy.insert(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.RecognizedResult) object, cache);
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.CompletedSentence.class)) {
                io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_CompletedSentenceRealmProxy.insert(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.CompletedSentence) object, cache);
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.UsersTaskPart.class)) {
                io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskPartRealmProxy.insert(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.UsersTaskPart) object, cache);
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.UsersTask.class)) {
                io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxy.insert(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.UsersTask) object, cache);
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.TestGoal.class)) {
                io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_TestGoalRealmProxy.insert(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.TestGoal) object, cache);
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.TaskContentsQuestionStatus.class)) {
                io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxy.insert(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.TaskContentsQuestionStatus) object, cache);
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.TaskAcquireStatus.class)) {
                io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxy.insert(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.TaskAcquireStatus) object, cache);
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.OperationLog.class)) {
                io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxy.insert(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.OperationLog) object, cache);
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.MyBook.class)) {
                io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxy.insert(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.MyBook) object, cache);
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.Highlight.class)) {
                io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxy.insert(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.Highlight) object, cache);
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestStudyTime.class)) {
                io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxy.insert(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestStudyTime) object, cache);
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestAcquirePart.class)) {
                io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquirePartRealmProxy.insert(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestAcquirePart) object, cache);
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestAcquire.class)) {
                io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxy.insert(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestAcquire) object, cache);
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.DailyTaskStudyTime.class)) {
                io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskStudyTimeRealmProxy.insert(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.DailyTaskStudyTime) object, cache);
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.DailyTaskAcquire.class)) {
                io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxy.insert(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.DailyTaskAcquire) object, cache);
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.DailyStudyQuestion.class)) {
                io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxy.insert(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.DailyStudyQuestion) object, cache);
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.ContentsQuestionStatus.class)) {
                io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxy.insert(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.ContentsQuestionStatus) object, cache);
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.ContentsBrowsingHistory.class)) {
                io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_ContentsBrowsingHistoryRealmProxy.insert(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.ContentsBrowsingHistory) object, cache);
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.AcquiredStatus.class)) {
                io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxy.insert(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.AcquiredStatus) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            if (iterator.hasNext()) {
                if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecordPart.class)) {
                    io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordPartRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecordDetail.class)) {
                    io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecord.class)) {
                    io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordSubCategory.class)) {
                    io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordSubCategoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordReference.class)) {
                    io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordReferenceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordMeaning.class)) {
                    io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMeaningRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordMainCategory.class)) {
                    io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordBook.class)) {
                    io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordBookRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWord.class)) {
                    io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategoryContent.class)) {
                    io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategory.class)) {
                    io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.movie.MovieBookmark.class)) {
                    io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_movie_MovieBookmarkRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.memo.MemoCategory.class)) {
                    io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoCategoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.memo.Memo.class)) {
                    io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.WordPronounce.class)) {
                    io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_WordPronounceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.RecordedSoundLocation.class)) {
                    io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecordedSoundLocationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.RecognizedResult.class)) {
                    io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.CompletedSentence.class)) {
                    io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_CompletedSentenceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.UsersTaskPart.class)) {
                    io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskPartRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.UsersTask.class)) {
                    io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.TestGoal.class)) {
                    io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_TestGoalRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.TaskContentsQuestionStatus.class)) {
                    io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.TaskAcquireStatus.class)) {
                    io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.OperationLog.class)) {
                    io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.MyBook.class)) {
                    io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.Highlight.class)) {
                    io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestStudyTime.class)) {
                    io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestAcquirePart.class)) {
                    io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquirePartRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestAcquire.class)) {
                    io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.DailyTaskStudyTime.class)) {
                    io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskStudyTimeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.DailyTaskAcquire.class)) {
                    io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.DailyStudyQuestion.class)) {
                    io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.ContentsQuestionStatus.class)) {
                    io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.ContentsBrowsingHistory.class)) {
                    io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_ContentsBrowsingHistoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.AcquiredStatus.class)) {
                    io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    @Override
    public long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Managed objects are proxies, so their model class is the superclass
        Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());
        if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecordPart.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordPartRealmProxy.insertOrUpdate(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecordPart) object, cache);
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecordDetail.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxy.insertOrUpdate(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecordDetail) object, cache);
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecord.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxy.insertOrUpdate(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecord) object, cache);
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordSubCategory.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordSubCategoryRealmProxy.insertOrUpdate(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordSubCategory) object, cache);
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordReference.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordReferenceRealmProxy.insertOrUpdate(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordReference) object, cache);
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordMeaning.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMeaningRealmProxy.insertOrUpdate(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordMeaning) object, cache);
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordMainCategory.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxy.insertOrUpdate(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordMainCategory) object, cache);
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordBook.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordBookRealmProxy.insertOrUpdate(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordBook) object, cache);
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWord.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxy.insertOrUpdate(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWord) object, cache);
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategoryContent.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxy.insertOrUpdate(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategoryContent) object, cache);
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategory.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryRealmProxy.insertOrUpdate(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategory) object, cache);
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.movie.MovieBookmark.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_movie_MovieBookmarkRealmProxy.insertOrUpdate(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.movie.MovieBookmark) object, cache);
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.memo.MemoCategory.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoCategoryRealmProxy.insertOrUpdate(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.memo.MemoCategory) object, cache);
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.memo.Memo.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoRealmProxy.insertOrUpdate(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.memo.Memo) object, cache);
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.WordPronounce.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_WordPronounceRealmProxy.insertOrUpdate(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.WordPronounce) object, cache);
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.RecordedSoundLocation.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecordedSoundLocationRealmProxy.insertOrUpdate(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.RecordedSoundLocation) object, cache);
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.RecognizedResult.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxy.insertOrUpdate(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.RecognizedResult) object, cache);
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.CompletedSentence.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_CompletedSentenceRealmProxy.insertOrUpdate(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.CompletedSentence) object, cache);
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.UsersTaskPart.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskPartRealmProxy.insertOrUpdate(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.UsersTaskPart) object, cache);
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.UsersTask.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxy.insertOrUpdate(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.UsersTask) object, cache);
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.TestGoal.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_TestGoalRealmProxy.insertOrUpdate(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.TestGoal) object, cache);
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.TaskContentsQuestionStatus.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxy.insertOrUpdate(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.TaskContentsQuestionStatus) object, cache);
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.TaskAcquireStatus.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxy.insertOrUpdate(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.TaskAcquireStatus) object, cache);
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.OperationLog.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxy.insertOrUpdate(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.OperationLog) object, cache);
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.MyBook.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxy.insertOrUpdate(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.MyBook) object, cache);
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.Highlight.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxy.insertOrUpdate(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.Highlight) object, cache);
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestStudyTime.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxy.insertOrUpdate(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestStudyTime) object, cache);
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestAcquirePart.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquirePartRealmProxy.insertOrUpdate(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestAcquirePart) object, cache);
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestAcquire.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxy.insertOrUpdate(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestAcquire) object, cache);
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.DailyTaskStudyTime.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskStudyTimeRealmProxy.insertOrUpdate(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.DailyTaskStudyTime) object, cache);
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.DailyTaskAcquire.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxy.insertOrUpdate(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.DailyTaskAcquire) object, cache);
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.DailyStudyQuestion.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxy.insertOrUpdate(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.DailyStudyQuestion) object, cache);
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.ContentsQuestionStatus.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxy.insertOrUpdate(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.ContentsQuestionStatus) object, cache);
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.ContentsBrowsingHistory.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_ContentsBrowsingHistoryRealmProxy.insertOrUpdate(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.ContentsBrowsingHistory) object, cache);
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.AcquiredStatus.class)) {
            return io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxy.insertOrUpdate(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.AcquiredStatus) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the user implemented URealmObject interface
            Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecordPart.class)) {
                io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordPartRealmProxy.insertOrUpdate(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecordPart) object, cache);
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecordDetail.class)) {
                io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxy.insertOrUpdate(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecordDetail) object, cache);
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecord.class)) {
                io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxy.insertOrUpdate(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecord) object, cache);
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordSubCategory.class)) {
                io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordSubCategoryRealmProxy.insertOrUpdate(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordSubCategory) object, cache);
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordReference.class)) {
                io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordReferenceRealmProxy.insertOrUpdate(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordReference) object, cache);
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordMeaning.class)) {
                io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMeaningRealmProxy.insertOrUpdate(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordMeaning) object, cache);
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordMainCategory.class)) {
                io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxy.insertOrUpdate(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordMainCategory) object, cache);
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordBook.class)) {
                io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordBookRealmProxy.insertOrUpdate(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordBook) object, cache);
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWord.class)) {
                io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxy.insertOrUpdate(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWord) object, cache);
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategoryContent.class)) {
                io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxy.insertOrUpdate(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategoryContent) object, cache);
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategory.class)) {
                io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryRealmProxy.insertOrUpdate(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategory) object, cache);
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.movie.MovieBookmark.class)) {
                io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_movie_MovieBookmarkRealmProxy.insertOrUpdate(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.movie.MovieBookmark) object, cache);
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.memo.MemoCategory.class)) {
                io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoCategoryRealmProxy.insertOrUpdate(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.memo.MemoCategory) object, cache);
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.memo.Memo.class)) {
                io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoRealmProxy.insertOrUpdate(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.memo.Memo) object, cache);
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.WordPronounce.class)) {
                io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_WordPronounceRealmProxy.insertOrUpdate(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.WordPronounce) object, cache);
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.RecordedSoundLocation.class)) {
                io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecordedSoundLocationRealmProxy.insertOrUpdate(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.RecordedSoundLocation) object, cache);
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.RecognizedResult.class)) {
                io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxy.insertOrUpdate(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.RecognizedResult) object, cache);
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.CompletedSentence.class)) {
                io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_CompletedSentenceRealmProxy.insertOrUpdate(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.CompletedSentence) object, cache);
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.UsersTaskPart.class)) {
                io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskPartRealmProxy.insertOrUpdate(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.UsersTaskPart) object, cache);
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.UsersTask.class)) {
                io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxy.insertOrUpdate(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.UsersTask) object, cache);
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.TestGoal.class)) {
                io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_TestGoalRealmProxy.insertOrUpdate(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.TestGoal) object, cache);
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.TaskContentsQuestionStatus.class)) {
                io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxy.insertOrUpdate(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.TaskContentsQuestionStatus) object, cache);
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.TaskAcquireStatus.class)) {
                io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxy.insertOrUpdate(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.TaskAcquireStatus) object, cache);
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.OperationLog.class)) {
                io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxy.insertOrUpdate(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.OperationLog) object, cache);
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.MyBook.class)) {
                io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxy.insertOrUpdate(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.MyBook) object, cache);
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.Highlight.class)) {
                io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxy.insertOrUpdate(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.Highlight) object, cache);
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestStudyTime.class)) {
                io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxy.insertOrUpdate(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestStudyTime) object, cache);
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestAcquirePart.class)) {
                io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquirePartRealmProxy.insertOrUpdate(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestAcquirePart) object, cache);
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestAcquire.class)) {
                io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxy.insertOrUpdate(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestAcquire) object, cache);
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.DailyTaskStudyTime.class)) {
                io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskStudyTimeRealmProxy.insertOrUpdate(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.DailyTaskStudyTime) object, cache);
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.DailyTaskAcquire.class)) {
                io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxy.insertOrUpdate(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.DailyTaskAcquire) object, cache);
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.DailyStudyQuestion.class)) {
                io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxy.insertOrUpdate(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.DailyStudyQuestion) object, cache);
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.ContentsQuestionStatus.class)) {
                io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxy.insertOrUpdate(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.ContentsQuestionStatus) object, cache);
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.ContentsBrowsingHistory.class)) {
                io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_ContentsBrowsingHistoryRealmProxy.insertOrUpdate(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.ContentsBrowsingHistory) object, cache);
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.AcquiredStatus.class)) {
                io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxy.insertOrUpdate(realm, (com.zalrarex.abceedanalytics.domain.entity.realm.AcquiredStatus) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            if (iterator.hasNext()) {
                if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecordPart.class)) {
                    io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordPartRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecordDetail.class)) {
                    io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecord.class)) {
                    io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordSubCategory.class)) {
                    io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordSubCategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordReference.class)) {
                    io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordReferenceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordMeaning.class)) {
                    io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMeaningRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordMainCategory.class)) {
                    io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordBook.class)) {
                    io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordBookRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWord.class)) {
                    io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategoryContent.class)) {
                    io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategory.class)) {
                    io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.movie.MovieBookmark.class)) {
                    io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_movie_MovieBookmarkRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.memo.MemoCategory.class)) {
                    io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoCategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.memo.Memo.class)) {
                    io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.WordPronounce.class)) {
                    io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_WordPronounceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.RecordedSoundLocation.class)) {
                    io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecordedSoundLocationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.RecognizedResult.class)) {
                    io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.CompletedSentence.class)) {
                    io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_CompletedSentenceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.UsersTaskPart.class)) {
                    io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskPartRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.UsersTask.class)) {
                    io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.TestGoal.class)) {
                    io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_TestGoalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.TaskContentsQuestionStatus.class)) {
                    io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.TaskAcquireStatus.class)) {
                    io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.OperationLog.class)) {
                    io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.MyBook.class)) {
                    io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.Highlight.class)) {
                    io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestStudyTime.class)) {
                    io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestAcquirePart.class)) {
                    io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquirePartRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestAcquire.class)) {
                    io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.DailyTaskStudyTime.class)) {
                    io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskStudyTimeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.DailyTaskAcquire.class)) {
                    io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.DailyStudyQuestion.class)) {
                    io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.ContentsQuestionStatus.class)) {
                    io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.ContentsBrowsingHistory.class)) {
                    io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_ContentsBrowsingHistoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.AcquiredStatus.class)) {
                    io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        checkClass(clazz);

        if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecordPart.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordPartRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecordDetail.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecord.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordSubCategory.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordSubCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordReference.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordReferenceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordMeaning.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMeaningRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordMainCategory.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordBook.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordBookRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWord.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategoryContent.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategory.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.movie.MovieBookmark.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_movie_MovieBookmarkRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.memo.MemoCategory.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.memo.Memo.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.WordPronounce.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_WordPronounceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.RecordedSoundLocation.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecordedSoundLocationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.RecognizedResult.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.CompletedSentence.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_CompletedSentenceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.UsersTaskPart.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskPartRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.UsersTask.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.TestGoal.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_TestGoalRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.TaskContentsQuestionStatus.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.TaskAcquireStatus.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.OperationLog.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.MyBook.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.Highlight.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestStudyTime.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestAcquirePart.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquirePartRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestAcquire.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.DailyTaskStudyTime.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskStudyTimeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.DailyTaskAcquire.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.DailyStudyQuestion.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.ContentsQuestionStatus.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.ContentsBrowsingHistory.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_ContentsBrowsingHistoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.AcquiredStatus.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        checkClass(clazz);

        if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecordPart.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordPartRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecordDetail.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecord.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordSubCategory.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordSubCategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordReference.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordReferenceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordMeaning.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMeaningRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordMainCategory.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordBook.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordBookRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWord.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategoryContent.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategory.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.movie.MovieBookmark.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_movie_MovieBookmarkRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.memo.MemoCategory.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoCategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.memo.Memo.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.WordPronounce.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_WordPronounceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.RecordedSoundLocation.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecordedSoundLocationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.RecognizedResult.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.CompletedSentence.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_CompletedSentenceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.UsersTaskPart.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskPartRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.UsersTask.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.TestGoal.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_TestGoalRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.TaskContentsQuestionStatus.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.TaskAcquireStatus.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.OperationLog.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.MyBook.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.Highlight.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestStudyTime.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestAcquirePart.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquirePartRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestAcquire.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.DailyTaskStudyTime.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskStudyTimeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.DailyTaskAcquire.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.DailyStudyQuestion.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.ContentsQuestionStatus.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.ContentsBrowsingHistory.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_ContentsBrowsingHistoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.AcquiredStatus.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update,
                                                 Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecordPart.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordPartRealmProxy.copyOrUpdate(realm, (io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordPartRealmProxy.TestRecordPartColumnInfo) realm.getSchema().getColumnInfo(com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecordPart.class), (com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecordPart) obj, update, cache, flags));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecordDetail.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxy.copyOrUpdate(realm, (io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxy.TestRecordDetailColumnInfo) realm.getSchema().getColumnInfo(com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecordDetail.class), (com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecordDetail) obj, update, cache, flags));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecord.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxy.copyOrUpdate(realm, (io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxy.TestRecordColumnInfo) realm.getSchema().getColumnInfo(com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecord.class), (com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecord) obj, update, cache, flags));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordSubCategory.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordSubCategoryRealmProxy.copyOrUpdate(realm, (io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordSubCategoryRealmProxy.MyWordSubCategoryColumnInfo) realm.getSchema().getColumnInfo(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordSubCategory.class), (com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordSubCategory) obj, update, cache, flags));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordReference.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordReferenceRealmProxy.copyOrUpdate(realm, (io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordReferenceRealmProxy.MyWordReferenceColumnInfo) realm.getSchema().getColumnInfo(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordReference.class), (com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordReference) obj, update, cache, flags));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordMeaning.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMeaningRealmProxy.copyOrUpdate(realm, (io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMeaningRealmProxy.MyWordMeaningColumnInfo) realm.getSchema().getColumnInfo(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordMeaning.class), (com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordMeaning) obj, update, cache, flags));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordMainCategory.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxy.copyOrUpdate(realm, (io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxy.MyWordMainCategoryColumnInfo) realm.getSchema().getColumnInfo(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordMainCategory.class), (com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordMainCategory) obj, update, cache, flags));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordBook.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordBookRealmProxy.copyOrUpdate(realm, (io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordBookRealmProxy.MyWordBookColumnInfo) realm.getSchema().getColumnInfo(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordBook.class), (com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordBook) obj, update, cache, flags));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWord.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxy.copyOrUpdate(realm, (io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxy.MyWordColumnInfo) realm.getSchema().getColumnInfo(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWord.class), (com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWord) obj, update, cache, flags));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategoryContent.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxy.copyOrUpdate(realm, (io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxy.BookMarkCategoryContentColumnInfo) realm.getSchema().getColumnInfo(com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategoryContent.class), (com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategoryContent) obj, update, cache, flags));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategory.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryRealmProxy.copyOrUpdate(realm, (io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryRealmProxy.BookMarkCategoryColumnInfo) realm.getSchema().getColumnInfo(com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategory.class), (com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategory) obj, update, cache, flags));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.movie.MovieBookmark.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_movie_MovieBookmarkRealmProxy.copyOrUpdate(realm, (io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_movie_MovieBookmarkRealmProxy.MovieBookmarkColumnInfo) realm.getSchema().getColumnInfo(com.zalrarex.abceedanalytics.domain.entity.realm.movie.MovieBookmark.class), (com.zalrarex.abceedanalytics.domain.entity.realm.movie.MovieBookmark) obj, update, cache, flags));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.memo.MemoCategory.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoCategoryRealmProxy.copyOrUpdate(realm, (io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoCategoryRealmProxy.MemoCategoryColumnInfo) realm.getSchema().getColumnInfo(com.zalrarex.abceedanalytics.domain.entity.realm.memo.MemoCategory.class), (com.zalrarex.abceedanalytics.domain.entity.realm.memo.MemoCategory) obj, update, cache, flags));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.memo.Memo.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoRealmProxy.copyOrUpdate(realm, (io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoRealmProxy.MemoColumnInfo) realm.getSchema().getColumnInfo(com.zalrarex.abceedanalytics.domain.entity.realm.memo.Memo.class), (com.zalrarex.abceedanalytics.domain.entity.realm.memo.Memo) obj, update, cache, flags));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.WordPronounce.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_WordPronounceRealmProxy.copyOrUpdate(realm, (io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_WordPronounceRealmProxy.WordPronounceColumnInfo) realm.getSchema().getColumnInfo(com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.WordPronounce.class), (com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.WordPronounce) obj, update, cache, flags));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.RecordedSoundLocation.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecordedSoundLocationRealmProxy.copyOrUpdate(realm, (io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecordedSoundLocationRealmProxy.RecordedSoundLocationColumnInfo) realm.getSchema().getColumnInfo(com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.RecordedSoundLocation.class), (com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.RecordedSoundLocation) obj, update, cache, flags));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.RecognizedResult.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxy.copyOrUpdate(realm, (io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxy.RecognizedResultColumnInfo) realm.getSchema().getColumnInfo(com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.RecognizedResult.class), (com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.RecognizedResult) obj, update, cache, flags));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.CompletedSentence.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_CompletedSentenceRealmProxy.copyOrUpdate(realm, (io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_CompletedSentenceRealmProxy.CompletedSentenceColumnInfo) realm.getSchema().getColumnInfo(com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.CompletedSentence.class), (com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.CompletedSentence) obj, update, cache, flags));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.UsersTaskPart.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskPartRealmProxy.copyOrUpdate(realm, (io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskPartRealmProxy.UsersTaskPartColumnInfo) realm.getSchema().getColumnInfo(com.zalrarex.abceedanalytics.domain.entity.realm.UsersTaskPart.class), (com.zalrarex.abceedanalytics.domain.entity.realm.UsersTaskPart) obj, update, cache, flags));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.UsersTask.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxy.copyOrUpdate(realm, (io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxy.UsersTaskColumnInfo) realm.getSchema().getColumnInfo(com.zalrarex.abceedanalytics.domain.entity.realm.UsersTask.class), (com.zalrarex.abceedanalytics.domain.entity.realm.UsersTask) obj, update, cache, flags));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.TestGoal.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_TestGoalRealmProxy.copyOrUpdate(realm, (io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_TestGoalRealmProxy.TestGoalColumnInfo) realm.getSchema().getColumnInfo(com.zalrarex.abceedanalytics.domain.entity.realm.TestGoal.class), (com.zalrarex.abceedanalytics.domain.entity.realm.TestGoal) obj, update, cache, flags));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.TaskContentsQuestionStatus.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxy.copyOrUpdate(realm, (io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxy.TaskContentsQuestionStatusColumnInfo) realm.getSchema().getColumnInfo(com.zalrarex.abceedanalytics.domain.entity.realm.TaskContentsQuestionStatus.class), (com.zalrarex.abceedanalytics.domain.entity.realm.TaskContentsQuestionStatus) obj, update, cache, flags));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.TaskAcquireStatus.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxy.copyOrUpdate(realm, (io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxy.TaskAcquireStatusColumnInfo) realm.getSchema().getColumnInfo(com.zalrarex.abceedanalytics.domain.entity.realm.TaskAcquireStatus.class), (com.zalrarex.abceedanalytics.domain.entity.realm.TaskAcquireStatus) obj, update, cache, flags));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.OperationLog.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxy.copyOrUpdate(realm, (io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxy.OperationLogColumnInfo) realm.getSchema().getColumnInfo(com.zalrarex.abceedanalytics.domain.entity.realm.OperationLog.class), (com.zalrarex.abceedanalytics.domain.entity.realm.OperationLog) obj, update, cache, flags));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.MyBook.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxy.copyOrUpdate(realm, (io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxy.MyBookColumnInfo) realm.getSchema().getColumnInfo(com.zalrarex.abceedanalytics.domain.entity.realm.MyBook.class), (com.zalrarex.abceedanalytics.domain.entity.realm.MyBook) obj, update, cache, flags));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.Highlight.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxy.copyOrUpdate(realm, (io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxy.HighlightColumnInfo) realm.getSchema().getColumnInfo(com.zalrarex.abceedanalytics.domain.entity.realm.Highlight.class), (com.zalrarex.abceedanalytics.domain.entity.realm.Highlight) obj, update, cache, flags));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestStudyTime.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxy.copyOrUpdate(realm, (io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxy.DailyTestStudyTimeColumnInfo) realm.getSchema().getColumnInfo(com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestStudyTime.class), (com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestStudyTime) obj, update, cache, flags));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestAcquirePart.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquirePartRealmProxy.copyOrUpdate(realm, (io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquirePartRealmProxy.DailyTestAcquirePartColumnInfo) realm.getSchema().getColumnInfo(com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestAcquirePart.class), (com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestAcquirePart) obj, update, cache, flags));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestAcquire.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxy.copyOrUpdate(realm, (io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxy.DailyTestAcquireColumnInfo) realm.getSchema().getColumnInfo(com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestAcquire.class), (com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestAcquire) obj, update, cache, flags));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.DailyTaskStudyTime.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskStudyTimeRealmProxy.copyOrUpdate(realm, (io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskStudyTimeRealmProxy.DailyTaskStudyTimeColumnInfo) realm.getSchema().getColumnInfo(com.zalrarex.abceedanalytics.domain.entity.realm.DailyTaskStudyTime.class), (com.zalrarex.abceedanalytics.domain.entity.realm.DailyTaskStudyTime) obj, update, cache, flags));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.DailyTaskAcquire.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxy.copyOrUpdate(realm, (io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxy.DailyTaskAcquireColumnInfo) realm.getSchema().getColumnInfo(com.zalrarex.abceedanalytics.domain.entity.realm.DailyTaskAcquire.class), (com.zalrarex.abceedanalytics.domain.entity.realm.DailyTaskAcquire) obj, update, cache, flags));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.DailyStudyQuestion.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxy.copyOrUpdate(realm, (io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxy.DailyStudyQuestionColumnInfo) realm.getSchema().getColumnInfo(com.zalrarex.abceedanalytics.domain.entity.realm.DailyStudyQuestion.class), (com.zalrarex.abceedanalytics.domain.entity.realm.DailyStudyQuestion) obj, update, cache, flags));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.ContentsQuestionStatus.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxy.copyOrUpdate(realm, (io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxy.ContentsQuestionStatusColumnInfo) realm.getSchema().getColumnInfo(com.zalrarex.abceedanalytics.domain.entity.realm.ContentsQuestionStatus.class), (com.zalrarex.abceedanalytics.domain.entity.realm.ContentsQuestionStatus) obj, update, cache, flags));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.ContentsBrowsingHistory.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_ContentsBrowsingHistoryRealmProxy.copyOrUpdate(realm, (io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_ContentsBrowsingHistoryRealmProxy.ContentsBrowsingHistoryColumnInfo) realm.getSchema().getColumnInfo(com.zalrarex.abceedanalytics.domain.entity.realm.ContentsBrowsingHistory.class), (com.zalrarex.abceedanalytics.domain.entity.realm.ContentsBrowsingHistory) obj, update, cache, flags));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.AcquiredStatus.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxy.copyOrUpdate(realm, (io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxy.AcquiredStatusColumnInfo) realm.getSchema().getColumnInfo(com.zalrarex.abceedanalytics.domain.entity.realm.AcquiredStatus.class), (com.zalrarex.abceedanalytics.domain.entity.realm.AcquiredStatus) obj, update, cache, flags));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Managed objects are proxies, so their model class is the superclass
        Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecordPart.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordPartRealmProxy.createDetachedCopy((com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecordPart) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecordDetail.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxy.createDetachedCopy((com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecordDetail) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecord.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxy.createDetachedCopy((com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecord) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordSubCategory.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordSubCategoryRealmProxy.createDetachedCopy((com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordSubCategory) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordReference.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordReferenceRealmProxy.createDetachedCopy((com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordReference) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordMeaning.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMeaningRealmProxy.createDetachedCopy((com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordMeaning) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordMainCategory.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxy.createDetachedCopy((com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordMainCategory) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordBook.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordBookRealmProxy.createDetachedCopy((com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordBook) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWord.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxy.createDetachedCopy((com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWord) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategoryContent.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxy.createDetachedCopy((com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategoryContent) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategory.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryRealmProxy.createDetachedCopy((com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategory) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.movie.MovieBookmark.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_movie_MovieBookmarkRealmProxy.createDetachedCopy((com.zalrarex.abceedanalytics.domain.entity.realm.movie.MovieBookmark) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.memo.MemoCategory.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoCategoryRealmProxy.createDetachedCopy((com.zalrarex.abceedanalytics.domain.entity.realm.memo.MemoCategory) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.memo.Memo.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoRealmProxy.createDetachedCopy((com.zalrarex.abceedanalytics.domain.entity.realm.memo.Memo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.WordPronounce.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_WordPronounceRealmProxy.createDetachedCopy((com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.WordPronounce) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.RecordedSoundLocation.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecordedSoundLocationRealmProxy.createDetachedCopy((com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.RecordedSoundLocation) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.RecognizedResult.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxy.createDetachedCopy((com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.RecognizedResult) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.CompletedSentence.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_CompletedSentenceRealmProxy.createDetachedCopy((com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.CompletedSentence) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.UsersTaskPart.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskPartRealmProxy.createDetachedCopy((com.zalrarex.abceedanalytics.domain.entity.realm.UsersTaskPart) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.UsersTask.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxy.createDetachedCopy((com.zalrarex.abceedanalytics.domain.entity.realm.UsersTask) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.TestGoal.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_TestGoalRealmProxy.createDetachedCopy((com.zalrarex.abceedanalytics.domain.entity.realm.TestGoal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.TaskContentsQuestionStatus.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxy.createDetachedCopy((com.zalrarex.abceedanalytics.domain.entity.realm.TaskContentsQuestionStatus) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.TaskAcquireStatus.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxy.createDetachedCopy((com.zalrarex.abceedanalytics.domain.entity.realm.TaskAcquireStatus) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.OperationLog.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxy.createDetachedCopy((com.zalrarex.abceedanalytics.domain.entity.realm.OperationLog) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.MyBook.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxy.createDetachedCopy((com.zalrarex.abceedanalytics.domain.entity.realm.MyBook) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.Highlight.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxy.createDetachedCopy((com.zalrarex.abceedanalytics.domain.entity.realm.Highlight) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestStudyTime.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxy.createDetachedCopy((com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestStudyTime) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestAcquirePart.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquirePartRealmProxy.createDetachedCopy((com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestAcquirePart) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestAcquire.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxy.createDetachedCopy((com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestAcquire) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.DailyTaskStudyTime.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskStudyTimeRealmProxy.createDetachedCopy((com.zalrarex.abceedanalytics.domain.entity.realm.DailyTaskStudyTime) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.DailyTaskAcquire.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxy.createDetachedCopy((com.zalrarex.abceedanalytics.domain.entity.realm.DailyTaskAcquire) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.DailyStudyQuestion.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxy.createDetachedCopy((com.zalrarex.abceedanalytics.domain.entity.realm.DailyStudyQuestion) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.ContentsQuestionStatus.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxy.createDetachedCopy((com.zalrarex.abceedanalytics.domain.entity.realm.ContentsQuestionStatus) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.ContentsBrowsingHistory.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_ContentsBrowsingHistoryRealmProxy.createDetachedCopy((com.zalrarex.abceedanalytics.domain.entity.realm.ContentsBrowsingHistory) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.AcquiredStatus.class)) {
            return clazz.cast(io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxy.createDetachedCopy((com.zalrarex.abceedanalytics.domain.entity.realm.AcquiredStatus) realmObject, 0, maxDepth, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E realmObject,
                                                            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Managed objects are proxies, so their model class is the superclass
        Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecordPart.class)) {
            throw getNotEmbeddedClassException("com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecordPart");
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecordDetail.class)) {
            throw getNotEmbeddedClassException("com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecordDetail");
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecord.class)) {
            throw getNotEmbeddedClassException("com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecord");
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordSubCategory.class)) {
            throw getNotEmbeddedClassException("com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordSubCategory");
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordReference.class)) {
            throw getNotEmbeddedClassException("com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordReference");
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordMeaning.class)) {
            throw getNotEmbeddedClassException("com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordMeaning");
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordMainCategory.class)) {
            throw getNotEmbeddedClassException("com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordMainCategory");
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordBook.class)) {
            throw getNotEmbeddedClassException("com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordBook");
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWord.class)) {
            throw getNotEmbeddedClassException("com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWord");
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategoryContent.class)) {
            throw getNotEmbeddedClassException("com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategoryContent");
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategory.class)) {
            throw getNotEmbeddedClassException("com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategory");
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.movie.MovieBookmark.class)) {
            throw getNotEmbeddedClassException("com.zalrarex.abceedanalytics.domain.entity.realm.movie.MovieBookmark");
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.memo.MemoCategory.class)) {
            throw getNotEmbeddedClassException("com.zalrarex.abceedanalytics.domain.entity.realm.memo.MemoCategory");
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.memo.Memo.class)) {
            throw getNotEmbeddedClassException("com.zalrarex.abceedanalytics.domain.entity.realm.memo.Memo");
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.WordPronounce.class)) {
            throw getNotEmbeddedClassException("com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.WordPronounce");
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.RecordedSoundLocation.class)) {
            throw getNotEmbeddedClassException("com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.RecordedSoundLocation");
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.RecognizedResult.class)) {
            throw getNotEmbeddedClassException("com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.RecognizedResult");
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.CompletedSentence.class)) {
            throw getNotEmbeddedClassException("com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.CompletedSentence");
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.UsersTaskPart.class)) {
            throw getNotEmbeddedClassException("com.zalrarex.abceedanalytics.domain.entity.realm.UsersTaskPart");
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.UsersTask.class)) {
            throw getNotEmbeddedClassException("com.zalrarex.abceedanalytics.domain.entity.realm.UsersTask");
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.TestGoal.class)) {
            throw getNotEmbeddedClassException("com.zalrarex.abceedanalytics.domain.entity.realm.TestGoal");
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.TaskContentsQuestionStatus.class)) {
            throw getNotEmbeddedClassException("com.zalrarex.abceedanalytics.domain.entity.realm.TaskContentsQuestionStatus");
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.TaskAcquireStatus.class)) {
            throw getNotEmbeddedClassException("com.zalrarex.abceedanalytics.domain.entity.realm.TaskAcquireStatus");
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.OperationLog.class)) {
            throw getNotEmbeddedClassException("com.zalrarex.abceedanalytics.domain.entity.realm.OperationLog");
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.MyBook.class)) {
            throw getNotEmbeddedClassException("com.zalrarex.abceedanalytics.domain.entity.realm.MyBook");
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.Highlight.class)) {
            throw getNotEmbeddedClassException("com.zalrarex.abceedanalytics.domain.entity.realm.Highlight");
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestStudyTime.class)) {
            throw getNotEmbeddedClassException("com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestStudyTime");
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestAcquirePart.class)) {
            throw getNotEmbeddedClassException("com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestAcquirePart");
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestAcquire.class)) {
            throw getNotEmbeddedClassException("com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestAcquire");
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.DailyTaskStudyTime.class)) {
            throw getNotEmbeddedClassException("com.zalrarex.abceedanalytics.domain.entity.realm.DailyTaskStudyTime");
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.DailyTaskAcquire.class)) {
            throw getNotEmbeddedClassException("com.zalrarex.abceedanalytics.domain.entity.realm.DailyTaskAcquire");
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.DailyStudyQuestion.class)) {
            throw getNotEmbeddedClassException("com.zalrarex.abceedanalytics.domain.entity.realm.DailyStudyQuestion");
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.ContentsQuestionStatus.class)) {
            throw getNotEmbeddedClassException("com.zalrarex.abceedanalytics.domain.entity.realm.ContentsQuestionStatus");
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.ContentsBrowsingHistory.class)) {
            throw getNotEmbeddedClassException("com.zalrarex.abceedanalytics.domain.entity.realm.ContentsBrowsingHistory");
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.AcquiredStatus.class)) {
            throw getNotEmbeddedClassException("com.zalrarex.abceedanalytics.domain.entity.realm.AcquiredStatus");
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecordPart.class)) {
            return false;
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecordDetail.class)) {
            return false;
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecord.class)) {
            return false;
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordSubCategory.class)) {
            return false;
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordReference.class)) {
            return false;
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordMeaning.class)) {
            return false;
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordMainCategory.class)) {
            return false;
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordBook.class)) {
            return false;
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWord.class)) {
            return false;
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategoryContent.class)) {
            return false;
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategory.class)) {
            return false;
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.movie.MovieBookmark.class)) {
            return false;
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.memo.MemoCategory.class)) {
            return false;
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.memo.Memo.class)) {
            return false;
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.WordPronounce.class)) {
            return false;
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.RecordedSoundLocation.class)) {
            return false;
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.RecognizedResult.class)) {
            return false;
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.CompletedSentence.class)) {
            return false;
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.UsersTaskPart.class)) {
            return false;
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.UsersTask.class)) {
            return false;
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.TestGoal.class)) {
            return false;
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.TaskContentsQuestionStatus.class)) {
            return false;
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.TaskAcquireStatus.class)) {
            return false;
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.OperationLog.class)) {
            return false;
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.MyBook.class)) {
            return false;
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.Highlight.class)) {
            return false;
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestStudyTime.class)) {
            return false;
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestAcquirePart.class)) {
            return false;
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestAcquire.class)) {
            return false;
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.DailyTaskStudyTime.class)) {
            return false;
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.DailyTaskAcquire.class)) {
            return false;
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.DailyStudyQuestion.class)) {
            return false;
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.ContentsQuestionStatus.class)) {
            return false;
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.ContentsBrowsingHistory.class)) {
            return false;
        } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.AcquiredStatus.class)) {
            return false;
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz,
                                                Object baseRealm,
                                                Row row,
                                                ColumnInfo columnInfo,
                                                boolean acceptDefaultValue,
                                                List<String> excludeFields) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            checkClass(clazz);

            if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecordPart.class)) {
                return clazz.cast(new io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordPartRealmProxy());
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecordDetail.class)) {
                return clazz.cast(new io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordDetailRealmProxy());
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecord.class)) {
                return clazz.cast(new io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_record_TestRecordRealmProxy());
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordSubCategory.class)) {
                return clazz.cast(new io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordSubCategoryRealmProxy());
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordReference.class)) {
                return clazz.cast(new io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordReferenceRealmProxy());
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordMeaning.class)) {
                return clazz.cast(new io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMeaningRealmProxy());
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordMainCategory.class)) {
                return clazz.cast(new io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordMainCategoryRealmProxy());
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordBook.class)) {
                return clazz.cast(new io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordBookRealmProxy());
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWord.class)) {
                return clazz.cast(new io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_myword_MyWordRealmProxy());
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategoryContent.class)) {
                return clazz.cast(new io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryContentRealmProxy());
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.mybook.BookMarkCategory.class)) {
                return clazz.cast(new io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_mybook_BookMarkCategoryRealmProxy());
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.movie.MovieBookmark.class)) {
                return clazz.cast(new io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_movie_MovieBookmarkRealmProxy());
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.memo.MemoCategory.class)) {
                return clazz.cast(new io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoCategoryRealmProxy());
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.memo.Memo.class)) {
                return clazz.cast(new io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_memo_MemoRealmProxy());
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.WordPronounce.class)) {
                return clazz.cast(new io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_WordPronounceRealmProxy());
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.RecordedSoundLocation.class)) {
                return clazz.cast(new io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecordedSoundLocationRealmProxy());
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.RecognizedResult.class)) {
                return clazz.cast(new io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_RecognizedResultRealmProxy());
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.CompletedSentence.class)) {
                return clazz.cast(new io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_audioRecognition_CompletedSentenceRealmProxy());
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.UsersTaskPart.class)) {
                return clazz.cast(new io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskPartRealmProxy());
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.UsersTask.class)) {
                return clazz.cast(new io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_UsersTaskRealmProxy());
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.TestGoal.class)) {
                return clazz.cast(new io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_TestGoalRealmProxy());
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.TaskContentsQuestionStatus.class)) {
                return clazz.cast(new io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_TaskContentsQuestionStatusRealmProxy());
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.TaskAcquireStatus.class)) {
                return clazz.cast(new io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_TaskAcquireStatusRealmProxy());
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.OperationLog.class)) {
                return clazz.cast(new io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_OperationLogRealmProxy());
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.MyBook.class)) {
                return clazz.cast(new io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_MyBookRealmProxy());
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.Highlight.class)) {
                return clazz.cast(new io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_HighlightRealmProxy());
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestStudyTime.class)) {
                return clazz.cast(new io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestStudyTimeRealmProxy());
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestAcquirePart.class)) {
                return clazz.cast(new io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquirePartRealmProxy());
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestAcquire.class)) {
                return clazz.cast(new io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyTestAcquireRealmProxy());
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.DailyTaskStudyTime.class)) {
                return clazz.cast(new io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskStudyTimeRealmProxy());
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.DailyTaskAcquire.class)) {
                return clazz.cast(new io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyTaskAcquireRealmProxy());
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.DailyStudyQuestion.class)) {
                return clazz.cast(new io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_DailyStudyQuestionRealmProxy());
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.ContentsQuestionStatus.class)) {
                return clazz.cast(new io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_ContentsQuestionStatusRealmProxy());
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.ContentsBrowsingHistory.class)) {
                return clazz.cast(new io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_ContentsBrowsingHistoryRealmProxy());
            } else if (clazz.equals(com.zalrarex.abceedanalytics.domain.entity.realm.AcquiredStatus.class)) {
                return clazz.cast(new io.realm.com_zalrarex_abceedanalytics_domain_entity_realm_AcquiredStatusRealmProxy());
            } else {
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            objectContext.clear();
        }
    }

    @Override
    public boolean transformerApplied() {
        return true;
    }
}
