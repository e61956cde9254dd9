/*
 * Wraps a raw XML byte payload in a tag reader and parses it as an InventoryConfiguration
 * document.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.InventoryConfiguration
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

@Suppress("UNCHECKED_CAST")
internal fun deserializeInventoryConfigurationPayload(payload: ByteArray): InventoryConfiguration {
    val deserializer = xmlTagReader(payload)
    return deserializeInventoryConfigurationDocument(deserializer)
}
