/*
 * isRequired ignores the context and always answers true, so the notice is asked for on every
 * call.
 */
package app.util;

import android.content.Context;

/**
 * Whether the agreement notice must be shown before login. The app asks on every install; the
 * guide shows it once (see its sp_agreement_show flag).
 */
public class AgreementChecker {

    public static boolean isRequired(Context context) {
        return true;
    }
}
