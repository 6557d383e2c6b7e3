/*
 * Simplified Chinese variant, found by ResourceBundle.getBundle under the _zh_CN suffix; a key
 * missing here is looked up in its parent bundles, ending at the unsuffixed base.
 */
package oracle.as.install.engine.modules.presentation.ui.common.resources;

import java.util.ListResourceBundle;

public class CommonResourceBundle_zh_CN extends ListResourceBundle {

    protected Object[][] getContents() {
        return contents;
    }

    /**
     * Each label ends with a Latin letter in parentheses after '&', such as (&C), keeping the base
     * bundle's marked letters.
     */
    public static final Object[][] contents = {
            { ResourceKeyConstants.STR_COPY, "复制(&C)" },
            { ResourceKeyConstants.STR_CUT, "剪切(&T)" },
            { ResourceKeyConstants.STR_PASTE, "粘贴(&P)" },
            { ResourceKeyConstants.STR_SELECT_ALL, "全选(&A)"},
            { ResourceKeyConstants.STR_UNDO, "撤消(&U)"},
            { ResourceKeyConstants.STR_REDO, "重做(&R)"},
            { ResourceKeyConstants.STR_NAME, "名称"},
            { ResourceKeyConstants.STR_STATUS, "状态"},
            { ResourceKeyConstants.STR_PROGRESS, "进度"},
            { ResourceKeyConstants.STR_BROWSE, "浏览(&R)"},
            { ResourceKeyConstants.STR_SELECTION, "选择"}

    };
}
