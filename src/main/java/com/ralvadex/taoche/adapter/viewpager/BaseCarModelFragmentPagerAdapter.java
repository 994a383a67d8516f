package com.ralvadex.taoche.adapter.viewpager;

public class BaseCarModelFragmentPagerAdapter {
}
