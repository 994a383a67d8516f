/*
 * Loads the People and Nature emoji arrays once into a lazily created singleton and splits each
 * array into pages of EMOJI_PER_VIEW icons. emojiGroup lists the two sets in that order for
 * callers to index.
 */
package com.ralvadex.emoji.emoji;

import com.ralvadex.emoji.emojicon.emoji.Emojicon;
import com.ralvadex.emoji.emojicon.emoji.Nature;
import com.ralvadex.emoji.emojicon.emoji.People;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EmojiDataHolder {
    public static final int EMOJI_PER_VIEW = 21;
    private EmojiData people = new EmojiData(People.DATA);
    private EmojiData shayu = new EmojiData(Nature.DATA);
    /**
     * Must stay below the two fields it lists, since field initializers run top to bottom and
     * would otherwise see null.
     */
    public EmojiData[] emojiGroup = new EmojiData[]{people, shayu};

    private EmojiDataHolder() {

    }

    public static EmojiDataHolder getInstance() {
        return Holder.instance;
    }

    public class EmojiData {
        private List<Emojicon[]> groupData;
        private Emojicon[] Data;

        public List<Emojicon[]> getGroupData() {
            return groupData;
        }

        public Emojicon[] getData() {
            return Data;
        }

        public EmojiData(Emojicon[] data) {
            this.Data = data;
            init();
        }

        //按每页 EMOJI_PER_VIEW 个表情拆分数据
        private void init() {
            // Null or empty data leaves groupData null, so callers must check it before use.
            if (Data != null && Data.length > 0) {
                int length = Data.length;
                groupData = new ArrayList<>();
                // Rounds up: 50 icons give 50 / 21 = 2 full pages plus one, so 3 pages.
                int groupSize = length % EMOJI_PER_VIEW == 0 ? length / EMOJI_PER_VIEW :
                        (length / EMOJI_PER_VIEW) + 1;
                for (int j = 0; j < groupSize; j++) {
                    // The end index is clamped to length, so with 50 icons the pages cover 0–21,
                    // 21–42 and 42–50.
                    groupData.add(Arrays.copyOfRange(Data, EMOJI_PER_VIEW * j,
                            EMOJI_PER_VIEW * (j + 1) >= length ? length : EMOJI_PER_VIEW * (j + 1)));
                }
            }
        }
    }

    /**
     * The nested class is initialized only on the first getInstance call, which creates the
     * instance once under the JVM's class-initialization locking.
     */
    private static class Holder {
        public static EmojiDataHolder instance = new EmojiDataHolder();
    }
}
