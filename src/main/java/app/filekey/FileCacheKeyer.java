/*
 * Builds cache keys for File data from the path, optionally suffixed with the file's last-modified
 * time.
 */
package app.filekey;

import coil.request.Options;

import java.io.File;

public final class FileCacheKeyer implements CacheKeyer {
    public final boolean useLastModified;

    public FileCacheKeyer(boolean useLastModified) {
        this.useLastModified = useLastModified;
    }

    @Override
    public final String getKey(Object obj, Options options) {
        File file = (File) obj;
        // Example: path /a/b.png modified at 1000 gives "/a/b.png:1000", so editing the file
        // changes its key; without the flag the key is just "/a/b.png".
        return this.useLastModified ? file.getPath() + ":" + file.lastModified() : file.getPath();
    }
}
