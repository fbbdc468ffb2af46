/*
 * Invokes a method chosen by class name, method name and JVM method descriptor through reflection,
 * then returns its result as a specific primitive or Object. call splits the descriptor's
 * parameter list into per-parameter type strings with types(String), and turns those into Class
 * objects with types(String[]). It locates the method with exactMethod, which searches public
 * methods first and then declared methods up the superclass chain, and it opens access with
 * accessible before invoking. fmtTypeDescriptor turns slash-separated descriptor names into the
 * dotted names that Class.forName expects. It is used both for the target class and for parameter
 * types.
 */
package com.valrera;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * All members are static and share no state, so each call resolves its class and method again.
 */
public class Reflection
{
	
    /**
     * Expects params laid out as receiver, class name, method name, method descriptor, then the
     * arguments in order. For example, (obj, "Lcom/a/B;", "run", "(ILjava/lang/String;)V", 5, "x")
     * resolves com.a.B.run(int, String) and passes 5 and "x". Fewer than four entries fail on the
     * indexing, and the number of trailing arguments must match the descriptor or invoke rejects
     * them. For a static method, Method.invoke ignores the receiver, and a void method yields
     * null.
     */
    public static Object call(Object... params) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        Object thiz = params[0];
        String className = params[1].toString();
        String mthName = params[2].toString();
        String mthSign = params[3].toString();

        Object[] args = new Object[params.length - 4];
        System.arraycopy(params, 4, args, 0, args.length);

        String[] array = types(mthSign);
        Class<?>[] types = types(array);

        // The class name may be given either as an "L...;" descriptor or as a plain slash or dot
        // name, because fmtTypeDescriptor accepts both.
        Class<?> type = Class.forName(fmtTypeDescriptor(className));
        Method method = exactMethod(type, mthName, types);
        accessible(method);

        // Runs after types has parsed the descriptor, because unpack is indexed by the same
        // per-parameter strings.
        args = unpack(array, args);

