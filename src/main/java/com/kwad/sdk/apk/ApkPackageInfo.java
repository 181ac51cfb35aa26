package com.kwad.sdk.apk;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.response.model.BaseModel;
import com.kwad.sdk.utils.StringUtils;
import com.app.util.StringDecoder;

import shield.runtime.text.builder.StringBuilderUtils;

/**
 * 包信息
 */

@KsJson
public class ApkPackageInfo extends BaseModel {

	public String packageId;
	public String packageChecksum;
	public String displayName;
	public long fileSize;
	public boolean packageFlag;
	public String packageGroup;
	public int loadType;
	public int packageType;
	public String packageUrl;
	public String version;

	/**
	 * Gets file size.
	 *
	 * @return the file size
	 */
	public final long getFileSize() {
		return fileSize;
	}

	/**
	 * Sets file size.
	 *
	 * @param fileSize the file size
	 */
	public final void setFileSize(long fileSize) {
		this.fileSize = fileSize;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		ApkPackageInfo packageInfo = (ApkPackageInfo) o;
		return StringUtils.isEquals(packageId, packageInfo.packageId)
				&& StringUtils.isEquals(packageGroup, packageInfo.packageGroup)
				&& StringUtils.isEquals(version, packageInfo.version);
	}

	@Override
	public int hashCode() {
		StringBuilder result = new StringBuilder();
		result.append(packageId)
				.append(StringDecoder.decodeString(new byte[]{}, 157))
				.append(packageGroup)
				.append(StringDecoder.decodeString(new byte[]{}, 132))
				.append(version);

		return TextUtils.isEmpty(result.toString()) ? super.hashCode() : result.toString().hashCode();
	}

	public final boolean isValid() {
		return !TextUtils.isEmpty(packageId)
				&& !TextUtils.isEmpty(packageUrl)
				&& !TextUtils.isEmpty(version)
				&& !TextUtils.isEmpty(packageChecksum);
	}

	@NonNull
	@Override
	public String toString() {
		return StringBuilderUtils.appendAndFinish(new StringBuilder(StringDecoder.decodeString(new byte[]{}, 18)).append(packageId).append('\'')
				.append(StringDecoder.decodeString(new byte[]{}, 194)).append(packageChecksum).append('\'')
				.append(StringDecoder.decodeString(new byte[]{}, 214)).append(displayName).append('\'')
				.append(StringDecoder.decodeString(new byte[]{}, 203)).append(fileSize)
				.append(StringDecoder.decodeString(new byte[]{}, 198)).append(packageUrl).append('\'')
				.append(StringDecoder.decodeString(new byte[]{}, 49)).append(version).append('\'')
				.append(StringDecoder.decodeString(new byte[]{}, 192)).append(packageGroup).append('\'')
				.append(StringDecoder.decodeString(new byte[]{}, 118)).append(loadType)
				.append(StringDecoder.decodeString(new byte[]{}, 187)).append(packageType)
				.append(StringDecoder.decodeString(new byte[]{}, 93)), packageFlag, '}');
	}
}
