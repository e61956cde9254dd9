/*
 * Produces an InvalidWriteOffset error for an HTTP call without reading the payload or the
 * response. The result therefore carries only what the builder holds after correctErrors.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.InvalidWriteOffset
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class InvalidWriteOffsetDeserializer() : HttpDeserializer.NonStreaming<InvalidWriteOffset> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidWriteOffset {
        val builder = InvalidWriteOffset.Builder()
        val response = call.response
        builder.correctErrors()
        return builder.build()
    }
}
