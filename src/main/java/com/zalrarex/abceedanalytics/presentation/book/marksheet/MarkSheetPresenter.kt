/*
 * Connects MarkSheetActivity to the mark-sheet use cases. It loads a saved break point, or builds
 * fresh questions from an exam detail, and splits the questions into two lists for the view. It
 * also builds audio models and saves break points, results and study time. Every call runs through
 * mUseCaseHandler with a callback, and only the load and result-save callbacks report back to the
 * view. inject must come before any callback or loadSound touches mView, and a successful result
 * save can start a break-point delete.
 */
package com.zalrarex.abceedanalytics.presentation.book.marksheet

import android.text.TextUtils
import com.zalrarex.abceedanalytics.domain.entity.api.book.examdetail.BookExamDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.extra.ChoicedMarkSheetInfo
import com.zalrarex.abceedanalytics.domain.entity.shared.MarkSheetBreakPoint
import com.zalrarex.abceedanalytics.domain.entity.shared.MarkSheetQuestion
import com.zalrarex.abceedanalytics.domain.model.audio.AudioModel
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.acquire.UpdateDailyStudyTimeUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.marksheet.DeleteMarkSheetBreakPointUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.marksheet.GetMarkSheetBreakPointUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.marksheet.SaveMarkSheetBreakPointUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.marksheet.SaveMarkSheetResultUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.value.MarkStatusType
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class MarkSheetPresenter(val mAccountManageUseCase: SyncAccountManageUseCase,
                         val mBreakPointUsecase: GetMarkSheetBreakPointUseCase,
                         val mSaveBreakPointUsecase: SaveMarkSheetBreakPointUseCase,
                         val mSaveMarkSheetResultUsecase: SaveMarkSheetResultUseCase,
                         val mDeleteMarkSheetBreakPointUsecase: DeleteMarkSheetBreakPointUseCase,
                         val updateDailyStudyTimeUseCase: UpdateDailyStudyTimeUseCase,
                         val mUseCaseHandler: UseCaseHandler){
    /**
     * Set only by inject. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mView: MarkSheetActivity

    // Restores questions from a saved break point; questions after the first change of sheet type go to the second list.
    private fun convertToMarkSheetObject(mExamDetail: BookExamDetailResponse, breakPoint: MarkSheetBreakPoint?)
                    : Pair<List<MarkSheetQuestion>, List<MarkSheetQuestion>> {
        // With no saved break point, the lists are rebuilt from the exam detail alone.
        if (breakPoint == null){
            return convertToMarkSheetObject(mExamDetail)
        }

        val sections = mExamDetail.section_list
        // Maps each question id to its sound file name in the current exam detail, so restored
        // questions pick up current sound names. If an id appears twice, the last one seen wins.
        val questionSoundList = mutableMapOf<String?, String?>()
        for (section in sections) {
            for (part in section.part_list){
                for (question in part.question_list) {
                    questionSoundList.put(question.id_question, question.sound_file_name)
                }
            }
        }

        val firstSection = mutableListOf<MarkSheetQuestion>()
        val secondSection = mutableListOf<MarkSheetQuestion>()
        // 0 means no reference type yet, so the first nonzero typeSheet becomes the reference.
        var typeSheet: Int = 0
        // Once true, this stays true, so every question after the first type change goes to the
        // second list, even if the type switches back. For example, types 1,1,2,1 give the lists
        // [1,1] and [2,1].
        var isOtherSection = false

        for (question in breakPoint.data) {
            val questionInfo = question.question
            questionInfo?.apply {
                // The saved sound name is overwritten only when the exam detail has a name for
                // this id; otherwise the saved name stays.
                val qSound = questionSoundList.get(questionInfo.idQuestion)
                qSound?.let {
                    questionInfo.soundFileName = qSound
                }
            }

            // Mutates the saved break point's questions in place, so every restored question
            // starts as UNFOCUSING whatever its saved state was.
            question.markStatusType = MarkStatusType.UNFOCUSING
            if (typeSheet == 0) typeSheet = question.typeSheet
            if (typeSheet != question.typeSheet) isOtherSection = true

            if (isOtherSection) {
                secondSection.add(question)
            } else {
                firstSection.add(question)
            }
        }
        return Pair(firstSection, secondSection)
    }

    // Builds questions from the exam detail; the first section goes to the first list, all others to the second.
    private fun convertToMarkSheetObject(mExamDetail: BookExamDetailResponse) : Pair<List<MarkSheetQuestion>, List<MarkSheetQuestion>> {
        val firstSection = mutableListOf<MarkSheetQuestion>()
        val secondSection = mutableListOf<MarkSheetQuestion>()

        mExamDetail.section_list.forEachIndexed { iSection, section ->
            section.part_list.forEach { part ->
                part.question_list.forEachIndexed { iQues, question ->
                    val quesObject = MarkSheetQuestion(part, section, question)
                    // Only a part's first question gets the part's sound file as its header, so
                    // each part shows its header once.
                    if (iQues == 0 && !TextUtils.isEmpty(part.sound_file_name)) {
                        quesObject.header = part.sound_file_name
                    }
                    // For example, sections A, B and C put A's questions in the first list and B's
                    // then C's in the second.
                    if (iSection == 0) {
                        firstSection.add(quesObject)
                    } else {
                        secondSection.add(quesObject)
                    }
                }
            }
        }

        return Pair(firstSection, secondSection)
    }

    fun deleteMarkSheetBreakPoint(id_book: String, id_test: String, position: Int){
        // Both callbacks are empty, so the caller gets no signal about whether the delete
        // happened.
        mUseCaseHandler.execute(mDeleteMarkSheetBreakPointUsecase,
            DeleteMarkSheetBreakPointUseCase.RequestValues(id_book, id_test, position),
            object : UseCase.UseCaseCallback<DeleteMarkSheetBreakPointUseCase.ResponseValue> {
                override fun onSuccess(response: DeleteMarkSheetBreakPointUseCase.ResponseValue){
                }
                override fun onError(errorType: UseCaseErrorType){

                }
            }
        )
    }

    fun getMarkSheetObjects(id_book: String, id_test: String, position: Int, examDetail: BookExamDetailResponse){
        mUseCaseHandler.execute(mBreakPointUsecase,
            GetMarkSheetBreakPointUseCase.RequestValues(id_book, id_test, position),
            object : UseCase.UseCaseCallback<GetMarkSheetBreakPointUseCase.ResponseValue> {
                override fun onSuccess(response: GetMarkSheetBreakPointUseCase.ResponseValue){
                    // The break point may be null here; the conversion then builds from
                    // examDetail, and a fresh MarkSheetBreakPoint is made from examDetail on the
                    // next line.
                    val data = convertToMarkSheetObject(examDetail, response.breakPoint)
                    val breakPoint = response.breakPoint ?: MarkSheetBreakPoint(examDetail)
                    mView.loadMarkSheet(breakPoint, data.first, data.second)
                }
                override fun onError(errorType: UseCaseErrorType){
                    // On error, the sheet is still shown, built as if no break point had been
                    // saved.
                    val data = convertToMarkSheetObject(examDetail)
                    mView.loadMarkSheet(MarkSheetBreakPoint(examDetail), data.first, data.second)
                }
            }
        )
    }

    /**
     * Must be called before any load or save callback fires and before loadSound, since both use
     * mView.
     */
    fun inject(view: MarkSheetActivity) {
        mView = view
    }

    fun loadSound(id_book: String,
                  id_test: String,
                  name_book: String,
                  infos: List<MarkSheetQuestion>) : ArrayList<AudioModel> {
        val listAudio = arrayListOf<AudioModel>()

        // Questions with no question or no sound name are skipped, but the next entry is looked up
        // in the full list, so it may itself lack sound. For example, [a with sound, b without]
        // yields one model for a with b's question as next; the last item gets null.
        infos.forEachIndexed { index, info ->
            if (info.question != null && !info.question?.soundFileName.isNullOrEmpty()) {
                // The following question's info is passed along with the current one.
                val nextObj = infos.getOrNull(index + 1)
                // The activity itself is handed to each audio model.
                listAudio.add(AudioModel(mView, id_book, id_test, name_book, info, info.question, nextObj?.question))
            }
        }

        return listAudio
    }

    fun saveMarkSheetBreakPoint(id_book: String, id_test: String, position: Int,
                                breakPoint: MarkSheetBreakPoint, questions: List<MarkSheetQuestion>){

        // Both callbacks are empty, so nothing tells the view whether the break point was saved.
        mUseCaseHandler.execute(mSaveBreakPointUsecase,
            SaveMarkSheetBreakPointUseCase.RequestValues(id_book, id_test, position,
                    breakPoint, questions),
            object : UseCase.UseCaseCallback<SaveMarkSheetBreakPointUseCase.ResponseValue> {
                override fun onSuccess(response: SaveMarkSheetBreakPointUseCase.ResponseValue){

                }
                override fun onError(errorType: UseCaseErrorType){

                }
            }
        )
    }

    fun saveMarkSheetResult(is_vocab: Int, choicedInfo: ChoicedMarkSheetInfo, detail: BookExamDetailResponse,
                            data: List<MarkSheetQuestion>, deleteBreakPoint: Boolean, mTaskDetail: TaskDetailResponse?){
        // If no account is found, an empty string is sent as the user id instead of stopping the
        // save.
        val accountInfo = mAccountManageUseCase.accountInfo
        mUseCaseHandler.execute(mSaveMarkSheetResultUsecase,
            SaveMarkSheetResultUseCase.RequestValues(accountInfo?.id_user ?: "", choicedInfo,
                detail, data, is_vocab, mTaskDetail),
            object : UseCase.UseCaseCallback<SaveMarkSheetResultUseCase.ResponseValue> {
                override fun onSuccess(response: SaveMarkSheetResultUseCase.ResponseValue) {
                    // The break point is deleted only after the result is saved, keyed by the same
                    // book, test and selected index. The view is told of success without waiting
                    // for the delete to finish.
                    if (deleteBreakPoint) {
                        deleteMarkSheetBreakPoint(choicedInfo.id_book, choicedInfo.id_test, choicedInfo.selectedIndex)
                    }
                    mView.onSuccessSaveResult(response.resultId)
                }

                override fun onError(errorType: UseCaseErrorType) {
                    // A failed save skips the break-point delete, so the saved progress remains.
                    mView.onErrorSaveResult()
                }
            }
        )
    }

    fun updateDailyStudyTimes(id_book: String, name_book: String, add_second: Int, task: TaskDetailResponse?) {
        // add_second and the task are passed on unchanged, and both callbacks ignore the outcome.
        mUseCaseHandler.execute(updateDailyStudyTimeUseCase,
                UpdateDailyStudyTimeUseCase.RequestValues(id_book, name_book, add_second, task),
                object : UseCase.UseCaseCallback<UpdateDailyStudyTimeUseCase.ResponseValue> {
                    override fun onSuccess(response: UpdateDailyStudyTimeUseCase.ResponseValue) {

                    }
                    override fun onError(errorType: UseCaseErrorType) {

                    }
                }
        )
    }
}
