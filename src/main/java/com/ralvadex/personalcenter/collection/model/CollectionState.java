/*
 * Pairs a request outcome code with its CollectionResult. mState is meant to be STATE_SUCCESS or
 * STATE_ERROR, but any int is accepted.
 */
package com.ralvadex.personalcenter.collection.model;

public class CollectionState {
    //请求成功
    public static final int STATE_SUCCESS = 0;
    //请求失败
    public static final int STATE_ERROR = 1;
    private CollectionResult mCollectionResult;
    private int mState;
    public CollectionState(int state, CollectionResult collectionResult) {
        this.mState = state;
        this.mCollectionResult = collectionResult;
    }
    public CollectionResult getCollectionResult() {
        return mCollectionResult;
    }

    public void setCollectionResult(CollectionResult collectionResult) {
        this.mCollectionResult = collectionResult;
    }
    public int getmState() {
        return mState;
    }

    public void setmState(int state) {
        this.mState = state;
    }
}
