/*
 * Public-field data holder grouping display values such as title, price and price text, image,
 * link, counts, status and a User, with no behavior of its own.
 */
package app.util;

import com.drarono.viewmodel.user.model.User;

public class InfoBean {

    public int type;

    public String title;

    public String desc;

    public User user;

    public float price;

    public String label;

    public String imageUrl;

    public int position;

    public int count;

    public String url;

    public int status;

    public String code;

    public String extra;

    public String subtitle;

    public String priceText;

}
