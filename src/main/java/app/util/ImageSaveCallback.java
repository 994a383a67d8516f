/*
 * Reports the saved image file, or a failure, after an image save.
 */
package app.util;

import java.io.File;

public interface ImageSaveCallback {

    void onSuccess(File file);

    void onFailure();

}
