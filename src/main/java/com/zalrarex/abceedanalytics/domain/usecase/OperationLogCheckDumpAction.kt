/*
 * Marker action with no data, matched by observers through its exact class.
 */
package com.zalrarex.abceedanalytics.domain.usecase

class OperationLogCheckDumpAction : FluxAction {
}
