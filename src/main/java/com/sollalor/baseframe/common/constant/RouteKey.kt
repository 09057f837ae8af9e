package com.sollalor.baseframe.common.constant

/**
 * @Description 所有模块的路由中用到的 key 放这里
 */
object RouteKey
