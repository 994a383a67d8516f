/*
 * Base listener that passes a received deep-link result to handleLink at most once per reset.
 * Repeated delivery is allowed when LinkedME.O00000Oo().O0000o0O() returns false. After handling,
 * it calls O00000o0(true) on the same instance and marks itself fired. reset() clears the local
 * flag so the next callback is handled again.
 */
package app.util;

import android.support.annotation.Nullable;

import com.microquation.linkedme.android.LinkedME;
import com.microquation.linkedme.android.indexing.LMUniversalObject;
import com.microquation.linkedme.android.util.LinkProperties;

/**
 * UniversalObjectListener 抽象类实现， 只会触发一次
 */

public abstract class SingleFireListener implements UniversalObjectListener {

    private boolean hasFired = false; //has fired before?

    public void reset() {
        this.hasFired = false;
    }

    @Override
    public void onUniversalObjectReceived(@Nullable LMUniversalObject universalObject, @Nullable LinkProperties linkProperties, @Nullable LinkError linkError) {
        if (!this.hasFired || !LinkedME.O00000Oo().O0000o0O()) {
            handleLink(universalObject, linkProperties, linkError);
            LinkedME.O00000Oo().O00000o0(true);
            this.hasFired = true;
        }
    }

    public abstract void handleLink(@Nullable LMUniversalObject universalObject, @Nullable LinkProperties linkProperties, @Nullable LinkError linkError);

}
