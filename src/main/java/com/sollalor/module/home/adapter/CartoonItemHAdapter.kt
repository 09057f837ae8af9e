/*
 * Shows a list of cartoon pages, each with a word view and a page picture. convert first lays out
 * the words and, when a lifecycle scope has been set, fetches the picture through Coil as a
 * software bitmap on the IO dispatcher. The bitmap is then set on the main thread only if the
 * holder still shows that page. The show-pinyin flag is shared by all rows and changes only
 * through a Boolean payload, while a "resetLyrics" payload just relays out the words.
 * isTableDevice and onClickListener affect only rows bound after they are set.
 */
package com.sollalor.module.home.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView

import androidx.lifecycle.LifecycleCoroutineScope

import coil.Coil
import coil.load
import coil.request.ImageRequest
import coil.request.SuccessResult

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sollalor.baseframe.base.ktx.visible
import com.sollalor.baseframe.base.view.simplelyrics.SimpleLyricsDataTransform
import com.sollalor.baseframe.base.view.simplelyrics.SimpleLyricsView
import com.sollalor.module.home.R
import com.sollalor.module.home.bean.CartoonPageBean
import com.sollalor.module.home.bean.CartoonWordBean

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CartoonItemHAdapter @Inject constructor() :
    BaseQuickAdapter<CartoonPageBean, BaseViewHolder>(R.layout.home_item_cartoon_adaption),
    LoadMoreModule {
    /**
     * While this is null, convert starts no image load, so pages are bound without their picture.
     */
    var lifecycleCoroutineScope: LifecycleCoroutineScope? = null
    /**
     * This one flag applies to every row; a later full bind uses whatever value the last Boolean
     * payload set.
     */
    private var isShowPinYin = false
    var isTableDevice = false
    var onClickListener: View.OnClickListener? = null
    override fun convert(holder: BaseViewHolder, item: CartoonPageBean) {
        setWords(holder, item)
        // Launching on the lifecycle scope ties the load to that lifecycle, so pending loads are
        // cancelled when it is destroyed.
        lifecycleCoroutineScope?.launch(Dispatchers.IO) {
            val bitmap = getImageBitmapByUrl(
                context,
                item.image + "?x-oss-process=image/resize,w_720/format,webp"
            )
            // A failed load returns null, and the image view is then left unchanged, as it is when
            // the holder has since been bound to another page.
            if (bitmap != null) {
                withContext(Dispatchers.Main) {
                    if (getItemPosition(item) == holder.bindingAdapterPosition)
                        holder.getView<ImageView>(R.id.vCartoonView).load(bitmap)
                }
            }
        }
        // Only the tablet case touches the front view; otherwise its visibility stays as the
        // layout or an earlier binding left it.
        if (isTableDevice) {
            holder.getView<View>(R.id.vCartoonViewFront).visible()
        }
        onClickListener?.let {
            holder.getView<SimpleLyricsView<CartoonWordBean>>(R.id.vLyrics).setOnClickListener(it)
        }
    }

    private fun setWords(holder: BaseViewHolder, item: CartoonPageBean) {
        val lyricsView = holder.getView<SimpleLyricsView<CartoonWordBean>>(R.id.vLyrics)
        lyricsView.setShowPinyin(isShowPinYin)
        // The transform lets the word view read pinyin, characters, keyword marks and line breaks
        // straight from each word bean.
        lyricsView.setTags(item.words, object : SimpleLyricsDataTransform<CartoonWordBean> {
            override fun transferPinYin(item: CartoonWordBean): String {
                return item.pinyin
            }

            override fun transferHanZi(item: CartoonWordBean): String {
                // A newline entry is drawn as empty text, and isLineBreak below marks it as a
                // break instead.
                return if ("\n" == item.text) "" else item.text
            }

            override fun isKeyWord(item: CartoonWordBean): Boolean {
                // This is a substring test against the keyword, so keyword "sun" marks both "sun"
                // and "su"; a null keyword never marks a word.
                return item.keyword?.contains(item.text) ?: false
            }

            override fun isLineBreak(item: CartoonWordBean): Boolean {
                return "\n" == item.text
            }
        })
    }

    override fun convert(holder: BaseViewHolder, item: CartoonPageBean, payloads: List<Any>) {
        // Only the first payload is read, and payloads that are neither Boolean nor "resetLyrics"
        // change nothing.
        if (payloads.isNotEmpty()) {
            val payload = payloads[0]
            if (payload is Boolean) {
                isShowPinYin = payload
                setWords(holder, item)
            } else if (payload is String && payload == "resetLyrics") {
                setWords(holder, item)
            }
        }
    }

    private suspend fun getImageBitmapByUrl(context: Context, url: String): Bitmap? {
        val request = ImageRequest
            .Builder(context)
            .data(url)
            .allowHardware(false)
            .build()
        val result = Coil.imageLoader(context).execute(request)
        // A failed request gives null. The cast assumes Coil decoded a BitmapDrawable; any other
        // drawable type throws inside the coroutine.
        return (result as? SuccessResult)?.let {
            (it.drawable as BitmapDrawable).bitmap
        }
    }
}
