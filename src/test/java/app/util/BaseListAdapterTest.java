package app.util;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import apptest.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The list adapter's base: items set from an array can be removed and cleared.
 */
@RunWith(AppRunner.class)
public class BaseListAdapterTest {

    @Test
    public void itemsSetFromAnArrayCanBeRemovedAndCleared() {
        BaseListAdapter<String> adapter = new BaseListAdapter<String>() {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return null;
            }
        };
        adapter.setItemArray(new String[]{"a", "b", "c"});
        adapter.removeItem("b");
        assertEquals(2, adapter.getCount());
        assertEquals("c", adapter.getItem(1));
        adapter.clear();
        assertEquals(0, adapter.getCount());
    }
}
