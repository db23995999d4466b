/*
 * Produces the single ASMInstanceSet entry for a Cluster subject, with its label taken from the UI
 * string lookup, and provides a conversion handler that only writes a start message to standard
 * output.
 */
package oracle.assistants.appfwk.sample.delegate;

import java.util.ArrayList;
import java.util.List;

import oracle.assistants.appfwk.entity.Predicate;
import oracle.assistants.appfwk.entity.Subject;
import oracle.assistants.appfwk.entity.delegates.PredicateDelegate;
import oracle.assistants.appfwk.sample.model.ASMInstanceSet;
import oracle.assistants.appfwk.sample.model.Cluster;
import oracle.assistants.appfwk.util.Mediator;
import oracle.assistants.appfwk.util.ResourceBundleHelper;

public class ASMInstanceSetDelegate extends PredicateDelegate {
    public ASMInstanceSetDelegate(Mediator context) {
      super(context);
    }

    public void onconvert2Flex(Subject subject, Predicate sourceAction){
      System.out.println("Starting to conversion to Flex ...");
    }

    @Override
    public List<? extends Subject> instantiate(Subject subject) {
      // The cast requires the subject to be a Cluster; any other Subject type throws
      // ClassCastException, while null passes the cast.
      Cluster cluster = (Cluster)subject;
      ArrayList<ASMInstanceSet> lstInstances = new ArrayList<ASMInstanceSet>();
      ASMInstanceSet asmInst = new ASMInstanceSet("ASM_Inst");
      asmInst.setText(ResourceBundleHelper.getUIString("ASM_INSTANCES_LABEL"));
      lstInstances.add(asmInst);
      return lstInstances;
    }
  }
