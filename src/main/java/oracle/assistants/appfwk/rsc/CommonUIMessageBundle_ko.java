/*
 * Korean strings for the common UI messages. ResourceBundle.getBundle finds them through the _ko
 * suffix when the requested locale's language is Korean, whatever its country. getString on this
 * bundle first searches the pairs below, then its parent chain.
 */
package oracle.assistants.appfwk.rsc;

import java.util.ListResourceBundle;

public class CommonUIMessageBundle_ko extends ListResourceBundle {

    @Override
    protected Object[][] getContents() {
        // Returns the same static array on every call; no copy is made.
        return contents;
    }
    /**
     * Pairs are read in order into a map, so the second EXPAND_LABEL row replaces the first; both
     * hold the same text. Unlike the Italian, Japanese and Portuguese tables, this one translates
     * OK_LABEL.
     */
    static final Object[][] contents = { { "UNDEFINED", "UNDEFINED" }, { "EXIT_LABEL", "종료" }, { "HELP_LABEL", "도움말" },
                                         { "CONFIRM_EXIT_TITLE", "종료 확인" },
                                         { "CONFIRM_EXIT_LABEL", "애플리케이션을 종료하겠습니까?" }, { "REFRESH_LABEL", "새로고침" },
                                         { "LOADING_DATA_LABEL", "정보 로드 중" },
                                         { "EXPAND_DETAILS_LABEL", "세부정보 >>" }, { "COLLAPSE_DETAILS_LABEL", "세부정보 <<" },
                                         { "EXPAND_LABEL", "확장/축소" }, { "WAIT_DIALOG_TITLE", "작업 수행 중" },
                                         { "LOADING_WAIT_DIALOG_TITLE", "로드 중" }, { "EXPAND_LABEL", "확장/축소" },
                                         { "DETAILS_INST_LABEL", "세부정보를 검토하려면 화살표 키를 사용합니다." },
                                         { "DETAILS_EXP_INST_LABEL", "세부정보 섹션을 확장하려면 스페이스바를 누릅니다." },
                                         { "DETAILS_NAV_INST_LABEL", "세부정보가 확장되어 있습니다. 세부정보 섹션으로 이동하려면 Tab을 누릅니다." },
                                         { "DETAILS_UPD_LABEL", "세부정보 섹션이 축소되어 있습니다." },
                                         { "DETAILS_LABEL", "세부정보" }, { "CAUSE_LABEL", "원인" }, { "ACTION_LABEL", "작업" },

                                         { "MORE_DETAILS_LABEL", "자세히" }, { "SUMMARY_LABEL", "요약" },
                                         { "STACKTRACE_LABEL", "스택 추적" }, { "OK_LABEL", "확인" }, { "CANCEL_LABEL", "취소" },
                                         { "YES_LABEL", "예" }, { "NO_LABEL", "아니오" }
    };

}
