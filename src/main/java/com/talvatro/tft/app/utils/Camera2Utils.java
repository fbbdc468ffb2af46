/*
 * Manages one cache folder of capture files: a screenshot, a portrait, an image of a random code
 * and a recorded video, plus camera helpers that pick a back camera and a capture size. Every path
 * getter goes through getVideoCachePath, which creates the folder under the context cache dir when
 * it is missing. zipEncodeBase64 runs the export in order: it checks that the video exists, saves
 * a still frame as 1.jpg, zips every file in the folder whose name lacks "zip", then deflates the
 * zip bytes and Base64-encodes them into one string.
 */
package com.talvatro.tft.app.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.util.Base64;
import android.util.Log;
import android.util.Size;

import androidx.annotation.RequiresApi;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class Camera2Utils {

	/**
	 * Base names of the cache files; each path getter adds ".jpg", ".mp4" or ".zip" and places
	 * them in the cache folder.
	 */
	private static final String RANDOM_PICTURE = "RANDOM_PICTURE";
	private static final String PORTRAIT_PICTURE = "PORTRAIT_PICTURE";
	public static final String TFT_VIDEO_CACHE_DIR = "tft-video-cache";
	private static final String SCREENSHOT_PICTURE = "SCREENSHOT_PICTURE";
	private static final String VIDEO_FILE_NAME = "TFT_VIDEO_FACE";

	/**
	 * Number of stills taken from the video; at 1 only 1.jpg is written, which is the file
	 * videoImageBase64 reads.
	 */
	private static final int VIDEO_FILE_IMAGE_COUNT = 1;

	/**
	 * Floor for chooseOptimalSize: a size must be at least 640 wide and 480 high to be preferred.
	 */
	private static final int MINIMUM_WIDTH_SIZE = 640;
	private static final int MINIMUM_HEIGHT_SIZE = 480;

	private static String TAG = "Camera2Config";

	/**
	 * The characteristics of the first back-facing camera, or null when the device has none.
	 */
	public static CameraCharacteristics backCameraCharacteristics(CameraManager cameraManager) throws CameraAccessException {
		// Camera ids are checked in the order the manager lists them, so the first back-facing id
		// wins even if the device has several.
		for (String id : cameraManager.getCameraIdList()) {
			CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(id);
			Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
			if (facing != null && facing == CameraCharacteristics.LENS_FACING_BACK) {
				return characteristics;
			}
		}
		return null;
	}

	/**
	 * 选择合适的视频尺寸。
	 */
	@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
	public static Size chooseOptimalSize(Size[] choices) {
		// An empty array gets a fixed 320x240 without asking the device.
		if (choices.length == 0) {
			return new Size(320, 240);
		}

		List<Size> bigEnough = new ArrayList<>();
		// 限制最小尺寸
		for (Size option : choices) {
			// Both sides must meet the floor: 640x480 passes, 800x400 fails on height.
			if (option.getHeight() >= MINIMUM_HEIGHT_SIZE && option.getWidth() >= MINIMUM_WIDTH_SIZE) {
				Log.d(TAG, "Adding size: " + option.getWidth() + "x" + option.getHeight());
				bigEnough.add(option);
			} else {
				Log.d(TAG, "Not adding size: " + option.getWidth() + "x" + option.getHeight());
			}
		}

		// 使用最小的尺寸
		// Pick the smallest of those, or the largest offered size if none meets the floor
		if (bigEnough.isEmpty()) {
			// With nothing above the floor the biggest area wins, e.g. {320x240, 176x144} gives
			// 320x240.
			return Collections.max(Arrays.asList(choices), new CompareSizesByArea());
		}
		// Among sizes above the floor the smallest area wins, e.g. {1920x1080, 1280x720, 640x480}
		// gives 640x480.
		Size optimalSize = Collections.min(bigEnough, new CompareSizesByArea());
		Log.d(TAG, "Chosen size: " + optimalSize.getWidth() + "x" + optimalSize.getHeight());
		return optimalSize;
	}

	/**
	 * Deflates the whole input with default settings into zlib bytes, then returns them as Base64
	 * text, which with DEFAULT has line breaks.
	 */
	public static String deflaterCompress(byte[] input) {
		Deflater compresser = new Deflater();
		compresser.setInput(input);
		// finish() must come before the loop, or finished() never turns true and the loop would
		// not end.
		compresser.finish();
		byte[] buf = new byte[256];
		ByteArrayOutputStream bos = new ByteArrayOutputStream(256);
		// Drains the output 256 bytes at a time until the deflater reports the stream complete.
		while (!compresser.finished()) {
			int i = compresser.deflate(buf);
			bos.write(buf, 0, i);
		}
		// Frees the deflater's native memory; it can't be used after this.
		compresser.end();
		return Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT);
	}

	/**
	 * 删除缓存的截图文件
	 */
	public static void deleteVideoFile() {
		// Removes only the screenshot JPEG; the video, zip, still and other pictures stay in the
		// folder.
		File file = new File(getCapturePicturePath());
		if (file.exists()) {
			file.delete();
		}
	}

	private static String getCapturePicturePath() {
		return getVideoCachePath() + File.separator + SCREENSHOT_PICTURE + ".jpg";
	}

	private static String getPortraitPicturePath() {
		return getVideoCachePath() + File.separator + PORTRAIT_PICTURE + ".jpg";
	}

	private static String getRandomPicturePath() {
		return getVideoCachePath() + File.separator + RANDOM_PICTURE + ".jpg";
	}

	/**
	 * 获取视频缓存目录
	 */
	private static String getVideoCachePath() {
		// Computed on every call, so each path getter re-checks the folder and recreates it if it
		// was cleared.
		String dirPath = ContextUtils.obtainContext().getCacheDir().getPath() + File.separator + TFT_VIDEO_CACHE_DIR;
		File dir = new File(dirPath);
		if (!dir.exists()) {
			dir.mkdirs();
		}

		return dirPath;
	}

	public static String getVideoCacheZipPath() {
		return getVideoCachePath() + File.separator + VIDEO_FILE_NAME + ".zip";
	}

	public static String getVideoFilePath() {
		return getVideoCachePath() + File.separator + VIDEO_FILE_NAME + ".mp4";
	}

	/**
	 * Success means only that the screenshot file exists, so an old screenshot counts until
	 * deleteVideoFile removes it.
	 */
	public static boolean isCaptureSuccess() {
		return new File(getCapturePicturePath()).exists();
	}

	public static void saveCaptureImage(Bitmap b) {
		try {
			Float capSize = Float.valueOf(720);

			// Scale is 720 divided by the bitmap width, rounded half-up to two decimals; a width
			// of 1080 gives 0.67, so the copy is about 724 px wide, not exactly 720.
			BigDecimal bg1 = new BigDecimal(Float.toString(capSize));
			BigDecimal bg2 = new BigDecimal(Float.toString(b.getWidth()));
			Float scaleVal = bg1.divide(bg2, 2, BigDecimal.ROUND_HALF_UP).floatValue();
			Matrix mm = new Matrix();
			mm.setScale(scaleVal, scaleVal);
			// Scales both axes by the same factor, keeping the aspect ratio, with filtering on.
			Bitmap capBitmap = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), mm, true);

			File f = new File(getCapturePicturePath());
			FileOutputStream fOut = new FileOutputStream(f);
			// The scaled copy is written at JPEG quality 80 and replaces any earlier screenshot.
			capBitmap.compress(Bitmap.CompressFormat.JPEG, 80, fOut);
			fOut.flush();
			fOut.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static void savePortraitPicture(String picBase64) {

		try {
			// Decoded bytes are written unchanged to the portrait path; bad Base64 or a write
			// failure is printed and ignored.
			byte[] picture = Base64.decode(picBase64, Base64.DEFAULT);
			File picFile = new File(getPortraitPicturePath());
			FileOutputStream fos = new FileOutputStream(picFile);
			fos.write(picture);
			fos.flush();
			fos.close();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 写入随机码到静态文件
	 */
	public static void saveRandomPic(String randomStr) {
		// A 300x100 white image with the code drawn in black 30 px text from x=20 on baseline
		// y=50; text wider than about 280 px is cut off at the right edge.
		Bitmap bitmap = Bitmap.createBitmap(300, 100, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		canvas.drawColor(Color.WHITE);
		Paint paint = new Paint();
		paint.setTextAlign(Paint.Align.LEFT);
		// 文字颜色
		paint.setColor(Color.BLACK);
		// 抗锯齿
		paint.setAntiAlias(true);
		// 文字大小
		paint.setTextSize(30);
		canvas.drawText(randomStr, 20, 50, paint);
		canvas.save();
		canvas.restore();

		File file = new File(getRandomPicturePath());

		try {
			FileOutputStream out = new FileOutputStream(file);
			// Written at JPEG quality 100 to the fixed random-picture path, replacing the previous
			// one.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
			out.flush();
			out.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	private static void saveVideoImage() throws IOException {
		MediaMetadataRetriever mmr = new MediaMetadataRetriever();
		try {
			mmr.setDataSource(getVideoFilePath());
			// 时长单位由毫秒转换为微秒
			long duration = Long.parseLong(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) * 1000L;
			long time = 1000L;
			for (int i = 1; i <= VIDEO_FILE_IMAGE_COUNT; i++) {
				File file = new File(getVideoCachePath() + File.separator + i + ".jpg");
				// Frame i is taken at i seconds (1,000,000 µs for i = 1); for a 0.6 s video it is
				// clamped to 600,000 µs.
				long frameTime = time * 1000 * i;
				if (frameTime > duration) {
					frameTime = duration;
				}
				// By default the retriever returns a sync frame near the requested time, not
				// always the exact one.
				Bitmap bitmap = mmr.getFrameAtTime(frameTime);
				FileOutputStream out = new FileOutputStream(file);
				bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
				out.flush();
				out.close();
			}
		} finally {
			// Released in finally so the retriever is freed even when parsing or writing throws.
			mmr.release();
		}
	}

	public static String videoImageBase64() {
		// Reads the 1.jpg still that saveVideoImage writes; returns null when it is missing or the
		// read throws.
		File file = new File(getVideoCachePath() + File.separator + 1 + ".jpg");
		if (!file.exists()) {
			return null;
		}
		InputStream in;
		try {
			in = new FileInputStream(file);
			// Buffer is sized from the file length and filled with a single read call.
			byte[] data = new byte[(int) file.length()];
			in.read(data);
			in.close();
			return Base64.encodeToString(data, Base64.DEFAULT);
		} catch (Exception e) {

		}

		return null;
	}

	/**
	 * Returns null when there is no video or any step throws; otherwise a Base64 string of the
	 * deflated zip.
	 */
	public static String zipEncodeBase64() {
		try {
			File videoFile = new File(getVideoFilePath());
			if (videoFile.exists()) {
				saveVideoImage();
			} else {
				return null;
			}
			// The zip gathers everything in the cache folder, so the screenshot, portrait and
			// random-code images go in with the video and still.
			File file = zipFile();
			InputStream in = new FileInputStream(file);
			byte[] data = new byte[(int) file.length()];
			in.read(data);
			in.close();
			return deflaterCompress(data);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}

	}

	/**
	 * 打包视频与图片为压缩包
	 */
	private static File zipFile() throws Exception {
		// Opening the stream overwrites any zip left from an earlier run.
		File zipFile = new File(getVideoCacheZipPath());
		FileOutputStream fos = new FileOutputStream(zipFile);
		ZipOutputStream zos = new ZipOutputStream(fos);
		File dir = new File(getVideoCachePath());
		File[] fileArr = dir.listFiles();

		for (File file : fileArr) {
			// Skips names containing "zip" so the archive being written is not added to itself;
			// any other file with "zip" in its name is skipped as well.
			if (file.getName().contains("zip")) {
				continue;
			}

			// Entries use bare file names, so the archive is flat.
			ZipEntry entry = new ZipEntry(file.getName());
			FileInputStream fis = new FileInputStream(file);
			try {
				zos.putNextEntry(entry);
				byte[] byteBuff = new byte[4096];
				int bytesRead;
				while ((bytesRead = fis.read(byteBuff)) != -1) {
					zos.write(byteBuff, 0, bytesRead);
				}
			} finally {
				fis.close();
			}

			zos.closeEntry();
		}

		// finish writes the central directory; close then closes the file stream beneath it.
		zos.finish();
		zos.close();
		return zipFile;
	}

	/**
	 * Orders sizes by pixel area, the key for the min and max picks in chooseOptimalSize.
	 */
	public static class CompareSizesByArea implements Comparator<Size> {
		@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
		@Override
		public int compare(Size lhs, Size rhs) {
			// We cast here to ensure the multiplications won't overflow
			return Long.signum(
					(long) lhs.getWidth() * lhs.getHeight() - (long) rhs.getWidth() * rhs.getHeight());
		}
	}
}
