package com.ralvadex.libcommon.tools;

import static org.junit.Assert.assertEquals;

import android.graphics.PointF;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.List;

import apptest.AppRunner;

@RunWith(AppRunner.class)
public class GeometryUtilsTest {

    @Test
    public void perpendicularPointsLieAcrossTheLine() {
        List<PointF> points = new ArrayList<>();
        GeometryUtils.addPerpendicularPoints(new PointF(0, 0), 10, 1.0, points);
        assertEquals(7.07f, points.get(0).x, 0.01f);
        assertEquals(-7.07f, points.get(0).y, 0.01f);

        points.clear();
        GeometryUtils.addPerpendicularPoints(new PointF(5, 5), 10, 0.0, points);
        assertEquals(5f, points.get(0).x, 0.01f);
        assertEquals(-5f, points.get(0).y, 0.01f);
        assertEquals(15f, points.get(1).y, 0.01f);
    }
}
