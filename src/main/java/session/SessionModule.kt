package session

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Module of the sess/ retrofit, the login service and the base-URL setting (ids 28–34). The
 * component holds the instance; the bindings are built in its SwitchingProvider.
 */
@Module
@InstallIn(SingletonComponent::class)
class SessionModule
