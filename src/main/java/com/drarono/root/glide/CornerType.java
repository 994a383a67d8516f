/*
 * ScaleCornerTransform.radii() maps each value to corner radii; ALL rounds all four corners.
 */
package com.drarono.root.glide;

/**
 * Which corners ScaleCornerTransform rounds.
 */
public enum CornerType {
    ALL,
    LEFT,
    RIGHT,
    TOP_RIGHT,
    BOTTOM_RIGHT
}
