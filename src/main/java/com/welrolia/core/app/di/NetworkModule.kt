package com.welrolia.core.app.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Every injected class has an @Inject constructor, so this module has nothing to provide.
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule
