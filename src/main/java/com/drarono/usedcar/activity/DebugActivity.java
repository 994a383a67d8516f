/*
 * Shows a list built from the fixed items array and, on a tap, looks up the tapped label by
 * position and compares it with each entry.
 */
package com.drarono.usedcar.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.drarono.usedcar.R;

public class DebugActivity extends AppCompatActivity implements ListView.OnItemClickListener {

    FrameLayout baseFrame;

    private ListView listView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debug);
        baseFrame = (FrameLayout) findViewById(R.id.common_base_frame);

        listView = (ListView) findViewById(R.id.list_view);
        // The adapter is backed directly by items, so list positions equal array indexes.
        ArrayAdapter<String> adapter = new ArrayAdapter(this, android.R.layout.simple_expandable_list_item_1, items);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
    }

    static final String[] items = {"引流易车", "个人点评"};

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Indexing items by position is valid only because the adapter above wraps this same
        // array.
        String item = items[position];
        if(item.equals("引流易车")){
        }else if(item.equals("个人点评")){
        }
    }

}
