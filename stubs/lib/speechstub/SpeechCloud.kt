// Stand-in for the cloud speech service (access tokens, speech recognition, speech synthesis), which
// this build cannot reach. It computes each answer from its input: recognition from the recorded
// PCM's voiced length and loudness, synthesis as a tone per character, so the audio's length
// follows the text. All audio is 16 kHz mono 16-bit little-endian PCM.
package speechstub

import java.util.UUID
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.sin
import kotlin.math.sqrt

object SpeechCloud {
    const val SAMPLE_RATE = 16000

    // Samples at or above this amplitude count as voice
    private const val VOICE_LEVEL = 1000

    private val tokens = mutableSetOf<String>()

    @Synchronized
    fun createToken(): String = UUID.randomUUID().toString().also { tokens.add(it) }

    /**
     * "" when less than 0.1 s is voiced (silence); otherwise, e.g. "语音提问，时长1.5秒，音量大".
     */
    fun recognize(token: String, pcm: ByteArray): String {
        checkToken(token)
        var voiced = 0
        var sum = 0.0
        for (i in 0 until pcm.size / 2) {
            val s = (pcm[2 * i].toInt() and 0xFF) or (pcm[2 * i + 1].toInt() shl 8)
            if (abs(s) >= VOICE_LEVEL) {
                voiced++
                sum += s.toDouble() * s
            }
        }
        if (voiced < SAMPLE_RATE / 10) return ""
        val rms = sqrt(sum / voiced)
        val level = if (rms >= 8000) "大" else if (rms >= 3000) "中" else "小"
        return "语音提问，时长%.1f秒，音量%s".format(voiced.toDouble() / SAMPLE_RATE, level)
    }

    /**
     * 150 ms of tone per character (pitch from the character), 100 ms of silence per space or
     * punctuation mark.
     */
    fun synthesize(token: String, text: String): ByteArray {
        checkToken(token)
        val out = java.io.ByteArrayOutputStream()
        text.forEach { c ->
            val voiced = c.isLetterOrDigit()
            val n = SAMPLE_RATE * (if (voiced) 150 else 100) / 1000
            val freq = 200.0 + c.code % 300
            for (i in 0 until n) {
                val s = if (voiced) (8000 * sin(2 * PI * freq * i / SAMPLE_RATE)).toInt() else 0
                out.write(s and 0xFF)
                out.write((s shr 8) and 0xFF)
            }
        }
        return out.toByteArray()
    }

    @Synchronized
    private fun checkToken(token: String) {
        require(token in tokens) { "invalid token" }
    }
}
