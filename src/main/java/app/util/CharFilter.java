/*
 * Keeps only the characters of a string that match a regex, joining every match in order;
 * printFilterDemo runs it on a sample and prints to standard output.
 */
package app.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CharFilter {

    public static final String CHINESE_ALNUM_PATTERN = "[0-9a-zA-Z\u4e00-\u9fa5]";

    /**
     * 根据正则过滤，只保留匹配的字符
     * eg：过滤掉字符串中除了数字字母和汉字以外的所有字符:s = filterByPattern(CharFilter.CHINESE_ALNUM_PATTERN,"*adCVs*34_a _09_b5*[/435^*&城池()^$$&*).{}+.|.)%%*(*.中国}34{45[]12.fd'*&999下面是中文的字符￥……{}【】。，；’“‘”？");
     *
     * @param pattern  用于匹配保留字符的正则
     * @param filtered 待过滤的字符串
     * @return 过滤后的字符串，不为null
     */
    public static String filterByPattern(String pattern, String filtered) {
        StringBuilder sb = new StringBuilder();
        Pattern patternObject = Pattern.compile(pattern);
        Matcher m = patternObject.matcher(filtered);
        // Each find() returns the next match, so with CHINESE_ALNUM_PATTERN 'a_b中!' becomes 'ab中';
        // multi-character patterns keep whole matches.
        while (m.find()) {
            sb.append(m.group());
        }
        return Strings.nullToEmpty(sb.toString());
    }


    public static void printFilterDemo() {
        String filtered = "*adCVs*34_a _09_b5*[/435^*&城池()^$$&*).{}+.|.)%%*(*.中国}34{45[]12.fd'*&999下面是中文的字符￥……{}【】。，；’“‘”？";
        System.out.println(filterByPattern(CHINESE_ALNUM_PATTERN, filtered));
    }
}
