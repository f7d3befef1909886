/*
 * A view model with no state or members, created through Hilt.
 */
package com.welrolia.core.app.ui.main.ui.setting.language

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LanguageViewModel @Inject constructor() : ViewModel()
