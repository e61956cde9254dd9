/*
 * Exposes the lesson list screen's state to the view as LiveData and tracks the user's current
 * lesson and training. init must run before any lateinit LiveData is read. It converts store
 * observables and settings streams into LiveData and feeds the store's error stream into _error
 * through a subscription held in disposables, which onCleared disposes. The current lesson and
 * training ids drive nextLesson, nextTraining and the cached trainingResource, all resolved
 * against the latest lessonList value.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.lesson

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationLessonListResource
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationTrainingResource
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationUserResource
import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationUserInfoStore
import com.zalrarex.abceedanalytics.domain.usecase.conversation.lesson.ConversationLessonListStore
import com.zalrarex.abceedanalytics.domain.usecase.conversation.lesson.TaskDetail
import com.zalrarex.abceedanalytics.domain.usecase.conversation.lesson.UpdateSelectedScenarioResult
import com.zalrarex.abceedanalytics.utils.ContentPermission
import com.zalrarex.abceedanalytics.utils.extension.toLiveData
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

class ConversationLessonListViewModel : ViewModel() {
    lateinit var title: LiveData<String>
    lateinit var category: LiveData<String>
    lateinit var lessonList: LiveData<List<ConversationLessonListResource>>
    lateinit var contentPermission: LiveData<ContentPermission>
    lateinit var isScenarioFreemium: LiveData<Boolean>

    private val _unlockLessonId = MutableLiveData<Int?>(null)
    val unlockLessonId: LiveData<Int?> = _unlockLessonId

    /**
     * Uses setValue, so it must be called on the main thread. The error stream instead uses
     * postValue, which may be called from any thread.
     */
    fun commitUnlockLessonId(lessonId: Int?) {
        _unlockLessonId.value = lessonId
    }
    lateinit var taskDetail: LiveData<TaskDetail>
    lateinit var seSetting: LiveData<Boolean>
    lateinit var seVolume: LiveData<Int>
    private val _error = MutableLiveData(false)
    var error: LiveData<Boolean> = _error
    lateinit var updateSelectedScenarioResult: LiveData<UpdateSelectedScenarioResult>

    lateinit var userError: LiveData<Exception>
    lateinit var userInfo: LiveData<ConversationUserResource>

    /**
     * Nothing in this class writes these fields; callers set and read them directly.
     */
    var taskId: String? = null
    var nowLessonId: Int? = null
    var nextTrainingId: Int? = null

    var isNextLockedBeforeTraining = false

    internal var trainingResource: ConversationTrainingResource? = null

    /**
     * Setting this also recomputes trainingResource: it finds the lesson whose id equals
     * nowLessonId, then the training with this id. So nowLessonId must be set first, and changing
     * nowLessonId later does not refresh the cache. Example: lessons {3: trainings [10, 11]},
     * nowLessonId 3 and nowTrainingId 11 give training 11. A null value, a missing id or a null
     * lessonList leaves the cache null.
     */
    var nowTrainingId: Int? = null
        set(value) {
            // trainingResourceはset時のvalueで更新する
            field = value
            trainingResource = null
            if (value != null) {
                val targetTrainings =
                    lessonList.value?.find { l ->
                        l.lesson.id == nowLessonId
                    }
                trainingResource = targetTrainings?.trainings?.find { t ->
                    t.id == nowTrainingId
                }
            }
        }
    var nextIsFreemium: Boolean? = null

    var lastAcquirePoint: Int? = null
    var trainingLastAcquirePoint: Int? = null
    val disposables = CompositeDisposable()

    // キャンセルされたかどうかのフラグ
    var lessonCanceled = false
    var focusLessonIndex: Int? = null

    /**
     * Returns the lesson after the current one in lessonList order. It returns null when there is
     * no current id, no list, no match or no following item. Example: with ids [5, 7, 9] and
     * nowLessonId 7, the index is 1 and lesson 9 is returned; with 9 it asks for index 3 and gets
     * null.
     */
    val nextLesson: ConversationLessonListResource?
        get() {
            if (nowLessonId == null) return null
            val nowLessonIndex =
                lessonList.value?.indexOfFirst { l ->
                    l.lesson.id == nowLessonId
                }
            if (nowLessonIndex == -1) return null
            val targetIndex = nowLessonIndex?.plus(1)
            return lessonList.value?.getOrNull(targetIndex ?: return null)
        }

    /**
     * Returns the training after nowTrainingId inside the current lesson. An unknown training id
     * leaves the index at -1, and getOrNull(-1) yields null. Example: with trainings [10, 11, 12],
     * nowTrainingId 10 returns 11, while 12 looks up index 3 and returns null.
     */
    val nextTraining: ConversationTrainingResource?
        get() {
            val target =
                lessonList.value?.find { l ->
                    l.lesson.id == nowLessonId
                }
            val targetIndex =
                target?.trainings?.indexOfFirst {
                    it.id == nowTrainingId
                } ?: -1

            return target?.trainings?.getOrNull(
                if (targetIndex != -1) targetIndex + 1 else targetIndex
            )
        }

    fun getTrainingResource(): ConversationTrainingResource? {
        return trainingResource
    }

    fun init(
        store: ConversationLessonListStore,
        userInfoStore: ConversationUserInfoStore,
        settingUseCase: LearningSettingsUseCase,
    ) {
        this.title = store.scenarioTitle.asObservable().toLiveData()
        this.category = store.scenarioCategory.asObservable().toLiveData()
        this.lessonList = store.lessonList.asObservable().toLiveData()
        this.contentPermission = store.contentPermission.asObservable().toLiveData()
        this.isScenarioFreemium = store.isScenarioFreemium.asObservable().toLiveData()
        this.taskDetail = store.taskDetail.asObservable().toLiveData()
        this.updateSelectedScenarioResult = store.updateSelectedScenarioResult.asObservable().toLiveData()
        this.seSetting = settingUseCase.seSetting.asLiveData()
        this.seVolume = settingUseCase.seVolume.asLiveData()
        store.isError.asObservable()
            .subscribe { _error.postValue(it) }
            .addTo(disposables)

        this.userError = userInfoStore.userError.asObservable().toLiveData()
        this.userInfo = userInfoStore.conversationUserInfo.asObservable().toLiveData()
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }
}
