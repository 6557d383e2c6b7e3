/*
 * Supplies the default English strings as a ListResourceBundle; ResourceBundle.getBundle uses this
 * class when no locale-suffixed variant matches, and the suffixed classes fall back to it for any
 * key they lack.
 */
package oracle.as.install.engine.modules.presentation.ui.common.resources;

import java.util.ListResourceBundle;

public class CommonResourceBundle extends ListResourceBundle {

    protected Object[][] getContents() {
        return contents;
    }

    /**
     * Pairs keyed by ResourceKeyConstants; getContents hands out this same array, not a copy, and
     * each '&' stays in the text as written.
     */
    public static final Object[][] contents = {
            { ResourceKeyConstants.STR_COPY, "&Copy" },
            { ResourceKeyConstants.STR_CUT, "Cu&t" },
            { ResourceKeyConstants.STR_PASTE, "&Paste" },
            { ResourceKeyConstants.STR_SELECT_ALL, "Select &All"},
            { ResourceKeyConstants.STR_UNDO, "&Undo"},
            { ResourceKeyConstants.STR_REDO, "&Redo"},
            { ResourceKeyConstants.STR_NAME, "Name"},
            { ResourceKeyConstants.STR_STATUS, "Status"},
            { ResourceKeyConstants.STR_PROGRESS, "Progress"},
            { ResourceKeyConstants.STR_BROWSE, "B&rowse"},
            { ResourceKeyConstants.STR_SELECTION, "Selection"}
    };
}
