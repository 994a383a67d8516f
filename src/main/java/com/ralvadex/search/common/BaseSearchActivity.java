package com.ralvadex.search.common;

public class BaseSearchActivity {
}
