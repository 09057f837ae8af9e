/*
 * Binds book items into a list that supports load-more. Each row shows the story title and loads
 * the cover through Coil into a rounded image.
 */
package com.sollalor.module.home.adapter

import android.widget.ImageView

import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sollalor.baseframe.base.ktx.dp2px
import com.sollalor.module.home.R
import com.sollalor.module.home.bean.BookItemBean

import javax.inject.Inject

class HomeBookAdapter @Inject constructor() :
    BaseQuickAdapter<BookItemBean, BaseViewHolder>(R.layout.home_item_book), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: BookItemBean) {
        holder.setText(R.id.vTitleTv, item.storyTitle)

        val targetCover = holder.getView<ImageView>(R.id.vHomeBookItem)
        // The appended query asks the image server for a 400 px wide WebP copy, so storyCover must
        // be a bare URL without its own query string, e.g. a.jpg becomes a.jpg?x-oss-process=....
        val cover =  item.storyCover +
               "?x-oss-process=image/resize,w_400/format,webp"

        // One placeholder serves both loading and failure. The radius is 10 dp converted to
        // pixels, and enqueue loads asynchronously into this view.
        targetCover.apply {
            val imageLoader = Coil.imageLoader(context)
            val request = ImageRequest.Builder(context)
                .data(cover)
                .target(this)
                .placeholder(R.drawable.common_place_holder)
                .error(R.drawable.common_place_holder)
                .transformations(RoundedCornersTransformation(dp2px(this@HomeBookAdapter.context.applicationContext,10f))) // 设置圆角半径为 10
                .build()
            imageLoader.enqueue(request)
        }
    }
}
