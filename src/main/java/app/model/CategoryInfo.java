package app.model;

/** A bill payment category: its code (CATEGORY), display name (NAME) and icon drawable name (ICON). */
public class CategoryInfo {

    private final String category;
    private final String name;
    private final String iconName;

    public CategoryInfo(String category, String name, String iconName) {
        this.category = category;
        this.name = name;
        this.iconName = iconName;
    }

    public String getCategory() {
        return category;
    }

    public String getName() {
        return name;
    }

    public String getIconName() {
        return iconName;
    }
}
