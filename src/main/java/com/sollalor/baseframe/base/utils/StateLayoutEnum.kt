/*
 * Names four display states: hidden, loading, error and no data.
 */
package com.sollalor.baseframe.base.utils

enum class StateLayoutEnum {
    HIDE, LOADING, ERROR, NO_DATA
}
