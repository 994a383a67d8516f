package app.util;

import com.ralvadex.personalcenter.base.ActiveCheck;
import com.ralvadex.personalcenter.model.MemberModel;

import java.util.List;

public class MemberContract {

    public interface MemberCallback {
        void onRefresh();
    }

    /**
     * The view owns the current page number and reports it through getCurrentPage. Show and append
     * both take MemberModel.MemberList items.
     */
    public interface MemberView2 extends ActiveCheck {
        void appendMembers(List<MemberModel.MemberList> members);

        int getCurrentPage();

        void hideEmpty();

        void onLoadError();

        void setRefreshing(boolean refreshing);

        void showEmpty();

        void showMembers(List<MemberModel.MemberList> members);
    }
}
