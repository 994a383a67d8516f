/*
 * Builds a two-column table of media information for display, such as a playback info dialog. Each
 * add method inflates a row layout into the table and fills its name and value text through a
 * RowHolder cached in the row's tag. The finished container is then shown through createDialog or
 * taken from getContainer.
 */
package com.ralvadex.lib.player.core;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import com.ralvadex.lib.player.R;

public class MediaInfoTable {
    private  Context context;
    public ViewGroup container;
    public TableLayout table;
    public MediaInfoTable(Context context) {
        this(context, R.layout.videoplayer_table_media_info);
    }

    public MediaInfoTable(Context context, int layoutResId) {
        this.context = context;
        // Inflated without a parent so the container can be attached elsewhere later; the layout
        // must contain a TableLayout with the id table.
        container = (ViewGroup) LayoutInflater.from(this.context).inflate(layoutResId, null);
        table = (TableLayout) container.findViewById(R.id.table);
    }

    public MediaInfoTable(Context context, TableLayout table) {
        this.context = context;
        // Here the table itself is the container, so getContainer and createDialog use the given
        // table directly.
        container = table;
        this.table = table;
    }
    /**
     * 添加信息
     */
    public View addInfoRow(String name, String value) {
        return addRow(R.layout.videoplayer_table_media_info_row1, name, value);
    }

    public View addInfoRowById(int nameId, String value) {
        String name = context.getString(nameId);
        return addInfoRow(name, value);
    }

    /**
     * 间隔行
     */
    public View addAlternateRow(String name, String value) {
        return addRow(R.layout.videoplayer_table_media_info_row2, name, value);
    }

    public View addAlternateRowById(int nameId, String value) {
        String name = context.getString(nameId);
        return addAlternateRow(name, value);
    }

    /**
     * 分组标题
     */
    public View addSectionRow(String name) {
        // Section rows are bound with a null value.
        return addRow(R.layout.videoplayer_table_media_info_section, name, null);
    }

    public View addSectionRowById(int nameId) {
        String name = context.getString(nameId);
        return addSectionRow(name);
    }

    /**
     * 添加信息具体结构
     */
    public View addRow(int layoutResId, String name, String value) {
        // attachToRoot is false so the table's layout params are applied while the row is added
        // explicitly below.
        ViewGroup row = (ViewGroup) LayoutInflater.from(context).inflate(layoutResId, table, false);
        bindRow(row, name, value);
        table.addView(row);
        return row;
    }
    /**
     * ViewHolder设计模式
     */
    public RowHolder getRowHolder(View row) {
        // The row's tag must be unused or already hold a RowHolder, otherwise the cast fails; the
        // view lookups run only on the first call for a row.
        RowHolder rowHolder = (RowHolder) row.getTag();
        if (rowHolder == null) {
            rowHolder = new RowHolder();
            rowHolder.nameView = (TextView) row.findViewById(R.id.name);
            rowHolder.valueView = (TextView) row.findViewById(R.id.value);
            row.setTag(rowHolder);
        }
        return rowHolder;
    }

    public void bindRow(View row, String name, String value) {
        RowHolder rowHolder = getRowHolder(row);
        rowHolder.setNameText(name);
        rowHolder.setValueText(value);
    }

    /**
     * Updates only the value of a row returned by an add method and leaves its name as it was.
     */
    public void bindValue(View row, String value) {
        RowHolder rowHolder = getRowHolder(row);
        rowHolder.setValueText(value);
    }

    /**
     * 返回容器
     */
    public ViewGroup getContainer() {
        return container;
    }

    /**
     * 创建播放信息弹窗
     */
    public AlertDialog.Builder createDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Every dialog built here gets the same container, and a view can have only one parent, so
        // it must leave one dialog before another is shown.
        builder.setView(getContainer());
        return builder;
    }

    /**
     * RowHolder 储存行内的 View，省却了多次 findViewById() 的必要。
     */
    private static class RowHolder {
        public TextView nameView;
        public TextView valueView;

        public void setNameText(String text) {
            // A row layout without a name or value view skips that text instead of failing.
            if (nameView != null) {
                nameView.setText(text);
            }
        }

        public void setValueText(String text) {
            if (valueView != null) {
                valueView.setText(text);
            }
        }
    }
}
