/*
 * Holds a list of wallet banners, each with an image, a link and a button string.
 */
package com.ralvadex.personalcenter.model;

import java.util.List;

public class WalletBanner {

    public List<Banner> userCenterAdNew;

    /**
     * Each field starts with a fixed default that stays unless it is overwritten.
     */
    public static class Banner {
        public String image = "http://images.example/appimage/cheyou/h/20191127/w1340_h352_345d6589329349e1ac0ca75ebe22327f.jpg";
        public String url = "https://activity.example/activity/lanmu1";
        public String button = "maidian";
    }
}
