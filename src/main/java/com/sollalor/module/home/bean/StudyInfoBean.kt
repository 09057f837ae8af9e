/*
 * Holds a gold coin count, a has-read flag and the next progress as text.
 */
package com.sollalor.module.home.bean

data class StudyInfoBean(val giveGoldCoin: Int, val haveRead: Boolean,
                         val nextProgress: String)
