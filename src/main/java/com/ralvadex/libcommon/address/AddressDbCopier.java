/*
 * Copies the bundled Address.sqlite asset into a file and opens the address database off the main
 * thread. copyDatabase returns at once if the target already exists. Otherwise it creates the file
 * and streams the asset into it in 1 KB chunks, deleting the file when reading or writing fails,
 * so a later call tries again instead of finding a partial copy. loadAddressData runs
 * AddressManager.openDatabase(1) on the IO scheduler and delivers its boolean to the callback on
 * the main thread.
 */
package com.ralvadex.libcommon.address;

import app.util.IoScheduler;
import app.util.UiScheduler;

import android.util.Log;

import com.ralvadex.libcommon.LibCommon;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class AddressDbCopier {
    public static void copyDatabase(File path) {
        // Existence is the only check, so any file already at this path is kept as it is, even an
        // empty one.
        if (path.exists()) {
            return;
        }
        try {
            // A failure here is only logged; the FileOutputStream below still creates the file
            // when it can.
            path.createNewFile();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        BufferedInputStream inputStream = null;
        BufferedOutputStream outputStream = null;
        try {
            // Needs LibCommon's application to be set first, because getAppContext returns null
            // before that.
            inputStream = new BufferedInputStream(LibCommon.getAppContext().getAssets().open("Address.sqlite"));
            outputStream = new BufferedOutputStream(new FileOutputStream(path));
            Log.e("AddressHelper", "path running");

            byte[] buffer = new byte[1024];
            int length;
            // read returns -1 at end of stream; a 2500-byte asset is written as 1024, 1024 and 452
            // bytes.
            while ((length = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, length);
                outputStream.flush();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // Removes the partial file, so the existence check above does not treat it as
            // complete.
            path.delete();
        } catch (IOException e) {
            e.printStackTrace();
            path.delete();
        } finally {
            // Either stream can still be null if opening failed, so each one is closed only when
            // it was created.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ioe) {
                    ioe.printStackTrace();
                }
            }

            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ioe) {
                    ioe.printStackTrace();
                }
            }
        }

    }

    public static void loadAddressData(final ResultCallback callback) {
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                // If openDatabase throws, the error reaches the empty consumer below and the
                // callback is not called.
                e.onNext(AddressManager.getInstance().openDatabase(1));
            }
        }).subscribeOn(IoScheduler.io()).observeOn(UiScheduler.mainThread()).subscribe(new app.util.ResultCallback<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                callback.onResult(aBoolean);
            }
        }, new app.util.ResultCallback<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
            }
        });

    }
}
