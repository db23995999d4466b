/*
 * Returns one VolumeSet entry from the instantiate step, ignoring the Subject, labelled through
 * the UI string lookup.
 */
package oracle.assistants.appfwk.sample.delegate;

import java.util.ArrayList;
import java.util.List;

import oracle.assistants.appfwk.entity.Subject;
import oracle.assistants.appfwk.entity.delegates.PredicateDelegate;
import oracle.assistants.appfwk.sample.model.VolumeSet;
import oracle.assistants.appfwk.util.Mediator;
import oracle.assistants.appfwk.util.ResourceBundleHelper;

public class VolumeSetDelegate extends PredicateDelegate {
    public VolumeSetDelegate(Mediator med) {
      super(med);
    }

    public void onSelectShowDetails(Subject subject){
      
    }
    @Override
    public List<? extends Subject> instantiate(Subject subject) {
      // A new one-element list is built per call, holding identifier VS with text from the
      // VolumeSet key, so each call yields a distinct VolumeSet object.
      ArrayList<VolumeSet> lst = new ArrayList<VolumeSet>();
      VolumeSet vs = new VolumeSet("VS");
      vs.setText(ResourceBundleHelper.getUIString("VolumeSet"));
      lst.add(vs);

      return lst;
    }
  }
