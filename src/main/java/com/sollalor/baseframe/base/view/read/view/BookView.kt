/*
 * Shows one adapter page at a time in a horizontal RecyclerView that ignores touch, and turns
 * pages itself. A horizontal drag or nextPage calls startTurn, which bounds-checks the target,
 * snapshots the current page into pageBitmap in flipMode 3 and scrolls the target underneath;
 * dragTo then moves corner with the finger. On release finishTurn animates corner to a turned or
 * restored end point, and endTurn commits or rolls back currentPosition and notifies the listener.
 * dispatchDraw overlays the snapshot, split along a fold derived from corner, on the already drawn
 * target page.
 */
package com.sollalor.baseframe.base.view.read.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.hypot

/**
 * 仿真翻页的书：页面由 adapter 提供（放在内部 RecyclerView 里，一次显示一页），
 * 横向拖动卷起当前页露出下一页/上一页，点击回调 setOnClickViewListener
 */
class BookView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * Each turn reports onPageTurningStart first and, when it ends, one of onChanged or
     * onPageTurningCancel.
     */
    interface OnPositionChangedListener {
        /** 翻页完成，arriveNext 为向后翻，curPosition 为翻到的页 */
        fun onChanged(arriveNext: Boolean, curPosition: Int)

        fun onPageTurningStart()

        fun onPageTurningCancel()
    }

    /** 3 为仿真卷页动画，其他值直接换页 */
    var flipMode = 3

    /**
     * Changes only in endTurn after a completed turn; during a turn the RecyclerView already shows
     * target.
     */
    var currentPosition = 0
        private set

    // 页面只由 BookView 切换，RecyclerView 不处理触摸
    private val recyclerView = object : RecyclerView(context) {
        override fun onInterceptTouchEvent(e: MotionEvent?) = false

        override fun onTouchEvent(e: MotionEvent?) = false
    }

    private var itemBackgroundColor = Color.WHITE
    private var onClickViewListener: (() -> Unit)? = null
    private var onPositionChangedListener: OnPositionChangedListener? = null
    /**
     * Minimum movement that starts a drag and maximum movement that still counts as a tap.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f

    // 翻页中（拖动或动画）
    private var turning = false
    /**
     * True when moving to currentPosition + 1; selects which bottom corner is lifted.
     */
    private var forward = true
    private var target = 0

    // 被卷起的当前页截图，及卷角所在的点
    private var pageBitmap: Bitmap? = null
    /**
     * Lifted page corner in view coordinates; starts at the bottom corner on the turning side.
     */
    private val corner = PointF()
    /**
     * Non-null while the release animation runs; moves and releases are ignored then.
     */
    private var animator: ValueAnimator? = null
    private val mirror = Matrix()
    /**
     * Alpha 50 of 255 lets about a fifth of the page content show through the paper back.
     */
    private val backPaint = Paint().apply { alpha = 50 }
    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0x33000000
        strokeWidth = 6 * resources.displayMetrics.density
    }

    init {
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.itemAnimator = null
        // 离开的页面重新进入时重新绑定，歌词等状态从头开始
        recyclerView.setItemViewCacheSize(0)
        recyclerView.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                // Applied on every attach, so pages bound after a colour change pick it up too.
                view.setBackgroundColor(itemBackgroundColor)
            }

            override fun onChildViewDetachedFromWindow(view: View) {}
        })
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setItemViewBackgroundColor(@ColorRes colorRes: Int) {
        itemBackgroundColor = ContextCompat.getColor(context, colorRes)
        for (i in 0 until recyclerView.childCount) {
            recyclerView.getChildAt(i).setBackgroundColor(itemBackgroundColor)
        }
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        recyclerView.adapter = adapter
    }

    fun setOnClickViewListener(listener: () -> Unit) {
        onClickViewListener = listener
    }

    fun setOnPositionChangedListener(listener: OnPositionChangedListener) {
        onPositionChangedListener = listener
    }

    /** 带动画翻到下一页，已是最后一页时不动 */
    fun nextPage() {
        // corner starts at the bottom-right page corner, so the animation sweeps it across to
        // -width.
        if (turning || !startTurn(true)) return
        corner.set(width.toFloat(), height.toFloat())
        finishTurn(true)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            downX = ev.x
            downY = ev.y
        }
        // While a turn is active every event is intercepted; otherwise only a MOVE that passes
        // startDrag takes the gesture from the pages.
        return turning || ev.actionMasked == MotionEvent.ACTION_MOVE && startDrag(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
            }
            MotionEvent.ACTION_MOVE -> if (!turning) {
                startDrag(ev)
            } else if (animator == null) {
                dragTo(ev)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (turning) {
                // 拖过四分之一页宽即翻页，否则退回
                if (animator == null) finishTurn(abs(ev.x - downX) > width / 4f)
            } else if (ev.actionMasked == MotionEvent.ACTION_UP &&
                abs(ev.x - downX) < touchSlop && abs(ev.y - downY) < touchSlop
            ) {
                // Reached only with no active turn and a release within touchSlop on both axes.
                onClickViewListener?.invoke()
            }
        }
        return true
    }

    private fun startDrag(ev: MotionEvent): Boolean {
        val dx = ev.x - downX
        // Needs a horizontal move of at least touchSlop that outweighs the vertical one; a
        // leftward drag asks for the next page, and startTurn refuses past either end.
        if (abs(dx) < touchSlop || abs(dx) < abs(ev.y - downY) || !startTurn(dx < 0)) return false
        // Keeps ancestors from taking over the gesture mid-turn.
        parent?.requestDisallowInterceptTouchEvent(true)
        dragTo(ev)
        return true
    }

    // 卷角跟随手指的位移，不低于页底
    private fun dragTo(ev: MotionEvent) {
        // Width 1000, forward, finger 300 px left gives x = 700; x is clamped to -width..2·width.
        val x = (if (forward) width.toFloat() else 0f) + ev.x - downX
        corner.set(x.coerceIn(-width.toFloat(), 2f * width), (height + ev.y - downY).coerceAtMost(height.toFloat()))
        invalidate()
    }

    private fun startTurn(next: Boolean): Boolean {
        val to = if (next) currentPosition + 1 else currentPosition - 1
        // No adapter counts as zero items, so nothing turns.
        if (to < 0 || to >= (recyclerView.adapter?.itemCount ?: 0)) return false
        turning = true
        forward = next
        target = to
        if (flipMode == 3 && width > 0 && height > 0) {
            // Only in flipMode 3 with a laid-out view; otherwise pageBitmap stays null and
            // finishTurn ends the turn at once, a plain page swap.
            pageBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also {
                recyclerView.draw(Canvas(it))
            }
        }
        // 目标页放到下面，当前页的截图盖在上面卷起
        recyclerView.scrollToPosition(to)
        onPositionChangedListener?.onPageTurningStart()
        return true
    }

    private fun finishTurn(complete: Boolean) {
        if (pageBitmap == null) {
            endTurn(complete)
            return
        }
        // Completed turns push corner a full width past the far edge so the lifted part leaves the
        // view; cancelled turns return it to the starting corner.
        val endX = when {
            complete && forward -> -width.toFloat()
            complete -> 2f * width
            forward -> width.toFloat()
            else -> 0f
        }
        val endY = height.toFloat()
        val startX = corner.x
        val startY = corner.y
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 400
            addUpdateListener {
                val f = it.animatedValue as Float
                corner.set(startX + (endX - startX) * f, startY + (endY - startY) * f)
                invalidate()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    endTurn(complete)
                }
            })
            start()
        }
    }

    /**
     * All turn state is cleared before the listener runs, so a listener may start another turn at
     * once.
     */
    private fun endTurn(complete: Boolean) {
        animator = null
        pageBitmap?.recycle()
        pageBitmap = null
        turning = false
        invalidate()
        if (complete) {
            currentPosition = target
            onPositionChangedListener?.onChanged(forward, currentPosition)
        } else {
            // A cancelled turn scrolls back, so the unchanged current page shows again.
            recyclerView.scrollToPosition(currentPosition)
            onPositionChangedListener?.onPageTurningCancel()
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val bitmap = pageBitmap ?: return
        // 折痕是页角与卷角连线的中垂线，(ux, uy) 为指向页角的法向
        val cornerX = if (forward) width.toFloat() else 0f
        val nx = cornerX - corner.x
        val ny = height - corner.y
        val len = hypot(nx, ny)
        // Corner still on the page corner leaves the fold undefined, so the flat snapshot is drawn
        // whole.
        if (len < 1f) {
            canvas.drawBitmap(bitmap, 0f, 0f, null)
            return
        }
        // Width 1000, height 1600, forward, corner (600, 1600): n = (400, 0), u = (1, 0), midpoint
        // (800, 1600), so the fold is the line x = 800.
        val ux = nx / len
        val uy = ny / len
        val mx = (cornerX + corner.x) / 2
        val my = (height + corner.y) / 2
        // 折痕另一侧：当前页仍平放的部分
        canvas.save()
        // In that example the snapshot stays in place left of x = 800, covering the target page.
        canvas.clipPath(halfPage(false, mx, my, ux, uy))
        canvas.drawBitmap(bitmap, 0f, 0f, null)
        canvas.restore()
        // 卷起部分沿折痕翻过来，显示纸背（透出一点正面内容）
        val d = mx * ux + my * uy
        // The fold is the set of points p with p·u = d; this matrix maps p to p − 2(p·u − d)u.
        mirror.setValues(
            floatArrayOf(1 - 2 * ux * ux, -2 * ux * uy, 2 * d * ux, -2 * ux * uy, 1 - 2 * uy * uy, 2 * d * uy, 0f, 0f, 1f),
        )
        canvas.save()
        canvas.concat(mirror)
        // The clip is set after concat, so the corner-side half (x 800..1000 in the example) lands
        // mirrored on x 600..800.
        canvas.clipPath(halfPage(true, mx, my, ux, uy))
        canvas.drawColor(itemBackgroundColor)
        canvas.drawBitmap(bitmap, 0f, 0f, backPaint)
        canvas.restore()
        // 折痕阴影
        val far = 2f * (width + height)
        // Far enough that the line crosses the whole view at any fold angle; (−uy, ux) runs along
        // the fold.
        canvas.drawLine(mx - uy * far, my + ux * far, mx + uy * far, my - ux * far, shadowPaint)
    }

    // 页面矩形被折痕分开的一半，lifted 为页角一侧
    private fun halfPage(lifted: Boolean, mx: Float, my: Float, ux: Float, uy: Float): Path {
        // Clips the page rectangle to one side of the fold by walking its four corners clockwise.
        val xs = floatArrayOf(0f, width.toFloat(), width.toFloat(), 0f)
        val ys = floatArrayOf(0f, 0f, height.toFloat(), height.toFloat())
        // Signed distance from the fold along u, negated for the flat side, so kept corners are
        // always ≥ 0.
        val side = { i: Int -> ((xs[i] - mx) * ux + (ys[i] - my) * uy) * if (lifted) 1 else -1 }
        val path = Path()
        var first = true
        val add = { x: Float, y: Float ->
            if (first) path.moveTo(x, y) else path.lineTo(x, y)
            first = false
        }
        for (i in 0 until 4) {
            val j = (i + 1) % 4
            val si = side(i)
            val sj = side(j)
            if (si >= 0) add(xs[i], ys[i])
            if ((si >= 0) != (sj >= 0)) {
                // Edge crosses the fold; t interpolates to the crossing, e.g. sides −800 and 200
                // give t = 0.8.
                val t = si / (si - sj)
                add(xs[i] + t * (xs[j] - xs[i]), ys[i] + t * (ys[j] - ys[i]))
            }
        }
        path.close()
        return path
    }
}
