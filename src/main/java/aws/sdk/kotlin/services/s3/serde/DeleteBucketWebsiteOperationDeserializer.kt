/*
 * Maps a DeleteBucketWebsite HTTP reply to a response object: a non-success status goes to
 * throwDeleteBucketWebsiteError, which never returns, while a success yields a response built
 * without reading the payload.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.DeleteBucketWebsiteResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteBucketWebsiteOperationDeserializer : HttpDeserializer.NonStreaming<DeleteBucketWebsiteResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteBucketWebsiteResponse =
        if (!call.response.status.isSuccess()) {
            throwDeleteBucketWebsiteError(context, call, payload)
        } else {
            // The payload is unused on success; only the builder's correction step runs before
            // build.
            val builder = DeleteBucketWebsiteResponse.Builder()
            builder.correctErrors()
            builder.build()
        }
}
