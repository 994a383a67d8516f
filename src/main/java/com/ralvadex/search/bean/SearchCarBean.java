/*
 * The public fields carry the series data. The getters add a null-safe tag list and checks on the
 * sale status. They also give the ExposureItem view, in which the id is serialId and the title is
 * serialName.
 */
package com.ralvadex.search.bean;

import com.drarono.ssp.ad.bean.AdBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A car series of the results. adBean is set when the row is an ad; serialId 0 marks the "more"
 * row of a brand's series list. saleStatus: 0 no longer sold, 1 on sale, 2 waiting for sale.
 */
public class SearchCarBean implements ExposureItem {
    public int serialId;
    public String serialName;
    public String imageUrl;
    public String priceRange;
    public String reducePrice;
    public String enquirySchema;
    public String modelTagsStatic;
    public List<ModelTagsBean> modelTags;
    public CarMarket carMarket;
    public int saleStatus;
    public int itemtype;
    /**
     * Transient, so serialisation skips it; it is set in code on ad rows only.
     */
    public transient AdBean adBean;

    public int getSerialId() {
        return serialId;
    }

    public String getSerialName() {
        return serialName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getReducePrice() {
        return reducePrice;
    }

    public List<ModelTagsBean> getModelTagsByType() {
        // When no tags are set, this returns a fresh empty list, and anything added to it is not
        // kept.
        return modelTags == null ? new ArrayList<ModelTagsBean>() : modelTags;
    }

    /**
     * Any saleStatus other than 0, 1 or 2 makes all three checks false.
     */
    public boolean isStopSelling() {
        return saleStatus == 0;
    }

    public boolean isOnSale() {
        return saleStatus == 1;
    }

    public boolean isWaitingSale() {
        return saleStatus == 2;
    }

    @Override
    public long getId() {
        // serialId is widened from int to long.
        return serialId;
    }

    @Override
    public String getTitle() {
        return serialName;
    }

    @Override
    public int getItemtype() {
        return itemtype;
    }

    /** A tag of the series; the id picks its colour. */
    public static class ModelTagsBean {
        public int id;
        public String value;

        public int getId() {
            return id;
        }
    }

    /** The market label; type 1 is a new car. */
    public static class CarMarket {
        public int type;
        public String value;
    }
}
