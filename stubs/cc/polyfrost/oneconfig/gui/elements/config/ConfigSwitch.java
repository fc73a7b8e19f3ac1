// Stand-in for OneConfig's on/off option: set and get go to the given field of the given object
// unless a subclass overrides them.
package cc.polyfrost.oneconfig.gui.elements.config;

import java.lang.reflect.Field;

public class ConfigSwitch {
    private final Field field;
    private final Object parent;

    /**
     * Only field and parent are kept; OneConfig also uses the label, description, category,
     * subcategory and size.
     */
    public ConfigSwitch(Field field, Object parent, String name, String description, String category, String subcategory, int size) {
        this.field = field;
        this.parent = parent;
    }

    public void set(Object value) throws IllegalAccessException {
        field.set(parent, value);
    }

    public Object get() throws IllegalAccessException {
        return field.get(parent);
    }
}
