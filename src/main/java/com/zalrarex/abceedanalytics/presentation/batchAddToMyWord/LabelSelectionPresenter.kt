/*
 * Bulk-adds the input words as MyWord records under a main category and sub-part held in
 * categoryOneId and categorySubNumPart, which must be set before the primary tap. inject stores
 * the view callbacks and input data and subscribes a pipeline to a subject. tapPrimaryButton
 * pushes into that subject, which builds the records on the io scheduler, saves them, and reports
 * back on the ui scheduler. Category create, rename, list and delete calls are forwarded to use
 * cases, and deletes report back through Output.
 */
package com.zalrarex.abceedanalytics.presentation.batchAddToMyWord

import com.zalrarex.abceedanalytics.utils.SchedulerFactory
import android.content.Context
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.entity.api.book.news.BookQuestionWordAllResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.news.Word
import com.zalrarex.abceedanalytics.domain.entity.api.user.trialTask.LogTrialTaskType
import com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWord
import com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordMainCategory
import com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordReference
import com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordSubCategory
import com.zalrarex.abceedanalytics.domain.model.word.WordLevel
import com.zalrarex.abceedanalytics.domain.usecase.SendLogUseCase
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.batchAddToMyWord.BatchAddToMyWordUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.myword.DeleteMyWordCategoryUseCase
import com.zalrarex.abceedanalytics.domain.usecase.myword.DeleteMyWordSubCategoryUseCase
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.PublishSubject
import java.io.Serializable

