/*
 * Checks that the integer IDs in DrawableIds and StringIds are unique, by reading every public
 * field by reflection into one map from value to name.
 */
package app.resource.ids;

import static org.junit.Assert.assertNull;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class ResourceIdsTest {

    /** No two names may share one value, across the constant fields and those the static blocks assign */
    @Test
    public void noTwoNamesShareOneValue() throws IllegalAccessException {
        Map<Integer, String> names = new HashMap<>();
        for (Class<?> table : new Class<?>[] {DrawableIds.class, StringIds.class}){
            for (Field field : table.getFields()){
                String name = table.getSimpleName() + "." + field.getName();
                // A repeated value, for example two fields both holding 7, makes put return the
                // earlier name, so the assertion fails and names both fields.
                assertNull(name + " shares its value with", names.put(field.getInt(null), name));
            }
        }
    }
}
