/*
 * Contract shared by the collection pages: posted answers, per-group answer data, completeness and
 * the page's own view.
 */
package app.util;

import android.view.View;

import com.ralvadex.personalcenter.collection.model.CollectionPostData;
import com.ralvadex.personalcenter.collection.model.GroupItem;

import java.util.List;

public interface SelectionPage {
    List<CollectionPostData> getSelections();
    List<GroupItem> getSelectionData();

    boolean isSelected();

    View getView();
}
