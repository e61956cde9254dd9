/*
 * Maps a DeleteBucketReplication HTTP reply to a response object: any non-success status goes to
 * throwDeleteBucketReplicationError, which never returns, while a success yields a response built
 * without reading the payload.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.DeleteBucketReplicationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteBucketReplicationOperationDeserializer : HttpDeserializer.NonStreaming<DeleteBucketReplicationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteBucketReplicationResponse =
        if (!call.response.status.isSuccess()) {
            throwDeleteBucketReplicationError(context, call, payload)
        } else {
            // On success the payload is ignored, and only the builder's correction step runs
            // before build.
            val builder = DeleteBucketReplicationResponse.Builder()
            builder.correctErrors()
            builder.build()
        }
}
