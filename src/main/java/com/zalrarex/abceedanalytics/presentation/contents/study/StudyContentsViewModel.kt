/*
 * Holds the observable state of a study-contents screen: each value lives in a private
 * MutableLiveData, is written through a post method and is read through an exposed LiveData
 * property or a matching getter. Every post method uses postValue, so writes may come from any
 * thread but reach observers later on the main thread, and if several posts to one field land
 * before delivery, only the last is seen. Most fields are read-only outside, but
 * pronounceCorrectThreshold, isBookmarked and hardwareKeyboardInput are exposed as MutableLiveData
 * and can be set directly. The focused word and phrase are plain fields with no observers.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study


import android.view.KeyEvent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsQuestion
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetail
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRatingResponse
import com.zalrarex.abceedanalytics.domain.entity.extra.StudyContentsBaseChildTrigger
import com.zalrarex.abceedanalytics.domain.entity.shared.ContentsTestSetting
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.value.FontSizeClass
import com.zalrarex.abceedanalytics.domain.value.PronounceTestType

class StudyContentsViewModel : ViewModel() {
    /**
     * Each public view is assigned from the backing field declared just above it; property
     * initializers run top to bottom, so a view placed above its field would capture null.
     */
    private val _isConfirmTest = MutableLiveData<Boolean>()
    internal val isConfirmTest: LiveData<Boolean> = _isConfirmTest
    private val _contents = MutableLiveData<List<ContentsStatusViewModel>>()
    internal val contents: LiveData<List<ContentsStatusViewModel>> = _contents
    private val _focusedIndex = MutableLiveData<Int>()
    internal val focusedIndex: LiveData<Int> = _focusedIndex
    private val _idBook = MutableLiveData<String>()
    internal val idBook: LiveData<String> = _idBook
    private val _fontSizeClass = MutableLiveData<FontSizeClass>()
    internal val fontSizeClass: LiveData<FontSizeClass> = _fontSizeClass
    private val _idClass = MutableLiveData<String?>()
    internal val idClass: LiveData<String?> = _idClass
    private val _taskInfo = MutableLiveData<TaskDetail?>()
    internal val taskInfo: LiveData<TaskDetail?> = _taskInfo
    private val _testSetting = MutableLiveData<ContentsTestSetting>()
    internal val testSetting: LiveData<ContentsTestSetting> = _testSetting
    private val _optionStudyTypeList = MutableLiveData<List<String>>()
    internal val optionStudyTypeList: LiveData<List<String>> = _optionStudyTypeList
    private val _userRating = MutableLiveData<UserRatingResponse>()
    internal val userRating: LiveData<UserRatingResponse> = _userRating
    private val _isRecommendCondition = MutableLiveData<Boolean>()
    internal val isRecommendCondition: LiveData<Boolean> = _isRecommendCondition

    /**
     * Public and mutable, so any holder can set or observe it; it is created on first access.
     */
    @Deprecated("")
    val input: MutableLiveData<StudyContentsBaseChildTrigger> by lazy { MutableLiveData<StudyContentsBaseChildTrigger>() }

    /**
     * The lazy delegate is forced right away, because the isLoading initializer below reads it
     * during construction.
     */
    private val _isLoading: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    @Deprecated("")
    internal val isLoading: LiveData<Boolean> = _isLoading

    @Deprecated("")
    fun postIsLoading(isLoading: Boolean) = _isLoading.postValue(isLoading)

    /**
     * Not deprecated, yet returns the deprecated isLoading property, so both lead to the same
     * LiveData fed by postIsLoading.
     */
    fun isLoading(): LiveData<Boolean> = isLoading

    private val _audioRecognitionProgress = MutableLiveData<Int>()
    internal val audioRecognitionProgress: LiveData<Int> = _audioRecognitionProgress

    fun postAudioRecognitionProgress(progress: Int) =
        _audioRecognitionProgress.postValue(progress)

    private val _needYourSoundTutorial = MutableLiveData<Boolean>()

    internal val needYourSoundTutorial: LiveData<Boolean> = _needYourSoundTutorial

    private val _enabledPronounceTestTypes = MutableLiveData<List<PronounceTestType>>()
    internal val enabledPronounceTestTypes: LiveData<List<PronounceTestType>> =
        _enabledPronounceTestTypes

    private val _pronounceCorrectThreshold = MutableLiveData<Int>()
    /**
     * Typed as MutableLiveData, so outside code can set the threshold directly with setValue or
     * postValue, bypassing postPronounceCorrectThreshold.
     */
    internal val pronounceCorrectThreshold: MutableLiveData<Int> = _pronounceCorrectThreshold

    private val _isBookmarked = MutableLiveData<Boolean>()
    /**
     * Also exposed as mutable, like pronounceCorrectThreshold; postIsBookmarked and direct writes
     * reach the same observers.
     */
    internal val isBookmarked: MutableLiveData<Boolean> = _isBookmarked

    fun postIsBookmarked(isBookmarked: Boolean) = _isBookmarked.postValue(isBookmarked)

    fun isBookmarked(): MutableLiveData<Boolean> = isBookmarked

    private val _hardwareKeyboardInput = MutableLiveData<HardwareKeyboardInput>()
    internal val hardwareKeyboardInput: MutableLiveData<HardwareKeyboardInput> =
        _hardwareKeyboardInput

    private val _candidateListList = MutableLiveData<List<List<BooksContentsQuestion>>>()
    internal val candidateListList: LiveData<List<List<BooksContentsQuestion>>> =
        _candidateListList

    fun postContents(contents: List<ContentsStatusViewModel>) {
        this._contents.postValue(contents)
    }

    /**
     * No range check is made; any Int, including negatives, is posted.
     */
    fun postFocusedIndex(index: Int) {
        this._focusedIndex.postValue(index)
    }

    fun postIdBook(idBook: String) {
        this._idBook.postValue(idBook)
    }

    fun postFontSizeClass(fontSizeClass: FontSizeClass) {
        this._fontSizeClass.postValue(fontSizeClass)
    }

    /**
     * Null is accepted and posted, so observers must handle a cleared class id; postTaskInfo
     * behaves the same way.
     */
    fun postIdClass(idClass: String?) {
        this._idClass.postValue(idClass)
    }

    fun postTaskInfo(task: TaskDetail?) {
        this._taskInfo.postValue(task)
    }

    fun postTestSetting(setting: ContentsTestSetting) {
        this._testSetting.postValue(setting)
    }

    fun postOptionStudyTypeList(list: List<String>) {
        this._optionStudyTypeList.postValue(list)
    }

    fun postUserRating(rating: UserRatingResponse) {
        this._userRating.postValue(rating)
    }

    fun postIsRecommendCondition(isRecommendCondition: Boolean) {
        this._isRecommendCondition.postValue(isRecommendCondition)
    }

    fun postNeedYourSoundTutorial(isNeedYourSoundTutorial: Boolean) {
        this._needYourSoundTutorial.postValue(isNeedYourSoundTutorial)
    }

    fun postEnabledPronounceTestTypes(types: List<PronounceTestType>) {
        this._enabledPronounceTestTypes.postValue(types)
    }

    fun postPronounceCorrectThreshold(threshold: Int) {
        this._pronounceCorrectThreshold.postValue(threshold)
    }

    /**
     * Wraps the pair in a new HardwareKeyboardInput; LiveData does not compare values, so pressing
     * the same key twice still posts twice, though two presses posted before delivery collapse
     * into the last one.
     */
    fun postHardwareKeyboardInput(keyCode: Int, event: KeyEvent?) {
        this._hardwareKeyboardInput.postValue(HardwareKeyboardInput(keyCode, event))
    }

    fun postCandidateListList(list: List<List<BooksContentsQuestion>>) {
        this._candidateListList.postValue(list)
    }

    /**
     * Data class, so two inputs with the same key code and event compare equal; event may be null.
     */
    data class HardwareKeyboardInput(val keyCode: Int, val event: KeyEvent?)

    /**
     * Public getter over the internal property; the two always return the same object, as do the
     * other get and is functions below.
     */
    fun isConfirmTest(): LiveData<Boolean> = isConfirmTest

    fun postIsConfirmTest(isConfirmTest: Boolean) = this._isConfirmTest.postValue(isConfirmTest)

    fun getContents(): LiveData<List<ContentsStatusViewModel>> = contents

    fun getFocusedIndex(): LiveData<Int> = focusedIndex

    fun getIdBook(): LiveData<String> = idBook

    fun getFontSizeClass(): LiveData<FontSizeClass> = fontSizeClass

    fun getIdClass(): LiveData<String?> = idClass

    fun getTaskInfo(): LiveData<TaskDetail?> = taskInfo

    fun getTestSetting(): LiveData<ContentsTestSetting> = testSetting

    fun getOptionStudyTypeList(): LiveData<List<String>> = optionStudyTypeList

    fun getUserRating(): LiveData<UserRatingResponse> = userRating

    fun isRecommendCondition(): LiveData<Boolean> = isRecommendCondition

    fun getNeedYourSoundTutorial(): LiveData<Boolean> = needYourSoundTutorial

    fun getEnabledPronounceTestTypes(): LiveData<List<PronounceTestType>> =
        enabledPronounceTestTypes

    fun getPronounceCorrectThreshold(): MutableLiveData<Int> = pronounceCorrectThreshold

    fun getHardwareKeyboardInput(): MutableLiveData<HardwareKeyboardInput> =
        hardwareKeyboardInput

    fun getCandidateListList(): LiveData<List<List<BooksContentsQuestion>>> = candidateListList

    fun getAudioRecognitionProgress(): LiveData<Int> = audioRecognitionProgress

    /**
     * The word and phrase of the last reference lookup, set by the presenter before it shows the
     * reference contents.
     */
    var focusedWord: String? = null
    /**
     * Kept as a plain var beside focusedWord; assigning it notifies no observer, and it keeps its
     * value until reassigned.
     */
    var focusedPhrase: String? = null

    private val _errorToast = MutableLiveData<Exception>()
    /**
     * Being LiveData, it keeps the last error, so an observer that subscribes again receives that
     * error again.
     */
    val errorToast: LiveData<Exception> = _errorToast

    /**
     * Posts the error for the screen to show as a toast.
     */
    fun showToastForError(error: Exception) = _errorToast.postValue(error)

}
