/*
 * Stores the cached User object in one app-private file named by USER_DATA, through FileUtils'
 * secret-object read and write. One shared instance is served through the nested loader class, and
 * the three methods share only that file name. A failure is logged and comes back as null or false
 * rather than being thrown. Clearing deletes the same file that the read checks for, so a read
 * after a clear yields null.
 */
package com.talvatro.tft.mvp.model.api.service.local.imple;

import android.content.Context;

import com.talvatro.tft.app.utils.FileUtils;
import com.talvatro.tft.mvp.model.api.service.local.FileService;
import com.talvatro.tft.mvp.model.entity.User;
import com.dranomex.commonsdk.utils.LogUtils;

import java.io.File;

public class FileServiceImpl implements FileService {
    private static final String USER_DATA = "user_data";

    private FileServiceImpl() {
    }

    public static FileServiceImpl getInstance() {
        return FileServiceImplLoader.INSTANCE;
    }

    @Override
    public boolean clearUserDataFromFile(Context context) {
        return FileUtils.deleteFile(context, USER_DATA);
    }

    @Override
    public User getUserDataFromFile(Context context) {
        try {
            // The file is looked up under getFilesDir() so the read is skipped when nothing was
            // saved. A missing file is logged at debug level and yields null.
            final File file = new File(context.getFilesDir(), USER_DATA);
            if (file.exists()) {
                // The object read back is cast to User. A stored object of another type throws
                // ClassCastException, which the catch below turns into null.
                Object data = FileUtils.getObjectSecret(context, USER_DATA, User.class);
                return (User) data;
            } else {
                LogUtils.logDebug("user data null");
            }
        } catch (Exception e) {
            // Any read or cast failure is swallowed here, so callers get the same null as for a
            // missing file and cannot tell the two apart.
            LogUtils.logError("get user data error");
        }
        return null;
    }

    @Override
    public boolean saveUserDataToFile(Context context, User user) {
        try {
            // Success is reported only when saveObjectSecret returns without throwing. Any
            // exception is logged and becomes false.
            FileUtils.saveObjectSecret(context, USER_DATA, user);
            return true;
        } catch (Exception e) {
            LogUtils.logError("save user data error");
            return false;
        }
    }

    /**
     * Holder class: INSTANCE is built when getInstance first touches this class, which gives one
     * shared instance without explicit locking.
     */
    public static class FileServiceImplLoader {
        private static final FileServiceImpl INSTANCE = new FileServiceImpl();

        private FileServiceImplLoader() {
        }
    }
}
