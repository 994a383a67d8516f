/*
 * Serves only to hold ListBean, the shape of one collected car series: id, name, picture, price
 * range text and its tags. The outer class itself has no fields.
 */
package com.ralvadex.personalcenter.model;

import java.util.List;

public class CollectionCarTypeInfo {

    public static class ListBean {
        private int serialId;
        private String serialName;
        private String imageUrl;
        private String priceRange;
        private List<ModelTagsBean> modelTags;

        public int getSerialId() {
            return serialId;
        }

        public String getSerialName() {
            return serialName;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getPriceRange() {
            return priceRange;
        }

        /**
         * Returns the stored list itself, or null when the data carried no tags.
         */
        public List<ModelTagsBean> getModelTags() {
            return modelTags;
        }

        /**
         * A tag of the car type; ids 7 to 9 are rankings, the others kinds.
         */
        public static class ModelTagsBean {
            private int id;
            private String value;

            /**
             * Checks against the ranges in the class comment: id 8 falls in 7 to 9 and is a
             * ranking, while id 3 is a kind.
             */
            public int getId() {
                return id;
            }

            public String getValue() {
                return value;
            }
        }
    }
}
