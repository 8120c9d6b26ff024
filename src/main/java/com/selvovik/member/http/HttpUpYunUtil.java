/*
 * Uploads a local image and reports progress, success and failure through
 * OnUpYunUpLoadFileCallBack. It first requires a network connection with no Wi-Fi proxy, and
 * otherwise reports NET_UNCONNECTED. If the OSS configuration selects "upyun", it recompresses the
 * image over the original file, builds form parameters from that file and starts an UpYun form
 * upload. Any other configuration hands the same bean and callback to HttpUploadUtil.
 */
package com.selvovik.member.http;

import android.graphics.Bitmap;

import com.selvovik.member.bean.UpYunUploadBean;
import com.selvovik.member.utils.AppUtil;
import com.selvovik.member.utils.BitmapUtil;
import com.selvovik.member.utils.FileUtil;
import com.upyun.library.common.UploadEngine;
import com.upyun.library.listener.UpCompleteListener;
import com.upyun.library.listener.UpProgressListener;
import com.upyun.library.utils.UpYunUtils;
import com.teldavo.oss.OSSConfig;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpUpYunUtil {

	public static String SPACE = "bank-demo"; // 空间名称
	public static String OPERATOR = "UPYUN_OPERATOR"; // 又拍云操作员
	public static String PASSWORD = "UPYUN_PASSWORD"; // 又拍云操作员密码
	/**
	 * The braced placeholders are UpYun save-key variables. The full key is "android_member/" +
	 * file type + this pattern, for example "android_member/avatar/{year}...{.suffix}".
	 */
	private static String savePath = "/{year}{mon}{day}{hour}{min}{sec}{random}{.suffix}";

	/**
	 * 上传图片到又拍云
	 *
	 * @param bean
	 * @param call
	 */
	public static void upYunUploadFile(final UpYunUploadBean bean, final OnUpYunUpLoadFileCallBack call) {

		if (!AppUtil.isConnected()) {
			call.onUploadFailure(HttpResultCode.NET_UNCONNECTED, null);
			return;
		}
		// A Wi-Fi proxy is rejected with the same code as having no connection.
		if (HttpUtils.isWifiProxy()) {
			call.onUploadFailure(HttpResultCode.NET_UNCONNECTED, null);
			return;
		}
		// Only the exact string "upyun" takes this branch; every other value goes to the branch
		// that delegates to HttpUploadUtil.
		if (OSSConfig.getInstance().getOss().equals("upyun")) {
			File uploadFile = new File(bean.getImageLocalPath());
			// 压缩图片并覆盖原文件
			Bitmap src = BitmapUtil.bitmapZoom(bean.getImageLocalPath(), bean.getOrientation());
			BufferedOutputStream bos = null;
			try {
				// Opening the stream truncates the original file, which is then replaced by the
				// zoomed JPEG at quality 100. This step must run before the parameters below,
				// because the length and MD5 have to describe the compressed file.
				bos = new BufferedOutputStream(new FileOutputStream(uploadFile));
				src.compress(Bitmap.CompressFormat.JPEG, 100, bos);
				bos.flush();
				bos.close();
			} catch (IOException e) {
				e.printStackTrace();
				// On a write failure, code 0 is reported and no upload is started.
				call.onUploadFailure(0, "upload error");
				return;
			} finally {
				FileUtil.closeQuietly(bos);
			}

			// 参数设置
			Map<String, Object> paramsMap = new HashMap<>();
			// 上传空间
			paramsMap.put("bucket", SPACE);
			// 保存路径
			paramsMap.put("save-key", "android_member/" + bean.getFileType() + savePath);
			// 文件大小
			paramsMap.put("content-length-range", uploadFile.length());
			// MD5 校验
			paramsMap.put("content-md5", UpYunUtils.md5Hex(uploadFile));
			// 跳转地址
			paramsMap.put("return-url", "httpbin.org/post");
			// The "apps" parameter holds one processing task object. A JSONException is only
			// logged, so the object may be sent partly filled.
			JSONArray array = new JSONArray();
			JSONObject obj = new JSONObject();
			try {
				obj.put("name", "thumb");
				obj.put("x-gmkerl-thumb", "/watermark/url/L2dta2VybC5qcGc=/align/center");
				obj.put("save_as", "/path/to/wm_102.jpg");
				obj.put("notify_url", "http://httpbin.org/post");
			} catch (JSONException e) {
				e.printStackTrace();
			}
			array.put(obj);
			paramsMap.put("apps", array);
			// 进度监听
			UpProgressListener progressListener = new UpProgressListener() {
				@Override
				public void onRequestProgress(long bytesWrite, long contentLength) {
					call.onProgress(bytesWrite, contentLength);
				}
			};
			// 结果监听
			UpCompleteListener completeListener = new UpCompleteListener() {
				@Override
				public void onComplete(boolean isSuccess, String result) {

					try {
						// The result is parsed even when the upload succeeded. Unparsable text
						// falls into the catch and is reported as code 0 with "upload error".
						JSONObject json = new JSONObject(result);
						String url = json.optString("url");
						// If the response has no code, it defaults to 0.
						int code = json.optInt("code",0);
						String msg = json.optString("message");
						if (isSuccess) {
							// The returned "url" is passed through AppUtil.loadUpYunImage to form
							// the picture URL given to the caller.
							call.onUploadSuccess(AppUtil.loadUpYunImage(url, ""));
						} else {
							call.onUploadFailure(code, msg);
						}
					} catch (Exception e) {
						e.printStackTrace();
						call.onUploadFailure(0, "upload error");
					}
				}
			};
			// 开始上传
			UploadEngine.getInstance().formUpload(uploadFile, paramsMap, OPERATOR, UpYunUtils.md5(PASSWORD),
					completeListener, progressListener);
		} else {
			HttpUploadUtil.uploadFile(bean, call);
		}

	}

	/**
	 * 又拍云上传图片回调
	 *
	 */
	public interface OnUpYunUpLoadFileCallBack {

		void onProgress(long progress, long total);

		void onUploadSuccess(String picUrl);

		/**
		 * The code can be NET_UNCONNECTED, 0 for local or parse errors, the server's code, or -1
		 * from the HttpUploadUtil path.
		 */
		void onUploadFailure(int code, String msg);

	}

}
