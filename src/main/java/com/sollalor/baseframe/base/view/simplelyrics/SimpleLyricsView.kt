/*
 * Shows data items as wrapped rows of two-line cells, pinyin above hanzi, inside a ScrollView or
 * NestedScrollView parent, and scrolls that parent as playback progress highlights cells. setTags
 * turns each item into an inflated cell through a SimpleLyricsDataTransform, which also decides
 * forced line breaks and keyword backgrounds; the transform is assigned before any cell enters
 * allViews, the list that measure and layout walk. onMeasure and onLayout walk allViews in the
 * same order with the same wrap rule, sharing the row height and the set of row-first items.
 * setVoiceProgress uses that set to count rows read and to scroll. Touches forwarded to
 * onViewTouchEvent pause the auto-scroll and resume it three seconds after the finger lifts.
 */
package com.sollalor.baseframe.base.view.simplelyrics

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.sollalor.baseframe.base.R
import com.sollalor.baseframe.base.ktx.getScreenHeight
import com.sollalor.baseframe.base.ktx.sp2px
import com.sollalor.baseframe.base.view.CenterStrokeTextView
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.LazyThreadSafetyMode
import kotlin.math.abs
import kotlin.math.max

/**
 * Items of type T are matched by equality in lineFirstBeans, so two equal items that both start a
 * row count as one entry.
 */
class SimpleLyricsView<T> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : LinearLayout(context, attrs, defStyle) {

    //必须惰性初始化
    private lateinit var transform: SimpleLyricsDataTransform<T>

    //所有的View
    private val allViews = ArrayList<Pair<T, View>>()

    //默认行距
    private var horizontalSpacing = 1

    //默认列距
    private var verticalSpacing = 1

    //行首数据模型位置集合
    private val lineFirstBeans = linkedSetOf<T>()

    /**
     * Rows reached by highlighting since the last reset; scrollPosition turns it into a scroll
     * offset.
     */
    private var readLineNum = 0

    //行高
    private var lineHeight = 0

    //自定义文字样式
    private var textAppearanceId = -1

    /**
     * When false, setTag sets the stroke width of both text views to 0.
     */
    private var isShowTextStroke = true

    /**
     * Touch-down position from onViewTouchEvent, used to tell a tap from a drag.
     */
    private var downX = 0f

    private var downY = 0f

    //背景
    @ColorInt
    private var backgroundColor = Color.WHITE

    //关键字背景
    private var textKeywordBackgroundDrawableId = -1

    /**
     * Set while the user drags; scrollPosition does nothing while it is set.
     */
    private var isUserScrolled = AtomicBoolean(false)

    /**
     * Held weakly, so the caller must keep its own reference or the click can stop firing.
     */
    private var onClickListenerReference: WeakReference<View.OnClickListener>? = null

    private var isShowPinyin = true

    /**
     * Turned on by setVoiceProgress in half-screen mode and off by closeAutoScroll; only when it
     * is on does lifting a finger schedule the resume.
     */
    private var isAutoScroll = AtomicBoolean(false)
    /**
     * 是否根据歌词滚动到屏幕中间
     */
    private var isScrollHalfScreen = false

