/*
 * Picks the toolbar's navigation icon; Arrow gets a tinted back arrow.
 */
package enums;

public enum ToolbarIcon {
    Arrow
}
