package app.util;

/**
 * 对象的状态变化监听器
 */
public interface StateListener {

    /**
     * 对象状态发生了变化
     *
     * @param wasState 旧状态
     * @param isState  新状态
     */
    void onStateChanged(boolean wasState, boolean isState);

}
