/*
 * Compile-time constants: base URLs for the API, grammar, payment, web and contents hosts, an
 * environment name, image path prefixes, review interval values, a trial type number and a JSON
 * file name.
 */
package com.zalrarex.abceedanalytics.api

object EnvConfig {
    const val IS_DEBUG = false
    const val SERVER = "https://app-api.service.example/"
    const val GRAMMAR_SERVER = "https://grammar.service.example/"
    const val PAYMENT_SERVER = "https://payment-api.service.example/"

    const val ABCEED_WEB = "https://app.service.example/"
    const val CONTENTS_SERVER = "https://contents.service.example/"
    const val ADJUST_ENVIRONMENT = "production"

    const val S3_IMAGE_BASE_PATH = "image/cover/"
    const val S3_RECORD_IMAGE_BASE_PATH = "image/"

    /**
     * Evaluates to 1,209,600. The update interval below is 259,200, and the deny interval equals
     * this one.
     */
    const val REVIEW_INTERVAL_FROM_INSTALL = 14 * 24 * 60 * 60
    const val REVIEW_INTERVAL_FROM_UPDATE = 3 * 24 * 60 * 60
    const val REVIEW_INTERVAL_FROM_DENY = 14 * 24 * 60 * 60

    const val TRIAL_TYPE = 2

    const val INTRODUCTION_VIDEOS_JSON = "videos.json"
}
