package app.util;

import com.ralvadex.libshare.model.ExtraBtnType;

/**
 * Called with the share platform's type and whether the share succeeded.
 */
public interface ShareItemListener {

    void onShareResult(ExtraBtnType type, boolean isShared);
}
