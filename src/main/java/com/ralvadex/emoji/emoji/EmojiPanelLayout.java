/*
 * Builds a swipeable panel of item grids: every emoji group from EmojiDataHolder becomes pages of
 * 7 columns, and while setEmojiVisible(true) is in force the downloaded GIF list follows in pages
 * of 8 items in 4 columns. buildPages rebuilds the whole page list and sets a new pager adapter;
 * it runs once in the constructor and again each time GIF visibility changes. Taps go out through
 * three listeners that may be null: emoji taps pass the Emojicon, GIF taps pass the index into the
 * whole GIF list, and the delete button passes its view. onDestory drops all three, after which
 * taps do nothing.
 */
package com.ralvadex.emoji.emoji;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvadex.emoji.down.EmojiListBeen;
import com.ralvadex.emoji.down.FileUtils;
import com.ralvadex.emoji.emojicon.EmojiconGridFragment;
import com.ralvadex.emoji.emojicon.EmojiconsFragment;
import com.ralvadex.emoji.emojicon.emoji.Emojicon;
import com.ralvadex.emoji.model.UpdateModel;
import com.ralvadex.funcemoji.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The emoji panel under the comment input: pages of emojis from EmojiDataHolder with a delete key,
 * and, when shown, pages of the downloaded GIF emojis, which are sent by their place in
 * UpdateModel.mEmojiListBeens.
 */
public class EmojiPanelLayout extends LinearLayout {

    /**
     * Eight GIFs in four columns give two rows per page.
     */
    private static final int GIF_PER_PAGE = 8;

    private final ViewPager pager;
    private final List<View> pages = new ArrayList<>();
    /**
     * Starts false, so the constructor builds emoji pages only.
     */
    private boolean emojiVisible;
    private EmojiconsFragment.OnEmojiconBackspaceClickedListener backspaceListener;
    private EmojiconGridFragment.OnEmojiconClickedListener emojiconListener;
    private GifSendListener gifSendListener;

    public EmojiPanelLayout(Context context) {
        this(context, null);
    }

    public EmojiPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.emoji_component_emoji_panel, this, true);
        pager = (ViewPager) findViewById(R.id.emoji_panel_vp);
        // The delete button is wired once here and survives rebuilds, since buildPages only
        // replaces the pager's pages.
        findViewById(R.id.emoji_panel_del_ib).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (backspaceListener != null) {
                    backspaceListener.onEmojiconBackspaceClicked(v);
                }
            }
        });
        buildPages();
    }

    /**
     * Whether the GIF emoji pages follow the emoji pages.
     */
    public void setEmojiVisible(boolean visible) {
        // Rebuilding only on a change avoids recreating every page view when the same value is set
        // again.
        if (emojiVisible != visible) {
            emojiVisible = visible;
            buildPages();
        }
    }

    public void setOnEmojiconBackspaceClickedListener(EmojiconsFragment.OnEmojiconBackspaceClickedListener listener) {
        backspaceListener = listener;
    }

    public void setOnEmojiconClickedListener(EmojiconGridFragment.OnEmojiconClickedListener listener) {
        emojiconListener = listener;
    }

    public void setOnGifSendListener(GifSendListener listener) {
        gifSendListener = listener;
    }

    public void onDestory() {
        backspaceListener = null;
        emojiconListener = null;
        gifSendListener = null;
    }

    private void buildPages() {
        // Old page views are dropped; the adapter set at the end replaces the one that still
        // referred to them.
        pages.clear();
        for (EmojiDataHolder.EmojiData group : EmojiDataHolder.getInstance().emojiGroup) {
            // Groups without data add no pages.
            if (group.getGroupData() == null) {
                continue;
            }
            for (final Emojicon[] page : group.getGroupData()) {
                // Each Emojicon[] of a group becomes one page whose grid has as many cells as the
                // array.
                pages.add(createPage(7, new PageAdapter(page.length) {
                    @Override
                    void bind(View item, int position) {
                        ((TextView) item.findViewById(R.id.name_tv)).setText(page[position].getEmoji());
                    }

                    @Override
                    void onClick(int position) {
                        if (emojiconListener != null) {
                            emojiconListener.onEmojiconClicked(page[position]);
                        }
                    }
                }));
            }
        }
        // The number of GIF pages is fixed when the pages are built; a different list length shows
        // only after the next rebuild.
        List<EmojiListBeen> gifs = UpdateModel.mEmojiListBeens;
        if (emojiVisible && gifs != null) {
            final File folder = FileUtils.getFolder(getContext());
            // Pages cover consecutive slices: with 19 GIFs, start takes 0, 8 and 16, and the last
            // page holds items 16 to 18.
            for (int start = 0; start < gifs.size(); start += GIF_PER_PAGE) {
                // The start is copied into a final local so the anonymous adapter can turn a cell
                // position into a list index.
                final int first = start;
                // subList returns a view into the shared list, not a copy; Math.min keeps the last
                // slice within the list's size.
                final List<EmojiListBeen> page = gifs.subList(start, Math.min(gifs.size(), start + GIF_PER_PAGE));
                pages.add(createPage(4, new PageAdapter(page.size()) {
                    @Override
                    void bind(View item, int position) {
                        EmojiListBeen gif = page.get(position);
                        ((TextView) item.findViewById(R.id.name_tv)).setText(gif.name);
                        ((ImageView) item.findViewById(R.id.iv_icon)).setImageBitmap(
                                BitmapFactory.decodeFile(new File(folder, String.valueOf(gif.fixedFile)).getPath()));
                    }

                    @Override
                    void onClick(int position) {
                        if (gifSendListener != null) {
                            // Adds the page's offset: tapping the third cell of the page that
                            // starts at 16 sends 18, the index in the whole GIF list.
                            gifSendListener.sendGif(first + position);
                        }
                    }
                }));
            }
        }
        // A new adapter on each build makes the pager discard its current views and re-read the
        // page count.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // The object returned by instantiateItem is the page view itself, so identity is
                // the test.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Pages are prebuilt and kept in pages, so this method only attaches them and
                // destroyItem only detaches them; a page can be attached again later.
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    private View createPage(int columns, final PageAdapter adapter) {
        // Inflated with the pager as parent so it gets layout params, but not attached;
        // instantiateItem attaches it.
        View page = LayoutInflater.from(getContext()).inflate(R.layout.emoji_emotion_page_item, pager, false);
        GridView grid = (GridView) page.findViewById(R.id.page_item_grid);
        grid.setNumColumns(columns);
        grid.setAdapter(adapter);
        // Clicks are forwarded by position so each page's adapter decides what a tap means.
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adapter.onClick(position);
            }
        });
        return page;
    }

    /**
     * Shared grid adapter: subclasses supply the cell count, how a cell is filled and what a tap
     * does.
     */
    private abstract class PageAdapter extends BaseAdapter {
        private final int count;

        PageAdapter(int count) {
            this.count = count;
        }

        abstract void bind(View item, int position);

        abstract void onClick(int position);

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public Object getItem(int position) {
            // Items are identified by position alone; the data lives in the subclass.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled cells come back with their previous content, so bind must set every field
            // it uses.
            View item = convertView != null ? convertView
                    : LayoutInflater.from(parent.getContext()).inflate(R.layout.emoji_chate_item, parent, false);
            bind(item, position);
            return item;
        }
    }

    /**
     * Receives an index into UpdateModel.mEmojiListBeens, not a position within a page.
     */
    public interface GifSendListener {
        void sendGif(int position);
    }
}
