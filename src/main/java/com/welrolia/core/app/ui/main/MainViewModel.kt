/*
 * Empty view model for the main screen, which Hilt creates with no dependencies.
 */
package com.welrolia.core.app.ui.main

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MainViewModel @Inject constructor() : ViewModel()
