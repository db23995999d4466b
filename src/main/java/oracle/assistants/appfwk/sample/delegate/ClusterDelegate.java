/*
 * Returns one fixed Cluster entry from the PredicateDelegate instantiate step, independent of the
 * Subject argument.
 */
package oracle.assistants.appfwk.sample.delegate;

import java.util.ArrayList;
import java.util.List;

import oracle.assistants.appfwk.entity.Subject;
import oracle.assistants.appfwk.entity.delegates.PredicateDelegate;
import oracle.assistants.appfwk.sample.model.Cluster;
import oracle.assistants.appfwk.util.Mediator;

public class ClusterDelegate  extends PredicateDelegate{

    public ClusterDelegate(Mediator mediator) {
      super(mediator);
    }

    @Override
    public List<? extends Subject> instantiate(Subject subject) {
      ArrayList<Cluster> lstCluster = new ArrayList<Cluster>();
      // The identifier c_1 and the display text set below are separate values; only the text is
      // the host-style name.
      Cluster c1 = new Cluster("c_1");
      c1.setText("cluster-ab.example");
      lstCluster.add(c1);      
      return lstCluster;
    }
  }
