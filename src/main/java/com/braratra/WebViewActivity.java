/*
 * Shows a WebView page that either renders HTML taken from asset configuration or loads a URL
 * passed in the launching Intent, and reports outcomes to the caller through activity result
 * codes. onCreate reads the Intent extras, sets WebView options, orientation and zoom, picks the
 * content source and wires the retry button; only when no HTML content was found does it attach
 * the ViewClient, ChromeClient, DownloadHandler and JsBridge helpers. These inner classes share
 * the activity's fields: loadState, loadingView and errorLayout coordinate error display, and
 * filePathCallback carries a pending file request from onShowFileChooser to onActivityResult.
 */
package com.braratra;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.util.StringDecoder;
import com.dlsj.ydqxz.R;

import app.assetconfig.AssetConfigLoader;
import app.sdk.core.common.assetconfig.AssetStringCodec;
import app.assetconfig.LocaleStrings;
import app.assetconfig.LogUtils;
import app.init.lifecycle.AdSdkManager;
import app.LinkUtils.app.AdTypeFormatter.ErrorMessageBuilder;
import app.model.parcel.MediaItem;
import app.sdk.worker.WorkScheduler;
import app.sdk.worker.WorkScheduler.TaskOptions;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * Result codes reach the caller only when the activity finishes, so values set through the bridge
 * stay pending until the page or user closes it.
 */
public class WebViewActivity extends Activity {
		
	/**
	 * The single WebView from the layout; the retry listener and the older onReceivedError
	 * overload load URLs into it directly.
	 */
	private WebView webView;
	
	public static final String placeholderText = StringDecoder.decodeString(new byte[] {}, 191);
	/**
	 * Set by onShowFileChooser and answered and cleared by onActivityResult; null means no chooser
	 * request is waiting.
	 */
	private ValueCallback<Uri[]> filePathCallback;
	/**
	 * Request code 0x9001 (36865) tells the chooser's result apart from any other activity result.
	 */
	private final static int FILE_CHOOSER_REQUEST = 0x9001;
	/**
	 * Set with no data by onFreegetButtonClick, which also finishes, and with an extra by
	 * JsBridge.giveReward, which does not finish.
	 */
	public static final int RESULT_REWARD = 2;		///<用户获得奖励
	public static final int RESULT_JUMP = 3;		///<用户跳转
	public View loadingView = null;					///加载中
	/**
	 * 0 while loading normally, 1 after the older onReceivedError overload runs; onPageFinished
	 * shows errorLayout while it is 1, and the retry button resets it to 0.
	 */
	private int loadState = 0;						///<加载状态
	private TextView retryButton;					///<重新加载按钮
	private RelativeLayout errorLayout;				///<出错布局
	/**
	 * Last progress value, 0 to 100, written by onProgressChanged.
	 */
	private int progress;
	/**
	 * Empty means URL mode; non-empty means asset HTML was loaded, and in that case no clients or
	 * bridge are attached.
	 */
	public String htmlContent = "";					///<html内容

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		// The request code is logged before any filtering, so every result reaching this activity
		// is recorded.
		StringBuilder sBuilder = new StringBuilder();
		ErrorMessageBuilder.appendPrefixAndInt(new byte[] {}, 170, sBuilder, requestCode);
				String message = ErrorMessageBuilder.finishMessage(new byte[] {}, 134, sBuilder);
				LogUtils.logDebugWithStack( StringDecoder.decodeString(new byte[] {}, 99), message);

