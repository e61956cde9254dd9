/*
 * Holds trial-task state in RxProperty fields, most of them paired with a commit method that sets
 * the value. TrialTaskUseCaseImpl writes these after its repository calls.
 */
package com.zalrarex.abceedanalytics.domain.usecase.trialTask

import com.zalrarex.abceedanalytics.domain.entity.api.user.TrialInfo
import com.zalrarex.abceedanalytics.domain.entity.api.user.trialTask.TrialTask
import com.zalrarex.abceedanalytics.utils.RxProperty

class TrialTaskStore {

    val mainText = RxProperty<String>()
    fun commitMainText(text : String) {
        mainText.setValue(text)
    }

    val mainText2 = RxProperty<String>()
    fun commitMainText2(text : String){
        mainText2.setValue(text)
    }

    val trialExpandText = RxProperty<String>()
    fun commitTrialExpandText(text: String){
        trialExpandText.setValue(text)
    }

    val taskList = RxProperty<List<TrialTask>>()
    fun commitTaskList(list : List<TrialTask>) {
        taskList.setValue(list)
    }

    val trialInfo = RxProperty<TrialInfo?>()
    /**
     * Accepts null, but loadTrialInfo only commits a non-null lookup result.
     */
    fun commitTrialInfo(info : TrialInfo?) { trialInfo.setValue(info) }

    /**
     * Has no commit method in this class, unlike the other fields.
     */
    val error: RxProperty<Exception> = RxProperty()


}
