package com.zalrarex.abceedanalytics.domain.usecase.account.courseChoice

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

/**
 * 授業グループの使用を開始する
 */
class CourseChoiceBeginAction : FluxAction
