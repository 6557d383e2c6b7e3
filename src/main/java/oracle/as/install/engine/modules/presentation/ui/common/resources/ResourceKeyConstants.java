/*
 * Holds the string keys shared by every CommonResourceBundle variant, so a lookup and all the
 * locale tables name each entry the same way.
 */
package oracle.as.install.engine.modules.presentation.ui.common.resources;

public interface ResourceKeyConstants {

    /**
     * Each value equals its constant name; a key absent from every bundle in the chain makes
     * getString throw MissingResourceException.
     */
    public static final String STR_COPY = "STR_COPY";
    public static final String STR_SELECT_ALL = "STR_SELECT_ALL";
    public static final String STR_CUT = "STR_CUT";
    public static final String STR_PASTE = "STR_PASTE";
    public static final String STR_UNDO = "STR_UNDO";
    public static final String STR_REDO = "STR_REDO";
    public static final String STR_NAME = "STR_NAME";
    public static final String STR_PROGRESS = "STR_PROGRESS";
    public static final String STR_STATUS = "STR_STATUS";
    public static final String STR_BROWSE = "STR_BROWSE";
    public static final String STR_SELECTION = "STR_SELECTION";

}
