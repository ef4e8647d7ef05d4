package datasource

/**
 * Marker for the login remote source; LoginRepoImpl reaches the service through the implementation.
 */
interface LoginDataSource
