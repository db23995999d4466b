/*
 * Builds three fixed FileSystem entries for the instantiate step, ignoring the Subject; each label
 * is a localized prefix plus a number.
 */
package oracle.assistants.appfwk.sample.delegate;

import java.util.ArrayList;
import java.util.List;

import oracle.assistants.appfwk.entity.Subject;
import oracle.assistants.appfwk.entity.delegates.PredicateDelegate;
import oracle.assistants.appfwk.sample.model.FileSystem;
import oracle.assistants.appfwk.util.Mediator;
import oracle.assistants.appfwk.util.ResourceBundleHelper;

public class FileSystemDelegate  extends PredicateDelegate{
    public FileSystemDelegate(Mediator med) {
      super(med);
    }

    @Override
    public List<? extends Subject> instantiate(Subject subject) {
      ArrayList<FileSystem> lst = new ArrayList<FileSystem>();

      FileSystem fs  = new FileSystem("F_1");
      // The label is the ACFSPrefix string, one space, then the number; for example a prefix value
      // P gives P 1 for F_1, P 2 for F_2 and P 3 for F_3.
      fs.setText(ResourceBundleHelper.getUIString("ACFSPrefix") + " " + "1");
      lst.add(fs);
      FileSystem fs1  = new FileSystem("F_2");
      fs1.setText(ResourceBundleHelper.getUIString("ACFSPrefix") + " " + "2");
      lst.add(fs1);

      FileSystem fs2  = new FileSystem("F_3");
      fs2.setText(ResourceBundleHelper.getUIString("ACFSPrefix") + " " + "3");
      lst.add(fs2);
      
      return lst;
    }

  }
