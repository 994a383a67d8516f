package com.ralvadex.personalcenter.model;

public class CollectionCarTypeInfo {

    public static class ListBean {
    }
}
