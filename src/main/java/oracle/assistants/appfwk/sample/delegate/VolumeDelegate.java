/*
 * Builds two fixed Volume entries for the instantiate step, ignoring the Subject, each labelled
 * with a localized prefix and a number.
 */
package oracle.assistants.appfwk.sample.delegate;

import java.util.ArrayList;
import java.util.List;

import oracle.assistants.appfwk.entity.Subject;
import oracle.assistants.appfwk.entity.delegates.PredicateDelegate;
import oracle.assistants.appfwk.sample.model.Volume;
import oracle.assistants.appfwk.util.Mediator;
import oracle.assistants.appfwk.util.ResourceBundleHelper;

public class VolumeDelegate extends PredicateDelegate{
    public VolumeDelegate(Mediator mediator) {
      super(mediator);
    }

    @Override
    public List<? extends Subject> instantiate(Subject subject) {
      ArrayList<Volume> lst = new ArrayList<Volume>();

      Volume v1  = new Volume("Vol_1");
      // The text is the VolumePrefix string, a space and the number, so Vol_1 shows as prefix 1
      // and Vol_2 as prefix 2, in that list order.
      v1.setText(ResourceBundleHelper.getUIString("VolumePrefix") + " " + "1");
      lst.add(v1);

      Volume v2  = new Volume("Vol_2");
      v2.setText(ResourceBundleHelper.getUIString("VolumePrefix") + " " + "2");
      lst.add(v2);

      return lst;
    }

  }
