package com.zalrarex.abceedanalytics.domain.usecase.freetalk.result

/**
 * 국가 코드.
 */
enum class CountryCode { US, GB, CA, AU }
