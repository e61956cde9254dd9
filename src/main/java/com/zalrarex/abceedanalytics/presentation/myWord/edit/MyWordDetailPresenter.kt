/*
 * Connects MyWordDetailFragment to the word, category, account, dictionary and contents-status use
 * cases. Queries, creation and renaming call wordUseCase or accountUsecase directly and hand back
 * their return values. Question lookup, dictionary lookup, category deletion and word update go
 * through mUseCaseHandler and answer only through callbacks on output. inject must run before any
 * of those handler-based methods, because output is lateinit and reading it earlier throws
 * UninitializedPropertyAccessException. addWord also sends a trial-task log after the first
 * successful registration.
 */
package com.zalrarex.abceedanalytics.presentation.myWord.edit

import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsBridge
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsPart
import com.zalrarex.abceedanalytics.domain.entity.api.user.AccountInfo
import com.zalrarex.abceedanalytics.domain.entity.api.user.SubscriptionStatusResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.trialTask.LogTrialTaskType
import com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWord
import com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordMainCategory
import com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordMeaning
import com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordSubCategory
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.myword.MyWordViewModel
import com.zalrarex.abceedanalytics.domain.usecase.SendLogUseCase
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.dict.GetBooksDictMeaningUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.myword.DeleteMyWordCategoryUseCase
import com.zalrarex.abceedanalytics.domain.usecase.myword.DeleteMyWordSubCategoryUseCase
import com.zalrarex.abceedanalytics.domain.usecase.myword.SendMyWordUseCase
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.myword.UpdateWordAndDeleteStatusUseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

import io.reactivex.rxjava3.disposables.CompositeDisposable

