/*
 * Contract for one answer card: whether it is answered, its post entry, and its single chosen
 * item.
 */
package app.util;

import com.ralvadex.personalcenter.collection.model.CollectionData;
import com.ralvadex.personalcenter.collection.model.CollectionPostData;

public interface CarSelectionItem {
    boolean isSelected();

    CollectionPostData getSelection();

    CollectionData getSingleSelect();
}
