package oracle.assistants.appfwk.entity.delegates;

import java.util.List;

import oracle.assistants.appfwk.entity.Predicate;
import oracle.assistants.appfwk.entity.Subject;
import oracle.assistants.appfwk.exception.PanelNotFound;
import oracle.assistants.appfwk.ui.common.FrameworkPanel;
import oracle.assistants.appfwk.util.Mediator;

public abstract class PredicateDelegate implements LoadInterface {
  protected Mediator context;

  public PredicateDelegate(Mediator context) {
    this.context = context;
  }

  public void onConditionalizeMenu(Subject targetSubject, Predicate sourceAction) {
  }

  public void onSelectShowDetails(Subject s, Predicate sourceAction) {
    String displayTitle = "";

    if (s.getText() != null && !s.getText().isEmpty()) {
      displayTitle += s.getText() + ": ";
    }
    displayTitle += s.getId();

    if (context.isPanelAdded(displayTitle)) {
      try {
        context.showPanel(displayTitle);
      } catch (PanelNotFound e) {
        e.printStackTrace();
      }
    } else {
      //Creating Details Information Panel
      FrameworkPanel<Subject> dp = new FrameworkPanel<Subject>(s, displayTitle);
      context.addPanel(dp, displayTitle);

      try {
        context.showPanel(displayTitle);
      } catch (PanelNotFound e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  public abstract List<? extends Subject> instantiate(Subject s);
  //This is the main load method. It is abstract and each specific implementation should
  //develop this method, defining on it how to load child objects from the parent objects.
}
