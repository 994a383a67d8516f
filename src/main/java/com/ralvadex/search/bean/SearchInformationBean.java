/*
 * Reports its id, title and type as an ExposureItem. DetailData reuses SearchResultImage's fields
 * to serve the shared album and VR item interfaces. Its getters read the inherited pictures,
 * picture count and date, so one object can fill either kind of view.
 */
package com.ralvadex.search.bean;

import com.drarono.ssp.ad.bean.AdBean;
import com.drarono.viewmodel.carmodel.model.IVRItemBean;
import com.drarono.viewmodel.news.model.IAlbumImageBean;

/**
 * A mixed result row (article, video, post, QA, review, album...); type tells which (DTypeEnum
 * key), and detailData carries what album and VR rows open.
 */
public class SearchInformationBean implements ExposureItem {
    public long id;
    public int type;
    public String title;
    public String content;
    public String[] coverImgs;
    public int imgCount;
    public int commentCount;
    public String publishTime;
    public String duration;
    public String firstFrame;
    public long forumId;
    public String forumName;
    public int postType;
    public int isDaily;
    public int carType;
    public String serialName;
    public String fuelValue;
    public String purchasePrice;
    public float rating;
    public int haveShortVideo;
    public SearchResultUserBean user;
    public DetailData detailData;
    /**
     * Transient, so serialisation skips it; it is set in code on ad rows only.
     */
    public transient AdBean adBean;

    @Override
    public long getId() {
        return id;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public int getItemtype() {
        return type;
    }

    /**
     * What album, VR and picture rows show and open: the pictures, the car they belong to and,
     * for VR, the page to open.
     */
    public static class DetailData extends SearchResultImage implements IAlbumImageBean, IVRItemBean {
        public String url;

        /**
         * The picture addresses, each followed by ";".
         */
        @Override
        public String getImages() {
            // For example, pictures with addresses "a" and "b" give "a;b;", and no pictures give
            // "".
            StringBuilder joined = new StringBuilder();
            if (images != null) {
                for (Image image : images) {
                    joined.append(image.url).append(';');
                }
            }
            return joined.toString();
        }

        @Override
        public int getImgCount() {
            // Reads the picture count inherited from SearchResultImage.
            return imgCount;
        }

        @Override
        public String getDate() {
            return date;
        }

        @Override
        public String getImage() {
            // Returns the first picture's address, or null when there are no pictures.
            return images == null || images.isEmpty() ? null : images.get(0).url;
        }

        @Override
        public String getUrl() {
            return url;
        }

        @Override
        public boolean isShowSplitLine() {
            return true;
        }
    }
}
