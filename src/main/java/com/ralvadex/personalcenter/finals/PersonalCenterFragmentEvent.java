/*
 * Ties each personal-center fragment, keyed by its class's simple name, to a short label string,
 * and getValueByKey looks that label up from a name. Keys come from getSimpleName, so renaming a
 * fragment class changes its key without further edits here.
 */
package com.ralvadex.personalcenter.finals;

import com.ralvadex.personalcenter.PersonalCenterIndexFragment;
import com.ralvadex.personalcenter.fragemnt.ChangeMobileFragment;
import com.ralvadex.personalcenter.fragemnt.FansFragment;
import com.ralvadex.personalcenter.fragemnt.FollowFragment;
import com.ralvadex.personalcenter.fragemnt.RobCoinFragment;

public enum  PersonalCenterFragmentEvent {
    PersonalCenterIndexFragment(PersonalCenterIndexFragment.class.getSimpleName(),"wodeye"),
    RobCoinFragment(RobCoinFragment.class.getSimpleName(),"fulizhongxinye"),
    ChangeMobileFragment(ChangeMobileFragment.class.getSimpleName(),"shoujihaohuanbang"),
    FansFragment(FansFragment.class.getSimpleName(),"fensiliebiao"),
    FollowFragment(FollowFragment.class.getSimpleName(),"guanzhuliebiao");

    PersonalCenterFragmentEvent(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    private String key;
    private String value;

    /**
     * Scans the constants in declaration order and compares case-insensitively, so "fansfragment"
     * matches FansFragment's key; an unmatched key gives "" and a null key throws
     * NullPointerException from equalsIgnoreCase.
     */
    public static String getValueByKey(String key) {
        PersonalCenterFragmentEvent[] personalCenterFragmentEvents = PersonalCenterFragmentEvent.values();
        for (int i = 0; i < personalCenterFragmentEvents.length; i++) {
            if (key.equalsIgnoreCase(personalCenterFragmentEvents[i].getKey()))
                return personalCenterFragmentEvents[i].getValue();
        }
        return "";
    }
}
