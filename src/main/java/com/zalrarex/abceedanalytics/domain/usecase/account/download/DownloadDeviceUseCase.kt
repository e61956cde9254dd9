/*
 * Marker interface for the device download use case, declaring no members.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account.download

interface DownloadDeviceUseCase
