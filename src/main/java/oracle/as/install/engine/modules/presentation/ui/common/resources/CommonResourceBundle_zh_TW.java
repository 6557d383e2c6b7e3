/*
 * Traditional Chinese variant, found by ResourceBundle.getBundle under the _zh_TW suffix; a key
 * missing here is looked up in its parent bundles, ending at the unsuffixed base.
 */
package oracle.as.install.engine.modules.presentation.ui.common.resources;

import java.util.ListResourceBundle;

public class CommonResourceBundle_zh_TW extends ListResourceBundle {

    protected Object[][] getContents() {
        return contents;
    }

    /**
     * Each label ends with a Latin letter in parentheses after '&', such as (&C), keeping the base
     * bundle's marked letters.
     */
    public static final Object[][] contents = {
            { ResourceKeyConstants.STR_COPY, "複製(&C)" },
            { ResourceKeyConstants.STR_CUT, "剪下(&T)" },
            { ResourceKeyConstants.STR_PASTE, "貼上(&P)" },
            { ResourceKeyConstants.STR_SELECT_ALL, "全選(&A)"},
            { ResourceKeyConstants.STR_UNDO, "還原(&U)"},
            { ResourceKeyConstants.STR_REDO, "重做(&R)"},
            { ResourceKeyConstants.STR_NAME, "名稱"},
            { ResourceKeyConstants.STR_STATUS, "狀態"},
            { ResourceKeyConstants.STR_PROGRESS, "進度"},
            { ResourceKeyConstants.STR_BROWSE, "瀏覽(&R)"},
            { ResourceKeyConstants.STR_SELECTION, "選擇項目"}

    };
}
