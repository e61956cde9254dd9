/*
 * Keeps a per-book, per-tab recommended-study setting in step with a store: each change reads the
 * setting for store.idBook and the focused tab (or UserTopTab.default), alters one field, writes
 * it back and then commits the value to the store. Dispatcher actions registered at construction
 * route training mode, training choice and Part1/Part2 options to private handlers that follow the
 * same read-write-commit path. startUseCase must run first, because it sets store.idBook and
 * useRatingList, which every later read keys on. It then fills the store from the book's ratings
 * or from a cached rating response, fetching and re-entering when the cache is empty.
 */
package com.zalrarex.abceedanalytics.domain.usecase.startStudy

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.data.repository.ConstantsRepository
import com.zalrarex.abceedanalytics.data.repository.RecommendedQuestionRepository
import com.zalrarex.abceedanalytics.domain.entity.api.user.AccountInfo
import com.zalrarex.abceedanalytics.domain.entity.api.user.Difficulty
import com.zalrarex.abceedanalytics.domain.entity.api.user.Training
import com.zalrarex.abceedanalytics.domain.entity.api.user.TrainingTag
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRating
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRatingResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserTopTab
import com.zalrarex.abceedanalytics.domain.entity.shared.LearningType
import com.zalrarex.abceedanalytics.domain.entity.shared.Part1TrainingOption
import com.zalrarex.abceedanalytics.domain.entity.shared.Part2TrainingOption
import com.zalrarex.abceedanalytics.domain.entity.shared.TrainingSetting
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.categoryAnalysis.FilterCategory
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import com.zalrarex.abceedanalytics.domain.value.TopTabType
import com.zalrarex.abceedanalytics.presentation.contents.study.startStudy.CategorySelectionsView
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

