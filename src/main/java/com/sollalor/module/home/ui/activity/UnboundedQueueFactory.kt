/*
 * Returns a new, empty, unbounded LinkedBlockingDeque of strings on every call.
 */
package com.sollalor.module.home.ui.activity

import java.util.concurrent.LinkedBlockingDeque

internal object UnboundedQueueFactory : () -> LinkedBlockingDeque<String>  {
    override fun invoke():  LinkedBlockingDeque<String> {
        return LinkedBlockingDeque()
    }
}
