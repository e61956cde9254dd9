/*
 * Builds, once at class load, the protobuf descriptor for a file with one message type that has
 * one transport socket field. The descriptor comes from an embedded serialized descriptor and the
 * descriptors of the files it imports. The static block then derives that message's descriptor and
 * reflection accessor table, and re-resolves the file's options with the status annotation
 * extension registered. The Lite registration overload has an empty body, and the other overload
 * only forwards to it.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.transport_sockets.http_11_proxy.v3;

import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;

public final class UpstreamHttp11ConnectProto {
  /**
   * Private so the class is never instantiated; every member is static.
   */
  private UpstreamHttp11ConnectProto() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    // The cast selects the Lite overload, so this call does not recurse into itself.
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_envoy_extensions_transport_sockets_http_11_proxy_v3_Http11ProxyUpstreamTransport_descriptor;
  /**
   * Lets generated message code reach the field through reflection, keyed by the camel-case name
   * given in the static block.
   */
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_envoy_extensions_transport_sockets_http_11_proxy_v3_Http11ProxyUpstreamTransport_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized form of upstream_http_11_connect.proto
    String[] descriptorData = {
      "\nRenvoy/extensions/transport_sockets/http_"
          + "11_proxy/v3/upstream_http_11_connect.pro"
          + "to\0223envoy.extensions.transport_sockets."
          + "http_11_proxy.v3\032\037envoy/config/core/v3/"
          + "base.proto\032\035udpa/annotations/status.pro"
          + "to\"_\n\034Http11ProxyUpstreamTransport\022?\n\020t"
          + "ransport_socket\030\001 \001(\0132%.envoy.config.cor"
          + "e.v3.TransportSocketB\325\001\nAio.envoyproxy.e"
          + "nvoy.extensions.transport_sockets.http_1"
          + "1_proxy.v3B\032UpstreamHttp11ConnectProtoP\001"
          + "Zjgithub.com/envoyproxy/go-control-plane"
          + "/envoy/extensions/transport_sockets/http"
          + "_11_proxy/v3;http_11_proxyv3\272\200\310\321\006\002\020\002b\006p"
          + "roto3"
    };
    // The dependency array must hold the imported files' descriptors so type references to other
    // files resolve during the build.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.BaseProto.getDescriptor(),
          io.grpc.xds.shaded.udpa.annotations.Status.getDescriptor(),
        });
    // Index 0 is valid because the file defines exactly one message type.
    internal_static_envoy_extensions_transport_sockets_http_11_proxy_v3_Http11ProxyUpstreamTransport_descriptor =
      getDescriptor().getMessageTypes().get(0);
    internal_static_envoy_extensions_transport_sockets_http_11_proxy_v3_Http11ProxyUpstreamTransport_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_envoy_extensions_transport_sockets_http_11_proxy_v3_Http11ProxyUpstreamTransport_descriptor,
        new String[] { "TransportSocket", });
    com.google.protobuf.ExtensionRegistry registry =
        com.google.protobuf.ExtensionRegistry.newInstance();
    // With the status extension registered, that option in the descriptor is parsed as a typed
    // extension rather than left as unknown fields.
    registry.add(io.grpc.xds.shaded.udpa.annotations.Status.fileStatus);
    com.google.protobuf.Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
    // The results are discarded; these calls only make sure both dependency classes are
    // initialized.
    io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.BaseProto.getDescriptor();
    io.grpc.xds.shaded.udpa.annotations.Status.getDescriptor();
  }
}
