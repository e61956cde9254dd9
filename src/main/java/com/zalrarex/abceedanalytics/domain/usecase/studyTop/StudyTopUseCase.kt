package com.zalrarex.abceedanalytics.domain.usecase.studyTop

/** Study Top の UseCase インタフェース */
interface StudyTopUseCase
