package oracle.assistants.appfwk.entity.delegates;

import java.util.HashMap;

import oracle.assistants.appfwk.entity.Subject;

public class SubjectDictionary {
  private static final SubjectDictionary INSTANCE = new SubjectDictionary();
  private HashMap<String, Subject> subjectsMap;

  private SubjectDictionary() {
    subjectsMap = new HashMap<String, Subject>();
  }

  public static SubjectDictionary getInstance() {
    return INSTANCE;
  }

  public void addSubject(String key, Subject sbj) {
    subjectsMap.put(key, sbj);
  }

  /**
    * It adds a new Subject only if the KEY is not previously defined
    * @param key
    * @param sbj
    */
  public void addSubjectIfNotContains(String key, Subject sbj) {
    if (!subjectsMap.containsKey(key)) {
      subjectsMap.put(key, sbj);
    }
  }

  /**
    * Find mapped Subject by KEY
    * @param key
    * @return Instance of Subject if found by KEY, else NULL value
    */
  public Subject findSubject(String key) {
    return subjectsMap.get(key);
  }
  
  /**
    * Find mapped Subject in dictionary by its Delegate classname
    * @param oSbj Subject instance to use for search
    * @return Instance of Subject if found, else NULL
    */
  public Subject findSubjectByClass(Subject oSbj) { 
    Subject srv = null;
    for (Subject s:subjectsMap.values()) {
      if (s.getSubjectDelegateName().equalsIgnoreCase(oSbj.getSubjectDelegateName())) {
        srv = s;
        break;
      }
    }
    return srv;
  }

}
