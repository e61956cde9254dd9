/*
 * Holds the recommend popup's state as LiveData: ratings and selection, difficulty, categories,
 * priorities, word learning type, show type, training choices, unlimited book count and question
 * count. Most fields are private MutableLiveData exposed as read-only LiveData. Each post method
 * writes one field with postValue, so callers may be on any thread, and only the last value posted
 * before the main thread runs is delivered.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.startStudy

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zalrarex.abceedanalytics.domain.entity.api.user.Difficulty
import com.zalrarex.abceedanalytics.domain.entity.api.user.Training
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRating
import com.zalrarex.abceedanalytics.domain.entity.shared.LearningType
import com.zalrarex.abceedanalytics.domain.entity.shared.Part1TrainingOption
import com.zalrarex.abceedanalytics.domain.entity.shared.Part2TrainingOption
import com.zalrarex.abceedanalytics.presentation.categoryAnalysis.ShowCategoryModel

class RecommendPopupViewModel : ViewModel() {

    /**
     * selectedRating, ratings, selectedDifficulty, showCategories and priorities are public
     * MutableLiveData, so other code can also set them without going through the post methods.
     */
    val selectedRating by lazy { MutableLiveData<UserRating>() }
    var ratings = MutableLiveData<List<UserRating>>()

    // 選択している難易度
    val selectedDifficulty by lazy { MutableLiveData<Difficulty>() }

    // 表示するカテゴリ一覧
    val showCategories by lazy { MutableLiveData<List<ShowCategoryModel>>() }

    // TOEICの優先項目
    val priorities = MutableLiveData<Map<String, CategorySelectionsView.Priority>>()

    // 英単語モード
    private val _wordLearningTYpe by lazy { MutableLiveData<LearningType>() }
    /**
     * Reading the lazy backing field here forces it to be created while the view model is
     * constructed.
     */
    val wordLearningType: LiveData<LearningType> = _wordLearningTYpe

    // 表示タイプ
    private val _showType = MutableLiveData<RecommendPopupFragment.ShowType>()
    /**
     * Has no value until postShowType is called, so observers get nothing before then.
     */
    val showType: LiveData<RecommendPopupFragment.ShowType> = _showType

    // カテゴリ選択（タブ切替）
    private val _isOpenCategorySetting = MutableLiveData(false)
    /**
     * Starts at false, so an observer gets false right away, unlike the fields below that start
     * with no value.
     */
    val isOpenCategorySetting: LiveData<Boolean> = _isOpenCategorySetting

    // トレーニングのパターン選択画面を表示するか
    private val _isTrainingMode = MutableLiveData<Boolean>()
    val isTrainingMode: LiveData<Boolean> = _isTrainingMode

    // 選択中のトレーニング
    private val _selectedTraining: MutableLiveData<Training> = MutableLiveData<Training>()
    val selectedTraining: LiveData<Training> = _selectedTraining

    // TOEICトレーニングのオプション選択が必要か
    private val _needsToeicTrainingOption = MutableLiveData<Boolean>()
    val needsToeicTrainingOption: LiveData<Boolean> = _needsToeicTrainingOption

    // TOEICパート1トレーニング問題タイプ選択
    private val _selectedPart1TrainingOption = MutableLiveData<Part1TrainingOption>()
    val selectedPart1TrainingOption: LiveData<Part1TrainingOption> =
        _selectedPart1TrainingOption

    // TOEICパート2トレーニング問題タイプ選択
    private val _selectedPart2TrainingOption = MutableLiveData<Part2TrainingOption>()
    val selectedPart2TrainingOption: LiveData<Part2TrainingOption> =
        _selectedPart2TrainingOption

    // 無制限に利用できる本の数
    private val _unlimitedBookCount = MutableLiveData<Int>()
    val unlimitedBookCount: LiveData<Int> =
        _unlimitedBookCount

    // 問題数
    private val _questionCount = MutableLiveData<Int>()
    val questionCount: LiveData<Int> =
        _questionCount

    /**
     * Writes the public showCategories directly; there is no private backing field for it.
     */
    fun postCategories(categories: List<ShowCategoryModel>) {
        showCategories.postValue(categories)
    }

    fun postIsOpenCategorySetting(isShow: Boolean) {
        _isOpenCategorySetting.postValue(isShow)
    }

    fun postIsTrainingMode(isShow: Boolean) {
        _isTrainingMode.postValue(isShow)
    }

    fun postNeedsToeicTrainingOption(needToeicTrainingOption: Boolean) {
        _needsToeicTrainingOption.postValue(needToeicTrainingOption)
    }

    /**
     * Uses the same Priority type that CategorySelectionsView.setData takes.
     */
    fun postPriorities(priorities: Map<String, CategorySelectionsView.Priority>) {
        this.priorities.postValue(priorities)
    }

    fun postQuestionCount(count: Int) {
        _questionCount.postValue(count)
    }

    fun postRatings(ratings: List<UserRating>) {
        this.ratings.postValue(ratings)
    }

    fun postSelectedPart1TrainingOption(selectedOption: Part1TrainingOption) {
        _selectedPart1TrainingOption.postValue(selectedOption)
    }

    fun postSelectedPart2TrainingOption(selectedOption: Part2TrainingOption) {
        _selectedPart2TrainingOption.postValue(selectedOption)
    }

    /**
     * If posted twice before the main thread runs, only the second rating reaches observers.
     */
    fun postSelectedRating(rating: UserRating) {
        selectedRating.postValue(rating)
    }

    fun postSelectedTraining(selected: Training) {
        _selectedTraining.postValue(selected)
    }

    fun postShowType(type: RecommendPopupFragment.ShowType) {
        _showType.postValue(type)
    }

    fun postUnlimitedBookCount(count: Int) {
        _unlimitedBookCount.postValue(count)
    }

    /**
     * Writes the lazily created backing field exposed as wordLearningType.
     */
    fun postWordLearningType(type: LearningType) {
        _wordLearningTYpe.postValue(type)
    }
}
