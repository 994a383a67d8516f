/*
 * Implemented by objects that expose a BasePresenter to hold their subscriptions.
 */
package app.util;

/**
 * Presenter数据提供者
 *
 */
public interface DisposableProvider {

    BasePresenter getDisposables();
}
