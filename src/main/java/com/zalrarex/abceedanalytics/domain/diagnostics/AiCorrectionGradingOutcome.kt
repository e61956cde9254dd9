/*
 * Lists the three ways a grading step can end.
 */
package com.zalrarex.abceedanalytics.domain.diagnostics

enum class AiCorrectionGradingOutcome { SUCCEEDED, FAILED, CANCELLED }
