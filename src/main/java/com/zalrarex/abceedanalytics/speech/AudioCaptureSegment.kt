/*
 * Passes captured PCM to a consumer only for the bound owner's current listening interval, and
 * resamples when the source rate is not 16_000. configure binds an owner and leaves the gate
 * paused, and open issues a ticket. A reader takes that ticket with acceptingTicket and hands it
 * back to deliverIfAccepted. pause and invalidateOwner drop the ticket, so later deliveries that
 * carry it are refused.
 */
package com.zalrarex.abceedanalytics.speech

internal class AudioCaptureSegment {
    private val gate = AudioCaptureGate()
    private var currentOwner: Any? = null
    private var currentTicket: Any? = null
    private var resampler: PcmResampler? = null

    fun configure(owner: Any, sourceSampleRate: Int) = gate.pause {
        currentOwner = owner
        currentTicket = null
        // At exactly 16_000 no resampler is created, so samples are encoded without conversion.
        resampler = sourceSampleRate
            .takeIf { it != 16_000 }
            ?.let { PcmResampler(it, 16_000) }
    }

    fun open() = gate.open {
        // A fresh ticket keeps callbacks from a previous listening interval distinct.
        currentTicket = Any()
    }

    fun pause() = gate.pause {
        currentTicket = null
        resampler?.reset()
    }

    fun invalidateOwner() = gate.stop {
        currentOwner = null
        currentTicket = null
        resampler?.reset()
    }

    fun acceptingTicket(owner: Any): Any? {
        var ticket: Any? = null
        gate.runIfAccepted { if (owner === currentOwner) ticket = currentTicket }
        return ticket
    }

    fun deliverIfAccepted(
        owner: Any,
        ticket: Any?,
        samples: ShortArray,
        readCount: Int,
        deliver: (ByteArray) -> Unit,
    ): Boolean {
        var delivered = false
        gate.runIfAccepted {
            if (owner !== currentOwner || ticket == null || ticket !== currentTicket) return@runIfAccepted
            // Returns true once owner and ticket match, even when no bytes result and deliver is
            // skipped.
            delivered = true
            val converted = resampler?.resample(samples, readCount)
            val bytes = converted?.littleEndianPcm() ?: samples.littleEndianPcm(readCount)
            if (bytes.isNotEmpty()) deliver(bytes)
        }
        return delivered
    }
}
