/*
 * Simplified Chinese text for the common UI messages, selected by getBundle for the zh_CN locale
 * (Locale.SIMPLIFIED_CHINESE). Keys missing from the table below resolve through the parent
 * bundle: a _zh class if one exists, and otherwise the base bundle.
 */
package oracle.assistants.appfwk.rsc;

import java.util.ListResourceBundle;

public class CommonUIMessageBundle_zh_CN extends ListResourceBundle {

    @Override
    protected Object[][] getContents() {
        // Returns the table unchanged; ListResourceBundle builds its key map from it on first use.
        return contents;
    }
    /**
     * The doubled EXPAND_LABEL pair holds the same text twice, so the map keeps one value either
     * way. UNDEFINED stays untranslated.
     */
    static final Object[][] contents = { { "UNDEFINED", "UNDEFINED" }, { "EXIT_LABEL", "退出" }, { "HELP_LABEL", "帮助" },
                                         { "CONFIRM_EXIT_TITLE", "确认退出" }, { "CONFIRM_EXIT_LABEL", "是否确实要退出该应用程序?" },
                                         { "REFRESH_LABEL", "刷新" }, { "LOADING_DATA_LABEL", "加载信息" },
                                         { "EXPAND_DETAILS_LABEL", "详细信息 >>" }, { "COLLAPSE_DETAILS_LABEL", "详细信息 <<" },
                                         { "EXPAND_LABEL", "展开/折叠" }, { "WAIT_DIALOG_TITLE", "执行操作" },
                                         { "LOADING_WAIT_DIALOG_TITLE", "加载" }, { "EXPAND_LABEL", "展开/折叠" },
                                         { "DETAILS_INST_LABEL", "使用方向键可以浏览详细信息。" },
                                         { "DETAILS_EXP_INST_LABEL", "按空格键可以展开“详细信息”部分。" },
                                         { "DETAILS_NAV_INST_LABEL", "“详细信息”部分已展开。按 Tab 键可以转到“详细信息”部分。" },
                                         { "DETAILS_UPD_LABEL", "“详细信息”部分已折叠。" }, { "DETAILS_LABEL", "详细信息" },
                                         { "CAUSE_LABEL", "原因" }, { "ACTION_LABEL", "操作" },

                                         { "MORE_DETAILS_LABEL", "更多详细信息" }, { "SUMMARY_LABEL", "概要" },
                                         { "STACKTRACE_LABEL", "堆栈跟踪" },
                                         // Standard Button Labels
                                         { "OK_LABEL", "确定" },
                                         { "CANCEL_LABEL", "取消" }, { "YES_LABEL", "是" }, { "NO_LABEL", "否" }
    };

}
