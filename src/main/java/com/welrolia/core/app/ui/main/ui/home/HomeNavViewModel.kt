/*
 * Empty view model for the home shell, which Hilt creates; it holds no state and has no
 * dependencies.
 */
package com.welrolia.core.app.ui.main.ui.home

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HomeNavViewModel @Inject constructor() : ViewModel()
