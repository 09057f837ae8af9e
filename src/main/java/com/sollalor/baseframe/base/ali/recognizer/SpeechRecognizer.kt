/*
 * Singleton for speech in both directions. For recording, a worker thread writes microphone PCM to
 * a cache file until stopped or capped, then passes the bytes to SpeechCloud.recognize. For
 * playback, text goes to SpeechCloud.synthesize, is converted to WAV and is played with
 * MediaPlayer. Callbacks and player work go through a main-thread Handler; playback requests queue
 * on playLock, and stopWord2Voice cancels queued ones by bumping a generation counter.
 */
package com.sollalor.baseframe.base.ali.recognizer

import android.content.Context
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import com.sollalor.baseframe.base.ali.ars.AsrResultCallback
import com.sollalor.baseframe.base.ali.player.AudioPlayerCallback
import com.sollalor.baseframe.base.utils.PcmToWavUtil
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.concurrent.thread
import kotlin.math.max
import speechstub.SpeechCloud

/**
 * 语音识别（录音转文字）与语音合成（文字转语音并播放），识别和合成由语音服务完成，token 由语音服务签发
 */
class SpeechRecognizer private constructor() {

    /** 最近一次录音，16 kHz 单声道 16 位 PCM */
    var outputFileUserVoiceFile: File? = null
        private set

    private val mainHandler = Handler(Looper.getMainLooper())

    // 正在进行的录音，置 false 即停止
    private var recording: AtomicBoolean? = null

    // 合成播放依次进行；stopWord2Voice 使之前发起的都作废
    private val playLock = Any()

    @Volatile
    private var playGeneration = 0
    private var player: MediaPlayer? = null
    private var playDone: CountDownLatch? = null

    /**
     * 开始录音（需要录音权限），stopVoice2Word 或满 60 秒时结束并识别。onStart 立即回调
     */
    fun voice2Word(context: Context, token: String, callback: AsrResultCallback) {
        stopVoice2Word()
        val file = File(context.cacheDir, "user_voice.pcm")
        outputFileUserVoiceFile = file
        // The buffer is at least the device minimum and at least 0.2 s of 2-byte samples: at 16000
        // Hz, 16000 / 5 * 2 = 6400 bytes. A negative error code from getMinBufferSize loses to
        // that value.
        val bufferSize = max(
            AudioRecord.getMinBufferSize(RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT),
            RATE / 5 * 2,
        )
        val record = AudioRecord(
            MediaRecorder.AudioSource.MIC, RATE, AudioFormat.CHANNEL_IN_MONO,
            AudioFormat.ENCODING_PCM_16BIT, bufferSize,
        )
        if (record.state != AudioRecord.STATE_INITIALIZED) {
            record.release()
            callback.onError(-1)
            return
        }
        val active = AtomicBoolean(true)
        recording = active
        record.startRecording()
        callback.onStart()
        thread(name = "voice2Word") {
            val buffer = ByteArray(bufferSize)
            file.outputStream().use { out ->
                var total = 0
                // The cap is RATE * 2 * MAX_SECONDS bytes; at 16000 Hz that is 1,920,000 bytes. It
                // is checked before each read, so the file can exceed it by less than one buffer.
                while (active.get() && total < RATE * 2 * MAX_SECONDS) {
                    val n = record.read(buffer, 0, buffer.size)
                    if (n < 0) break
                    out.write(buffer, 0, n)
                    total += n
                }
            }
            record.stop()
            record.release()
            val result = runCatching { SpeechCloud.recognize(token, file.readBytes()) }
            mainHandler.post {
                result.onSuccess {
                    callback.onResult(it)
                    callback.onFinish()
                    callback.onComplete()
                }.onFailure { callback.onError(-1) }
            }
        }
    }

    /**
     * Ends the current recording rather than cancelling it. The worker leaves its loop at its next
     * check and still recognizes and reports what it recorded. With nothing recording, this does
     * nothing.
     */
    fun stopVoice2Word() {
        recording?.set(false)
        recording = null
    }

    /**
     * 合成 text 并播放，等到播完（或被 stopWord2Voice 停止）才返回，所以要在后台线程调用；多次调用依次播放
     */
    fun word2Voice(context: Context, token: String, text: String, callback: AudioPlayerCallback) {
        // Read before waiting for playLock, so a stopWord2Voice made while this call is queued
        // makes the check inside the lock return without any callback.
        val generation = playGeneration
        synchronized(playLock) {
            if (generation != playGeneration) return
            // All requests share these two cache files. Holding playLock until playback ends keeps
            // the next request from overwriting a file still being played.
            val wav = File(context.cacheDir, "word2voice.wav")
            try {
                val pcm = File(context.cacheDir, "word2voice.pcm")
                pcm.writeBytes(SpeechCloud.synthesize(token, text))
                PcmToWavUtil.mergePCMFilesToWAVFile(listOf(pcm.absolutePath), wav.absolutePath)
            } catch (e: Exception) {
                mainHandler.post { callback.playAudioError() }
                return
            }
            // Released by endPlay on completion, error or stop, or directly below when a stop came
            // first; until then, await holds this thread and playLock.
            val done = CountDownLatch(1)
            mainHandler.post {
                if (generation != playGeneration) {
                    done.countDown()
                    return@post
                }
                val mp = MediaPlayer()
                player = mp
                playDone = done
                try {
                    mp.setDataSource(wav.absolutePath)
                    mp.setOnPreparedListener {
                        it.start()
                        callback.playAudioBegin()
                        callback.playStart()
                    }
                    mp.setOnCompletionListener {
                        endPlay()
                        callback.playAudioFinish()
                        callback.playOver()
                    }
                    mp.setOnErrorListener { _, _, _ ->
                        endPlay()
                        callback.playAudioError()
                        true
                    }
                    mp.prepareAsync()
                } catch (e: Exception) {
                    endPlay()
                    callback.playAudioError()
                }
            }
            // Called on the main thread, this would never return, since the latch is counted down
            // only by blocks posted to that thread.
            done.await()
        }
    }

    /** 停止播放并丢弃排队中的合成，不回调 */
    fun stopWord2Voice() {
        // Bumping the count cancels requests still waiting for playLock and any whose main-thread
        // block has not run yet. The posted endPlay ends the one playing; it is posted because
        // player and playDone belong to the main thread.
        playGeneration++
        mainHandler.post { endPlay() }
    }

    private fun endPlay() {
        player?.release()
        player = null
        playDone?.countDown()
    }

    companion object {
        private const val RATE = SpeechCloud.SAMPLE_RATE
        private const val MAX_SECONDS = 60
        private val INSTANCE by lazy { SpeechRecognizer() }

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
