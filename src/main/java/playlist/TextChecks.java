/*
 * Tests whether a string is non-null and has at least one character.
 */
package playlist;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

public abstract class TextChecks {
    public static boolean isNotEmpty(String text) {
        // Both null and "" return false here; "a" passes on to the next check.
        if (!(text == null || text.length() == 0)) {
            Class<?> cls = text.getClass();
            // A String is never an array, Collection or Map, so this condition always holds once
            // the length is non-zero.
            if ((!cls.isArray() || Array.getLength(text) != 0) && (!((Object) text instanceof Collection) || !((Collection) (Object) text).isEmpty()) && (!((Object) text instanceof Map) || !((Map) (Object) text).isEmpty())) {
                return true;
            }
        }
        return false;
    }
}
