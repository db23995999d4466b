package oracle.assistants.appfwk.sample.delegate;

import java.util.List;

import oracle.assistants.appfwk.entity.Subject;
import oracle.assistants.appfwk.entity.delegates.PredicateDelegate;
import oracle.assistants.appfwk.util.Mediator;

public class DiskGroupSetDelegate extends PredicateDelegate {
    public DiskGroupSetDelegate(Mediator context) {
      super(context);
    }

    public void onSelectShowDetails(Subject subject){
      
    }
    @Override
    public List<? extends Subject> instantiate(Subject subject) {
      return null;
    }
  }
