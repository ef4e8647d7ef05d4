package app.filekey;

import imagerequest.RequestOptions;

/**
 * Turns request data into a string key; options may be ignored.
 */
public interface CacheKeyer<T> {
    String getKey(T data, RequestOptions options);
}
