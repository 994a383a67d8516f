/*
 * Returns count characters drawn from digits and lowercase letters, using a new Random on each
 * call. A count of zero or less gives an empty string.
 */
package app.util;

import java.util.Random;

public final class RandomUtil {
    public static String randomString(int count) {
        StringBuilder sb = new StringBuilder();
        String str = "0123456789abcdefghijklmnopqrstuvwxyz";
        Random random = new Random();
        for (int i = 0; i < count; i++) {
            int index = random.nextInt(str.length());
            sb.append(str.charAt(index));
        }
        return sb.toString();
    }

}
