/*
 * Builds the DiskGroup children for the framework's instantiate step as three fixed entries,
 * ignoring the Subject passed in.
 */
package oracle.assistants.appfwk.sample.delegate;

import java.util.ArrayList;
import java.util.List;

import oracle.assistants.appfwk.entity.Subject;
import oracle.assistants.appfwk.entity.delegates.PredicateDelegate;
import oracle.assistants.appfwk.sample.model.DiskGroup;
import oracle.assistants.appfwk.util.Mediator;

public class DiskGroupDelegate extends PredicateDelegate {
  
  public DiskGroupDelegate(Mediator mediator) {
    super(mediator);
  }

  public void onSelectShowDetails(Subject subject){
  }
  public void ondeleteDG(Subject subject){
  }    
  @Override
  public List<? extends Subject> instantiate(Subject subject) {
    // Entries are added in DG1, DG2, DG3 order, and that list order is what callers receive; each
    // identifier pairs with the label DATA n for the same n.
    ArrayList<DiskGroup> lst = new ArrayList<DiskGroup>();
    
    DiskGroup dg1 = new DiskGroup("DG1");
    dg1.setText("DATA 1");
    lst.add(dg1);

    DiskGroup dg2 = new DiskGroup("DG2");
    dg2.setText("DATA 2");
    lst.add(dg2);

    DiskGroup dg3 = new DiskGroup("DG3");
    dg3.setText("DATA 3");
    lst.add(dg3);

    return lst;
  }
}
