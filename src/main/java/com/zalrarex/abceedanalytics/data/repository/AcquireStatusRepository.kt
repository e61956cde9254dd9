/*
 * Keeps a learner's progress: paused mark-sheet answers as JSON in SharedPreferences, scored
 * mark-sheet results, per-question acquired statuses and daily study snapshots in Realm, and
 * bar-graph view models built from those snapshots. Scoring starts in saveMarksheetResult, which
 * builds part results and result rows, sends them through RecordApi and hands its test result,
 * part map and sheet type to the enqueued send callbacks; saveResult takes those same values,
 * writes SQLite rows and calls saveExamAcquireStatus. Every status write is followed by
 * registerDailyAcquire, and by registerDailyTaskAcquire when a task is given, so each change
 * leaves a dated count snapshot. Each Realm method opens its own default instance and closes it
 * before returning, so results are converted to entities or plain values first. The graph builders
 * walk day by day from a start date to now and merge days into bars.
 */
package com.zalrarex.abceedanalytics.data.repository

import kotlin.jvm.internal.Ref
import android.content.Context
import android.content.SharedPreferences

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.data.IApiCache
import com.zalrarex.abceedanalytics.data.network.BooksApi
import com.zalrarex.abceedanalytics.data.network.RecordApi
import com.zalrarex.abceedanalytics.domain.entity.api.acquirestatus.ExamAcquireStatus
import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BookDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BookDetailSolveType
import com.zalrarex.abceedanalytics.domain.entity.api.book.status.DeleteBookStatusRequestData
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetail
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.api.record.RecordRequestData
import com.zalrarex.abceedanalytics.domain.entity.realm.AcquiredStatus
import com.zalrarex.abceedanalytics.domain.entity.realm.DailyStudyQuestion
import com.zalrarex.abceedanalytics.domain.entity.realm.DailyTaskAcquire
import com.zalrarex.abceedanalytics.domain.entity.realm.DailyTaskStudyTime
import com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestAcquire
import com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestAcquirePart
import com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestStudyTime
import com.zalrarex.abceedanalytics.domain.entity.realm.TaskAcquireStatus
import com.zalrarex.abceedanalytics.domain.entity.realm.UsersTask
import com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecord
import com.zalrarex.abceedanalytics.domain.entity.shared.MarkSheetBreakPoint
import com.zalrarex.abceedanalytics.domain.entity.shared.MarkSheetQuestion
import com.zalrarex.abceedanalytics.domain.entity.shared.PartResult
import com.zalrarex.abceedanalytics.domain.entity.view.AcquiredStatusEntity
import com.zalrarex.abceedanalytics.domain.entity.view.acquire.DailyTestAcquireEntity
import com.zalrarex.abceedanalytics.domain.entity.view.studytime.DailyTestStudyTimeEntity
import com.zalrarex.abceedanalytics.domain.model.graph.AcquiresSummaryViewModel
import com.zalrarex.abceedanalytics.domain.model.graph.BookStudyTimeViewModel
import com.zalrarex.abceedanalytics.domain.model.graph.DailyAcquireViewModel
import com.zalrarex.abceedanalytics.domain.model.graph.DailyStudyTimeViewModel
import com.zalrarex.abceedanalytics.domain.model.graph.StudyQuestionAnalyzeSummaryViewModel
import com.zalrarex.abceedanalytics.domain.model.graph.StudyTimeAnalyzeSummaryViewModel
import com.zalrarex.abceedanalytics.domain.model.graph.VerticalBarGraphData
import com.zalrarex.abceedanalytics.domain.model.graph.VerticalBarGraphValue
import com.zalrarex.abceedanalytics.domain.model.sqlite.DetailPartResultDB
import com.zalrarex.abceedanalytics.domain.model.sqlite.TestResultDB
import com.zalrarex.abceedanalytics.domain.model.sqlite.TestResultDetailDB
import com.zalrarex.abceedanalytics.domain.usecase.book.marksheet.DeleteMarkSheetBreakPointUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.marksheet.GetMarkSheetBreakPointUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.marksheet.SaveMarkSheetBreakPointUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.marksheet.SaveMarkSheetResultUseCase
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import com.zalrarex.abceedanalytics.domain.value.DateRangeType
import com.zalrarex.abceedanalytics.domain.value.QuestionGroupingType
import com.zalrarex.abceedanalytics.domain.value.SectionSeetType
import com.zalrarex.abceedanalytics.domain.value.TaskType
import com.zalrarex.abceedanalytics.domain.viewmodel.BookStudyQuestionViewModel
import com.zalrarex.abceedanalytics.domain.viewmodel.CachedTestInfomation
import com.zalrarex.abceedanalytics.domain.viewmodel.DailyStudyQuestionViewModel
import com.zalrarex.abceedanalytics.service.DatabaseHelper
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.FileUtils
import com.zalrarex.abceedanalytics.utils.LogUtils
import com.zalrarex.abceedanalytics.utils.extension.logWarn

import io.realm.Realm
import io.realm.Sort

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.UUID

import com.squareup.moshi.Moshi

/**
 * Acquire status related repository
 */
