/*
 * Maps a DeleteBucketTagging HTTP reply to a response object: a non-success status goes to
 * throwDeleteBucketTaggingError, which always throws, while a success yields a response built
 * without reading the payload.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.DeleteBucketTaggingResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteBucketTaggingOperationDeserializer : HttpDeserializer.NonStreaming<DeleteBucketTaggingResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteBucketTaggingResponse =
        if (!call.response.status.isSuccess()) {
            throwDeleteBucketTaggingError(context, call, payload)
        } else {
            // The payload plays no part on success; only the builder's correction step runs before
            // build.
            val builder = DeleteBucketTaggingResponse.Builder()
            builder.correctErrors()
            builder.build()
        }
}
