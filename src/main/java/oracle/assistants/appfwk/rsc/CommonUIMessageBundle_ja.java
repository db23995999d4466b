/*
 * Japanese counterpart of the common UI text table. getBundle chooses it for a locale whose
 * language is ja; each key here overrides the parent bundle's entry, while unlisted keys fall
 * through to the parent.
 */
package oracle.assistants.appfwk.rsc;

import java.util.ListResourceBundle;

public class CommonUIMessageBundle_ja extends ListResourceBundle {

    @Override
    protected Object[][] getContents() {
        // ListResourceBundle calls this when first asked for a key and copies the pairs into its
        // map.
        return contents;
    }
    /**
     * UNDEFINED maps to itself untranslated, and OK_LABEL keeps the Latin OK. The repeated
     * EXPAND_LABEL row carries identical text, so whichever pair is stored last, lookups return
     * the same string.
     */
    static final Object[][] contents = { { "UNDEFINED", "UNDEFINED" }, { "EXIT_LABEL", "終了" }, { "HELP_LABEL", "ヘルプ" },
                                         { "CONFIRM_EXIT_TITLE", "終了の確認" }, { "CONFIRM_EXIT_LABEL", "アプリケーションを終了しますか。" },
                                         { "REFRESH_LABEL", "リフレッシュ" }, { "LOADING_DATA_LABEL", "情報をロードしています" },
                                         { "EXPAND_DETAILS_LABEL", "詳細>>" }, { "COLLAPSE_DETAILS_LABEL", "詳細 <<" },
                                         { "EXPAND_LABEL", "展開/縮小" }, { "WAIT_DIALOG_TITLE", "操作を実行しています" },
                                         { "LOADING_WAIT_DIALOG_TITLE", "ロードしています" }, { "EXPAND_LABEL", "展開/縮小" },
                                         { "DETAILS_INST_LABEL", "矢印キーを使用して、詳細を確認します。" },
                                         { "DETAILS_EXP_INST_LABEL", "スペースバーを押して、詳細セクションを展開します。" },
                                         { "DETAILS_NAV_INST_LABEL", "詳細セクションが展開されました。TABを押して、詳細セクションに移動します。" },
                                         { "DETAILS_UPD_LABEL", "詳細セクションが縮小されました。" }, { "DETAILS_LABEL", "詳細" },
                                         { "CAUSE_LABEL", "原因" }, { "ACTION_LABEL", "処置" },

                                         { "MORE_DETAILS_LABEL", "詳細" }, { "SUMMARY_LABEL", "サマリー" },
                                         { "STACKTRACE_LABEL", "スタックトレース" },
                                         // Standard Button Labels
                                         { "OK_LABEL", "OK" },
                                         { "CANCEL_LABEL", "取消" }, { "YES_LABEL", "はい" }, { "NO_LABEL", "いいえ" }
    };


}
