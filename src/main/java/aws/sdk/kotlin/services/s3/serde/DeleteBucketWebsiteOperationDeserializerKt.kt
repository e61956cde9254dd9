/*
 * Builds and throws the S3Exception for a failed DeleteBucketWebsite call. The code and message
 * come from the XML body when a payload exists, or from the status when it is null. A parse
 * failure raises a generic exception instead, and both paths attach response metadata before
 * throwing.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.internal.S3ErrorDetails
import aws.sdk.kotlin.services.s3.internal.parseS3ErrorResponse
import aws.sdk.kotlin.services.s3.internal.setS3ErrorMetadata
import aws.sdk.kotlin.services.s3.model.S3Exception
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDeleteBucketWebsiteError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the read bytes and the call copied around it, so the attached
    // metadata refers to a response with this payload.
    val httpResponse = call.response.withPayload(payload)
    val httpCall = call.copy(response = httpResponse)
    val errorDetails = try {
        // Without a body the error code comes from the status
        if (payload == null) {
            when (call.response.status) {
                // A bodiless 404 maps to code NotFound; any other bodiless status uses its string
                // form as the code.
                HttpStatusCode.NotFound -> S3ErrorDetails("NotFound")
                else -> S3ErrorDetails(call.response.status.toString())
            }
        } else {
            // Parse error details
            parseS3ErrorResponse(payload)
        }
    } catch (ex: Exception) {
        // Unable to parse error, set response and throw
        throw S3Exception("Failed to parse response as restXml error").also {
            setS3ErrorMetadata(it, httpCall.response, null)
        }
    }
    // As the when has only an else branch, each code becomes a plain S3Exception with the parsed
    // message.
    val ex = when (errorDetails.code) {
        else -> S3Exception(errorDetails.message)
    }
    setS3ErrorMetadata(ex, httpResponse, errorDetails)
    throw ex
}
