/*
 * Returns one DiskGroupSet entry from the instantiate step, ignoring the Subject, labelled through
 * the UI string lookup.
 */
package oracle.assistants.appfwk.sample.delegate;

import java.util.ArrayList;
import java.util.List;

import oracle.assistants.appfwk.entity.Subject;
import oracle.assistants.appfwk.entity.delegates.PredicateDelegate;
import oracle.assistants.appfwk.sample.model.DiskGroupSet;
import oracle.assistants.appfwk.util.Mediator;
import oracle.assistants.appfwk.util.ResourceBundleHelper;

public class DiskGroupSetDelegate extends PredicateDelegate {
    public DiskGroupSetDelegate(Mediator context) {
      super(context);
    }

    public void onSelectShowDetails(Subject subject){
      
    }
    @Override
    public List<? extends Subject> instantiate(Subject subject) {
      ArrayList<DiskGroupSet> lst = new ArrayList<DiskGroupSet>();
      // The fixed identifier DGS stays the same while the visible text comes from the DiskGroupSet
      // key, so relabelling touches only the string resource.
      DiskGroupSet dgs = new DiskGroupSet("DGS");
      dgs.setText(ResourceBundleHelper.getUIString("DiskGroupSet"));
      lst.add(dgs);

      return lst;
    }
  }
