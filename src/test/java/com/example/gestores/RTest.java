/*
 * Uses reflection to check the public int constants of each class nested in R. Within a class, all
 * ids must share their top 16 bits as a prefix, and that prefix's high byte must be 0x7f. No two
 * classes may share a prefix, and no id may repeat.
 */
package com.example.gestores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsAreUniqueAndTypedByTheirClass() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Field[] fields = type.getFields();
            assertTrue(type.getSimpleName(), fields.length > 0);
            // The first field sets the class prefix, so 0x7f040001 gives 0x7f04.
            int prefix = fields[0].getInt(null) >>> 16;
            assertEquals(type.getSimpleName(), 0x7f, prefix >>> 8);
            assertTrue("type shared: " + type.getSimpleName(), types.add(prefix));
            for (Field field : fields) {
                int id = field.getInt(null);
                assertEquals(field.getName(), prefix, id >>> 16);
                assertTrue("id repeated: " + field.getName(), ids.add(id));
            }
        }
        // Each class adds one distinct prefix, so this requires exactly eight nested classes.
        assertEquals(8, types.size());
    }
}
