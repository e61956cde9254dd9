/*
 * Exception subclass with no message or cause; callers can tell it apart only by its type.
 */
package com.zalrarex.abceedanalytics.domain.usecase.videoDetail

class PlayNotAllowedException : Exception()
