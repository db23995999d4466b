/*
 * Traditional Chinese text for the same keys, chosen for the zh_TW locale
 * (Locale.TRADITIONAL_CHINESE). Its rows mirror the other locale bundles in this package key for
 * key. A key added to CommonUIMessageID therefore needs a row here too, or its lookup falls back
 * to the parent bundle.
 */
package oracle.assistants.appfwk.rsc;

import java.util.ListResourceBundle;

public class CommonUIMessageBundle_zh_TW extends ListResourceBundle {

    @Override
    protected Object[][] getContents() {
        // The same static array is returned on each call.
        return contents;
    }
    /**
     * Loaded in row order, so of the two identical EXPAND_LABEL pairs the later one is kept.
     */
    static final Object[][] contents = { { "UNDEFINED", "UNDEFINED" }, { "EXIT_LABEL", "結束" }, { "HELP_LABEL", "說明" },
                                         { "CONFIRM_EXIT_TITLE", "確認結束" }, { "CONFIRM_EXIT_LABEL", "確定要結束此應用程式嗎?" },
                                         { "REFRESH_LABEL", "重新整理" }, { "LOADING_DATA_LABEL", "正在載入資訊" },
                                         { "EXPAND_DETAILS_LABEL", "詳細資訊 >>" }, { "COLLAPSE_DETAILS_LABEL", "詳細資訊 <<" },
                                         { "EXPAND_LABEL", "展開/隱藏" }, { "WAIT_DIALOG_TITLE", "正在執行作業" },
                                         { "LOADING_WAIT_DIALOG_TITLE", "正在載入" }, { "EXPAND_LABEL", "展開/隱藏" },
                                         { "DETAILS_INST_LABEL", "請使用方向鍵瀏覽詳細資訊." },
                                         { "DETAILS_EXP_INST_LABEL", "按空白鍵即可展開詳細資訊區段." },
                                         { "DETAILS_NAV_INST_LABEL", "詳細資訊區段已展開. 按 TAB 鍵即可前往詳細資訊區段." },
                                         { "DETAILS_UPD_LABEL", "詳細資訊區段隱藏." }, { "DETAILS_LABEL", "詳細資訊" },
                                         { "CAUSE_LABEL", "原因" }, { "ACTION_LABEL", "動作" },

                                         { "MORE_DETAILS_LABEL", "其他詳細資訊" }, { "SUMMARY_LABEL", "摘要" },
                                         { "STACKTRACE_LABEL", "堆疊追蹤" }, { "OK_LABEL", "確定" }, { "CANCEL_LABEL", "取消" },
                                         { "YES_LABEL", "是" }, { "NO_LABEL", "否" }
    };

}
