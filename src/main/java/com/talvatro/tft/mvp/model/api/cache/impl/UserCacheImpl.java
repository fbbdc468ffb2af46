/*
 * Keeps the current User in two places: a file written through FileServiceImpl, which survives the
 * process being killed, and the app component's extras map under USER_DATA, which is the in-memory
 * copy. saveUser writes both and saveUserExcludeFile writes only memory. getUser reads memory
 * first and, on a miss, reloads from the file and refills memory. clearUser empties memory only
 * after the file clear succeeds, and one shared instance comes from a lazy holder class.
 */
package com.talvatro.tft.mvp.model.api.cache.impl;

import android.content.Context;

import com.talvatro.tft.app.utils.ContextUtils;
import com.talvatro.tft.mvp.model.api.cache.UserCache;
import com.talvatro.tft.mvp.model.api.service.local.imple.FileServiceImpl;
import com.talvatro.tft.mvp.model.entity.User;
import com.jess.arms.utils.ArmsUtils;
import com.dranomex.commonsdk.utils.LogUtils;

public class UserCacheImpl implements UserCache {
    /**
     * 唯一存在的key值
     */
    public static final String USER_DATA = "user_data";

    /**
     * The holder class is initialised on the first getInstance call, so the instance is created
     * once and lazily.
     */
    public static class UserCacheImplLoader {
        private static final UserCacheImpl INSTANCE = new UserCacheImpl();

        private UserCacheImplLoader() {
        }
    }

    public static UserCacheImpl getInstance() {
        return UserCacheImplLoader.INSTANCE;
    }

    private UserCacheImpl() {
    }

    @Override
    public void saveUser(Context context, User user) {
        // A null user leaves both the file and the memory copy as they were.
        if (user == null) {
            return;
        }

        //既把用户对象存在文件里（持久存储，防止被kill），也放到内存里（作为缓存）
        LogUtils.logDebug("存储本地用户数据：" + FileServiceImpl.getInstance().saveUserDataToFile(context, user));

        // Reads the file back only to log it; memory receives the caller's object, not this one.
        User user1 = FileServiceImpl.getInstance().getUserDataFromFile(context);
        if(user1 != null){
            LogUtils.logDebug("本地用户数据：" + user1.toString());
        }
        
        ArmsUtils.obtainAppComponentFromContext(context).extras().put(USER_DATA, user);
    }

    /**
     * Only memory changes, so after a restart getUser would load whatever was last saved to the
     * file.
     */
    public void saveUserExcludeFile(Context context, User user) {
        if (user == null) {
            return;
        }
        //只放在内存里
        ArmsUtils.obtainAppComponentFromContext(context).extras().put(USER_DATA, user);
    }

    @Override
    public User getUser(Context context) {
        User user = (User) ArmsUtils.obtainAppComponentFromContext(context).extras().get(USER_DATA);
        if (user == null) {
            //内存中为空时，尝试文件
            user = FileServiceImpl.getInstance().getUserDataFromFile(context);
            if (user != null) {
                //本地存在，放到内存里
                ArmsUtils.obtainAppComponentFromContext(context).extras().put(USER_DATA, user);

                LogUtils.logDebug("取出本地用户数据成功：" + user.toString());
            }
        }
        return user;
    }

    @Override
    public boolean clearUser(Context context) {
        // Stays false if the file clear fails, and memory is then left untouched.
        boolean success = false;

        //清除本地文件里的用户数据
        if(FileServiceImpl.getInstance().clearUserDataFromFile(context)){
            //清除内存里的用户数据
            ArmsUtils.obtainAppComponentFromContext(context).extras().put(USER_DATA, null);

            success = true;
        }
        return success;
    }

    /**
     * Returns null when ContextUtils yields no context or no user is found; because it goes
     * through getUser, a memory miss may read the file.
     */
    public String getPhone(){
        Context context = ContextUtils.obtainContext();
        if(context == null){
            return null;
        }
        User user = getUser(context);

        if(user == null){
            return null;
        }

        return user.getMsisdn();
    }
}
