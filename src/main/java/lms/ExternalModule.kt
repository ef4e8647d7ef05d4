package lms

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Module of the lms/ retrofit, its services and the data library settings (ids 20–27, 37, 44–47).
 * The component holds the instance; the bindings are built in its SwitchingProvider.
 */
@Module
@InstallIn(SingletonComponent::class)
class ExternalModule