        return method.invoke(thiz, args);
    }

    /**
     * The result is discarded, so this suits void methods.
     */
    public static void callV(Object[] args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        call(args);
    }

    /**
     * This and the following typed variants cast the boxed result. A null result throws
     * NullPointerException on unboxing, and a different wrapper, such as a Long passed to callI,
     * throws ClassCastException.
     */
    public static byte callB(Object[] args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException

    {
        return (Byte) call(args);
    }

    public static char callC(Object[] args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        return (Character) call(args);
    }

    public static double callD(Object[] args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        return (Double) call(args);
    }

    public static float callF(Object[] args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        return (Float) call(args);
    }

    public static int callI(Object[] args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        return (Integer) call(args);
    }

    public static long callJ(Object[] args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        return (Long) call(args);
    }

    public static boolean callZ(Object[] args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        return (Boolean) call(args);
    }

    public static Object callO(Object[] args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        return call(args);
    }

    /**
     * getMethod only sees public methods, including inherited ones. The fallback loop finds
     * private, protected and package methods declared on the class or on any superclass.
     * Interfaces are not walked by the loop. When nothing matches at any level, a
     * NoSuchMethodException with no message is thrown.
     */
    public static Method exactMethod(Class<?> type, String name, Class<?>[] types) throws NoSuchMethodException
    {
        Method method = null;

        try
        {
            method = type.getMethod(name, types);
            return method;
        }
        catch (NoSuchMethodException ex)
        {

        }

        do
        {
            try
            {
                method = type.getDeclaredMethod(name, types);
                return method;
            }
            catch (NoSuchMethodException  ex)
            {

            }

            type = type.getSuperclass();
        }
        while (type != null);

        throw new NoSuchMethodException();
    }

    /**
     * Null passes through as null. A public member of a public class is returned untouched.
     * Anything else, including an AccessibleObject that is not a Member, has setAccessible(true)
     * applied when not already accessible. The same object is returned, so calls can be chained.
     */
    public static <T extends AccessibleObject> T accessible(T accessible) {
        if (accessible == null)
        {
            return null;
        }

        if (accessible instanceof Member)
        {
            Member member = (Member) accessible;

            // A public member of a public class is already accessible
            if (Modifier.isPublic(member.getModifiers()) && Modifier.isPublic(member.getDeclaringClass().getModifiers()))
            {
                return accessible;
            }
        }

        if (!accessible.isAccessible())
        {
            accessible.setAccessible(true);
        }

        return accessible;
    }

    /**
     * Walks the parameter type strings and the arguments in step, so both arrays must be the same
     * length. For primitive letters, an argument of the matching wrapper is replaced by its
     * unboxed value, which is stored back into the Object array. Object and array types, whose
     * strings do not start with a primitive letter, and arguments of other classes are left as
     * they are.
     */
    public static Object[] unpack(String[] array, Object[] result)
    {
        int count = 0;

        for (String type : array)
        {
            char c = type.charAt(0);

            switch (c)
            {
                case 'Z':
                {
                    if (result[count] instanceof Boolean)
                    {
                        result[count] = ((Boolean) result[count]).booleanValue();
                    }

                    break;
                }

                case 'C':
                {
                    if (result[count] instanceof Character)
                    {
                        result[count] = ((Character) result[count]).charValue();
                    }
                    break;
                }

                case 'B':
                {
                    if (result[count] instanceof Byte)
                    {
                        result[count] = ((Byte) result[count]).byteValue();
                    }

                    break;
                }

                case 'I':
                {
                    if (result[count] instanceof Integer)
                    {
                        result[count] = ((Integer) result[count]).intValue();
                    }
                    break;
                }

                case 'F':
                {
                    if (result[count] instanceof Float)
                    {
                        result[count] = ((Float) result[count]).floatValue();
                    }

                    break;
                }

                case 'J':
                {
                    if (result[count] instanceof Long)
                    {
                        result[count] = ((Long) result[count]).longValue();
                    }

                    break;
                }

                case 'D':
                {
                    if (result[count] instanceof Double)
                    {
                        result[count] = ((Double) result[count]).doubleValue();
                    }

                    break;
                }

                case 'S':
                {
                    if (result[count] instanceof Short)
                    {
                        result[count] = ((Short) result[count]).shortValue();
                    }

                    break;
                }
            }

            count++;
        }

        return result;
    }

    /**
     * The descriptor must start with one character before the parameters, normally '(', and must
     * contain ')'. Everything after ')' is ignored, including the return type. Tracing
     * "(I[JLjava/lang/String;)V": s is "I[JLjava/lang/String;", 'I' gives "I", '[' skips to 'J'
     * and takes "[J", and 'L' runs to ';' and gives "java.lang.String". The result is ["I", "[J",
     * "java.lang.String"].
     */
    public static String[] types(String types)
    {
        List<String> list = new ArrayList<String>();
        String s = types.substring(1, types.indexOf(')'));
        int len = s.length();

        for (int idx = 0; idx != len;)
        {
            char c = s.charAt(idx);

            // Object types run up to the next ';', array types to the end of their element type.
            // "[Ljava/lang/String;" does not start
            // with 'L', so only its slashes change, giving "[Ljava.lang.String;", the form
            // Class.forName accepts for arrays.
            if (c == 'L' || c == '[')
            {
                int end = idx;
                // Skips all leading '[' so that multi-dimensional arrays such as "[[I" are taken
                // as one item.
                while (s.charAt(end) == '[')
                {
                    end++;
                }
                end = s.charAt(end) == 'L' ? s.indexOf(';', end) + 1 : end + 1;
                String item = s.substring(idx, end);
                list.add(fmtTypeDescriptor(item));
                // Advances by the length of the raw descriptor item, not the formatted one,
                // because formatting can shorten it by removing 'L' and ';'.
                idx += item.length();
                continue;
            }

            list.add(String.valueOf(c));
            idx++;
        }

        return list.toArray(new String[list.size()]);
    }

    /**
     * Primitive letters map to the TYPE constants. Any other string, either a dotted class name or
     * an array form such as "[J" or "[Ljava.lang.String;", is loaded with Class.forName and may
     * throw ClassNotFoundException. The switch tests only the first character.
     */
    public static Class<?>[] types(String[] array) throws ClassNotFoundException
    {
        Class<?>[] result;

        if (array.length == 0)
        {
            result = new Class<?>[0];
        }
        else
        {
            result = new Class<?>[array.length];
            int count = 0;

            for (String type : array)
            {
                char c = type.charAt(0);

                switch (c)
                {
                    case 'Z':
                    {
                        result[count] = Boolean.TYPE;
                        break;
                    }

                    case 'C' :
                    {
                        result[count] = Character.TYPE;
                        break;
                    }

                    case 'B' :
                    {
                        result[count] = Byte.TYPE;
                        break;
                    }

                    case 'I' :
                    {
                        result[count] = Integer.TYPE;
                        break;
                    }

                    case 'F' :
                    {
                        result[count] = Float.TYPE;
                        break;
                    }

                    case 'J' :
                    {
                        result[count] = Long.TYPE;
                        break;
                    }

                    case 'D' :
                    {
                        result[count] = Double.TYPE;
                        break;
                    }

                    case 'S' :
                    {
                        result[count] =  Short.TYPE;
                        break;
                    }

                    default:
                    {
                        Class<?> cls;
                        cls = Class.forName(type);
                        result[count] = cls;
                    }
                }

                count++;
            }
        }

        return result;
    }

    /**
     * For example, "Lcom/a/B;" becomes "com.a.B", and "com/a/B" becomes "com.a.B".
     */
    public static String fmtTypeDescriptor(String name)
    {
        // Strip only the leading 'L' and trailing ';' of an object descriptor
        return name.replaceAll("^L(.*);$","$1").replaceAll("/", ".");
    }

}
