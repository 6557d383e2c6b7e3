/*
 * Spanish variant of the common UI strings, loaded by ResourceBundle.getBundle for the _es suffix;
 * keys not listed here fall back to the unsuffixed base bundle.
 */
package oracle.as.install.engine.modules.presentation.ui.common.resources;

import java.util.ListResourceBundle;

public class CommonResourceBundle_es extends ListResourceBundle {

    protected Object[][] getContents() {
        return contents;
    }

    /**
     * Same eleven keys as the base table; the '&' sits inside some words, such as Cor&tar and
     * Des&hacer, so the marked letter differs from the English one.
     */
    public static final Object[][] contents = {
            { ResourceKeyConstants.STR_COPY, "&Copiar" },
            { ResourceKeyConstants.STR_CUT, "Cor&tar" },
            { ResourceKeyConstants.STR_PASTE, "&Pegar" },
            { ResourceKeyConstants.STR_SELECT_ALL, "Seleccion&ar Todo"},
            { ResourceKeyConstants.STR_UNDO, "Des&hacer"},
            { ResourceKeyConstants.STR_REDO, "&Rehacer"},
            { ResourceKeyConstants.STR_NAME, "Nombre"},
            { ResourceKeyConstants.STR_STATUS, "Estado"},
            { ResourceKeyConstants.STR_PROGRESS, "Progreso"},
            { ResourceKeyConstants.STR_BROWSE, "&Examinar"},
            { ResourceKeyConstants.STR_SELECTION, "Selección"}

    };
}
