package fastscroll;

/** Styleable attribute ids of the fast scroller. */
public final class AttributeIds {
    /**
     * Used as a styleable array, so lookups depend on each id's position and the order must stay
     * fixed.
     */
    public static final int[] attributeIds = {2130969128, 2130969129, 2130969195, 2130969196, 2130969197,
            2130969198, 2130969199, 2130969600, 2130969604, 2130969605, 2130969816, 2130969998, 2130970000,
            2130970001};
}
