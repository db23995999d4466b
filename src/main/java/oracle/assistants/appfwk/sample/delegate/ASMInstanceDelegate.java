/*
 * Supplies a fixed two-entry ASMInstance list from the PredicateDelegate instantiate step,
 * ignoring the Subject passed in.
 */
package oracle.assistants.appfwk.sample.delegate;

import java.util.ArrayList;
import java.util.List;

import oracle.assistants.appfwk.entity.Subject;
import oracle.assistants.appfwk.entity.delegates.PredicateDelegate;
import oracle.assistants.appfwk.sample.model.ASMInstance;
import oracle.assistants.appfwk.util.Mediator;

public class ASMInstanceDelegate extends PredicateDelegate {
    public ASMInstanceDelegate(Mediator mediator) {
      super(mediator);
    }

    @Override
    public List<? extends Subject> instantiate(Subject cluster) {
      // A new list is built per call; each entry's identifier and display text are the same host
      // string, in node-a, node-b order.
      ArrayList<ASMInstance> lst = new ArrayList<ASMInstance>();
      ASMInstance c1 = new ASMInstance("node-a.example");
      c1.setText("node-a.example");
      lst.add(c1);
      ASMInstance c2 = new ASMInstance("node-b.example");
      c2.setText("node-b.example");
      lst.add(c2);
      return lst;
    }
  }
