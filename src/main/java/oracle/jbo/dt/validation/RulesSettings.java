/*
 * Wraps the project's hash structure stored under this class's name, where each key is a rule's
 * display name and each value is that rule's type name. Construction builds a map of rule objects
 * from those pairs. Callers read copies of the map and hand a new map back, and saveRules rewrites
 * the structure from it.
 */
package oracle.jbo.dt.validation;

import java.util.HashMap;
import java.util.Iterator;

import oracle.javatools.data.HashStructure;
import oracle.javatools.data.HashStructureAdapter;
import oracle.javatools.data.PropertyStorage;
import oracle.jbo.dt.objects.JboValidatorType;
import oracle.jbodt.common.ValidatorTypeInterface;

public class RulesSettings extends HashStructureAdapter {
  /**
   * Used both as the storage key passed to findOrCreate and as the panel's data key.
   */
  public static final String DATA_KEY = RulesSettings.class.getName();
  protected HashMap mRegisteredRules = null;

  public RulesSettings(HashStructure structure) {
    super(structure);
    initializeRulesMap();
  }

  public static RulesSettings getInstance(PropertyStorage project) {
    // Each call builds a new object and rereads the stored pairs, so unsaved changes held by an
    // earlier instance are not seen.
    return new RulesSettings(findOrCreate(project, DATA_KEY));
  }

  private void initializeRulesMap() {
    mRegisteredRules = new HashMap(5);
    Iterator rulesIter = _hash.keySet().iterator();

    while (rulesIter.hasNext()) {
      String ruleName = (String)rulesIter.next();
      ValidatorTypeInterface jvt = new JboValidatorType();
      jvt.setDisplayName(ruleName);
      jvt.setTypeName(_hash.getString(ruleName));
      mRegisteredRules.put(ruleName, jvt);
    }
  }

  public HashMap getRegisteredRules() {
    if (mRegisteredRules == null) {
      mRegisteredRules = new HashMap(4);
    }
    // A shallow copy is returned, so adding or removing entries leaves this map unchanged until
    // setRegisteredRules is called.
    return (HashMap)mRegisteredRules.clone();
  }

  public ValidatorTypeInterface getRegisteredRule(String key) {
    return (ValidatorTypeInterface)mRegisteredRules.get(key);
  }

  public void setRegisteredRules(HashMap rulesMap) {
    if (rulesMap != null)
      mRegisteredRules = (HashMap)rulesMap.clone();
    else
      mRegisteredRules = new HashMap(4);
  }

  public void saveRules() {
    // The structure is cleared first, so rules missing from the map are dropped from storage.
    _hash.clear();
    Iterator rulesIter = mRegisteredRules.keySet().iterator();
    while (rulesIter.hasNext()) {
      String ruleName = (String)rulesIter.next();
      _hash.putString(ruleName,
                      ((ValidatorTypeInterface)mRegisteredRules.get(ruleName)).getTypeName());
    }
  }

  public String getUniqueRuleName(String key, HashMap newRules) {
    int i = 1;
    String findKey = key;
    if (newRules == null)
      newRules = mRegisteredRules;

    // Tries key, then key followed by 1, 2 and so on; with "Rule" and "Rule1" taken the result is
    // "Rule2". A null map falls back to the registered rules.
    while ((newRules.get(findKey) != null))
      findKey = key + i++;
    return findKey;
  }

}
