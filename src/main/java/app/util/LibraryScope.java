package app.util;

import android.support.annotation.RestrictTo;

/**
 * <p>library 内部使用类</p>
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
interface LibraryScope {}
