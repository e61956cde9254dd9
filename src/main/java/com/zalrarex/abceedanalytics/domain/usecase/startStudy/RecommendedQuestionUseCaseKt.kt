package com.zalrarex.abceedanalytics.domain.usecase.startStudy
