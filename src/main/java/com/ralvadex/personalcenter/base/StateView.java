/*
 * Screen contract for switching between loading, empty, error and content states, plus retry.
 */
package com.ralvadex.personalcenter.base;

public interface StateView extends ActiveCheck {
    void showLoading();

    void hideLoading();

    void showEmpty();

    void hideEmpty();

    void showError(String error);

    void showContent();

    void onRetry();
}
