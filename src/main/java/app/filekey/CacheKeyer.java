/*
 * Contract for turning a data value into a cache key string.
 */
package app.filekey;

import coil.request.Options;

public interface CacheKeyer<T> {
    String getKey(T data, Options options);
}
