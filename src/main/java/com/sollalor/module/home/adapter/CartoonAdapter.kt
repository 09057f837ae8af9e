/*
 * Banner pager adapter that loads each page's image twice into the same item view. The foreground
 * gets a 720-pixel-wide WebP, and a blurred-looking background gets a 50-pixel-wide one, each
 * requested by appending OSS image-processing parameters to the page's image URL.
 */
package com.sollalor.module.home.adapter

import android.widget.ImageView

import coil.load

import com.sollalor.module.home.R
import com.sollalor.module.home.bean.CartoonPageBean
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class CartoonAdapter : BaseBannerAdapter<CartoonPageBean>() {
    override fun bindData(
        holder: BaseViewHolder<CartoonPageBean>?,
        data: CartoonPageBean?,
        position: Int,
        pageSize: Int
    ) {
        if (holder != null) {
            // Each view is loaded only if it exists in the item layout; a missing view is skipped
            // through the safe call.
            holder.findViewById<ImageView>(R.id.vImage)?.run {
                this.load(data?.image + "?x-oss-process=image/resize,w_720/format,webp")
            }
        }
        if (holder != null) {
            holder.findViewById<ImageView>(R.id.vImageBg)?.run {
                this.load(data?.image + "?x-oss-process=image/resize,w_50/format,webp")
            }
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.home_cartoon_pager_item
    }
}
