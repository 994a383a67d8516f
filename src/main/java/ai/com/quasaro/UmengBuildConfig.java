/*
 * Fixed build-time constants for a release build: debug flag, package name, empty flavor, version
 * code and name, and distribution channel.
 */
package ai.com.quasaro;

public final class UmengBuildConfig {

    public static final boolean DEBUG_MODE = false;

    public static final String PACKAGE_NAME = "ai.com.quasaro";

    public static final String FLAVOR = "";

    public static final String BUILD_TYPE = "release";

    public static final int VERSION_CODE = 107;

    public static final String VERSION_NAME = "10.1.0";

    public static final String CHANNEL = "umeng";

}
