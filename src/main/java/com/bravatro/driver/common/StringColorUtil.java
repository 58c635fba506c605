/*
 * Colours parts of a string for display by building a SpannableStringBuilder with foreground
 * colour spans. Each fill method starts a new builder from the given text, replacing any earlier
 * result, and returns this so getResult can be chained. On rejected input each fill method returns
 * null instead and leaves the previous builder untouched. Colours are given as resource ids and
 * resolved through the context passed to the constructor.
 */
package com.bravatro.driver.common;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.util.HashMap;
import java.util.List;

/**
 * Description：StringColorUtil <br>
 * 字符串关键字多种颜色
 * <p>
 */
public class StringColorUtil {
    /**
     * 上下文
     */
    private Context mContext;
    /**
     * 可继续操作工具类
     */
    private SpannableStringBuilder spBuilder;

    public StringColorUtil(Context ct) {
        this.mContext = ct;
    }

    /**
     * @param str      原字符串
     * @param keystr   关键字
     * @param colorRes 关键字颜色资源
     */
    public StringColorUtil fillColor(String str, String keystr, int colorRes) {
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(keystr) || !str.contains(keystr))
            return null;
        // Only the first occurrence is coloured. For "abcabc" and "bc", start is 1 and end is 3,
        // which leaves the second "bc" plain.
        int start = str.indexOf(keystr);
        int end = start + keystr.length();
        spBuilder = new SpannableStringBuilder(str);
        ForegroundColorSpan riseColor = new ForegroundColorSpan(mContext.getResources().getColor(colorRes));
        // INCLUSIVE_INCLUSIVE lets text later inserted at either edge of the keyword take the
        // colour too, unlike the EXCLUSIVE spans used by the other two methods.
        spBuilder.setSpan(riseColor, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return this;
    }
    /**
     * @param str      原字符串
     * @param keyMap   关键字 colorRes多关键字
     */
    public StringColorUtil fillColorByStr(String str, HashMap keyMap) {
        // A null keyMap throws NullPointerException in the loop. Keys must be Strings and values
        // Integer resource ids, or the casts throw ClassCastException.
        if (TextUtils.isEmpty(str))
            return null;
        spBuilder = new SpannableStringBuilder(str);
        // HashMap order is unspecified, and only each key's first occurrence is coloured. Where
        // two keywords overlap, both spans are set on the same characters.
        for (Object key : keyMap.keySet()) {
            if(TextUtils.isEmpty((String) key)||!str.contains((String) key)){
                continue;
            }
            ForegroundColorSpan riseColor = new ForegroundColorSpan(mContext.getResources().getColor((Integer) keyMap.get(key)));
            int start = str.indexOf(key.toString());
            int end = start + key.toString().length();
            spBuilder.setSpan(riseColor, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }
    /**
     * @param str      原字符串
     * @param keyList  关键字则表，start，end，color
     */
    public StringColorUtil fillColorByIndex(String str, List keyList) {
        if (TextUtils.isEmpty(str))
            return null;
        spBuilder = new SpannableStringBuilder(str);
        // The list is cast unchecked, so an element that is not a KeyStringInfo throws
        // ClassCastException when the loop reads it.
        for (KeyStringInfo keyInfo : (List<KeyStringInfo>) keyList) {
            int start = keyInfo.getStart();
            int end = keyInfo.getEnd();

            // A range whose end passes str.length() is skipped. For "hello", end 6 is dropped and
            // end 5 colours indices 0 to 4. start equal to end is kept as an empty span.
            if(start<0 || start> end || end>str.length()){
                continue;
            }
            ForegroundColorSpan riseColor = new ForegroundColorSpan(mContext.getResources().getColor(keyInfo.getColor()));

            spBuilder.setSpan(riseColor, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    /**
     * 获取最终结果
     */
    public SpannableStringBuilder getResult() {
        // Null only until a fill method on this instance has got past its input checks.
        return spBuilder != null ? spBuilder : null;
    }
    /**
     * One range to colour: start is inclusive and end exclusive, as setSpan takes them. color is a
     * colour resource id passed to getResources().getColor.
     */
    public static class KeyStringInfo {

        int start;
        int end;
        int color;

        public KeyStringInfo(int start,int end,int color){
            super();
            this.start = start;
            this.end = end;
            this.color = color;
        }

        public int getStart() {
            return start;
        }

        public void setStart(int start) {
            this.start = start;
        }

        public int getEnd() {
            return end;
        }

        public void setEnd(int end) {
            this.end = end;
        }

        public int getColor() {
            return color;
        }

        public void setColor(int color) {
            this.color = color;
        }
    }
}
