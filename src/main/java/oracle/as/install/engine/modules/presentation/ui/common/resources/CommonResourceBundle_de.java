/*
 * German variant of the common UI strings, found by ResourceBundle.getBundle under the _de suffix;
 * a key missing from this table is looked up in the unsuffixed base bundle instead.
 */
package oracle.as.install.engine.modules.presentation.ui.common.resources;

import java.util.ListResourceBundle;

public class CommonResourceBundle_de extends ListResourceBundle {

    protected Object[][] getContents() {
        return contents;
    }

    /**
     * Keys match the base table one for one; Name and Status keep the English text, and the '&'
     * moves to suit each German word, as in A&usschneiden.
     */
    public static final Object[][] contents = {
            { ResourceKeyConstants.STR_COPY, "&Kopieren" },
            { ResourceKeyConstants.STR_CUT, "A&usschneiden" },
            { ResourceKeyConstants.STR_PASTE, "&Einfügen" },
            { ResourceKeyConstants.STR_SELECT_ALL, "&Alle auswählen"},
            { ResourceKeyConstants.STR_UNDO, "&Rückgängig"},
            { ResourceKeyConstants.STR_REDO, "&Wiederherstellen"},
            { ResourceKeyConstants.STR_NAME, "Name"},
            { ResourceKeyConstants.STR_STATUS, "Status"},
            { ResourceKeyConstants.STR_PROGRESS, "Fortschritt"},
            { ResourceKeyConstants.STR_BROWSE, "&Durchsuchen"},
            { ResourceKeyConstants.STR_SELECTION, "Auswahl"}

    };
}
