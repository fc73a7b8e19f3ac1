// Stand-in for OneConfig's config base: its mod data holds one page of categories, here one
// category with one subcategory, whose options are the switches shown on it.
package cc.polyfrost.oneconfig.config;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cc.polyfrost.oneconfig.gui.elements.config.ConfigSwitch;

public class Config {
    public final Mod mod = new Mod();
    public boolean enabled;

    public static class Mod {
        public final Page defaultPage = new Page();
    }

    public static class Page {
        public final Map<String, Category> categories = new LinkedHashMap<>();

        Page() {
            categories.put("General", new Category());
        }
    }

    public static class Category {
        public final List<Subcategory> subcategories = new ArrayList<>();

        Category() {
            subcategories.add(new Subcategory());
        }
    }

    public static class Subcategory {
        public final List<ConfigSwitch> options = new ArrayList<>();
    }
}
