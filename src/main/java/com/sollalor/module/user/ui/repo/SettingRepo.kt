/*
 * Holds an injected user API but defines no requests of its own.
 */
package com.sollalor.module.user.ui.repo

import com.sollalor.baseframe.base.mvvm.m.BaseRepository
import com.sollalor.module.home.net.UserApiService
import javax.inject.Inject

class SettingRepo @Inject constructor() : BaseRepository() {

    @Inject
    lateinit var mApi: UserApiService
}
