// A stand-in for the ijk media player of the Tencent LiteAV SDK (not the vendor's code), which is not served here: a source
// of media bytes.
package com.tencent.ijk.media.player.misc;

import java.io.IOException;

public interface IMediaDataSource {
    int readAt(long position, byte[] buffer, int offset, int size) throws IOException;

    long getSize() throws IOException;

    void close() throws IOException;
}