    /**
     * One shared instance, so removeCallbacks can cancel exactly what postDelayed queued.
     */
    private val runnable by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        Runnable {
            isUserScrolled.set(false)
            //滚动到当前阅读的位置
            scrollPosition()
        }
    }

    //设置字体大小
    private var textFontSizePinyin = 0f
    private var textFontSizeHanzi = 0f
    /**
     * Only cells created afterwards, by a later setTags, pick up these sizes.
     */
    fun setTextFontSize(pinyinSize: Float, hanziSize: Float) {
        textFontSizePinyin = pinyinSize
        textFontSizeHanzi = hanziSize
    }

    /**
     * Defaults are kept when an attribute is absent; the pinyin and hanzi sizes default to 12sp
     * and 16sp converted to pixels.
     */
    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.base_SimpleLyricsView)
        horizontalSpacing = ta.getDimension(
            R.styleable.base_SimpleLyricsView_base_sl_horizontal_spacing,
            horizontalSpacing.toFloat()
        ).toInt()
        verticalSpacing = ta.getDimension(
            R.styleable.base_SimpleLyricsView_base_sl_vertical_spacing,
            verticalSpacing.toFloat()
        ).toInt()
        textAppearanceId =
            ta.getResourceId(R.styleable.base_SimpleLyricsView_base_sl_text_style, -1)
        backgroundColor =
            ta.getColor(
                R.styleable.base_SimpleLyricsView_base_sl_background_color,
                ContextCompat.getColor(context, R.color.white),
            )
        textKeywordBackgroundDrawableId =
            ta.getResourceId(
                R.styleable.base_SimpleLyricsView_base_sl_text_background_drawable,
                -1,
            )

        isShowTextStroke = ta.getBoolean(
            R.styleable.base_SimpleLyricsView_base_sl_show_stroke,
            isShowTextStroke,
        )

        isScrollHalfScreen = ta.getBoolean(
            R.styleable.base_SimpleLyricsView_base_sl_scroll_half_screen,
            isScrollHalfScreen,
        )
        isShowPinyin = ta.getBoolean(
            R.styleable.base_SimpleLyricsView_base_sl_show_pinyin,
            isShowPinyin,
        )

        textFontSizePinyin = ta.getDimension(
            R.styleable.base_SimpleLyricsView_base_text_font_size_pinyin,
            context.sp2px(12f).toFloat(),
        )
        textFontSizeHanzi = ta.getDimension(
            R.styleable.base_SimpleLyricsView_base_text_font_size_hanzi,
            context.sp2px(16f).toFloat(),
        )
        ta.recycle()
    }


    /**
     * addView is called without params for each inflated cell, so every cell gets these params
     * carrying both spacings.
     */
    override fun generateDefaultLayoutParams(): LayoutParams {
        return SimpleLyricsLayoutParams(horizontalSpacing, verticalSpacing)
    }

    /**
     * Any supplied params are replaced, which keeps the cast to SimpleLyricsLayoutParams in
     * measure and layout valid.
     */
    override fun generateLayoutParams(p: ViewGroup.LayoutParams): LayoutParams {
        return SimpleLyricsLayoutParams(horizontalSpacing, verticalSpacing)
    }

    override fun checkLayoutParams(p: ViewGroup.LayoutParams): Boolean {
        return p is SimpleLyricsLayoutParams
    }

    /**
     * Repeats the wrap rule of onMeasure so rows line up with the measured height, and rebuilds
     * lineFirstBeans.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val width = r - l
        var lineWidth = paddingLeft
        var lineHeight = paddingTop
        lineFirstBeans.clear()
        allViews.forEach {
            //子view的布局长宽
            val childWidth = it.second.measuredWidth
            val childHeight = it.second.measuredHeight

            // Hidden cells take no space and never start a row.
            if (it.second.visibility == View.VISIBLE) {
                val layoutParams = it.second.layoutParams as SimpleLyricsLayoutParams
                val isLineBreak = transform.isLineBreak(it.first)

                //换下一行
                if (lineWidth + childWidth > width || isLineBreak) {
                    // A forced break starts one spacing left of the padding. With a zero-width
                    // break cell and spacing 4, it sits at paddingLeft - 4 and the next cell lands
                    // at paddingLeft.
                    lineWidth = if (isLineBreak) {
                        paddingLeft - layoutParams.horizontalSpacing
                    } else {
                        paddingLeft
                    }
                    // Every row uses the single row height stored by onMeasure.
                    lineHeight += this.lineHeight
                    // Items that end up starting the first row are not added; only rows reached by
                    // a wrap or a break are.
                    lineFirstBeans.add(it.first)
                }
                //摆放子View
                it.second.layout(
                    lineWidth,
                    lineHeight,
                    lineWidth + childWidth,
                    lineHeight + childHeight,
                )
                //下个子View 布局x坐标
                lineWidth += childWidth + layoutParams.horizontalSpacing
            }
        }
    }

    /**
     * Measures every visible cell, counts row breaks and picks one row height for all rows.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        //有效宽度
        val lineWidth = MeasureSpec.getSize(widthMeasureSpec) - this.paddingLeft - this.paddingRight
        // The whole given width, padding included, as onLayout wraps rows against it.
        var selfWidth = MeasureSpec.getSize(widthMeasureSpec)
        //有效高度
        var lineHeight =
            MeasureSpec.getSize(heightMeasureSpec) - this.paddingTop - this.paddingBottom
        // For EXACTLY mode this stays the given height minus vertical padding.
        var selfHeight = lineHeight

        var realHeight = this.paddingTop
        var realWidth = this.paddingLeft

        //给子view的测量大小
        //一些父View如果设置最大高度比如300，高度超过300的子View就会有被剪切显示
        val childHeightMeasureSpec =
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                MeasureSpec.makeMeasureSpec(
                    lineHeight,
                    MeasureSpec.AT_MOST,
                )
            } else {
                // Without an AT_MOST bound, cells are measured with an unbounded height.
                MeasureSpec.makeMeasureSpec(
                    MeasureSpec.UNSPECIFIED,
                    MeasureSpec.UNSPECIFIED,
                )
            }


        //最高的一个子View的高度，作为行高
        var maxHeightView = 0
        // Rows after the first; each is added below at the final row height, as onLayout places them.
        var lineBreaks = 0

        // Cleared and refilled here and in onLayout, so any pass restores entries that
        // setVoiceProgress had removed.
        lineFirstBeans.clear()

        allViews.forEach { item ->
            if (item.second.visibility == View.VISIBLE) {
                val layoutParams = item.second.layoutParams as SimpleLyricsLayoutParams

                item.second.measure(
                    MeasureSpec.makeMeasureSpec(
                        lineWidth,
                        MeasureSpec.AT_MOST,
                    ),
                    childHeightMeasureSpec,
                )
                val childWidth = item.second.measuredWidth
                // This is the tallest over all children, not per row.
                maxHeightView =
                    max(maxHeightView, item.second.measuredHeight + layoutParams.verticalSpacing)
                //子View 所在行是否最后一行不够添加本子View
                val isLineBreak = transform.isLineBreak(item.first)
                // Compares against the full width, padding included, matching onLayout.
                val isFullLine = realWidth + childWidth > selfWidth
                if (isFullLine || isLineBreak) {
                    // 换下一行
                    realWidth =
                        if (isLineBreak) paddingLeft - layoutParams.horizontalSpacing else paddingLeft
                    lineBreaks++
                    lineFirstBeans.add(item.first)
                }
                // 下一个子View 布局X坐标
                realWidth += childWidth + layoutParams.horizontalSpacing
            }
        }
        // Example: paddingTop 10, three breaks, row height 50 gives 160; the last row is added
        // below.
        realHeight += lineBreaks * maxHeightView
        //设置行高
        this.lineHeight = maxHeightView
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            // 160 + 50 = 210 in the example; paddingBottom is not added here.
            selfHeight = realHeight + maxHeightView
        } else if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            //内部子View高度超过了给定的高度，那么自己只需要使用给定的高度即可
            val realHeight1 = realHeight + maxHeightView
            // Takes the smaller of the content height and the given limit.
            selfHeight = if (realHeight1 >= selfHeight) selfHeight else realHeight1
        }

        //ScrollView 增加上，屏幕的一半使文字停留在屏幕中间
        if (isScrollHalfScreen) {
            // Half a screen, less the parent's top padding and margin, is added below the rows so
            // the last row can still be scrolled to mid-screen.
            val group = parent as ViewGroup
            val viewHeight = context.getScreenHeight() / 2 - group.paddingTop
            selfHeight += viewHeight - ((group.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)
        }

        setMeasuredDimension(selfWidth, selfHeight)
    }

    /**
     * 设置Tag
     */
    fun setTags(items: List<T>, transform: SimpleLyricsDataTransform<T>) {
        // Also resets readLineNum and cancels a pending resume before the old cells are removed.
        scrollToTop()
        clear()
        items.forEach {
            setTag(it, transform)
        }
        // Inside a layout pass (ViewPager2 selects its first page there) a direct request is
        // dropped, so it is posted to run after that pass.
        if (isInLayout) post { requestLayout() } else requestLayout()
    }

    /**
     * 设置标签
     */
    private fun setTag(dataItem: T, transform: SimpleLyricsDataTransform<T>) {
        // Every item in one setTags call gets the same transform.
        this.transform = transform
        val drawable = if (textKeywordBackgroundDrawableId != -1) ContextCompat.getDrawable(
            context,
            textKeywordBackgroundDrawableId,
        ) else null

        // Inflated without a root, so the cell has no params until addView supplies the defaults.
        val view = inflate(context, R.layout.base_simple_lyrics_item, null)
        val tvPinYin = view.findViewById<CenterStrokeTextView>(R.id.vPinYin)
        val tvHanZi = view.findViewById<CenterStrokeTextView>(R.id.vHanZi)
        if (!isShowTextStroke) {
            tvPinYin.mStrokeWidth = 0
            tvHanZi.mStrokeWidth = 0
        }

        //设置pinyin
        // Text and size are set even while pinyin is hidden, so setShowPinyin can show it later.
        tvPinYin.text = transform.transferPinYin(dataItem)
        if (textAppearanceId != -1) {
            tvPinYin.setTextAppearance(textAppearanceId)
        }
        tvPinYin.setTextSize(TypedValue.COMPLEX_UNIT_PX, textFontSizePinyin)
        // Cells made while pinyin is off are GONE, while setShowPinyin hides with INVISIBLE, which
        // keeps the space.
        tvPinYin.visibility = if (isShowPinyin) View.VISIBLE else View.GONE

        // The keyword background is used only when the drawable attribute was set.
        drawable?.let {
            if (transform.isKeyWord(dataItem)) {
                tvHanZi.background = it
            }
        }
        tvHanZi.text = transform.transferHanZi(dataItem)
        if (textAppearanceId != -1) {
            tvHanZi.setTextAppearance(textAppearanceId)
        }
        tvHanZi.setTextSize(TypedValue.COMPLEX_UNIT_PX, textFontSizeHanzi)

        // Stored with its item so measure, layout and highlighting can ask the transform about it.
        allViews.add(dataItem to view)
        addView(view)
    }


    /**
     * 清空数据
     */

    fun clear() {
        readLineNum = 0
        lineFirstBeans.clear()
        allViews.clear()
        removeAllViews()
    }

    /**
     * 设置当前哪个需要高亮
     */
    fun setVoiceProgress(needChangeColor: (T) -> Boolean) {
        // Marks that progress is driving the scroll, so a drag can later resume it.
        if (isScrollHalfScreen && !isAutoScroll.get()) {
            isAutoScroll.set(true)
        }
        allViews.forEach {
            val tvPinYin = it.second.findViewById<CenterStrokeTextView>(R.id.vPinYin)
            val tvHanZi = it.second.findViewById<CenterStrokeTextView>(R.id.vHanZi)
            if (it.second.visibility == View.VISIBLE) {
                //需要高亮
                if (needChangeColor(it.first)) {
                    tvPinYin.setTextColor(ContextCompat.getColor(context, R.color.base_color_4B399A))
                    tvHanZi.setTextColor(ContextCompat.getColor(context, R.color.base_color_4B399A))
                    // Each row start scrolls once: it is removed here, so a later call with the
                    // same item matching does not count it again.
                    if (lineFirstBeans.contains(it.first)) {
                        Log.d("SimpleLyricsView2", "line num : ${it.first}")
                        //去除行首集合
                        lineFirstBeans.remove(it.first)
                        // Outside half-screen mode, each new row scrolls the parent down by one
                        // row height.
                        readLineNum++
                        //滚动
                        if (parent is NestedScrollView) {
                            (parent as NestedScrollView).smoothScrollBy(0, lineHeight)
                        } else if (isScrollHalfScreen) {
                            //一句一句滚动到正中间下一行
                            scrollPosition()
                        } else {
                            (parent as ScrollView).smoothScrollBy(0, lineHeight)
                        }
                    }
                }
            }
        }
    }

    /**
     * 重置背景
     */
    fun resetBackground() {
        // Only visible cells are set back to the base colour.
        allViews.forEach {
            val tvPinYin = it.second.findViewById<CenterStrokeTextView>(R.id.vPinYin)
            val tvHanZi = it.second.findViewById<CenterStrokeTextView>(R.id.vHanZi)
            if (it.second.visibility == View.VISIBLE) {
                tvPinYin.setTextColor(ContextCompat.getColor(context, R.color.base_color_4D4D4D))
                tvHanZi.setTextColor(ContextCompat.getColor(context, R.color.base_color_4D4D4D))
            }

        }
    }

    /**
     * 滚动到顶部
     */
    fun scrollToTop() {
        Log.i("test", "scrollY: ${(parent as? View)?.scrollY}")
        // Resets readLineNum and cancels any pending resume before jumping.
        resetUserScrolled()
        // The parent must be a NestedScrollView or ScrollView, or the cast fails.
        if (parent is NestedScrollView) {
            if ((parent as NestedScrollView).scrollY != 0) {
                // 可滚动，执行滚动到顶部操作
                (parent as NestedScrollView).scrollTo(0, 0)
            }
        } else {
            if ((parent as ScrollView).scrollY != 0) {
                // 可滚动，执行滚动到顶部操作
                (parent as ScrollView).scrollTo(0, 0)
            }

            // 不可滚动，不需要执行滚动到顶部操作
        }
    }

    /**
     * Outside half-screen mode the view consumes every touch and stops the parent from
     * intercepting it, so dragging on it does not scroll the parent.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (!isScrollHalfScreen) {
            //取消ScrollView对内部点击事件的拦截
            requestDisallowInterceptTouchEvent(true)
            return true
        }
        return super.onTouchEvent(event)
    }

    /**
     * 需要接受activit透传过来的touchEvent事件
     */
    fun onViewTouchEvent(event: MotionEvent?) {
        // The host must forward its touch events here; this view does not read them from
        // onTouchEvent for this purpose.
        if (event?.action == MotionEvent.ACTION_DOWN) {
            downX = event.x
            downY = event.y
        } else if (event?.action == MotionEvent.ACTION_MOVE) {
            if (!isUserScrolled.get()) {
                isUserScrolled.set(true)
            }
            // Dragging cancels any resume that is already queued.
            handler?.removeCallbacks(runnable)
        } else if (event?.action == MotionEvent.ACTION_UP || event?.action == MotionEvent.ACTION_CANCEL) {
            //延迟恢复自动滚动
            if (isAutoScroll.get() && isUserScrolled.get()) postDelayed(runnable, 3000)
            // A lift that has moved less than 10 px on both axes counts as a tap; a cancel never
            // clicks.
            val offsetX = event.x - downX
            val offsetY = event.y - downY
            onClickListenerReference?.get()?.takeIf {
                event.action == MotionEvent.ACTION_UP && abs(offsetX) < 10 && abs(offsetY) < 10
            }?.onClick(this)
        }
    }

    /**
     * Scrolls so the current reading row sits about half a screen down, or back to the top while
     * fewer rows have been read.
     */
    private fun scrollPosition() {
        Log.d("SimpleLyricsView", "isUserScrolled: ${isUserScrolled.get()}")
        //用户手动滚动
        if (isUserScrolled.get()) return
        // The parent's own top padding and margin are taken out of the half screen, matching the
        // extra height added in onMeasure.
        val scrollView = parent as ViewGroup
        // The parent is a NestedScrollView or a ScrollView, as in scrollToTop.
        fun smoothScrollTo(y: Int) =
            if (scrollView is NestedScrollView) scrollView.smoothScrollTo(0, y) else (scrollView as ScrollView).smoothScrollTo(0, y)
        // Example: screen 2000, no padding or margin, gives 1000; with a row height of 100, 10
        // rows fit.
        val viewHeight = context.getScreenHeight() / 2 - scrollView.paddingTop -
            ((scrollView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)
        //半屏可容纳的行数
        val offSetHeight = viewHeight / lineHeight
        // In the example, readLineNum 13 scrolls to (13 - 10) * 100 = 300, and 10 or fewer scrolls
        // back to 0.
        if (readLineNum > offSetHeight) {
            //默认充填屏幕
            smoothScrollTo((readLineNum - offSetHeight) * lineHeight)
        } else {
            //回到初始
            smoothScrollTo(0)
        }
    }

    override fun onDetachedFromWindow() {
        // Drops a queued resume so it cannot run after the view has left the window.
        resetUserScrolled()
        super.onDetachedFromWindow()
    }

    /**
     * 设置显示拼音
     */
    fun setShowPinyin(showPinyin: Boolean) {
        isShowPinyin = showPinyin
        // Acts on existing cells and on the flag that later setTags calls read.
        allViews.forEach {
            it.second.findViewById<CenterStrokeTextView>(R.id.vPinYin).visibility =
                if (showPinyin) View.VISIBLE else View.INVISIBLE
        }
    }


    /**
     * Does not call super; clicks come only from onViewTouchEvent taps.
     */
    override fun setOnClickListener(onClickListener: OnClickListener?) {
        // A null listener is ignored, so the previous listener stays in place.
        if (onClickListener != null) {
            onClickListenerReference = WeakReference(onClickListener)
        }
    }

    fun closeAutoScroll() {
        // Resets readLineNum and cancels any queued resume.
        resetUserScrolled()
        isAutoScroll.set(false)
    }

    /**
     * Shared by scrollToTop, closeAutoScroll and detach to return to an unread, not-dragging
     * state.
     */
    private fun resetUserScrolled() {
        readLineNum = 0
        handler?.removeCallbacks(runnable)
        isUserScrolled.set(false)
    }
}
