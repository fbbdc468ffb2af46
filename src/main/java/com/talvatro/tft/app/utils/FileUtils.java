package com.talvatro.tft.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.Settings;
import android.util.Base64;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Files of the app: by name in its private files directory (objects, serialized or as encrypted
 * JSON), and by absolute path.
 */
public class FileUtils {

    private static final int GCM_IV_LENGTH = 12;
    private static final int GCM_TAG_BITS = 128;

    private FileUtils() {
        throw new AssertionError();
    }

    /* ---------------- private files, by name ---------------- */

    /**
     * True once no file of that name is left (also when there was none).
     */
    public static boolean deleteFile(Context context, String name) {
        File file = new File(context.getFilesDir(), name);
        return !file.exists() || file.delete();
    }

    public static void saveSerializable(Context context, String name, Object data) throws IOException {
        try (ObjectOutputStream out = new ObjectOutputStream(context.openFileOutput(name, Context.MODE_PRIVATE))) {
            out.writeObject(data);
        }
    }

    public static Object readSerialLizable(Context context, String name) throws IOException, ClassNotFoundException {
        try (ObjectInputStream in = new ObjectInputStream(context.openFileInput(name))) {
            return in.readObject();
        }
    }

    /**
     * Writes the object as JSON encrypted with AES-GCM under a key of this app on this device, so
     * the file is no plain text to other readers of the storage.
     */
    public static void saveObjectSecret(Context context, String name, Object data) throws IOException, GeneralSecurityException {
        byte[] plain = new Gson().toJson(data).getBytes(StandardCharsets.UTF_8);
        byte[] iv = new byte[GCM_IV_LENGTH];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, deviceKey(context), new GCMParameterSpec(GCM_TAG_BITS, iv));
        byte[] encrypted = cipher.doFinal(plain);
        try (OutputStream out = context.openFileOutput(name, Context.MODE_PRIVATE)) {
            out.write(iv);
            out.write(encrypted);
        }
    }

    /**
     * Reads back what saveObjectSecret wrote, as the given type.
     */
    public static <T> T getObjectSecret(Context context, String name, Class<T> type) throws IOException, GeneralSecurityException {
        byte[] all;
        try (InputStream in = context.openFileInput(name)) {
            all = readAll(in);
        }
        if (all.length <= GCM_IV_LENGTH) {
            throw new IOException("no data in " + name);
        }
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, deviceKey(context), new GCMParameterSpec(GCM_TAG_BITS, all, 0, GCM_IV_LENGTH));
        byte[] plain = cipher.doFinal(all, GCM_IV_LENGTH, all.length - GCM_IV_LENGTH);
        return new Gson().fromJson(new String(plain, StandardCharsets.UTF_8), type);
    }

    private static SecretKeySpec deviceKey(Context context) throws GeneralSecurityException {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String seed = context.getPackageName() + ":" + (androidId == null ? "" : androidId);
        byte[] key = MessageDigest.getInstance("SHA-256").digest(seed.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(key, 0, 16, "AES");
    }

    /* ---------------- files, by path ---------------- */

    public static boolean exists(Context context, String path) {
        return path != null && new File(path).exists();
    }

    /**
     * Deletes the file at the path; false when it could not be deleted or was not there.
     */
    public static boolean delete(Context context, String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        return file.exists() && file.delete();
    }

    /**
     * The file at the path, made (with its directories) when missing; null when it can't be made.
     */
    public static File createAbsFile(Context context, String path) {
        File file = new File(path);
        return ensureFile(file) ? file : null;
    }

    /**
     * The file of that name in the directory, made when missing; null when it can't be made.
     */
    public static File createFile(File dir, String name) {
        File file = new File(dir, name);
        return ensureFile(file) ? file : null;
    }

    /**
     * The bitmap as a JPEG in the cache directory; null when it can't be written.
     */
    public static File bitmapToFile(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        File file = new File(context.getCacheDir(), "bitmap_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Base64 data (a "data:...;base64," prefix is dropped) written to a file in the cache
     * directory; null when it is no Base64 or can't be written.
     */
    public static File base64ToFile(Context context, String base64) {
        if (base64 == null || base64.isEmpty()) {
            return null;
        }
        String data = base64;
        int comma = data.indexOf("base64,");
        if (comma >= 0) {
            data = data.substring(comma + "base64,".length());
        }
        byte[] bytes;
        try {
            bytes = Base64.decode(data, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            return null;
        }
        File file = new File(context.getCacheDir(), "base64_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
            return file;
        } catch (IOException e) {
            return null;
        }
    }

    private static boolean ensureFile(File file) {
        try {
            File parent = file.getParentFile();
            if (parent != null && !parent.exists() && !parent.mkdirs()) {
                return false;
            }
            return file.exists() || file.createNewFile();
        } catch (IOException e) {
            return false;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
