/*
 * Publishes the route request failure reason as a top-level constant.
 */
@file:JvmName("AudioInputRouteKt")

package com.zalrarex.abceedanalytics.speech

const val REASON_ROUTE_REQUEST_FAILED = "route_request_failed"
