package app.util;

import com.ralvadex.personalcenter.base.ActiveCheck;
import com.ralvadex.personalcenter.model.MemberModel;

import java.util.List;

public class MemberContract {

    public interface MemberActions {
        void loadMembers();
    }

    /**
     * The view reports how many members it holds through getMemberCount. Show and append
     * both take MemberModel.MemberList items.
     */
    public interface MemberView extends ActiveCheck {
        void appendMembers(List<MemberModel.MemberList> members);

        int getMemberCount();

        void finishRefresh();

        void finishLoadMore();

        void setLoadMoreEnabled(boolean hasMore);

        void showEmpty();

        void showMembers(List<MemberModel.MemberList> members);
    }
}
