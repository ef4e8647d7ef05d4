package audio

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Module of the audio player helper, its retrofit, client and converters (ids 48–55). The
 * component holds the instance; the bindings are built in its SwitchingProvider.
 */
@Module
@InstallIn(SingletonComponent::class)
class AudioModule
