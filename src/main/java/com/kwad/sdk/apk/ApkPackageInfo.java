/*
 * Describes one downloadable app package as a JSON-mapped model: package name, checksum, display
 * name, size, download URL, version and a few type flags. Two instances are equal when package
 * name, app id and version all match. The hash is built from those same three fields so that it
 * stays consistent with equals. isValid checks that the fields needed to fetch and verify a
 * package are present. toString prints every field for logging.
 */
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

	public String packageName;
	public String md5;
	public String appName;
	public long fileSize;
	public boolean hasBackupUrl;
	public String appId;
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
		// Plain setter with no range check, so a negative or zero size is stored as given.
		this.fileSize = fileSize;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		ApkPackageInfo packageInfo = (ApkPackageInfo) o;
		// Only these three fields decide identity, so two records that differ in md5, URL or size
		// still count as the same package.
		return StringUtils.isEquals(packageName, packageInfo.packageName)
				&& StringUtils.isEquals(appId, packageInfo.appId)
				&& StringUtils.isEquals(version, packageInfo.version);
	}

	@Override
	public int hashCode() {
		// Joins the same three fields that equals compares, with separators between them, so equal
		// objects produce the same text and therefore the same hash.
		StringBuilder result = new StringBuilder();
		result.append(packageName)
				.append(StringDecoder.decodeString(new byte[]{}, 157))
				.append(appId)
				.append(StringDecoder.decodeString(new byte[]{}, 132))
				.append(version);

		// Falls back to the identity hash only when the joined text is empty.
		return TextUtils.isEmpty(result.toString()) ? super.hashCode() : result.toString().hashCode();
	}

	public final boolean isValid() {
		// A package is usable only when it has a name, a URL to fetch it from, a version and an
		// md5 to verify the download; appName, appId and fileSize are not required.
		return !TextUtils.isEmpty(packageName)
				&& !TextUtils.isEmpty(packageUrl)
				&& !TextUtils.isEmpty(version)
				&& !TextUtils.isEmpty(md5);
	}

	@NonNull
	@Override
	public String toString() {
		return StringBuilderUtils.appendAndFinish(new StringBuilder(StringDecoder.decodeString(new byte[]{}, 18)).append(packageName).append('\'')
				.append(StringDecoder.decodeString(new byte[]{}, 194)).append(md5).append('\'')
				.append(StringDecoder.decodeString(new byte[]{}, 214)).append(appName).append('\'')
				.append(StringDecoder.decodeString(new byte[]{}, 203)).append(fileSize)
				.append(StringDecoder.decodeString(new byte[]{}, 198)).append(packageUrl).append('\'')
				.append(StringDecoder.decodeString(new byte[]{}, 49)).append(version).append('\'')
				.append(StringDecoder.decodeString(new byte[]{}, 192)).append(appId).append('\'')
				.append(StringDecoder.decodeString(new byte[]{}, 118)).append(loadType)
				.append(StringDecoder.decodeString(new byte[]{}, 187)).append(packageType)
				.append(StringDecoder.decodeString(new byte[]{}, 93)), hasBackupUrl, '}');
	}
}
