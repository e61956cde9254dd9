/*
 * Builds and maintains study sessions for a book's contents. It turns parts, cached book data or
 * recommendation responses into ContentsStatusViewModel lists and wraps them in
 * StudyContentsFactory instances. It also joins those contents with test records, audio albums and
 * world-practice breakpoints. The factory builders drop items with a non-zero is_direction, pick a
 * study mode from the narrow-down conditions and size each batch with getNumPerStudy. They return
 * the factory together with its first batch from getNextContents. The download helpers decide
 * which files are still needed near the focused item and rewrite file URLs once question data
 * arrives, while most other members pass straight through to the injected repositories.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents

import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsQuestion
import com.zalrarex.abceedanalytics.domain.entity.api.book.purchase.BooksContentsDownloadFile
import com.zalrarex.abceedanalytics.utils.FileUtils
import android.content.Context
import io.reactivex.rxjava3.core.Observable
import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.AcquireStatusRepository
import com.zalrarex.abceedanalytics.data.repository.AudioRecognitionRepository
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository
import com.zalrarex.abceedanalytics.data.repository.MyWordRepository
import com.zalrarex.abceedanalytics.data.repository.RecommendedQuestionRepository
import com.zalrarex.abceedanalytics.domain.entity.api.album.detail.AlbumAudio
import com.zalrarex.abceedanalytics.domain.entity.api.album.detail.AlbumPart
import com.zalrarex.abceedanalytics.domain.entity.api.book.confirm.BookConfirmTestType
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.BooksContentsAllResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsBridge
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsOverViewResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsPart
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.solve.BooksContentsSolveResponse
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.TrainingTag
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRating
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRecommendedQuestionResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserTopTab
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserWorldPracticeTestType
import com.zalrarex.abceedanalytics.domain.entity.extra.ContentsExplanationTrigger
import com.zalrarex.abceedanalytics.domain.entity.realm.AcquiredStatus
import com.zalrarex.abceedanalytics.domain.entity.shared.ConfirmTestBreakPoint
import com.zalrarex.abceedanalytics.domain.entity.shared.ContentsListCondition
import com.zalrarex.abceedanalytics.domain.entity.shared.ContentsStudyStartSetting
import com.zalrarex.abceedanalytics.domain.entity.shared.ContentsTestSetting
import com.zalrarex.abceedanalytics.domain.entity.shared.LearningType
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ConfirmTestTypeViewModel
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.entity.view.contents.GroupedContentsInfo
import com.zalrarex.abceedanalytics.domain.entity.view.contents.SimpleContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.entity.view.record.TestRecordEntity
import com.zalrarex.abceedanalytics.domain.model.contents.StudyContentsFactory
import com.zalrarex.abceedanalytics.domain.model.contents.StudyContentsFactorySource
import com.zalrarex.abceedanalytics.domain.model.contents.StudyContentsFactoryType
import com.zalrarex.abceedanalytics.domain.model.contents.StudyContentsRecommendFactorySource
import com.zalrarex.abceedanalytics.domain.model.contents.StudyContentsVerticalFactorySource
import com.zalrarex.abceedanalytics.domain.model.narrowdown.NarrowDownCondition
import com.zalrarex.abceedanalytics.domain.model.narrowdown.NarrowDownTarget
import com.zalrarex.abceedanalytics.domain.model.sqlite.DetailPartResultDB
import com.zalrarex.abceedanalytics.domain.model.sqlite.TestResultDetailDB
import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase
import com.zalrarex.abceedanalytics.domain.usecase.download.SyncManageDownloadFileUseCase
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.ManageNarrowDownConditionUseCase
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.NarrowDownUseCase
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.NarrowDownUtils
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.domain.value.ContentsScreenType
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import com.zalrarex.abceedanalytics.domain.value.NarrowDownScreenType
import com.zalrarex.abceedanalytics.utils.CommonUtils
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * 対象の問題のうち画像名を持つものから、ダウンロード対象ファイルの一覧を作る。
 */
fun buildSpeakingDownloadListFromQuestionImageName(
    questionList: List<BooksContentsQuestion>,
    targetUniqueIds: Set<String>
): List<BooksContentsDownloadFile> {
    // Keeps only questions whose uniqueId is in targetUniqueIds and whose question_image_name is
    // not blank. The image name is used both as signed_url and, through FileUtils.getFileName, as
    // file_name, with an empty zip_file_url. Input order is kept, and an empty target set yields
    // an empty list.
    return questionList.filter { targetUniqueIds.contains(it.uniqueId) }
        .mapNotNull { contents ->
            val speakingImageName = contents.question_image_name
            if (speakingImageName.isBlank()) {
                null
            } else {
                BooksContentsDownloadFile(
                    id_test = contents.id_test,
                    num_part = contents.num_part,
                    num_question = contents.num_question,
                    file_name = FileUtils.getFileName(speakingImageName),
                    signed_url = speakingImageName,
                    zip_file_url = ""
                )
            }
        }
}

/**
 * Implements ContentsUseCase for the contents screens. Its only fields are the injected
 * repositories and use cases, so any state it reads or writes lives in those collaborators, in the
 * arguments or in the application instance.
 */
