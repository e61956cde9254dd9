/*
 * A FluxAction carrying the chosen training test type and its training tag, which may be null.
 */
package com.zalrarex.abceedanalytics.domain.usecase.startStudy

import com.zalrarex.abceedanalytics.domain.entity.api.user.TrainingTag
import com.zalrarex.abceedanalytics.domain.usecase.FluxAction
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType

class SelectTraining(val trainingTestType: ContentsTestType, val trainingTag: TrainingTag?) : FluxAction
