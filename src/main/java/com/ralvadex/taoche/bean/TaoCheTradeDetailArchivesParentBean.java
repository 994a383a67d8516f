/*
 * Pairs archive entries two at a time for side-by-side display; setData fills the pair and
 * isComplete reports when both sides are taken.
 */
package com.ralvadex.taoche.bean;

/**
 * Two archive entries shown side by side.
 */
public class TaoCheTradeDetailArchivesParentBean {
    private TaoCheTradeDetailArchivesItemBean left;
    private TaoCheTradeDetailArchivesItemBean right;

    /**
     * Fills the left entry first, then the right one.
     */
    public void setData(TaoCheTradeDetailArchivesItemBean item) {
        // A third call overwrites right, since left is already set; passing null leaves left
        // empty, so the next item takes left.
        if (left == null) {
            left = item;
        } else {
            right = item;
        }
    }

    /**
     * False after one item, e.g. five archives leave the last pair with right null.
     */
    public boolean isComplete() {
        return left != null && right != null;
    }

    public TaoCheTradeDetailArchivesItemBean getLeft() {
        return left;
    }

    public TaoCheTradeDetailArchivesItemBean getRight() {
        return right;
    }
}