				switch (resultCode) {
		case RESULT_OK:
			// A non-chooser request leaves the callback untouched and still pending.
			if (requestCode != FILE_CHOOSER_REQUEST || filePathCallback == null) {
				return;
			}
			// With no returned Intent the WebView gets a one-element array holding null rather
			// than an empty array.
			Uri result = (intent == null ? null : intent.getData());
			filePathCallback.onReceiveValue(new Uri[]{result});
			break;

		// Cancellation is answered whatever the request code was, because only one chooser can be
		// pending at a time.
		case RESULT_CANCELED:
			if (filePathCallback == null) {
				return;
			}
			// Passing null tells the WebView the selection was cancelled, so the page's file input
			// can be used again.
			filePathCallback.onReceiveValue(null);
			break;

		default:
			// Other result codes return early and leave the callback pending for a later result.
			return;
		}
		// Reached only after a value was delivered, so each WebView callback is answered at most
		// once.
		filePathCallback = null;
	}

	/**
	 * 打开文件选择器
	 */
	private void openFileChooser() {
		// Builds an Intent from a fixed action, category and MIME type and wraps it in a system
		// chooser; the picked item comes back through onActivityResult under FILE_CHOOSER_REQUEST.
		Intent intent = new Intent(StringDecoder.decodeString(new byte[] {}, 178));
		intent.addCategory(StringDecoder.decodeString(new byte[] {}, 78));
		intent.setType(StringDecoder.decodeString(new byte[] {}, 177));
		
		startActivityForResult(
				Intent.createChooser(intent,
						StringDecoder.decodeString(new byte[] {}, 159)),
				FILE_CHOOSER_REQUEST);
	}
	
	@Override
	public void onBackPressed() {
		// Finishes without stepping back through WebView history, keeping whatever result code was
		// set earlier.
		finish();
	}
	
	/**
	 * 关闭按钮
	 */
	public void onCloseButtonClick(View view) {
		// Goes through onBackPressed so closing by button and by back key end the same way.
		onBackPressed();
	}
									@SuppressLint("SetJavaScriptEnabled")
									@Override
									public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		getPackageName();

		// The views looked up below come from this layout and must exist in it, except the error
		// text and the old close button, which are checked for null.
		setContentView(R.layout.y3g);
	    loadingView = findViewById (R.id.sl);
	    errorLayout = (RelativeLayout) findViewById(R.id.co9);
	    retryButton = (TextView) findViewById(R.id.sro);
	    // The error layout starts hidden and appears only on the failure paths in ViewClient.
	    errorLayout.setVisibility(View.GONE);
	    TextView errTextView = (TextView) findViewById(R.id.oen);
	    if (errTextView != null) {
	    	String language = getResources().getConfiguration().locale.getLanguage();
	    	// The error text is replaced only when the device language differs from a fixed value;
	    	// otherwise the layout's own text stays.
	    	if (!language.equalsIgnoreCase(StringDecoder.decodeString(new byte[] {}, 66))) {
	    		errTextView.setText(StringDecoder.decodeString(new byte[] {}, 110));
			}
	    }
		webView = (WebView) findViewById(R.id.vt8);
		webView.setBackgroundColor(Color.WHITE);
		// get WebSettings
		WebSettings webSettings = webView.getSettings();
		// enable JavaScript
		webSettings.setJavaScriptEnabled(true);
		// DOM storage lets the page keep data in web storage across loads.
		webSettings.setDomStorageEnabled(true);// 启用DOM存储

		webSettings.setAllowUniversalAccessFromFileURLs(false);// 禁止file URL跨域访问
		webSettings.setAllowContentAccess(true);// 允许使用 ContentProvider
		webSettings.setAllowFileAccess(true);// 允许文件访问
		webSettings.setAllowFileAccessFromFileURLs(false);// 禁止file URL中的脚本读取其他文件
		webSettings.setUseWideViewPort(true);
		webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setDisplayZoomControls(false);
		// 禁止混合内容
		webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
		// Safe Browsing setting exists only from API 26, hence the version check.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			// android 8.0后开启安全浏览
			webSettings.setSafeBrowsingEnabled(true);
		}
		// Read before setRequestedOrientation, so this is the orientation at creation, not the one
		// that may follow.
		final int orientation = getResources().getConfiguration().orientation;
		
        final Intent intent = getIntent();
		final String url = intent.getStringExtra(StringDecoder.decodeString(new byte[] {}, 142));
		final String screenType = intent.getStringExtra(StringDecoder.decodeString(new byte[] {}, 190));
		final String title = intent.getStringExtra(StringDecoder.decodeString(new byte[] {}, 205));

		//横竖屏适配
		if(screenType.equals(StringDecoder.decodeString(new byte[] {}, 33))) {
			// Any failure to lock portrait is ignored and the activity keeps its current
			// orientation.
			try {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); //竖屏
			} catch (Exception ex) {}
		}
		
		//缩放适配
		if (!TextUtils.isEmpty(title) && (title.equals(StringDecoder.decodeString(new byte[] {}, 143)) || title.equals(StringDecoder.decodeString(new byte[] {}, 243)))){
			// Built-in zoom is on only when the title matches one of two fixed values; a null or
			// empty title disables it.
			webSettings.setBuiltInZoomControls(true);//设置支持缩放
		}else {
			webSettings.setBuiltInZoomControls(false);//设置不支持缩放
		}
		
		// Text zoom is scaled only in portrait and only for one title value; other cases keep the
		// default zoom.
		if(orientation == Configuration.ORIENTATION_PORTRAIT){ //竖屏回调是Configuration.ORIENTATION_PORTRAIT
			if(!TextUtils.isEmpty(title) && title.equals(StringDecoder.decodeString(new byte[] {}, 117))) {
					//对于html或者url进行缩放处理
					DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
					int width = displayMetrics.widthPixels;
					
					//以860为原始大小
					BigDecimal a = new BigDecimal(width/860f);
					// The width ratio is rounded to two decimals and capped at 1, so text zoom
					// tops out at 230 percent; a 720-pixel-wide screen gives 720/860 = 0.837,
					// rounded to 0.84, and 230 × 0.84 = 193.2, truncated to 193, while 1080 pixels
					// gives 1.26, capped to 1, for 230.
					a = a.setScale(2, BigDecimal.ROUND_HALF_UP);
					double scale = Math.min(a.doubleValue(), 1);
					webSettings.setTextZoom((int)(230 * scale));
			}
			
		}
		
		//判断模式
		htmlContent = "";
		// The config key is chosen by screen type; any other type leaves content empty and skips
		// the asset lookup, falling back to the URL.
		String content = "";
		try {
			if(TextUtils.equals(StringDecoder.decodeString(new byte[] {}, 239), screenType)){
				content = StringDecoder.decodeString(new byte[] {}, 89);
			}else if(TextUtils.equals(StringDecoder.decodeString(new byte[] {}, 150), screenType)){
				content = StringDecoder.decodeString(new byte[] {}, 134);
			}
			
			LogUtils.logDebug(StringDecoder.decodeString(new byte[] {}, 186), StringDecoder.decodeString(new byte[] {}, 28) + content);
			if (!TextUtils.isEmpty(content)) {
				// The config key is resolved through LocaleStrings so a locale-specific entry is
				// used, and only the first entry of the loaded list is shown.
				String key = LocaleStrings.getInstance(this).resolve(content);
				LogUtils.logDebug(StringDecoder.decodeString(new byte[] {}, 76), StringDecoder.decodeString(new byte[] {}, 169) + key);
				List<String> htmlList = AssetConfigLoader.loadConfigs(AdSdkManager.getInstance().getContext(), "", key);
				if(htmlList != null && htmlList.size() > 0){
					htmlContent = htmlList.get(0);
					// Unless the loader is in mode 3, the entry is passed through
					// AssetStringCodec.decodeString twice; mode 3 uses the entry as stored.
					if(AssetConfigLoader.getLoadMode() != 3){
						String html = AssetStringCodec.decodeString(htmlList.get(0));
						htmlContent = AssetStringCodec.decodeString(html);
					}
				}
			}
		} catch (Throwable e) {e.printStackTrace();}

		String len = StringDecoder.decodeString(new byte[] {}, 201) + htmlContent.length();
		LogUtils.logDebug(StringDecoder.decodeString(new byte[] {}, 247), len);
		// Three outcomes: asset HTML, the Intent URL, or a localized toast followed by finish.
		if(!TextUtils.isEmpty(htmlContent)){
			//加载html到webview
			if (loadingView != null) {
				// The loading view is hidden here because in HTML mode no ViewClient is attached
				// to hide it on page finish.
				loadingView.setVisibility(View.GONE);
			}
			// An empty base URL is passed with a fixed MIME type and encoding; history URL is
			// null.
			webView.loadDataWithBaseURL( "", htmlContent,StringDecoder.decodeString(new byte[] {}, 158), StringDecoder.decodeString(new byte[] {}, 88), null);
		} else if (url != null) {
			webView.loadUrl(url);
		} else {
			Toast.makeText(WebViewActivity.this,
					getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase(StringDecoder.decodeString(new byte[] {}, 189)) ? StringDecoder.decodeString(new byte[] {}, 162) : StringDecoder.decodeString(new byte[] {}, 200), Toast.LENGTH_SHORT)
					.show();
			// finish does not end onCreate, so the rest of the setup still runs on a finishing
			// activity.
			finish();
		}
		StringBuilder stringBuilder = new StringBuilder();
		String urlMessage = ErrorMessageBuilder.buildPrefixedString(new byte[] {}, 14, stringBuilder, url);
		LogUtils.logInfo(StringDecoder.decodeString(new byte[] {}, 102), urlMessage);
		// The retry button replays only the Intent URL; in HTML mode with an empty URL it just
		// hides the error layout.
		retryButton.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View paramView) {
					// 动画加载
					ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(paramView, View.ALPHA, new float[] { 0.0F, 1.0F });
					// A 300 ms fade from transparent to opaque gives visible feedback on the tap.
					alphaAnimator.setDuration(300);
					alphaAnimator.start();
					// 加载页面
					if (webView != null) {
						errorLayout.setVisibility(View.GONE);
						if (!TextUtils.isEmpty(url)) {
							if(loadingView != null){
								loadingView.setVisibility(View.VISIBLE);
							}
							// Clearing loadState before reloading keeps onPageFinished from
							// showing the error layout again unless a new failure sets it.
							loadState = 0;
							webView.loadUrl(url);
						}
					}
				}
			});
		
		if(TextUtils.isEmpty(htmlContent)){
			//不是缓存的模式
			webView.setWebViewClient(new ViewClient());
			// Page callbacks, downloads, file choosing and the script bridge exist only in URL
			// mode; asset HTML runs with default WebView behaviour.
			webView.setWebChromeClient(new ChromeClient());
			webView.setDownloadListener(new DownloadHandler());
			// Only methods marked @JavascriptInterface are reachable from page scripts under the
			// given name, so JsBridge.noop is not exposed.
			webView.addJavascriptInterface(new JsBridge(), StringDecoder.decodeString(new byte[] {}, 30));
		}
		if(title != null){
		TextView titleTextView = (TextView) findViewById(R.id.tgx);
				// A non-null title is shown at once; onReceivedTitle fills the title only when the
				// title extra is empty.
				titleTextView.setText(title);
		}
		//判断是否存在旧的关闭按钮，如果存在则移除
		ImageButton oldCloseButton = (ImageButton) findViewById(R.id.gwy);
		if (oldCloseButton != null) {
			//删除之前的关闭按钮
			ViewGroup parentView = (ViewGroup) oldCloseButton.getParent();
			// The button is removed only if it has a parent, which prevents a null cast result
			// being used.
			if(parentView != null){
				parentView.removeView(oldCloseButton);
			}
			
			//需要重新建立webview布局
			RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
			// New params replace the WebView's previous ones, so it now fills the space below view
			// x9g with zero margins and any earlier layout rules are dropped.
			layoutParams.addRule(RelativeLayout.BELOW, R.id.x9g);
			layoutParams.setMargins(0, 0, 0, 0);
			webView.setLayoutParams(layoutParams);
		}
	}
	
	/**
	 * 点击获得激励
	 * 从这里退出即可在客户端获得激励了
	 */
	public void onFreegetButtonClick(View view) {
		// Sets the reward code with no data Intent, unlike JsBridge.giveReward, which attaches the
		// URL.
		setResult(RESULT_REWARD);
		finish();
	}
	
	/**
	 * 捕获返回按钮
	 */
	@Override
	public boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent) {
		// The back key is consumed and routed to onBackPressed, so the page's history is never
		// walked back; other keys get default handling.
		if (paramInt == KeyEvent.KEYCODE_BACK) {
			onBackPressed();
			return true;
		}
		return super.onKeyDown(paramInt, paramKeyEvent);
	}
	
	/**
	 * Attached only in URL mode; updates progress and title, shows script alerts and starts file
	 * choosing.
	 */
	private class ChromeClient extends WebChromeClient {
		
		/**
		 * Returning true tells the WebView this handler took over the alert.
		 */
		@Override
		public boolean onJsAlert(WebView paramWebView, String paramString1, String paramString2,
								 JsResult paramJsResult) {
			
			StringBuilder sBuilder = new StringBuilder();
			String message = ErrorMessageBuilder.buildPrefixedText(new byte[] {}, 229, sBuilder, paramString2);
					LogUtils.logDebugWithStack( StringDecoder.decodeString(new byte[] {}, 26), message);

					AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(paramWebView.getContext());
					String dialogTitle = StringDecoder.decodeString(new byte[] {}, 195);
					String okText = StringDecoder.decodeString(new byte[] {}, 197);
					// Dialog title and button use a second pair of texts when the device language
					// differs from a fixed value.
					if (!WebViewActivity.this.getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase(StringDecoder.decodeString(new byte[] {}, 198))) {
						dialogTitle = StringDecoder.decodeString(new byte[] {}, 138);
						okText = StringDecoder.decodeString(new byte[] {}, 141);
					}
					dialogBuilder.setTitle(dialogTitle)
					.setMessage(paramString2)
					.setPositiveButton(okText, null);
					// 屏蔽按键事件
					dialogBuilder.setOnKeyListener(new DialogInterface.OnKeyListener() {
						
						// Every key event is consumed and only logged, so the back key cannot
						// close the alert; with setCancelable(false) the OK button is the only way
						// out.
						@Override
						public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
							StringBuilder sBuilder = new StringBuilder();
							ErrorMessageBuilder.appendPrefixAndInt(new byte[] {}, 133, sBuilder, keyCode);
									String string = sBuilder.append(StringDecoder.decodeString(new byte[] {}, 141)).append(event).toString();
									LogUtils.logVerbose( StringDecoder.decodeString(new byte[] {}, 217), string);
							return true;
						}
					});
					dialogBuilder.setCancelable(false);
					dialogBuilder.create().show();
			// The script is released right away instead of waiting for the user to press OK.
			paramJsResult.confirm();
			return true;
		}
		
		@Override
		public void onProgressChanged(WebView paramWebView, int paramInt) {
			super.onProgressChanged(paramWebView, paramInt);

			StringBuilder sBuilder = new StringBuilder();
			String string = ErrorMessageBuilder.buildPrefixedInt(new byte[] {}, 39, sBuilder, paramInt);
					LogUtils.logDebugWithStack( StringDecoder.decodeString(new byte[] {}, 22), string);

			// Stores the value after the super call and logging; nothing here drives the loading
			// view.
			progress = paramInt;
		}

		@Override
		public void onReceivedTitle(WebView paramWebView, String paramString) {
			super.onReceivedTitle(paramWebView, paramString);

			StringBuilder sBuilder = new StringBuilder();
			String string = ErrorMessageBuilder.buildPrefixedString(new byte[] {}, 99, sBuilder, paramString);
					LogUtils.logDebugWithStack( StringDecoder.decodeString(new byte[] {}, 88), string);

			// The page title replaces the on-screen title only when the Intent's title extra is
			// null or empty.
			String title = getIntent().getStringExtra(StringDecoder.decodeString(new byte[] {}, 25));
			TextView titleTextView = (TextView) findViewById(R.id.tgx);
			if(title == null || title.length() == 0) {
				titleTextView.setText(paramString);
			}
		}

		@Override
		public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
										 FileChooserParams fileChooserParams) {

			LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[] {}, 57), StringDecoder.decodeString(new byte[] {}, 0));
			// A newer request replaces any earlier stored callback.
			WebViewActivity.this.filePathCallback = filePathCallback;
			
			WebViewActivity.this.openFileChooser();
			// Returning true promises the WebView that filePathCallback will be answered, which
			// onActivityResult does on OK or cancel.
			return true;
		}

	}
	
	/**
	 * Each download asks for confirmation first; while a dialog is open, new downloads only update
	 * pendingUrl, so Yes starts the latest URL.
	 */
	private class DownloadHandler implements DownloadListener {

		/**
		 * URL waiting for confirmation; read by the Yes button when pressed, not when the dialog
		 * was built.
		 */
		public String pendingUrl;

		/**
		 * Non-null while a confirmation dialog is open; either button resets it so the next
		 * download builds a new dialog.
		 */
		public Dialog downloadDialog;

		@Override
		public void onDownloadStart(String url, String userAgent, String contentDisposition,
				String mimetype, long contentLength) {
			confirmDownload(url);
		}
		
		private void startDownload(String url) {
			// The MediaItem only gathers values; the URL it holds is handed to TaskOptions as the
			// task identifier.
			MediaItem downloadSegment = new MediaItem();
			downloadSegment.mode = 0;
			downloadSegment.completed = 0;
			downloadSegment.priority = 1;
			// Folder name is one of two fixed strings chosen by the device language.
			downloadSegment.summary = getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase(StringDecoder.decodeString(new byte[] {}, 34)) ? StringDecoder.decodeString(new byte[] {}, 162) : StringDecoder.decodeString(new byte[] {}, 235);
			downloadSegment.category = url;
			downloadSegment.level = 0;
			WorkScheduler manager = WorkScheduler.getInstance(WebViewActivity.this);//获得下载管理器
			//使用源url作为标识
			TaskOptions request = new TaskOptions(downloadSegment.category);

			// The payload ends with the current time in milliseconds.
			request.setDirectory(downloadSegment.summary)
					.setPayload(StringDecoder.decodeString(new byte[] {}, 136) + System.currentTimeMillis());

			// Enqueued through the WorkScheduler instance tied to this activity; no result is
			// checked here.
			manager.enqueueTask(request);//添加请求
		}

		private void confirmDownload(String url) {
			pendingUrl = url;
			if (downloadDialog == null) {
				String titleText = StringDecoder.decodeString(new byte[] {}, 172);
				String bodyText = StringDecoder.decodeString(new byte[] {}, 66);
				String yesText = StringDecoder.decodeString(new byte[] {}, 226);
				String noText = StringDecoder.decodeString(new byte[] {}, 251);
				String language = getResources().getConfiguration().locale.getLanguage();
				// Dialog texts switch to a second set when the device language differs from a
				// fixed value.
				if (!language.equalsIgnoreCase(StringDecoder.decodeString(new byte[] {}, 164))) {
					titleText = StringDecoder.decodeString(new byte[] {}, 45);
					bodyText = StringDecoder.decodeString(new byte[] {}, 167);
					yesText = StringDecoder.decodeString(new byte[] {}, 165);
					noText = StringDecoder.decodeString(new byte[] {}, 169);
				}

				downloadDialog = new AlertDialog.Builder(WebViewActivity.this).setTitle(titleText).setMessage(bodyText).setPositiveButton(yesText, new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog, int which) {
								startDownload(pendingUrl);
								downloadDialog = null;
							}
						}).setNegativeButton(noText, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								downloadDialog = null;
							}
						}).show();
				// A touch outside the dialog does not dismiss it, so the user has to pick Yes or
				// No.
				downloadDialog.setCanceledOnTouchOutside(false);
			}
		}
	}

	/**
	 * Exposed to page scripts only when the URL mode attached it in onCreate.
	 */
	public final class JsBridge {
		/**
		 * 回退页面
		 */
		@JavascriptInterface
		public void goback(){
			// Closes the activity like the back key, keeping any result set before.
			onBackPressed();
		}
		
		/**
		 * 设置跳转结果
		 * 
		 * @param jumpUrl 跳转地址
		 */
		@JavascriptInterface
		public void jumpTo(String jumpUrl){
			// Sets RESULT_JUMP with the URL as an extra without finishing; a later jumpTo or
			// giveReward overwrites it before the activity closes.
			Intent intent = new Intent();
			intent.putExtra(StringDecoder.decodeString(new byte[] {}, 174), jumpUrl);
			setResult(RESULT_JUMP, intent);
		}
		
		/**
		 * 获取奖励
		 * 
		 * @param jumpUrl 跳转地址
		 */
		@JavascriptInterface
		public void giveReward(String jumpUrl){
			// Sets RESULT_REWARD with the URL extra but does not close the activity, so the caller
			// sees it only after the page or user finishes it.
			Intent intent = new Intent();
			intent.putExtra(StringDecoder.decodeString(new byte[] {}, 33), jumpUrl);
			setResult(RESULT_REWARD, intent);
		}
		
		/**
		 * 打开链接
		 * 
		 * @param url 链接地址
		 */
		@JavascriptInterface
		public void openWeb(String url){
			String action = StringDecoder.decodeString(new byte[] {}, 178);
			// A URL that fails to parse or has no app to handle it is ignored without telling the
			// page.
			try {
				Uri uri = Uri.parse(url);
				Intent intent = new Intent(action, uri);
				WebViewActivity.this.startActivity(intent);
			} catch(Exception ex){}
		}

		/**
		 * 空实现
		 */
		public void noop(String ss){

		}
	}
	
	/**
	 * Attached only in URL mode; routes links, drives the loading and error views, and logs
	 * failures.
	 */
	private class ViewClient extends WebViewClient {

		/**
		 *请求拦截之前
		 *@param paramWebView 控件
		 *@param url 待跳转url
		 *@return 返回false表示要加载新的url;返回true表示不加载该url
		 */
		@Override
		public boolean shouldOverrideUrlLoading(WebView paramWebView, String url) {

			// Each navigation is logged and hides the error layout before deciding where the URL
			// goes.
			StringBuilder sBuilder = new StringBuilder();
			String string = ErrorMessageBuilder.buildPrefixedString(new byte[] {}, 201, sBuilder, url);
					LogUtils.logDebugWithStack( StringDecoder.decodeString(new byte[] {}, 164), string);

			//关闭错误界面
			errorLayout.setVisibility(View.GONE);
			//非指定前缀的链接交给系统处理
			if(!url.startsWith(StringDecoder.decodeString(new byte[] {}, 146)) && !url.startsWith(StringDecoder.decodeString(new byte[] {}, 23))){
				try {
					Uri uri = Uri.parse(url);
					Intent intent = new Intent(StringDecoder.decodeString(new byte[] {}, 222), uri);
					startActivity(intent);
					return true;

				}catch(Exception ex){
					//异常，没有任何程序可以触发此Intent
					return false;
				}
			}

			// URLs with either prefix load inside the WebView.
			return false;

		}

		/**
		 *开始加载网页，例如这里可以显示加载框操作相关
		 */
		@Override
		public void onPageStarted(WebView paramWebView, String paramString,
								  Bitmap paramBitmap) {
			super.onPageStarted(paramWebView, paramString, paramBitmap);
			LogUtils.logDebugWithStack( StringDecoder.decodeString(new byte[] {}, 125), StringDecoder.decodeString(new byte[] {}, 227));

			// A new load hides any shown error and shows the loading view; onPageFinished hides it
			// again.
			errorLayout.setVisibility(View.GONE);
			if(loadingView != null) {
				loadingView.setVisibility(View.VISIBLE);
			}
		}

		/**
		 * Logs error, method, URL and headers only; not calling super skips WebViewClient's
		 * default forwarding of main-frame errors to the older overload, so on API 23 and later
		 * loadState is not set from here.
		 */
		@TargetApi(Build.VERSION_CODES.M)
		@Override
		public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
			if (error != null) {
				String content = StringDecoder.decodeString(new byte[] {}, 114) + error.getErrorCode() + StringDecoder.decodeString(new byte[] {}, 16) + error.getDescription();
				LogUtils.logDebugWithStack( StringDecoder.decodeString(new byte[] {}, 68), content);
			}

			if(request != null) {
				String urlLine = StringDecoder.decodeString(new byte[] {}, 197) + request.getUrl();
				LogUtils.logDebugWithStack( StringDecoder.decodeString(new byte[] {}, 37), urlLine);
				String methodLine = StringDecoder.decodeString(new byte[] {}, 141) + request.getMethod();
				LogUtils.logDebugWithStack( StringDecoder.decodeString(new byte[] {}, 234), methodLine);
				Map<String, String> headerLists = request.getRequestHeaders();
				// Each request header is logged as a key and value line.
				for(Map.Entry<String, String> entry: headerLists.entrySet()){
					String line = StringDecoder.decodeString(new byte[] {}, 124) + entry.getKey() + StringDecoder.decodeString(new byte[] {}, 196) + entry.getValue();
					LogUtils.logDebugWithStack( StringDecoder.decodeString(new byte[] {}, 230), line);
				}
			}

		}

		@Override
		public void onReceivedError(WebView paramWebView, int paramInt,
									String paramString1, String paramString2) {
			// Logs description and failing URL, then marks the load failed and swaps the page for
			// replacement content.
			StringBuilder sBuilder = new StringBuilder();
			String string = ErrorMessageBuilder.buildPrefixedText(new byte[] {}, 48, sBuilder, paramString1);
					LogUtils.logDebugWithStack( StringDecoder.decodeString(new byte[] {}, 56), string);

			StringBuilder sBuilder2 = new StringBuilder();
			String string2 = ErrorMessageBuilder.buildPrefixedText(new byte[] {}, 183, sBuilder2, paramString2);
					LogUtils.logDebugWithStack( StringDecoder.decodeString(new byte[] {}, 37), string2);

			//加载失败且不在加载的时候
			loadState = 1;
			// The replacement loads below also finish, so loadState stays 1 for onPageFinished to
			// show the error layout again after onPageStarted hid it.
			if(loadingView != null){
				loadingView.setVisibility(View.GONE);
			}
			//html内容改成默认
			if (paramWebView != null) {
				// This client is set only on webView, so both loads target the same view and the
				// second one starts right after the first.
				paramWebView.loadUrl(StringDecoder.decodeString(new byte[] {}, 113));
				WebView activityWebView = webView;
				StringBuilder sBuilder3 = new StringBuilder();
				ErrorMessageBuilder.appendPrefixAndString(new byte[] {}, 177, sBuilder3, "");
				activityWebView.loadUrl(sBuilder3.append(StringDecoder.decodeString(new byte[] {}, 107)).toString());
			}
			if (errorLayout != null) {
				errorLayout.setVisibility(View.VISIBLE);
			}
		}

		@Override
		public void onPageFinished(WebView paramWebView, String paramString) {
			LogUtils.logDebugWithStack( StringDecoder.decodeString(new byte[] {}, 68), StringDecoder.decodeString(new byte[] {}, 43));
			if(loadingView != null) {
				loadingView.setVisibility(View.GONE);
			}
			//如果是加载失败，显示错误布局
			if(loadState == 1 && errorLayout != null) {
				// Needed because onPageStarted for the replacement page hid the error layout; the
				// flag brings it back once loading ends.
				errorLayout.setVisibility(View.VISIBLE);
			}
		}

		@Override
		public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
			// Logs status, reason and URL, then defers to the default, with no change to loadState
			// or views.
			LogUtils.logDebugWithStack( StringDecoder.decodeString(new byte[] {}, 97), StringDecoder.decodeString(new byte[] {}, 87));
			if(errorResponse != null) {
				String statusLine = StringDecoder.decodeString(new byte[] {}, 62) + errorResponse.getStatusCode();
				LogUtils.logDebugWithStack( StringDecoder.decodeString(new byte[] {}, 148), statusLine);
				String reasonLine = StringDecoder.decodeString(new byte[] {}, 75) + errorResponse.getReasonPhrase();
				LogUtils.logDebugWithStack( StringDecoder.decodeString(new byte[] {}, 209), reasonLine);
			}
			if(request != null) {
				String urlLine = StringDecoder.decodeString(new byte[] {}, 34) + request.getUrl();
				LogUtils.logDebugWithStack( StringDecoder.decodeString(new byte[] {}, 193), urlLine);
			}
			super.onReceivedHttpError(view, request, errorResponse);
		}

		@Override
		public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
			// Logs the SslError primary error code.
			String content = StringDecoder.decodeString(new byte[] {}, 240) + error.getPrimaryError();
			LogUtils.logDebugWithStack( StringDecoder.decodeString(new byte[] {}, 165), content);
		}
	}
}
