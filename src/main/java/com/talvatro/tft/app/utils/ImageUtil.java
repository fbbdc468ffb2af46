/*
 * Deletes image files from storage and removes their matching MediaStore rows, skipping null or
 * blank paths and one protected path given by the caller; also offers a blank-string check that
 * treats whitespace as empty.
 */
package com.talvatro.tft.app.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 图片文件工具类
 */
public final class ImageUtil {

	private ImageUtil() {

	}

	/**
	 * 删除图片文件，并同步删除媒体库中的记录
	 */
	private static boolean deleteImage(Context context, String imagePath) {
		// The MediaStore row is removed only when the file deletion reports success and a context
		// is available for the ContentResolver.
		boolean flag = FileUtils.delete(context, imagePath);
		if (flag && context != null) {
			ContentResolver contentResolver = context.getContentResolver();
			Uri localUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
			String[] arrayOfString = new String[1];
			arrayOfString[0] = imagePath;
			// Matches the media row by its DATA column, which must equal imagePath exactly for any
			// row to be deleted.
			contentResolver.delete(localUri,
					MediaStore.Images.ImageColumns.DATA + " = ?",
					arrayOfString);
		}
		return flag;
	}

	/**
	 * 删除图片，与DOpicPath相同或路径为空时不删除
	 */
	public static void deleteImageFromStorage(Context context, String filePath, String DOpicPath) {
		if (filePath == null) {
			return;
		}
		// A path equal to DOpicPath is never deleted.
		if (!filePath.equals(DOpicPath)) {
			if(isEmpty(filePath)){
				return;
			}
			deleteImage(context,filePath);
		}
	}

	public static boolean isEmpty(String string) {
		// Returns true for null, "" and whitespace-only text; for example " \t " becomes "" after
		// replaceBlank, while " a " becomes "a" and returns false.
		return TextUtils.isEmpty(string)||TextUtils.isEmpty(replaceBlank(string));
	}

	private static String replaceBlank(String src) {
		String dst = "";
		if (src != null) {
			// The pattern strips every whitespace character; a null src yields "".
			Pattern pattern = Pattern.compile("\\s*|\t|\r|\n");
			Matcher matcher = pattern.matcher(src);
			dst = matcher.replaceAll("");
		}
		return dst;
	}
}