class MyWordDetailPresenter(val accountUsecase: SyncAccountManageUseCase,
                            val wordUseCase: SyncMyWordManageUseCase,
                            val deleteMyWordCategoryUseCase: DeleteMyWordCategoryUseCase,
                            val deleteMyWordSubCategoryUseCase: DeleteMyWordSubCategoryUseCase,
                            val findWordDictUseCase: GetBooksDictMeaningUseCase,
                            val sendMyWordUseCase: SendMyWordUseCase,
                            val syncManageContentsStatusUseCase: SyncManageContentsStatusUseCase,
                            val findContentsQuestionUseCase: FindContentsQuestionUseCase,
                            val updateWordAndDeleteStatusUseCase: UpdateWordAndDeleteStatusUseCase,
                            val sendLogUseCase: SendLogUseCase,
                            val mUseCaseHandler: UseCaseHandler){

    lateinit var disposable: CompositeDisposable
    /**
     * Fragment that receives every callback result in this class; it is set only by inject.
     */
    private lateinit var output: MyWordDetailFragment

    /**
     * Call this before any method that reports through output. Calling it again replaces both
     * output and disposable.
     */
    fun inject(output: MyWordDetailFragment) {
        this.output = output
        this.disposable = CompositeDisposable()
    }

    /**
     * On success, the fragment gets the use case result together with the same id_test that was
     * passed in.
     */
    fun findContentsQuestion(id_test: String, num_part: Int, num_question: Int) {
        val values = FindContentsQuestionUseCase.RequestValues(id_test, num_part, num_question)
        mUseCaseHandler.execute(findContentsQuestionUseCase, values,
                object : UseCase.UseCaseCallback<FindContentsQuestionUseCase.ResponseValue> {
                    override fun onSuccess(response: FindContentsQuestionUseCase.ResponseValue) {
                        output.onSuccessFindContentsQuestion(response.res, id_test)
                    }

                    // Errors are swallowed here, so on failure the fragment gets no callback at
                    // all.
                    override fun onError(errorType: UseCaseErrorType) {
                    }
                })
    }

    fun findWord(engWord: String, category_one_id: String, num_part: Int): MyWord? {
        return wordUseCase.findWord(engWord, category_one_id, num_part)
    }

    /**
     * Returns addWord's own result unchanged; apply only adds a side effect. The MyWordRegister
     * log is sent only when the add succeeded, that trial task is not yet done, and both
     * accountInfo and id_user are non-null. If any of these is missing, no log is sent and the
     * result is still returned.
     */
    fun addWord(new_word: MyWord): Boolean {
        return wordUseCase.addWord(new_word).apply {
            if (this && accountUsecase.isDoneTrialTask(LogTrialTaskType.MyWordRegister).not()) {
                accountUsecase.accountInfo?.id_user?.let { uuidString ->
                    sendLogUseCase.sendTaskListLog(uuidString, LogTrialTaskType.MyWordRegister)
                }
            }
        }
    }

    fun updateWord(new_word: MyWord) {
        wordUseCase.updateWord(new_word)
    }

    fun getByWord(word: String): MyWord? {
        return wordUseCase.getByWord(word)
    }

    fun getCategoryOne(): Array<MyWordMainCategory> {
        return wordUseCase.getCategoryOne()
    }
    /**
     * wordUseCase returns a List here, which is copied into an array to match getCategoryOne's
     * Array return type.
     */
    fun getCategoryTwo(category_one_id: String): Array<MyWordSubCategory> {
        return wordUseCase.getCategoryTwo(category_one_id).toTypedArray()
    }
    /**
     * 新しくカテゴリーを作成します。
     *
     * @return 作成したカテゴリーのID
     */
    fun createMainCategory(name_category: String, isDefault: Boolean = false): String {
        return wordUseCase.createMainCategory(name_category, isDefault)
    }
    /**
     * Unlike createMainCategory's String, the result is a nullable Int, so callers must handle
     * null.
     */
    fun createSubCategory(name_category: String, category_one_id: String, isDefault: Boolean = false): Int? {
        return wordUseCase.createSubCategory(name_category, category_one_id, isDefault)
    }
    fun getCategoryOne(category_one_id: String): MyWordMainCategory? {
        return wordUseCase.getCategoryOne(category_one_id)
    }
    /**
     * Overload that finds the main category by a sub category it contains instead of by id.
     */
    fun getCategoryOne(contains: MyWordSubCategory): MyWordMainCategory? {
        return wordUseCase.getCategoryOne(contains)
    }
    /**
     * Takes an Int num_part and returns a single sub category, unlike the String overload, which
     * lists every sub category of a main category.
     */
    fun getCategoryTwo(num_part: Int): MyWordSubCategory? {
        return wordUseCase.getCategoryTwo(num_part)
    }
    fun getAccountInfo(): AccountInfo? {
        return accountUsecase.accountInfo
    }
    fun getSubscriptionStatus(): SubscriptionStatusResponse? {
        return accountUsecase.subscriptionStatusResponse
    }
    /**
     * Out-of-range indexes give null instead of throwing. For example, with three main categories,
     * index 3 or -1 both return null.
     */
    fun getCategoryOneFromIndex(index: Int): MyWordMainCategory? {
        return wordUseCase.getCategoryOne().getOrNull(index)
    }
    /**
     * Unlike the main-category version, this throws on a bad index, and the upper bound is checked
     * first. For example, with two sub categories, index 2 hits the length exception and index -1
     * hits the sign exception.
     */
    fun getCategoryTwoFromIndex(category_one_id: String, index: Int): MyWordSubCategory {
        val categoryTwos: List<MyWordSubCategory> = wordUseCase.getCategoryTwo(category_one_id)
        if (index >= categoryTwos.size){
            throw Exception("categoryTwosの長さがおかしい")
        }else if (index < 0){
            throw Exception("indexは正")
        }else{
            return categoryTwos[index]
        }
    }

    fun createWordViewModel(): MyWordViewModel {
        return wordUseCase.createWordViewModel("", null, null, null, true)
    }

    /**
     * Success reports 0 to onSuccessDeleteMyWordCategory, while sub-category deletion reports 1 to
     * the same callback, so the argument tells the fragment which level was removed. Both
     * deletions share onFailDeleteMyWordCategory, and errorType is not passed on.
     */
    fun deleteMyWordCategory(category_one_id: String) {
        mUseCaseHandler.execute(deleteMyWordCategoryUseCase, DeleteMyWordCategoryUseCase.RequestValues(category_one_id),
                object : UseCase.UseCaseCallback<DeleteMyWordCategoryUseCase.ResponseValue> {
                    override fun onSuccess(response: DeleteMyWordCategoryUseCase.ResponseValue) {
                        output.onSuccessDeleteMyWordCategory(0)
                    }

                    override fun onError(errorType: UseCaseErrorType) {
                        output.onFailDeleteMyWordCategory()
                    }
                })
    }

    fun deleteMyWordSubCategory(category_one_id: String, num_part: Int) {

        mUseCaseHandler.execute(deleteMyWordSubCategoryUseCase, DeleteMyWordSubCategoryUseCase.RequestValues(category_one_id, num_part),
                object : UseCase.UseCaseCallback<DeleteMyWordSubCategoryUseCase.ResponseValue> {
                    override fun onSuccess(response: DeleteMyWordSubCategoryUseCase.ResponseValue) {
                        output.onSuccessDeleteMyWordCategory(1)
                    }

                    override fun onError(errorType: UseCaseErrorType) {
                        output.onFailDeleteMyWordCategory()
                    }
                })
    }

    fun renameMainCategoryName(category_id: String, name: String) {
        wordUseCase.renameMainCategoryName(category_id, name)
    }

    fun renameSubCategoryName(num_part: Int, name: String) {
        wordUseCase.renameSubCategoryName(num_part, name)
    }

    /**
     * The rule for deletability lives entirely in wordUseCase; this only forwards the answer.
     */
    fun isMainCategoryDeletable(): Boolean {
        return wordUseCase.isMainCategoryDeletable()
    }

    fun isSubCategoryDeletable(category_one_id: String): Boolean {
        return wordUseCase.isSubCategoryDeletable(category_one_id)
    }

    /**
     * Whether anything is actually sent is decided inside sendMyWordIfNeeded.
     */
    fun sendMyWord() {
        sendMyWordUseCase.sendMyWordIfNeeded()
    }

    /**
     * Always passes true and null as the last two arguments, so callers can vary only the test id,
     * parts and bridges.
     */
    fun createContentsStatusViewModel(id_test: String,
                                      parts: List<BooksContentsPart>,
                                      bridges: List<BooksContentsBridge>): List<ContentsStatusViewModel> {
        return this.syncManageContentsStatusUseCase.createContentsStatusViewModel(id_test, parts, bridges,
                true,
                null)
    }

    /**
     * Uses the map as a set: every meaning and example_phrase string in mean_list becomes a key
     * mapped to true, and repeated strings collapse into one key. For example, two meanings with
     * distinct texts and phrases give four keys, while a phrase shared by both gives three. An
     * empty mean_list gives an empty map.
     */
    fun createExceptMeaningDict(wordModel: MyWordViewModel): Map<String, Boolean> {
        val exSet = mutableMapOf<String, Boolean>()
        wordModel.mean_list.forEach { meaningData ->
            exSet[meaningData.meaning] = true
            exSet[meaningData.example_phrase] = true
        }
        return exSet
    }

    /**
     * Turns each top_meaning_list entry into a MyWordMeaning, replacing null fields with empty
     * strings. Only the first entry of phrase_list supplies the example phrase and its Japanese
     * text.
     */
    fun findWordDict(word: String) {

        mUseCaseHandler.execute(findWordDictUseCase, GetBooksDictMeaningUseCase.RequestValues(word),
                object : UseCase.UseCaseCallback<GetBooksDictMeaningUseCase.ResponseValue> {
                    override fun onSuccess(response: GetBooksDictMeaningUseCase.ResponseValue) {
                        val meany_array_list = arrayListOf<MyWordMeaning>()
                        response.res.top_meaning_list.forEach { dict_meaning ->
                            MyWordMeaning().apply {
                                pos = dict_meaning.pos ?: ""
                                remarks = dict_meaning.bikou ?: ""
                                meaning = dict_meaning.meaning ?: ""
                                example_phrase = dict_meaning.phrase_list?.firstOrNull()?.phrase ?: ""
                                example_phrase_jpn = dict_meaning.phrase_list?.firstOrNull()?.phrase_ja ?: ""
                                meany_array_list.add(this)
                            }
                        }
                        // An empty result list is reported as a failure, the same as a use case
                        // error, so the fragment cannot tell "no meanings found" apart from a
                        // failed lookup.
                        if (meany_array_list.size > 0) {
                            output.onSuccessFindWordDict(meany_array_list.toTypedArray(), word, response.res.level)
                        }else {
                            output.onFailFindWordDict()
                        }
                    }

                    override fun onError(errorType: UseCaseErrorType) {
                        output.onFailFindWordDict()
                    }
                })
    }

    /**
     * Both callbacks carry no data and errorType is dropped, so the fragment learns only success
     * or failure.
     */
    fun updateWordAndDeleteStatus(new_word_vm: MyWordViewModel) {
        mUseCaseHandler.execute(updateWordAndDeleteStatusUseCase, UpdateWordAndDeleteStatusUseCase.RequestValues(new_word_vm),
                object : UseCase.UseCaseCallback<UpdateWordAndDeleteStatusUseCase.ResponseValue> {
                    override fun onSuccess(response: UpdateWordAndDeleteStatusUseCase.ResponseValue) {
                        output.onSuccessUpdateWordAndDeleteStatus()
                    }

                    override fun onError(errorType: UseCaseErrorType) {
                        output.onFailUpdateWordAndDeleteStatus()
                    }
                })
    }
}
