/*
 * Japanese variant of the common UI strings, loaded by ResourceBundle.getBundle for the _ja
 * suffix; keys not listed here fall back to the unsuffixed base bundle.
 */
package oracle.as.install.engine.modules.presentation.ui.common.resources;

import java.util.ListResourceBundle;

public class CommonResourceBundle_ja extends ListResourceBundle {

    protected Object[][] getContents() {
        return contents;
    }

    /**
     * Each word is followed by a Latin letter in parentheses after '&', as in (&C), so the marked
     * letters match the base bundle's: C, T, P, A, U, R.
     */
    public static final Object[][] contents = {
            { ResourceKeyConstants.STR_COPY, "コピー(&C)" },
            { ResourceKeyConstants.STR_CUT, "切取り(&T)" },
            { ResourceKeyConstants.STR_PASTE, "貼付け(&P)" },
            { ResourceKeyConstants.STR_SELECT_ALL, "すべて選択(&A)"},
            { ResourceKeyConstants.STR_UNDO, "元に戻す(&U)"},
            { ResourceKeyConstants.STR_REDO, "再実行(&R)"},
            { ResourceKeyConstants.STR_NAME, "名前"},
            { ResourceKeyConstants.STR_STATUS, "ステータス"},
            { ResourceKeyConstants.STR_PROGRESS, "進行状況"},
            { ResourceKeyConstants.STR_BROWSE, "参照(&R)"},
            { ResourceKeyConstants.STR_SELECTION, "選択"}

    };
}
