/*
 * Returns the activity's default ViewModel factory; the non-null assertion throws if that factory
 * is null.
 */
package com.sollalor.module.home.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class DefaultViewModelFactoryProducer(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
   override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory!!
    }
}
