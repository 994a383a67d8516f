/*
 * Holds two lists of string-only beans, zhengche and zhengchegengduo, with plain accessors and no
 * logic. ZhengchegengduoBean pairs a wenan text with a link. ZhengcheBean keeps title, pic, URL
 * and word, plus three numbered groups of markname, markword and zhichi. Nothing here validates or
 * fills in values, so every field is null until set.
 */
package com.ralvadex.personalcenter.model;

import java.util.List;

public class Vehicle {


    /**
     * No initializer is given, so this stays null until setZhengche or a deserializer assigns it.
     */
    private List<ZhengcheBean> zhengche;
    private List<ZhengchegengduoBean> zhengchegengduo;

    /**
     * Returns the stored list itself, not a copy, so edits made through it change this Vehicle.
     */
    public List<ZhengcheBean> getZhengche() {
        return zhengche;
    }

    public void setZhengche(List<ZhengcheBean> zhengche) {
        this.zhengche = zhengche;
    }

    public List<ZhengchegengduoBean> getZhengchegengduo() {
        return zhengchegengduo;
    }

    public void setZhengchegengduo(List<ZhengchegengduoBean> zhengchegengduo) {
        this.zhengchegengduo = zhengchegengduo;
    }

    /**
     * Static, so it can be created without a Vehicle instance.
     */
    public static class ZhengchegengduoBean {

        private String wenan;
        private String link;

        public String getWenan() {
            return wenan;
        }

        public void setWenan(String wenan) {
            this.wenan = wenan;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }

    /**
     * The numbered fields 1 to 3 are separate fields rather than a list, so adding a fourth group
     * needs new fields and accessors.
     */
    public static class ZhengcheBean {

        private String title;
        private String pic;
        private String URL;
        private String markname1;
        private String markword1;
        private String markname2;
        private String markword2;
        private String zhichi1;
        private String zhichi2;
        private String markname3;
        private String markword3;
        private String zhichi3;
        private String word;

        public String getMarkname2() {
            return markname2;
        }

        public void setMarkname2(String markname2) {
            this.markname2 = markname2;
        }
        public String getWord() {
            return word;
        }

        public void setWord(String word) {
            this.word = word;
        }
        public String getMarkname3() {
            return markname3;
        }

        public void setMarkname3(String markname3) {
            this.markname3 = markname3;
        }

        public String getMarkword1() {
            return markword1;
        }

        public void setMarkword1(String markword1) {
            this.markword1 = markword1;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getMarkword2() {
            return markword2;
        }

        public void setMarkword2(String markword2) {
            this.markword2 = markword2;
        }

        public String getMarkname1() {
            return markname1;
        }

        public void setMarkname1(String markname1) {
            this.markname1 = markname1;
        }

        public String getZhichi1() {
            return zhichi1;
        }

        public void setZhichi1(String zhichi1) {
            this.zhichi1 = zhichi1;
        }

        public String getMarkword3() {
            return markword3;
        }

        public void setMarkword3(String markword3) {
            this.markword3 = markword3;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getZhichi2() {
            return zhichi2;
        }

        public void setZhichi2(String zhichi2) {
            this.zhichi2 = zhichi2;
        }

        public String getZhichi3() {
            return zhichi3;
        }

        public void setZhichi3(String zhichi3) {
            this.zhichi3 = zhichi3;
        }

        public String getURL() {
            return URL;
        }

        public void setURL(String URL) {
            this.URL = URL;
        }
    }
}
