package lead

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Module of the lead/ and chl/ retrofits, their clients and converters (ids 35–43). The component
 * holds the instance; the bindings are built in its SwitchingProvider.
 */
@Module
@InstallIn(SingletonComponent::class)
class LeadModule
