/*
 * Builds VideoQuality entries for the player, either from a player bitrate item plus a type code
 * or from a VideoInfo bean, filling in name, title, bitrate, index and url; toList converts a
 * whole bean map this way.
 */
package app.util;

import com.ralvadex.lib.player.bean.VideoInfo;
import com.ralvadex.lib.player.bean.VideoQuality;
import com.tencent.rtmp.TXBitrateItem;

import java.util.ArrayList;
import java.util.HashMap;

public class VideoQualityFactory {
    public static VideoQuality fromBitrateItem(TXBitrateItem item, int type) {
        VideoQuality quality = new VideoQuality();
        quality.bitrate = item.bitrate;
        quality.index = item.index;
        // Types 0, 1 and 2 give SD, HD and FHD; any other type leaves name and title unset, while
        // bitrate and index are still copied.
        switch (type) {
            case 0:
                quality.name = "SD";
                quality.title = "标清";
                break;
            case 1:
                quality.name = "HD";
                quality.title = "高清";
                break;
            case 2:
                quality.name = "FHD";
                quality.title = "超清";
                break;
            default:
                break;
        }
        return quality;
    }

    /***
     * @param name  名字,这里为FLU,SD,HD,FHD,2K,4K
     */
    public static VideoQuality fromBeanAndName(VideoInfo video, String name) {
        VideoQuality quality = new VideoQuality();
        quality.bitrate = video.getBitrate();

        // An unmatched name leaves name and title unset; the comparison is case-sensitive, and a
        // null name throws.
        if (name.equals("FLU")) {
            quality.name = "FLU";
            quality.title = "流畅";
        } else if (name.equals("SD")) {
            quality.name = "SD";
            quality.title = "标清";
        } else if (name.equals("HD")) {
            quality.name = "HD";
            quality.title = "高清";
        } else if (name.equals("FHD")) {
            quality.name = "FHD";
            quality.title = "全高清";
        } else if (name.equals("2K")) {
            quality.name = "2K";
            quality.title = "2K";
        } else if (name.equals("4K")) {
            quality.name = "4K";
            quality.title = "4K";
        }
        // Entries built from beans carry index -1 and take their url from the bean's title field;
        // fromBean likewise takes its name from the bean's url and its title from the bean's
        // label.
        quality.url = video.title;
        quality.index = -1;
        return quality;
    }

    public static VideoQuality fromBean(VideoInfo video) {
        VideoQuality quality = new VideoQuality();
        quality.bitrate = video.getBitrate();
        quality.name = video.url;
        quality.title = video.label;
        quality.url = video.title;
        quality.index = -1;
        return quality;
    }

    public static ArrayList<VideoQuality> toList(HashMap<String, VideoInfo> videoInfoHashMap) {
        ArrayList<VideoQuality> qualities = new ArrayList<>();
        // The order follows HashMap iteration, which is unspecified, so callers that need an order
        // must sort.
        for (String key : videoInfoHashMap.keySet()) {
            qualities.add(fromBean(videoInfoHashMap.get(key)));
        }
        return qualities;
    }
}
