package app.util;

import com.ralvadex.libshare.model.ExtraBtnType;

/**
 * Called with the tapped share item's type and a boolean flag.
 */
public interface ShareItemListener {

    void onItemClick(ExtraBtnType type, boolean itemLabel);
}
