package oracle.assistants.appfwk.validation.view;

import java.awt.Color;

import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JScrollPane;

import oracle.assistants.appfwk.validation.ValidationResultModel;

public final class ValidationViewFactory {

  private ValidationViewFactory() {
  }

  /**
   * @return a scroll pane listing the model's messages on the given background
   */
  public static JComponent createReportList(ValidationResultModel model, Color background) {
    JList<String> list = new JList<String>(model);
    list.setBackground(background);
    return new JScrollPane(list);
  }
}
