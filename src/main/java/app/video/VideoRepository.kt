/*
 * Wraps a VideoRemoteDataSource and declares no methods of its own.
 */
package app.video

class VideoRepository(val dataSource : VideoRemoteDataSource) {

}
