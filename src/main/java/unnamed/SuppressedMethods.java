/*
 * Looks up Throwable's addSuppressed(Throwable) method by reflection once, at class load, and
 * stores it, or null when no such method is found.
 */
package unnamed;

import java.lang.reflect.Method;

public abstract class SuppressedMethods {
    
    public static final Method addSuppressedMethod;
    
    static {
        // getMethods returns only public methods, including inherited ones.
        Method[] methods = Throwable.class.getMethods();
        Checks.checkNotNull(methods);
        
        Method foundAdd = null;
        for (Method method : methods) {
            if (Checks.areEqual(method.getName(), "addSuppressed")) {
                Class[] params = method.getParameterTypes();
                Checks.checkNotNullExpression(params, "getParameterTypes(...)");
                
                // Only an overload with exactly one parameter of type Throwable qualifies; any
                // other arity gives null here and fails the check.
                Class firstParam = (params.length == 1) ? params[0] : null;
                if (Checks.areEqual(firstParam, Throwable.class)) {
                    foundAdd = method;
                    break;
                }
            }
        }
        // Stays null when no public method matches.
        addSuppressedMethod = foundAdd;
        
        Method foundGet = null;
        for (Method method : methods) {
            if (Checks.areEqual(method.getName(), "getSuppressed")) {
                foundGet = method;
                break;
            }
        }
    }
}
