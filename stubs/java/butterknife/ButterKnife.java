// Stand-in for ButterKnife's runtime: bind(target, source) finds the generated class named
// "<target's class name>_ViewBinding" (walking up the superclasses) and calls its (target, View)
// constructor.
package butterknife;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ButterKnife {
    private static final Map<Class<?>, Constructor<?>> BINDINGS = new ConcurrentHashMap<>();
    private static final Constructor<?> NONE;

    static {
        try {
            NONE = Object.class.getConstructor();
        } catch (NoSuchMethodException e) {
            throw new AssertionError(e);
        }
    }

    private ButterKnife() {
    }

    public static Unbinder bind(Activity target) {
        return bind(target, target.getWindow().getDecorView());
    }

    public static Unbinder bind(View target) {
        return bind(target, target);
    }

    public static Unbinder bind(Object target, View source) {
        Constructor<?> constructor = findBindingConstructor(target.getClass());
        if (constructor == NONE) {
            return Unbinder.EMPTY;
        }
        try {
            return (Unbinder) constructor.newInstance(target, source);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new RuntimeException("Unable to create binding instance.", cause);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Unable to invoke " + constructor, e);
        }
    }

    private static Constructor<?> findBindingConstructor(Class<?> cls) {
        Constructor<?> cached = BINDINGS.get(cls);
        if (cached != null) {
            return cached;
        }
        Constructor<?> found = NONE;
        String name = cls.getName();
        if (!name.startsWith("android.") && !name.startsWith("androidx.") && !name.startsWith("java.")) {
            try {
                Class<?> binding = Class.forName(name + "_ViewBinding", false, cls.getClassLoader());
                for (Constructor<?> c : binding.getConstructors()) {
                    Class<?>[] params = c.getParameterTypes();
                    // Any constructor whose first parameter the target class can be assigned to is
                    // accepted; ButterKnife itself asks for the exact (target class, View)
                    // constructor.
                    if (params.length == 2 && params[0].isAssignableFrom(cls) && params[1] == View.class) {
                        found = c;
                        break;
                    }
                }
                if (found == NONE) {
                    throw new RuntimeException(binding.getName() + " has no (" + name + ", View) constructor");
                }
            } catch (ClassNotFoundException e) {
                Class<?> superclass = cls.getSuperclass();
                if (superclass != null) {
                    found = findBindingConstructor(superclass);
                }
            }
        }
        BINDINGS.put(cls, found);
        return found;
    }
}
