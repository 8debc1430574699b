/*
 * Holds the app's theme settings: share text, main color, detail-page style, top-bar and
 * search-box colors, second-level column colors, and feature switches. Every field is private and
 * read through a getter. No setter or constructor assigns the fields, so an instance made with new
 * keeps every field null. Values can only arrive by filling the fields through reflection.
 */
package com.brineno.guanhuaiclient.entity;

/**
 * 应用主题配置
 */
public class AppThemeEntity {
    private String shareWord;
    //主色调
    private String themeColor;
    //详情页样式
    private Integer detailStyle;
    /**
     * Per-item switches for the content detail page, held in the nested ContentDetailStyle. The
     * object itself may be null, so check it before reading its switches.
     */
    private ContentDetailStyle contentDetailStyle;
    //顶部样式
    private Integer topStyleType;
    private String appLog;
    /**
     * A boxed Integer flag. Comparing it with an int literal unboxes it, which throws
     * NullPointerException when the field is null.
     */
    private Integer isLogoClick;
    private Integer isTopFirstSubSection;
    private String topFirstBgImg;
    private String topFirstSelectedColor;
    private String searchBoxColor;
    private String searchBoxFontColor;
    /**
     * Opacity is kept as a String rather than a number, so a caller must parse it before applying
     * it.
     */
    private String searchBoxOpacity;
    private Integer isTopSecondSubSection;
    private String secondLevelChannelBackColor;
    private String topSecondSelectedColor;
    private String topSecondUnselectedColor;
    private Integer selectedStyle;
    private String topSecondStyleSelectedColor;
    private String secondColumnSelectedfontColor;
    private String secondColumnDefaultfontColor;
    private String secondColumnSelectedBorderColor;
    private String secondColumnDefaultBorderColor;
    private String flycardingImg;
    /**
     * Feature switches for sign-in and the mall. Each is a nullable Integer and needs a null check
     * before numeric comparison.
     */
    private Integer hasSignin;
    private Integer hasShoppingmall;
    private Integer isNewMall;

    public String getShareWord() { return shareWord; }

    public String getThemeColor() { return themeColor; }

    /**
     * Returns the boxed value as is, so callers receive null when no style was supplied.
     */
    public Integer getDetailStyle() { return detailStyle; }

    public ContentDetailStyle getContentDetailStyle() { return contentDetailStyle; }

    public Integer getTopStyleType() { return topStyleType; }

    public String getAppLog() { return appLog; }

    public Integer getIsLogoClick() { return isLogoClick; }

    public Integer getIsTopFirstSubSection() { return isTopFirstSubSection; }

    public String getTopFirstBgImg() { return topFirstBgImg; }

    public String getTopFirstSelectedColor() { return topFirstSelectedColor; }

    public String getSearchBoxColor() { return searchBoxColor; }

    public String getSearchBoxFontColor() { return searchBoxFontColor; }

    public String getSearchBoxOpacity() { return searchBoxOpacity; }

    public Integer getIsTopSecondSubSection() { return isTopSecondSubSection; }

    public String getSecondLevelChannelBackColor() { return secondLevelChannelBackColor; }

    public String getTopSecondSelectedColor() { return topSecondSelectedColor; }

    public String getTopSecondUnselectedColor() { return topSecondUnselectedColor; }

    public Integer getSelectedStyle() { return selectedStyle; }

    public String getTopSecondStyleSelectedColor() { return topSecondStyleSelectedColor; }

    public String getSecondColumnSelectedfontColor() { return secondColumnSelectedfontColor; }

    public String getSecondColumnDefaultfontColor() { return secondColumnDefaultfontColor; }

    public String getSecondColumnSelectedBorderColor() { return secondColumnSelectedBorderColor; }

    public String getSecondColumnDefaultBorderColor() { return secondColumnDefaultBorderColor; }

    public String getFlycardingImg() { return flycardingImg; }

    public Integer getHasSignin() { return hasSignin; }

    public Integer getIsNewMall() { return isNewMall; }

    public Integer getHasShoppingmall() { return hasShoppingmall; }

    /**
     * 内容详情页展示项, 1 为展示
     */
    public static class ContentDetailStyle {
        /**
         * Each switch is a nullable Integer. The class comment gives 1 as the value that shows the
         * item, so compare against 1 only after a null check.
         */
        private Integer showReadCount;
        private Integer showTime;
        private Integer showSource;
        private Integer showAuthor;

        public Integer getShowReadCount() { return showReadCount; }

        public Integer getShowTime() { return showTime; }

        public Integer getShowSource() { return showSource; }

        public Integer getShowAuthor() { return showAuthor; }
    }
}
