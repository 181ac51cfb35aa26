package sdk.ads.core.nativead;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.Collections;

/**
 * 使用Builder进行新建对象.示例:
 * <pre><code> ViewBinder.Builder builder = new ViewBinder.Builder(context, {view id})
 * .setIconId({image view id})
 * .setCallToActionId({view id})
 * .setTitleId({view id})
 * .setDescId({view id})
 * .setMediaViewId({view id})
 * .setAdLogoId({view id})
 * .setSponsorId({view id})
 *  .build();
 * </code></pre>
 */
public class ViewBinder {

    public final int layoutId;
    public final int sponsorId;
    public final int descId;
    public final int mediaViewId;
    public final int adLogoId;
    public final int callToActionId;
    public final int iconId;
    public final int titleId;


    private View rootView;

    private ViewBinder(@NonNull Builder builder) {
        layoutId = Builder.extractLayoutId(builder);
        sponsorId = Builder.extractSponsorId(builder);
        descId = Builder.extractDescId(builder);
        mediaViewId = Builder.extractMediaViewId(builder);
        adLogoId = Builder.extractAdLogoId(builder);
        callToActionId = Builder.extractCallToActionId(builder);
        iconId = Builder.extractIconId(builder);
        titleId = Builder.extractTitleId(builder);
        rootView = Builder.extractRootView(builder);
    }

    public int getAdLogoId() {
        return adLogoId;
    }

    public int getMediaViewId() {
        return mediaViewId;
    }

    public int getSponsorId() {
        return sponsorId;
    }

    public int getCallToActionId() {
        return callToActionId;
    }

    public View getRootView() {
        return rootView;
    }

    public int getTitleId() {
        return titleId;
    }

    public int getDescId() {
        return descId;
    }

    public int getIconId() {
        return iconId;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public final static class Builder {

        private final int layoutId;
        private int adLogoId;
        private int callToActionId;
        private int iconId;
        private int descId;
        private int mediaViewId;
        private int titleId;
        private int sponsorId;

        private View rootView;

        /**
         * Constructs a new {@code ViewBinder.Builder} using the specified parameters.
         *
         * @param layoutId The id for the layout used for the ad
         */
        public Builder(Context context, int layoutId) {
            Collections.emptyMap();
            this.layoutId = layoutId;
            rootView = LayoutInflater.from(context).inflate(layoutId, null, false);
        }

        public Builder(View rootView) {
            Collections.emptyMap();
            this.layoutId = 0;
            this.rootView = rootView;
        }

        /**
         * Extract layout id int.
         *
         * @param builder the builder
         * @return the int
         */
        public static int extractLayoutId(Builder builder) {
            return builder.layoutId;
        }

        public static View extractRootView(Builder builder) {
            return builder.rootView;
        }

        /**
         * Extract adLogoId int.
         *
         * @param builder the builder
         * @return the int
         */
        public static int extractAdLogoId(Builder builder) {
            return builder.adLogoId;
        }

        /**
         * Extract callToActionId int.
         *
         * @param builder the builder
         * @return the int
         */
        public static int extractCallToActionId(Builder builder) {
            return builder.callToActionId;
        }

        /**
         * Extract iconId int.
         *
         * @param builder the builder
         * @return the int
         */
        public static int extractIconId(Builder builder) {
            return builder.iconId;
        }

        /**
         * Extract mediaViewId int.
         *
         * @param builder the builder
         * @return the int
         */
        public static int extractMediaViewId(Builder builder) {
            return builder.mediaViewId;
        }

        /**
         * Extract descId int.
         *
         * @param builder the builder
         * @return the int
         */
        public static int extractDescId(Builder builder) {
            return builder.descId;
        }

        /**
         * Extract sponsorId int.
         *
         * @param builder the builder
         * @return the int
         */
        public static int extractSponsorId(Builder builder) {
            return builder.sponsorId;
        }

        /**
         * Extract titleId int.
         *
         * @param builder the builder
         * @return the int
         */
        public static int extractTitleId(Builder builder) {
            return builder.titleId;
        }

        /**
         * 添加标题有关的id.
         *
         * @param titleId id
         * @return the builder
         */
        @NonNull
        public final Builder setTitleId(int titleId) {
            this.titleId = titleId;
            return this;
        }


        /**
         * 添加底部背景视图的id.
         *
         * @param layoutSponsorId id
         * @return the builder
         */
        @NonNull
        public final Builder setSponsorId(int layoutSponsorId) {
            this.sponsorId = layoutSponsorId;
            return this;
        }

        /**
         * 构建ViewBinder类.
         *
         * @return 构建后的ViewBinder对象.
         */
        @NonNull
        public final ViewBinder build() {
            return new ViewBinder(this);
        }

        /**
         * 添加广告的logo的id
         *
         * @param logoId id
         * @return the builder
         */
        @NonNull
        public final Builder setAdLogoId(int logoId) {
            this.adLogoId = logoId;
            return this;
        }

        /**
         * 添加图标的id.
         *
         * @param iconId id
         * @return the builder
         */
        @NonNull
        public final Builder setIconId(int iconId) {
            this.iconId = iconId;
            return this;
        }

        /**
         * 添加原生广告媒体素材的id,XML:AdAssetsView
         *
         * @param mediaViewId id
         * @return the builder
         */
        @NonNull
        public final Builder setMediaViewId(int mediaViewId) {
            this.mediaViewId = mediaViewId;
            return this;
        }

        @NonNull
        public final Builder setDescId(int descId) {
            this.descId = descId;
            return this;
        }

        /**
         * 添加行动点击按钮的id.
         *
         * @param callToActionId id
         * @return the builder
         */
        @NonNull
        public final Builder setCallToActionId(int callToActionId) {
            this.callToActionId = callToActionId;
            return this;
        }

        /** The setters under the names the template views call. */
        @NonNull
        public final Builder mediaViewId(int id) {
            return setMediaViewId(id);
        }

        @NonNull
        public final Builder logoViewId(int id) {
            return setAdLogoId(id);
        }

        @NonNull
        public final Builder buttonViewId(int id) {
            return setCallToActionId(id);
        }

        @NonNull
        public final Builder titleViewId(int id) {
            return setTitleId(id);
        }

        @NonNull
        public final Builder descViewId(int id) {
            return setDescId(id);
        }

        @NonNull
        public final Builder iconViewId(int id) {
            return setIconId(id);
        }
    }
}
