/*
 * Groups a Gray integer with Brand, OS and Model string lists.
 */
package com.ralvadex.libcommon.model;

import java.util.List;

public class FuzzyCondition {
    public int Gray;
    public List<String> Brand;
    public List<String> OS;
    public List<String> Model;
}
