/*
 * Declares the personal info screen's contract. The view extends ActiveCheck and gets loading and
 * failure states, a UI-time record flag, chat info or a chat id, MoBean data, the profile and a
 * list of recommended users.
 */
package app.util;

import com.ralvadex.personalcenter.base.ActiveCheck;
import com.ralvadex.personalcenter.model.ChatInfo;
import com.ralvadex.personalcenter.model.MoBean;
import com.ralvadex.personalcenter.model.PersonalInfo;
import com.ralvadex.personalcenter.model.RecommendUser;

import java.util.List;

public class PersonalInfoContract {

    /**
     * Declares no methods, so callers can use it only as a type.
     */
    public interface PersonalInfoActions {}

    /**
     * Profile, chat info, UI-time result, MoBean and recommended users each arrive through a
     * separate update.
     */
    public interface PersonalInfoView extends ActiveCheck {
        void hideLoading();

        void onLoadFailed();

        void recordUiTime(boolean success);

        void showChatInfo(ChatInfo chatInfo);

        void showChatId(String chatId);

        void showLoadSuccess();

        void showMoBean(MoBean moBean);

        void showPersonalInfo(PersonalInfo personalInfo);

        void showRecommendUsers(List<RecommendUser> recommendUserList);
    }
}
