/*
 * Action with no fields that overrides nothing from FluxAction.
 */
package com.zalrarex.abceedanalytics.domain.usecase.studyTop

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class StudyTopFlatListDownloadDeleteAction: FluxAction {

}
