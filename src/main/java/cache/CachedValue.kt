package cache

import kotlinx.coroutines.flow.Flow

/**
 * A value read from the local stores: a cold flow that emits the stored value and then again on
 * every change, which callers collect or read once with first().
 */
typealias CachedValue<T> = Flow<T>
