/*
 * Feeds a content URI's bytes to the ijk player by loading the whole file into memory and serving
 * reads from that array. open() resolves the URI to an AssetFileDescriptor, getSize() fills the
 * buffer on its first call, readAt() copies slices out of it, and close() drops both. getSize()
 * must run before readAt(), which relies on the filled buffer.
 */
package com.ralvadex.lib.player.core;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import com.tencent.ijk.media.player.misc.IMediaDataSource;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class AssetDataSource implements IMediaDataSource {

    private AssetFileDescriptor descriptor;
    private byte[] buffer;

    public AssetDataSource(AssetFileDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) throws IOException {
        // A position at or past the end of the loaded bytes reports end of stream as -1.
        if (position >= this.buffer.length) {
            return -1; // eof
        }

        // Clamp the request to the bytes left and then to the destination array's length. For
        // example, with 1000 bytes loaded, position 900 and size 200, the result is 100.
        if (position + size >= this.buffer.length) {
            size = (int) (this.buffer.length - position); // request part is in the end of file
            int maxAvaliableSize = size > buffer.length ? buffer.length : size;
            size = maxAvaliableSize;
        }
        System.arraycopy(this.buffer, (int) position, buffer, offset, size);

        return size;
    }

    @Override
    public long getSize() throws IOException {
        // Returns the descriptor's declared length, not the length of the loaded array.
        long originSize = descriptor.getLength();
        if (this.buffer == null) {
            InputStream is = descriptor.createInputStream();
            this.buffer = readFully(is);
        }
        return originSize;
    }

    @Override
    public void close() throws IOException {
        if (descriptor != null)
            descriptor.close();

        // Clearing both fields makes a second close() skip the descriptor.
        descriptor = null;
        buffer = null;
    }

    private byte[] readFully(InputStream is) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] data = new byte[1024];
        int count;
        while ((count = is.read(data)) != -1) {
            baos.write(data, 0, count);
        }
        return baos.toByteArray();
    }

    /**
     * Returns null, after printing the stack trace, when the resolver cannot open the URI.
     */
    public static AssetDataSource open(Context context, Uri uri) {
        AssetDataSource assetDataSource = null;
        try {
            AssetFileDescriptor fileDescriptor = context.getContentResolver().openAssetFileDescriptor(uri, "r");
            assetDataSource = new AssetDataSource(fileDescriptor);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return assetDataSource;
    }
}
