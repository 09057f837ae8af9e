package com.sollalor.baseframe.base.utils.eventbus

/**
 * @param type EventBusCode 中的事件类型
 */
class EventMessage(val type: Int)
