package com.ralvadex.search.common;

public class BasePresenter<V> {
}
