package android.support.v7.f;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.function.ObjIntConsumer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void everyStringIdResolvesToTheTextOfItsName() throws Exception {
        // This only checks that the text is not empty, not what it says.
        forEachId(R.string.class, (name, id) -> assertFalse(name, resources.getString(id).isEmpty()));
    }

    @Test
    public void everyDrawableIdResolvesToTheDrawableOfItsName() throws Exception {
        forEachId(R.drawable.class, (name, id) -> assertNotNull(name, resources.getDrawable(id, null)));
    }

    /** Checks that each id of {@code type} names the entry of its field's name, then hands it to {@code check}. */
    private void forEachId(Class<?> type, ObjIntConsumer<String> check) throws IllegalAccessException {
        for (Field field : type.getFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                continue; // Robolectric adds an instance field to the classes that it loads
            }
            // Passing null works only because the field is static; a static field that is not an
            // int would throw here.
            int id = field.getInt(null);
            // The entry name has no package or type prefix, so it must equal the field name
            // exactly; a mismatch means the id points at another entry.
            assertEquals(field.getName(), resources.getResourceEntryName(id));
            check.accept(field.getName(), id);
        }
    }
}
