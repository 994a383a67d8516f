/*
 * Holds the header answer as five lists read through getters. The element types are the ones the
 * home row beans hold: TaoCheHomeHeaderTangDouBean keeps TagsListBean, TaoCheHomeHeaderBrandBean
 * keeps BrandsListBean and TaoCheHomeHeaderFilterBean keeps LabelsListBean. The two image lists
 * share UsedCarTopImageBean, the type TaoCheHomeYunYinCardBean keeps in midImageList. Any list is
 * null when the answer lacks it.
 */
package com.ralvadex.taoche.bean;

import java.util.List;

/**
 * The answer of headerInfoUrl: entrance tags, hot brands, filter labels and images.
 */
public class TaoCheHomeHeaderResponseBean {
    private List<TagsListBean> tagsList;
    private List<BrandsListBean> brandsList;
    private List<LabelsListBean> labelsList;
    private List<UsedCarTopImageBean> usedCartopimage;
    private List<UsedCarTopImageBean> usedCarmidimage;

    public List<TagsListBean> getTagsList() {
        return tagsList;
    }

    public List<BrandsListBean> getBrandsList() {
        return brandsList;
    }

    public List<LabelsListBean> getLabelsList() {
        return labelsList;
    }

    public List<UsedCarTopImageBean> getUsedCartopimage() {
        return usedCartopimage;
    }

    public List<UsedCarTopImageBean> getUsedCarmidimage() {
        return usedCarmidimage;
    }

    /**
     * One entrance tag with title, image and urlschema, the same three fields
     * TaoCheHomeTangDouBean has in its own type.
     */
    public static class TagsListBean {
        private String title;
        private String image;
        private String urlschema;

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getUrlschema() {
            return urlschema;
        }
    }

    /**
     * A hot brand with its id, name and logo address, all strings.
     */
    public static class BrandsListBean {
        private String brandId;
        private String brandName;
        private String logoUrl;

        public String getBrandId() {
            return brandId;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getLogoUrl() {
            return logoUrl;
        }
    }

    /**
     * A quick filter: a display name plus the paramsKey and paramsValue pair it applies, in the
     * same key and value form as TaoCheCarParamBean.
     */
    public static class LabelsListBean {
        private String name;
        private String paramsKey;
        private String paramsValue;

        public String getName() {
            return name;
        }

        public String getParamsKey() {
            return paramsKey;
        }

        public String getParamsValue() {
            return paramsValue;
        }
    }
}
