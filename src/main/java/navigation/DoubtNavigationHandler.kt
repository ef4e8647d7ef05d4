package navigation

import callbacks.VideoPlayerEventListener

/** The host's navigator for the video player's doubt and maintenance requests. */
typealias DoubtNavigationHandler = VideoPlayerEventListener
