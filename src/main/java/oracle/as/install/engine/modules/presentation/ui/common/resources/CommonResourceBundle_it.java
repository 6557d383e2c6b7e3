/*
 * Italian variant of the common UI strings, loaded by ResourceBundle.getBundle for the _it suffix;
 * keys not listed here fall back to the unsuffixed base bundle.
 */
package oracle.as.install.engine.modules.presentation.ui.common.resources;

import java.util.ListResourceBundle;

public class CommonResourceBundle_it extends ListResourceBundle {

    protected Object[][] getContents() {
        return contents;
    }

    /**
     * Same eleven keys as the base table; Progress becomes the longer phrase Stato di avanzamento
     * while Status is Stato, so the two labels begin alike.
     */
    public static final Object[][] contents = {
            { ResourceKeyConstants.STR_COPY, "&Copia" },
            { ResourceKeyConstants.STR_CUT, "&Taglia" },
            { ResourceKeyConstants.STR_PASTE, "&Incolla" },
            { ResourceKeyConstants.STR_SELECT_ALL, "&Seleziona tutto"},
            { ResourceKeyConstants.STR_UNDO, "Ann&ulla"},
            { ResourceKeyConstants.STR_REDO, "&Ripeti"},
            { ResourceKeyConstants.STR_NAME, "Nome"},
            { ResourceKeyConstants.STR_STATUS, "Stato"},
            { ResourceKeyConstants.STR_PROGRESS, "Stato di avanzamento"},
            { ResourceKeyConstants.STR_BROWSE, "S&foglia"},
            { ResourceKeyConstants.STR_SELECTION, "Selezione"}

    };
}
