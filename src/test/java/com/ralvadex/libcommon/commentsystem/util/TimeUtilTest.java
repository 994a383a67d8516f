package com.ralvadex.libcommon.commentsystem.util;

import static org.junit.Assert.assertEquals;

import apptest.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppRunner.class)
public class TimeUtilTest {

    /**
     * A date not in year/month/day slash form has no weekday, as an empty one has none.
     */
    @Test
    public void aDateInAnotherFormHasNoWeekday() {
        assertEquals("", TimeUtil.getWeekByDate("2016-04-08"));
    }
}
