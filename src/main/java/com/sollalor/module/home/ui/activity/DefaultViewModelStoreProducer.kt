/*
 * Supplies the activity's own ViewModelStore, so ViewModels obtained through it are scoped to that
 * activity.
 */
package com.sollalor.module.home.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class DefaultViewModelStoreProducer(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
   override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