class SyncManageContentsStatusUseCase(
    val rep: ContentsRepository,
    val accountRep: AccountRepository,
    val statusRep: AcquireStatusRepository,
    val bookRep: BookRepository,
    val wordRep: MyWordRepository,
    val audioRep: AudioRecognitionRepository,
    val recommendRep: RecommendedQuestionRepository,
    val settingsUseCase: LearningSettingsUseCase
) : ContentsUseCase {

    /**
     * Groups contents by summaryUniqueId and keeps input order inside each list; items whose
     * summaryUniqueId is null are left out. joinContentsOnRecord and joinContentsOnSound use this
     * map to find every content that belongs to one primary key. For example, contents with keys
     * K, K and null give {K: [first, second]}.
     */
    private fun createContentsStatusSummaryDict(contents: List<ContentsStatusViewModel>) : Map<String, List<ContentsStatusViewModel>> {
        val result: HashMap<String, MutableList<ContentsStatusViewModel>> = HashMap()

        for (target in contents) {
            val summaryUniqueId = target.summaryUniqueId
            if (summaryUniqueId != null) {
                val summary = result[summaryUniqueId]
                if (summary != null) {
                    summary.add(target)

                    // put with the same list returns the previous non-null value, so the loop
                    // continues. The fresh-list branch below therefore runs only for the first
                    // item of each key.
                    val check = result.put(summaryUniqueId, summary)
                    if (check != null) {
                        continue
                    }
                }

                result.put(summaryUniqueId, mutableListOf(target))
            }
        }

        return result
    }

    /**
     * Returns how many contents one study batch holds. PhraseComposition is fixed at 10 and
     * PRONOUNCE at 5. A type without a searchConditionIndex gets 1. Any other type uses the
     * selectedNum of the first child of the condition whose index matches, falling back to 10 when
     * no condition matches or a step of that lookup is null.
     */
    fun getNumPerStudy(contentsTestType : ContentsTestType, condition : List<NarrowDownCondition>) : Int {
        val index = contentsTestType.searchConditionIndex

        when(contentsTestType) {
           ContentsTestType.PhraseComposition ->{
                return 10
            }
            ContentsTestType.PRONOUNCE -> {
                return 5
            }
            else -> {
                if (index == null) {
                    return 1
                }

                // Example: if searchConditionIndex converts to 2 and the condition at index 2 has
                // a first child with selectedNum 20, a batch holds 20 contents.
                return condition.firstOrNull { it.index == index.toInt() }?.childs?.first()?.selectedNum ?: 10
            }
        }
    }

    /**
     * Builds a horizontal-screen study factory from a StudyContentsFactorySource and returns it
     * with its first batch. When wordUseCase is given, the choice pool comes from its
     * loadSourceContents. Three cases decide the studied items. Not brush-up with unanswered items
     * studies those in order, and not brush-up with nothing unanswered studies everything at
     * random. Brush-up studies the narrow-down matches at random, or returns an empty factory and
     * list when nothing matches.
     */
    fun createContentsFactory(
            source : StudyContentsFactorySource,
            manageNarrowDownConditionUseCase: ManageNarrowDownConditionUseCase,
            narrowDownUseCase: NarrowDownUseCase,
            wordUseCase: SyncMyWordManageUseCase? = null,
            task : TaskDetailResponse?
    ): Pair<StudyContentsFactory, List<ContentsStatusViewModel>> {
        val isMyWord = wordUseCase != null
        var remainContentList: List<ContentsStatusViewModel> = listOf()
        val worldContentsList = createContentsStatusViewModelFromSource(source, isMyWord, task)
        val allContentsList = worldContentsList.filter {
                (it.detail.is_direction ?: 0) == 0
        }
        val contentsTestType = source.contentsTestType
        val notUsedContentList = arrayListOf<ContentsStatusViewModel>()
        // Conditions are read for the horizontal contents screen and this test type only. The
        // second value of the pair is the condition list used for narrowing and for the batch
        // size.
        val narrowDownCondition = manageNarrowDownConditionUseCase.initNarrowDownConditionForContents(source.id_test, NarrowDownScreenType.CONTENTS_HORIZONTAL, null, listOf(contentsTestType)).second
        val contentsListForQuestion : List<ContentsStatusViewModel>

        if (isMyWord) {
            val wordData = wordUseCase!!.loadSourceContents(allContentsList)
            contentsListForQuestion = wordData.first.toMutableList()
            // The second value returned by loadSourceContents decides whether the choice pool is
            // cached on the word use case.
            if (wordData.second) {
                wordUseCase.cacheContentForChoices()
            }
        } else {
            contentsListForQuestion = allContentsList
        }

        val factory: StudyContentsFactory
        // Only an is_brush_up equal to false takes the unlearned path; any other value goes
        // through the narrow-down search.
        if (source.is_brush_up == false) {
            for (item in allContentsList) {
                if (item.acquire_status == AcquiredStatusType.UNANSWERED) {
                    notUsedContentList.add(item)
                }
            }
            // Every item has been answered, so the session falls back to all items in random
            // order, and the first item supplies the study-type list.
            if (notUsedContentList.size == 0) {
                val studyType = NarrowDownUtils.makeContentsStudyTypeList(NarrowDownUtils.StudyMode.Unlearned, contentsTestType, narrowDownCondition, allContentsList.first())
                val contentsPerStudy = getNumPerStudy(source.contentsTestType, narrowDownCondition)
                factory = StudyContentsFactory.generate(allContentsList, allContentsList, contentsListForQuestion, StudyContentsFactoryType.RANDOM, studyType.first(), studyType, contentsPerStudy, false, false)
            } else {
                val studyType = NarrowDownUtils.makeContentsStudyTypeList(NarrowDownUtils.StudyMode.BrushUp, contentsTestType, narrowDownCondition, notUsedContentList.first())
                val contentsPerStudy = getNumPerStudy(source.contentsTestType, narrowDownCondition)
                factory = StudyContentsFactory.generate(allContentsList, notUsedContentList, contentsListForQuestion, StudyContentsFactoryType.INORDER, studyType.first(), studyType, contentsPerStudy, false, false)
            }
        } else {
            val search = allContentsList.map { NarrowDownTarget.generateFromContentStatus(it) }
            val searchResult = narrowDownUseCase.narrowDown(narrowDownCondition, search)
            for (item in allContentsList) {
                // narrowDown returns a map keyed by uniqueId. An item is kept when its key is
                // present, and allContentsList order is preserved.
                if (searchResult[item.uniqueId] != null) {
                    notUsedContentList.add(item)
                }
            }
            if (notUsedContentList.size == 0) {
                // No item matches the conditions, so an empty default factory and no contents are
                // returned.
                return Pair(StudyContentsFactory(), listOf())
            }
            val studyType = NarrowDownUtils.makeContentsStudyTypeList(NarrowDownUtils.StudyMode.BrushUp, contentsTestType, narrowDownCondition, notUsedContentList.first())
            val contentsPerStudy = getNumPerStudy(source.contentsTestType, narrowDownCondition)
            factory = StudyContentsFactory.generate(allContentsList, notUsedContentList, contentsListForQuestion, StudyContentsFactoryType.RANDOM, studyType.first(), studyType, contentsPerStudy, false, false)
        }

        // getNextContents receives this use case and false; the list it returns is the first batch
        // handed back to the caller.
        remainContentList = factory.getNextContents(this, false)
        return Pair(factory, remainContentList)
    }

    /**
     * Vertical-screen counterpart of createContentsFactory. The whole book comes from the
     * contents-all cache, using id_book or one derived from id_test, or from the word use case
     * when one is given. Each test block becomes view models, limited to sourceMap keys when
     * sourceMap has entries, and items with a non-zero is_direction are dropped. The studied list
     * is then filtered by showMap on uniqueId or, when showMap is empty, by sortMap on groupedKey.
     * The factory is returned with its first batch.
     */
    fun createContentsVetricalFactory(source : StudyContentsVerticalFactorySource, manageNarrowDownConditionUseCase: ManageNarrowDownConditionUseCase, wordUseCase: SyncMyWordManageUseCase? = null, task : TaskDetailResponse?) : Pair<StudyContentsFactory, List<ContentsStatusViewModel>> {
        val isMyWord = wordUseCase != null

        val allContentsResponse = if (!isMyWord) {
            bookRep.syncGetContentsAllCache(source.id_book ?: CommonUtils.createIdBookFromIdTest(source.id_test), source.id_class, source.id_task, source.isFourSkills, source.id_article)
        } else {
            wordUseCase?.getBooksContentsAllResponse()
        }

        val worldContentList = arrayListOf<ContentsStatusViewModel>()
        allContentsResponse?.test_list?.forEach { block ->
            val contentsList = rep.createContentsStatusViewModel(block.id_test ?: "", block.part_list, source.bridges, isMyWord, task)
            if (source.sourceMap.size > 0) {
                contentsList.forEach {
                    if (source.sourceMap[it.uniqueId] != null) {
                        worldContentList.add(it)
                    }
                }
            } else {
                worldContentList.addAll(contentsList)
            }
        }
        val worldContentsList = worldContentList.filter {
            (it.detail.is_direction ?: 0) == 0
        }

        val contentsListForChoice = if (wordUseCase != null) {
            val wordProfile = wordUseCase.loadSourceContents(worldContentsList)
            val temp = wordProfile.first.toMutableList()
            if (wordProfile.second) {
                wordUseCase.cacheContentForChoices()
            }
            temp
        } else {
            worldContentsList
        }

        val contentsTestType = source.contentsTestType

        // showMap takes precedence whenever it has entries; sortMap is consulted only when showMap
        // is empty.
        val list = if (source.showMap.size > 0) {
            worldContentsList.filter { source.showMap[it.uniqueId] != null }
        } else {
            worldContentsList.filter { source.sortMap[it.groupedKey] != null }
        }.toTypedArray()

        // An empty studied list returns an empty factory and no contents before any narrow-down
        // condition is read.
        if (list.isEmpty()) {
            return Pair(StudyContentsFactory(), listOf())
        }

        val narrowDownCondition = manageNarrowDownConditionUseCase.initNarrowDownConditionForContents(source.id_test, NarrowDownScreenType.CONTENTS_HORIZONTAL, null, listOf(contentsTestType)).second

        var studyTypeList: List<ContentsTestType> = listOf()

        list.firstOrNull()?.let {
            // Study mode priority is isBrushUp first, then isPartList, then Unlearned.
            studyTypeList = NarrowDownUtils.makeContentsStudyTypeList(if (source.isBrushUp) NarrowDownUtils.StudyMode.BrushUp else if (source.isPartList) NarrowDownUtils.StudyMode.PartList else NarrowDownUtils.StudyMode.Unlearned, contentsTestType, narrowDownCondition, it)
        }

        val factoryType = if (source.isRandom) StudyContentsFactoryType.RANDOM else StudyContentsFactoryType.INORDER
        // Multi-part sources take the test type of the first content and study without a type list
        var contentsTestTypeResult = studyTypeList.first()
        if (source.isContainMultiplePart) {
            list.firstOrNull()?.getContentsTestType()?.let {
                contentsTestTypeResult = it
            }
            studyTypeList = listOf()
        }

        val contentsPerStudy = getNumPerStudy(source.contentsTestType, narrowDownCondition)

        // worldContentsList is the whole pool and list is the studied subset. The seed comes
        // straight from the source.
        val factory = StudyContentsFactory.generate(worldContentsList, list.toList(), contentsListForChoice, factoryType, contentsTestTypeResult, studyTypeList, contentsPerStudy, source.allowGoNextChapter, source.isContainMultiplePart, seed = source.seed)

        val remainContentList = factory.getNextContents(this, false)
        return Pair(factory, remainContentList)
    }

    /**
     * Builds an in-order factory from a recommendation response. The test type is test_type, or
     * the first question's test_type when test_type is null or empty; an unknown type falls back
     * to WORDTEST. Word tests take their choice pool from myWordUseCase and get their study types
     * from review mode or the recommended-study setting. Other types use the contents themselves
     * as the choice pool.
     */
    fun createContentsFactoryFromRecommendResponse(
            res : UserRecommendedQuestionResponse,
            test_type: String?,
            isConfirmTest: Boolean,
            isResult : Boolean,
            myWordUseCase: SyncMyWordManageUseCase,
            manageNarrowDownConditionUseCase: ManageNarrowDownConditionUseCase? = null,
            numStudy: Int? = null,
            isModeReview: Boolean = false,
            id_test: String? = null,
            task: TaskDetailResponse? = null,
            trainingTestType: ContentsTestType? = null,
            trainingTag: TrainingTag? = null,
            trainingOptionStudyTypeList: List<String>? = null
    ): StudyContentsFactory {
        var testType = test_type ?: ""
        if (testType.isEmpty()) {
            testType = res.question_list?.firstOrNull()?.test_type ?: ""
        }

        val allContentsList = rep.convertQuestionsToContentStatus(res.question_list ?: listOf(), testType, isConfirmTest, task)
        // A content is a review target once studied more than once on result screens and at least
        // once elsewhere. For example, study_count 1 is a target when isResult is false but not
        // when it is true.
        allContentsList.forEach { content ->
            if (isResult) {
                content.is_review_target = content.study_count > 1
            } else {
                content.is_review_target = content.study_count > 0
            }
        }

        val contentsTestType = ContentsTestType.fromString(testType) ?: ContentsTestType.WORDTEST
        var studyTypeList = mutableListOf(contentsTestType)
        val confirmStudyType : ContentsTestType
        val contentsListForChoice: List<ContentsStatusViewModel>
        if (contentsTestType == ContentsTestType.WORDTEST) {
            val wordData = myWordUseCase.loadSourceContents(allContentsList)
            contentsListForChoice = wordData.first.toMutableList()
            // This path always caches the choice pool, unlike the factory builders above, which
            // check the flag returned by loadSourceContents.
            myWordUseCase.cacheContentForChoices()

            val focused_tab = accountRep.getTopFocusedTab() ?: UserTopTab.default
            // The setting is read for the fixed recommended test id and the focused top tab. The
            // tab falls back to UserTopTab.default when none is stored.
            val setting = recommendRep.readStartRecommendedStudySetting("recommended_toeic_test_1", focused_tab.id_tab)

            if (isModeReview) {
                // Review mode uses the integrated review screen's conditions only for the
                // recommended test id. Without a narrow-down use case the condition list is empty.
                val narrowDownCondition = manageNarrowDownConditionUseCase?.initNarrowDownConditionForContents(
                    id_test ?: "",
                    if (id_test == "recommended_toeic_test_1") {
                        NarrowDownScreenType.INTEGRATED_MODE_REVIEW
                    } else {
                        NarrowDownScreenType.CONTENTS_HORIZONTAL
                    },
                    null, listOf(contentsTestType))?.second ?: listOf()
                // The BrushUp list is built without a sample content. Its first entry becomes the
                // confirm type, or the base type when the list is empty.
                studyTypeList = NarrowDownUtils.makeContentsStudyTypeList(NarrowDownUtils.StudyMode.BrushUp, contentsTestType, narrowDownCondition, null).toMutableList()
                confirmStudyType = studyTypeList.firstOrNull() ?: contentsTestType
            } else if (setting.wordLearningType == LearningType.PhraseCheckAndTest) {
                // With PhraseCheckAndTest the session starts as WORD_PHRASE and the type list
                // becomes [WORDTEST, WORD_CONFIRM].
                confirmStudyType = ContentsTestType.WORD_PHRASE
                studyTypeList.add(ContentsTestType.WORD_CONFIRM)
            } else {
                confirmStudyType = contentsTestType
            }
        } else {
            confirmStudyType = contentsTestType
            contentsListForChoice = allContentsList
        }
        // The batch size defaults to the full list, so one batch covers every returned question
        // unless numStudy limits it.
        return StudyContentsFactory.generate(allContentsList, allContentsList, contentsListForChoice, StudyContentsFactoryType.INORDER, confirmStudyType, studyTypeList, numStudy ?: allContentsList.size, false, false, true, trainingTestType = trainingTestType, trainingTag = trainingTag, trainingOptionStudyTypeList = trainingOptionStudyTypeList)
    }

    fun replaceFactoryContents(
            res : UserRecommendedQuestionResponse,
            factory : StudyContentsFactory,
            myWordUseCase: SyncMyWordManageUseCase,
            task : TaskDetailResponse?
    ) {
        // Both lists go through the same replacement, and each call builds its own factory from
        // res.
        val contents = replaceContentsFromResponse(res, factory.contents, myWordUseCase, task)
        val source = replaceContentsFromResponse(res, factory.sourceContents, myWordUseCase, task)
        factory.contents = contents
        factory.sourceContents = source
    }

    /**
     * Returns contents unchanged when the response lists no replacements. Otherwise, an item whose
     * replacedUniqueId is a base_unique_key is swapped for the response content whose uniqueId is
     * the matching replaced_unique_key. If that content is missing, the original item stays. For
     * example, with a pair from base A to replaced B, an item with replacedUniqueId A becomes the
     * response's content B.
     */
    private fun replaceContentsFromResponse(res: UserRecommendedQuestionResponse, contents: List<ContentsStatusViewModel>, myWordUseCase: SyncMyWordManageUseCase, task : TaskDetailResponse?) : List<ContentsStatusViewModel> {
        if (res.replaced_unique_key_list.isEmpty()) {
            return contents
        }
        // The response contents are built as confirm-test contents, not as result-screen contents,
        // and with no explicit test type.
        val replaceFactory = createContentsFactoryFromRecommendResponse(res, null, true, false, myWordUseCase, task = task)
        val responseDict = replaceFactory.sourceContents.map { it.uniqueId to it }.toMap()
        // If base keys repeat, toMap keeps the last pair.
        val replaceDict = res.replaced_unique_key_list.map { it.base_unique_key to it.replaced_unique_key }.toMap()
        return contents.map {
            val replaceKey = replaceDict[it.replacedUniqueId]
            if (replaceKey != null) {
                responseDict[replaceKey]
            } else {
                null
            } ?: it
        }
    }

    /**
     * Uses source.parts when it has entries. Otherwise it reads the solve cache for the source's
     * test, selected solve type and task, and keeps the empty list when the cache returns nothing.
     */
    fun createContentsStatusViewModelFromSource(source : StudyContentsFactorySource, isMyWord: Boolean, task : TaskDetailResponse?) : List<ContentsStatusViewModel> {
        var partList = source.parts
        if (partList.size == 0) {
            val all = bookRep.syncGetContentsSolveCache(source.id_test, source.selectedSolveType, source.id_task)
            partList = all?.part_list ?: partList
        }
        return rep.createContentsStatusViewModel(source.id_test, partList, source.bridges, isMyWord, task)
    }

    fun createContentsStatusViewModel(id_test: String, parts: List<BooksContentsPart>, bridges: List<BooksContentsBridge>, isMyWord: Boolean = false, task : TaskDetailResponse?): List<ContentsStatusViewModel> {
        return rep.createContentsStatusViewModel(id_test, parts, bridges, isMyWord, task)
    }

    fun createBriefContentsStatusViewModel(id_test: String, parts: List<BooksContentsPart>, bridges: List<BooksContentsBridge>, isMyWord: Boolean, task : TaskDetailResponse?): List<ContentsStatusViewModel> {
        // With no parts, the repository is not called and an empty list is returned.
        if (parts.size == 0) {
            return listOf()
        }
        return rep.createBriefContentsStatusViewModel(id_test, parts, bridges, isMyWord, task)
    }

    fun getContentsListCondition(id_test: String): ContentsListCondition? {
        return rep.getContentsListCondition(id_test)
    }

    fun setContentsListCondition(id_test: String, condition: ContentsListCondition) {
        rep.setContentsListCondition(id_test, condition)
    }

    fun registerDailyStudyQuestion(id_test_list: List<String>, name_book_map: Map<String, String>, context: Context) {
        statusRep.registerDailyStudyQuestion(id_test_list, name_book_map, context)
    }

    fun getContentsBrowsingHistory(id_test: String) : Map<String, Boolean> {
        return bookRep.syncGetBrowsingHistories(id_test)
    }

    fun getContentsFromCache(id_test: String, id_class: String?, id_task: String?) : BooksContentsSolveResponse? {
        return bookRep.syncGetContentsAllWordCache(id_test, 1, id_class, id_task)
    }

    fun getCachedOverView(id_test: String, id_task: String?): BooksContentsOverViewResponse? {
        return bookRep.syncGetContentsOverviewCache(id_test, id_task)
    }

    fun getContentsAllCache(id_book : String, id_class: String?, id_task : String?, isFourSkills : Boolean, id_article : String?) : BooksContentsAllResponse? {
        return bookRep.syncGetContentsAllCache(id_book, id_class, id_task, isFourSkills, id_article)
    }

    fun getContentsScreenType(overview: BooksContentsOverViewResponse?) : ContentsScreenType {
        if (overview == null) {
            // Without an overview the screen type defaults to ModeLearning; otherwise the
            // repository decides, keyed by the overview's id_book.
            return ContentsScreenType.ModeLearning
        }

        return rep.getContentsScreenType(overview.id_book, overview)
    }

    fun getSwTrainingScreenType(overview: BooksContentsOverViewResponse) : ContentsScreenType {
        return rep.getSwTrainingScreenType(overview.id_book, overview.contentsScreenType)
    }

    suspend fun getContentsTestSetting(word_default_quiz_type: Int? = null): ContentsTestSetting {
        return settingsUseCase.getLearningSettings(word_default_quiz_type)
    }

    fun setContentsTestSetting(setting: ContentsTestSetting): Job {
        // Each call starts a coroutine on a new IO scope backed by a SupervisorJob. No caller owns
        // that scope, so the returned Job is the only handle to wait for or cancel the save.
        return CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            settingsUseCase.setLearningSettings(setting)
        }
    }

    fun getOverView(): BooksContentsOverViewResponse? {
        return rep.getOverViewCache()
    }

    fun setOverView(overview: BooksContentsOverViewResponse) {
        rep.setOverViewCache(overview)
    }

    fun getSetting(id_book: String): ContentsStudyStartSetting {
        return rep.getContentsStudyStartSetting(id_book)
    }

    fun setSetting(id_book: String, setting: ContentsStudyStartSetting) {
        rep.setContentsStudyStartSetting(id_book, setting)
    }

    fun getContentsFactorySource(): StudyContentsFactorySource? {
        return rep.getContentsFactorySourceCache()
    }

    fun setContentsScreenType(id_book: String, screenType: ContentsScreenType) {
        rep.setContentsScreenType(id_book, screenType)
    }

    fun setSwTrainingScreenType(idBook: String, screenType: ContentsScreenType) {
        rep.setSwTrainingScreenType(idBook, screenType)
    }

    fun setContentsFactorySource(factory: StudyContentsFactorySource) {
        rep.setContentsFactorySourceCache(factory)
    }

    fun getContentsVerticalFactorySource(): StudyContentsVerticalFactorySource? {
        return rep.getContentsVerticalFactorySourceCache()
    }

    fun setContentsVerticalFactorySource(factory: StudyContentsVerticalFactorySource) {
        rep.setContentsVerticalFactorySourceCache(factory)
    }

    /**
     * Matches test-record answers to contents. Each detail with a numeric question number gives a
     * primary key from id_test, numPart and that number, which looks up the grouped contents. On
     * the first match for a key, the detail is flagged has_contents, the group's start position is
     * stored in the map, and every content of the group is appended with the recorded answer.
     * Later details with the same key are skipped, and details whose number does not parse are
     * ignored.
     */
    fun joinContentsOnRecord(id_test: String, parts: List<DetailPartResultDB>, contents: List<ContentsStatusViewModel>): Pair<List<ContentsStatusViewModel>, Map<String, Int>> {
        val result: ArrayList<ContentsStatusViewModel> = arrayListOf()
        val contentsMap: HashMap<String, Int> = hashMapOf()
        val contentsDict = createContentsStatusSummaryDict(contents)

        for (part in parts) {
            for (target: TestResultDetailDB in part.details) {
                val number = target.getmNumberQuestion()?.toIntOrNull()
                if (number != null) {
                    val primaryKey: String = AcquiredStatus.generatePrimaryKey(id_test, target.numPart, number)

                    val contentsStatuses: List<ContentsStatusViewModel>? = contentsDict[primaryKey]
                    if (contentsStatuses != null && contentsMap[primaryKey] == null) {
                        target.has_contents = true
                        // The stored value is the index in result where this key's group starts,
                        // for example 0 for the first match and 3 after a three-item group.
                        contentsMap[primaryKey] = result.size
                        contentsStatuses.forEach { status ->
                            status.choiced_answer = (target.getmYourAnswer()?.toIntOrNull() ?: 0) + 1
                            result.add(status)
                        }
                    }
                }
            }
        }

        return Pair(result, contentsMap)
    }

    fun getContentsRecommendFactorySource(): StudyContentsRecommendFactorySource? {
        return rep.getContentsRecommendFactorySourceCache()
    }

    fun setContentsRecommendFactorySource(factory: StudyContentsRecommendFactorySource) {
        rep.setContentsRecommendFactorySourceCache(factory)
    }

    fun getFocusedTabIndex(id_test: String): Int {
        return rep.getFocusedTabIndex(id_test)
    }

    fun setFocusedTabIndex(id_test: String, tabIndex: Int) {
        rep.setFocusedTabIndex(id_test, tabIndex)
    }

    // Collects contents within 20 items of the focus whose files are missing; they are only returned when a missing one lies within 10 items
    fun getUrlNeededContents(contents: List<ContentsStatusViewModel>, focusedIndex: Int, context: Context, downloadUseCase: SyncManageDownloadFileUseCase, groupedContentsMap: Map<String, Pair<Int, List<ContentsStatusViewModel>>> = HashMap()): List<ContentsStatusViewModel> {
        // One timestamp is shared by every isAllFilesExist check in this pass.
        val currentDate = Date()
        val neededItems = arrayListOf<ContentsStatusViewModel>()
        var hasCheckedArround = false

        // Example with focusedIndex 30: index 5 is skipped at distance 25. Index 15, at distance
        // 15, is collected if its files are missing but cannot enable the return on its own. Index
        // 35 with missing files is collected and also enables it.
        for (index in 0 until contents.size) {
            val item = contents[index]
            val distanceToFocusedIndex = index - focusedIndex
            if (Math.abs(distanceToFocusedIndex) > 20) {
                continue
            }

            // Members of an item's group share the item's distance and are checked together; an
            // item without an entry in groupedContentsMap is checked alone.
            val groupedContents = groupedContentsMap[item.groupedKey]
            val contentsInGroup = groupedContents?.second ?: listOf(item)
            for (contents in contentsInGroup) {
                if (contents.isAllFilesExist(context, downloadUseCase, currentDate, true)) {
                    continue
                }
                neededItems.add(contents)
                if (Math.abs(distanceToFocusedIndex) <= 10) {
                    hasCheckedArround = true
                }
            }
        }

        // Without a miss near the focus the pass returns an empty list, even if contents farther
        // away lack files.
        return if (hasCheckedArround) {
            neededItems
        } else {
            listOf()
        }
    }

    /**
     * For my-word contents, the response is built from wordRep right away and wrapped with
     * Observable.just. Otherwise the book request needs id_user, and without one the Observable
     * errors with a bare Throwable. A record's id_record is passed when a record is given, and
     * null otherwise.
     */
    override fun findContentsQuestions(unique_key_list: List<String>, is_my_word: Boolean, download_limit: Int, need_added_question: Boolean, is_streaming: Int, record: TestRecordEntity?): Observable<UserRecommendedQuestionResponse> {
        return if (is_my_word) {
            Observable.just(wordRep.getBookQuestionsResponse(unique_key_list))
        } else {
            accountRep.syncGetAccountInfo()?.id_user?.let {
                bookRep.findContentsQuestions(it, unique_key_list, download_limit, need_added_question, is_streaming, record?.id_record)
            } ?: Observable.error(Throwable())
        }
    }

    fun syncGetConfirmTestBreakPoint(): ConfirmTestBreakPoint? {
        return bookRep.syncGetConfirmTestBreakPoint()
    }

    fun syncSetConfirmTestBreakPoint(breakPoint: ConfirmTestBreakPoint) {
        return bookRep.syncSetConfirmTestBreakPoint(breakPoint)
    }

    /**
     * Restores a world-practice session from a breakpoint by checking every content in every level
     * factory of every test type against result_list by uniqueId. Answered contents get their
     * status, answers and pronounce result back and are recorded in answered_dict. Unanswered
     * contents queue their sound file, for listening parts and word tests, and their question
     * image for download. The second value counts the test types whose answered_dict has reached
     * target_count.
     */
    fun loadWorldPractice(confirm_test_types: List<ConfirmTestTypeViewModel>, confirmTestBreakPoint: ConfirmTestBreakPoint): Pair<List<BooksContentsDownloadFile>, Int> {
        // If result_list repeats a uniqueId, toMap keeps the last entry.
        val answered = confirmTestBreakPoint.result_list.map { it.uniqueId to it }.toMap()
        val needDownloadFiles = arrayListOf<BooksContentsDownloadFile>()
        confirm_test_types.forEach { confirmTestType ->
            confirmTestType.factory_dict.forEach { contentFactory ->
                contentFactory.value.contents.forEach { item ->
                    val result = answered[item.uniqueId]
                    if (result != null) {
                        // The status is the AcquiredStatusType whose rawValue equals
                        // simple_status, or ACQUIRED when none does.
                        val status = AcquiredStatusType.values().filter { it.rawValue == result.simple_status }.firstOrNull() ?: AcquiredStatusType.ACQUIRED
                        item.updateStatusAndHistory(status, result.is_uneasy, isWorldPractice = true)
                        item.choiced_answer = result.choiced_answer
                        item.inputted_answer = result.inputted_answer
                        // The pronounce result is parsed from inputted_answer; when parsing yields
                        // null, the existing value is kept.
                        audioRep.getPronounceResultFromJson(result.inputted_answer)?.let {
                            item.pronounceResult = it
                        }

                        confirmTestType.answered_dict[item.uniqueId] = item
                        confirmTestType.answered_dict_keys.add(item.uniqueId)
                    } else {
                        when (item.getContentsTestType()) {
                            ContentsTestType.PART1, ContentsTestType.PART3, ContentsTestType.PART2, ContentsTestType.PART4 -> {
                                val filePath = item.detail.paragraph_sound_file_name
                                needDownloadFiles.add(
                                    BooksContentsDownloadFile(
                                        id_test = item.id_test,
                                        num_part = item.num_part,
                                        num_question = item.num_question,
                                        file_name = FileUtils.getFileName(filePath),
                                        signed_url = filePath,
                                        is_exp = false,
                                        zip_file_url = ""
                                    )
                                )
                            }
                            ContentsTestType.WORDTEST -> {
                                val filePath = item.detail.word_sound_file_name
                                needDownloadFiles.add(
                                    BooksContentsDownloadFile(
                                        id_test = item.id_test,
                                        num_part = item.num_part,
                                        num_question = item.num_question,
                                        file_name = FileUtils.getFileName(filePath),
                                        signed_url = filePath,
                                        is_exp = false,
                                        zip_file_url = ""
                                    )
                                )
                            }
                            else -> {}
                        }

                        val imagePath = item.detail.question_image_name ?: ""
                        if (imagePath.isEmpty()) {
                            // return@forEach leaves only this item's lambda, so an empty image
                            // path skips the image entry and moves on to the next content.
                            return@forEach
                        }

                        needDownloadFiles.add(
                            BooksContentsDownloadFile(
                                id_test = item.id_test,
                                num_part = item.num_part,
                                num_question = item.num_question,
                                file_name = FileUtils.getFileName(imagePath),
                                signed_url = imagePath,
                                is_exp = false,
                                zip_file_url = ""
                            )
                        )
                    }
                }
            }
        }

        return Pair(
                needDownloadFiles,
                confirm_test_types.filter { it.answered_dict.size >= it.target_count }.size
        )
    }

    fun syncSetWorldPracticeBreakPoint(id_task: String, breakPoint: ConfirmTestBreakPoint) {
        bookRep.syncSetWorldPracticeBreakPoint(id_task, breakPoint)
    }

    fun syncGetWorldPracticeBreakPoint(id_task: String): ConfirmTestBreakPoint? {
        return bookRep.syncGetWorldPracticeBreakPoint(id_task)
    }

    fun syncClearWorldPracticeBreakPoint(id_task: String) {
        bookRep.syncClearWorldPracticeBreakPoint(id_task)
    }

    /**
     * Applies question data in place. Each content, and each member of its group in
     * groupedContentsMap, gets updateFileUrl when a question with the same uniqueId exists. The
     * returned list holds the same objects as contents, in the same order; group members are
     * updated but not added to it.
     */
    fun updateContentsFileUrls(contents: List<ContentsStatusViewModel>, questions: List<BooksContentsQuestion>, context: Context, groupedContentsMap: Map<String, Pair<Int, List<ContentsStatusViewModel>>> = HashMap()): List<ContentsStatusViewModel> {
        val questionMap = questions.map { it.uniqueId to it }.toMap()

        val result = mutableListOf<ContentsStatusViewModel>()
        contents.forEach {
            val question = questionMap[it.uniqueId]

            if (question != null) {
                it.updateFileUrl(question, context)
            }

            result.add(it)

            groupedContentsMap[it.groupedKey]?.second?.forEach { groupedContents ->
                val groupedQuestion = questionMap[groupedContents.uniqueId]

                if (groupedQuestion != null) {
                    groupedContents.updateFileUrl(groupedQuestion, context)
                }
            }
        }

        return result
    }

    /**
     * Groups contents by groupedKey in first-seen order and gives each group a tab number, with
     * row groups per tab. groupedContents holds the first item of each group, and the map holds
     * each key's tab and all of its items. With separateGroupWithPeriod, groups created after a
     * group whose first item is_in_sentence reuse the tab stored for that run. This continues up
     * to and including the next group whose first item is not in a sentence, so such a run stays
     * on one tab.
     */
    fun createGroupedContent(contents: List<ContentsStatusViewModel>, focusIndex: Int, row: Int = 10, separateGroupWithPeriod: Boolean = false): GroupedContentsInfo {
        val groupedContents = mutableListOf<ContentsStatusViewModel>()
        val contentsDict = HashMap<String, Pair<Int, MutableList<ContentsStatusViewModel>>>()
        val periodContentsDict = HashMap<Int, Int>()
        var currentGroup = 0
        var focusedTabIndex = 0
        var focusedIndex = 0
        var periodGroupCount = 0

        contents.forEachIndexed { index, item ->
            var added = false
            val group = item.groupedKey
            val currentContentsList = contentsDict[group]
            if (currentContentsList != null) {
                val newList = currentContentsList.second
                newList.add(item)
                // put returns the old non-null pair, so added is true whenever the key already
                // existed.
                if (contentsDict.put(group, Pair(currentContentsList.first, newList)) != null) {
                    added = true
                }
            }

            if (!added) {
                // Example with row 10: the 1st to 10th groups get tab 0 and the 11th gets tab 1,
                // because currentGroup counts the groups created so far.
                var newGroup = currentGroup / row
                if (separateGroupWithPeriod) {
                    newGroup = periodContentsDict[periodGroupCount] ?: newGroup
                    periodContentsDict[periodGroupCount] = newGroup
                }

                contentsDict[group] = Pair(newGroup, mutableListOf(item))
                currentGroup += 1
                groupedContents.add(item)

                // periodGroupCount advances only for a new group whose first item is not in a
                // sentence, so groups started inside a sentence keep the same period key.
                if (!item.detail.is_in_sentence) {
                    periodGroupCount += 1
                }
            }

            if (focusIndex == index) {
                // focusedTabIndex is the position in groupedContents of the latest group created
                // so far (currentGroup minus 1). focusedIndex is the focused item's position
                // inside its own group. Example: keys a, a, b with focusIndex 1 give 0 and 1.
                focusedTabIndex = Math.max(0, currentGroup - 1)
                val currentList = contentsDict[group] ?: return@forEachIndexed
                focusedIndex = currentList.second.size - 1
            }
        }

        return GroupedContentsInfo(contentsDict, groupedContents, focusedTabIndex, focusedIndex)
    }

    fun getRecommendedContentsType(): List<UserRating> {
        return accountRep.recommendedContentsType
    }

    fun createWorldPracticeTestTypeViewModel(test: UserWorldPracticeTestType): ConfirmTestTypeViewModel {
        // Wraps one world-practice test type in a view model with a single in-order factory under
        // key 0, holding every question in one batch. target_count is the number of questions, and
        // an unknown test_type falls back to WORDTEST.
        val test_type = ContentsTestType.getContentsType(test.test_type ?: "").firstOrNull() ?: ContentsTestType.WORDTEST
        val target_count = test.question_list?.size ?: 0
        val questions = (test.question_list ?: arrayListOf())
        val status = rep.convertQuestionsToContentStatus(questions, test.test_type ?: "", true, null)
        val factory_dict = HashMap<Int, StudyContentsFactory>()
        val study_type_dict = HashMap<String, ContentsStatusViewModel>()
        val factory = StudyContentsFactory(sourceContents = status, contents = status, factoryType = StudyContentsFactoryType.INORDER, contentsTestType = test_type, numPerStudy = status.size)
        factory_dict[0] = factory

        return ConfirmTestTypeViewModel(test_type, target_count, factory_dict, study_type_dict)
    }

    fun createConfirmTestTypeViewModel(test: BookConfirmTestType): ConfirmTestTypeViewModel {
        // Builds one in-order factory per level, keyed by the level number, from contents marked
        // is_confirm_test with a batch size of 100. If two levels share a number, the later one
        // replaces the earlier.
        val test_type = ContentsTestType.getContentsType(test.test_type).firstOrNull() ?: ContentsTestType.WORDTEST
        val target_count = test.target_count
        val factory_dict = HashMap<Int, StudyContentsFactory>()
        val study_type_dict = HashMap<String, ContentsStatusViewModel>()
        test.level_list.forEach {
            val contents = rep.convertQuestionsToContentStatus(it.question_list, test.test_type, true, null)
            contents.forEach { content -> content.is_confirm_test = true }
            val factory = StudyContentsFactory(sourceContents = contents, contents = contents, factoryType = StudyContentsFactoryType.INORDER, numPerStudy = 100)
            factory_dict[it.level] = factory
        }

        return ConfirmTestTypeViewModel(test_type, target_count, factory_dict, study_type_dict)
    }

    fun joinContentsOnSound(id_test: String, part_list: List<AlbumPart>, contents: List<ContentsStatusViewModel>): Pair<List<ContentsStatusViewModel>, Map<String, Int>> {
        val result: ArrayList<ContentsStatusViewModel> = arrayListOf()
        val contentsMap: HashMap<String, Int> = hashMapOf()
        // Audio counterpart of joinContentsOnRecord, where each audio may map to several primary
        // keys. The first audio to match a key gets has_contents, can_dictated from the group's
        // first content, and the group's uniqueIds; the group is appended to result and its start
        // index stored. A key already taken by an earlier audio is skipped, and that audio's flags
        // are left untouched.
        val contentsDict = createContentsStatusSummaryDict(contents)

        for (part in part_list) {
            for (target: AlbumAudio in part.audio_list) {
                val primaryKeys = target.getAcquirePrimaryKeys(id_test)
                primaryKeys.forEach { primaryKey ->
                    val contentsStatuses: List<ContentsStatusViewModel>? = contentsDict[primaryKey]

                    if (contentsStatuses != null && contentsMap[primaryKey] == null) {
                        target.has_contents = true
                        target.can_dictated = contentsStatuses.first().isDictationAvailable()
                        target.content_key_list = contentsStatuses.map { it.uniqueId }
                        contentsMap[primaryKey] = result.size
                        result.addAll(contentsStatuses)
                    }
                }
            }
        }

        return Pair(result, contentsMap)
    }

    fun canUseVideoContent(idTest: String, overview: BooksContentsOverViewResponse): Boolean {
        // Video is allowed when the book is purchased or is unlimited and the user holds the
        // unlimited permission. For the recommended test id alone, the permission by itself is
        // enough. Without an application instance or user basic data the result is false, and the
        // inner return leaves the function directly.
        return ToeicApplication.getsInstance()?.userBasic?.let { userBasic ->
            return if (overview.has_purchased) {
                true
            } else if (overview.isUnlimited() && userBasic.featurePermission.hasBookUnlimitedContent()) {
                true
            } else if (idTest == "recommended_toeic_test_1") {
                userBasic.featurePermission.hasBookUnlimitedContent()
            } else {
                false
            }
        } ?: false
    }

    fun canUseBookContent(idTest: String,
                      overview: BooksContentsOverViewResponse,
                      isFree: Boolean,
                      contentList: List<ContentsStatusViewModel>,
                      hasFeaturePermission: Boolean,
                      task : TaskDetailResponse? = null
    ): Boolean {

        // The checks run in order: free content, purchase, unlimited book with permission, the
        // recommended test outside a task with permission, and then the trial rules. The first
        // check that holds decides.
        if (isFree) {
            return true
        } else if (overview.has_purchased) {
            return true
        } else if (overview.isUnlimited() && hasFeaturePermission) {
            return true
        } else if (idTest == "recommended_toeic_test_1" && task == null && hasFeaturePermission) {
            return true
        } else {
             // An empty list, or one in which every content has is_freemium true, is always
             // usable.
             if (contentList.isEmpty() || contentList.firstOrNull { it.detail.is_freemium != true } == null) {
                return true
            } else if (overview.allowable_question_trial > 0) {
                // Trial example: allowable_question_trial 10 and a status map with 7 entries leave
                // 3 slots. Three contents not marked true in the map fit (3 minus 3 is 0), but
                // four do not. size counts every map entry, whatever its value.
                val statusMap = rep.createIdTestStatusMap(idTest)
                val targetCount = overview.allowable_question_trial - statusMap.size
                val unansweredCount = contentList.filter { statusMap[it.uniqueId] != true }.size
                return ((targetCount - unansweredCount) >= 0)
            }

            return false
        }
    }

    fun convertQuestionsToContentStatus(question_list: List<BooksContentsQuestion>, test_type: String, containMultiTestType: Boolean): List<ContentsStatusViewModel> {
        return rep.convertQuestionsToContentStatus(question_list, test_type, containMultiTestType, null)
    }

    fun getLastUsedContents(id_test: String): SimpleContentsStatusViewModel? {
        return rep.getLastUsedContents(id_test)
    }

    fun setLastUsedContents(content: ContentsStatusViewModel) {
        return rep.setLastUsedContents(content)
    }

    /**
     * Finds the next confirm-test content. index picks the test type, defaulting to
     * confirm_test_type_index, and level picks its factory, defaulting to confirm_test_type_level.
     * It returns null when the index is out of range, when answered plus in-use contents already
     * reach target_count, or when no factory exists for the level.
     */
    fun getLocalNextConfirmContent(confirm_test_type_level: Int, confirm_test_type_index: Int, confirm_test_types: List<ConfirmTestTypeViewModel>, level: Int? = null, index: Int? = null, now_contents: List<ContentsStatusViewModel> = listOf()): ContentsStatusViewModel? {
        val currentTestType = confirm_test_type_level
        val newTestType = level ?: currentTestType

        val currentTestTypeViewModel = confirm_test_types.getOrNull(index ?: confirm_test_type_index) ?: return null
        // Example: target_count 5 with 3 answered and 2 in now_contents returns null.
        if ((currentTestTypeViewModel.answered_dict.size + now_contents.size) >= currentTestTypeViewModel.target_count) {
            return null
        }

        val factory = currentTestTypeViewModel.getFactory(newTestType) ?: return null

        val nextContentsList = factory.getNextContents(this, updateIndex = false)
        val nextContentsDict = nextContentsList.map {
            it.uniqueId
        }

        currentTestTypeViewModel.answered_dict.keys

        // First content that is neither answered yet nor already in use
        return nextContentsList.firstOrNull { target ->
            currentTestTypeViewModel.answered_dict[target.uniqueId] == null
                    &&
                    now_contents.firstOrNull { it.uniqueId == target.uniqueId } == null
        }
    }

    fun getExplanationTrigger(): ContentsExplanationTrigger? {
        return rep.getExplanationTrigger()
    }

    fun setExplanationTrigger(trigger: ContentsExplanationTrigger) {
        rep.setExplanationTrigger(trigger)
    }

    fun updateHandRecordStudyTime(id_task : String?, id_test : String, name_book : String, add_second : Int, date : Date) {
        statusRep.updateHandRecordStudyTime(id_task, id_test, name_book, add_second, date)
    }

    fun deleteHandRecordStudyTime(record: TestRecordEntity) {
        // Undoes a hand-recorded study time by adding the record's consume_time as negative
        // seconds on its start date; an empty id_task is passed on as null.
        val id_task = record.id_task
        val id_test = record.id_test
        val name_book = record.name_book
        val consume_time = record.consume_time.toInt()
        val date = record.start_at

        if (id_task.isEmpty()) {
            updateHandRecordStudyTime(null, id_test, name_book, - consume_time, date)
        } else {
            updateHandRecordStudyTime(id_task, id_test, name_book, - consume_time, date)
        }
    }
}
