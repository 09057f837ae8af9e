/*
 * Shows chat messages through per-type row providers: init registers a bot provider and a user
 * provider built from the avatar and nickname saved in SpUtils. getItemType returns each message's
 * own itemType, which the base adapter uses to choose the provider.
 */
package com.sollalor.module.home.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.sollalor.baseframe.base.utils.SpUtils
import com.sollalor.module.home.bean.MessageItemBean
import com.sollalor.module.home.bean.MessageItemBean.Companion.BOT_TYPE
import com.sollalor.module.home.bean.MessageItemBean.Companion.USER_TYPE

import javax.inject.Inject

class ChatMultiAdapter @Inject constructor(): BaseProviderMultiAdapter<MessageItemBean>() {

    private lateinit var token: String

    init {
        addItemProvider(BotItemProvider())
        addItemProvider(UserItemProvider(SpUtils.getString("wxAvatar", "")
            , SpUtils.getString("nickName",""))
        )
    }

    /**
     * Pushes the token into both providers. Each cast throws if the provider found for that type
     * is not the class registered in init.
     */
    fun setTokenValue(token: String) {
        this.token = token
        (getItemProvider(BOT_TYPE) as BotItemProvider).token = token
        (getItemProvider(USER_TYPE) as UserItemProvider).token = token
    }

    override fun getItemType(data: List<MessageItemBean>, position: Int): Int {
        //根据data 返回item 类型
        return data[position].itemType
    }
}