class AcquireStatusRepository(

    val booksApi: BooksApi,
    val recordApi: RecordApi,
    val apiRef: IApiCache,
    val breakPointRef: SharedPreferences,
    val acquireRef: SharedPreferences,
    val moshi: Moshi,
    val db: DatabaseHelper

) : AcquireStatusDataSource {

    /**
     * Reads the paused answer sheet stored under the composed key; an absent or empty entry yields
     * null. If the stored JSON does not parse, backslashes are stripped and quotes around braces
     * removed, and parsing is tried once more; a second failure also yields null, so callers
     * cannot tell a corrupt entry from a missing one.
     */
    private fun findBreakPointData(id_book: String, id_test: String, position: Int): MarkSheetBreakPoint? {
        val jsonAdapter = moshi.adapter(MarkSheetBreakPoint::class.java)
        val breakPointDataKey = getBreakPointKey(id_book, id_test, position)
        // An empty string is the default for an absent key, so the following isEmpty check covers
        // both the missing and the stored-empty cases.
        val jsonString = breakPointRef.getString(breakPointDataKey, "") ?: ""
        if (jsonString.isEmpty()) return null
        LogUtils.TAG(this)
        return try {
            // The first attempt handles JSON as written by saveBreakPointData with this same
            // adapter.
            jsonAdapter.fromJson(jsonString)
        } catch (e: Exception) {
            // エスケープされたJSON文字列を戻して再解析する
            val unescapedString = jsonString.replace("\\", "").replace("\"{", "{").replace("}\"", "}")
            // Second attempt on the unescaped text; the inner catch makes any failure here return
            // null instead of throwing to getBreakPointData.
            try {
                jsonAdapter.fromJson(unescapedString)
            } catch (e: Exception) {
                LogUtils.TAG(this)
                e.localizedMessage
                null
            }
        }
    }

    /**
     * The key is plain concatenation with no separator, e.g. book "b1", test "t2", position 0
     * gives "b1t2data0". Save, read, delete and existence checks all build the key here, so any
     * change must keep them in step.
     */
    private fun getBreakPointKey(id_book: String, id_test: String, position: Int): String {
        return id_book + id_test + "data" + position
    }

    /**
     * 答案状態を永続化
     */
    override fun saveBreakPointData(requestValues: SaveMarkSheetBreakPointUseCase.RequestValues, callback: BasicDataSource.Callback<Boolean>) {
        // The answer list is copied onto the caller's breakPoint object before serializing, so the
        // stored JSON carries the answers and the caller's object is changed as a side effect.
        val jsonAdapter = moshi.adapter(MarkSheetBreakPoint::class.java)
        requestValues.breakPoint.data = requestValues.data
        // Serialized with the same Moshi adapter type that findBreakPointData reads back.
        val jsonString = jsonAdapter.toJson(requestValues.breakPoint)
        val breakPointDataKey = getBreakPointKey(requestValues.id_book, requestValues.id_test, requestValues.position)
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so the callback below reports true without waiting for the disk write.
        breakPointRef.edit().putString(breakPointDataKey, jsonString).apply()
        callback.onSuccess(true)
    }

    /**
     * Passes null through when nothing is stored or the stored JSON cannot be parsed.
     */
    override fun getBreakPointData(requestValues: GetMarkSheetBreakPointUseCase.RequestValues, callback: BasicDataSource.Callback<MarkSheetBreakPoint?>) {
        callback.onSuccess(findBreakPointData(requestValues.id_book, requestValues.id_test, requestValues.position))
    }

    /**
     * 永続化した答案状態を破棄する
     */
    override fun deleteBreakPointData(requestValues: DeleteMarkSheetBreakPointUseCase.RequestValues, callback: BasicDataSource.Callback<Boolean>) {
        // Removes only the one position; other solve types of the same test keep their paused
        // answers.
        val breakPointDataKey = getBreakPointKey(requestValues.id_book, requestValues.id_test, requestValues.position)
        breakPointRef.edit().remove(breakPointDataKey).apply()
        callback.onSuccess(true)
    }

    /**
     * すべての永続化した解答状況を破棄する
     */
    override fun deleteBookBreakPointData(bookDetail: BookDetailResponse, callback: BasicDataSource.Callback<Boolean>) {
        // Clears positions 0 up to the number of solve types minus one for every test of the book,
        // the same index range syncGetBreakPointExists checks; positions beyond that count are not
        // touched.
        val id_book = bookDetail.id_book
        for (exam in bookDetail.test_list) {
            var num = 0
            for (sheet in exam.solve_type_list) {
                // The position is the solve type's index in solve_type_list, counted by num,
                // matching how saved keys are indexed.
                val breakPointDataKey = getBreakPointKey(id_book, exam.id_test, num)
                breakPointRef.edit().remove(breakPointDataKey).apply()
                num++
            }
        }
        callback.onSuccess(true)
    }

    /**
     * 答え合わせをして、結果を保存・登録する
     */
    override fun saveMarksheetResult(requestValues: SaveMarkSheetResultUseCase.RequestValues, callback: BasicDataSource.Callback<Int>) {
        // Scores the sheet in passes over the same answer list: group answers by grouping key,
        // total the maximum score per part, add scores for ungrouped questions, score each group
        // once, then fill per-part results. Answers in order-free groups are rewritten in place
        // along the way, and those rewritten answers are what the result rows and saveResult later
        // see, since data is requestValues.data itself.
        val data = requestValues.data
        val detail = requestValues.detail
        val choicedInfo = requestValues.choicedInfo
        // One empty PartResult per part number of every section, holding only the part name;
        // answers for part numbers not listed here are dropped later.
        val partResultMap = HashMap<Int, PartResult>()
        var type_sheet = SectionSeetType.LISTENING
        for (section in detail.section_list) {
            // single() throws if no sheet type, or more than one, has this raw value; each section
            // overwrites type_sheet, so the last section's type decides scoring and storage for
            // the whole sheet.
            type_sheet = SectionSeetType.values().filter { section.type_sheet == it.rawValue }.single()
            for (part in section.part_list) {
                val result = PartResult()
                result.namePart = part.name_part
                partResultMap[part.num_part] = result
            }
        }

        // おなじグルーピングのリスト
        val groupingQuestions = HashMap<String, MutableList<MarkSheetQuestion>>()
        // Questions with an empty or missing grouping key are left out, so groupingQuestions holds
        // only real groups, each list in the order of data.
        for (answer in data) {
            val groupingKey = answer.question?.mGroupingKey ?: ""
            if (groupingKey.isEmpty()) continue
            val list = groupingQuestions[groupingKey] ?: mutableListOf()
            list.add(answer)
            groupingQuestions[groupingKey] = list
        }

        // パートごとの配点合計
        val partQuestionCountStandardDict = HashMap<Int, Int>()
        // Allotment is counted as at least 1, so a null or 0 allotment still adds one point. An
        // all-correct group adds its allotment once, only on the answer whose question number
        // equals the group's first member; e.g. three grouped questions with allotment 2 add 2,
        // not 6. An order-free group adds every member.
        for (answer in data) {
            val groupingKey = answer.question?.mGroupingKey ?: ""
            partQuestionCountStandardDict[answer.numPart] = (partQuestionCountStandardDict[answer.numPart] ?: 0) + if (groupingKey.isEmpty()) {
                // グルーピング単独の問題は配点のカウントだけ足す
                Math.max(1, answer.question?.mAllotment ?: 0)
            } else {
                // A grouping type raw value that matches no enum value is treated as
                // ALL_CORRECT_REQUIRED; any other known type adds nothing to the maximum score.
                when (QuestionGroupingType.values().filter { it.rawValue == (answer.question?.mGroupingType ?: 0) }.firstOrNull() ?: QuestionGroupingType.ALL_CORRECT_REQUIRED) {
                    // グルーピングタイプ別の配点カウント
                    QuestionGroupingType.ALL_CORRECT_REQUIRED -> { if (groupingQuestions[groupingKey]?.firstOrNull()?.question?.numQuestion == answer.question?.numQuestion) Math.max(1, answer.question?.mAllotment ?: 0) else 0 }
                    // 完全順序なしは1問ずつ足す
                    QuestionGroupingType.SORT_NOT_REQUIRED -> Math.max(1, answer.question?.mAllotment ?: 0)
                    else -> 0
                }
            }
        }
        // Correct score per part; only ungrouped questions are counted here, grouped ones are
        // scored in the next loop.
        val partQuestionCorrectCountDict = HashMap<Int, Int>()
        for (answer in data) {
            // グルーピングなしの問題の正答数カウント
            val groupingKey = answer.question?.mGroupingKey ?: ""
            // A question without a true answer never scores; otherwise an exact match adds the
            // allotment, at least 1.
            if (groupingKey.isEmpty()) {
                // 正しければ配点数を加点
                partQuestionCorrectCountDict[answer.numPart] = (partQuestionCorrectCountDict[answer.numPart] ?: 0) + if (answer.question?.trueAnswer == null || answer.answer != answer.question?.trueAnswer) 0 else Math.max(1, answer.question?.mAllotment ?: 0)
            }
        }

        // グルーピング問題
        for (answer in data) {
            // Each group is scored once: the first member reached does the work and resets the
            // group's list to empty, so later members stop at the size check below.
            val groupingKey = answer.question?.mGroupingKey ?: ""
            if (groupingKey.isEmpty()) continue
            val list = groupingQuestions[groupingKey] ?: mutableListOf()
            // Also skips members of a group whose list was already cleared by an earlier member.
            if (list.size <= 0) continue
            // Same enum lookup and default as in the maximum-score pass, so both passes use the
            // same grouping type for a question.
            when (QuestionGroupingType.values().filter { it.rawValue == (answer.question?.mGroupingType ?: 0) }.firstOrNull() ?: QuestionGroupingType.ALL_CORRECT_REQUIRED) {
                // グルーピングタイプ別の配点カウント
                QuestionGroupingType.ALL_CORRECT_REQUIRED -> {
                    // All members need a question and an exact match; one wrong or unanswered
                    // member makes the whole group worth nothing.
                    var isMatched = true
                    for (groupingAnswer in list) {
                        if (!(groupingAnswer.question != null && groupingAnswer.answer == groupingAnswer.question?.trueAnswer)) isMatched = false
                    }
                    // The points added are the allotment of the member being processed, the same
                    // amount the maximum-score pass counted for this group.
                    if (isMatched) partQuestionCorrectCountDict[answer.numPart] = (partQuestionCorrectCountDict[answer.numPart] ?: 0) + Math.max(1, answer.question?.mAllotment ?: 0)
                    // Clears the group so its other members are not scored again.
                    groupingQuestions[groupingKey] = mutableListOf()
                }
                // 完全順序なし: 選択肢をソートし、正解があれば採用する。
                QuestionGroupingType.SORT_NOT_REQUIRED -> {
                    // 選択されたsorted answer
                    var sortedAnswerList = list.mapIndexed { _, _answer -> _answer.answer }.sorted()
                    // Set of the chosen answers; lookups here use the original choices, not the
                    // shrinking candidate list below.
                    val sortedAnswerDict = sortedAnswerList.mapIndexed { _, _answer -> _answer to true }.toMap()
                    // Set of the group's true answers, used to pick leftover choices that match no
                    // true answer.
                    val answers = list.map { _answer -> (_answer.question?.trueAnswer ?: 0) to true }.toMap()
                    // Members get answers one by one: a member whose true answer was chosen by
                    // anyone in the group takes that value and scores; otherwise it takes the
                    // first remaining chosen value that is no member's true answer. E.g. true
                    // answers 1 and 3 with choices 3 and 2: candidates [2, 3]; the member
                    // expecting 1 gets 2, the member expecting 3 gets 3 and scores once.
                    for (groupingAnswer in list) {
                        var isAnswered = false
                        val trueAnswer = groupingAnswer.question?.trueAnswer ?: 0
                        // The points added use the allotment of the member that opened the group,
                        // not of groupingAnswer.
                        if (sortedAnswerDict[trueAnswer] != null) {
                            // Overwrites the stored answer, so result rows and acquired statuses
                            // record the member as answered correctly.
                            groupingAnswer.answer = trueAnswer
                            partQuestionCorrectCountDict[answer.numPart] = (partQuestionCorrectCountDict[answer.numPart] ?: 0) + Math.max(1, answer.question?.mAllotment ?: 0)
                            isAnswered = true
                        }
                        if (!isAnswered) {
                            // If every remaining candidate is a true answer, the member keeps its
                            // original choice.
                            for (a in sortedAnswerList) {
                                if (answers[a] == null) {
                                    groupingAnswer.answer = a
                                    isAnswered = true
                                }
                                if (isAnswered) break
                            }
                        }
                        // 割り当てた解答を候補から1つだけ外す
                        var isRemoved = false
                        // Removes only one occurrence, so a value chosen twice stays available for
                        // a second member.
                        sortedAnswerList = sortedAnswerList.filter { a ->
                            if (!isRemoved && a == groupingAnswer.answer) {
                                isRemoved = true
                                false
                            } else {
                                true
                            }
                        }
                    }
                    // Clears the group so its other members are not reassigned again.
                    groupingQuestions[groupingKey] = mutableListOf()
                }
                else -> { }
            }
        }

        // Answers whose part number has no PartResult are skipped. Word sheets only tally answer
        // kinds into colour counters; other sheets take sumPart from the correct score computed
        // above.
        for (q in data) {
            // Uses the sheet type left by the last section, not the type of this answer's section.
            val part = partResultMap[q.numPart] ?: continue
            if (type_sheet == SectionSeetType.WORD) {
                val newWordPartData = updatePartScoreWord(part, q)
                partResultMap[part.numPart] = newWordPartData
                continue
            }
            val newPartData = updatePartScore(part, q)
            // Overwrites the running sumPart with the part total, so the last answer of the part
            // leaves the final value.
            newPartData.sumPart = partQuestionCorrectCountDict[q.numPart] ?: 0
            partResultMap[part.numPart] = newPartData
        }

        // Parts are written in ascending part number; saveResult walks the parts in the same order
        // to match the ids returned by the database.
        val parts = partResultMap.keys.sorted()
        val resultPartInfoDBArray = mutableListOf<DetailPartResultDB>()
        for (value in parts) {
            val part = partResultMap[value] ?: continue
            val type = SectionSeetType.getTypeString(part.type)
            // A READ part with no estimate falls back to the time spent in whole seconds, e.g.
            // timePart 95000 gives 95.
            if (type == "READ" && part.estimateTime == 0) {
                part.estimateTime = (part.timePart / 1000).toInt()
            }
            // Scores and times are stored as strings; time is timePart divided by 1000, so 95000
            // becomes "95".
            resultPartInfoDBArray.add(DetailPartResultDB(part.namePart, type, (partQuestionCorrectCountDict[part.numPart] ?: 0).toString(), (partQuestionCountStandardDict[part.numPart] ?: 0).toString(), part.sumPart.toString(), part.numQuest.toString(), (part.timePart / 1000).toString(), part.greenTrue, part.yellowThanTwoTrue, part.redFalse, part.grayNoStick, part.estimateTime))
        }
        // The date is formatted with the device's default time zone and locale to minute
        // precision.
        val instanceTime = Calendar.getInstance().time
        val testResultDatas = TestResultDB()
        testResultDatas.type_sheet = choicedInfo.name_test
        testResultDatas.nameBook = choicedInfo.id_book
        testResultDatas.nameBookName = choicedInfo.name_book
        // Built per call; SimpleDateFormat is not shared across threads here.
        testResultDatas.date = SimpleDateFormat("yyyy/MM/dd HH:mm").format(instanceTime)
        testResultDatas.idTest = choicedInfo.id_test
        testResultDatas.sloveType = choicedInfo.solve_type
        testResultDatas.list = resultPartInfoDBArray
        testResultDatas.name_solve_type = choicedInfo.name_solve_type
        // A fresh random id per submission, so resending the same sheet makes a new record.
        testResultDatas.id_record = UUID.randomUUID().toString()
        val details = mutableListOf<TestResultDetailDB>()
        // Only answers with a question become detail rows; answers without one are left out of the
        // request.
        val answers = data.filter { answer -> answer.question != null }
        for (answer in answers) {
            // The chosen answer is stored one lower, e.g. choice 3 becomes "2" and unanswered 0
            // becomes "-1", while the true answer is stored unchanged.
            val _answer = answer.answer.plus(-1)
            val q = answer.question ?: continue
            // A missing allotment is stored as 1; the reserved fields are fixed as "1" and "0".
            val detail = TestResultDetailDB(q.soundStartPosition.toString(), 1.toString(), FileUtils.getFileName(q.soundFileName ?: ""), q.numQuestion.toString(), q.trueAnswer.toString(), _answer.toString(), (if (answer.isMarkQ) 1 else 0).toString(), answer.answerTime.toString(), 0.toString(), q.mAllotment ?: 1, q.mGroupingKey, q.mGroupingType ?: 0, q.mTitleQuestion)
            detail.numPart = answer.numPart
            details.add(detail)
        }

        val sendTaskId = requestValues.taskDetail
        // A task detail selects the task endpoint and marks the result as a task result; task_info
        // must be non-null here or the !! throws.
        if (sendTaskId != null) {
            testResultDatas.id_task = sendTaskId.task_info!!.id_task
            testResultDatas.is_task = 1
            val requestData = RecordRequestData.generateFromResult(requestValues.id_user, testResultDatas, details, sendTaskId)
            // Returns right after enqueuing; the sheet type is wrapped in a Ref.ObjectRef and
            // passed with the repository, part map and callback, so the outcome reaches callback
            // only through this callback object.
            recordApi.sendTaskMarkSheet(requestData).enqueue(SaveMarksheetResultSendCallback(testResultDatas, this, requestValues, partResultMap, Ref.ObjectRef<SectionSeetType>().apply { element = type_sheet }, callback))
            return
        }
        val requestData = RecordRequestData.generateFromResult(requestValues.id_user, testResultDatas, details, null)
        // Non-task results go to the plain record endpoint with its own callback class, taking the
        // same arguments.
        recordApi.sendRecord(requestData).enqueue(SaveMarksheetResultSendRunCallback(testResultDatas, this, requestValues, partResultMap, Ref.ObjectRef<SectionSeetType>().apply { element = type_sheet }, callback))
    }

    /**
     * 答え合わせ結果をSQLiteに登録
     */
    internal fun saveResult(requestValues: SaveMarkSheetResultUseCase.RequestValues, testResultDB: TestResultDB, partResultMap: Map<Int, PartResult>, type_sheet: SectionSeetType, callback: BasicDataSource.Callback<Int>) {
        // Writes the scored result to SQLite, updates acquired statuses and reports a result id
        // through callback. addTestResult is expected to return one part id per part, in the
        // ascending part order used when the part rows were built.
        val choicedInfo = requestValues.choicedInfo
        val parts = partResultMap.keys.sorted()

        // Part ids are matched to parts by position in this array.
        val idDetailPartArr = db.addTestResult(testResultDB)
        val testResultDetailDBArray = mutableListOf<TestResultDetailDB>()
        var index = 0
        for (value in parts) {
            val partResult = partResultMap[value] ?: continue
            // Each part takes the next id, so part order here must match the order of
            // resultPartInfoDBArray.
            partResult.idPart = idDetailPartArr[index]
            index++
            for (answer in partResult.answers) {
                val _answer = answer.answer.plus(-1)
                val isMarkQ = if (answer.isMarkQ) 1 else 0

                val q = answer.question ?: continue
                val detail = TestResultDetailDB(q.soundStartPosition.toString(), 1.toString(), FileUtils.getFileName(q.soundFileName ?: ""), q.numQuestion.toString(), q.trueAnswer.toString(), _answer.toString(), isMarkQ.toString(), answer.answerTime.toString(), 0.toString(), q.mAllotment ?: 1, q.mGroupingKey, q.mGroupingType ?: 0, q.mTitleQuestion)
                detail.numPart = answer.numPart
                detail.idDetailPart = partResult.idPart.toInt()
                testResultDetailDBArray.add(detail)
            }
        }

        // Always called with no task, so registerDailyTaskAcquire is not reached from this path;
        // statuses use the answers as rewritten during scoring.
        saveExamAcquireStatus(choicedInfo.id_book, choicedInfo.id_test, type_sheet, requestValues.data, requestValues.is_vocab, null)

        // Word sheets store no detail rows and report -1; other sheets store details and report
        // the id of the first listed book for the task, or for all results without a task, so that
        // list must not be empty.
        if (type_sheet != SectionSeetType.WORD) {
            db.addTestDetailFromListDetailPart(testResultDetailDBArray)
            val idTaskCache = testResultDB.id_task
            idTaskCache?.let {
                // Returns here so the non-task callback below is not also called.
                callback.onSuccess(db.getListBookByIdTask(it)[0].id)
                return
            }
            callback.onSuccess(db.getListBook()[0].id)
        } else {
            callback.onSuccess(-1)
        }
    }

    /**
     * Mutates and returns the same PartResult: ANSWER_O counts green, ANSWER_V yellow, anything
     * else, including unanswered, red. Question count, type, estimate and part number are
     * overwritten by each answer, so the last answer's values remain, while time accumulates.
     */
    private fun updatePartScoreWord(part: PartResult, answer: MarkSheetQuestion): PartResult {
        if (answer.answer == MarkSheetQuestion.ANSWER_O) part.greenTrue++
        else if (answer.answer == MarkSheetQuestion.ANSWER_V) part.yellowThanTwoTrue++
        else part.redFalse++

        part.numQuest = answer.sumQuestion
        // Every answer is appended, so part.answers ends with all answers of the part in data
        // order, which saveResult walks.
        part.type = answer.typeSheet
        part.timePart += answer.answerTime
        part.estimateTime = answer.estimateTimePart
        part.numPart = answer.numPart
        var questions = part.answers
        questions.add(answer)
        part.answers = questions
        return part
    }

    /**
     * Same bookkeeping as the word variant without colour counts; the caller sets sumPart from the
     * scored totals.
     */
    private fun updatePartScore(part: PartResult, answer: MarkSheetQuestion): PartResult {

        part.numQuest = answer.sumQuestion
        part.type = answer.typeSheet
        part.timePart += answer.answerTime
        part.estimateTime = answer.estimateTimePart
        part.numPart = answer.numPart
        var questions = part.answers
        questions.add(answer)
        part.answers = questions
        return part
    }

    /**
     * 当日に解いた問題数を教材ごとに集計して保存する
     */
    override fun registerDailyStudyQuestion(id_test_list: List<String>, name_book_map: Map<String, String>, context: Context) {
        // Counts today's questions per test from TestRecord rows and stores one DailyStudyQuestion
        // per test with a positive count. Inputs are copied so recommended-test entries can be
        // added without touching the caller's collections.
        val _name_book_map = name_book_map.toMutableMap()
        val _id_test_list = id_test_list.toMutableList()
        val testIdStudyQuestionMap = HashMap<String, Int>()
        val instanceRealm = Realm.getDefaultInstance();
        instanceRealm.refresh();
        try {
            val nowDate = Date()
            // Round-trips the date through the day string to get the date that string denotes; if
            // parsing returns null the current instant is used, which narrows the query to records
            // from now on.
            val todayDate = CommonUtils.convertDayStringToDate(CommonUtils.convertDateToDayString(nowDate)) ?: nowDate

            // All records created from that date on, for every test, not only those in
            // id_test_list.
            val all_tests = instanceRealm.where(TestRecord::class.java)
                    .greaterThanOrEqualTo("create_at", todayDate)
                    .findAll()

            for (test in all_tests) {
                var test_id = test.id_test
                // The shared recommended test id is split per contents type, so each type gets its
                // own id, name and count.
                if (test_id == "recommended_toeic_test_1") {
                    // e.g. a book id and contents type produce "<book>_<type>_test_1", added to
                    // the list and named once.
                    test_id = "${CommonUtils.createIdBookFromIdTest(test_id)}_${test.contents_type}_test_1"
                    if (!_id_test_list.contains(test_id)) {
                        var recommendName = context.getString(R.string.TOEIC_RECOMMENDED_TEST)
                        ContentsTestType.fromString(test.contents_type)?.let {
                            recommendName += " (${it.displayText()})"
                        }
                        _id_test_list.add(test_id)
                        _name_book_map[test_id] = recommendName
                    }
                }
                // The count is the sum of full_score over today's records of that test id.
                testIdStudyQuestionMap[test_id] = (testIdStudyQuestionMap[test_id] ?: 0) + test.full_score
            }

            // 集計する
            val insertData = mutableListOf<DailyStudyQuestion>()
            // Only ids in the list are stored; records for other tests are counted above but never
            // saved.
            for (test_id in _id_test_list) {
                val amount_question = testIdStudyQuestionMap[test_id] ?: 0
                // Tests with no count today get no row.
                if (amount_question <= 0) continue
                val dailyQuestion = DailyStudyQuestion()
                // The book id is derived from the test id using the open Realm instance.
                dailyQuestion.id_book = CommonUtils.createIdBookFromIdTest(test_id, realm = instanceRealm)
                dailyQuestion.id_test = test_id
                dailyQuestion.name_book = _name_book_map[test_id] ?: ""
                dailyQuestion.create_at = Date()
                dailyQuestion.studied_question = amount_question
                dailyQuestion.unique_key = dailyQuestion.generateUniqueKey()
                dailyQuestion.hasSentToServer = false

                insertData.add(dailyQuestion)
            }

            // No transaction when there is nothing to store; the finally block closes the instance
            // on every path, including exceptions.
            if (insertData.size > 0) {
                instanceRealm.executeTransaction(RegisterDailyStudyQuestionTransaction(insertData))
            }

        } finally {
            instanceRealm.close()
        }
    }

    /**
     * Sums seconds for the book from the most recent Monday through today. Walking back from
     * today, the loop stops before adding any Sunday except today, e.g. on a Wednesday it adds
     * Wednesday, Tuesday and Monday; on a Sunday it adds all seven days.
     */
    fun readOneWeekStudyTimeInSecond(idBook: String): Int {
        val realm = Realm.getDefaultInstance()
        realm.refresh()

        // The query window reaches back RANGE_7D.dayRange days, which the backward walk below
        // never exceeds.
        val calendar = Calendar.getInstance().apply {
            time = Date()
            add(Calendar.DATE, -DateRangeType.RANGE_7D.dayRange)
        }
        // Rows are copied into day-string and seconds pairs grouped by day, so the values stay
        // usable after the instance is closed below.
        val studyTime = realm.where(DailyTestStudyTime::class.java)
            .greaterThan("create_at", calendar.time)
            .sort("create_at", Sort.ASCENDING)
            .equalTo("id_book", idBook)
            .findAll()
            .map { it.create_day_str to it.study_time_second }
            .groupBy { it.first }

        // Closing here is possible because only plain pairs are used afterwards.
        realm.close()

        // 1週間分
        var totalSeconds = 0
        calendar.time = Date()
        // weekIndex 1 is today, so a Sunday today is still counted before the loop moves back.
        for (weekIndex in 1..7) {
            val currentDate = CommonUtils.convertDateToDayString(calendar.time)
            val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
            // The check comes before adding, so the Sunday reached while walking back is not
            // counted.
            if (weekIndex != 1 && dayOfWeek == Calendar.SUNDAY) break
            val studyTimesInfoList = studyTime[currentDate]
            if (studyTimesInfoList != null) {
                for (studyTimesInfo in studyTimesInfoList) {
                    totalSeconds += studyTimesInfo.second
                }
            }
            calendar.add(Calendar.DATE, -1)
        }

        return totalSeconds
    }

    /**
     * Same Monday-to-today weekly sum as readOneWeekStudyTimeInSecond, over DailyTaskStudyTime
     * rows of one task.
     */
    fun readOneWeekTaskStudyTimeInSecond(idTask: String): Int {
        val realm = Realm.getDefaultInstance()
        realm.refresh()

        val calendar = Calendar.getInstance().apply {
            time = Date()
            add(Calendar.DATE, -DateRangeType.RANGE_7D.dayRange)
        }
        val studyTime = realm.where(DailyTaskStudyTime::class.java)
            .greaterThan("create_at", calendar.time)
            .sort("create_at", Sort.ASCENDING)
            .equalTo("id_task", idTask)
            .findAll()
            .map { it.create_day_str to it.study_time_second }
            .groupBy { it.first }

        realm.close()

        // 1週間分
        var totalSeconds = 0
        calendar.time = Date()
        for (weekIndex in 1..7) {
            val currentDate = CommonUtils.convertDateToDayString(calendar.time)
            val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
            if (weekIndex != 1 && dayOfWeek == Calendar.SUNDAY) break
            val studyTimesInfoList = studyTime[currentDate]
            if (studyTimesInfoList != null) {
                for (studyTimesInfo in studyTimesInfoList) {
                    totalSeconds += studyTimesInfo.second
                }
            }
            calendar.add(Calendar.DATE, -1)
        }

        return totalSeconds
    }

    /**
     * Adds seconds to the book's row for the given day, or today when date is null, and returns
     * the new total. An empty book id returns 0 without writing.
     */
    override fun updateDailyStudyTime(id_book: String, name_book: String, add_second: Int, date: Date?): Int {
        if (id_book.isEmpty()) return 0
        var insertedSec = 0
        val instanceRealm = Realm.getDefaultInstance()
        instanceRealm.refresh()
        try {
            val cacheDate = date ?: Date()
            val dateStr = CommonUtils.convertDateToDayString(cacheDate)
            // One row per book and day string, so repeated calls on the same day add to the same
            // key.
            val primaryKey = DailyTestStudyTime.generatePrimaryKey(id_book, dateStr)
            val storedData = instanceRealm.where(DailyTestStudyTime::class.java)
                .equalTo("primary_key", primaryKey)
                .findFirst()
            // The stored value is read before the transaction and the new total is computed
            // outside it.
            val updateSec = storedData?.study_time_second ?: 0
            val insertId = id_book + "_test_1"

            val insertStudyTime = DailyTestStudyTime()
            insertStudyTime.primary_key = primaryKey
            insertStudyTime.id_book = id_book
            insertStudyTime.id_test = insertId
            // An empty name keeps the stored name, or "" when the row is new.
            if (name_book.isEmpty()) {
                insertStudyTime.name_book = storedData?.name_book ?: ""
            } else {
                insertStudyTime.name_book = name_book
            }
            insertStudyTime.create_day_str = dateStr
            insertStudyTime.create_at = cacheDate
            insertStudyTime.create_day_str = dateStr
            // Negative additions can lower the total but not below zero, e.g. 300 stored plus -500
            // gives 0.
            insertStudyTime.study_time_second = Math.max(0, updateSec + add_second)
            insertStudyTime.has_sent_to_server = false
            insertStudyTime.update_at = cacheDate
            insertedSec = insertStudyTime.study_time_second
            instanceRealm.executeTransaction(UpdateDailyStudyTimeTransaction(insertStudyTime))
        } finally {
            instanceRealm.close()
        }
        return insertedSec
    }

    /**
     * Task variant of updateDailyStudyTime: the row key combines task, test and day, and the same
     * clamp at zero applies. An empty task id returns 0 without writing.
     */
    override fun updateDailyTaskStudyTime(id_task: String, id_test: String, add_second: Int, date: Date?): Int {
        if (id_task.isEmpty()) return 0
        var insertedSec = 0
        val instanceRealm = Realm.getDefaultInstance()
        instanceRealm.refresh()
        try {
            val cacheDate = date ?: Date()
            val dateStr = CommonUtils.convertDateToDayString(cacheDate)
            val primaryKey = DailyTaskStudyTime.generatePrimaryKey(id_task, id_test, dateStr)
            val storedData = instanceRealm.where(DailyTaskStudyTime::class.java)
                .equalTo("primary_key", primaryKey)
                .findFirst()
            val updateSec = storedData?.study_time_second ?: 0

            val insertStudyTime = DailyTaskStudyTime()
            insertStudyTime.primary_key = primaryKey
            insertStudyTime.id_task = id_task
            insertStudyTime.id_test = id_test
            insertStudyTime.create_day_str = dateStr
            insertStudyTime.create_at = cacheDate
            insertStudyTime.create_day_str = dateStr
            insertStudyTime.study_time_second = Math.max(0, updateSec + add_second)
            insertStudyTime.has_sent_to_server = false
            // update_at is the current time here, unlike the book variant, which uses the given
            // date.
            insertStudyTime.update_at = Date()
            insertedSec = insertStudyTime.study_time_second
            instanceRealm.executeTransaction(UpdateDailyTaskStudyTimeTransaction(insertStudyTime))
        } finally {
            instanceRealm.close()
        }
        return insertedSec
    }

    /**
     * Book study time is always updated for the book derived from the test id; task time is added
     * as well only when id_task is non-null and non-empty.
     */
    override fun updateHandRecordStudyTime(id_task: String?, id_test: String, name_book: String, add_second: Int, date: Date) {
        val id_book = CommonUtils.createIdBookFromIdTest(id_test)
        // A non-null but empty task id updates the book row and then returns early.
        if (id_task != null) {
            updateDailyStudyTime(id_book, name_book, add_second, date)
            if (id_task.isEmpty()) return
            updateDailyTaskStudyTime(id_task, id_test, add_second, date)
            return
        }
        updateDailyStudyTime(id_book, name_book, add_second, date)
    }

    /**
     * Returns a count per status and every row of the test keyed by primary key, converted to
     * entities before the instance is closed.
     */
    override fun syncGetAcquireStatusSummary(id_test: String): Pair<Map<AcquiredStatusType, Int>, Map<String, AcquiredStatusEntity>> {
        val instanceRealm = Realm.getDefaultInstance()
        val foundData = instanceRealm.where(AcquiredStatus::class.java)
            .equalTo("id_test", id_test)
            .findAll()

        val acquireCount = HashMap<AcquiredStatusType, Int>()
        val resultMap = HashMap<String, AcquiredStatusEntity>()
        for (data in foundData) {
            // single() throws if a stored status value matches no enum value.
            val status = AcquiredStatusType.values().filter { it.rawValue == data.status }.single()
            acquireCount[status] = (acquireCount[status] ?: 0) + 1
            resultMap[data.primary_key] = data.convertToEntity()
        }

        // This instance is not refreshed before querying, unlike most methods here.
        instanceRealm.close()
        return acquireCount to resultMap
    }

    /**
     * One flag per solve-type index, the same positions used when saving and deleting paused
     * sheets.
     */
    override fun syncGetBreakPointExists(idBook: String, idTest: String, solveTypeList: List<BookDetailSolveType>): List<Boolean> {
        return (solveTypeList.indices).map { isExistBreakPointData(idBook, idTest, it) }
    }

    private fun isExistBreakPointData(id_book: String, id_test: String, position: Int): Boolean {
        val breakPointDataKey = getBreakPointKey(id_book, id_test, position)
        // Any non-empty stored string counts as present, even one findBreakPointData cannot parse.
        return breakPointRef.getString(breakPointDataKey, "")?.isNotEmpty() ?: false
    }

    /**
     * Counts come from the book's rows only; the result is the same for any test id or vocab flag
     * passed.
     */
    override fun syncGetExamAcquireStatus(idBook: String, idTest: String, total: Int, isVocab: Int): ExamAcquireStatus {
        LogUtils.TAG(this)
        return getExamAcquireStatusFromRealm(idBook, total)
    }

    /**
     * Counts every stored status of the book across all its tests. Questions without a row are
     * added to unanswered, e.g. total 100 with 30 rows of which 2 unanswered gives 2 + 70 = 72.
     */
    private fun getExamAcquireStatusFromRealm(id_book: String, total: Int): ExamAcquireStatus {
        val instanceRealm = Realm.getDefaultInstance()
        instanceRealm.refresh()
        val results = instanceRealm.where(AcquiredStatus::class.java)
                .equalTo("id_book", id_book)
                .findAll()
        var unanswered = 0
        var acquired = 0
        var needReview = 0
        var num = 0
        for (result in results) {
            when (result.status) {
                AcquiredStatusType.ACQUIRED.rawValue -> acquired++
                AcquiredStatusType.NEED_REVIEW.rawValue -> needReview++
                AcquiredStatusType.UNANSWERED.rawValue -> unanswered++
            }
            num++
        }
        instanceRealm.close()
        // Rows with an unknown status raise num without entering a bucket; the third bucket is
        // always 0.
        return ExamAcquireStatus(acquired, needReview, 0, unanswered + (total - num))
    }

    /**
     * Every row of the test keyed by primary key; registerDailyAcquire counts statuses from this
     * map.
     */
    override fun syncGetExamAcquireStatusMap(id_test: String): Map<String, AcquiredStatusEntity> {
        val instanceRealm = Realm.getDefaultInstance()
        val foundData = instanceRealm.where(AcquiredStatus::class.java)
            .equalTo("id_test", id_test)
            .findAll()
        val resultMap = HashMap<String, AcquiredStatusEntity>()
        for (data in foundData) {
            resultMap[data.primary_key] = data.convertToEntity()
        }
        instanceRealm.close()
        return resultMap
    }

    /**
     * Returns the test's daily snapshots within the last range_day days keyed by day string, plus
     * the date of its first snapshot ever.
     */
    override fun syncGetTestDailyAcquire(id_test: String, range_day: Int): Pair<Map<String, DailyTestAcquireEntity>, Date> {
        val instanceRealm = Realm.getDefaultInstance()
        val nowDate = Date()
        val calendar = Calendar.getInstance()
        calendar.time = nowDate
        calendar.add(Calendar.DATE, -range_day)
        val foundData = instanceRealm.where(DailyTestAcquire::class.java)
            .equalTo("id_test", id_test)
            .greaterThan("create_at", calendar.time)
            .sort("create_at", Sort.ASCENDING)
            .findAll()

        val resultMap = HashMap<String, DailyTestAcquireEntity>()
        // Rows are ascending by time, so the last snapshot of a day overwrites earlier ones.
        for (data in foundData) {
            resultMap[data.create_day_str] = data.convertToEntity()
        }

        // The first-date query ignores the range; with no rows at all the current date is
        // returned.
        val foundFirstData = instanceRealm.where(DailyTestAcquire::class.java)
            .equalTo("id_test", id_test)
            .sort("create_at", Sort.ASCENDING)
            .findAll()
        val firstCreateDate = foundFirstData.firstOrNull()?.create_at ?: Date()
        instanceRealm.close()
        return resultMap to firstCreateDate
    }

    /**
     * Builds a running total across all tests of the vocab kind, one entry per day, from each
     * test's own cumulative snapshots. Each snapshot is turned into an increase over that test's
     * previous snapshot and added to the running total; e.g. day 1 test A 5 and test B 3 give 8,
     * then day 2 test A 7 adds 2, giving 10.
     */
    override fun syncGetWholeDailyAcquire(range_day: Int, is_vocab: Int): Pair<Map<String, DailyTestAcquireEntity>, Date> {
        val instanceRealm = Realm.getDefaultInstance()
        val nowDate = Date()
        val calendar = Calendar.getInstance()
        calendar.time = nowDate
        calendar.add(Calendar.DATE, -range_day)
        val foundData = instanceRealm.where(DailyTestAcquire::class.java)
            .equalTo("is_vocab", is_vocab)
            .greaterThan("create_at", calendar.time)
            .sort("create_at", Sort.ASCENDING)
            .findAll()

        // The entry of the latest day processed; a new day starts from its totals.
        var prevData: DailyTestAcquireEntity? = null
        val resultMap = HashMap<String, DailyTestAcquireEntity>()
        // Last seen acquired and need-review counts per test id, used to turn each cumulative
        // snapshot into an increase.
        val counter = HashMap<String, Pair<Int, Int>>() // 各増分集計
        for (data in foundData) {
            val todayData = data.convertToEntity()

            val entryData = todayData.acquires
            val prevAcquired = entryData.filter { it.status == AcquiredStatusType.ACQUIRED.rawValue }.firstOrNull()?.amount_question ?: 0
            val prevNeedReview = entryData.filter { it.status == AcquiredStatusType.NEED_REVIEW.rawValue }.firstOrNull()?.amount_question ?: 0

            // A test's first snapshot in the window has no earlier value, so its full count counts
            // as the increase.
            val acquired = prevAcquired - (counter[data.id_test]?.first ?: 0)
            val needReview = prevNeedReview - (counter[data.id_test]?.second ?: 0)

            // First snapshot of a new day: without an earlier day the raw counts are stored;
            // otherwise each status becomes the previous day's total plus this increase.
            if (!resultMap.containsKey(data.create_day_str)) {
                // Statuses other than acquired and need review keep their raw amounts.
                if (prevData != null) {
                    for (acq in todayData.acquires) {
                        val prev = prevData.acquires.filter { it.status == acq.status }.firstOrNull()?.amount_question ?: 0
                        if (acq.status == AcquiredStatusType.ACQUIRED.rawValue) {
                            acq.amount_question = prev + acquired
                        } else if (acq.status == AcquiredStatusType.NEED_REVIEW.rawValue) {
                            acq.amount_question = prev + needReview
                        }

                    }
                }
                // 保存データ
                resultMap[data.create_day_str] = todayData
                prevData = todayData
            } else {
                // Later snapshots on the same day add their increase to the stored entry, which
                // prevData also points to, so the next day builds on the updated totals.
                val updateData = resultMap[data.create_day_str]
                if (updateData != null) {
                    for (acq in updateData.acquires) {
                        if (acq.status == AcquiredStatusType.ACQUIRED.rawValue) {
                            acq.amount_question = acq.amount_question + acquired
                        } else if (acq.status == AcquiredStatusType.NEED_REVIEW.rawValue) {
                            acq.amount_question = acq.amount_question + needReview
                        }
                    }
                    prevData = updateData
                }
            }

            // Remembers this snapshot's raw counts, not the running totals, for the test's next
            // increase.
            counter[data.id_test] = prevAcquired to prevNeedReview
        }

        val foundFirstData = instanceRealm.where(DailyTestAcquire::class.java)
            .equalTo("is_vocab", is_vocab)
            .sort("create_at", Sort.ASCENDING)
            .findAll()
        val firstCreateDate = foundFirstData.firstOrNull()?.create_at ?: Date()

        instanceRealm.close()

        return resultMap to firstCreateDate
    }

    /**
     * Returns the newest snapshot for each task id, copied out of Realm so it survives the close.
     * Tasks without snapshots are left out, so the list can be shorter than the input and is
     * matched by id_task, not by position.
     */
    override fun readLatestDailyTaskAcquireList(idTaskList: List<String>): List<DailyTaskAcquire> {
        val realm = Realm.getDefaultInstance()
        val latestList = mutableListOf<DailyTaskAcquire>()
        // One query per task id, newest first, taking only the first row.
        idTaskList.forEach { id_task ->
            realm.where(DailyTaskAcquire::class.java)
                .equalTo("id_task", id_task)
                .sort("create_at", Sort.DESCENDING)
                .findFirst()?.let { latestList.add(realm.copyFromRealm(it)) }
        }
        // Safe to close because only detached copies are returned.
        realm.close()
        return latestList
    }

    /**
     * Task variant of syncGetTestDailyAcquire: snapshots within range_day days keyed by day, plus
     * the first snapshot date or now when none exist.
     */
    override fun syncGetTaskDailyAcquire(id_task: String, range_day: Int): Pair<Map<String, DailyTestAcquireEntity>, Date> {
        val instanceRealm = Realm.getDefaultInstance()
        val nowDate = Date()
        val calendar = Calendar.getInstance()
        calendar.time = nowDate
        calendar.add(Calendar.DATE, -range_day)
        val foundData = instanceRealm.where(DailyTaskAcquire::class.java)
            .equalTo("id_task", id_task)
            .greaterThan("create_at", calendar.time)
            .sort("create_at", Sort.ASCENDING)
            .findAll()

        val resultMap = HashMap<String, DailyTestAcquireEntity>()
        // Ascending order makes the last snapshot of each day win.
        for (data in foundData) {
            resultMap[data.create_day_str] = data.convertToEntity()
        }

        val foundFirstData = instanceRealm.where(DailyTaskAcquire::class.java)
            .equalTo("id_task", id_task)
            .sort("create_at", Sort.ASCENDING)
            .findAll()
        val firstCreateDate = foundFirstData.firstOrNull()?.create_at ?: Date()
        instanceRealm.close()

        return resultMap to firstCreateDate
    }

    /**
     * Sums the book's study seconds per day within range_day days, and returns the first record
     * date or now when none exist.
     */
    override fun syncGetTestDailyStudyTime(id_book: String, range_day: Int): Pair<Map<String, DailyTestStudyTimeEntity>, Date> {
        val instanceRealm = Realm.getDefaultInstance()
        val nowDate = Date()
        val calendar = Calendar.getInstance()
        calendar.time = nowDate
        calendar.add(Calendar.DATE, -range_day)
        val foundData = instanceRealm.where(DailyTestStudyTime::class.java)
            .equalTo("id_book", id_book)
            .greaterThan("create_at", calendar.time)
            .sort("create_at", Sort.ASCENDING)
            .findAll()

        val resultMap = HashMap<String, DailyTestStudyTimeEntity>()
        for (data in foundData) {
            // The first row of a day becomes the entity; later rows of that day add their seconds
            // to it.
            resultMap[data.create_day_str]?.let { hit ->
                hit.study_time_second = hit.study_time_second + data.study_time_second
            } ?: run {
                resultMap[data.create_day_str] = data.convertToEntity()
            }
        }

        val foundFirstData = instanceRealm.where(DailyTestStudyTime::class.java)
            .equalTo("id_book", id_book)
            .sort("create_at", Sort.ASCENDING)
            .findAll()
        val firstCreateDate = foundFirstData.firstOrNull()?.create_at ?: Date()
        instanceRealm.close()

        return resultMap to firstCreateDate
    }

    /**
     * Groups all books' study time rows within range_day days into a list per day string, in
     * ascending time order within each list.
     */
    override fun syncGetWholeDailyStudyTime(range_day: Int): Map<String, List<DailyTestStudyTimeEntity>> {
        val instanceRealm = Realm.getDefaultInstance()
        val nowDate = Date()
        val calendar = Calendar.getInstance()
        calendar.time = nowDate
        calendar.add(Calendar.DATE, -range_day)
        val foundData = instanceRealm.where(DailyTestStudyTime::class.java)
            .greaterThan("create_at", calendar.time)
            .sort("create_at", Sort.ASCENDING)
            .findAll()

        val resultMap = HashMap<String, List<DailyTestStudyTimeEntity>>()
        for (data in foundData) {
            val convertedData = data.convertToEntity()
            // The first row of a day creates a mutable list that later rows of that day append to.
            if (!resultMap.containsKey(data.create_day_str)) {
                resultMap[data.create_day_str] = mutableListOf(convertedData)
            } else {
                resultMap[data.create_day_str]?.let {
                    (it as MutableList).add(convertedData)
                }
            }
        }

        instanceRealm.close()

        return resultMap
    }

    /**
     * Writes one acquired status per answered question of a test, keeping earlier counts, then
     * records the daily snapshot and, with a task, the task snapshot. Counts carried forward come
     * from the rows stored before this call.
     */
    private fun saveExamAcquireStatus(id_book: String, id_test: String, type_sheet: SectionSeetType, questions: List<MarkSheetQuestion>, is_vocab: Int, task: TaskDetailResponse? = null) {

        val results = mutableListOf<AcquiredStatus>()
        val instanceRealm = Realm.getDefaultInstance()
        // Existing rows of the test, keyed by primary key, supply the study, wrong and uneasy
        // counts to continue.
        val foundDatas = instanceRealm.where(AcquiredStatus::class.java)
            .equalTo("id_test", id_test)
            .findAll()
        val datasMap = HashMap<String, AcquiredStatus>()
        for (data in foundDatas) {
            datasMap[data.primary_key] = data
        }
        // Timestamp in whole seconds since the epoch, shared by all rows of this call.
        val currentTimeUnix = System.currentTimeMillis() / 1000L

        for (answer in questions) {
            val status = AcquiredStatus()
            status.id_book = id_book
            status.id_test = id_test
            status.num_part = answer.numPart
            status.num_question = answer.question_position
            status.primary_key = status.generatePrimaryKey()
            val data = datasMap[status.primary_key]
            var studyCount = data?.study_count ?: 0
            var uncorrect = data?.uncorrect_count ?: 0
            var uneasy = data?.uneasy_count ?: 0

            // Word sheets map 0 to unanswered, 1 to acquired and anything else to need review, and
            // count a study for every answer, even unanswered ones.
            val acquireState = if (type_sheet == SectionSeetType.WORD) {
                studyCount++
                when {
                    // Unanswered word entries still produce a row, which can overwrite an earlier
                    // acquired status.
                    answer.answer == 0 -> {
                        AcquiredStatusType.UNANSWERED
                    }
                    answer.answer == 1 -> {
                        AcquiredStatusType.ACQUIRED
                    }
                    else -> {
                        AcquiredStatusType.NEED_REVIEW
                    }
                }
            } else {
                // A question without content is never treated as correct.
                val isAnswer = answer.question?.let { answer.answer == it.trueAnswer } ?: false

                when {
                    // A marked question needs review even when answered correctly, and raises the
                    // uneasy count.
                    answer.isMarkQ -> {
                        studyCount++
                        uneasy++
                        AcquiredStatusType.NEED_REVIEW
                    }
                    isAnswer -> {
                        studyCount++
                        AcquiredStatusType.ACQUIRED
                    }
                    // An unmarked, unanswered question writes no row, so its earlier status and
                    // counts stay as stored.
                    answer.answer == 0 -> {
                        continue
                    }
                    else -> {
                        studyCount++
                        uncorrect++
                        AcquiredStatusType.NEED_REVIEW
                    }
                }
            }

            // Flags the row for sending and stamps the time; the counts written include this
            // answer.
            status.need_send_to_server = 1
            status.update_at_unix = currentTimeUnix
            status.status = acquireState.rawValue
            status.study_count = studyCount
            status.uneasy_count = uneasy
            status.uncorrect_count = uncorrect

            results.add(status)
        }

        // The transaction runs only when at least one row was built.
        if (results.size > 0) {
            instanceRealm.executeTransaction(SaveExamAcquireStatusTransaction(results))
        }

        // Runs even when no row changed, so a snapshot is stored on every call.
        registerDailyAcquire(id_book, id_test, is_vocab, instanceRealm)
        task?.let { t ->
            t.task_info?.let { registerDailyTaskAcquire(it, instanceRealm) }
        }
        instanceRealm.close()
    }

    /**
     * Stores one daily snapshot per child task, or per the task itself, from the counts
     * syncGetTaskAcquireStatus computes. The user's acquire tasks for the test are passed to the
     * transaction keyed by task id.
     */
    private fun registerDailyTaskAcquire(task: TaskDetail, realm: Realm) {
        val numPartList = task.num_part_list
        val startNumQuestion = task.start_num_question
        val endNumQuestion = task.end_num_question
        val totalQuestion = task.amount_question
        val id_test = task.id_test

        // Loaded before the snapshots are built and keyed by id_task, so a later task with the
        // same id replaces an earlier one.
        val beforeDailyAcquires = getUsersAcquireTask(id_test)
        val beforeDailyAcquiresMap = HashMap<String, UsersTask>()
        for (usersTask in beforeDailyAcquires) {
            beforeDailyAcquiresMap[usersTask.id_task] = usersTask
        }

        // Counts use the task's part list and question range, and need_new_study decides which
        // table they come from.
        val statusList = syncGetTaskAcquireStatus(id_test, numPartList, startNumQuestion, endNumQuestion, totalQuestion, task)
        val nowDate = Date()
        val insertedAcquires = mutableListOf<DailyTaskAcquire>()
        for (status in statusList) {
            // All snapshots share one timestamp and day string and are flagged for sending.
            val dailyAcquire = DailyTaskAcquire()
            dailyAcquire.id_task = status.id_task
            dailyAcquire.create_at = nowDate
            dailyAcquire.create_day_str = CommonUtils.convertDateToDayString(nowDate)
            dailyAcquire.need_send_to_server = 1
            dailyAcquire.acquired_count = status.acquired
            dailyAcquire.needreview_count = status.needReview
            dailyAcquire.primary_key = dailyAcquire.generatePrimaryKey()
            insertedAcquires.add(dailyAcquire)
        }

        if (insertedAcquires.size > 0) {
            // Writes nothing when the status list is empty.
            realm.executeTransaction(RegisterDailyTaskAcquireTransaction(insertedAcquires, beforeDailyAcquiresMap))
        }
    }

    /**
     * Returns the user's acquire-type tasks for the test, read from a separate default instance
     * that is closed before returning.
     */
    private fun getUsersAcquireTask(id_test: String): List<UsersTask> {
        val realm = Realm.getDefaultInstance()
        val query = realm.where(UsersTask::class.java)
        val results = query
                .equalTo("id_test", id_test)
                .equalTo("task_type", TaskType.ACQUIRE.rawValue)
                .findAll()
        // Copied into a Kotlin list before the instance is closed.
        val list = results.toList()
        realm.close()
        return list
    }

    /**
     * 当日の定着・要復習の問題数を登録する
     */
    private fun registerDailyAcquire(id_book: String, id_test: String, is_vocab: Int, realm: Realm) {
        // カウント済みデータを取得
        val status = syncGetExamAcquireStatusMap(id_test)
        // Counts statuses over all rows of the test through syncGetExamAcquireStatusMap, which
        // reads with its own instance; this must run after the status transaction so the new
        // statuses are included.
        val countMap = HashMap<AcquiredStatusType, Int>()
        for ((key, value) in status) {
            value.status?.let { countMap[it] = (countMap[it] ?: 0) + 1 }
        }
        val nowDate = Date()
        val formatDate = CommonUtils.convertDateToDayString(nowDate)

        val dailyAcquire = DailyTestAcquire()
        dailyAcquire.id_book = id_book
        dailyAcquire.id_test = id_test
        dailyAcquire.is_vocab = is_vocab
        dailyAcquire.create_at = nowDate
        dailyAcquire.create_day_str = formatDate
        dailyAcquire.primary_key = dailyAcquire.generatePrimaryKey()
        dailyAcquire.need_send_to_server = 1

        // 回答済みの状態のみ切り取り
        AcquiredStatusType.values().filter { it != AcquiredStatusType.UNANSWERED }.forEach {

            // Every answered status gets a part even with a count of 0, so each snapshot carries
            // the same set of statuses.
            val amount = countMap[it] ?: 0

            val acquire = DailyTestAcquirePart()
            acquire.amount_question = amount
            acquire.status = it.rawValue
            // Part key is the snapshot key, an underscore and the status raw value.
            acquire.primary_key = dailyAcquire.primary_key + "_" + acquire.status
            dailyAcquire.acquires.add(acquire)

        }

        // One snapshot per call, written through the Realm instance passed in.
        realm.executeTransaction(RegisterDailyAcquireTransaction(dailyAcquire))
    }

    /**
     * Builds the acquire-rate graph: the current rate, the rate at the start of the period, one
     * rate per day and bars that merge days. Per-test or per-task acquired counts are carried
     * forward day by day, so a day without a snapshot keeps the last known count. The newest bar
     * and day are set to the current rate.
     */
    fun createDailyAcquireDatas(range: DateRangeType, idTestList: Array<String>, sumAmountQuestion: Int, latestAcquiredQuestion: Int, idTask: String? = null): AcquiresSummaryViewModel {
        val currentAmount = latestAcquiredQuestion
        // Integer percent capped at 100, e.g. 37 acquired of 120 gives 30; 0 when there are no
        // questions.
        val currentAcquireRate = if (sumAmountQuestion > 0) Math.min(100, currentAmount * 100 / sumAmountQuestion) else 0

        val nowDate = Date()
        val instanceRealm = Realm.getDefaultInstance()
        var rangeDayNum: Int = range.dayRange
        // For the whole range the period runs from the first snapshot to now, at least 7 days;
        // without snapshots it stays at range.dayRange.
        if (range == DateRangeType.RANGE_ALL) {
            if (idTask != null) {
                val firstData = instanceRealm.where(DailyTaskAcquire::class.java)
                        .equalTo("id_task", idTask)
                        .sort("create_at", Sort.ASCENDING)
                        .findAll()
                firstData.firstOrNull()?.let {
                    // Whole days between the first snapshot and now, rounded down.
                    rangeDayNum = Math.max(7, ((nowDate.time - it.create_at.time) / (60 * 60 * 24 * 1000)).toInt())
                }
            } else {
                val firstData = instanceRealm.where(DailyTestAcquire::class.java)
                        .`in`("id_test", idTestList)
                        .sort("create_at", Sort.ASCENDING)
                        .findAll()
                firstData.firstOrNull()?.let {
                    rangeDayNum = Math.max(7, ((nowDate.time - it.create_at.time) / (60 * 60 * 24 * 1000)).toInt())
                }
            }
        }

        // A negative day count falls back to 7.
        val requestDay = if (rangeDayNum >= 0) rangeDayNum else 7

        // 対象期間
        val target_date = Date(nowDate.time - (requestDay + 1) * 86400000L)

        // 期間前の取得数を取得し、達成率を比較
        val calcedMap = LinkedHashMap<String, Boolean>()
        // Counts per test id, or per task id, start with values from before the period and are
        // then updated day by day in the loop below.
        val countMap = LinkedHashMap<String, Int>()
        // Walks older test snapshots newest first; each visited one overwrites its test's count,
        // and the walk stops once every listed test has been seen.
        if (idTask == null) {
            val foundBeforeDatas = instanceRealm.where(DailyTestAcquire::class.java)
                    .`in`("id_test", idTestList)
                    .lessThan("create_at", target_date)
                    .sort("create_at", Sort.DESCENDING)
                    .findAll()
            for (data in foundBeforeDatas) {
                countMap[data.id_test] = data.convertToRequestData().acquired_count
                calcedMap[data.id_test] = true

                // The stop compares the number of distinct tests seen with the length of
                // idTestList.
                if (calcedMap.size == idTestList.size) break
            }
        } else {
            val foundBeforeDatas = instanceRealm.where(DailyTaskAcquire::class.java)
                    .equalTo("id_task", idTask)
                    .lessThan("create_at", target_date)
                    .sort("create_at", Sort.DESCENDING)
                    .findAll()
            // For a task only the single newest snapshot before the period is taken.
            for (data in foundBeforeDatas) {
                countMap[data.id_task] = data.acquired_count
                calcedMap[data.id_task] = true
                break
            }
        }

        val beforeAmount =
            if (idTask != null) {
                countMap[idTask] ?: 0
            } else {
                var sum = 0
                for (test_id in idTestList) {
                    countMap[test_id]?.let {
                        sum += it
                    }
                }
                sum
            }
        // Computed in floating point and truncated, capped at 100.
        val beforeAcquireRate = if (sumAmountQuestion > 0) Math.min(100, (beforeAmount * 100.0 / sumAmountQuestion).toInt()) else 0

        // Change in percentage points between the current rate and the rate before the period.
        val differenceAcquireRate = currentAcquireRate - beforeAcquireRate

        // 個別データを取得
        val datasMap = LinkedHashMap<String, Int>()
        // Snapshots within the period keyed "day|id"; ascending order leaves the last snapshot of
        // each day.
        if (idTask != null) {
            // 取得状態を取得
            val taskResult = instanceRealm.where(DailyTaskAcquire::class.java)
                    .equalTo("id_task", idTask)
                    .greaterThanOrEqualTo("create_at", target_date)
                    .sort("create_at", Sort.ASCENDING)
                    .findAll()

            for (data in taskResult) {
                // Task snapshots are read from acquired_count directly.
                datasMap["${CommonUtils.convertDateToDayString(data.create_at)}|${data.id_task}"] = data.acquired_count
            }

        } else {
            // 取得状態を取得
            val testResult = instanceRealm.where(DailyTestAcquire::class.java)
                    .`in`("id_test", idTestList)
                    .greaterThanOrEqualTo("create_at", target_date)
                    .sort("create_at", Sort.ASCENDING)
                    .findAll()

            for (data in testResult) {
                // Test snapshots use the acquired count from their request-data form.
                datasMap["${CommonUtils.convertDateToDayString(data.create_at)}|${data.id_test}"] = data.convertToRequestData().acquired_count
            }
        }

        val graphDatas = mutableListOf<VerticalBarGraphData>()
        val valueDatas = mutableListOf<DailyAcquireViewModel>()

        // Days per bar minus one, e.g. 7 or 30 days give 0 (one day per bar), 31 gives 1 (two
        // days), 90 gives 2 (three days).
        val chunk = ((requestDay - 0.1) / 30).toInt()
        // The first day shown is requestDay - 1 days before now, so the walk covers requestDay
        // days ending today.
        val startDate = Date(nowDate.time - (requestDay - 1) * 86400000L)
        var cacheDate = startDate
        var valueIndex = 0
        var xLabelCache = ""
        var barStartDate = Date(startDate.time)
        // Advances one day per pass and stops after the day that moves the cursor past now.
        while (true) {

            // 1日分を取得
            val formatDate = CommonUtils.convertDateToDayString(cacheDate)

            // 直近値
            if (idTask != null) {
                // A snapshot on this day replaces the carried-forward count; otherwise the earlier
                // count stays.
                datasMap["${formatDate}|${idTask}"]?.let {
                    countMap[idTask] = it
                }
            } else {
                for (test_id in idTestList) {
                    datasMap["$formatDate|$test_id"]?.let {
                        countMap[test_id] = it
                    }
                }
            }

            val analyze = DailyAcquireViewModel()
            analyze.create_at = cacheDate

            val currentAmount =
                if (idTask != null) {
                    countMap[idTask] ?: 0
                } else {
                    var sum = 0
                    for (test_id in idTestList) {
                        countMap[test_id]?.let {
                            sum += it
                        }
                    }
                    sum
                }
            // With no questions the day's rate stays at the view model's default.
            if (sumAmountQuestion > 0) {
                analyze.acquire_rate = Math.min(100, currentAmount * 100 / sumAmountQuestion)
            }
            valueDatas.add(analyze)

            val calendar = Calendar.getInstance()
            calendar.time = cacheDate
            val displayDate = "${calendar.get(Calendar.MONTH) + 1}/${calendar.get(Calendar.DAY_OF_MONTH)}"

            // 期間分まとめる
            if (valueIndex == 0) {
                // Remembers where the current bar starts.
                barStartDate = Date(cacheDate.time)
            }
            val barEndDate = Date(cacheDate.time)
            cacheDate = Date(cacheDate.time + 24 * 60 * 60 * 1000)
            // Days are added to the bar until it holds chunk + 1 days or the next day would pass
            // now, which closes the last bar early.
            if (valueIndex < chunk && cacheDate.compareTo(nowDate) <= 0) {
                if (valueIndex == 0) xLabelCache = displayDate
                valueIndex += 1
            } else {
                valueIndex = 0
                val currentAmount =
                    if (idTask != null) {
                        countMap[idTask] ?: 0
                    } else {
                        var sum = 0
                        for (test_id in idTestList) {
                            countMap[test_id]?.let {
                                sum += it
                            }
                        }
                        sum
                    }
                // A bar shows the rate at its last day, not an average.
                val fixedAcquireRate = if (sumAmountQuestion > 0) Math.min(100, currentAmount * 100 / sumAmountQuestion) else 0
                val graphData = VerticalBarGraphData(arrayOf(VerticalBarGraphValue(R.color.acquire_rate_graph_bar, fixedAcquireRate.toDouble())), displayDate, barStartDate, barEndDate)
                if (range == DateRangeType.RANGE_7D) {
                    graphDatas.add(graphData)
                } else {
                    // Outside the 7-day range only every fifth bar gets a label, the start date of
                    // its group when one was cached, else its own date; the others get an empty
                    // label.
                    if ((graphDatas.size + 1) % 5 == 0) {
                        if (xLabelCache.isEmpty()) graphData.labelName = displayDate
                        else graphData.labelName = xLabelCache
                        graphDatas.add(graphData)
                    } else {
                        graphData.labelName = ""
                        graphDatas.add(graphData)
                    }
                }
            }
            if (cacheDate.compareTo(nowDate) > 0) break
        }
        // The newest bar and day take the current rate, so the graph ends at
        // latestAcquiredQuestion.
        val lastValue = graphDatas.lastOrNull()?.values?.firstOrNull()
        if (lastValue != null) {
            lastValue.value = currentAcquireRate.toDouble()
        }
        // The last entry is the newest day; it is set before the list is reversed to newest first.
        valueDatas.lastOrNull()?.let {
            valueDatas.last().acquire_rate = currentAcquireRate
        }
        // Day values are returned newest first, bars oldest first.
        valueDatas.reverse()

        val graphDataList = ArrayList<VerticalBarGraphData>()
        graphDataList.addAll(graphDatas)
        instanceRealm.close()
        return AcquiresSummaryViewModel(graphDataList, valueDatas, currentAcquireRate, startDate, differenceAcquireRate)
    }

    /**
     * Builds the study-time graph in minutes with per-book totals and the change against the
     * period before. Records are de-duplicated, each rounded up to whole minutes, summed per day
     * and per book, then walked day by day into bars. With getPreRange true it measures the period
     * of equal length just before, and the normal call invokes itself that way to get the
     * comparison.
     */
    override fun createAllDailyStudyTimesGraphDatasV2(range: DateRangeType, target_id_book_list: List<String>?, getPreRange: Boolean, id_task: String?, specifiedDayRange: Int?): StudyTimeAnalyzeSummaryViewModel {
        val nowDate = Date()
        val instanceRealm = Realm.getDefaultInstance()
        instanceRealm.refresh()
        var dateRange = range.dayRange
        // A specified day count overrides the range, including the whole-range lookup and the
        // fallback to 7.
        specifiedDayRange?.let {
            dateRange = it
        } ?: run {
            if (range == DateRangeType.RANGE_ALL) {
                if (id_task != null) {
                    val first = instanceRealm.where(DailyTaskStudyTime::class.java)
                            .equalTo("id_task", id_task)
                            .sort("create_at", Sort.ASCENDING)
                            .findAll()
                            .firstOrNull()
                    first?.let { dateRange = Math.max(7, ((nowDate.time - it.create_at.time) / (60 * 60 * 24 * 1000)).toInt()) }
                } else {
                    if (target_id_book_list != null) {
                        val first = instanceRealm.where(DailyTestStudyTime::class.java)
                                .`in`("id_book", target_id_book_list.toTypedArray())
                                .sort("create_at", Sort.ASCENDING)
                                .findAll()
                                .firstOrNull()
                        first?.let { dateRange = Math.max(7, ((nowDate.time - it.create_at.time) / (60 * 60 * 24 * 1000)).toInt()) }
                    } else {
                        val first = instanceRealm.where(DailyTestStudyTime::class.java)
                                .sort("create_at", Sort.ASCENDING)
                                .findAll()
                                .firstOrNull()
                        first?.let { dateRange = Math.max(7, ((nowDate.time - it.create_at.time) / (60 * 60 * 24 * 1000)).toInt()) }
                    }
                }
            }
            // Guards a negative range, which would make the period windows run backwards.
            if (dateRange < 0) {
                dateRange = 7
            }
        }

        // 期間
        val calendar = Date(nowDate.time - (dateRange + 1) * 86400000L)

        // 全体のレコード
        val records = mutableListOf<DailyStudyTimeViewModel>()
        // The earlier period is [now - (2d + 1) days, now - (d + 1) days), the same length just
        // before the current one.
        if (getPreRange) {
            // Task records are filtered by task id; otherwise every book's records are read and
            // filtered by book later.
            val beforeCalendar = Date(nowDate.time - (dateRange * 2 + 1) * 86400000L)
            if (id_task != null) {
                instanceRealm.where(DailyTaskStudyTime::class.java)
                    .greaterThanOrEqualTo("create_at", beforeCalendar)
                    .lessThan("create_at", calendar)
                    .equalTo("id_task", id_task)
                    .sort("create_at", Sort.ASCENDING)
                    .findAll()
                    .forEach {
                        records.add(it.convertToViewModel())
                    }
            } else {
                instanceRealm.where(DailyTestStudyTime::class.java)
                        .greaterThanOrEqualTo("create_at", beforeCalendar)
                        .lessThan("create_at", calendar)
                        .sort("create_at", Sort.ASCENDING)
                        .findAll()
                        .forEach {
                            records.add(it.convertToViewModel())
                        }
            }
        } else {
            if (id_task != null) {
                instanceRealm.where(DailyTaskStudyTime::class.java)
                    .greaterThanOrEqualTo("create_at", calendar)
                    .equalTo("id_task", id_task)
                    .sort("create_at", Sort.ASCENDING)
                    .findAll()
                    .forEach {
                        records.add(it.convertToViewModel())
                    }
            } else {
                instanceRealm.where(DailyTestStudyTime::class.java)
                        .greaterThanOrEqualTo("create_at", calendar)
                        .sort("create_at", Sort.ASCENDING)
                        .findAll()
                        .forEach {
                            records.add(it.convertToViewModel())
                        }
            }
        }

        // Per-day totals, in first-seen day order.
        val nonDuplicateRecords = LinkedHashMap<String, DailyStudyTimeViewModel>()
        val uniqueKeys = LinkedHashMap<String, Boolean>()

        val checkDupMap = LinkedHashMap<String, MutableMap<String, Int>>()
        val bookNameMap = LinkedHashMap<String, String>()

        for (record in records) {
            // A record whose unique key was already seen is skipped entirely; the check runs
            // before the book filter.
            if (uniqueKeys.containsKey(record.generateUniqueKey())) continue
            uniqueKeys[record.generateUniqueKey()] = true

            val day_str = CommonUtils.convertDateToDayString(record.create_at)

            val dailyTestStudyTime = DailyStudyTimeViewModel()
            dailyTestStudyTime.name_book = record.name_book
            dailyTestStudyTime.create_at = record.create_at
            dailyTestStudyTime.study_time_second = record.study_time_second
            // Each record is rounded up to whole minutes before summing, e.g. 61 seconds become
            // 120.
            dailyTestStudyTime.study_time_second = (Math.ceil(record.study_time_second / 60.0) * 60).toInt()

            // The book id is derived from the record's id_book field through the id-from-test
            // conversion.
            val id_book = CommonUtils.createIdBookFromIdTest(record.id_book, realm = instanceRealm)
            // With a book filter, records of other books add nothing to days or book totals.
            if (target_id_book_list != null && !target_id_book_list.contains(id_book)) continue
            val id_test = id_book + "_test_1"

            // The first record of a day becomes the day's model; later ones add their rounded
            // seconds and move its time.
            nonDuplicateRecords[day_str]?.let { record ->
                record.create_at = dailyTestStudyTime.create_at
                record.study_time_second += dailyTestStudyTime.study_time_second
                nonDuplicateRecords[day_str] = record
            } ?: run {
                nonDuplicateRecords[day_str] = dailyTestStudyTime
            }

            bookNameMap[id_book] = record.name_book

            // Per-book totals are keyed by the book id plus "_test_1" and split by day.
            val dupMap = checkDupMap[id_test] ?: LinkedHashMap()
            dupMap[day_str] = (dupMap[day_str] ?: 0) + dailyTestStudyTime.study_time_second
            checkDupMap[id_test] = dupMap
        }

        // Days per bar minus one, as in createDailyAcquireDatas, e.g. 90 days give three days per
        // bar.
        val chunk = ((dateRange - 0.1) / 30).toInt()

        val graphDatas = mutableListOf<VerticalBarGraphData>()

        // For the earlier period the walk starts 2d - 1 days back and runs to today, so its bars
        // span both periods while only earlier records exist.
        val startDate = if (getPreRange) Date(nowDate.time - (dateRange * 2 - 1) * 86400000L) else Date(nowDate.time - (dateRange - 1) * 86400000L)
        var beforeCalendar = startDate

        val calendarKeyRecords = mutableListOf<DailyStudyTimeViewModel>()
        val totalCheckMap = HashMap<String, Int>()
        var barTotalTime = 0
        var index = 0
        var xLabelCache = ""
        var barStartDate = Date(startDate.time)
        while (true) {

            // 1日分を取得
            val cacheDate = Date(beforeCalendar.time)
            val formatDate = CommonUtils.convertDateToDayString(cacheDate)
            // Rounded seconds for the day, 0 when nothing was recorded.
            val durationDay = nonDuplicateRecords[formatDate]?.study_time_second ?: 0
            // A day without records gets a fresh empty model so every day appears in the list.
            val dayRecord = nonDuplicateRecords[formatDate] ?: DailyStudyTimeViewModel()

            // 表示を補正
            val nowCalendar = Calendar.getInstance()
            nowCalendar.time = beforeCalendar
            val calendarDateText = "${nowCalendar.get(Calendar.MONTH) + 1}/${nowCalendar.get(Calendar.DAY_OF_MONTH)}"
            // The day's model is stamped with the walk date, replacing the time of its last
            // record.
            dayRecord.create_at = cacheDate
            calendarKeyRecords.add(dayRecord)
            if (index == 0) {
                barStartDate = Date(beforeCalendar.time)
            }
            val barEndDate = Date(beforeCalendar.time)
            // Next day; the bar check below uses this advanced date.
            beforeCalendar = Date(beforeCalendar.time + 24 * 60 * 60 * 1000)

            // 期間分まとめる
            if (index < chunk && beforeCalendar.compareTo(nowDate) <= 0) {
                if (index == 0) xLabelCache = calendarDateText
                barTotalTime += durationDay
                index += 1

            } else {
                barTotalTime += durationDay
                // Bar height is the bar's seconds in minutes rounded up, e.g. 150 seconds show as
                // 3.
                val graphData = VerticalBarGraphData(arrayOf(VerticalBarGraphValue(R.color.colorPrimary, Math.ceil(barTotalTime / 60.0))), calendarDateText, barStartDate, barEndDate)
                if (range == DateRangeType.RANGE_7D) {
                    graphDatas.add(graphData)
                } else {
                    if ((graphDatas.size + 1) % 5 == 0) {
                        if (xLabelCache.isEmpty()) graphData.labelName = calendarDateText
                        else graphData.labelName = xLabelCache
                        graphDatas.add(graphData)
                    } else {
                        graphData.labelName = ""
                        graphDatas.add(graphData)
                    }
                }
                barTotalTime = 0
                index = 0
            }

            // 教材ごと
            for (key in checkDupMap.keys) {
                // Per-book totals include only days inside the walk, so records before the start
                // date are not counted.
                val currentDuration = totalCheckMap[key] ?: 0
                val durationForId = checkDupMap[key]?.get(formatDate) ?: 0
                totalCheckMap[key] = currentDuration + durationForId
            }
            if (beforeCalendar.compareTo(nowDate) > 0) break
        }
        // グラフの値は分単位なので秒に戻す
        var totalMinutes = 0.0
        for (data in graphDatas) {
            for (value in data.values) {
                totalMinutes += value.value
            }
        }
        // The total is rebuilt from bar minutes, so it is a multiple of 60 seconds that can exceed
        // the raw sum through rounding.
        val totalTime = (totalMinutes * 60).toInt()

        val bookStudyTimes = mutableListOf<BookStudyTimeViewModel>()
        // Books are listed by total time, largest first, with names from the cached test
        // information or "" when none is cached.
        totalCheckMap.toList().sortedBy { it.second }.reversed().toMap().forEach { (key, value) ->
            val id_book = CommonUtils.createIdBookFromIdTest(key, realm = instanceRealm)
            bookStudyTimes.add(BookStudyTimeViewModel(id_book, getInformation(id_book)?.name_book ?: "", value))
        }
        // Only the current-period call compares; the nested call gets its total from the earlier
        // period and the difference is in minutes, rounded up.
        val diffCurrentWithBeforeSecond = if (!getPreRange) {
            Math.ceil((totalTime - createAllDailyStudyTimesGraphDatasV2(range, target_id_book_list, true, id_task, specifiedDayRange).study_time_summary) / 60.0).toInt()
        } else 0

        instanceRealm.close()
        return StudyTimeAnalyzeSummaryViewModel(graphDatas, bookStudyTimes, calendarKeyRecords.reversed(), totalTime, startDate, diffCurrentWithBeforeSecond)
    }

    /**
     * Builds the questions-studied graph the same way as the study-time graph: sum per day and per
     * book, walk days into bars, and compare with the earlier period of equal length through a
     * nested call with getPreRange true.
     */
    fun createDailyStudyQuestionGraphDatas(range: DateRangeType, target_id_book: String?, getPreRange: Boolean = false): StudyQuestionAnalyzeSummaryViewModel {

        val nowDate = Date()
        val instanceRealm = Realm.getDefaultInstance()
        var dateRange = range.dayRange
        // For the whole range the period starts at the first record, optionally of one book, at
        // least 7 days back.
        if (range == DateRangeType.RANGE_ALL) {
            if (target_id_book != null) {
                val first = instanceRealm.where(DailyStudyQuestion::class.java)
                        .equalTo("id_book", target_id_book)
                        .sort("create_at", Sort.ASCENDING)
                        .findAll()
                        .firstOrNull()
                first?.let { dateRange = Math.max(7, ((nowDate.time - it.create_at.time) / (60 * 60 * 24 * 1000)).toInt()) }
            } else {
                val first = instanceRealm.where(DailyStudyQuestion::class.java)
                        .sort("create_at", Sort.ASCENDING)
                        .findAll()
                        .firstOrNull()
                first?.let { dateRange = Math.max(7, ((nowDate.time - it.create_at.time) / (60 * 60 * 24 * 1000)).toInt()) }
            }
        }
        if (dateRange < 0) {
            dateRange = 7
        }

        // 期間
        val calendar = Date(nowDate.time - (dateRange + 1) * 86400000L)

        // 全体のレコード
        val recordQuery = instanceRealm.where(DailyStudyQuestion::class.java)
        // The earlier period covers [now - (2d + 1) days, now - (d + 1) days); the current one
        // starts at now - (d + 1) days.
        val rangeQuery = if (getPreRange) {
            // Same window arithmetic as the study-time graph.
            val beforeCalendar = Date(nowDate.time - (dateRange * 2 + 1) * 86400000L)
            recordQuery
                .greaterThanOrEqualTo("create_at", beforeCalendar)
                .lessThan("create_at", calendar)
        } else {
            recordQuery
                    .greaterThanOrEqualTo("create_at", calendar)
        }
        val records = rangeQuery
                .sort("create_at", Sort.ASCENDING)
                .findAll()

        val nonDuplicateRecords = LinkedHashMap<String, Int>()
        val checkDupMap = LinkedHashMap<String, MutableMap<String, Int>>()
        val bookNameMap = LinkedHashMap<String, String>()
        for (record in records) {
            val day_str = CommonUtils.convertDateToDayString(record.create_at)

            // The filter compares the book id derived from the record's test id, not the stored
            // id_book.
            val id_book = CommonUtils.createIdBookFromIdTest(record.id_test, realm = instanceRealm)
            if (target_id_book != null && id_book != target_id_book) continue

            // Daily and per-book sums add studied_question of every matching record on that day.
            nonDuplicateRecords[day_str] = (nonDuplicateRecords[day_str] ?: 0) + record.studied_question
            val bookDupMap = checkDupMap[id_book] ?: LinkedHashMap()
            bookDupMap[day_str] = (bookDupMap[day_str] ?: 0) + record.studied_question
            checkDupMap[id_book] = bookDupMap
            bookNameMap[record.id_book] = record.name_book
        }

        // Days per bar minus one, e.g. 31 days give two days per bar.
        val chunk = ((dateRange - 0.1) / 30).toInt()

        val graphDatas = mutableListOf<VerticalBarGraphData>()

        // As in the study-time graph, the earlier period's walk starts 2d - 1 days back and runs
        // to today.
        val startDate = if (getPreRange) Date(nowDate.time - (dateRange * 2 - 1) * 86400000L) else Date(nowDate.time - (dateRange - 1) * 86400000L)
        var beforeCalendar = startDate
        val dayQuestionViewModels = mutableListOf<DailyStudyQuestionViewModel>()
        val totalCheckMap = HashMap<String, Int>()
        var barTotalQuestion = 0
        var index = 0
        var xLabelCache = ""
        var barStartDate = Date(startDate.time)
        while (true) {

            // 1日分を取得
            val cacheDate = Date(beforeCalendar.time)
            val formatDate = CommonUtils.convertDateToDayString(cacheDate)
            val amount_question = nonDuplicateRecords[formatDate] ?: 0

            val viewModel = DailyStudyQuestionViewModel()
            viewModel.create_at = cacheDate
            viewModel.amount_question = amount_question
            dayQuestionViewModels.add(viewModel)

            // 表示を補正
            val nowCalendar = Calendar.getInstance()
            nowCalendar.time = beforeCalendar
            val calendarDateText = "${nowCalendar.get(Calendar.MONTH) + 1}/${nowCalendar.get(Calendar.DAY_OF_MONTH)}"
            if (index == 0) {
                barStartDate = Date(beforeCalendar.time)
            }
            val barEndDate = Date(beforeCalendar.time)
            beforeCalendar = Date(beforeCalendar.time + 24 * 60 * 60 * 1000)

            // 期間分まとめる
            if (index < chunk && beforeCalendar.compareTo(nowDate) <= 0) {
                if (index == 0) xLabelCache = calendarDateText
                barTotalQuestion += amount_question
                index += 1

            } else {
                barTotalQuestion += amount_question
                // The bar shows the questions summed over its days.
                val graphData = VerticalBarGraphData(arrayOf(VerticalBarGraphValue(R.color.colorPrimary, barTotalQuestion.toDouble())), calendarDateText, barStartDate, barEndDate)
                if (range == DateRangeType.RANGE_7D) {
                    graphDatas.add(graphData)
                } else {
                    if ((graphDatas.size + 1) % 5 == 0) {
                        if (xLabelCache.isEmpty()) graphData.labelName = calendarDateText
                        else graphData.labelName = xLabelCache
                        graphDatas.add(graphData)
                    } else {
                        graphData.labelName = ""
                        graphDatas.add(graphData)
                    }
                }
                barTotalQuestion = 0
                index = 0
            }

            // 教材ごと
            for (key in checkDupMap.keys) {
                val currentAmount = totalCheckMap[key] ?: 0
                val amountForId = checkDupMap[key]?.get(formatDate) ?: 0
                totalCheckMap[key] = currentAmount + amountForId
            }
            if (beforeCalendar.compareTo(nowDate) > 0) break
        }

        val bookStudyQuestions = mutableListOf<BookStudyQuestionViewModel>()
        var sum = 0
        // Books are listed by count, largest first; names are looked up by this derived book id in
        // bookNameMap, which is keyed by the records' stored id_book.
        totalCheckMap.toList().sortedBy { it.second }.reversed().toMap().forEach { entry ->
            if (entry.value == 0) return@forEach
            bookStudyQuestions.add(BookStudyQuestionViewModel(entry.key, bookNameMap[entry.key] ?: "", entry.value))
            sum += entry.value
        }
        // Difference in questions against the earlier period; the earlier call itself returns 0
        // here.
        val diffCurrentWithBefore = if (!getPreRange) sum - createDailyStudyQuestionGraphDatas(range, target_id_book, true).studied_question_summary else 0

        instanceRealm.close()
        return StudyQuestionAnalyzeSummaryViewModel(graphDatas, bookStudyQuestions, dayQuestionViewModels.reversed(), sum, startDate, diffCurrentWithBefore)
    }

    /**
     * Sets the given status on each listed question, keeping each row's existing counts, then
     * stores the daily snapshot and, with a task, the task snapshot. An empty key list returns
     * without touching Realm.
     */
    override fun syncSetAcquireStatus(id_book: String, id_test: String, primary_keys: List<String>, statusType: AcquiredStatusType, acquireDict: MutableMap<String, AcquiredStatusEntity>?, is_vocab: Int, task: TaskDetailResponse?, id_task: String?) {
        // Returns before opening an instance, so no snapshot is written for an empty list.
        if (primary_keys.size == 0) return
        val instanceRealm = Realm.getDefaultInstance()

        val results = mutableListOf<AcquiredStatus>()
        for (primary in primary_keys) {
            // Each row is rebuilt from its primary key.
            results.add(AcquiredStatus.generateFromPrimaryKey(primary))
        }

        val foundDatas = instanceRealm.where(AcquiredStatus::class.java)
            .`in`("primary_key", primary_keys.toTypedArray())
            .findAll()
        val datasMap = HashMap<String, AcquiredStatus>()
        for (data in foundDatas) {
            datasMap[data.primary_key] = data
        }
        val currentTimeUnix = System.currentTimeMillis() / 1000L

        // All rows get the same status and timestamp and are flagged for sending; no count is
        // increased here.
        for (status in results) {
            status.id_book = id_book
            status.update_at_unix = currentTimeUnix
            status.need_send_to_server = 1
            status.status = statusType.rawValue

            // Rows without a stored match keep the defaults of generateFromPrimaryKey.
            datasMap[status.primary_key]?.let {
                status.study_count = it.study_count
                status.uneasy_count = it.uneasy_count
                status.uncorrect_count = it.uncorrect_count
            }
        }
        // The task detail and task id go to the transaction alongside the rows.
        instanceRealm.executeTransaction(SyncSetAcquireStatusTransaction(results, task, id_task))

        // The snapshot counts are read after the transaction, so they include the new statuses.
        registerDailyAcquire(id_book, id_test, is_vocab, instanceRealm)
        task?.let { t ->
            t.task_info?.let { registerDailyTaskAcquire(it, instanceRealm) }
        }
        instanceRealm.close()
    }

    /**
     * Reads cached test information for a book from apiRef under the key BookRepository builds; a
     * missing entry, an empty string or a parse failure returns null, and a parse failure is
     * logged.
     */
    private fun getInformation(id_book: String): CachedTestInfomation? {
        val adapter = moshi.adapter(CachedTestInfomation::class.java)
        val testInfomationKey: String = BookRepository.testInformationKey(id_book)
        val data = apiRef.getString(testInfomationKey, "")
        // getString may return null; both null and empty skip parsing.
        if (data != null && data.isNotEmpty()) {
            try {
                return adapter.fromJson(data)
            } catch (e: Exception) {
                logWarn(e)
            }
        }
        return null
    }

    /**
     * Task statuses are converted to the plain form and keyed by the plain primary key, so callers
     * can use the same keys as for test statuses.
     */
    override fun syncGetTaskExamAcquireStatusMap(id_task: String): Map<String, AcquiredStatusEntity> {
        val instanceRealm = Realm.getDefaultInstance()
        val foundDatas = instanceRealm.where(TaskAcquireStatus::class.java)
            .equalTo("id_task", id_task)
            .findAll()
        val resultMap = HashMap<String, AcquiredStatusEntity>()
        for (data in foundDatas) {
            // The plain form is the one convertToEntity is called on.
            val notTask = data.convertToNotTask()
            resultMap[notTask.primary_key] = notTask.convertToEntity()
        }
        instanceRealm.close()
        return resultMap
    }

    /**
     * Counts statuses per child task, or per the task itself when it has none. need_new_study
     * reads the task's own status rows; otherwise plain rows of the test in the task's parts and
     * question range are read and filed under task.id_task. Missing rows count as unanswered
     * against amount_question.
     */
    override fun syncGetTaskAcquireStatus(id_test: String, num_parts: List<Int>, start_num_question: Int, end_num_question: Int, amount_question: Int, task: TaskDetail): List<ExamAcquireStatus> {

        var child_id_task_list = task.child_id_task_list ?: listOf()
        // A task without children is counted as its own only entry.
        if (child_id_task_list.isEmpty()) child_id_task_list = listOf(task.id_task)

        val instanceRealm = Realm.getDefaultInstance()
        val dataDict = HashMap<String, MutableList<Any>>()
        // Rows are filed per child task id.
        if (task.need_new_study) {
            instanceRealm.where(TaskAcquireStatus::class.java)
                .`in`("id_task", child_id_task_list.toTypedArray())
                .findAll()
                .forEach {
                    val data = dataDict[it.id_task] ?: mutableListOf()
                    data.add(it.convertToNotTask())
                    dataDict[it.id_task] = data
                }
        } else {
            // Rows are limited to the listed parts and the overall start and end question numbers;
            // per-part limits are applied below.
            instanceRealm.where(AcquiredStatus::class.java)
                .equalTo("id_test", id_test)
                .`in`("num_part", num_parts.toTypedArray())
                .greaterThanOrEqualTo("num_question", start_num_question)
                .lessThanOrEqualTo("num_question", end_num_question)
                .findAll()
                .forEach {
                    val data = dataDict[task.id_task] ?: mutableListOf()
                    data.add(it)
                    dataDict[task.id_task] = data
                }
        }

        val resultList = mutableListOf<ExamAcquireStatus>()
        for (subTaskId in child_id_task_list) {

            var unanswered = 0
            var acquired = 0
            var needReview = 0
            var num = 0
            // Each part's question range from the task; parts without an entry are not filtered.
            val partQuestionRangeDict = task.createPartQuestionDict()

            for (_data in (dataDict[subTaskId] ?: mutableListOf())) {
                // Both branches store AcquiredStatus values, which this cast requires.
                val data = _data as AcquiredStatus
                // パートごとの問題範囲外は数えない
                val range = partQuestionRangeDict[data.num_part]
                // Rows outside their part's range are skipped and are not counted in num.
                if (range != null && (data.num_question < range.first || data.num_question > range.second)) continue
                when (data.status) {
                    AcquiredStatusType.ACQUIRED.rawValue -> acquired++
                    AcquiredStatusType.NEED_REVIEW.rawValue -> needReview++
                    AcquiredStatusType.UNANSWERED.rawValue -> unanswered++
                }
                num++
            }
            // Unanswered adds the questions without a row, e.g. amount 50 with 20 rows of which 1
            // unanswered gives 31.
            resultList.add(ExamAcquireStatus(acquired, needReview, 0, unanswered + (amount_question - num), subTaskId))
        }
        instanceRealm.close()

        return resultList.toList()
    }

    /**
     * Asks the server to delete the book's learning status; completion reaches callback only
     * through DeleteLearningDataCallback, which receives the book detail and this repository.
     */
    override fun deleteLearningData(id_user: String, detail: BookDetailResponse, callback: BasicDataSource.Callback<Boolean>) {
        val deleteStatusData = DeleteBookStatusRequestData(id_user, detail.id_book)
        // Returns after enqueuing, without waiting for the response.
        booksApi.deleteBookStatus(deleteStatusData).enqueue(DeleteLearningDataCallback(detail, this, callback))
    }

    /**
     * Combines several statuses into one: any need review wins, otherwise any unanswered makes the
     * result unanswered, otherwise acquired. E.g. [ACQUIRED, UNANSWERED] gives UNANSWERED and
     * [UNANSWERED, NEED_REVIEW] gives NEED_REVIEW.
     */
    override fun concatAcquireStatuses(statuses: List<AcquiredStatusType>): AcquiredStatusType {
        // An empty list counts as unanswered, not acquired.
        if (statuses.size == 0) return AcquiredStatusType.UNANSWERED
        var status = AcquiredStatusType.ACQUIRED
        for (acquireStatus in statuses) {
            when (acquireStatus) {
                // Returns at once, so statuses after the first need review are not examined.
                AcquiredStatusType.NEED_REVIEW -> return AcquiredStatusType.NEED_REVIEW
                // Unanswered is remembered but the loop goes on in case a later need review
                // outranks it.
                AcquiredStatusType.UNANSWERED -> status = AcquiredStatusType.UNANSWERED
                else -> {}
            }
        }
        return status
    }
}
