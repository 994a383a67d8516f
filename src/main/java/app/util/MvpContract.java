/*
 * Base contracts: views report whether they are active, and presenters begin work in start().
 */
package app.util;

public interface MvpContract {

    interface View2<T extends Presenter> {

        boolean isActive();

        void initPresenter();
    }

    interface Presenter {

        void start();
    }
}
