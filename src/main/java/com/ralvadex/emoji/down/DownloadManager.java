/*
 * Compares the emoji set version stored in KeyValueStore with the server's. When the server's is
 * higher, it downloads and unpacks the zip, then records the new version. The request, download
 * and unzip run on the I/O scheduler, and the result comes back on the main thread. There finish
 * reloads the list from disk and tells the listener. One process-wide instance holds the running
 * update subscriptions, which destory cancels.
 */
package com.ralvadex.emoji.down;

import android.content.Context;

import app.util.HttpApi;
import app.util.IoScheduler;
import app.util.UiScheduler;

import com.ralvadex.emoji.model.EmojiApiService;
import com.ralvadex.emoji.model.HttpResult;
import com.ralvadex.emoji.model.MojiBeen;
import com.ralvadex.emoji.model.UpdateModel;
import com.ralvadex.libcommon.tools.KeyValueStore;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import okhttp3.ResponseBody;

/**
 * Keeps the GIF emoji set current: asks which version the server has, and when it is newer than the
 * one unpacked here, downloads its zip and unpacks it into the emoji folder. Either way the set on
 * disk is then loaded into UpdateModel.mEmojiListBeens.
 */
public class DownloadManager {

    private static final String LIST_URL = "https://api.app.example/emoji/api/v1/serial_vendor_list";
    private static final String GROUP_NAME = "emojiGif";

    /**
     * Created lazily by getInstance, which is synchronized so concurrent first calls share one
     * object.
     */
    private static DownloadManager instance;

    /**
     * Collects every update subscription. clear disposes them but leaves the container usable for
     * later updates.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public static synchronized DownloadManager getInstance() {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }

    /**
     * The listener hears true when a newer set was unpacked, false otherwise (also on failure).
     */
    public void updateEmojiSet(final Context context, final UpdateModel.UpdateFinished listener) {
        final EmojiApiService api = HttpApi.create(EmojiApiService.class);
        // Reads 0 when no set was ever stored, so any positive server version triggers a download.
        final int current = KeyValueStore.getDefaultInstance().getInt(UpdateModel.EMOJI_VERSION, 0);
        // The subscribeOn and observeOn calls below move the work off the main thread and deliver
        // the result, or the error, on the main thread.
        disposables.add(api.getSerialVendorList(LIST_URL, current, GROUP_NAME)
                .flatMap(new Function<HttpResult<MojiBeen>, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> apply(HttpResult<MojiBeen> result) {
                        final MojiBeen set = result.data;
                        // A failed answer, missing data, a missing URL, or a version not above the
                        // stored one all resolve to false without downloading. Example: stored 5
                        // and server 5 give false; server 6 downloads.
                        if (!result.isSuccess() || set == null || set.version <= current || set.downloadUrl == null) {
                            return Observable.just(false);
                        }
                        return api.download(set.downloadUrl).map(new Function<ResponseBody, Boolean>() {
                            @Override
                            public Boolean apply(ResponseBody body) throws Exception {
                                unzip(body.byteStream(), FileUtils.getFolder(context));
                                // The version is written only after unzip returns without
                                // throwing. A broken download therefore keeps the old number and
                                // is tried again on the next update.
                                KeyValueStore.getDefaultInstance().putInt(UpdateModel.EMOJI_VERSION, set.version);
                                return true;
                            }
                        });
                    }
                })
                .subscribeOn(IoScheduler.io())
                .observeOn(UiScheduler.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean updated) {
                        finish(context, listener, updated);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                        // Errors also reach finish, so the listener hears false and the set on
                        // disk is still loaded.
                        finish(context, listener, false);
                    }
                }));
    }

    private void finish(Context context, UpdateModel.UpdateFinished listener, boolean updated) {
        // Loads whatever set is on disk, old or new, and only when FileUtils reports it present.
        // Otherwise mEmojiListBeens keeps its previous value.
        if (FileUtils.fileIsExists(context)) {
            UpdateModel.mEmojiListBeens = FileUtils.getSyncJsonData(context);
        }
        // The listener is optional; a null one only skips the notification.
        if (listener != null) {
            listener.finished(updated);
        }
    }

    private static void unzip(InputStream in, File folder) throws Exception {
        try (ZipInputStream zip = new ZipInputStream(in)) {
            byte[] buffer = new byte[8192];
            // The trailing separator makes the prefix check exact. A sibling folder whose name
            // merely starts with the same text does not count as inside.
            String base = folder.getCanonicalPath() + File.separator;
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                File target = new File(folder, entry.getName());
                // An entry whose resolved path lands outside the folder, for example a name
                // starting with "../", is skipped and not written.
                if (!target.getCanonicalPath().startsWith(base)) {
                    continue;
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                // Parent folders are created first, because a zip may list a file before its
                // directory entry or without one.
                target.getParentFile().mkdirs();
                // An existing file is overwritten. Each entry's bytes are copied in 8 KB chunks
                // until read returns -1 at the end of that entry.
                try (OutputStream out = new FileOutputStream(target)) {
                    int read;
                    while ((read = zip.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
            }
        }
    }

    /**
     * Cancels updates still running, so their listeners are never called; the instance stays
     * usable for new updates.
     */
    public void destory() {
        disposables.clear();
    }
}
