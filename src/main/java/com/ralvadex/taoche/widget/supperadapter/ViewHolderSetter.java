package com.ralvadex.taoche.widget.supperadapter;

public interface ViewHolderSetter {
}
