/*
 * Brazilian Portuguese variant, found by ResourceBundle.getBundle under the _pt_BR suffix; a key
 * missing here is looked up in its parent bundles, ending at the unsuffixed base.
 */
package oracle.as.install.engine.modules.presentation.ui.common.resources;

import java.util.ListResourceBundle;

public class CommonResourceBundle_pt_BR extends ListResourceBundle {

    protected Object[][] getContents() {
        return contents;
    }

    /**
     * Same eleven keys as the base table; the '&' marks a letter inside Recor&tar and P&rocurar,
     * and Progress becomes Andamento rather than a literal word.
     */
    public static final Object[][] contents = {
            { ResourceKeyConstants.STR_COPY, "&Copiar" },
            { ResourceKeyConstants.STR_CUT, "Recor&tar" },
            { ResourceKeyConstants.STR_PASTE, "&Colar" },
            { ResourceKeyConstants.STR_SELECT_ALL, "Selecionar &Tudo"},
            { ResourceKeyConstants.STR_UNDO, "&Desfazer"},
            { ResourceKeyConstants.STR_REDO, "&Refazer"},
            { ResourceKeyConstants.STR_NAME, "Nome"},
            { ResourceKeyConstants.STR_STATUS, "Status"},
            { ResourceKeyConstants.STR_PROGRESS, "Andamento"},
            { ResourceKeyConstants.STR_BROWSE, "P&rocurar"},
            { ResourceKeyConstants.STR_SELECTION, "Seleção"}

    };
}
