package com.zalrarex.abceedanalytics.domain.usecase.book.mockExam
