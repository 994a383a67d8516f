package com.ralvadex.personalcenter.model;

public class FeedBackHistory {
}
