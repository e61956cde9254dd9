/*
 * Marker action that starts loading the signed-in user's device list.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account.download

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class DownloadDeviceBeginAction : FluxAction
