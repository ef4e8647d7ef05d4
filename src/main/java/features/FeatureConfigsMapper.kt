package features

/**
 * Handed to FetchFeatureConfigsUseCase, which builds the local feature flags itself; no member of
 * this class is called.
 */
class FeatureConfigsMapper
