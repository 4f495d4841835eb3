/*
 * Empty supertype bounding the ViewModel parameter of the Mvvm base classes.
 */
package com.torvato.lib_base.model

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
