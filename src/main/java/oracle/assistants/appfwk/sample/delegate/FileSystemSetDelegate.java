/*
 * Returns one FileSystemSet entry from the instantiate step, ignoring the Subject, labelled
 * through the UI string lookup.
 */
package oracle.assistants.appfwk.sample.delegate;

import java.util.ArrayList;
import java.util.List;

import oracle.assistants.appfwk.entity.Subject;
import oracle.assistants.appfwk.entity.delegates.PredicateDelegate;
import oracle.assistants.appfwk.sample.model.FileSystemSet;
import oracle.assistants.appfwk.util.Mediator;
import oracle.assistants.appfwk.util.ResourceBundleHelper;

public class FileSystemSetDelegate extends PredicateDelegate {
    public FileSystemSetDelegate(Mediator med) {
      super(med);
    }

    public void onSelectShowDetails(Subject subject){
      
    }
    @Override
    public List<? extends Subject> instantiate(Subject subject) {
      ArrayList<FileSystemSet> lst = new ArrayList<FileSystemSet>();
      // Unlike the other set entries, the identifier here contains spaces and reads like a label,
      // but the displayed text still comes from the ACFSSet key.
      FileSystemSet fss = new FileSystemSet("ACFS File System");
      fss.setText(ResourceBundleHelper.getUIString("ACFSSet"));
      lst.add(fss);

      return lst;
    }
  }
