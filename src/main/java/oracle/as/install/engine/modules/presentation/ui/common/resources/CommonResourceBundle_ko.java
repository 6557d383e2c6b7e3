/*
 * Korean variant of the common UI strings, loaded by ResourceBundle.getBundle for the _ko suffix;
 * keys not listed here fall back to the unsuffixed base bundle.
 */
package oracle.as.install.engine.modules.presentation.ui.common.resources;

import java.util.ListResourceBundle;

public class CommonResourceBundle_ko extends ListResourceBundle {

    protected Object[][] getContents() {
        return contents;
    }

    /**
     * As in the Japanese table, each label ends with a Latin letter in parentheses after '&',
     * keeping the same marked letters as the base bundle.
     */
    public static final Object[][] contents = {
            { ResourceKeyConstants.STR_COPY, "복사(&C)" },
            { ResourceKeyConstants.STR_CUT, "잘라내기(&T)" },
            { ResourceKeyConstants.STR_PASTE, "붙여넣기(&P)" },
            { ResourceKeyConstants.STR_SELECT_ALL, "모두 선택(&A)"},
            { ResourceKeyConstants.STR_UNDO, "실행 취소(&U)"},
            { ResourceKeyConstants.STR_REDO, "재실행(&R)"},
            { ResourceKeyConstants.STR_NAME, "이름"},
            { ResourceKeyConstants.STR_STATUS, "상태"},
            { ResourceKeyConstants.STR_PROGRESS, "진행"},
            { ResourceKeyConstants.STR_BROWSE, "찾아보기(&R)"},
            { ResourceKeyConstants.STR_SELECTION, "선택 사항"}

    };
}
