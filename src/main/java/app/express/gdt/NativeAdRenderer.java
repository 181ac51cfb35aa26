/*
 * Attaches a custom render view to a native ad from the SDK's extra info, and copies the ad's
 * picture size into its request parameters. renderExtraInfo walks three levels: the extra info
 * map, a nested map inside it, and in that map a text media link plus an integer type. At each
 * missing or wrong-typed level it only logs. When all are present, it inflates a layout, puts the
 * ad's media view or a random image from the ad into a frame, shows the media link in a second
 * image view, and attaches the layout to the ad data. recordPictureSize is independent of it.
 */
package app.express.gdt;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.app.util.StringDecoder;
import com.dlsj.ydqxz.R;
import com.client.widget.UrlImageView;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import sdk.ads.core.nativead.NativeAdData;
import app.init.lifecycle.AdSdkManager;
import app.toast.DensityUtils;
import app.assetconfig.LogUtils;
import app.support.format.builder.AdTypeFormatter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * 原生广告渲染器
 * 负责将原生广告数据渲染到界面上
 * 
 * 主要功能：
 * 1. 处理额外信息的渲染
 * 2. 记录并处理图片尺寸信息
 */
public class NativeAdRenderer  {

   /**
    * 渲染额外信息
    * 根据广告的扩展信息生成渲染视图
    * 
    * @param nativeAdData 原生广告数据容器
    * @param unifiedADData 广点通统一广告数据
    */
   public static void renderExtraInfo(NativeAdData nativeAdData,
                               NativeUnifiedADData unifiedADData){
     // 获取广告扩展信息
     Map<String, Object> extraInfo = unifiedADData.getExtraInfo();

     // 处理空扩展信息的情况
     if (extraInfo == null) {
          // With no extra info, the ad data is left without a render view.
          LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 8), StringDecoder.decodeString(new byte[]{
          }, 209));
     } else {
          // The value under this key must itself be a map for rendering to go on.
          Object extraValue = extraInfo.get(StringDecoder.decodeString(new byte[]{}, 246));

          // 处理非映射类型的扩展值
          if (!(extraValue instanceof Map)) {
               LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{
               }, 96), AdTypeFormatter.buildWithObject(new byte[]{
               }, 3, new StringBuilder(), extraValue));
          } else {
               // 处理图片类型和URL
               Map<String, Object> extras = (Map<String, Object>) extraValue;
               // Only a String here counts as the media link; any other value reaches the final
               // else and is logged.
               Object mediaTypeObject = extras.get(StringDecoder.decodeString(new byte[]{
               }, 78));

               // 处理String类型的媒体URL
               if (mediaTypeObject instanceof String) {
                    int imageType = 0;
                    // The cast unboxes an Integer, so a missing key throws NullPointerException
                    // and a non-Integer value throws ClassCastException. A value of 2 gives image
                    // type 1, and any other integer gives 0.
                    if ((int)extras.get(StringDecoder.decodeString(new byte[]{
                    }, 224)) == 2) {
                         imageType = 1;
                    }

                    // This link is shown in the second image view; the media frame gets a
                    // different image.
                    String mediaUrl = (String) mediaTypeObject;

                    // 加载并初始化布局
                    View view = LayoutInflater.from(AdSdkManager.getInstance().getApplication()).inflate(R.layout.gdt_native_render_widget, null);
                    // Both views are looked up in the freshly inflated layout, so they belong only
                    // to this call's view.
                    FrameLayout mediaLayout = (FrameLayout) view.findViewById(R.id.gdt_media_layout);
                    UrlImageView imageView = (UrlImageView) view.findViewById(R.id.gdt_widget_iv);

                    // 获取并处理媒体视图，没有时从图片列表中随机选取一张
                    View adMediaView = nativeAdData.getMediaView();
                    // The SDK's media view is used when present; otherwise an image view is built
                    // from the ad's own image links.
                    if (adMediaView == null){
                         String customImageUrl;
                         List<String> imageUrls = nativeAdData.getImageUrls();

                         // The empty check avoids Random.nextInt(0), which throws. A null or empty
                         // list falls back to the ad's single image link.
                         if (imageUrls == null || imageUrls.isEmpty() ){
                              customImageUrl = nativeAdData.getImageUrl();
                         }else{
                              // Uniform index in 0..size-1, e.g. a list of 3 gives 0, 1 or 2; the
                              // list size and the chosen index are logged.
                              int random = new Random().nextInt(imageUrls.size()) ;
                              StringBuilder builder = new StringBuilder()
                                      .append(StringDecoder.decodeString(new byte[]{
                                      }, 74)).append(imageUrls.size());
                              LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 246),
                                      AdTypeFormatter.buildWithInt(new byte[]{
                                      }, 188, builder, random));
                              customImageUrl = imageUrls.get(random);
                         }

                         UrlImageView swipeUrlImageView = new UrlImageView(AdSdkManager.getInstance().getApplication());
                         adMediaView  = swipeUrlImageView;
                         // FIT_XY stretches the image to fill the view regardless of its aspect
                         // ratio.
                         swipeUrlImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                         swipeUrlImageView.setImageUrl(customImageUrl);
                    }
                    // Adds either the SDK's view or the built image view to the frame. A view that
                    // already has a parent makes addView throw IllegalStateException.
                    mediaLayout.addView(adMediaView);

                    // 设置图片类型和URL
                    imageView.setImageType(imageType);
                    imageView.setImageUrl(mediaUrl);

                    // Only this path sets a render view; every other branch only logs.
                    nativeAdData.setRenderView(view);
               } else {
                    // 处理非String类型的媒体数据
                    LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 48), AdTypeFormatter.buildWithObject(new byte[]{}, 122, new StringBuilder(), mediaTypeObject));
               }
          }
     }
   }

   /**
    * 记录图片尺寸信息
    * 获取并存储广告图片的宽度和高度
    * 
    * @param nativeAdData 原生广告数据容器
    * @param unifiedADData 广点通统一广告数据
    */
   public static void recordPictureSize(NativeAdData nativeAdData,
                                  NativeUnifiedADData unifiedADData){
        // 获取图片尺寸
        int iattr_width = unifiedADData.getPictureWidth();
        // Both dimensions must be positive before anything is stored. For example, width 720 with
        // height 0 goes to the else branch and is only logged.
        int iattr_height = unifiedADData.getPictureHeight();

        // 验证尺寸有效性并记录
        if (iattr_width > 0 && iattr_height > 0) {
            // The request's parameter map is changed in place, so later readers of the same
            // request see the sizes.
            HashMap<String, String> requestParams = nativeAdData.getRequest().getRequestParams();

            // 存储图片尺寸信息
            if(requestParams != null){
                // Each dimension goes through DensityUtils.convertSize with the application
                // context and is stored as text. put overwrites any earlier value under the same
                // key.
                requestParams.put(StringDecoder.decodeString(new byte[]{}, 227), String.valueOf(DensityUtils.convertSize(AdSdkManager.getInstance().getApplication(), iattr_width)));
                requestParams.put(StringDecoder.decodeString(new byte[]{
                }, 196), String.valueOf(DensityUtils.convertSize(AdSdkManager.getInstance().getApplication(), iattr_height)));
            }
            // The log text is assembled in two steps: the width is appended first, then the height
            // is appended and the text finished.
            StringBuilder builder = new StringBuilder();
            AdTypeFormatter.appendInt(new byte[]{}, 100, builder, iattr_width);
            LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 254), AdTypeFormatter.finishWithInt(new byte[]{}, 151, builder, iattr_height));
        }else{
          StringBuilder builder = new StringBuilder();
          AdTypeFormatter.appendNumber(new byte[]{}, 105, builder, iattr_width);
          LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 155), AdTypeFormatter.buildWithInt(new byte[]{}, 173, builder, iattr_height));
        }

    }
}
