package app.addchild;

/**
 * The child avatars of the add-child cover flow. The constant's name is sent as avatarId; each
 * holds its bear icon.
 */
public enum ChildGender {
    BOY_BABY(DrawableIds.ic_bear_boy_baby),
    BOY_DEFAULT(DrawableIds.ic_bear_boy_default),
    BOY_FRECKLES(DrawableIds.ic_bear_boy_freckles),
    BOY_INERD(DrawableIds.ic_bear_boy_inerd),
    BOY_NINJA(DrawableIds.ic_bear_boy_ninja),
    BOY_PIRATE(DrawableIds.ic_bear_boy_pirate),
    BOY_SMIRK(DrawableIds.ic_bear_boy_smirk),
    BOY_SPACE_HEAD(DrawableIds.ic_bear_boy_space_head),
    BOY_SPORTS(DrawableIds.ic_bear_boy_sports),
    GIRL_ANGRY(DrawableIds.ic_bear_girl_angry),
    GIRL_BOOK(DrawableIds.ic_bear_girl_book),
    GIRL_DEFAULT(DrawableIds.ic_bear_girl_default),
    GIRL_DOLL(DrawableIds.ic_bear_girl_doll),
    GIRL_FRECKLES(DrawableIds.ic_bear_girl_freckles),
    GIRL_NERD(DrawableIds.ic_bear_girl_nerd),
    GIRL_PRINCESS(DrawableIds.ic_bear_girl_princess),
    GIRL_SMIRK(DrawableIds.ic_bear_girl_smirk),
    GIRL_SPORTS(DrawableIds.ic_bear_girl_sports);

    public final int iconRes;
    public final int drawableId;

    ChildGender(int iconRes) {
        this.iconRes = iconRes;
        this.drawableId = iconRes;
    }

    /** The icon of the avatar named (case ignored); BOY_DEFAULT's for an unknown or null name. */
    public static int iconFor(String name) {
        for (ChildGender gender : values()) {
            if (gender.name().equalsIgnoreCase(name)) {
                return gender.iconRes;
            }
        }
        return BOY_DEFAULT.iconRes;
    }

    public static int getIconResId(String name) {
        return iconFor(name);
    }
}