class RecommendedQuestionUseCaseImpl(
    val accountRep: AccountRepository,
    val bookRep: BookRepository,
    val recommendRep: RecommendedQuestionRepository,
    val constantsRep: ConstantsRepository,
    val store: RecommendedQuestionStore,
    val dispatcher: FluxDispatcher
) : RecommendedQuestionUseCase {

    /**
     * Collects the subscriptions started by findRatingEarly and readConstants so they share one
     * container.
     */
    private val disposable = CompositeDisposable()

    init {
        // Handlers are wired in the constructor, so actions dispatched before this object exists
        // are not seen; each maps the action's payload fields onto a private method.
        dispatcher.register(SelectRecommendMode::class) { selectRecommendMode(it.isTraining) }
        dispatcher.register(SelectTraining::class) { selectTraining(it.trainingTestType, it.trainingTag) }
        dispatcher.register(SelectPart1TrainingOption::class) { selectPart1TrainingOption(it.option) }
        dispatcher.register(SelectPart2TrainingOption::class) { selectPart2TrainingOption(it.option) }
    }

    /**
     * The setting is written before the store commit, so the store only shows a difficulty that
     * has already been handed to the repository.
     */
    override fun changeDifficulty(difficulty: Difficulty) {
        // tabModel
        val tabModel = accountRep.getTopFocusedTab() ?: UserTopTab.default
        val tabId = tabModel.id_tab
        // setting
        val setting = recommendRep.readStartRecommendedStudySetting(store.idBook, tabId)
        setting.difficulty = difficulty
        // write setting
        recommendRep.writeStartRecommendedStudySetting(store.idBook, tabId, setting)
        store.commitDifficulty(difficulty)
    }

    override fun changeFilterCategories(filter: List<FilterCategory>) {
        val topTab = accountRep.getTopFocusedTab() ?: UserTopTab.default
        // setting
        val setting = recommendRep.readStartRecommendedStudySetting(store.idBook, topTab.id_tab)
        val rawTestType = setting.rawTestType
        // The filter is saved only under the current raw test type; with no test type chosen the
        // map stays unchanged, yet the store still receives the filter below.
        if (rawTestType != null) {
            setting.filterCategoriesMap[rawTestType] = filter
        }
        // write setting
        recommendRep.writeStartRecommendedStudySetting(store.idBook, topTab.id_tab, setting)
        store.commitFilterCategories(filter)
    }

    override fun changeLearningType(type: LearningType) {
        // tabModel
        val tabModel = accountRep.getTopFocusedTab() ?: UserTopTab.default
        val tabId = tabModel.id_tab
        // setting
        val setting = recommendRep.readStartRecommendedStudySetting(store.idBook, tabId)
        setting.wordLearningType = type
        // write setting
        recommendRep.writeStartRecommendedStudySetting(store.idBook, tabId, setting)
        store.commitLearningType(type)
    }

    override fun changeTestType(rating: UserRating) {
        // topTab
        val topTab = accountRep.getTopFocusedTab() ?: UserTopTab.default
        // setting
        val setting = recommendRep.readStartRecommendedStudySetting(store.idBook, topTab.id_tab)
        // The filter and training state are read only after rawTestType is changed and written, so
        // the store gets whatever the setting yields for the new type; a missing filter becomes an
        // empty list and a missing training setting means not training.
        setting.rawTestType = rating.raw_test_type
        // write setting
        recommendRep.writeStartRecommendedStudySetting(store.idBook, topTab.id_tab,setting)
        val filter = setting.filterCategories ?: emptyList()
        store.commitFilterCategories(filter)
        store.commitSelectedPart(rating)
        // training
        store.commitIsTraining(setting.trainingSetting?.isTraining ?: false)
        // A selected training is committed only when present; otherwise the store keeps its
        // previous selection.
        setting.trainingSetting?.selectedTraining?.let { store.commitSelectedTraining(it) }
    }

    private fun selectRecommendMode(isTraining: Boolean) {
        // topTab
        val topTab = accountRep.getTopFocusedTab() ?: UserTopTab.default
        val tabId = topTab.id_tab
        // setting
        val setting =  recommendRep.readStartRecommendedStudySetting(store.idBook, tabId)
        // With no training setting, a new one is stored under the current test type, seeded with
        // the first training of the selected rating (null when there is no rating or the list is
        // empty); without a test type nothing is saved, but the store is still told the mode.
        if (setting.trainingSetting == null) {
            val key = setting.rawTestType
            if (key != null) {
                setting.trainingSettingMap[key] = TrainingSetting(
                    isTraining,
                    store.selectedRating.value?.training_list?.firstOrNull()
                )
            }
        } else {
            val key = setting.rawTestType
            if (key != null) {
                setting.trainingSettingMap[key]
                // An existing training setting is updated in place, so the later write persists
                // the new mode.
                setting.trainingSetting?.isTraining = isTraining
            }
        }
        recommendRep.writeStartRecommendedStudySetting(store.idBook, tabId, setting)
        // store
        store.commitIsTraining(isTraining)
        // When a training setting was just created, this commits the first training chosen for it.
        setting.trainingSetting?.selectedTraining?.let { store.commitSelectedTraining(it) }
    }

    private fun selectTraining(trainingTesType: ContentsTestType, trainingTag: TrainingTag?) {
        // topTab
        val topTab = accountRep.getTopFocusedTab() ?: UserTopTab.default
        val tabId = topTab.id_tab
        // training
        val trainingList = store.selectedRating.value?.training_list ?: return
        val training = find(trainingList, trainingTesType, trainingTag) ?: return
        // setting
        val setting =  recommendRep.readStartRecommendedStudySetting(store.idBook, tabId)
        // With no training setting the choice is not persisted, but it is still committed to the
        // store.
        setting.trainingSetting?.selectedTraining = training
        recommendRep.writeStartRecommendedStudySetting(store.idBook, tabId, setting)
        store.commitSelectedTraining(training)
    }

    private fun selectPart1TrainingOption(option: Part1TrainingOption) {
        // topTab
        val topTab = accountRep.getTopFocusedTab() ?: UserTopTab.default
        val tabId = topTab.id_tab
        // setting
        val setting =  recommendRep.readStartRecommendedStudySetting(store.idBook, tabId)
        // The option is kept in the entry keyed by PART1, whatever the current test type is; an
        // existing entry is changed in place, otherwise a new one is made that is not training,
        // has no selected training and holds the option.
        setting.trainingSettingMap[ContentsTestType.PART1.rawValue] = setting.trainingSettingMap[ContentsTestType.PART1.rawValue]?.apply { toeicTrainingOption = option }
            ?: TrainingSetting(
                false,
                null,
                option
            )
        recommendRep.writeStartRecommendedStudySetting(store.idBook, tabId, setting)
        // store
        store.commitSelectedPart1TrainingOption(option)
    }

    private fun selectPart2TrainingOption(option: Part2TrainingOption) {
        // topTab
        val topTab = accountRep.getTopFocusedTab() ?: UserTopTab.default
        val tabId = topTab.id_tab
        // setting
        val setting =  recommendRep.readStartRecommendedStudySetting(store.idBook, tabId)
        // Same as the Part1 handler, but keyed by PART2 and holding a Part2 option.
        setting.trainingSettingMap[ContentsTestType.PART2.rawValue] = setting.trainingSettingMap[ContentsTestType.PART2.rawValue]?.apply { toeicTrainingOption = option }
            ?: TrainingSetting(
                false,
                null,
                option
            )
        recommendRep.writeStartRecommendedStudySetting(store.idBook, tabId, setting)
        // store
        store.commitSelectedPart2TrainingOption(option)
    }


    /**
     * Both fields are set before branching because both start paths, and the async re-entry below,
     * read them from the store.
     */
    override fun startUseCase(idBook: String, useRatingList: List<UserRating>) {
        // idBook
        store.idBook = idBook
        // useRatingList
        store.useRatingList = useRatingList

        if (store.isBookContent()) {
            startUseCaseForBook()
        } else {
            startUseCaseByRatingResponse()
        }
    }

    private fun startUseCaseByRatingResponse() {
        // userInfo
        var userInfo: AccountInfo
        // topTab
        val topTab = accountRep.getTopFocusedTab() ?: UserTopTab.default
        // tabId
        val tabId = topTab.id_tab
        // tabType
        val tabType = topTab.tab_type.rawValue
        // cache
        val ratingResponse = accountRep.findRatingFromCache(tabId, tabType)
        // On a cache miss nothing is committed; it needs the account info and a user id, otherwise
        // it stops, and on success findRatingEarly's callback reruns startUseCase with the stored
        // values so the cache lookup is tried again.
        if (ratingResponse == null) {
            userInfo = accountRep.syncGetAccountInfo() ?: return
            val userId = userInfo.id_user ?: return
            accountRep
                .findRatingEarly(userId, userInfo.now_score, userInfo.target_score, tabId, tabType)
                .subscribe({ startUseCase(store.idBook, store.useRatingList) }, { logWarn(it) })
                .addTo(disposable)
            return
        }
        // setting
        val setting =  recommendRep.readStartRecommendedStudySetting(this.store.idBook,tabId)
        // First visit: the test type defaults to the first recommended rating's type and is
        // persisted; an empty list leaves it null.
        if (setting.rawTestType == null) {
            val first = ratingResponse.recommended_rating_list.firstOrNull()
            if (first != null) {
                setting.rawTestType = first.raw_test_type
                recommendRep.writeStartRecommendedStudySetting(this.store.idBook,tabId,setting)
            }
        }
        // Picks the rating matching the saved type, else the first one, else returns before any
        // commit. Example: recommended types [A, B] with saved B gives B; saved C gives A, while
        // the setting still holds C.
        val rating = ratingResponse.recommended_rating_list.firstOrNull { it.raw_test_type == setting.rawTestType } ?: ratingResponse.recommended_rating_list.firstOrNull() ?: return
        // store
        this.store.commitDifficulty(setting.difficulty)
        this.store.commitLearningType(setting.wordLearningType)
        // training
        store.commitIsTraining(setting.trainingSetting?.isTraining ?: false)
        setting.trainingSetting?.selectedTraining?.let { this.store.commitSelectedTraining(it) }
        // rating
        commitRatingResponseToStore(ratingResponse)
        this.store.commitSelectedPart(rating)
        // filter
        val filter = setting.filterCategories ?: emptyList()
        store.commitFilterCategories(filter)

        // TOEIC tabs also restore the Part1 and Part2 options, falling back to All when there is
        // no entry or the entry holds an option of the other part's type.
        store.commitIsToeic(topTab.tab_type == TopTabType.toeic)
        // toeic
        if (topTab.tab_type == TopTabType.toeic) {
            val option1 = (setting.trainingSettingMap[ContentsTestType.PART1.rawValue]?.toeicTrainingOption as? Part1TrainingOption) ?: Part1TrainingOption.All
            this.store.commitSelectedPart1TrainingOption(option1)

            val option2 = (setting.trainingSettingMap[ContentsTestType.PART2.rawValue]?.toeicTrainingOption as? Part2TrainingOption) ?: Part2TrainingOption.All
            this.store.commitSelectedPart2TrainingOption(option2)
        }

        // constants
        constantsRep.readConstants()
            .subscribe({ this.store.commitConstantsRepository(it) }, { logWarn(it) })
            .addTo(disposable)
    }

    /**
     * Book mode takes its ratings from the supplied useRatingList rather than the account, and
     * stops if no book id is set.
     */
    private fun startUseCaseForBook() {
        // topTab
        val topTab = accountRep.getTopFocusedTab() ?: UserTopTab.default
        // tabId
        val tabId = topTab.id_tab
        // idBook
        val idBook = store.idBook ?: return
        // setting
        val setting =  recommendRep.readStartRecommendedStudySetting(idBook, tabId)
        if (setting.rawTestType == null) {
            // Same first-visit default as the rating path, taken from the supplied list.
            val first = store.useRatingList.firstOrNull()
            if (first != null) {
                setting.rawTestType = first.raw_test_type
                recommendRep.writeStartRecommendedStudySetting(idBook,tabId,setting)
            }
        }
        val rating = store.useRatingList.firstOrNull { it.raw_test_type == setting.rawTestType } ?: store.useRatingList.firstOrNull() ?: return

        // store
        this.store.commitDifficulty(setting.difficulty)
        this.store.commitLearningType(setting.wordLearningType)
        // training
        store.commitIsTraining(false)
        store.commitSelectedPart(rating)
        // filter
        store.commitFilterCategories(emptyList())
        // rating
        store.commitRatings(this.store.useRatingList)
        store.commitTypeCategoryList(emptyList())
        store.commitPriorities(emptyMap())

        store.commitIsToeic(topTab.tab_type == TopTabType.toeic)

        // constants
        constantsRep.readConstants()
            .subscribe({ this.store.commitConstantsRepository(it) }, { logWarn(it) })
            .addTo(disposable)
    }

    // ratings, category list and the priorities of the top 3 sorted ratings
    private fun commitRatingResponseToStore(response: UserRatingResponse) {
        // Priorities cover at most the top three sorted ratings: index 0 is First, indexes 1 and 2
        // are Second. They are keyed by test type and tag, and toMap keeps the last value for a
        // repeated key, so if entries 0 and 1 share a key it ends up as Second.
        store.commitRatings(response.recommended_rating_list)
        store.commitTypeCategoryList(response.test_type_category_list)
        val map = response.top_rating_list_sorted
            .take(3)
            .mapIndexed { index, rating ->
                val priority = if (index == 0) {
                    CategorySelectionsView.Priority.First
                } else {
                    CategorySelectionsView.Priority.Second
                }
                rating.getTestTypeWithTagString() to priority
            }
            .toMap()

        store.commitPriorities(map)
    }

    /**
     * Returns the first training matching both test type and tag, or null when none match or the
     * list is empty.
     */
    private fun find(list: List<Training>, trainingTesType: ContentsTestType, trainingTag: TrainingTag?): Training? {
        return list.firstOrNull { value ->
            value.trainingTestType() ==  trainingTesType && value.training_tag ==  trainingTag
        }
    }
}
