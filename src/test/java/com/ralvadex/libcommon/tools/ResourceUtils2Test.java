/*
 * Counts below ten thousand stay as digits; larger ones get one decimal in 万 or 亿 units, with a
 * trailing .0 dropped, as 20000 gives 2万.
 */
package com.ralvadex.libcommon.tools;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ResourceUtils2Test {

    @Test
    public void countsAreShownInTenThousandsAndHundredMillions() {
        assertEquals("9999", ResourceUtils2.formatCount(9999));
        assertEquals("1.2万", ResourceUtils2.formatCount(12345));
        assertEquals("2万", ResourceUtils2.formatCount(20000));
        assertEquals("1.2亿", ResourceUtils2.formatCount(123456789));
        assertEquals("3.14", ResourceUtils2.formatDecimal("3.14159", "0.00"));
        // formatDecimal formats parseable input to the pattern, as 3.14159 gives 3.14, and returns
        // input it cannot parse, such as 1,000, unchanged.
        assertEquals("1,000", ResourceUtils2.formatDecimal("1,000", "0.00"));
    }
}
