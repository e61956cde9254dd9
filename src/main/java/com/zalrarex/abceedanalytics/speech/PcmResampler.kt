package com.zalrarex.abceedanalytics.speech

import kotlin.math.floor
import kotlin.math.roundToInt

/**
 * Converts 16-bit mono PCM from one sample rate to another by linear interpolation. The read
 * position and the last sample are kept between chunks, so consecutive chunks join without a gap;
 * [reset] drops them before an unrelated stream.
 */
internal class PcmResampler(sourceRate: Int, targetRate: Int) {
    private val step = sourceRate.toDouble() / targetRate
    // Source position of the next output sample, relative to the start of the current chunk.
    private var position = 0.0
    private var previous: Short? = null

    fun reset() {
        position = 0.0
        previous = null
    }

    fun resample(samples: ShortArray, count: Int): ShortArray {
        if (count <= 0) return ShortArray(0)
        val out = ShortArray(((count - position) / step).toInt() + 2)
        var n = 0
        while (position < count - 1) {
            val i = floor(position).toInt()
            val fraction = position - i
            // Index -1 is the last sample of the previous chunk.
            val a = (if (i < 0) previous ?: samples[0] else samples[i]).toInt()
            val b = samples[i + 1].toInt()
            out[n++] = (a + (b - a) * fraction).roundToInt().toShort()
            position += step
        }
        position -= count
        previous = samples[count - 1]
        return out.copyOf(n)
    }
}

/** The first [count] samples as little-endian 16-bit PCM bytes. */
internal fun ShortArray.littleEndianPcm(count: Int = size): ByteArray {
    val bytes = ByteArray(count * 2)
    for (i in 0 until count) {
        val value = this[i].toInt()
        bytes[2 * i] = value.toByte()
        bytes[2 * i + 1] = (value shr 8).toByte()
    }
    return bytes
}
