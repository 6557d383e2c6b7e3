/*
 * French variant of the common UI strings, loaded by ResourceBundle.getBundle for the _fr suffix;
 * keys not listed here fall back to the unsuffixed base bundle.
 */
package oracle.as.install.engine.modules.presentation.ui.common.resources;

import java.util.ListResourceBundle;

public class CommonResourceBundle_fr extends ListResourceBundle {

    protected Object[][] getContents() {
        return contents;
    }

    /**
     * Same eleven keys as the base table; the '&' falls inside several words, such as C&oller and
     * Ann&uler, so the marked letters differ from the English ones.
     */
    public static final Object[][] contents = {
            { ResourceKeyConstants.STR_COPY, "&Copier" },
            { ResourceKeyConstants.STR_CUT, "Cou&per" },
            { ResourceKeyConstants.STR_PASTE, "C&oller" },
            { ResourceKeyConstants.STR_SELECT_ALL, "Tout &sélectionner"},
            { ResourceKeyConstants.STR_UNDO, "Ann&uler"},
            { ResourceKeyConstants.STR_REDO, "&Rétablir"},
            { ResourceKeyConstants.STR_NAME, "Nom"},
            { ResourceKeyConstants.STR_STATUS, "Statut"},
            { ResourceKeyConstants.STR_PROGRESS, "Progression"},
            { ResourceKeyConstants.STR_BROWSE, "Pa&rcourir"},
            { ResourceKeyConstants.STR_SELECTION, "Sélection"}

    };
}
