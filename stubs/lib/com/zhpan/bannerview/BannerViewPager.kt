// A small stand-in for the banner pager library (package com.zhpan.bannerview), written for this app:
// a ViewPager2 in a FrameLayout, fed by a BaseBannerAdapter; it does not loop and does not auto-play.
package com.zhpan.bannerview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

class BannerViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    fun interface OnPageClickListener {
        fun onPageClick(clickedView: View, position: Int)
    }

    /**
     * No page indicator is drawn over the pager here, unlike the banner library, whose
     * BannerViewPager shows one by default.
     */
    private val pager = ViewPager2(context)
    private var adapter: BaseBannerAdapter<*>? = null
    private var clickListener: OnPageClickListener? = null

    init {
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    val currentItem: Int get() = pager.currentItem

    fun setAdapter(adapter: BaseBannerAdapter<*>) = apply { this.adapter = adapter }

    fun setOffScreenPageLimit(limit: Int) = apply { pager.offscreenPageLimit = limit }

    fun setUserInputEnabled(enabled: Boolean) = apply { pager.isUserInputEnabled = enabled }

    fun setOnPageClickListener(listener: OnPageClickListener?) = apply { clickListener = listener }

    fun registerOnPageChangeCallback(callback: ViewPager2.OnPageChangeCallback) = apply {
        pager.registerOnPageChangeCallback(callback)
    }

    /** Puts the adapter given to [setAdapter] into the pager. */
    fun create() {
        adapter?.pageClickListener = clickListener
        pager.adapter = adapter
    }

    fun refreshData(list: List<*>?) {
        adapter?.setItems(list)
    }

    /** Goes to the next page; on the last page it stays. */
    fun nextPage() {
        val next = pager.currentItem + 1
        if (next < (pager.adapter?.itemCount ?: 0)) pager.currentItem = next
    }
}

abstract class BaseBannerAdapter<T> : RecyclerView.Adapter<BaseViewHolder<T>>() {

    internal var pageClickListener: BannerViewPager.OnPageClickListener? = null
    private val items = ArrayList<T>()

    abstract fun bindData(holder: BaseViewHolder<T>?, data: T?, position: Int, pageSize: Int)

    abstract fun getLayoutId(viewType: Int): Int

    @Suppress("UNCHECKED_CAST", "NotifyDataSetChanged")
    internal fun setItems(list: List<*>?) {
        items.clear()
        if (list != null) items.addAll(list as List<T>)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> {
        val view = LayoutInflater.from(parent.context).inflate(getLayoutId(viewType), parent, false)
        // ViewPager2 needs pages that fill it.
        view.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        return BaseViewHolder(view)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) {
        bindData(holder, items[position], position, items.size)
        val listener = pageClickListener ?: return
        holder.itemView.setOnClickListener { v -> listener.onPageClick(v, holder.bindingAdapterPosition) }
    }
}

class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun <V : View> findViewById(id: Int): V? = itemView.findViewById(id)
}
