/*
 * Public-field holder for one native ad's display texts, image links, click link, request id and
 * type.
 */
package app.express.gdt;

/**
 * 原生广告信息数据类
 */
public class NativeAdInfo {
    public String imageUrl;

    public String iconUrl;

    public String title;

    public String description;

    public String clickUrl;

    public String actionText;

    public String requestId;

    public int adType;
}
