/*
 * Interface with no members, implemented by IssueReportUseCaseImpl.
 */
package com.zalrarex.abceedanalytics.domain.usecase.record

interface IssueReportUseCase {
}
