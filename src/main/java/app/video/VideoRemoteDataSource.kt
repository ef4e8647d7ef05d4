/*
 * Holds the VideoApi service that VideoRepository reaches through it.
 */
package app.video

class VideoRemoteDataSource(val service : VideoApi)
