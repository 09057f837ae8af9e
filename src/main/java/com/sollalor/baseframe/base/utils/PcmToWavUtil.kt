/*
 * Concatenates raw PCM files in list order behind one 44-byte little-endian WAV header for 16 kHz
 * mono 16-bit audio, so the output plays as a single clip.
 */
package com.sollalor.baseframe.base.utils

import java.io.File
import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * PCM（16 kHz 单声道 16 位）转 WAV
 */
object PcmToWavUtil {
    private const val SAMPLE_RATE = 16000
    private const val CHANNELS = 1
    private const val BITS = 16

    /**
     * 按顺序拼接多个 PCM 文件，加上 WAV 头写到 wavPath
     */
    fun mergePCMFilesToWAVFile(pcmPaths: List<String>, wavPath: String): Boolean {
        val files = pcmPaths.map { File(it) }
        // Any missing input returns false before the output file is opened or created.
        if (files.any { !it.exists() }) return false
        // Sizes come from the summed file lengths: two 32000-byte files give 64000 data bytes, a
        // RIFF size of 64036 and a 64044-byte WAV.
        val dataSize = files.sumOf { it.length() }.toInt()
        val byteRate = SAMPLE_RATE * CHANNELS * BITS / 8
        val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray()).putInt(36 + dataSize).put("WAVE".toByteArray())
            .put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(CHANNELS.toShort())
            .putInt(SAMPLE_RATE).putInt(byteRate).putShort((CHANNELS * BITS / 8).toShort())
            .putShort(BITS.toShort()).put("data".toByteArray()).putInt(dataSize)
        FileOutputStream(wavPath).use { out ->
            out.write(header.array())
            files.forEach { file -> file.inputStream().use { it.copyTo(out) } }
        }
        return true
    }
}
