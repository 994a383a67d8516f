/*
 * Launches a signed-in app to the main screen and then polls the log file under filesDir/ylog. It
 * waits until the file holds the error line that the failed location request logs. The expected
 * line carries the level letter, the tag, the thread name in brackets and the message, so the
 * line's format is checked along with its text.
 */
package com.drarono.usedcar;

import static org.junit.Assert.assertTrue;

import apptest.AppRunner;
import apptest.TestApp;

import com.drarono.usedcar.activity.MainActivity;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * The start sets YLog to write a file: the errors the app logs are written under the app's own
 * files.
 */
@RunWith(AppRunner.NewInstall.class)
public class LogFileTest {

    @Test
    public void theErrorsTheAppLogsAreWrittenToItsLogFile() {
        TestApp.signIn(10002);
        TestApp.openNext(TestApp.launch(), MainActivity.class);
        File log = new File(new File(RuntimeEnvironment.getApplication().getFilesDir(), "ylog"), "ylog.log");

        // The main screen's location request finds no fix on this machine (and the test runs on the
        // main thread).
        String line = "E/DraroNo: [" + Thread.currentThread().getName() + "] 定位失败";
        assertTrue(TestApp.await(() -> read(log).contains(line)));
    }

    /**
     * Gives an empty string while the file doesn't exist yet, so the await keeps polling. A read
     * error is rethrown unchecked because the lambda cannot throw IOException.
     */
    private static String read(File file) {
        try {
            return file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : "";
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
