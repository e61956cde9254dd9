/*
 * Resolves hostnames for OkHttp by asking a DNS-over-HTTPS resolver first and the platform
 * resolver only when that fails. lookup catches any Exception from DoH, reports it through
 * onDohFailure, then tries system DNS. If system DNS throws UnknownHostException, that exception
 * is reported through onSystemDnsFailure, gets the DoH exception attached as suppressed, and is
 * rethrown. The constructor defaults build a DoH resolver and logging callbacks, but any Dns or
 * callback can be passed instead.
 */
package com.zalrarex.abceedanalytics.di.dns

import okhttp3.Dns
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.dnsoverhttps.DnsOverHttps
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

/**
 * DNS over HTTPS (DoH) を最優先し、DoH 失敗時のフォールバック先は System DNS
 */
class DohDns(
    private val doh: Dns = createDefaultDoh(),
    private val systemDns: Dns = Dns.SYSTEM,
    private val onDohFailure: (String) -> Unit = DEFAULT_ON_DOH_FAILURE,
    private val onSystemDnsFailure: (String) -> Unit = DEFAULT_ON_SYSTEM_DNS_FAILURE,
) : Dns {

    /**
     * Only the default values live here; when callers supply their own resolver and callbacks,
     * none of these constants are used.
     */
    companion object {
        // Google Public DNS endpoints.
        private const val DOH_URL = "https://dns.google/dns-query"

        /**
         * Literal IP strings let InetAddress.getByName build addresses without any lookup, so
         * bootstrapping never depends on DNS.
         */
        private const val GOOGLE_DNS_IPV4_PRIMARY = "8.8.8.8"
        private const val GOOGLE_DNS_IPV4_SECONDARY = "8.8.4.4"
        private const val GOOGLE_DNS_IPV6_PRIMARY = "2001:4860:4860::8888"
        private const val GOOGLE_DNS_IPV6_SECONDARY = "2001:4860:4860::8844"

        /**
         * Each connect or read gives up after 500 ms, which limits how long an unreachable DoH
         * endpoint delays the fallback.
         */
        private const val BOOTSTRAP_CONNECT_TIMEOUT_MS = 500L

        private const val BOOTSTRAP_READ_TIMEOUT_MS = 500L

        /**
         * A DoH failure logs as a warning because the lookup may still succeed through the
         * fallback; a system-DNS failure logs as an error because the lookup then throws.
         */
        private val DEFAULT_ON_DOH_FAILURE: (String) -> Unit = { msg: String ->
            DohDnsDefaultLogger.warn(msg)
        }
        private val DEFAULT_ON_SYSTEM_DNS_FAILURE: (String) -> Unit = { msg: String ->
            DohDnsDefaultLogger.error(msg)
        }

        /**
         * Runs as a default argument, so each DohDns built without a doh argument creates its own
         * bootstrap client and resolver.
         */
        private fun createDefaultDoh(): Dns {
            val bootstrapClient = OkHttpClient.Builder()
                .connectTimeout(BOOTSTRAP_CONNECT_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                .readTimeout(BOOTSTRAP_READ_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                .build()
            // The bootstrap hosts let DnsOverHttps connect to the DoH server's addresses without
            // first resolving its hostname through ordinary DNS.
            return DnsOverHttps.Builder()
                .client(bootstrapClient)
                .url(DOH_URL.toHttpUrl())
                // Bootstrapping keeps DoH usable even when normal UDP-DNS is unavailable,
                // but only if static bootstrap host addresses are preconfigured.
                .bootstrapDnsHosts(
                    InetAddress.getByName(GOOGLE_DNS_IPV4_PRIMARY),
                    InetAddress.getByName(GOOGLE_DNS_IPV4_SECONDARY),
                    InetAddress.getByName(GOOGLE_DNS_IPV6_PRIMARY),
                    InetAddress.getByName(GOOGLE_DNS_IPV6_SECONDARY),
                )
                .build()
        }
    }

    /**
     * The message holds the exception's simple class name and its message; when an exception has
     * no message, the template prints "null".
     */
    private fun buildDohFailureMessage(e: Exception): String {
        return "DoH lookup failed, fallback to system DNS. dohError=${e::class.java.simpleName}: ${e.message}"
    }

    private fun buildSystemDnsFailureMessage(e: UnknownHostException): String {
        return "System DNS fallback also failed. systemDnsError=${e::class.java.simpleName}: ${e.message}"
    }

    /**
     * Only UnknownHostException triggers the callback and the suppressed DoH cause; any other
     * exception from system DNS propagates unchanged.
     */
    private fun fallbackToSystemDns(hostname: String, dohException: Exception): List<InetAddress> {
        return try {
            systemDns.lookup(hostname)
        } catch (e: UnknownHostException) {
            onSystemDnsFailure(buildSystemDnsFailureMessage(e))
            // Attaching the DoH exception means the single thrown exception carries both failures
            // in its stack trace.
            e.addSuppressed(dohException)
            throw e
        }
    }

    /**
     * Catching Exception means any DoH failure, such as a SocketTimeoutException, leads to a
     * warning and then a system lookup whose addresses are returned; an Error, which is not an
     * Exception, skips the fallback.
     */
    override fun lookup(hostname: String): List<InetAddress> {
        return try {
            doh.lookup(hostname)
        } catch (e: Exception) {
            onDohFailure(buildDohFailureMessage(e))
            fallbackToSystemDns(hostname, e)
        }
    }
}
