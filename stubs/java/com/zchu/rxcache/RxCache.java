// Stand-in for RxCache's RxCache: a key-value store of a bounded memory part and a bounded disk part
// (one file a key, written by the disk converter), emptied when the app version changes.
package com.zchu.rxcache;

import android.util.LruCache;

import com.zchu.rxcache.data.CacheResult;
import com.zchu.rxcache.data.ResultFrom;
import com.zchu.rxcache.diskconverter.IDiskConverter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Comparator;

public final class RxCache {
    private static final String VERSION_FILE = "cache_version";

    private final LruCache<String, Object[]> mMemory;
    private final File mDiskDir;
    private final long mDiskMax;
    private final IDiskConverter mConverter;

    private RxCache(Builder builder) {
        this.mMemory = new LruCache<String, Object[]>(builder.memoryMax) {
            @Override
            protected int sizeOf(String key, Object[] value) {
                return (Integer) value[1];
            }
        };
        this.mDiskDir = builder.diskDir;
        this.mDiskMax = builder.diskMax;
        this.mConverter = builder.diskConverter;
        checkVersion(builder.appVersion);
    }

    synchronized <T> CacheResult<T> load(String key, Type type) {
        Object[] inMemory = mMemory.get(key);
        if (inMemory != null) {
            @SuppressWarnings("unchecked")
            T value = (T) inMemory[0];
            return new CacheResult<>(ResultFrom.Memory, value);
        }
        File file = diskFile(key);
        if (file == null || !file.isFile()) {
            return null;
        }
        T value;
        try (InputStream in = new FileInputStream(file)) {
            value = mConverter.load(in, type);
        } catch (IOException e) {
            return null;
        }
        return value == null ? null : new CacheResult<>(ResultFrom.Disk, value);
    }

    synchronized void save(String key, Object value, CacheTarget target) {
        if (value == null) {
            return;
        }
        if (target.supportMemory()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            if (mConverter.writer(bytes, value)) {
                mMemory.put(key, new Object[]{value, Math.max(1, bytes.size())});
            }
        }
        File file = diskFile(key);
        if (target.supportDisk() && file != null) {
            try (OutputStream out = new FileOutputStream(file)) {
                if (!mConverter.writer(out, value)) {
                    file.delete();
                }
            } catch (IOException e) {
                file.delete();
            }
            trimDisk();
        }
    }

    private File diskFile(String key) {
        if (mDiskDir == null || (!mDiskDir.isDirectory() && !mDiskDir.mkdirs())) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(key.getBytes(StandardCharsets.UTF_8));
            StringBuilder name = new StringBuilder();
            for (byte b : digest) {
                name.append(String.format("%02x", b));
            }
            return new File(mDiskDir, name.toString());
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private void trimDisk() {
        File[] files = mDiskDir.listFiles(f -> f.isFile() && !VERSION_FILE.equals(f.getName()));
        if (files == null) {
            return;
        }
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        long total = 0;
        for (File f : files) {
            total += f.length();
        }
        for (int i = 0; i < files.length && total > mDiskMax; i++) {
            total -= files[i].length();
            files[i].delete();
        }
    }

    private void checkVersion(int appVersion) {
        if (mDiskDir == null || (!mDiskDir.isDirectory() && !mDiskDir.mkdirs())) {
            return;
        }
        File versionFile = new File(mDiskDir, VERSION_FILE);
        String version = String.valueOf(appVersion);
        try {
            if (versionFile.isFile() && version.equals(new String(Files.readAllBytes(versionFile.toPath()), StandardCharsets.UTF_8))) {
                return;
            }
            File[] files = mDiskDir.listFiles(File::isFile);
            if (files != null) {
                for (File f : files) {
                    f.delete();
                }
            }
            Files.write(versionFile.toPath(), version.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            versionFile.delete();
        }
    }

    public static final class Builder {
        private int appVersion = 1;
        private File diskDir;
        private IDiskConverter diskConverter;
        private int memoryMax = 2 * 1024 * 1024;
        private long diskMax = 20 * 1024 * 1024;

        public Builder appVersion(int appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public Builder diskDir(File diskDir) {
            this.diskDir = diskDir;
            return this;
        }

        public Builder diskConverter(IDiskConverter diskConverter) {
            this.diskConverter = diskConverter;
            return this;
        }

        public Builder memoryMax(int memoryMax) {
            this.memoryMax = memoryMax;
            return this;
        }

        public Builder diskMax(long diskMax) {
            this.diskMax = diskMax;
            return this;
        }

        public RxCache build() {
            if (diskConverter == null) {
                throw new IllegalStateException("RxCache needs a diskConverter");
            }
            return new RxCache(this);
        }
    }
}
