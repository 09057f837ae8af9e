/*
 * request makes a cold Flow whose block runs on Dispatchers.IO again for each collect; values
 * reach the collector in its own context.
 */
package com.sollalor.baseframe.base.mvvm.m

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * 仓库基类：在 IO 线程执行请求，错误交给调用方的 catch
 */
open class BaseRepository {
    fun <T> request(block: suspend FlowCollector<T>.() -> Unit): Flow<T> {
        return flow(block).flowOn(Dispatchers.IO)
    }
}
