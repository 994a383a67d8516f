package app.util;

import com.ralvadex.personalcenter.base.ActiveCheck;

public interface SmsContract {

    interface SmsModel {
        void start();

        void sendSms(int type, String phone, int codeType,
                     String profile, String signature);
    }

    interface SmsView extends ActiveCheck {
        void loadAddresses();

        /**
         * Receives both the code that was sent and the code the user entered.
         */
        void onCodeVerified(String codeSent, String codeProvided);

        void showError(String message);
    }
}