class LabelSelectionPresenter(
        private val accountUseCase: SyncAccountManageUseCase,
        private val myWordUseCase: SyncMyWordManageUseCase,
        internal val useCase: BatchAddToMyWordUseCase,
        private val deleteMyWordCategoryUseCase: DeleteMyWordCategoryUseCase,
        private val deleteMyWordSubCategoryUseCase: DeleteMyWordSubCategoryUseCase,
        private val scheduler: SchedulerFactory,
        private val sendLogUseCase: SendLogUseCase,
        private val useCaseHandler: UseCaseHandler
) {

    /**
     * Both are lateinit and assigned only in inject, so any method that reads them before inject
     * throws UninitializedPropertyAccessException.
     */
    lateinit var output: Output
    lateinit var input: Input

    /**
     * If either is null, getTarget returns an empty list, which the pipeline treats as success and
     * dismisses without saving.
     */
    var categoryOneId: String? = null
    var categorySubNumPart: Int? = null

    private val disposable = CompositeDisposable()
    /**
     * Fires once per primary-button tap; as a PublishSubject it drops taps made before inject
     * subscribes.
     */
    private val dispatchAddWords = PublishSubject.create<Unit>()

    /**
     * Builds one MyWord per input word that has a part of speech, in num_sort order, with
     * consecutive primary keys.
     */
    private fun getTarget(): List<MyWord> {
        val cateOneID = categoryOneId ?: return emptyList()
        val cateSubNum = categorySubNumPart ?: return emptyList()

        val date = scheduler.currentDate()
        val now = date.time

        val lastPKey = useCase.getLargestPKey()
        // Keys continue from the largest stored key: 41 gives 42, 43 and 44 for three words. With
        // no stored key, the start is derived from the current time minus the word count plus one.
        var nextPKey = lastPKey?.plus(1) ?: (now - input.words.size + 1).toInt()

        return mutableListOf<MyWord>().apply {
            input.words.sortedBy { it.num_sort }.forEach { word ->
                val posAndLevel = posAndLevelForWord(word) ?: return@forEach
                val references = mutableListOf<MyWordReference>().apply {
                    word.reference_list.forEach { reference ->

                        if (reference.ref_num != null &&
                                reference.ref_phrase_num != null) {

                            // A reference is kept only when both indices are non-null and within
                            // the base lists. This return@forEach ends only the inner lambda, so
                            // only that reference is dropped, not the word.
                            val ref = input.res.base_ref_list.getOrNull(reference.ref_num!!)
                                    ?: return@forEach

                            val refPhrase = input.res.base_ref_phrase_list
                                    .getOrNull(reference.ref_phrase_num!!)
                                    ?: return@forEach

                            add(MyWordReference(ref, refPhrase))
                        }
                    }
                }

                //initialize basic My Word
                val myWord = MyWord(
                        nextPKey,
                        cateOneID,
                        cateSubNum,
                        posAndLevel.first,
                        posAndLevel.second,
                        word,
                        references
                )
                ++nextPKey
                add(myWord)
            }
        }
    }

    /**
     * Returns the pos of the first pos_list entry having a level whose word_list contains the word
     * (compared with equals), paired with that level. It falls back to L1 when WordLevel yields
     * null, and returns null when no level holds the word.
     */
    private fun posAndLevelForWord(word: Word): Pair<String, WordLevel>? {
        input.res.pos_list.forEach { pos ->
            pos.level_list.firstOrNull { it.word_list.contains(word) }?.let {
                return Pair(
                        pos.pos,
                        WordLevel(it.level) ?: WordLevel.L1
                )
            }
        }

        return null
    }

    //create NEW category
    fun addMainCategory(name_category: String, isDefault: Boolean = false) =
            myWordUseCase.createMainCategory(name_category, isDefault)

    fun addSubCategory(name_category: String, category_one_id: String, isDefault: Boolean = false) =
            myWordUseCase.createSubCategory(name_category, category_one_id, isDefault)

    /**
     * Shows the loader, runs the delete through the handler, and hides the loader on both
     * outcomes. CAN_NOT_DELETE_ANY_MORE gets an empty title and the can_delete_only_1 text; other
     * errors get a null title and error_process. A null context turns either message into an empty
     * string.
     */
    fun deleteMyWordCategory(context: Context?, category_one_id: String) {
        output.showLoadingIndicator()
        val requestValues = DeleteMyWordCategoryUseCase.RequestValues(category_one_id = category_one_id)
        useCaseHandler.execute(deleteMyWordCategoryUseCase, requestValues,
                object : UseCase.UseCaseCallback<DeleteMyWordCategoryUseCase.ResponseValue> {
                    override fun onSuccess(response: DeleteMyWordCategoryUseCase.ResponseValue) {
                        output.successDeleteCategory()
                        output.hideLoadingIndicator()
                    }

                    override fun onError(errorType: UseCaseErrorType) {
                        output.hideLoadingIndicator()
                        when (errorType) {
                            UseCaseErrorType.CAN_NOT_DELETE_ANY_MORE -> {
                                val message = context?.run { context.getString(R.string.can_delete_only_1) }
                                        ?: ""
                                output.alert("", message)
                            }
                            else -> {
                                val message = context?.run { context.getString(R.string.error_process) }
                                        ?: ""
                                output.alert(null, message)
                            }
                        }
                    }
                })
    }

    /**
     * Follows the same flow as deleteMyWordCategory for one sub-part, identified by main category
     * id and num_part, and success also reports through successDeleteCategory.
     */
    fun deleteMyWordSubCategory(context: Context?, category_one_id: String, num_part: Int) {
        output.showLoadingIndicator()
        val requestValues = DeleteMyWordSubCategoryUseCase.RequestValues(category_one_id = category_one_id, num_part = num_part)
        useCaseHandler.execute(deleteMyWordSubCategoryUseCase, requestValues,
                object : UseCase.UseCaseCallback<DeleteMyWordSubCategoryUseCase.ResponseValue> {
                    override fun onSuccess(response: DeleteMyWordSubCategoryUseCase.ResponseValue) {
                        output.successDeleteCategory()
                        output.hideLoadingIndicator()
                    }

                    override fun onError(errorType: UseCaseErrorType) {
                        output.hideLoadingIndicator()
                        when (errorType) {
                            UseCaseErrorType.CAN_NOT_DELETE_ANY_MORE -> {
                                val message = context?.run { context.getString(R.string.can_delete_only_1) }
                                        ?: ""
                                output.alert("", message)
                            }
                            else -> {
                                val message = context?.run { context.getString(R.string.error_process) }
                                        ?: ""
                                output.alert(null, message)
                            }
                        }
                    }
                })
    }

    fun getLastCategoryAndNumPart(): Pair<String, Int> = myWordUseCase.getLastCategoryAndNumPart()

    //fetch CATEGRORIES
    fun getMainCategories() = myWordUseCase.getCategoryOne().map { it.convertToViewModel() }

    /**
     * Lists the sub-categories of the given main category, each converted to its view model.
     */
    fun getSubCategories(mainCategory: String) = myWordUseCase.getCategoryTwo(mainCategory).map { it.convertToViewModel() }


    /**
     * Callbacks the presenter calls on the view; alert's title defaults to null.
     */
    interface Output {
        fun alert(title: String? = null, message: String)
        fun dismiss()
        fun successDeleteCategory()
        fun updatePrimaryButton(title: String)
        fun showLoadingIndicator()
        fun hideLoadingIndicator()

    }

    /**
     * Because Input is Serializable, its property types must also be serializable for Java
     * serialization of an Input to succeed. words is the set to add, and res supplies the pos
     * levels and reference lists.
     */
    data class Input(
            val input: FilterPresenter.Input,
            val res: BookQuestionWordAllResponse,
            val words: List<Word>
    ) : Serializable

    /**
     * Must run before tapPrimaryButton. Each tap is mapped on io to getTarget's list: an empty
     * list yields true without saving, otherwise the result is addMyWords' result. Back on ui,
     * false hides the loader and shows an alert, and true calls sendMyWordIfNeeded and dismisses.
     */
    fun inject(
            output: Output,
            input: Input
    ) {
        this.output = output
        this.input = input

        dispatchAddWords
                .observeOn(scheduler.io())
                .flatMap { Observable.just(getTarget()) }
                .flatMap { words ->
                    if (words.isNullOrEmpty())
                        Observable.just(true)
                    else
                        Observable.just(useCase.addMyWords(words))
                }
                .observeOn(scheduler.ui())
                .subscribeBy(
                        onNext = { result ->

                            if (!result) {
                                // The loader is hidden only on failure; on success the screen is
                                // dismissed instead.
                                output.hideLoadingIndicator()
                                output.alert(message = "MY単語登録が失敗しました。")
                                return@subscribeBy
                            }

                            useCase.sendMyWordIfNeeded()

                            output.dismiss()
                        }
                )
                .addTo(disposable)
    }

    /**
     * Shows the loader and sends the MyWordRegister trial-task log only if that task is not yet
     * done and an account user id exists, then triggers the add pipeline. The log is sent on the
     * calling thread before the words are built.
     */
    fun tapPrimaryButton() {
        output.showLoadingIndicator()

        //send trial task log when user taps Primary button
        val taskType = LogTrialTaskType.MyWordRegister
        val hasDoneTrialTask = accountUseCase.isDoneTrialTask(taskType)
        if (!hasDoneTrialTask) {
            accountUseCase.accountInfo?.id_user?.let { userId ->
                sendLogUseCase.sendTaskListLog(userId, taskType)
            }
        }

        dispatchAddWords.onNext(Unit)
    }

    /**
     * Renames go straight to the use case with no loader or result callback.
     */
    fun updateMainCategory(category_id: String, name: String) {
        myWordUseCase.renameMainCategoryName(category_id, name)
    }

    fun updateSubCategory(num_part: Int, name: String) {
        myWordUseCase.renameSubCategoryName(num_part, name)
    }
}
