/*
 * Account service contract whose two enums pair each membership level with an int code.
 */
package com.ralvadex.libcommon.services;

import com.drarono.router.IModuleService;

/**
 * @detail 账号
 */
public interface UserAccountService extends IModuleService {

    enum GoldVip {
        NONE(0),
        GOLD(1);

        private final int type;

        GoldVip(int value) {
            type = value;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * getType returns the code given to the constructor, from 0 for NONE up to 3 for AUTHOR.
     */
    enum BigVip {
        NONE(0),//普通
        GOLD(1),//金v
        BLUE(2),//蓝v
        AUTHOR(3);//原创作者

        private final int type;

        BigVip(int value) {
            type = value;
        }

        public int getType() {
            return type;
        }
    }


}
