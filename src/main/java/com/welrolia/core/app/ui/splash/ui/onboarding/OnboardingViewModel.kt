/*
 * A Hilt-injected view model with no state or members.
 */
package com.welrolia.core.app.ui.splash.ui.onboarding

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class OnboardingViewModel @Inject constructor() : ViewModel()
