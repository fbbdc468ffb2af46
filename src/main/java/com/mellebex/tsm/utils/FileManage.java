/*
 * Reads a whole file into memory and returns its bytes Base64-encoded with Android's DEFAULT
 * flags, which add line breaks; it returns null if the file cannot be opened or read.
 */
package com.mellebex.tsm.utils;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class FileManage {
    /**
     * 将file文件转为String,并使用Base64转码
     * @param file
     * @return 返回值为处理后的String
     */
    public static String fileToString(File file) {
        FileInputStream in = null;
        String info = null;
        try {
            in = new FileInputStream(file);
            // The buffer is sized by available() and filled with one read; only the bytes read are
            // encoded, and an empty file gives an empty string.
            byte[] bytes = new byte[in.available()];
            int len = in.read(bytes);
            info = Base64.encodeToString(bytes, 0, len, Base64.DEFAULT);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing in finally releases the stream on both paths, and a close failure is only
            // printed.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return info;
    }
}
