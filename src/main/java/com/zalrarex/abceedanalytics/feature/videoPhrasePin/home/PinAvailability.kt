/*
 * Availability states of pin content, from which PinContentUiModel derives its flags.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.home

enum class PinAvailability { Watchable, PlanRequired, DeliveryEnded, RentalExpired, Unavailable }
