// Stand-in for a custom view entry of China Mobile's one-key login SDK (the carrier's AAR, not
// served), under the name the project gives it; written from the project's callers, not the
// vendor's code.
package app.util;

import android.content.Context;

public final class CustomViewEntry {
    private final ClickListener clickListener;

    public CustomViewEntry(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public ClickListener getClickListener() {
        return clickListener;
    }

    public interface ClickListener {
        void onClick(Context context);
    }
}
