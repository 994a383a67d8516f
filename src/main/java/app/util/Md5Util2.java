package app.util;

import com.drarono.bundleforhost.Md5Util;

/**
 * The name ActivationManager uses for Md5Util.
 */
public class Md5Util2 extends Md5Util {
}
