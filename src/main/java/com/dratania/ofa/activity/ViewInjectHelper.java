/*
 * Assigns views to fields of an Activity or Fragment by reflection and wires their click,
 * long-click, item-click and item-long-click events to host methods looked up by name. After
 * construction, startInject walks the host's declared fields. It takes each view id from the
 * ViewInject annotation, or from an id name the InjectMapping derives and looks up in the app's
 * R$id class. It then finds the view, checks its type, stores it in the field and binds listeners.
 * The R$id class is cached in a static field shared by all instances, and callbacks find their
 * target method only when an event fires.
 */
package com.dratania.ofa.activity;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;

import com.dratania.ofa.ui.countly.Countable;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ViewInjectHelper {
    /**
     * Only one of mActivity or mFragment is set. The Activity path searches the Activity for
     * views, the Fragment path searches mRootView.
     */
    private Context            mContext;
    private Activity           mActivity;
    private Fragment           mFragment;
    private View               mRootView;
    /**
     * Loaded by the first instance whose lookup succeeds and reused by every later one. It stays
     * null if the lookup failed, and the next constructor tries again.
     */
    private static Class<?>    idClass;
    /**
     * Supplies the default id name and callback method names used when the annotation gives none.
     */
    private InjectMapping      mMapping;


    /**
     * Uses EqualInjectMapping for the default names.
     */
    public ViewInjectHelper(Activity activity){
        this(activity, new EqualInjectMapping());
    }

    public ViewInjectHelper(Context mContext, Fragment mFragment, View mRootView) {
        this(mContext, mFragment, mRootView, new EqualInjectMapping());
    }

    public ViewInjectHelper(Activity activity, InjectMapping mapping){
        if(activity == null)
            throw new IllegalArgumentException("The activity can not be null");
        mContext     = activity;
        mActivity    = activity;
        mMapping     = mapping;
        getIdClass();
    }

    /**
     * The context serves only to read the package name for R$id. Views are searched in mRootView,
     * so it should already hold the inflated layout.
     */
    public ViewInjectHelper(Context mContext, Fragment mFragment, View mRootView, InjectMapping mapping) {
        if(mFragment == null)
            throw new IllegalArgumentException("The fragment can not be null");
        this.mContext     = mContext;
        this.mFragment    = mFragment;
        this.mRootView    = mRootView;
        mMapping          = mapping;
        getIdClass();
    }

    /**
     * The search root depends on which host is set: the Activity itself or the fragment's root
     * view.
     */
    private View findViewById(int viewId){
        if(mActivity != null){
            return mActivity.findViewById(viewId);
        }else
            return mRootView.findViewById(viewId);
    }

    private Object getHandler(){
        return mActivity == null ? mFragment : mActivity;
    }

    private Class getHandlerClass(){
        return getHandler().getClass();
    }

    /**
     * Builds the class name from the context's package name plus ".R$id". A missing class is only
     * logged.
     */
    private void getIdClass(){
        if(idClass != null)
            return;
        try {
            idClass = Class.forName(mContext.getPackageName() + ".R$id");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the static int constant named idName from R$id. It returns null when the name is
     * absent, when idClass is null, or on any other reflection error, which lets startInject skip
     * the field.
     */
    private Integer getIdValueByName(final String idName){
        Integer idValue = null;
        try {
            Field type = idClass.getField(idName);
            idValue = (Integer)type.get(null);
        } catch (Exception e) {
        }
        return idValue;
    }

    private Object getValue(Field field){
        try {
            return field.get(mActivity == null ? mFragment : mActivity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 根据字段去查找xml中配置的view, 通过字段的id
     */
    private void inJectById(Field field, int viewId, String idName) {
        View view = findViewById(viewId);
        // A view that is not found leaves the field untouched and binds no listeners.
        if (view != null) {
            // Types must match exactly unless the field is declared as View: a TextView field
            // holding a Button fails even though Button extends TextView.
            if(field.getType() != View.class &&
                    field.getType() != view.getClass()){
                throw new ViewInjectException("字段" + field.getName() + "的类型" + field.getType().getName()+ " 与布局文件配置的视图类型" + view.getClass().getName() + "不一致");
            }
            // The field must be assigned before setEventListener, because the listener setters
            // read the view back from the field.
            setValue(field, view);
            setEventListener(field, view, idName);
        }
    }

    /**
     * Looks up a single-View-parameter method declared on the host's own class and calls it;
     * getDeclaredMethod does not see inherited methods. getDeclaredMethod throws rather than
     * returning null, so a missing method leaves method null and ends in ViewInjectException.
     * Failures during the call itself are only logged and yield null.
     */
    private static Object invokeClickMethod(final String viewName, Object handle,
                            final String methodName, final Object... paramValues) {
        Method method = null;
        try {
            method = handle.getClass().getDeclaredMethod(methodName,
                    new Class[] { View.class });
            if (method != null){
                method.setAccessible(true);
                return method.invoke(handle, paramValues);
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        if (method == null) {
            throw new ViewInjectException("使用注解方式为控件" + viewName + "配置的click回调方法 " + methodName + "未找到");
        }
        return null;
    }

    /**
     * Same lookup for the four-argument item-click signature. A null host returns null without any
     * lookup.
     */
    private static Object invokeItemClickMethod(final String viewName, Object handle,
                                                final String methodName, final Object... paramValues) {
        if(handle == null)
            return null;
        Method method = null;
        try {
            method = handle.getClass().getDeclaredMethod(methodName,
                    new Class[] { AdapterView.class, View.class, int.class, long.class});
            if (method != null) {
                method.setAccessible(true);
                return method.invoke(handle, paramValues);
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        if (method == null)
            throw new ViewInjectException("使用注解方式为控件" + viewName + "配置的itemClick回调方法 " + methodName + "未找到");
        return null;
    }

    /**
     * Converts the callback's result to boolean through its string form, so only a result whose
     * text is "true" in any case counts as consumed. A null result or a failed call gives false.
     */
    private static boolean invokeItemLongClickMethod(final String viewName, Object handle,
                                                final String methodName, final Object... paramValues){
        Method method = null;
        try {
            method = handle.getClass().getDeclaredMethod(methodName,
                    new Class[] { AdapterView.class, View.class, int.class, long.class});
            if (method != null){
                method.setAccessible(true);
                Object object = method.invoke(handle, paramValues);
                return object == null ? false : Boolean.valueOf(object.toString());
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        if (method == null)
            throw new ViewInjectException("使用注解方式为控件" + viewName + "配置的itemLongClick回调方法 " + methodName + "未找到");
        return false;
    }

    /**
     * Long-click variant with a View parameter. A null host returns false, so the press is
     * reported as not consumed.
     */
    private static boolean invokeLongClickMethod(final String viewName, Object handle,
                                                final String methodName,
                                                final Object... paramValues){
        if(handle == null)
            return false;
        Method method = null;
        try {
            method = handle.getClass().getDeclaredMethod(methodName,
                    new Class[] {View.class });
            if (method != null){
                method.setAccessible(true);
                Object object = method.invoke(handle, paramValues);
                return object == null ? false :Boolean.valueOf(object.toString());
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        if (method == null)
            throw new ViewInjectException("使用注解方式为控件" + viewName + "配置的longClick回调方法 " + methodName + "未找到");
        return false;
    }

    /**
     * Any exception, including a missing method or a null name, counts as absent. Like the invoke
     * helpers, it sees only methods declared on the host's own class.
     */
    private boolean isExistMethod(String method, Class<?>... parameterTypes){
        try{
            return getHandlerClass().getDeclaredMethod(method, parameterTypes) != null;
        }catch (Exception e){
            return false;
        }
    }

    /**
     * 为拥有ViewInject注解的对象设置监听
     */
    private void setEventListener(Field field, View view, String idName) {
        // For each of the four events, a non-empty annotation value wins and is used unchecked, so
        // a wrong name only surfaces as ViewInjectException on the first event. Otherwise the
        // mapping's default name is kept only if the host declares it with the matching signature.
        ViewInject inject = field.getAnnotation(ViewInject.class);
        String clickMethodName      = null;
        String longClickMethodName  = null;
        String itemClickMethodName  = null;
        String itemLongClickMethodName = null;
        if(inject != null && !TextUtils.isEmpty(inject.click())){
            clickMethodName = inject.click();
        }else{
            clickMethodName = mMapping.getClickMethodName(field, idName);
            if(!isExistMethod(clickMethodName, View.class))
                clickMethodName = null;
        }
        if(inject != null && !TextUtils.isEmpty(inject.longClick())){
            longClickMethodName = inject.longClick();
        }else{
            longClickMethodName = mMapping.getLongClickMethodName(field, idName);
            if(!isExistMethod(longClickMethodName, View.class))
                longClickMethodName = null;
        }
        if(inject != null && !TextUtils.isEmpty(inject.itemClick())){
            itemClickMethodName = inject.itemClick();
        }else{
            itemClickMethodName = mMapping.getItemClickMethodName(field, idName);
            if(!isExistMethod(itemClickMethodName, AdapterView.class, View.class, int.class, long.class)){
                itemClickMethodName = null;
            }
        }
        if(inject != null && !TextUtils.isEmpty(inject.itemLongClick())){
            itemLongClickMethodName = inject.itemLongClick();
        }else{
            // The default item-long-click name is taken from the mapping's long-click name. It is
            // kept only when the host declares it with the four-argument item signature, so the
            // same name can match either the View or the item signature.
            String temp = mMapping.getLongClickMethodName(field, idName);
            if(isExistMethod(temp, AdapterView.class, View.class, int.class, long.class))
                itemLongClickMethodName = temp;
        }

        if (!TextUtils.isEmpty(clickMethodName)) {
            setViewClickListener(field, clickMethodName);
        }
        if (!TextUtils.isEmpty(longClickMethodName)) {
            setViewLongClickListener(field, longClickMethodName);
        }
        if (!TextUtils.isEmpty(itemClickMethodName)) {
            setViewItemClickListener(field, itemClickMethodName);
        }
        if(!TextUtils.isEmpty(itemLongClickMethodName)){
            setViewItemLongClickListener(field, itemLongClickMethodName);
        }
    }

    /**
     * Failures are only logged, which leaves the field unchanged.
     */
    private void setValue(Field field, Object value){
        try {
            if(mActivity != null)
                field.set(mActivity, value);
            else
                field.set(mFragment, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setViewClickListener(Field field, final String clickMethod) {
        final String viewName = field.getName();
        // Reads the view back from the field, and a non-View value is ignored.
        Object object = getValue(field);
        if (object != null && object instanceof View) {
            View view = (View) object;
            // A Countable view gets a key made of the host's simple name, an underscore and the
            // field name, e.g. MainActivity_btnOk.
            if(object instanceof Countable){
                Countable countable = (Countable)object;
                countable.setCountkey(getHandlerClass().getSimpleName() + "_" +field.getName());
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The host is fetched when the click happens, and the method is resolved anew
                    // on every click.
                    invokeClickMethod(viewName, getHandler(), clickMethod, v);
                }
            });
        }
    }

    private void setViewItemClickListener(Field field, final String clickMethod) {
        final String viewName = field.getName();
        Object object = getValue(field);
        // Item listeners attach only to AbsListView subclasses; other views get no item listener.
        if (object != null && object instanceof AbsListView) {
            AbsListView absListView = (AbsListView) object;
            absListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    invokeItemClickMethod(viewName, getHandler(),
                            clickMethod, parent, view, position, id);
                }
            });
        }
    }

    private void setViewItemLongClickListener(Field field, final String clickMethod){
        final String viewName = field.getName();
        Object object = getValue(field);
        if (object != null && object instanceof AbsListView) {
            AbsListView absListView = (AbsListView) object;
            absListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    // The returned flag tells the list whether the long press was consumed.
                    return invokeItemLongClickMethod(viewName, getHandler(),
                            clickMethod, parent, view, position, id);
                }
            });

        }
    }

    private void setViewLongClickListener(Field field, final String clickMethod){
        final String viewName = field.getName();
        Object object = getValue(field);
        if (object != null && object instanceof View) {
            View view = (View) object;
            // Same count key as for click, so a view with both listeners receives the same key
            // twice.
            if(object instanceof Countable){
                Countable countable = (Countable)object;
                countable.setCountkey(getHandlerClass().getSimpleName() + "_" +field.getName());
            }
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return invokeLongClickMethod(viewName, getHandler(),
                            clickMethod, v);
                }
            });
        }
    }

    /**
     * 1. 注解了view注解;<br>
     * 2. view的名称，类名和id匹配<br>
     */
    public void startInject(){
        try{
            // Only fields declared on the host's own class are scanned, not superclass fields.
            Field[] fields = getHandlerClass().getDeclaredFields();
            for(Field field : fields){
                // Makes private fields readable and writable for getValue and setValue.
                field.setAccessible(true);
                ViewInject inject = field.getAnnotation(ViewInject.class);
                // Any annotation id other than -2147483647 is used directly with a null idName, so
                // default callback names come from the field alone. Otherwise the mapping derives
                // an id name, and fields with no matching R$id entry are skipped.
                if(inject != null && inject.id() != -2147483647){
                    inJectById(field, inject.id(), null);
                }else{
                    String idName   = mMapping.getIdNameByField(field);
                    Integer idValue = getIdValueByName(idName);
                    if(idValue != null)
                        inJectById(field, idValue, idName);
                }
            }
        }catch (ViewInjectException e){
            throw e;
        }catch(Exception e){
            e.printStackTrace();
        }
    }
}
