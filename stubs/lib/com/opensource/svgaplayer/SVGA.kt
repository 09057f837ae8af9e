// A small stand-in for the SVGA animation player (package com.opensource.svgaplayer), written for this
// app: it renders nothing. The parser checks that the asset is there, and the view reports a started
// animation finished after a short while on the main looper.
package com.opensource.svgaplayer

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.widget.ImageView

/** A decoded animation: here only its asset name and size. */
class SVGAVideoEntity(val source: String, val size: Int)

interface SVGACallback {
    fun onPause()
    fun onFinished()
    fun onRepeat()
    fun onStep(frame: Int, percentage: Double)
}

class SVGAParser private constructor() {

    interface ParseCompletion {
        fun onComplete(videoItem: SVGAVideoEntity)
        fun onError()
    }

    private var context: Context? = null

    fun init(context: Context) {
        this.context = context.applicationContext ?: context
    }

    internal fun initIfNeeded(context: Context) {
        if (this.context == null) init(context)
    }

    /** Reads the asset; the result reaches [callback] on the main looper. */
    fun decodeFromAssets(name: String, callback: ParseCompletion?) {
        val entity = try {
            val bytes = context!!.assets.open(name).use { it.readBytes() }
            SVGAVideoEntity(name, bytes.size)
        } catch (e: Exception) {
            Log.w("SVGAParser", "cannot read asset $name", e)
            null
        }
        Handler(Looper.getMainLooper()).post { if (entity != null) callback?.onComplete(entity) else callback?.onError() }
    }

    companion object {
        private val shared = SVGAParser()

        @JvmStatic
        fun shareParser(): SVGAParser = shared
    }
}

class SVGAImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {

    var callback: SVGACallback? = null

    private var videoItem: SVGAVideoEntity? = null
    private val main = Handler(Looper.getMainLooper())
    private val finish = Runnable { callback?.onFinished() }

    init {
        // The parser needs a context for the assets; the first view gives it one if the app did not.
        if (!isInEditMode) SVGAParser.shareParser().initIfNeeded(context)
    }

    fun setVideoItem(videoItem: SVGAVideoEntity?) {
        this.videoItem = videoItem
    }

    /** Plays the set animation once: onFinished follows after [PLAY_MS]. Without one, nothing plays. */
    fun startAnimation() {
        main.removeCallbacks(finish)
        if (videoItem != null) main.postDelayed(finish, PLAY_MS)
    }

    fun stopAnimation() {
        main.removeCallbacks(finish)
    }

    companion object {
        const val PLAY_MS = 1000L
    }
}
