package com.drarono.usedcar;

import static org.junit.Assert.assertTrue;

import apptest.AppRunner;
import apptest.TestApp;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * The start sets YLog to write a file: the errors the app logs (at the start, the city table's
 * check) are written under the app's own files.
 */
@RunWith(AppRunner.NewInstall.class)
public class LogFileTest {

    @Test
    public void theErrorsTheAppLogsAreWrittenToItsLogFile() {
        TestApp.launch();
        File log = new File(new File(RuntimeEnvironment.getApplication().getFilesDir(), "ylog"), "ylog.log");

        assertTrue(TestApp.await(() -> read(log).contains("E/DraroNo: ")));
    }

    private static String read(File file) {
        try {
            return file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : "";
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
